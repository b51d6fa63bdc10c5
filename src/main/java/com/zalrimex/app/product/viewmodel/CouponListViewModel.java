/*
 * Shows a list of order coupons in a header/footer recycler and lets the user pick one at a time,
 * which a caller reads back through getSelectedCoupon or hasSelectedCoupon. setCoupons replaces
 * all items and reveals the footer only when coupons arrive. initFooter binds a confirm button
 * only if a confirm action was given, and it starts that footer hidden. Each coupon item gets an
 * onSelected callback that shares the selectedCoupon field, so a new pick clears the old check
 * mark.
 */
package com.zalrimex.app.product.viewmodel;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderCouponEntity;
import com.zalrimex.app.viewmodel.item.UseCouponItemViewModel;
import com.zalrimex.app.viewmodel.view.BottomButtonViewModel;
import com.zalrimex.app.viewmodel.view.EmptyViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.base.viewmodel.BaseHFRecyclerVModel;
import io.pritatec.viewmodel.binding.HFRecyclerLayoutBinding;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CouponListViewModel extends BaseHFRecyclerVModel<BindingHolder<HFRecyclerLayoutBinding>> {

    private boolean selectable;//是否可以选择状态
    /**
     * Holds the item rather than the entity so the next pick can uncheck it. It stays null until
     * an item reports a selection, and setCoupons does not reset it.
     */
    private UseCouponItemViewModel selectedCoupon;//选中的优惠卷
    private Action confirmAction;//确认按钮事件

    public CouponListViewModel(boolean selectable,Action confirmAction) {
        this.selectable = selectable;
        this.confirmAction = confirmAction;
    }

    /**
     * The footer button shows the confirm text, runs confirmAction when clicked and takes the
     * theme's main color.
     */
    private BottomButtonViewModel createConfirmFooter() {
        BottomButtonViewModel footer = new BottomButtonViewModel();
        footer.setTextRes(R.string.str_confirm);
        footer.setOnClick(confirmAction);
        footer.setBackgroundColor(ThemeCache.getInstance().getMainColor());
        return footer;
    }

    public OrderCouponEntity getSelectedCoupon() {
        if (selectedCoupon == null) {
            return null;
        }
        return selectedCoupon.coupon;
    }

    public boolean hasSelectedCoupon() {
        return selectedCoupon != null;
    }

    /**
     * When ListUtil reports the list empty, the footer's visibility is left unchanged, so with a
     * confirm action it stays hidden from initFooter. Items are cleared first and the empty view
     * is refreshed after the change is announced, so it matches the new count.
     */
    public void setCoupons(List<OrderCouponEntity> coupons) {
        getItems().clear();
        if (ListUtil.isNotEmpty(coupons)) {
            getFooterLayout().setVisibility(View.VISIBLE);
            for (OrderCouponEntity coupon : coupons) {
                getItems().add(createCouponItem(coupon));
            }
        }
        getItems().notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    @Nullable
    public BaseViewModel<?> getEmptyVModel() {
        EmptyViewModel emptyVModel = new EmptyViewModel();
        emptyVModel.setHeight(R.dimen.dp_100);
        emptyVModel.setHint(ThemeCache.getInstance().getCouponListEmptyIcon());
        emptyVModel.setTextRes(R.string.str_coupon_empty);
        return emptyVModel;
    }

    @Override
    public void initFooter(@NotNull ViewGroup v) {
        super.initFooter(v);
        // Without a confirm action, the footer holds only what the base class set up. Otherwise
        // the footer starts as GONE and setCoupons makes it visible once coupons exist.
        if (confirmAction == null) {
            return;
        }
        v.setVisibility(View.GONE);
        ViewModelBinder.bind(v, this, createConfirmFooter());
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the view at adapter position 0 gets a 12dp top offset, which spaces the
                // list off the top edge.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12);
                }
            }
        });
    }

    @Override
    public void bindRootView(View v) {

    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.color_f0f0f0;
    }

    private UseCouponItemViewModel createCouponItem(OrderCouponEntity coupon) {
        UseCouponItemViewModel item = new UseCouponItemViewModel(coupon, selectable);
        // Single selection: the previous item is unchecked before the tapped one is checked.
        // Tapping the item that is already selected unchecks it and then checks it again, so it
        // stays selected.
        item.onSelected = couponItem -> {
            if (selectedCoupon != null) {
                selectedCoupon.setChecked(false);
            }
            selectedCoupon = couponItem;
            selectedCoupon.setChecked(true);
        };
        return item;
    }
}
