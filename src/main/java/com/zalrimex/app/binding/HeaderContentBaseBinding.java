/*
 * Abstract base binding holding an included header binding and the content LinearLayout, both
 * non-null and set once by the subclass constructor.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class HeaderContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final SectionBinding header;
    @NonNull
    public final LinearLayout contentLayout;

    protected HeaderContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       SectionBinding header, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registers the header as a contained binding of this one, so the included layout is
        // handled as a child of this binding rather than on its own.
        setContainedBinding(this.header);
        this.contentLayout = contentLayout;
    }
}
