/*
 * Binds a coupon row view model to a coupon item layout. It shows the coupon title and type,
 * backgrounds and a color chosen by whether the coupon is available, a checked icon, date, value
 * and usage texts, and an expand icon. Seven observable fields and the view model itself occupy
 * slots 0 to 7, and each sets one bit in mDirtyFlags through onFieldChange. setViewModel also sets
 * the view-model bit. executeBindings takes the bits, reads only the affected values and writes
 * them to the views. Taps on the row and on the icon reach onItemClick and onIconClick through two
 * ViewClickListener instances and _internalCallbackOnClick.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.entity.OrderCouponEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.UseCouponItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import com.binaryfork.spanny.Spanny;

/**
 * Slot numbers 0 to 7 pair each updateRegistration call with its onFieldChange case. The base
 * class receives the count 8 in the constructor.
 */
public class OrderCouponItemBinding extends StatsBaseBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Row root; a tap here calls onItemClick.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes getBackground from the view model.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Expand icon; a tap calls onIconClick. Its visibility is written by two adapters, one from
     * expanded and one from ellipsized.
     */
    private final android.widget.ImageView mboundView11;

    /**
     * Its text color is chosen by the available flag of the view model.
     */
    private final android.widget.TextView mboundView2;

    /**
     * Shows dateText.
     */
    private final android.widget.TextView mboundView6;

    /**
     * Takes getIconBackground, and its visibility follows checked.
     */
    private final android.widget.ImageView mboundView7;

    /**
     * Separator image chosen by the available flag.
     */
    private final android.widget.ImageView mboundView8;

    /**
     * Takes getContentBackground.
     */
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bits: 0x1 checked, 0x2 view model, 0x4 maxLines, 0x8 usageText, 0x10 valueText, 0x20
     * dateText, 0x40 expanded, 0x80 ellipsized, 0x100 full rebind. It starts at -1 until
     * invalidateAll sets 0x100.
     */
    private long mDirtyFlags = -1L;

    private final android.view.View.OnClickListener mCallback4;

    private final android.view.View.OnClickListener mCallback3;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public OrderCouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 view slots; indices 5, 4, 3 and 10 become the base-class text views and the rest are
        // cached below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private OrderCouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots used with updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCouponDuration.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponRemainder.setTag(null);
        this.tvCouponUsage.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this rewrites every view and
                // attaches both listeners.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the view-model variable id; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.viewmodel.item.UseCouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UseCouponItemViewModel viewModel) {
        // Slot 1 moves the whole-model listener to the new view model.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change reported by a registered observable to the handler for its slot; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zalrimex.app.viewmodel.item.UseCouponItemViewModel) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDetailChanged((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 5 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only fieldId 0 marks the bit; the handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.viewmodel.item.UseCouponItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no case is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalrimex.app.viewmodel.item.UseCouponItemViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                // With no view model the tap does nothing.
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_1.onIconClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zalrimex.app.viewmodel.item.UseCouponItemViewModel viewModel_0 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_0 = false;

                viewModelJavaLangObjectNull_0 = (viewModel_0) != (null);
                if (viewModelJavaLangObjectNull_0) {
                    viewModel_0.onItemClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during binding set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UseCouponItemViewModel viewModel = mViewModel;
        // viewModel.coupon.getType()
        String viewModelCouponType = null;
        // text color picked by viewModel.available
        int viewModelAvailableTextColor = 0;
        // separator picked by viewModel.available
        Drawable viewModelAvailableSeparator = null;
        // viewModel.getIconBackground()
        Drawable viewModelGetIconBackground = null;
        // viewModel.label.get()
        String viewModelLabelGet = null;
        // viewModel.count.get()
        int viewModelCountGet = 0;
        // viewModel.coupon.getTitle()
        String viewModelCouponTitle = null;
        // viewModel.getCountBackground()
        Drawable viewModelGetCountBackground = null;
        // !viewModel.expanded.get()
        boolean viewModelExpandedNotGet = false;
        // viewModel.getContentBackground()
        Drawable viewModelGetContentBackground = null;
        // viewModel.visible.get()
        boolean viewModelVisibleGet = false;
        // viewModel.getBackground()
        Drawable viewModelGetBackground = null;
        // viewModel.detail.get()
        Spanny viewModelDetailGet = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        // viewModel.title.get()
        String viewModelTitleGet = null;

        // 0x1ff covers every bit. Each block checks its own field's bit together with 0x2 and
        // 0x100, because a new view model or a full rebind changes every source.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // coupon, available and the four background getters are plain reads, not observables.
            // They refresh only when the view model is set (0x2) or on a full rebind (0x100).
            if ((dirtyFlags & 0x102L) != 0) {
                // viewModel.coupon
                OrderCouponEntity viewModelCoupon = null;
                // viewModel.available
                boolean viewModelAvailable = false;
                if (viewModel != null) {
                    viewModelGetIconBackground = viewModel.getIconBackground();
                    viewModelCoupon = viewModel.coupon;
                    viewModelGetCountBackground = viewModel.getCountBackground();
                    viewModelGetBackground = viewModel.getBackground();
                    viewModelAvailable = viewModel.available;
                    viewModelGetContentBackground = viewModel.getContentBackground();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (viewModelAvailable) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if (viewModelCoupon != null) {
                    viewModelCouponTitle = viewModelCoupon.getTitle();
                    viewModelCouponType = viewModelCoupon.getType();
                }
                // Example: available true picks the first color and the light separator. False, or
                // no view model, picks the second color and the dark separator.
                viewModelAvailableTextColor = ViewDataBinding.getColorFromResource(this.mboundView2,
                        viewModelAvailable ? R.color.color_eb4b4b : R.color.color_b2b2b2);
                viewModelAvailableSeparator = ViewDataBinding.getDrawableFromResource(this.mboundView8,
                        viewModelAvailable ? R.drawable.coupon_separator_light : R.drawable.coupon_separator_dark);
            }
            if ((dirtyFlags & 0x103L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // Slot 0 observes checked, and its value shows or hides mboundView7.
                    viewModelEnabled = viewModel.checked;
                }
                updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // Slot 2 observes maxLines for tvCouponUsage. With no view model the count
                    // stays 0, and 0 is what setMaxLines receives.
                    viewModelCount = viewModel.maxLines;
                }
                updateRegistration(2, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // Slot 3 observes usageText, the text of tvCouponUsage.
                    viewModelTitle = viewModel.usageText;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                ObservableField<Spanny> viewModelDetail = null;
                if (viewModel != null) {
                    // Slot 4 observes valueText, a spannable text shown in tvCouponName.
                    viewModelDetail = viewModel.valueText;
                }
                updateRegistration(4, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // Slot 5 observes dateText, shown in mboundView6.
                    viewModelLabel = viewModel.dateText;
                }
                updateRegistration(5, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(6, viewModelExpanded);
                // A null expanded counts as false, so the negated value passed on is true.
                viewModelExpandedNotGet = !(viewModelExpanded != null ? viewModelExpanded.get() : false);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // Slot 7 observes ellipsized, the second input to the visibility of
                    // mboundView11.
                    viewModelVisible = viewModel.ellipsized;
                }
                updateRegistration(7, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind because the two callbacks never change
            // and read mViewModel when tapped.
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelGetBackground);
            this.mboundView2.setTextColor(viewModelAvailableTextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, viewModelGetIconBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelAvailableSeparator);
            ViewBindingAdapter.setBackground(this.mboundView9, viewModelGetContentBackground);
            TextViewBindingAdapter.setText(this.tvCouponDuration, viewModelCouponTitle);
            ViewBindingAdapter.setBackground(this.tvCouponRemainder, viewModelGetCountBackground);
            // tvCouponRemainder takes both the count background and the coupon type as text.
            TextViewBindingAdapter.setText(this.tvCouponRemainder, viewModelCouponType);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // mboundView11 is also written by the bindVisibility call below. Setting the view
            // model matches both masks, and then the ellipsized value is applied second.
            CommonBindingAdapters.bindVisibleOrInvisible(this.mboundView11, viewModelExpandedNotGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView11, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            CommonBindingAdapters.bindVisibility(this.mboundView7, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponName, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // Receives the maxLines value read above; 0 when there is no view model.
            this.tvCouponUsage.setMaxLines(viewModelCountGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponUsage, viewModelTitleGet);
        }
    }
}
