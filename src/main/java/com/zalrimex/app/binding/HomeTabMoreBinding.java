/*
 * Binds a home tab section to a HomeProductViewModel: an optional "show more" image, a progress
 * bar and an included recycler layout. setItem and observed changes set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, refreshes only the views whose
 * inputs changed, then runs the included recycler binding. Bit 1 tracks the item's loading flag,
 * bit 2 a change reported on slot 1, bit 4 the item itself and bit 8 a full invalidation. Image
 * clicks come back through ViewClickListener into _internalCallbackOnClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.entity.HomeTabOnlyMoreEntity;
import com.zalrimex.app.product.viewmodel.HomeProductViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.viewmodel.binding.RecyclerBindingBase;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class HomeTabMoreBinding extends LoadingBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView showMoreImage;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Read and written only inside synchronized (this), so a change recorded while executeBindings
     * runs is not lost when that method clears the field.
     */
    private long dirtyFlags;

    public HomeTabMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Maps the layout's 4 views into an array: index 0 root, 1 progress bar, 2 image, 3 the
        // included recycler layout declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, viewsWithIds));
    }

    private HomeTabMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) that onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (RecyclerBindingBase) bindings[3]
                , (MaterialProgressBar) bindings[1]
        );
        // All bits stay set only until invalidateAll below narrows the state to the full-rebind
        // bit 8.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showMoreImage = (ImageView) bindings[2];
        this.showMoreImage.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; this is the only
        // ViewClickListener the binding creates.
        this.clickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone selects every branch in executeBindings, since
            // masks 13 and 12 both include it.
            this.dirtyFlags = 8L;
        }

        // The included recycler binding keeps its own flags, so it must be invalidated separately.
        this.contentInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contentInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the only variable id accepted; any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            this.setItem((HomeProductViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable HomeProductViewModel item) {

        // Registers the new item on slot 2 so its property changes reach onItemChanged; passing
        // null drops the previous registration.
        this.updateRegistration(2, item);
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onShowMoreChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onProgressChanged((RecyclerBindingBase) object, fieldId);
            case 2:
                return this.onItemChanged((HomeProductViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onShowMoreChanged(ObservableBoolean showMore, int fieldId) {
        // fieldId 0 means every property of the observed object changed; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onProgressChanged(RecyclerBindingBase progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onItemChanged(HomeProductViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeProductViewModel item = this.viewModel;
        boolean showMoreStatus = false;
        // Mask 13 is bits 1, 4 and 8: the loading flag, the item, or a full rebind.
        long loadedFlags = dirtyFlags & 13L;
        boolean progressVisible;
        String showMoreImgUrl;
        if (loadedFlags != 0L) {
            ObservableBoolean loaded = null;
            if (item != null) {
                loaded = item.loading;
            }

            // Re-registers slot 0 on the current item's loading flag, so a new item's flag
            // replaces the old one's observer.
            this.updateRegistration(0, loaded);
            // A null item or null flag reads as false, giving progressVisible true; a loading
            // value of true hides the progress bar.
            progressVisible = !(loaded != null ? loaded.get() : false);
            // The show-more entity is re-read only for item or full changes (mask 12), not when
            // only the loading flag changed.
            if ((dirtyFlags & 12L) != 0L) {
                HomeTabOnlyMoreEntity showMore = null;
                if (item != null) {
                    showMore = item.showMore;
                }

                // With no entity, showMoreStatus stays false and the image is hidden with a null
                // URL.
                if (showMore != null) {
                    showMoreImgUrl = showMore.getShowMoreImgUrl();
                    showMoreStatus = showMore.isStatus();
                } else {
                    showMoreImgUrl = null;
                }
            } else {
                showMoreImgUrl = null;
            }
        } else {
            showMoreImgUrl = null;
            progressVisible = false;
        }

        if ((dirtyFlags & 12L) != 0L) {
            CommonBindingAdapters.bindVisibility(this.showMoreImage, showMoreStatus);
            ImageBindingAdapters.bindImageUrl(this.showMoreImage, showMoreImgUrl, null, null);
        }

        // The listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.showMoreImage.setOnClickListener(this.clickListener);
        }

        if (loadedFlags != 0L) {
            CommonBindingAdapters.bindVisibility(this.progressBar, progressVisible);
        }

        // Runs after this binding's own views so the included recycler is refreshed in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.contentInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Reads the view model at click time, so a click after setItem(null) does nothing.
        HomeProductViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null ? true : false);
        if (viewModelNotNull) {
            viewModel.openShowMore();
        }

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Declares one included layout inside view 0, placed at binding index 3.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"include_recycler"}, new int[]{3}, new int[]{R.layout.include_recycler});
        includedLayouts = includes;
        viewsWithIds = null;
    }
}
