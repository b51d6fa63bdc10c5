/*
 * Renders a product's HTML description into an HtmlTextView each time the view model is bound.
 */
package com.zalrimex.app.product.viewmodel;

import android.view.View;

import com.zalrimex.app.binding.HtmlTextBaseBinding;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductDetailDescViewModel extends BaseViewModel<BindingHolder<HtmlTextBaseBinding>> {

    private String htmlText;

    public ProductDetailDescViewModel(String htmlText) {
        this.htmlText = htmlText;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_product_detail_desc;
    }

    private HtmlTextView getHtmlView(){
        return  getHolder().getBinding().htmlView;
    }

    @Override
    public void bindRootView(View v) {
        HtmlTextView htmlTextView = getHtmlView();

        // HtmlHttpImageGetter loads the images referenced in the HTML from their URLs and draws
        // them into the same view.
        htmlTextView.setHtml(htmlText, new HtmlHttpImageGetter(htmlTextView));
    }
}
