/*
 * Backs one image card in a list. Binding the root view starts an image load through the shared
 * image engine. The first load goes to a custom target that only receives the bitmap. Once the
 * bitmap arrives, the card's height is set from the bitmap's aspect ratio and the URL is displayed
 * into the cover view. runAction lets the layout invoke the stored callback.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalrimex.app.binding.CardImageBinding;
import com.zalrimex.app.ui.DrawableFactory;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.image.ImageHelper;
import io.pritatec.image.engine.ImageEngine;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.reactivex.functions.Action;

public class ParallelAdsViewModel extends BaseViewModel<BindingHolder<CardImageBinding>> {

    public String imageUrl;

    public int cornerRadius;

    /**
     * Starts at -1 until setPosition is called; the setter returns this so it can be chained after
     * the constructor.
     */
    public ObservableInt position = new ObservableInt(-1);

    public Action action;

    private Drawable placeholder;

    public ParallelAdsViewModel(String imageUrl, int cornerRadius, Action action) {
        this.imageUrl = imageUrl;
        this.cornerRadius = cornerRadius;
        this.action = action;
        // The placeholder depends on cornerRadius, so it must be built after that field is
        // assigned; the same drawable serves as both placeholder and error image.
        placeholder = createPlaceholder();
    }

    private ImageView getImageView() {
        return getViewInterface().getBinding().ivCover;
    }

    private CardView getCardView() {
        return getViewInterface().getBinding().cardRoot;
    }

    public ParallelAdsViewModel setPosition(int position) {
        this.position.set(position);
        return this;
    }

    @Override
    public void bindRootView(View rootView) {
        loadImage();
    }

    private void loadImage() {
        ImageEngine engine = ImageHelper.getInstance().getImageEngine();
        engine.displayImageUrlWithTarget(getImageView(), imageUrl, placeholder, placeholder, new CustomTarget<Bitmap>() {

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap can arrive after the view model is no longer attached; the binding
                // accessors below need a bound view, so the resize is skipped then.
                if (!isAttached()) {
                    return;
                }
                // 按图片宽高比调整卡片高度后再显示图片
                getCardView().post(() -> {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getCardView().getLayoutParams();
                    // The int product is cast to float before dividing: a card 1080 wide and a
                    // 750x300 bitmap give 1080*300/750 = 432.
                    layoutParams.height = (int) ((float) (getCardView().getMeasuredWidth() * resource.getHeight()) / resource.getWidth());
                    getCardView().setLayoutParams(layoutParams);

                    ImageEngine engine = ImageHelper.getInstance().getImageEngine();
                    engine.displayImageUrl(getImageView(), imageUrl, placeholder, placeholder);
                });
            }
        });
    }

    public Drawable createPlaceholder() {
        return DrawableFactory.createGradientBackground(cornerRadius);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_parallel_advs;
    }

    /**
     * A null action does nothing, and an exception thrown by the action is printed rather than
     * passed to the caller.
     */
    public void runAction() {
        if (action != null) {
            try {
                action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
