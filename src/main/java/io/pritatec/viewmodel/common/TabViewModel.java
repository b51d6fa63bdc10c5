/*
 * Builds a horizontal tab strip. A TabBuilder inflates and binds one view per added view model
 * against a host model, and collects colour, indicator, view pager and scrolling settings.
 * TabViewModel keeps that builder and turns it into a fresh TabModel on each getTabModel call,
 * while the layout, height, width and selected-position getters read the builder directly. The
 * host's context is read once, in the TabBuilder constructor, to get the inflater, so the host
 * must already have a context then.
 */
package io.pritatec.viewmodel.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritatec.tab.model.TabModel;
import com.pritatec.tab.style.TabIndicator;
import com.pritatec.tab.style.TabStyle;
import com.pritatec.tab.view.ControlScrollViewPager;
import com.pritatec.tab.view.TabHorizontalLayout;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.ListUtil;
import io.pritatec.viewmodel.R;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

import java.util.ArrayList;
import java.util.List;

public class TabViewModel extends BaseViewModel<BindingHolder<ViewDataBinding>> {

    /**
     * Shared with the caller's TabBuilder, not copied, so later builder changes reach the next
     * TabModel built.
     */
    private TabBuilder builder;

    public TabModel buildTabModel() {
        // Each call makes a new TabModel and passes the builder's tab view list itself. When
        // showIndicator is false, spacing and tabHeight go in as 0; when roundIndicator is false,
        // the textStyle slot goes in as 0. For example, the defaults give spacing 10, tabHeight
        // 100 and Typeface.NORMAL, and setShowIndicator(false) turns the first two into 0.
        return new TabModel()
                .setTabViews(builder.tabViews)
                .setSmoothScroll(builder.smoothScroll)
                .setColors(builder.tabColors)
                .setTabIndicator(builder.tabIndicator)
                .setPageChangeListener(builder.pageChangeListener)
                .setViewPager(builder.viewPager)
                .setSpacing(builder.showIndicator ? builder.spacing : 0.0F)
                .setTabHeight(builder.showIndicator ? builder.tabHeight : 0.0F)
                .setShowIndicator(builder.showIndicator)
                .setTextStyle(builder.roundIndicator ? builder.textStyle : 0)
                .setTabStyle(builder.tabStyle)
                .setBoldSelected(builder.boldSelected)
                .setTabClickable(builder.tabClickable)
                .setScrollable(builder.scrollable);

    }

    public TabModel getTabModel() {
        // Not cached: two calls return different TabModel objects holding the settings current at
        // each call.
        return buildTabModel();
    }

    /**
     * The strip this model is bound to (the root of its layout).
     */
    public TabHorizontalLayout getTabLayout() {
        return (TabHorizontalLayout) getRootView();
    }

    public TabViewModel(TabBuilder tabBuilder) {
        this.builder = tabBuilder;
    }

    @Override
    public void bindRootView(View rootView) {
    }

    public <V> V getViewModel(int position) {
        // Unchecked cast to the caller's target type; a wrong type fails with ClassCastException
        // where the result is used. null comes back under the same rules as
        // TabBuilder.getViewModel.
        return (V) builder.getViewModel(position);
    }

    @Override
    public int getItemLayoutId() {
        return builder.layoutRes;
    }

    /**
     * Height of the tab strip in pixels; 0 wraps the tabs.
     */
    public int getHeight() {
        return builder.height;
    }

    /**
     * The strip has no background colour of its own.
     */
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /**
     * -2 by default, the ViewGroup.LayoutParams value for wrap_content.
     */
    public int getTabWidth() {
        return builder.tabWidth;
    }

    public int getSelectedPosition() {
        return builder.selectedPosition;
    }

