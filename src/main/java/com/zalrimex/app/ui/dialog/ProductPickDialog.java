/*
 * A full-screen, bottom-gravity dialog that can be opened from either a product detail or a
 * recommend entry. Each constructor fills one source and leaves the other null. createViewModel
 * picks the ShareDialogVModel constructor according to which source is set.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalrimex.app.binding.ProductPickDialogBinding;
import com.zalrimex.app.entity.ProductDetailEntity;
import com.zalrimex.app.entity.RecommendEntity;
import com.zalrimex.app.viewmodel.dialog.ShareDialogVModel;

import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

public class ProductPickDialog extends BaseViewModelDialog<ProductPickDialogBinding, ShareDialogVModel> {
    private ProductDetailEntity productDetail;
    /**
     * Used only on the product detail path and ignored when the dialog is built from a recommend
     * entry.
     */
    private boolean showAddToCart = false;
    private RecommendEntity recommend;

    public ProductPickDialog(@NotNull Context context,
                             ProductDetailEntity productDetail) {
        super(context);
        this.productDetail = productDetail;
    }

    public ProductPickDialog(@NotNull Context context,
                             RecommendEntity recommend) {
        super(context);
        this.recommend = recommend;
    }

    public ProductPickDialog setShowAddToCart(boolean showAddToCart) {
        this.showAddToCart = showAddToCart;
        return this;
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
    public ShareDialogVModel createViewModel() {
        // A non-null recommend entry takes precedence. Otherwise the detail path runs, even if
        // productDetail is null because the recommend constructor received null.
        return recommend != null ? new ShareDialogVModel(recommend) :
                new ShareDialogVModel(productDetail, showAddToCart);
    }

    @Override
    public void onViewAttached(ShareDialogVModel viewModel) {

    }
}
