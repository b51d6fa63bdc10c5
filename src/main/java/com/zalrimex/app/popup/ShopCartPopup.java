/*
 * Full-screen, non-focusable popup that shows an AmountDetailViewModel built from the cart data
 * given to the constructor. The positioned show methods first run the base class's setup sequence
 * (beforeInitView, initView, initListener, initData) and then display the window. The
 * single-argument showAsDropDown hands straight to the base class without that sequence.
 */
package com.zalrimex.app.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.zalrimex.app.binding.FrameItemBinding;
import com.zalrimex.app.entity.ShopCartDataEnttiy;
import com.zalrimex.app.popup2.AmountDetailViewModel;

import io.pritatec.viewmodel.base.viewmodel.BaseContextVModelLayout;

import org.jetbrains.annotations.NotNull;

public class ShopCartPopup extends BaseContextVModelLayout<FrameItemBinding, AmountDetailViewModel> {

    public ShopCartPopup(@NotNull Context context, ShopCartDataEnttiy shopCartDataEnttiy) {
        super(context);
        shopCartData = shopCartDataEnttiy;
    }

    private ShopCartDataEnttiy shopCartData;

    /**
     * Delegates unchanged, so this variant skips the setup sequence that the other two show
     * methods run before displaying.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The setup runs before the window is shown, so the content is prepared by the time it
        // appears; the four-argument showAsDropDown repeats the same four calls in the same order.
        beforeInitView();
        initView();
        initListener();
        initData();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public boolean isTouchOutsideDismiss() {
        return true;
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public AmountDetailViewModel createViewModel() {
        return new AmountDetailViewModel(shopCartData);
    }

    /**
     * Returning false reports the popup as not focusable to the base layout.
     */
    @Override
    public boolean isWindowFocusable() {
        return false;
    }

    @Override
    public void onViewAttached(AmountDetailViewModel amountDetailViewModel) {

    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        beforeInitView();
        initView();
        initListener();
        initData();
        super.showAsDropDown(anchor, xOff, yOff, gravity);
    }
}
