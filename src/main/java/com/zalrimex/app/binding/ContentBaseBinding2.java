/*
 * Abstract base for a layout bound to an OrderDetailViewModel. It holds a placeholder frame, a
 * content frame, an included header binding and a footer layout, all passed in by a subclass after
 * the views are mapped.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.ui.page.OrderDetailViewModel;
import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class ContentBaseBinding2 extends ViewDataBinding   {

    @Bindable
    protected OrderDetailViewModel mOrderDetailViewModel;
    public final FrameLayout placeholderView;
    public final FrameLayout contentContainer;
    public final SectionBinding headerBinding;
    public final LinearLayout footerLayout;

    protected ContentBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout placeholderView
        , FrameLayout contentContainer
        , SectionBinding headerBinding
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.contentContainer = contentContainer;
        this.headerBinding = headerBinding;
        // Makes this binding the container of the header include, so the include is handled as its
        // child.
        setContainedBinding(this.headerBinding);
        this.footerLayout = footerLayout;
    }
}
