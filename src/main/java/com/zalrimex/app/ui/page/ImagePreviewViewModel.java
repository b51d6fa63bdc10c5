/*
 * Shows a swipeable full-screen gallery of image URLs and keeps a bound index label updated with
 * the current position and the total count. Every URL becomes one page view model, and each page
 * gets the same close action, which finishes the hosting activity.
 */
package com.zalrimex.app.ui.page;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.ImagePreviewContract;

import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.common.ViewPagerPresenter;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ImagePreviewViewModel extends BaseViewModel<ViewInterface<ImagePreviewContract>> {

    private int startPosition;
    private List<String> imageUrls;
    /**
     * Initialised with 1 and 1 and replaced in the constructor only when the list has items, so an
     * empty or null list keeps that text.
     */
    public ObservableField<String> indexText = new ObservableField<>(getFormattedString(R.string.str_image_index, 1, 1));

    private Action onCloseAction = () -> close();

    public ImagePreviewViewModel(int startPosition, @Nullable List<String> imageUrls) {
        this.startPosition = startPosition;
        if (ListUtil.isNotEmpty(imageUrls)) {
            // The position is shown one-based; for example, start position 2 with 5 URLs is
            // formatted with 3 and 5.
            indexText.set(getFormattedString(R.string.str_image_index, startPosition + 1, imageUrls.size()));
        }
        this.imageUrls = imageUrls;
    }

    @Override
    public void bindRootView(View view) {
        ViewPagerPresenter presenter = buildPagerAdapter();
        ViewModelBinder.bind(getViewInterface().getBinding().contentBinding, this, presenter);
        // Moves to the starting image once the presenter is bound to the layout.
        presenter.scrollToPage(startPosition, false);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_image_preview;
    }

    private ViewPagerPresenter buildPagerAdapter() {
        List<BaseViewModel> pageList = new ArrayList<>();
        if (ListUtil.isNotEmpty(imageUrls)) {
            for (String imageUrl : imageUrls) {
                // Uses the product package's ImagePreviewViewModel, which shares this class's
                // simple name, so it is fully qualified.
                pageList.add(new com.zalrimex.app.product.viewmodel.ImagePreviewViewModel(imageUrl, onCloseAction));
            }
        }
        ViewPagerPresenter pagerPresenter = new ViewPagerPresenter(pageList);
        pagerPresenter.setPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Each page change re-formats the label from the zero-based index i, for example i
                // = 0 gives 1.
                indexText.set(getFormattedString(R.string.str_image_index, i + 1, imageUrls.size()));
            }
        });
        return pagerPresenter;
    }

    public void close() {
        getViewInterface().getActivity().finish();
    }
}
