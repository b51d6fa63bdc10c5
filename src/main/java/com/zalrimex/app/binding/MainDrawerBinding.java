/*
 * Binds a brand-detail drawer layout to a BrandDetailContentViewModel. Observable colors,
 * selection flags, a visibility flag, a hint and a sort title flow into icons, menu rows and text
 * views, and five clickable views call back into the model. Each change notification sets one bit
 * in mDirtyFlags. executeBindings then snapshots those bits, re-reads only the fields whose masks
 * overlap them and writes only the affected views. Every mask joins a field's own bit with 0x2
 * (new model) and 0x800 (full pass). An included swipe-recycler binding shares this binding's
 * invalidation, pending check, lifecycle owner and binding pass.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.wta.NewCloudApp.jiuwei207279.R;

public class MainDrawerBinding extends BrandDetailContentBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array; the one include sits inside the view at slot 1,
        // and its binding object is placed at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[] {"include_hf_swipe_recycler"},
            new int[] {14},
            new int[] {R.layout.include_hf_swipe_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced by id take slots 15 to 21 of the bindings array.
        sViewsWithIds.put(R.id.dl_content, 15);
        sViewsWithIds.put(R.id.view_divider_synthesize, 16);
        sViewsWithIds.put(R.id.view_divider_brand, 17);
        sViewsWithIds.put(R.id.view_divider_category, 18);
        sViewsWithIds.put(R.id.tv_filter, 19);
        sViewsWithIds.put(R.id.view_tab_divider, 20);
        sViewsWithIds.put(R.id.navigationView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView hintTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public MainDrawerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, ids 0 to 10, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[15]
            , (io.pritatec.viewmodel.binding.SwipeRecyclerViewModel) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        this.iconOne.setTag(null);
        this.iconThree.setTag(null);
        this.iconTwo.setTag(null);
        this.iconFour.setTag(null);
        this.menuItemFive.setTag(null);
        this.menuItemFour.setTag(null);
        this.menuItemOne.setTag(null);
        this.menuItemThree.setTag(null);
        // Slots 0, 1 and 13 are kept in private fields here; the other views used below were
        // passed to the base class and are read through its fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.hintTextView = (android.widget.TextView) bindings[13];
        this.hintTextView.setTag(null);
        this.labelView.setTag(null);
        this.subLabelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zalrimex.app.click.ViewClickListener(this, 5);
        mCallback6 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        mCallback8 = new com.zalrimex.app.click.ViewClickListener(this, 3);
        mCallback9 = new com.zalrimex.app.click.ViewClickListener(this, 4);
        mCallback7 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set. Because every view-model mask contains 0x800, a
                // full pass still re-reads every field and re-registers every observer.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated as well, so one call refreshes both layouts.
        includeHfSwipeRecyclerBaseViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller asking this
        // binding also learns about the include.
        if (includeHfSwipeRecyclerBaseViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Only variable id 3 is accepted, as the drawer's view model; other ids return false.
            setViewModel((com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel ViewModel) {
        // The model is observed as local field 1. Its bit 0x2 is part of every view-model mask, so
        // a new model makes every field be read and registered again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        includeHfSwipeRecyclerBaseViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case casts
        // to the type registered in that slot and sets that field's own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHfSwipeRecyclerBaseViewModel((io.pritatec.viewmodel.binding.SwipeRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFirstSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSecondSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelThirdSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTipsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHfSwipeRecyclerBaseViewModel(io.pritatec.viewmodel.binding.SwipeRecyclerViewModel IncludeHfSwipeRecyclerBaseViewModel, int fieldId) {
        // As in every handler below, only field id 0, the whole-object notification, sets a bit;
        // any other id returns false and triggers no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortName(androidx.databinding.ObservableField<java.lang.String> ViewModelSortName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(androidx.databinding.ObservableInt ViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstSelected(androidx.databinding.ObservableBoolean ViewModelFirstSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondSelected(androidx.databinding.ObservableBoolean ViewModelSecondSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstVisible(androidx.databinding.ObservableBoolean ViewModelFirstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdSelected(androidx.databinding.ObservableBoolean ViewModelThirdSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTintColor(androidx.databinding.ObservableInt ViewModelTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsEnabled(androidx.databinding.ObservableBoolean ViewModelTipsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a notification arriving during the
            // pass sets new bits for a later pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSortNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        int viewModelIconColorGet = 0;
        boolean viewModelFirstSelectedGet = false;
        boolean viewModelSecondSelectedGet = false;
        boolean viewModelHintTextGetJavaLangObjectNullViewModelTipsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelFirstVisible = null;
        boolean viewModelFirstVisibleGet = false;
        boolean viewModelThirdSelectedGet = false;
        android.graphics.drawable.Drawable viewModelBackground = null;
        androidx.databinding.ObservableBoolean viewModelTipsEnabled = null;
        boolean viewModelHintTextNotBlank = false;
        boolean viewModelTipsEnabledGet = false;
        // The model is read once, so every field in this pass comes from the same object even if
        // setViewModel runs meanwhile.
        com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIconColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortName = null;
        java.lang.String viewModelHintTextGet = null;
        androidx.databinding.ObservableBoolean viewModelFirstSelected = null;
        androidx.databinding.ObservableInt viewModelTintColor = null;
        androidx.databinding.ObservableBoolean viewModelSecondSelected = null;
        androidx.databinding.ObservableBoolean viewModelThirdSelected = null;
        int viewModelTintColorGet = 0;
        int promotionColor = 0;

        // 0xffe covers every bit except 0x1, so a pass caused only by the included binding skips
        // all model reads and just runs the include at the end.
        if ((dirtyFlags & 0xffeL) != 0) {


            // Example: sortName changes and sets 0x4. 0x806 & 0x4 is nonzero, while the other
            // masks miss it, so only this read and the titleView text write run.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortName
                        viewModelSortName = viewModel.sortName;
                    }
                    // Registration follows the field object the model holds now, so replacing the
                    // ObservableField itself is noticed as well as setting its value.
                    updateRegistration(2, viewModelSortName);


                    if (viewModelSortName != null) {
                        // read viewModel.sortName.get()
                        viewModelSortNameGet = viewModelSortName.get();
                    }
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconColor
                        viewModelIconColor = viewModel.iconColor;
                    }
                    updateRegistration(3, viewModelIconColor);


                    if (viewModelIconColor != null) {
                        // read viewModel.iconColor.get()
                        viewModelIconColorGet = viewModelIconColor.get();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstSelected
                        viewModelFirstSelected = viewModel.firstSelected;
                    }
                    updateRegistration(4, viewModelFirstSelected);


                    if (viewModelFirstSelected != null) {
                        // read viewModel.firstSelected.get()
                        viewModelFirstSelectedGet = viewModelFirstSelected.get();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSelected
                        viewModelSecondSelected = viewModel.secondSelected;
                    }
                    updateRegistration(5, viewModelSecondSelected);


                    if (viewModelSecondSelected != null) {
                        // read viewModel.secondSelected.get()
                        viewModelSecondSelectedGet = viewModelSecondSelected.get();
                    }
            }
            // 0xc42 joins hintText (0x40), tipsEnabled (0x400), the model and the full pass, since
            // all of them decide whether the hint is shown.
            if ((dirtyFlags & 0xc42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(6, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }


                    // read io.pritatec.utils.util.StringUtils.noneBlank(viewModel.hintText.get())
                    viewModelHintTextNotBlank = io.pritatec.utils.util.StringUtils.noneBlank(viewModelHintTextGet);
                // The blank test picks a branch bit. 0x2000 means the hint has text, so
                // tipsEnabled is read below. Otherwise 0x1000 is set, and tipsEnabled is neither
                // read nor registered and stays false.
                if((dirtyFlags & 0xc42L) != 0) {
                    if(viewModelHintTextNotBlank) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstVisible
                        viewModelFirstVisible = viewModel.firstVisible;
                    }
                    updateRegistration(7, viewModelFirstVisible);


                    if (viewModelFirstVisible != null) {
                        // read viewModel.firstVisible.get()
                        viewModelFirstVisibleGet = viewModelFirstVisible.get();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdSelected
                        viewModelThirdSelected = viewModel.thirdSelected;
                    }
                    updateRegistration(8, viewModelThirdSelected);


                    if (viewModelThirdSelected != null) {
                        // read viewModel.thirdSelected.get()
                        viewModelThirdSelectedGet = viewModelThirdSelected.get();
                    }
            }
            // getBackground is a plain getter, not an observable, so the hint background changes
            // only with a new model or a full pass.
            if ((dirtyFlags & 0x802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tintColor
                        viewModelTintColor = viewModel.tintColor;
                    }
                    updateRegistration(9, viewModelTintColor);


                    if (viewModelTintColor != null) {
                        // read viewModel.tintColor.get()
                        viewModelTintColorGet = viewModelTintColor.get();
                    }
            }
        }
        // The promotion color is taken from the theme cache only on a full pass; nothing observes
        // it, so later theme changes need invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

                // read com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor()
                promotionColor = com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor();
        }
        // tipsEnabled is registered only on passes where the hint has text.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsEnabled
                    viewModelTipsEnabled = viewModel.tipsEnabled;
                }
                updateRegistration(10, viewModelTipsEnabled);


                if (viewModelTipsEnabled != null) {
                    // read viewModel.tipsEnabled.get()
                    viewModelTipsEnabledGet = viewModelTipsEnabled.get();
                }
        }
        if ((dirtyFlags & 0xc42L) != 0) {

            // Visibility is hint-not-blank AND tipsEnabled. A hint of "" hides the view whatever
            // tipsEnabled holds; a hint of "New" shows it when tipsEnabled is true and hides it
            // when false.
            viewModelHintTextGetJavaLangObjectNullViewModelTipsEnabledGet = viewModelHintTextNotBlank ? viewModelTipsEnabledGet : false;
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Image tint lists need API 21. On older devices the icon keeps its own colors, while
            // labelView still gets the text color.
            if (getBuildSdkInt() >= 21) {
                this.iconOne.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColorGet));
            }
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.labelView, viewModelIconColorGet);
        }
        // iconThree and subLabelView follow tintColor the same way iconOne and labelView follow
        // iconColor.
        if ((dirtyFlags & 0xa02L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.iconThree.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTintColorGet));
            }
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.subLabelView, viewModelTintColorGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.iconTwo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(promotionColor));
            }
            // Listeners are attached once, on a full pass; they read mViewModel when clicked, so a
            // new model needs no re-attachment.
            this.iconFour.setOnClickListener(mCallback10);
            this.menuItemFive.setOnClickListener(mCallback7);
            this.menuItemFour.setOnClickListener(mCallback8);
            this.menuItemOne.setOnClickListener(mCallback9);
            this.menuItemThree.setOnClickListener(mCallback6);
            this.titleView.setTextColor(promotionColor);
        }
        // iconFour's visibility follows firstVisible. In the blocks below each selected flag
        // drives one row: firstSelected drives menuItemFive, thirdSelected drives menuItemFour and
        // secondSelected drives menuItemThree.
        if ((dirtyFlags & 0x882L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.iconFour, viewModelFirstVisibleGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.menuItemFive, viewModelFirstSelectedGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.menuItemFour, viewModelThirdSelectedGet);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.menuItemThree, viewModelSecondSelectedGet);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hintTextView, viewModelBackground);
        }
        if ((dirtyFlags & 0xc42L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.hintTextView, viewModelHintTextGetJavaLangObjectNullViewModelTipsEnabledGet);
        }
        // 0x842 leaves out tipsEnabled, so toggling tips changes only the hint's visibility and
        // does not rewrite its text.
        if ((dirtyFlags & 0x842L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSortNameGet);
        }
        // The include's pending bindings are run on every pass, after this layout's own views are
        // written.
        executeBindingsOn(includeHfSwipeRecyclerBaseViewModel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local, does nothing when no model is set, and
        // otherwise calls the model method for that source id.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel

            com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel viewModel1 = mViewModel;
            // viewModel!= null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel1.showSort();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel

            com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel viewModel1 = mViewModel;
            // viewModel!= null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel1.showBrands();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel

            com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel viewModel1 = mViewModel;
            // viewModel!= null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel1.showCategories();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // viewModel

            com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel viewModel1 = mViewModel;
            // viewModel!= null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel1.openDrawer();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // viewModel

            com.zalrimex.app.viewmodel.view.BrandDetailContentViewModel viewModel1 = mViewModel;
            // viewModel!= null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel1.reloadProducts();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeHfSwipeRecyclerBaseViewModel
        0x2L: viewModel
        0x4L: viewModel.sortName
        0x8L: viewModel.iconColor
        0x10L: viewModel.firstSelected
        0x20L: viewModel.secondSelected
        0x40L: viewModel.hintText
        0x80L: viewModel.firstVisible
        0x100L: viewModel.thirdSelected
        0x200L: viewModel.tintColor
        0x400L: viewModel.tipsEnabled
        0x800L: initial binding (listeners, theme color)
        0x1000L: hint text is blank
        0x2000L: hint text is not blank
    flag mapping end*/
}
