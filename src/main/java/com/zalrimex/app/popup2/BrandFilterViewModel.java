/*
 * Runs a multi-select brand filter inside a popup. The constructor takes the full brand list, a
 * selection list that this class changes in place, and a confirm callback. bindRootView styles the
 * header and confirm buttons, then shows either an empty hint or a three-column grid of brand
 * items. Each item's click adds its brand to the shared selection or removes it. confirm hands
 * that same list to the callback, reset clears it and unselects every item, and cancel only
 * dismisses, so toggles already made stay in the list.
 */
package com.zalrimex.app.popup2;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.app.binding.BrandFlyBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.BrandEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.item.BrandFilterItem;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.base.viewmodel.BaseItemBindingVModel;
import io.pritatec.viewmodel.common.RecyclerViewModel;
import io.pritatec.viewmodel.common.TextViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

import top.defaults.drawabletoolbox.StateListDrawableBuilder;

public class BrandFilterViewModel extends BaseItemBindingVModel<BrandFlyBaseBinding> {

    /**
     * loadBrands calls isEmpty on this list directly, so it must be non-null by the time the view
     * is bound.
     */
    private List<BrandEntity> brands;

    /**
     * The caller's own list, changed in place by selectListener and reset. createBrandItem accepts
     * null here, but the select listener and reset dereference it directly. add does not check for
     * an existing entry.
     */
    private List<BrandEntity> selectedBrands;

    private RecyclerViewModel brandAdapter;

    /**
     * Public so the layout can bind to it; it is set once in the constructor and never updated
     * afterwards.
     */
    public ObservableBoolean hasBrands = new ObservableBoolean(false);

    private Consumer<List<BrandEntity>> confirmCallback;

    public BrandFilterViewModel(List<BrandEntity> brands,
                                List<BrandEntity> selectedBrands,
                                Consumer<List<BrandEntity>> confirmCallback) {
        this.brands = brands;
        this.selectedBrands = selectedBrands;
        this.confirmCallback = confirmCallback;

        hasBrands.set(ListUtil.isNotEmpty(brands));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.window_brand_filter;
    }

    /**
     * The Boolean is the item's new selected state and the BrandEntity its brand. true adds the
     * brand to selectedBrands and false removes it.
     */
    private BiConsumer<Boolean, BrandEntity> selectListener = (input1, input2) -> {
        if (input1) {
            selectedBrands.add(input2);
        } else {
            selectedBrands.remove(input2);
        }
    };

