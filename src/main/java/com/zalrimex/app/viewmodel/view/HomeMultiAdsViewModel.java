/*
 * Shows a home-page block of up to five ad images and opens each image's link when tapped. The
 * constructor copies URLs and links by position from the content's image list. Each click handler
 * first records a marketing click for its one-based position, then navigates. Tracking errors are
 * caught, so the navigation always follows.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.binding.FiveImageBinding;
import com.zalrimex.app.entity.HomeAdImageEntity;
import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.sensorsdata.SensorsDataMktType;
import com.zalrimex.app.sensorsdata.SensorsDataMtk;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;

import java.util.List;

public class HomeMultiAdsViewModel extends BaseViewModel<BindingHolder<FiveImageBinding>> {
    /**
     * 8dp when the block is built with line set, otherwise 0dp.
     */
    public int margin;
    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;
    public String fourthImageUrl;
    public String fifthImageUrl;

    private HomeContentEntity content;

    private String firstImageLink;
    private String secondImageLink;
    private String thirdImageLink;
    private String fourthImageLink;
    private String fifthImageLink;

    public HomeMultiAdsViewModel(HomeContentEntity content, boolean line) {
        this.content = content;
        margin = ResourceUtils.getDimensionOffset(line ? R.dimen.dp_8 : R.dimen.dp_0);
        List<HomeAdImageEntity> images = content.getAdImages();
        int count = images.size();
        // Only positions 0 to 4 are copied. Extra images are ignored, and missing ones leave their
        // URL and link null.
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                firstImageUrl = images.get(i).getImageUrl();
                firstImageLink = images.get(i).getImageLink();
            }
            if (i == 1) {
                secondImageUrl = images.get(i).getImageUrl();
                secondImageLink = images.get(i).getImageLink();
            }
            if (i == 2) {
                thirdImageUrl = images.get(i).getImageUrl();
                thirdImageLink = images.get(i).getImageLink();
            }
            if (i == 3) {
                fourthImageUrl = images.get(i).getImageUrl();
                fourthImageLink = images.get(i).getImageLink();
            }
            if (i == 4) {
                fifthImageUrl = images.get(i).getImageUrl();
                fifthImageLink = images.get(i).getImageLink();
            }
        }
    }

    @Override
    public void bindRootView(View rootView) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_portrait_multi_ads;
    }

    public void onFirstClick() {
        trackClick(0);
        openLink(firstImageLink);
    }

    public void onSecondClick() {
        trackClick(1);
        openLink(secondImageLink);
    }

    public void onThirdClick() {
        trackClick(2);
        openLink(thirdImageLink);
    }

    public void onFourthClick() {
        trackClick(3);
        openLink(fourthImageLink);
    }

    public void onFifthClick() {
        trackClick(4);
        openLink(fifthImageLink);
    }

    private void openLink(String link) {
        PageNavigator.openLink(getContext(), link);
    }

    private void trackClick(int index){
        try {
            SensorsDataMtk mktObject = new SensorsDataMtk();
            mktObject.setMktClass(content.getName());
            // Converts the type through its string form and a double, so a value such as 3.0 or
            // "3" becomes 3 before the template-name lookup.
            int type = Double.valueOf(String.valueOf(content.getType())).intValue();
            mktObject.setMktTemplateType(SensorsDataMktType.templateTypeNames.get(type));
            mktObject.setMktName(content.getRemark());
            // Position numbers are one-based, so the first image reports 1.
            mktObject.setMktPositionNumber(index + 1);
            SensorsDataTracker.trackMktClick(mktObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
