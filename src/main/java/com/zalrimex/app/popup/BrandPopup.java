/*
 * Full-screen popup for picking brands. It passes the brand list, its own list of already selected
 * brands and a confirm callback to a new BrandFilterViewModel when the base layout asks for one.
 * Its overrides return true for outside-touch dismissal and MATCH_PARENT for both window sizes.
 */
package com.zalrimex.app.popup;

import android.content.Context;
import android.view.WindowManager;

import com.zalrimex.app.binding.BrandFlyBaseBinding;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.popup2.BrandFilterViewModel;

import io.pritatec.viewmodel.base.viewmodel.BaseContextVModelLayout;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrandPopup extends BaseContextVModelLayout<BrandFlyBaseBinding, BrandFilterViewModel> {
    private List<BrandEntity> brands;
    /**
     * Created here so the constructor can copy the caller's selection into a list this popup owns,
     * and the caller's own list object is never handed to the view model.
     */
    private List<BrandEntity> selectedBrands = new ArrayList<>();
    private Consumer<List<BrandEntity>> onConfirm;

    public BrandPopup(@NotNull Context context,
                      @Nullable List<BrandEntity> brands,
                      @Nullable List<BrandEntity> selected,
                      Consumer<List<BrandEntity>> onConfirm) {
        super(context);
        this.brands = brands;
        // A null selection, which the @Nullable annotation allows, leaves the list empty.
        if (selected != null) {
            this.selectedBrands.addAll(selected);
        }
        this.onConfirm = onConfirm;
    }

    @Override
    public BrandFilterViewModel createViewModel() {
        // Reads the fields set in the constructor, so the base class must ask for the view model
        // only after construction has finished.
        return new BrandFilterViewModel(brands, selectedBrands, onConfirm);
    }

    @Override
    public void onViewAttached(BrandFilterViewModel brandFilterViewModel) {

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