    /**
     * Fluent builder whose setters return this. tabViews and viewModels are parallel lists in
     * which index i refers to the same tab in both.
     */
    public static class TabBuilder {
        private int tabWidth = -2;
        private int tabHeight = 100;
        private int spacing = 10;
        /**
         * A single red colour unless setTabColors or setIndicatorColors replaces the array.
         */
        private int[] tabColors = {Color.RED};
        private List<View> tabViews = new ArrayList<>();
        private List<BaseViewModel> viewModels = new ArrayList<>();
        private int selectedPosition = 0;
        private boolean showIndicator = true;
        private boolean smoothScroll = true;
        private boolean tabClickable = true;
        private boolean scrollable = true;
        private int layoutRes = R.layout.include_tab_horizontal_layout_view_model;
        private LayoutInflater inflater;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private boolean boldSelected = false;
        private TabIndicator tabIndicator;
        private TabStyle tabStyle;
        private BaseViewModel host;
        private int textStyle = Typeface.NORMAL;
        private ControlScrollViewPager viewPager;
        /**
         * 0 by default, which the getHeight comment treats as wrapping the tabs.
         */
        private int height = 0;
        private boolean roundIndicator = true;

        public TabViewModel build() {
            return new TabViewModel(this);
        }

        public TabBuilder(BaseViewModel host) {
            this.host = host;
            // The host must already return a usable context here; the inflater is kept for every
            // later createTabView call.
            this.inflater = LayoutInflater.from(host.getContext());
        }


        public TabBuilder setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        public TabBuilder setTextStyle(int textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public TabBuilder setTabHeight(int tabHeight) {
            this.tabHeight = tabHeight;
            return this;
        }

        public TabBuilder setTabWidth(int tabWidth) {
            this.tabWidth = tabWidth;
            return this;
        }

        public TabBuilder addViewModel(BaseViewModel viewModel) {
            // Both lists grow in the same call, keeping tab i's model and view at the same index.
            // The view is inflated and bound right away, not when build() runs.
            viewModels.add(viewModel);
            tabViews.add(createTabView(viewModel));
            return this;
        }

        public TabBuilder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public TabBuilder setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        public TabBuilder setTabClickable(boolean enable) {
            this.tabClickable = enable;
            return this;
        }

        private View createTabView(BaseViewModel viewModel) {
            // Inflated with no parent, so the root gets layout params before its sizes are bound.
            ViewDataBinding binding = DataBindingUtil.inflate(getInflater(), viewModel.getItemLayoutId(), null, false);
            // Width wraps the tab's content and height matches the parent it is later added to.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Binds the tab's model with the host; only the root view is kept, not the binding
            // object.
            ViewModelBinder.bind(binding, host, viewModel);
            return binding.getRoot();
        }

        public TabBuilder setViewPager(ControlScrollViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public TabBuilder setSmoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
            return this;
        }

        public TabBuilder setTabColors(int... tabColors) {
            // The varargs array is stored as passed; calling with no arguments stores an empty
            // array.
            this.tabColors = tabColors;
            return this;
        }

        public TabBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * In adjust mode the tabs share the strip's width instead of scrolling.
         */
        public TabBuilder setAdjustMode(boolean adjustMode) {
            return setScrollable(!adjustMode);
        }

        /**
         * The builder keeps the indicator's width in tabHeight, its height in spacing and its
         * corner radius in textStyle (see buildTabModel).
         */
        public TabBuilder setIndicatorWidth(int width) {
            return setTabHeight(width);
        }

        public TabBuilder setIndicatorHeight(int height) {
            return setSpacing(height);
        }

        public TabBuilder setIndicatorRadius(int radius) {
            return setTextStyle(radius);
        }

        /**
         * A square indicator ignores the radius.
         */
        public TabBuilder setRoundIndicator(boolean roundIndicator) {
            this.roundIndicator = roundIndicator;
            return this;
        }

        public TabBuilder setIndicatorColors(int... colors) {
            return setTabColors(colors);
        }

        public TabBuilder addTab(BaseViewModel viewModel) {
            // Same as addViewModel.
            return addViewModel(viewModel);
        }

        public TabBuilder setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
            // Same as setPageChangeListener.
            return setPageChangeListener(pageChangeListener);
        }

        public LayoutInflater getInflater() {
            return inflater;
        }

        public TabBuilder setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        public BaseViewModel getViewModel(int position) {
            // Returns null when ListUtil.isEmpty reports the list empty or when position is at or
            // past the end; with two tabs, position 2 gives null. A negative position reaches
            // List.get and throws IndexOutOfBoundsException.
            if (!ListUtil.isEmpty(viewModels) && position < viewModels.size()) {
                return viewModels.get(position);
            }
            return null;
        }
    }


}
