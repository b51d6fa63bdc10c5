/*
 * Base for a row binding that exposes one bindable ImageViewModel, held in mItem for subclasses to
 * read when they bind their views.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.viewmodel.common.ImageViewModel;

public abstract class RowBinding extends ViewDataBinding {
    @Bindable
    protected ImageViewModel mItem;

    protected RowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
