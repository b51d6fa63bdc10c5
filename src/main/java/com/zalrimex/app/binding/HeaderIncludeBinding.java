/*
 * Exposes an included header section and a content linear layout. The constructor registers the
 * header as a contained binding, so its rebinds run through this parent; HeaderContentBinding
 * extends this class.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.binding.SectionBinding;

public abstract class HeaderIncludeBinding extends ViewDataBinding {
    public final SectionBinding header;
    public final LinearLayout llContent;

    protected HeaderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionBinding header, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.llContent = llContent;
    }

}
