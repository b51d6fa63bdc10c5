/*
 * Exposes three included bindings: a header section, a horizontal tab layout and a view pager. The
 * constructor stores each one and registers it with setContainedBinding in that order, so all
 * three are tied to this parent; HeaderTabPagerBinding supplies them from its layout.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.viewmodel.binding.TabHorizontalLayoutBinding;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public abstract class HeaderTabPagerBaseBinding extends ViewDataBinding {
    public final SectionBinding header;
    public final TabHorizontalLayoutBinding tabLayout;
    public final ViewPagerBindingBase viewPager;

    protected HeaderTabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionBinding header, TabHorizontalLayoutBinding tabLayout, ViewPagerBindingBase viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.tabLayout = tabLayout;
        setContainedBinding(this.tabLayout);
        this.viewPager = viewPager;
        setContainedBinding(this.viewPager);
    }

}
