/*
 * Binds a PromotionItem to a promotion row: a title with a drawable background, a tip line, a
 * divider, an icon and a tappable root. Setting the view model, or a whole-object change from it,
 * sets bit 0x1 and schedules a rebind. executeBindings then reads the item's promotion and flags
 * and writes every view in one block. Root taps reach _internalCallbackOnClick through a
 * ViewClickListener and call openUrl on the bound item.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.entity.MultiplyPromotionEntity;
import com.zalrimex.app.viewmodel.item.PromotionItem;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class ItemProductPromotionBinding2 extends com.zalrimex.app.binding.ItemProductPromotionBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new or wholly changed view model and 0x2 a full refresh; both run the same
     * single block. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private final android.view.View vDivider;
    private final android.widget.ImageView ivIcon;
    // variables
    private final android.view.View.OnClickListener mCallback;

    public ItemProductPromotionBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots; slots 2 and 3 go to the superclass as title and subtitle,
        // and slots 0, 1 and 4 are held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductPromotionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.vDivider = (android.view.View) bindings[1];
        this.vDivider.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.zalrimex.app.click.ViewClickListener(this, 1);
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
        // Only variable id 3 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.PromotionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.viewmodel.item.PromotionItem ViewModel) {
        // Slot 0 observes the item itself; a new item moves the listener and null stops observing.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onItemChanged((com.zalrimex.app.viewmodel.item.PromotionItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.zalrimex.app.viewmodel.item.PromotionItem object, int fieldId) {
        // Only the whole-object notification (field id 0) triggers a rebind; single-property
        // changes from the item are ignored.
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
        // Copies and clears the bits under the lock, so changes during this pass schedule another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromotionUrl = null;
        boolean viewModelHasUrl = false;
        PromotionItem viewModel = this.viewModel;
        boolean viewModelPromotionUrlNoneBlankViewModelPromotionUrl = false;
        Drawable viewModelCreateIconDrawable = null;
        java.lang.String viewModelPromotionLabel = null;
        java.lang.String viewModelPromotionTip = null;
        boolean viewModelPromotionLabelNoneBlankViewModelPromotionLabel = false;
        MultiplyPromotionEntity viewModelPromotion = null;
        boolean viewModelHighlighted = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.promotion
                viewModelPromotion = viewModel.promotion;
                // read viewModel.hasUrl
                viewModelHasUrl = viewModel.hasUrl;
                // read viewModel.highlighted
                viewModelHighlighted = viewModel.highlighted;
                // read viewModel.createIconDrawable()
                viewModelCreateIconDrawable = viewModel.createIconDrawable();
            }
            // With a null item or promotion, label, tip and URL stay null. The title is then
            // hidden, both texts are cleared and the root is made unclickable.
            if(viewModelPromotion != null) {
                // read viewModel.promotion.url
                viewModelPromotionUrl = viewModelPromotion.getUrl();
                // read viewModel.promotion.tip
                viewModelPromotionTip = viewModelPromotion.getTip();
                // read viewModel.promotion.label
                viewModelPromotionLabel = viewModelPromotion.getLabel();
            }

                // read viewModel.promotion.url.noneBlank()
                viewModelPromotionUrlNoneBlankViewModelPromotionUrl = StringUtils.noneBlank(viewModelPromotionUrl);

                // read viewModel.promotion.label.noneBlank()
                viewModelPromotionLabelNoneBlankViewModelPromotionLabel = StringUtils.noneBlank(viewModelPromotionLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root is clickable only when the promotion URL is non-blank. The icon's
            // visibility follows hasUrl, a separate field read from the item.
            ViewBindingAdapter.setOnClick(this.clRoot, mCallback, viewModelPromotionUrlNoneBlankViewModelPromotionUrl);
            // The divider shows only for a highlighted item.
            CommonBindingAdapters.bindVisibility(this.vDivider, viewModelHighlighted);
            CommonBindingAdapters.bindVisibility(this.ivIcon, viewModelHasUrl);
            ViewBindingAdapter.setBackground(this.titleView, viewModelCreateIconDrawable);
            CommonBindingAdapters.bindVisibility(this.titleView, viewModelPromotionLabelNoneBlankViewModelPromotionLabel);
            TextViewBindingAdapter.setText(this.titleView, viewModelPromotionLabel);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelPromotionTip);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Reads viewModel once and calls openUrl only when an item is bound; sourceId is not
        // checked because only one listener exists.
        com.zalrimex.app.viewmodel.item.PromotionItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.openUrl



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openUrl();
        }
    }
}
