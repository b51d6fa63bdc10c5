/*
 * Backs one row of the coupon list. The coupon sits in an observable field, and the status label,
 * value text, date range and usable flag are all derived from it on demand.
 */
package com.zalrimex.app.viewmodel.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.CouponItemBindingBase;
import com.zalrimex.app.entity.CouponListEntity;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponItemViewModel extends BaseViewModel<BindingHolder<CouponItemBindingBase>> {


    public ObservableField<CouponListEntity.Coupon> coupon = new ObservableField<>();

    private CouponItemViewModel() {}

    public CouponItemViewModel(CouponListEntity.Coupon coup) {
        coupon.set(coup);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_coupon;
    }

    public String getStatusText() {
        if (coupon.get() != null) {
            // Only the three listed type strings map to labels; a null coupon or any other type
            // yields an empty string.
            switch (coupon.get().getCouponType()) {
                case "coupon-used":
                    return getString2(R.string.str_used);
                case "coupon-expired":
                    return getString2(R.string.str_expired);
                case "coupon-abandoned":
                    return getString2(R.string.str_abandoned);
                default:
                    break;
            }
        }
        return "";
    }

    public com.binaryfork.spanny.Spanny getValueText() {
        // Mode 1 shows the value with the coupon's currency symbol; every other mode shows the raw
        // value text.
        if (coupon.get().getCouponMode() == 1) {
            return SpannableTextHelper.buildSpannedText(coupon.get().getCouponValue(), coupon.get().getCurrencySymbol());
        } else {
            return new com.binaryfork.spanny.Spanny(coupon.get().getCouponValue());
        }
    }

    public String getDescText() {
        try {
            // Both dates are parsed and re-formatted with the same pattern to give "start-end". If
            // either date fails to parse, the exception is printed and an empty string is
            // returned.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            Date start = sdf.parse(coupon.get().getStartAt());
            Date expire = sdf.parse(coupon.get().getExpireAt());
            return sdf.format(start) + "-" + sdf.format(expire);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean isUsable() {
        // A coupon counts as usable only when its status equals 1.
        return coupon != null && coupon.get().getStatus() == 1;
    }

    @Override
    public void bindRootView(View view) {

    }
}
