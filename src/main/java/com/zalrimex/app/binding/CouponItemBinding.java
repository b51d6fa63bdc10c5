/*
 * Binds a CouponItemViewModel to a coupon card. The coupon's own strings (object, description,
 * name, expiry day, code) fill their text views, and the view model's status, description and
 * value texts fill others. The view model's isUsable choice switches every text colour, the accent
 * background and the separator image between two resources. Dirty bits follow the same scheme as
 * the other rows: 0x1 is the coupon ObservableField in slot 0, 0x2 is the view model in slot 1,
 * and 0x4 is a full rebind. executeBindings reads the view model's values only when 0x2 or 0x4 is
 * set, and reads the coupon's strings when any of the three bits is set.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.entity.CouponListEntity;
import com.zalrimex.app.viewmodel.item.CouponItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

@SuppressWarnings("unchecked")
public class CouponItemBinding extends CouponItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView objectText;
    private final TextView descText;
    private final MaterialCardView selectedCard;
    private final TextView statusText;
    private final TextView amountText;
    private final TextView nameText;
    private final MaterialCardView expiredCard;
    private final TextView expireDayText;
    private final TextView priceText;
    private final ImageView separatorImage;
    private final TextView valueText;
    private final TextView codeText;
    private final LinearLayout accentLayout;
    private final FrameLayout rootLayout;
    // bit 0: coupon field, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public CouponItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 14 tagged views map to bindings[0..13]; the constructor below assigns them by index,
        // not in declaration order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two observable slots: 0 for the coupon field and 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accentLayout = (LinearLayout) bindings[1];
        this.accentLayout.setTag(null);
        this.objectText = (TextView) bindings[10];
        this.objectText.setTag(null);
        this.descText = (TextView) bindings[11];
        this.descText.setTag(null);
        this.selectedCard = (MaterialCardView) bindings[12];
        this.selectedCard.setTag(null);
        this.statusText = (TextView) bindings[13];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.expiredCard = (MaterialCardView) bindings[4];
        this.expiredCard.setTag(null);
        this.expireDayText = (TextView) bindings[5];
        this.expireDayText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.separatorImage = (ImageView) bindings[7];
        this.separatorImage.setTag(null);
        this.valueText = (TextView) bindings[8];
        this.valueText.setTag(null);
        this.codeText = (TextView) bindings[9];
        this.codeText.setTag(null);
        this.setRootTag(root);
        // This sets bit 0x4, so the first executeBindings fills both the styling block and the
        // coupon text block.
        invalidateAll();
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
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only id 3 (viewModel) is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which satisfies both the 0x6 and 0x7 masks
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A slot-1 event with fieldId 0 sets 0x2, which redoes both the usable-based styling and the
     * coupon texts.
     */
    private boolean onViewModelChange(CouponItemViewModel ViewModel, int fieldId) {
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
    /**
     * A slot-0 event sets only 0x1, so only the coupon text block reruns and the colours are left
     * as they are.
     */
    private boolean onCouponFieldChange(ObservableField<CouponListEntity.Coupon> CouponField, int fieldId) {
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


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onCouponFieldChange((ObservableField) object, fieldId);
        case 1 :
            return onViewModelChange((CouponItemViewModel) object, fieldId);
        }
        return false;
    }


    public void setViewModel(final  CouponItemViewModel ViewModel) {
        // Registered in slot 1 before being stored, so its later notifications mark bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 3 and schedules a pass that will consume the 0x2 bit just set.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot taken and cleared under the lock, so a change during the pass queues another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CouponItemViewModel viewModel = mViewModel;
        // coupon.couponObject
        String couponCouponObject = null;
        // descText color
        int descTextColor = 0;
        // codeText color
        int codeTextColor = 0;
        // objectText color
        int objectTextColor = 0;
        // priceText color
        int priceTextColor = 0;
        Drawable separatorDrawable = null;
        // viewModel.statusText is not empty
        boolean statusTextNotEmpty = false;
        int accentColor = 0;
        // coupon.expireDay is not empty
        boolean expireDayNotEmpty = false;
        // coupon.code
        String couponCode = null;
        // coupon.expireDay
        String couponExpireDay = null;
        // viewModel.valueText
        CharSequence viewModelValueText = null;
        // viewModel.statusText
        String viewModelStatusText = null;
        int valueTextColor = 0;
        // viewModel.descText
        CharSequence viewModelDescText = null;
        // coupon.name
        String couponName = null;
        // coupon.desc
        String couponDesc = null;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the coupon and registers slot 0 again, so a swapped
        // view model's coupon field gets observed.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<CouponListEntity.Coupon> viewModelCoupon = null;
                if (viewModel != null) {
                    viewModelCoupon = viewModel.coupon;
                }
                updateRegistration(0, viewModelCoupon);

                CouponListEntity.Coupon coupon = null;
                if (viewModelCoupon != null) {
                    coupon = viewModelCoupon.get();
                }
                // A null coupon leaves all five strings null, which clears those texts and,
                // through isNotEmpty, hides the expired card.
                if (coupon != null) {
                    couponExpireDay = coupon.getExpireDay();
                    couponDesc = coupon.getDesc();
                    couponCouponObject = coupon.getCouponObject();
                    couponName = coupon.getName();
                    couponCode = coupon.getCode();
                }
                expireDayNotEmpty = StringUtils.isNotEmpty(couponExpireDay);

            // View model values are read only for 0x2 or 0x4; a coupon-only change (0x1) skips
            // styling entirely.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelUsable = false;
                // With no view model, usable stays false and the texts stay null, so the card
                // takes the second (not usable) resource of every pair.
                if (viewModel != null) {
                    viewModelUsable = viewModel.isUsable();
                    viewModelStatusText = viewModel.getStatusText();
                    viewModelDescText = viewModel.getDescText();
                    viewModelValueText = viewModel.getValueText();
                }
            // Each branch ORs one bit per conditional resource into the local copy only; all of
            // these bits lie above 0x7, so the 0x6 and 0x7 tests below are unaffected.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelUsable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // For each pair, usable picks the first resource and not usable picks the second;
                // every lookup uses the target view's own context.
                descTextColor = viewModelUsable ? ViewDataBinding.getColorFromResource(this.descText, R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(this.descText, R.color.color_999999);
                codeTextColor = viewModelUsable ? ViewDataBinding.getColorFromResource(this.codeText, R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(this.codeText, R.color.color_999999);
                objectTextColor = viewModelUsable ? ViewDataBinding.getColorFromResource(this.objectText, R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(this.objectText, R.color.color_999999);
                priceTextColor = viewModelUsable ? ViewDataBinding.getColorFromResource(this.priceText, R.color.color_eb4b4b)
                        : ViewDataBinding.getColorFromResource(this.priceText, R.color.color_b2b2b2);
                separatorDrawable = viewModelUsable ? ViewDataBinding.getDrawableFromResource(this.separatorImage, R.drawable.coupon_separator_light)
                        : ViewDataBinding.getDrawableFromResource(this.separatorImage, R.drawable.coupon_separator_dark);
                // This is the same pair choice with the test negated: not usable gives the first
                // argument, usable the second.
                valueTextColor = ViewDataBinding.getColorFromResource(this.valueText,
                        !viewModelUsable ? R.color.color_999999 : R.color.color_333333);
                if (viewModelUsable) {
                    accentColor = ViewDataBinding.getColorFromResource(this.accentLayout, R.color.color_fa5050);
                } else {
                    accentColor = ViewDataBinding.getColorFromResource(this.accentLayout, R.color.color_bbbbbb);
                }
                // The selected card is shown only for a non-null, non-empty status text; for
                // example, "" hides it.
                statusTextNotEmpty = StringUtils.isNotEmpty(viewModelStatusText);
            }
        }
        // Styling is applied only when 0x2 or 0x4 is set; on those passes the coupon texts below
        // are also reset because 0x7 contains both bits.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.accentLayout, Converters.convertColorToDrawable(accentColor));
            this.objectText.setTextColor(objectTextColor);
            this.descText.setTextColor(descTextColor);
            CommonBindingAdapters.bindVisibility(this.selectedCard, statusTextNotEmpty);
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            // amountText shows the view model's descText, while descText shows coupon.desc in the
            // block below.
            TextViewBindingAdapter.setText(this.amountText, viewModelDescText);
            this.priceText.setTextColor(priceTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.separatorImage, separatorDrawable);
            TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
            this.valueText.setTextColor(valueTextColor);
            this.codeText.setTextColor(codeTextColor);
        }
        // Coupon texts are set after the colours, but each setter touches a separate property, so
        // the order between the two blocks does not matter.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.objectText, couponCouponObject);
            TextViewBindingAdapter.setText(this.descText, couponDesc);
            TextViewBindingAdapter.setText(this.nameText, couponName);
            // The expiry card and its text share one source, so an empty expiry day hides the card
            // and clears its text.
            CommonBindingAdapters.bindVisibility(this.expiredCard, expireDayNotEmpty);
            TextViewBindingAdapter.setText(this.expireDayText, couponExpireDay);
            TextViewBindingAdapter.setText(this.codeText, couponCode);
        }
    }

}
