/*
 * Binds a CouponSelectViewModel to a coupon form made of a code input, the hintView and errorView
 * buttons, two title texts and a root layout. Each observable on the view model reports through
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask overlaps them. Text typed into
 * inputView flows back through couponInputListener into couponCodeField. The three click sources
 * are routed through _internalCallbackOnClick to the view model. Bit 0x40 means a full rebind and
 * is the only bit that attaches the listeners.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.CouponSelectViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import com.binaryfork.spanny.Spanny;

public class CouponCodeBinding2 extends EditFormBinding2 implements ViewClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four views without binding expressions to slots 6 to 9 of the bindings
     * array, after the tagged views in slots 0 to 5; the constructor reads slots 6 to 9 only to
     * hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_coupon_title, 7);
        sViewsWithIds.put(R.id.view_divider_coupon, 8);
        sViewsWithIds.put(R.id.tv_code_title, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows availableCouponText; its visibility flag is computed with isBlank on couponTitle,
     * while codeTitleText's uses noneBlank on the same value.
     */
    @NonNull
    private final TextView couponTitleText;
    @Nullable
    private final TextView codeTitleText;
    // writes the edited coupon code back into the view model
    private InverseBindingListener couponInputListener = new InverseBindingListener() {
        // Runs on each text change of inputView once the 0x40 block of executeBindings has
        // attached it; with no view model or no couponCodeField the text is dropped. Setting the
        // field fires onCodeChanged, which marks bit 0x2, so the next pass writes that text back
        // to inputView.
        @Override
        public void onChange() {
            String couponInputText = TextViewBindingAdapter.getTextString(inputView);
            CouponSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> couponCode = viewModel.couponCodeField;
                if (couponCode != null) {
                    couponCode.set(couponInputText);
                }
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener couponClickListener;
    /**
     * Source id 3, attached to hintView, ends in onCodeSubmit; couponClickListener above is source
     * id 2 on errorView and ends in onCouponClick.
     */
    @Nullable
    private final android.view.View.OnClickListener codeSubmitClickListener;
    /**
     * Source id 1, attached to the root layout, ends in hideKeyboard.
     */
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a ten-slot bindings array from the inflated root: the tagged views fill slots 0 to 5
     * and sViewsWithIds fills slots 6 to 9.
     */
    public CouponCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CouponCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange; the
        // remaining arguments hand the superclass its views from the array.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
        );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.inputView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponTitleText = (android.widget.TextView) bindings[1];
        this.couponTitleText.setTag(null);
        this.codeTitleText = (android.widget.TextView) bindings[2];
        this.codeTitleText.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Each ViewClickListener carries the source id that _internalCallbackOnClick switches on.
        couponClickListener = new ViewClickListener(this, 2);
        codeSubmitClickListener = new ViewClickListener(this, 3);
        rootClickListener = new ViewClickListener(this, 1);
        // Replaces the all-ones start value with 0x40, so the first executeBindings writes every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
            // so it alone stands for everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.CouponSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model itself as local slot 3, stores it, marks bit 0x8 and requests a
     * rebind. Bit 0x8 is in every mask except the 0x40-only one, so swapping the view model, or
     * passing null, refreshes all values but does not reattach the listeners.
     */
    public void setViewModel(@Nullable CouponSelectViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onCodeChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onViewModelChanged((CouponSelectViewModel) object, fieldId);
            case 4:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onIconChanged((ObservableField<Spanny>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to field id 0; any other id returns false and causes no rebind.
     */
    private boolean onCheckedChanged(ObservableBoolean checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeChanged(ObservableField<String> couponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean hasCouponError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(CouponSelectViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> couponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(ObservableField<Spanny> availableCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponSelectViewModel viewModel = mViewModel;
        boolean couponTitleBlank = false;
        String couponCodeValue;
        boolean inputEnabled;
        String codeButtonText;
        String couponTitleValue;
        boolean hasCouponTitle;
        Drawable couponButtonBackground;
        Spanny availableCouponTextValue;
        String couponButtonText;
        Drawable codeButtonBackground;
        // 0x7f covers bits 0x1 to 0x40; when none of them is set every value stays null or false
        // and no view is touched.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x49 combines slot 0's bit, the view model bit and the full-rebind bit.
            long selectedDirty = dirtyFlags & 0x49L;
            if (selectedDirty != 0L) {
                ObservableBoolean hasSelectedCoupon;
                if (viewModel != null) {
                    hasSelectedCoupon = viewModel.hasSelectedCoupon;
                } else {
                    hasSelectedCoupon = null;
                }
                // Registering again on each pass keeps the listener on whichever hasSelectedCoupon
                // instance the current view model holds, or on none when the view model is null.
                updateRegistration(0, hasSelectedCoupon);
                boolean selected;
                if (hasSelectedCoupon != null) {
                    selected = hasSelectedCoupon.get();
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    dirtyFlags |= selected ? 0x100L : 0x80L;
                }
                // errorView reads str_cancel_use while a coupon is selected and str_use otherwise;
                // with no view model it falls back to str_use.
                if (selected) {
                    couponButtonText = this.errorView.getResources().getString(R.string.str_cancel_use);
                } else {
                    couponButtonText = this.errorView.getResources().getString(R.string.str_use);
                }
            } else {
                couponButtonText = null;
            }
            if ((dirtyFlags & 0x4aL) != 0L) {
                ObservableField<String> couponCode;
                if (viewModel != null) {
                    couponCode = viewModel.couponCodeField;
                } else {
                    couponCode = null;
                }
                updateRegistration(1, couponCode);
                if (couponCode != null) {
                    couponCodeValue = couponCode.get();
                } else {
                    couponCodeValue = null;
                }
            } else {
                couponCodeValue = null;
            }
            long errorDirty = dirtyFlags & 0x4cL;
            if (errorDirty != 0L) {
                ObservableBoolean hasCouponError;
                if (viewModel != null) {
                    hasCouponError = viewModel.hasCouponError;
                } else {
                    hasCouponError = null;
                }
                updateRegistration(2, hasCouponError);
                boolean hasError;
                if (hasCouponError != null) {
                    hasError = hasCouponError.get();
                } else {
                    hasError = false;
                }
                if (errorDirty != 0L) {
                    dirtyFlags |= hasError ? 0x400L : 0x200L;
                }
                // hasCouponError drives both inputView and hintView: with an error the input is
                // disabled and the button shows str_cancel_use. A null view model counts as no
                // error, so the input ends up enabled.
                inputEnabled = !hasError;
                codeButtonText = hasError ? hintView.getResources().getString(R.string.str_cancel_use)
                        : hintView.getResources().getString(R.string.str_use);
            } else {
                codeButtonText = null;
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableField<String> couponTitle;
                if (viewModel != null) {
                    couponTitle = viewModel.couponTitle;
                } else {
                    couponTitle = null;
                }
                updateRegistration(4, couponTitle);
                if (couponTitle != null) {
                    couponTitleValue = couponTitle.get();
                } else {
                    couponTitleValue = null;
                }
                couponTitleBlank = StringUtils.isBlank(couponTitleValue);
                hasCouponTitle = StringUtils.noneBlank(couponTitleValue);
            } else {
                hasCouponTitle = false;
                couponTitleValue = null;
            }
            // Both backgrounds come from getter calls, not observables, so they are read again
            // only when the view model is set or on a full rebind (mask 0x48).
            if ((dirtyFlags & 0x48L) != 0L && viewModel != null) {
                couponButtonBackground = viewModel.getCouponButtonBackground();
                codeButtonBackground = viewModel.getCodeButtonBackground();
            } else {
                couponButtonBackground = null;
                codeButtonBackground = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<Spanny> availableCouponText;
                if (viewModel != null) {
                    availableCouponText = viewModel.availableCouponText;
                } else {
                    availableCouponText = null;
                }
                updateRegistration(5, availableCouponText);
                if (availableCouponText != null) {
                    availableCouponTextValue = availableCouponText.get();
                } else {
                    availableCouponTextValue = null;
                }
            } else {
                availableCouponTextValue = null;
            }
        } else {
            availableCouponTextValue = null;
            codeButtonBackground = null;
            hasCouponTitle = false;
            couponTitleValue = null;
            couponCodeValue = null;
            codeButtonText = null;
            couponButtonText = null;
            couponButtonBackground = null;
            inputEnabled = false;
        }
        // Each write block tests the same mask as the read that produced its value, so a value
        // left null by a skipped read is never written.
        if ((dirtyFlags & 0x4cL) != 0L) {
            this.inputView.setEnabled(inputEnabled);
            TextViewBindingAdapter.setText(this.hintView, codeButtonText);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            TextViewBindingAdapter.setText(this.inputView, couponCodeValue);
        }
        // The text watcher and the click listeners are attached only on a full rebind; the watcher
        // sends edits through couponInputListener.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, couponInputListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.hintView.setOnClickListener(codeSubmitClickListener);
            this.errorView.setOnClickListener(couponClickListener);
        }
        // Both title views are updated from couponTitle here, while couponTitleText gets its text
        // from availableCouponText in the next block.
        if ((dirtyFlags & 0x58L) != 0L) {
            CommonBindingAdapters.bindVisibility(this.couponTitleText, couponTitleBlank);
            CommonBindingAdapters.bindVisibility(this.codeTitleText, hasCouponTitle);
            TextViewBindingAdapter.setText(this.codeTitleText, couponTitleValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.couponTitleText, availableCouponTextValue);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewBindingAdapter.setBackground(this.hintView, codeButtonBackground);
            ViewBindingAdapter.setBackground(this.errorView, couponButtonBackground);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.errorView, couponButtonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        if (sourceId == 1) {
            CouponSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.hideKeyboard(view);
            }
        } else if (sourceId == 2) {
            CouponSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCouponClick();
            }
        } else if (sourceId == 3) {
            CouponSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCodeSubmit();
            }
        }
    }
}
