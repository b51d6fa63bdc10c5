/*
 * Abstract base binding for a layout with three included layouts, a header, a horizontal tab strip
 * and a reusable view pager, each kept as a public non-null field. MainTabLayoutBinding extends it
 * and drives all three from its own invalidation, pending checks and binding pass.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.ObservableStateB;
import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.viewmodel.binding.ViewPagerBindingBase;

public abstract class MultiIncludeBaseBinding extends ViewDataBinding {
    @NonNull
    public final SectionBinding header;
    @NonNull
    public final ObservableStateB tabHorizontal;
    @NonNull
    public final ViewPagerBindingBase reuseViewPager;

    protected MultiIncludeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SectionBinding header, ObservableStateB tabHorizontal, ViewPagerBindingBase reuseViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Each child is registered as contained right after it is assigned, tying it to this
        // parent binding rather than leaving it standalone.
        setContainedBinding(this.header);
        this.tabHorizontal = tabHorizontal;
        setContainedBinding(this.tabHorizontal);
        this.reuseViewPager = reuseViewPager;
        setContainedBinding(this.reuseViewPager);
    }
}
