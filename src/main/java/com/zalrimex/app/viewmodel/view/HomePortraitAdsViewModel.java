/*
 * Shows a home-page row of up to three ad images, each opening its own link when tapped. The
 * constructor copies URLs and links from the content's image list by position. Each click reports
 * a marketing click with a one-based position before navigating.
 */
package com.zalrimex.app.viewmodel.view;

import android.view.View;

import com.zalrimex.app.binding.ImageRowBinding;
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

public class HomePortraitAdsViewModel extends BaseViewModel<BindingHolder<ImageRowBinding>> {

    public int margin;
    public String firstImageUrl;
    private String firstImageLink;
    public String secondImageUrl;
    private String secondImageLink;
    public String thirdImageUrl;
    private String thirdImageLink;

    private HomeContentEntity content;

    public HomePortraitAdsViewModel(HomeContentEntity content, boolean line) {
        this.content = content;
        // Uses an 8dp margin when line is set and 0dp when it is not.
        margin = ResourceUtils.getDimensionOffset(line ? R.dimen.dp_8 : R.dimen.dp_0);
        List<HomeAdImageEntity> images = content.getAdImages();
        int count = images.size();
        // Positions beyond 2 are ignored. Missing positions keep null URL and link.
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
        }
    }

    @Override
    public void bindRootView(View rootView) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_portrait_ads;
    }

    public void onFirstClick() {
        trackClick(0);
        PageNavigator.openLink(getContext(), firstImageLink);
    }

    public void onSecondClick() {
        trackClick(1);
        PageNavigator.openLink(getContext(), secondImageLink);
    }

    public void onThirdClick() {
        trackClick(2);
        PageNavigator.openLink(getContext(), thirdImageLink);
    }

    private void trackClick(int index){
        try {
            SensorsDataMtk mktObject = new SensorsDataMtk();
            mktObject.setMktClass(content.getName());
            // Parses the type through its string form so that both integral and decimal values map
            // to an int key. For example, 2.0 becomes 2.
            int type = Double.valueOf(String.valueOf(content.getType())).intValue();
            mktObject.setMktTemplateType(SensorsDataMktType.templateTypeNames.get(type));
            mktObject.setMktName(content.getRemark());
            mktObject.setMktPositionNumber(index + 1);
            SensorsDataTracker.trackMktClick(mktObject);
        } catch (Exception ex) {
            // Tracking failures are swallowed so the click handler still navigates.
            ex.printStackTrace();
        }
    }
}