    /**
     * Normal state uses the color_999999 stroke-press drawable and disabled state the color_bbbbbb
     * stroke drawable, both built with the dp_36 dimension.
     */
    private Drawable createButtonBackground() {
        StateListDrawableBuilder builder = new StateListDrawableBuilder();
        builder.normal(DrawableFactory.createStrokePressDrawable(
                ResourceUtils.getColor3(R.color.color_999999),
                0,
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_36)));
        builder.disabled(DrawableFactory.createStrokeDrawable(
                ResourceUtils.getColor3(R.color.color_bbbbbb),
                0,
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_36)));
        return builder.build();
    }

    private TextView getHeaderView() {
        return getViewInterface().getBinding().chipView;
    }

    /**
     * The header chip gets the neutral state-list background, and the confirm view gets the
     * theme-colored one from getApplyBackground.
     */
    private void applyBackgrounds() {
        getHeaderView().setBackground(createButtonBackground());
        getCountView().setBackground(getApplyBackground());
    }

    private FrameLayout getListContainer() {
        return getViewInterface().getBinding().flContainer;
    }

    private BrandFilterItem createBrandItem(BrandEntity brand) {
        BrandFilterItem item = new BrandFilterItem(brand);
        item.setClickListener(selectListener);
        // Pre-selects the item when its brand is already in the selection. A null selection list
        // leaves every item unselected.
        item.setSelected(selectedBrands != null && selectedBrands.contains(brand));
        return item;
    }

    private RecyclerViewModel createBrandAdapter() {
        RecyclerViewModel recyclerViewModel = new RecyclerViewModel(getContext());
        // A vertical grid with three columns.
        recyclerViewModel.setLayoutManager(new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false){
            // Caps the grid height at dp_336.
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // Ignores the incoming height spec and measures with AT_MOST dp_336, so a short
                // grid can be smaller but a long one never grows past that height.
                int heightSpec = View.MeasureSpec.makeMeasureSpec(
                        ResourceUtils.getDimensionPixelSize2(R.dimen.dp_336),
                        View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, heightSpec);
            }
        });
        recyclerViewModel.setEnabled(false);
        recyclerViewModel.setItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, v, parent, state);
                // Positions 0 to 2 form the first row and get a dp_13 top gap.
                if (parent.getChildAdapterPosition(v)< 3){
                    outRect.top = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_13);
                }
                // The column comes from position % 3. Column 0 gets a dp_16 left gap, column 1 a
                // dp_4 left gap, and column 2 a dp_4 left gap plus a dp_8 right gap. For example,
                // position 5 gives 5 % 3 = 2, so it gets dp_4 left and dp_8 right.
                switch (parent.getChildAdapterPosition(v)%3){
                    case 0: outRect.left = getDimensionOffset(R.dimen.dp_16); break;
                    case 1: outRect.left = getDimensionOffset(R.dimen.dp_4); break;
                    case 2: outRect.left = getDimensionOffset(R.dimen.dp_4);
                            outRect.right = getDimensionOffset(R.dimen.dp_8);
                }
            }
        });
        return recyclerViewModel;
    }

    private TextViewModel createEmptyView() {
        TextViewModel.TextBuilder builder = new TextViewModel.TextBuilder();
        builder.setGravity(Gravity.CENTER);
        builder.setWidth(-1);
        builder.setHeight(R.dimen.dp_160);
        builder.setTextColor(ResourceUtils.getColor3(R.color.color_999999));
        builder.setTextSize(R.dimen.font_14);
        builder.setContent(getString2(R.string.str_brand_empty_hint));
        return builder.build();
    }

    private void loadBrands() {
        // With no brands only the hint text is bound, and brandAdapter stays null on this path;
        // reset reads brandAdapter directly.
        if (brands.isEmpty()) {
            ViewModelBinder.bind(getListContainer(), this, createEmptyView());
        } else {
            brandAdapter = createBrandAdapter();
            ViewModelBinder.bind(getListContainer(), this, brandAdapter);
            int brandCount = brands.size();
            for (int index = 0; index < brandCount; index++) {
                BrandEntity brand = brands.get(index);
                brandAdapter.getAdapter().add(createBrandItem(brand));
            }
            // One refresh after every item has been added.
            brandAdapter.getAdapter().notifyDataChanged();
        }
    }

    @Override
    public void bindRootView(View rootView) {
        applyBackgrounds();
        loadBrands();
    }

    /**
     * Passes the selectedBrands list instance itself to the callback. An exception from the
     * callback is printed and swallowed, so the popup still dismisses.
     */
    public void confirm() {
        if (confirmCallback != null) {
            try {
                confirmCallback.accept(selectedBrands);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getViewInterface().getPopupWindow().dismiss();
    }

    public void cancel() {
        getViewInterface().getPopupWindow().dismiss();
    }

    /**
     * Clears the shared selection and unselects every grid item without calling the callback or
     * dismissing the popup.
     */
    public void reset() {
        selectedBrands.clear();
        int brandCount = brandAdapter.getAdapter().size();
        for (int index = 0; index < brandCount; index++) {
            BrandFilterItem item = (BrandFilterItem) brandAdapter.getAdapter().get(index);
            item.setSelected(false);
        }
        brandAdapter.getAdapter().notifyDataChanged();
    }

    /**
     * A press-stroke drawable in the theme's main color with the dp_36 dimension.
     */
    private Drawable getApplyBackground() {
        return DrawableFactory.createPressStrokeDrawable(
                ThemeCache.getInstance().getMainColor(),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_36));
    }

    private TextView getCountView() {
        return getViewInterface().getBinding().confirmView;
    }

}
