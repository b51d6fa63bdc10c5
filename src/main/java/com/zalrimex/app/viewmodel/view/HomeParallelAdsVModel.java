/*
 * Shows a home-page content block of ad images as a nested RecyclerView, either a horizontal list
 * or a vertical grid. The block's numeric type picks the direction, column count, item size and
 * spacing. The constructor settles that layout first and then builds one ParallelAdsViewModel per
 * ad image; a click on an ad reports the click to the tracker and then opens the image's link. On
 * each root-view bind the container is emptied, a new layout helper is bound into it, and the
 * prebuilt ad models are loaded into its adapter.
 */
package com.zalrimex.app.viewmodel.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.viewmodel.item.ParallelAdsViewModel;
import com.zalrimex.app.binding.FrameHolderBinding;
import com.zalrimex.app.entity.HomeAdImageEntity;
import com.zalrimex.app.entity.HomeContentEntity;
import com.zalrimex.app.helper.PageNavigator;
import com.zalrimex.app.sensorsdata.SensorsDataMktType;
import com.zalrimex.app.sensorsdata.SensorsDataMtk;
import com.zalrimex.app.sensorsdata.SensorsDataTracker;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:平行广告
 */
public class HomeParallelAdsVModel extends BaseViewModel<BindingHolder<FrameHolderBinding>> {

    /**
     * Replaced on every bindRootView and null until the first bind.
     */
    private RecyclerViewModel adsLayoutHelper;
    private HomeContentEntity content;
    /**
     * Decides the ad corner radius, dp_8 when true and dp_0 otherwise; type 5 forces it to false
     * after the constructor has stored the caller's value.
     */
    private boolean withMargin;
    /**
     * True only for types 8 and 9, which use a horizontal linear list instead of a grid.
     */
    private boolean isHorizontal;

    /**
     * 各种广告model
     */
    private List<BaseViewModel> adModels = new ArrayList<>();
    /**
     * item的宽高
     */
    private int itemSize = -1;
    /**
     * item行间距
     */
    public int itemSpacing = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
    /**
     * item列间距
     */
    public int columnSpacing = 0;
    /**
     * 每行几列
     */
    private int spanCount = 1;

    public HomeParallelAdsVModel(HomeContentEntity content, boolean withMargin) {
        this.content = content;
        this.withMargin = withMargin;
        // The type is cast to Double, so it must arrive as a boxed Double; applyLayoutType runs
        // before the ad models are built because createAdModel reads the withMargin and itemSize
        // values it sets.
        applyLayoutType(((Double) content.getType()).doubleValue());

        if (ListUtil.isNotEmpty(content.getAdImages())) {
            for (HomeAdImageEntity adImageEntity : content.getAdImages()) {
                // The position comes from indexOf, so it is the 0-based list index for distinct
                // entries, and an entry equal to an earlier one gets the earlier index.
                adModels.add(createAdModel(adImageEntity, content.getAdImages().indexOf(adImageEntity)));
            }
        }
    }

    /**
     * Builds a marketing click event from the block's name, template type and remark plus the ad's
     * position, then sends it; any exception is caught and printed, so the link still opens
     * afterwards in the click handler.
     */
    private void trackAdClick(int position) {
        try {
            SensorsDataMtk mtk = new SensorsDataMtk();
            //广告位名称
            mtk.setMktClass(content.getName());
            //广告位模板类型
            int type = Double.valueOf(String.valueOf(content.getType())).intValue();
            mtk.setMktTemplateType(SensorsDataMktType.templateTypeNames.get(type));
            //物料名称
            mtk.setMktName(content.getRemark());
            //广告位位置编号
            mtk.setMktPositionNumber(position + 1);
            //上报
            SensorsDataTracker.trackMktClick(mtk);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FrameLayout getAdContainer() {
        return getViewHolder().getBinding().rootLayout;
    }

    /**
     * 创建默认layout model
     */
    private RecyclerViewModel createLayoutHelper() {
        // Horizontal types get a linear list; every other type gets a vertical grid with spanCount
        // columns, which stays 1 unless the type set another count.
        RecyclerViewModel helper = isHorizontal ? RecyclerViewModel.createLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL) :
                RecyclerViewModel.createGridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL);
        helper.setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // Only the first item of a horizontal list gets a left inset, so the row starts
                // itemSpacing in from the edge.
                if (isHorizontal && itemPosition == 0) {
                    outRect.left = itemSpacing;
                }
                // Every item gets itemSpacing on its right and top; for type 5 that is 0, so items
                // sit flush.
                outRect.right = outRect.top = itemSpacing;
            }
        });
        return helper;
    }

    /**
     * 构建layout
     *
     * @param typeKey
     */
    private void applyLayoutType(double typeKey) {


        // The fractional part is dropped, so 2.0 and 2.9 both select case 2; a type with no case
        // keeps the field defaults of a vertical single column, itemSize -1 and itemSpacing dp_10.
        int type = (int) typeKey;
        switch (type) {

            case 1:
                isHorizontal = false;
                spanCount = 1;
                columnSpacing = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                return;

            case 3:
                itemSize = -1;
                isHorizontal = false;
                spanCount = 3;
                columnSpacing = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                return;
            case 4:
                itemSize = -1;
                isHorizontal = false;
                spanCount = 4;
                columnSpacing = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                return;
            // Types 8 and 9 only set the item size and direction; spanCount stays at 1, and the
            // linear layout does not read it.
            case 8:
                itemSize = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_300);
                isHorizontal = true;
                return;
            case 9:
                itemSize = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_100);
                isHorizontal = true;
                return;
            // Type 5 is an edge-to-edge single column: withMargin false gives a zero corner
            // radius, and itemSpacing 0 removes the gaps between items.
            case 5:
                withMargin = false;
                isHorizontal = false;
                spanCount = 1;
                itemSpacing = 0;
                return;
            case 2:
                itemSize = -1;
                isHorizontal = false;
                spanCount = 2;
                columnSpacing = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
                return;

        }

    }

    /**
     * 创建单个广告model
     */
    private ParallelAdsViewModel createAdModel(HomeAdImageEntity entity, int position) {
        // Reads withMargin, so it must already include any override from applyLayoutType.
        int radius = withMargin ? ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8) : ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_0);
        // The click handler captures this entity and position; tracking runs first, then the link
        // opens.
        ParallelAdsViewModel parallelAdsViewModel = new ParallelAdsViewModel(entity.getImageUrl(), radius, () -> {
            trackAdClick(position);
            PageNavigator.openLink(getContext(), entity.getImageLink());
        });
        // Passes on itemSize, which is -1 for the grid types and the dp_300 or dp_100 size for
        // types 8 and 9.
        parallelAdsViewModel.setPosition(itemSize);
        return parallelAdsViewModel;
    }

    @Override
    public void bindRootView(View rootView) {
        // The container is emptied so the views from an earlier bind are gone before the new
        // helper is bound into it.
        getAdContainer().removeAllViews();

        adsLayoutHelper = createLayoutHelper();
        ViewModelBinder.bind(getAdContainer(), this, adsLayoutHelper);
        // The adapter is cleared and then refilled from adModels, which the constructor built
        // once, so the same model instances are reused on every bind.
        adsLayoutHelper.getAdapter().clear();
        adsLayoutHelper.getAdapter().addAll(adModels);
        adsLayoutHelper.getAdapter().refresh();


    }

    @Override
    public int getItemLayoutId() {
        return R.layout.view_home_paraellel_ads;
    }
}
