/*
 * Abstract base binding that keeps the non-null HtmlTextView a subclass passes in, exposed as the
 * public final field htmlView.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HtmlTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView htmlView;

    protected HtmlTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  HtmlTextView htmlView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlView = htmlView;
    }
}
