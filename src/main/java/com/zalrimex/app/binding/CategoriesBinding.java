/*
 * Binds a category screen to a CategoriesViewModel: it shows a banner card for the selected
 * category tree, switches a loading layout and an error container from two observable booleans,
 * sets a divider background and sends two clicks to the view model. Setting the view model, or a
 * change in any registered observable, raises a bit in mDirtyFlags. executeBindings then reads and
 * clears those bits, updates only the views whose mask matches, and finally runs the three
 * included bindings. The header, loading and error includes are kept in step with this binding
 * through invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.CategoriesEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.CategoriesViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.databinding.ProgressBarBinding;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.SectionBinding;

public class CategoriesBinding extends ScrollPanelBinding
    implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in all. Each setIncludes call names the slot of a
        // parent view and the slot that will hold the binding of the layout included inside it.
        // The root (slot 0) holds the header include at slot 8, view 6 holds the loading include
        // at slot 9, and view 7 holds the error include at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {8},
            new int[] { R.layout.include_header});
        sIncludes.setIncludes(6, 
            new String[] {"include_loading"},
            new int[] {9},
            new int[] { R.layout.include_loading});
        sIncludes.setIncludes(7, 
            new String[] {"view_common_error"},
            new int[] {10},
            new int[] { R.layout.view_common_error});
        // These views have ids but no bindings of their own, so they get slots 11 to 13 only so
        // that the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left_categories, 11);
        sViewsWithIds.put(R.id.sv_right_content, 12);
        sViewsWithIds.put(R.id.ll_right_categories, 13);
    }
    // views
    @NonNull
    private final LinearLayout topCategoryLayout;
    @NonNull
    private final LinearLayout subCategoryLayout;
    @NonNull
    private final LinearLayout leftCategoryLayout;
    @NonNull
    private final ScrollView rightScrollView;
    @NonNull
    private final CardView bannerCard;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final ProgressBarBinding loadingBinding;
    @NonNull
    private final FrameLayout errorContainer;
    // listeners
    @NonNull
    private final View.OnClickListener leftClickListener;
    @NonNull
    private final View.OnClickListener rightClickListener;
    // dirty flags: 0x1 viewModel.selectedTree, 0x2 viewModel, 0x4 headerBinding, 0x8 footerBinding,
    // 0x10 viewModel.loading, 0x20 viewModel.loadFailed, 0x40 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 14-element array indexed by the slot numbers
     * above. The private constructor then unpacks that array.
     */
    public CategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the error include (slot 10), the header include (slot 8), the
        // left-categories layout, the layout that hosts the loading include (slot 6), the
        // right-categories layout and the right scroll view. The value 6 is the number of local
        // observable ids, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (ViewModelBindingBase) bindings[10]
            , (SectionBinding) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (ScrollView) bindings[12]
            );
        // Each bound view has its tag cleared after mapping, and setRootTag then links the root
        // back to this binding.
        this.secondLayout.setTag(null);
        this.topCategoryLayout = (LinearLayout) bindings[0];
        this.topCategoryLayout.setTag(null);
        this.subCategoryLayout = (LinearLayout) bindings[1];
        this.subCategoryLayout.setTag(null);
        this.leftCategoryLayout = (LinearLayout) bindings[2];
        this.leftCategoryLayout.setTag(null);
        this.rightScrollView = (ScrollView) bindings[3];
        this.rightScrollView.setTag(null);
        this.bannerCard = (CardView) bindings[4];
        this.bannerCard.setTag(null);
        this.bannerImage = (ImageView) bindings[5];
        this.bannerImage.setTag(null);
        this.loadingBinding = (ProgressBarBinding) bindings[9];
        // Registers the loading include as a child binding of this one.
        setContainedBinding(this.loadingBinding);
        this.errorContainer = (FrameLayout) bindings[7];
        this.errorContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.leftClickListener = new ViewClickListener(this, 1);
        this.rightClickListener = new ViewClickListener(this, 2);
        // Sets the initial-binding bit, so the first pass sets every view, including the one-time
        // listeners and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings contains it, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or they
        // would keep stale values.
        footerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if its own flags are non-zero or if any of the three
            // includes still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled. Any other id leaves the state untouched and returns
        // false, so the caller can tell that it was not accepted.
        if (3 == variableId) {
            setViewModel((CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CategoriesViewModel ViewModel) {
        // Registering at local id 1 moves the change listener from any previous view model to the
        // new one; a null view model simply removes it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every data mask in executeBindings, so swapping the view model
            // re-reads all of its fields on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 4 and 5 match the updateRegistration calls (selectedTree, the view model,
        // loading and loadFailed), while 2 and 3 belong to the two includes. An unknown id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onCategoryTreeChanged((ObservableField<CategoriesEntity.CategoryTree>) object, fieldId);
            case 1 :
                return onViewModelChanged((CategoriesViewModel) object, fieldId);
            case 2 :
                return onHeaderChanged((ViewModelBindingBase) object, fieldId);
            case 3 :
                return onFooterChanged((SectionBinding) object, fieldId);
            case 4 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onErrorChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryTreeChanged(ObservableField<CategoriesEntity.CategoryTree> ViewModelSelectedTree, int fieldId) {
        // Only field id 0 sets the flag. A notification for any other property id returns false,
        // so no rebind follows; the handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(CategoriesViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(ViewModelBindingBase ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFooterChanged(SectionBinding ViewModelFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorChanged(ObservableBoolean ViewModelLoadFailed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set therefore raises fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesViewModel viewModel = mViewModel;
        String viewModelSelectedTreeGetBanner = null;
        int bannerVisibility = 0;
        Drawable viewModelDividerBackground = null;
        boolean viewModelLoadFailedGet = false;
        int loadingVisibility = 0;

        // 0x73 combines the selectedTree, view model, loading, loadFailed and initial bits, so 0x4
        // or 0x8 alone skips every read. For example, after setViewModel only 0x2 is set; 0x2 &
        // 0x73 is non-zero, so every section below runs.
        if ((dirtyFlags & 0x73L) != 0) {
            // Starts as GONE and becomes VISIBLE only when loading is true, or in the else branch
            // further down.
            loadingVisibility = View.GONE;
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<CategoriesEntity.CategoryTree> viewModelSelectedTree = null;
                if (viewModel != null) {
                    viewModelSelectedTree = viewModel.selectedTree;
                }
                // selectedTree is registered at id 0 on each pass, so the field of the current
                // view model is the one observed.
                updateRegistration(0, viewModelSelectedTree);

                CategoriesEntity.CategoryTree viewModelSelectedTreeGet = null;
                if (viewModelSelectedTree != null) {
                    viewModelSelectedTreeGet = viewModelSelectedTree.get();
                }
                if (viewModelSelectedTreeGet != null) {
                    viewModelSelectedTreeGetBanner = viewModelSelectedTreeGet.getBanner();
                }

                // A null view model, field or tree leaves the banner URL null. The card is hidden
                // whenever anyBlank reports the URL blank and shown otherwise.
                boolean viewModelSelectedTreeGetBannerEmpty = StringUtils.anyBlank(viewModelSelectedTreeGetBanner);
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelSelectedTreeGetBannerEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                bannerVisibility = viewModelSelectedTreeGetBannerEmpty ? View.GONE : View.VISIBLE;
            }

            // dividerBackground is a plain field, not an observable. It is re-read only on the
            // initial pass or when the view model is replaced.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (viewModel != null) {
                        viewModelDividerBackground = viewModel.dividerBackground;
                    }
            }
            // 0x52 covers the loading, view model and initial bits. A null view model or a null
            // loading field counts as false, which leaves the layout GONE.
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(4, viewModelLoading);

                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelLoadingGet) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean viewModelLoadFailed = null;
                    if (viewModel != null) {
                        viewModelLoadFailed = viewModel.loadFailed;
                    }
                    // With no view model or no loadFailed field, the value stays false and the
                    // error container is hidden.
                    updateRegistration(5, viewModelLoadFailed);
                    if (viewModelLoadFailed != null) {
                        viewModelLoadFailedGet = viewModelLoadFailed.get();
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Example: loading.get() returning true gives VISIBLE; false, or no loading field at
            // all, gives GONE.
            this.secondLayout.setVisibility(loadingVisibility);
        }
        // Runs only on the initial pass, because the inset divider drawable and both click
        // listeners never depend on view model data.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapter.setBackground(this.subCategoryLayout, DrawableFactory.createInsetDividerDrawable());
            this.leftCategoryLayout.setOnClickListener(leftClickListener);
            this.bannerCard.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter.setBackground(this.rightScrollView, viewModelDividerBackground);
        }
        // The card and the image are updated together, so the image is given the same URL,
        // possibly null, that decided the card's visibility.
        if ((dirtyFlags & 0x43L) != 0) {
            this.bannerCard.setVisibility(bannerVisibility);
            ImageBindingAdapters.bindImageUrl(this.bannerImage, viewModelSelectedTreeGetBanner, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The error container's visibility follows loadFailed through the library adapter.
            CommonBindingAdapters.bindVisibility(this.errorContainer, viewModelLoadFailedGet);
        }
        // The included bindings are flushed last, after this binding's own views have been set.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the listeners built in the constructor. With no view model set, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                CategoriesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSearch();
                }
                break;
            }
            case 2: {
                CategoriesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSearchResult();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
