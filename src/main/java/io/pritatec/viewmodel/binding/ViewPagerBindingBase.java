/*
 * Abstract binding base that keeps the ControlScrollViewPager given by a subclass in a public
 * final field, so presenters can reach the pager directly.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritatec.tab.view.ControlScrollViewPager;

public abstract class ViewPagerBindingBase extends ViewDataBinding {

    public final ControlScrollViewPager pager;

    protected ViewPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ControlScrollViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
