/*
 * Backs one main tab. bindTab sets two icons and two texts, and selected marks the active tab. A
 * badge view model is created with the item and bound into the content container in bindRootView;
 * setBadgeCount then updates that badge.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.FrameContainerBaseBinding;
import com.zalrimex.app.viewmodel.view.BadgeViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class TabMainItemViewModel extends BaseViewModel<BindingHolder<FrameContainerBaseBinding>> {
    public ObservableField<Drawable> leftIcon = new ObservableField<>();
    public ObservableField<Drawable> rightIcon = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();
    /**
     * Created during field initialisation, so setBadgeCount can be called even before bindRootView
     * attaches the badge to the view.
     */
    private BadgeViewModel tabOptions = createTabOptions();

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_main;
    }

    private BadgeViewModel createTabOptions() {
        BadgeViewModel tabOptions = new BadgeViewModel();
        // The badge maximum is 99, with the plus sign turned off.
        tabOptions.setMaxCount(99);
        tabOptions.setShowPlus(false);
        return tabOptions;
    }

    public void bindTab(int resId, int select, String title, String subtitle) {
        // select feeds the left icon and resId the right one; both are drawable resource ids.
        this.leftIcon.set(getDrawable(select));
        this.rightIcon.set(getDrawable(resId));
        this.subtitle.set(subtitle);
        this.title.set(title);
    }

    @Override
    public void bindRootView(View rootView) {
        ViewModelBinder.bind(getViewInterface().getBinding().contentContainer, this, tabOptions);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public void setBadgeCount(int count) {
        tabOptions.setCount(count);
    }
}
