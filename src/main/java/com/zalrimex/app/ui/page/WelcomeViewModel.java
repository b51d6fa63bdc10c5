/*
 * Drives a three-page welcome pager whose indicator follows the selected page, and fetches the
 * theme in the background while the pager is shown. bindRootView builds the pages, binds them
 * through a ViewPagerPresenter and then registers this object as the pager's page listener, so
 * onPageSelected keeps currentPage in step with swipes. enterMain records that the welcome was
 * seen, opens the main screen and closes this one.
 */
package com.zalrimex.app.ui.page;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.zalrimex.app.binding.ReuseBaseBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.view.activity.MainActivity;
import com.zalrimex.app.viewmodel.view.WelcomeTabViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.rx.RxErrorHandler;
import io.pritatec.rx.RxSharedPreference;
import io.pritatec.viewmodel.common.ViewPagerPresenter;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;
import io.pritatec.vmodel.lifecycle.BindLifecycleTransformer;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class WelcomeViewModel
        extends
        BaseViewModel<ViewInterface<ReuseBaseBinding>>
        implements
        ViewPager.OnPageChangeListener {

    /**
     * Index of the selected page, starting at 0; only onPageSelected changes it.
     */
    public ObservableInt currentPage = new ObservableInt();
    /**
     * The indicator drawables and widths are field initializers, so the colour and dimension
     * lookups run while the object is being constructed.
     */
    public Drawable indicatorSelected =
            DrawableFactory.createStrokeRoundDrawable(getColor(R.color.transparent),
                    getColor(R.color.white),
                    getDimensionSize(R.dimen.dp_1),
                    getDimensionSize(R.dimen.dp_25));
    public Drawable indicatorNormal =
            DrawableFactory.createFillStrokeDrawable(getColor(R.color.white),
                    getDimensionSize(R.dimen.dp_25));
    /**
     * The selected indicator is 22dp wide, against 8dp for the others.
     */
    public int selectedIndicatorWidth = getDimensionOffset(
            R.dimen.dp_22);
    public int normalIndicatorWidth = getDimensionOffset(R.dimen.dp_8);

    private ViewPagerPresenter pagerPresenter;

    private void markWelcomeShown() {

        RxSharedPreference.getInstance().
                getBoolean("welcome_page_opened", false).
                set(true);
    }

    private void loadGlobalConfig() {

        // The fetched theme is discarded by the empty consumer. The call is bound to this view
        // model's lifecycle and tracked through addDisposable, and failures go to an error handler
        // tagged with this class and method name.
        addDisposable(
                ThemeCache.getInstance().fetchTheme()
                          .compose(BindLifecycleTransformer.bind(this))
                          .subscribe(
                                  Functions.emptyConsumer(),
                                  RxErrorHandler.create(
                                          WelcomeViewModel.class.getSimpleName() +
                                                  "_getGlobalConfig_"
                                  )
                          )
        );
    }

    @Override
    public void bindRootView(View rootView) {

        List tabList = new ArrayList<>();

        tabList.add(new WelcomeTabViewModel(R.drawable.welcome_1));

        tabList.add(new WelcomeTabViewModel(R.drawable.welcome_2));

        tabList.add(new WelcomeTabViewModel(R.drawable.welcome_3));

        pagerPresenter = new ViewPagerPresenter(tabList);

        ViewModelBinder.bind(
                getViewInterface().getBinding().reuseBinding,
                this,
                pagerPresenter
        );

        // Attached only after the presenter is bound, so from then on page selections reach
        // onPageSelected.
        pagerPresenter.getViewPager().addOnPageChangeListener(this);

        loadGlobalConfig();
    }

    public void enterMain() {

        // The flag is stored before leaving. Finishing this Activity afterwards removes it from
        // the back stack, so pressing back on the main screen does not return here.
        markWelcomeShown();

        MainActivity.start(getContext());

        getViewInterface().getActivity().finish();
    }

    /**
     * Scroll progress is ignored; only the final selection is used.
     */
    @Override
    public void onPageScrolled(int position,
                               float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        currentPage.set(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getItemLayoutId() {

        return R.layout.activity_welcome;
    }
}
