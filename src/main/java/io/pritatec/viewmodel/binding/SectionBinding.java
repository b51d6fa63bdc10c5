/*
 * Base for a section layout binding that exposes its header, body and footer LinearLayouts as
 * public final fields and holds one bindable HeaderViewModel in mViewModel; the constructor only
 * stores the three layouts that a subclass passes in.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.HeaderViewModel;

public abstract class SectionBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    @Bindable
    protected HeaderViewModel mViewModel;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
    }
}
