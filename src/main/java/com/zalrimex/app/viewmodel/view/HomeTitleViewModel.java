/*
 * Turns one HomeContentEntity into the display values of a home title block, all in the
 * constructor. The text part and the image part are read separately, and a missing part leaves its
 * fields at the Java defaults (null, 0 or false). The layout is view_home_title, and bindRootView
 * adds nothing to it. The two click handlers open the links kept from the entity through
 * PageNavigator.
 */
package com.zalrimex.app.viewmodel.view;

import android.util.TypedValue;
import android.view.View;

import com.zalrimex.app.binding.ImageCaptionBinding;
import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.entity.HomeImageEntity;
import com.zalrimex.app.entity.HomeTextEntity;
import com.zalrimex.app.entity.HomeTextMoreEntity;
import com.zalrimex.app.helper.ColorParser;
import com.zalrimex.app.helper.PageNavigator;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.vmodel.BaseViewModel;

/**
 * Home title block (CTitle): a caption styled by the server's text settings, an optional image,
 * and an optional "more" link.
 */
public class HomeTitleViewModel extends BaseViewModel<BindingHolder<ImageCaptionBinding>> {

    public String content;
    public int textColor;
    public int backgroundColor;
    /**
     * Font size in pixels; the server gives it in dp.
     */
    public int fontSize;
    /**
     * CSS-like weight: 700 for bold, 400 for normal.
     */
    public int fontWeight;
    public boolean showUnderline;
    public boolean showStatus;
    public String moreText;
    public String imageUrl;

    private String moreLink;
    private String imageLink;

    public HomeTitleViewModel(HomeContentEntity entity) {
        HomeTextEntity text = entity.getText();
        if (text != null) {
            content = text.getContent();
            // Both colours go through ColorParser; the text colour and the background colour are
            // parsed independently of each other.
            textColor = ColorParser.parseColor(text.getColor());
            backgroundColor = ColorParser.parseColor(text.getBackgroundColor());
            // A non-blank size is read as a float in dp and rounded after conversion: "16" on a
            // screen of density 2 gives 32 px. A blank or missing size falls back to the font_14
            // dimension. A non-numeric value such as "16px" makes Float.parseFloat throw, which
            // ends the constructor.
            fontSize = StringUtils.noneBlank(text.getFontSize())
                    ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(text.getFontSize()), ResourceUtils.getResources().getDisplayMetrics()))
                    : ResourceUtils.getDimensionPixelOffset2(R.dimen.font_14);
            fontWeight = parseFontWeight(text.getFontWeight());
            showUnderline = text.isShowUnderline();
            // Without a "more" part, showStatus stays false and moreLink stays null.
            HomeTextMoreEntity more = text.getIsShowMore();
            showStatus = more != null && more.isShowStatus();
            moreLink = more != null ? more.getLink() : null;
        }
        // The "more" label is set even when the entity has no text part.
        moreText = ResourceUtils.getString3(R.string.str_home_title_more);
        HomeImageEntity image = entity.getImage();
        if (image != null) {
            imageUrl = image.getImageUrl();
            imageLink = image.getImageLink();
        }
    }

    /**
     * Examples: "BOLD" gives 700, "600" gives 600, and "normal", "", null, "-5" or "bold " give
     * 400. A digit string too long for an int makes Integer.parseInt throw.
     */
    private static int parseFontWeight(String weight) {
        if ("bold".equalsIgnoreCase(weight)) {
            return 700;
        }
        // noneBlank runs first so that matches is never called on null.
        if (StringUtils.noneBlank(weight) && weight.matches("\\d+")) {
            return Integer.parseInt(weight);
        }
        return 400;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_title;
    }

    /**
     * imageLink is null when the entity had no image part.
     */
    public void onImageClick() {
        PageNavigator.openLink(getContext(), imageLink);
    }

    public void onMoreClick() {
        PageNavigator.openLink(getContext(), moreLink);
    }

    @Override
    public void bindRootView(View rootView) {

    }
}
