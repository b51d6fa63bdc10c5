/*
 * Backs the brand detail header row with an observable title for the layout's binding. Once the
 * root view is bound, it paints fill backgrounds on two bound views. It also offers actions that
 * finish the hosting activity, show a bottom dialog or start SearchActivity. The title can be set
 * in the constructor or later through setTitle.
 */
package com.zalrimex.app.viewmodel.view;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ViewHolderBaseBinding;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.BottomDialog;
import com.zalrimex.app.view.activity.SearchActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

public class BrandDetailHeaderViewModel extends BaseViewModel<BindingHolder<ViewHolderBaseBinding>> {

    public ObservableField<String> title = new ObservableField<>();

    public BrandDetailHeaderViewModel(String title) {
        setTitle(title);
    }

    private View getGrayBackgroundView() {
        return getViewInterface().getBinding().divider;
    }

    private View getWhiteBackgroundView() {
        return getViewInterface().getBinding().label;
    }

    private void applyBackgrounds() {
        // Both views get a fill drawable whose second argument is dp_35 in pixels. The divider
        // view gets color_f4f4f4, and the label view gets -1, which as an ARGB int is opaque
        // white.
        getGrayBackgroundView().setBackground(DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_f4f4f4), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_35)));
        getWhiteBackgroundView().setBackground(DrawableFactory.createFillStrokeDrawable(-1, ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_35)));
    }

    @Override
    public void bindRootView(View view) {
        applyBackgrounds();
    }

    /**
     * The context is cast to Activity, so this view model must be bound inside an Activity context
     * or the cast fails.
     */
    public void closeActivity() {
        ((Activity) getContext()).finish();
    }

    public void showDialog() {
        BottomDialog bottomDialog = new BottomDialog(getContext());
        bottomDialog.show();
    }

    public void openSearch() {
        SearchActivity.start(getContext(), 4);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_brand_detail_header;
    }
}
