/*
 * Abstract data-binding base for a layout with a header, a menu container, a SmartRefreshLayout
 * and a NestedScrollView. Its constructor passes only the component, the root and the observable
 * slot count to ViewDataBinding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新与滚动容器布局绑定。
 * Refresh and scroll container layout binding.
 */
public abstract class RefreshScrollBinding extends ViewDataBinding {

    protected RefreshScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout menuContainer, SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
