/*
 * Tab title for a pager indicator that shows a chosen background drawable only while the tab is
 * selected, setting it on selection and clearing it on deselection.
 */
package com.zalrimex.app.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeProductTabTitleView extends SimplePagerTitleView {

    protected Drawable selectedBgDrawable;

    public HomeProductTabTitleView(Context context) {
        super(context);
    }

    public Drawable getSelectedBgDrawable() {
        return selectedBgDrawable;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackground(null);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The drawable is read at selection time, so it must be set beforehand; a null drawable
        // leaves the selected tab with no background.
        setBackground(selectedBgDrawable);
    }

    public void setSelectedBgDrawable(Drawable selectedBgDrawable) {
        this.selectedBgDrawable = selectedBgDrawable;
    }
}
