/*
 * Full-screen sort popup. It keeps an order number and a confirm callback and passes both
 * unchanged to a new SortFilterViewModel. Its overrides return true for outside-touch dismissal
 * and MATCH_PARENT for both window sizes, and onViewAttached does nothing.
 */
package com.zalrimex.app.popup;

import android.content.Context;
import android.view.WindowManager;

import com.zalrimex.app.binding.ToolbarBinding2;
import com.zalrimex.app.entity.SynthesizeEntity;
import com.zalrimex.app.popup2.SortFilterViewModel;

import io.pritatec.viewmodel.base.viewmodel.BaseContextVModelLayout;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class SynthesizePopup extends BaseContextVModelLayout<ToolbarBinding2, SortFilterViewModel> {
    private String orderNo;

    /**
     * Gets the chosen SynthesizeEntity; it is stored only so that it can be passed to the view
     * model.
     */
    private Consumer<SynthesizeEntity> onConfirm;

    public SynthesizePopup(@NotNull Context context,
                           String orderNo,
                           Consumer<SynthesizeEntity> onConfirm) {
        super(context);
        this.orderNo = orderNo;
        this.onConfirm = onConfirm;
    }

    @Override
    public SortFilterViewModel createViewModel() {
        return new SortFilterViewModel(orderNo, onConfirm);
    }

    @Override
    public void onViewAttached(SortFilterViewModel sortFilterViewModel) {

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

}
