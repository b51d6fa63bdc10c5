/*
 * Binds an add-to-cart dialog layout, containing an included recycler layout, to an
 * AddCartDialogVModel. Each of nine observed sources has its own dirty bit set by onFieldChange
 * local ids 0 to 8: 0x2 is the model, 0x1 to 0x100 are its observable fields, and 0x200 requests a
 * full rebind. setDialogViewModel, the field callbacks and invalidateAll set bits under the lock.
 * executeBindings takes and clears the bits, reads only the model values whose masks match,
 * updates the matching views, and then lets the included binding execute. Taps on the outer frame
 * and on the close icon both come back through _internalCallbackOnClick to the model's
 * onCloseClick.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.binaryfork.spanny.Spanny;

public class ShadowDialogBinding2 extends ShadowDialogBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the content ConstraintLayout, includes include_recycler, whose binding goes to
        // slot 11 of the 13 slots.
        sIncludes.setIncludes(1, new String[]{"include_recycler"}, new int[]{11}, new int[]{R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        // The view with id view_bg has no binding tag, so it is located by id and placed in slot
        // 12, the last argument passed to the superclass.
        sViewsWithIds.put(R.id.view_bg, 12);
    }

    private final android.widget.FrameLayout frameLayout2;
    @NonNull
    private final android.widget.TextView titleView2;
    private final android.widget.TextView actionView;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView subtitleView;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener frameClickListener;
    private final android.widget.ImageView closeView;

    public ShadowDialogBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShadowDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 9 is the number of observed local field ids, one for each case of onFieldChange from 0
        // to 8.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.FrameLayout) bindings[4],
                (io.pritatec.viewmodel.binding.RecyclerBindingBase) bindings[11], (com.zalrimex.app.view.widget.ShadowLayout) bindings[2],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6],
                (android.view.View) bindings[12]);
        this.contentLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.frameLayout2 = (android.widget.FrameLayout) bindings[0];
        this.frameLayout2.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[10];
        this.titleView2.setTag(null);
        this.actionView = (android.widget.TextView) bindings[3];
        this.actionView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[7];
        this.subtitleView.setTag(null);
        this.closeView = (android.widget.ImageView) bindings[8];
        this.closeView.setTag(null);
        this.shadowLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // The two listener ids decide which case of _internalCallbackOnClick runs: 2 for the close
        // icon and 1 for the outer frame.
        this.closeClickListener = new com.zalrimex.app.click.ViewClickListener(this, 2);
        this.frameClickListener = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit, which lies in every mask of executeBindings, so
            // this one value refreshes every view and reattaches the listeners.
            mDirtyFlags = 512L;
        }
        // The included binding is invalidated with this one so the recycler part is rebound on the
        // same full pass.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as pending here too.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and any other id returns false.
        if (3 == variableId) {
            setDialogViewModel((com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogViewModel(@Nullable com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel DialogViewModel) {
        // The model is registered under local id 1, so a change of the whole model routes to
        // onViewModelChanged and sets bit 0x2.
        updateRegistration(1, DialogViewModel);
        this.mDialogViewModel = DialogViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to the bit that the matching read in executeBindings re-registers.
        // For example, id 7 is registered on priceLabel and sets 0x80, and id 8 is registered on
        // baseImageUrl and sets 0x100.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel) object, fieldId);
            case 2:
                return onItemChanged((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 3:
                return onIconFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onIconTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onEntityChanged((io.pritatec.viewmodel.binding.RecyclerBindingBase) object, fieldId);
            case 6:
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the dialog dirty. Other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(androidx.databinding.ObservableField<Spanny> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconFieldChanged(androidx.databinding.ObservableField<java.lang.String> IconField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconTextChanged(androidx.databinding.ObservableField<java.lang.String> IconText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEntityChanged(io.pritatec.viewmodel.binding.RecyclerBindingBase Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and is applied on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String DialogViewModelSelectedValueText = null;
        java.lang.String DialogViewModelButtonText = null;
        android.graphics.drawable.Drawable DialogViewModelButtonBackground = null;
        int LogicViewScopeExtensionGetThemePromotionColor = 0;
        android.graphics.drawable.Drawable viewIconFieldViewPlaceholderDrawable = null;
        com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel dialogViewModel = this.mDialogViewModel;
        boolean nonEmptyDialogViewModelLabel = false;
        android.graphics.drawable.Drawable DialogViewModelWhiteBackground = null;
        Spanny dialogViewModelPriceText = null;
        android.graphics.drawable.Drawable DialogViewModelTagBackground = null;
        android.view.View.OnClickListener DialogViewModelAddClickListener = null;
        boolean nonEmptyDialogViewModelDiscountText = false;
        java.lang.String dialogViewModelLabel = null;
        java.lang.String DialogViewModelDiscountText = null;
        java.lang.String dialogViewModelBaseImageUrl = null;
        boolean essDialogViewModelCanAddToCart = false;
        if ((dirtyFlags & 0x200L) != 0) {
            LogicViewScopeExtensionGetThemePromotionColor = ThemeCache.getInstance().getPromotionColor();
        }
        // 0x3df is every bit except 0x20, so a change flagged only by local id 5 skips all model
        // reads here and reaches just the included binding at the end.
        if ((dirtyFlags & 0x3dfL) != 0) {

            // The four backgrounds and the add listener are plain getters with no observable
            // behind them, so they refresh only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x202L) != 0) {
                if (dialogViewModel != null) {
                    DialogViewModelButtonBackground = dialogViewModel.getButtonBackground();
                    DialogViewModelWhiteBackground = dialogViewModel.getWhiteBackground();
                    DialogViewModelTagBackground = dialogViewModel.getTagBackground();
                    DialogViewModelAddClickListener = dialogViewModel.getAddClickListener();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> selectedValueTextField = (dialogViewModel != null) ? dialogViewModel.selectedValueText : null;
                // Each field read re-registers its local id on the current model's field, so after
                // a model swap the old fields stop marking this binding dirty.
                updateRegistration(0, selectedValueTextField);
                DialogViewModelSelectedValueText = (selectedValueTextField != null) ? selectedValueTextField.get() : null;
            }
            if ((dirtyFlags & 0x206L) != 0) {
                androidx.databinding.ObservableField<Spanny> priceTextField = (dialogViewModel != null) ? dialogViewModel.priceText : null;
                updateRegistration(2, priceTextField);
                dialogViewModelPriceText = (priceTextField != null) ? priceTextField.get() : null;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> buttonTextField = (dialogViewModel != null) ? dialogViewModel.buttonText : null;
                updateRegistration(3, buttonTextField);
                DialogViewModelButtonText = (buttonTextField != null) ? buttonTextField.get() : null;
            }
            if ((dirtyFlags & 0x212L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> discountTextField = (dialogViewModel != null) ? dialogViewModel.discountText : null;
                updateRegistration(4, discountTextField);
                DialogViewModelDiscountText = (discountTextField != null) ? discountTextField.get() : null;
                // The noneBlank result is kept alongside the text and later drives the subtitle's
                // visibility, so the subtitle view shows or hides together with its text.
                nonEmptyDialogViewModelDiscountText = io.pritatec.utils.util.StringUtils.noneBlank(DialogViewModelDiscountText);
            }
            if ((dirtyFlags & 0x242L) != 0) {
                androidx.databinding.ObservableBoolean canAddToCartField = (dialogViewModel != null) ? dialogViewModel.canAddToCart : null;
                updateRegistration(6, canAddToCartField);
                // Without a model or field the flag falls back to false, so the action view is
                // disabled.
                essDialogViewModelCanAddToCart = (canAddToCartField != null) ? canAddToCartField.get() : false;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> priceLabelField = (dialogViewModel != null) ? dialogViewModel.priceLabel : null;
                updateRegistration(7, priceLabelField);
                dialogViewModelLabel = (priceLabelField != null) ? priceLabelField.get() : null;
                // Example: a priceLabel change sets 0x80. Mask 0x282 matches, so this read runs
                // and the title view's visibility and text are both updated, while the other views
                // are left alone.
                nonEmptyDialogViewModelLabel = io.pritatec.utils.util.StringUtils.noneBlank(dialogViewModelLabel);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> baseImageUrlField = (dialogViewModel != null) ? dialogViewModel.baseImageUrl : null;
                updateRegistration(8, baseImageUrlField);
                dialogViewModelBaseImageUrl = (baseImageUrlField != null) ? baseImageUrlField.get() : null;
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The placeholder is fetched only when the image URL is about to be rebound, and the
            // same drawable is passed twice to bindImageUrl.
            viewIconFieldViewPlaceholderDrawable = ThemeCache.getInstance().getPlaceholder();
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, DialogViewModelWhiteBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionView, DialogViewModelButtonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleView, DialogViewModelTagBackground);
            // The add-to-cart listener sits on the shadow layout and comes from the model, so it
            // is null whenever no model is bound.
            this.shadowLayout.setOnClickListener(DialogViewModelAddClickListener);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // These two listeners and the promotion text colour do not depend on the model, so
            // they are applied only on a full rebind.
            this.frameLayout2.setOnClickListener(frameClickListener);
            this.closeView.setOnClickListener(closeClickListener);
            this.messageView.setTextColor(LogicViewScopeExtensionGetThemePromotionColor);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, DialogViewModelSelectedValueText);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.actionView.setEnabled(essDialogViewModelCanAddToCart);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, DialogViewModelButtonText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageUrl(this.iconView, dialogViewModelBaseImageUrl, viewIconFieldViewPlaceholderDrawable, viewIconFieldViewPlaceholderDrawable);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.subtitleView, nonEmptyDialogViewModelDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, DialogViewModelDiscountText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.titleView, nonEmptyDialogViewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dialogViewModelLabel);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, dialogViewModelPriceText);
        }
        // The included binding runs on every pass, after this layout's own views are set.
        executeBindingsOn(includedView);
    }

    // one bit per observed field, 0x200 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Id 1 comes from the outer frame listener. A tap while no model is bound does
                // nothing.
                com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel DialogViewModel = mDialogViewModel;
                boolean DialogViewModelJavaLangObjectNull = false;


                DialogViewModelJavaLangObjectNull = (DialogViewModel != null);
                if (DialogViewModelJavaLangObjectNull) {


                    DialogViewModel.onCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Id 2 comes from the close icon and calls the same onCloseClick as the frame, so
                // the two taps are handled alike.
                com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel DialogViewModel1 = mDialogViewModel;
                boolean DialogViewModelJavaLangObjectNull1 = false;


                DialogViewModelJavaLangObjectNull1 = (DialogViewModel1 != null);
                if (DialogViewModelJavaLangObjectNull1) {


                    DialogViewModel1.onCloseClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
