/*
 * A bottom-gravity, full-screen dialog for choosing a product's attribute combination. Its view
 * model receives the product data, the current selection and a callback taking an int.
 * updateSelection pushes new data into a view model that already exists.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalrimex.app.binding.ShadowDialogBinding;
import com.zalrimex.app.entity.ProductDetailData;
import com.zalrimex.app.entity.SelectAttrEntity;
import com.zalrimex.app.viewmodel.dialog.AddCartDialogVModel;

import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class SkuSelectDialog extends BaseViewModelDialog<ShadowDialogBinding, AddCartDialogVModel> {
    private ProductDetailData productDetail;
    private SelectAttrEntity selectAttr;
    private Consumer<Integer> onSelect;

    public SkuSelectDialog(@NotNull Context context, ProductDetailData productDetail,
                           SelectAttrEntity selectAttr,
                           Consumer<Integer> onSelect) {
        super(context);
        this.productDetail = productDetail;
        this.selectAttr = selectAttr;
        this.onSelect = onSelect;
    }

    /**
     * Does nothing before the view model exists, and it does not update the constructor fields. A
     * view model created later therefore starts from the original data.
     */
    public void updateSelection(ProductDetailData productDetail, SelectAttrEntity selectAttr) {
        if (getViewModel() != null) {
            getViewModel().updateData(productDetail, selectAttr);
        }
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewAttached(AddCartDialogVModel viewModel) {

    }

    @Override
    public AddCartDialogVModel createViewModel() {
        // Built from the values given to the constructor, not from any later updateSelection call.
        return new AddCartDialogVModel(productDetail, selectAttr, onSelect);
    }
}
