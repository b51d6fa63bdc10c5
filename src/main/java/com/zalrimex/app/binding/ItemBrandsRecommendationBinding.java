/*
 * Binds a brand recommendation item to a BrandsRecommendViewModel, showing its card only when the
 * model's recommendItems list has at least one entry. The flexbox for the tags is found by id and
 * handed to FlexboxTagsBinding, and nothing in this class fills it. setViewModel registers the
 * model as local field 0, so a whole-model change sets bit 0x1 and requests a rebind, after which
 * executeBindings recomputes the card's visibility.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.wta.NewCloudApp.jiuwei207279.R;

public class ItemBrandsRecommendationBinding extends FlexboxTagsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // fl_content is mapped to slot 2 by its id rather than by a binding tag, and that slot
        // gives the flexbox passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.cardview.widget.CardView cardView;

    public ItemBrandsRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandsRecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the model is the only observed object.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, which passes mask 0x3, so the first pass computes the card's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, as the view model. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.view.BrandsViewModel.BrandsRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.viewmodel.view.BrandsViewModel.BrandsRecommendViewModel ViewModel) {
        // Moves observation from the old model to the new one as local field 0, so later
        // whole-object changes reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.view.BrandsViewModel.BrandsRecommendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.view.BrandsViewModel.BrandsRecommendViewModel viewModel, int fieldId) {
        // Only fieldId 0, a change of the whole model, sets bit 0x1, and returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRecommendItemsSizeGt0 = false;
        int viewModelRecommendItemsSize = 0;
        java.util.List<com.zalrimex.app.entity.BrandsEntity.RecommendItem> viewModelRecommendItems = null;
        com.zalrimex.app.viewmodel.view.BrandsViewModel.BrandsRecommendViewModel viewModel = mViewModel;

        // Either bit triggers the check. A null model or a null list counts as size 0, so an empty
        // list gives 0 and false, and a list of 3 gives true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recommendItems
                    viewModelRecommendItems = viewModel.recommendItems;
                }

                // read (viewModel.recommendItems != null) ? viewModel.recommendItems.size() : 0
                viewModelRecommendItemsSize = ((viewModelRecommendItems != null) ? viewModelRecommendItems.size() : 0);

                viewModelRecommendItemsSizeGt0 = (viewModelRecommendItemsSize > 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindVisibility gets true only when the list has entries. The list's contents are not
            // read here.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.cardView, viewModelRecommendItemsSizeGt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
