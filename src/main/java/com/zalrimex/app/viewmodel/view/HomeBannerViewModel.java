/*
 * Builds a home-page image carousel from one content entity. bindRootView binds a banner of image
 * slides into the included view, then adds a dot, strip or text indicator according to the
 * content's indicator type. The banner's page listener keeps the indicator position and the
 * "current / total" label in step. A slide click reports an analytics event and then opens the
 * slide's link. The indicator field is shared between setupIndicator and that page listener.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritatec.banner.view.IndicatorView;
import com.zalrimex.app.binding.FrameContainerBinding;
import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.entity.HomeSlideEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.sensorsdata.SensorsDataMktType;
import com.zalrimex.app.sensorsdata.SensorsDataMtk;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.zalrimex.app.ui.DrawableFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.BannerViewModel;
import io.pritatec.viewmodel.common.ImageViewModel;
import io.pritatec.viewmodel.common.IndicatorViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.library.adapter.holder.BindingHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewModel extends BaseViewModel<BindingHolder<FrameContainerBinding>> {
    /**
     * Text such as "2 / 5"; empty when there are fewer than two slides.
     */
    public ObservableField<String> pageLabel = new ObservableField<>();
    public ObservableBoolean indicatorVisible = new ObservableBoolean(true);
    private HomeContentEntity content;
    /**
     * Set only for indicator types 1 and 2, and null otherwise.
     */
    private IndicatorViewModel indicator;

    public HomeBannerViewModel(HomeContentEntity content) {
        this.content = content;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_banner;
    }

    @Override
    public void bindRootView(View v) {
        // The banner is bound before setupIndicator creates the indicator, which is why the page
        // listener null-checks it.
        ViewModelBinder.bind(getViewInterface().getBinding().includedView, this, createBanner());

        setupIndicator();
    }

    public Drawable createMaskBackground() {
        return DrawableFactory.createRoundedDrawable(ResourceUtils.getColor3(R.color.color_80000000),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_18));
    }

    private ImageViewModel createSlide(HomeSlideEntity entity, int index) {
        ImageViewModel.ImageBuilder builder = new ImageViewModel.ImageBuilder();
        builder.setWidth(-1);
        builder.setHeight(-1);
        builder.setImageUrl(entity.getImageUrl());
        builder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        builder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zero-based slide index is captured per slide, and the report runs before
                // navigation.
                reportBannerClick(index);
                PageNavigator.openLink(getContext(), entity.getImageLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return builder.build();
    }

    private String formatPageLabel(int currentPage) {
        // Null, empty or single-slide content gives no label; otherwise page 2 of 5 gives "2 / 5".
        if (ListUtil.isEmpty(content.getSlides()) || content.getSlides().size() <= 1) {
            return "";
        }

        return currentPage + " / " + content.getSlides().size();
    }

    private void reportBannerClick(int position) {
        try {
            SensorsDataMtk sensorsDataMtk = new SensorsDataMtk();
            sensorsDataMtk.setMktClass(content.getName());
            Object typeD = content.getType();
            // The type arrives as an Object and goes through its string form and Double, so 2.0
            // becomes "2.0" and then 2; a non-numeric value throws and is caught below.
            int type = Double.valueOf(String.valueOf(typeD)).intValue();
            sensorsDataMtk.setMktTemplateType(SensorsDataMktType.imageQualityNames.get(type));
            sensorsDataMtk.setMktName(content.getRemark());
            // Analytics positions are 1-based, so the first slide reports 1.
            sensorsDataMtk.setMktPositionNumber(position + 1);

            SensorsDataTracker.trackMktClick(sensorsDataMtk);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 构建普通的轮播图
    private BannerViewModel createBanner() {
        // Requires getType to hold a Double. Exactly 1.0 picks the dp_170 height; any other value
        // picks dp_280.
        boolean isLandscape = ((Double) content.getType()).doubleValue() == 1.0;

        List<BaseViewModel> slides = new ArrayList<>();
        for (int i = 0; i < content.getSlides().size(); i++) {
            // Each slide is cast to HomeSlideEntity, and its index is kept for analytics.
            slides.add(createSlide((HomeSlideEntity) content.getSlides().get(i), i));
        }

        BannerViewModel.Builder bannerBuilder = new BannerViewModel.Builder(this);
        bannerBuilder.setHeight(isLandscape ? R.dimen.dp_170 : R.dimen.dp_280);
        bannerBuilder.setAutoPlay(true);
        bannerBuilder.setLoop(true);
        bannerBuilder.setItems(slides);
        bannerBuilder.setInterval(3000);
        // The banner index is zero-based and the label is one-based, so index 0 shows "1 / n".
        bannerBuilder.setOnPageSelectedListener(index -> {
            if (indicator != null) {
                indicator.getIndicatorView().setCurrentPosition(index);
            }
            pageLabel.set(formatPageLabel(index + 1));
        });

        return bannerBuilder.build();
    }

    private IndicatorViewModel createStripIndicator() {
        IndicatorView.Builder indicatorViewBuilder = new IndicatorView.Builder();
        // One indicator per slide, so the positions set by the page listener stay in range.
        indicatorViewBuilder.setCount(content.getSlides().size());
        indicatorViewBuilder.setIndicatorWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12));
        indicatorViewBuilder.setIndicatorHeight(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_4));
        indicatorViewBuilder.setIndicatorSpacing(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12));
        indicatorViewBuilder.setIndicatorDrawable(R.drawable.selector_strip_indicator);

        return new IndicatorViewModel(indicatorViewBuilder);
    }

    private IndicatorViewModel createDotIndicator() {
        IndicatorView.Builder indicatorViewBuilder = new IndicatorView.Builder();
        indicatorViewBuilder.setCount(content.getSlides().size());
        indicatorViewBuilder.setIndicatorWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6));
        indicatorViewBuilder.setIndicatorHeight(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6));
        indicatorViewBuilder.setIndicatorSpacing(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_6));
        indicatorViewBuilder.setIndicatorDrawable(R.drawable.selector_dot_indicator);

        return new IndicatorViewModel(indicatorViewBuilder);
    }

    private FrameLayout getIndicatorContainer() {
        return getViewInterface().getBinding().frameLayout;
    }

    private void setupIndicator() {
        // Clears any earlier indicator so a rebind does not stack a second one.
        getIndicatorContainer().removeAllViews();

        // 1 selects dots, 2 a strip and 3 the text label. Any other value adds no indicator and
        // leaves indicatorVisible and pageLabel unchanged.
        switch (content.getIndicatorType()) {
            case 1: {
                // Hidden when there are fewer than two slides.
                indicatorVisible.set(hasMultipleSlides());
                // 使用小圆点效果
                indicator = createDotIndicator();
                ViewModelBinder.bind(getIndicatorContainer(), this, indicator);
            }
            break;
            case 2: {
                indicatorVisible.set(hasMultipleSlides());
                // 条形指示器
                indicator = createStripIndicator();
                ViewModelBinder.bind(getIndicatorContainer(), this, indicator);
            }
            break;
            case 3: { // 指示器用文字
                // Text mode leaves indicator unset, so the page listener only updates the label.
                indicatorVisible.set(false);
                // Seeded with page 1 so the label shows before any page-selection callback.
                pageLabel.set(formatPageLabel(1));
            }
            break;
        }
    }

    private boolean hasMultipleSlides() {
        // True only for more than one slide; null or empty lists count as false.
        return ListUtil.isNotEmpty(content.getSlides()) && content.getSlides().size() > 1;
    }
}
