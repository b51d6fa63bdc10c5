/*
 * Base binding with no bindable variable; it only exposes a linear container and a title text
 * view, set once in the constructor, so content is set on those views directly.
 */
package com.zalrimex.app.binding;

public abstract class LinearTextBinding extends androidx.databinding.ViewDataBinding {
    
    public final android.widget.LinearLayout container;
    public final android.widget.TextView tvTitle;
    protected LinearTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvTitle = tvTitle;
    }
}
