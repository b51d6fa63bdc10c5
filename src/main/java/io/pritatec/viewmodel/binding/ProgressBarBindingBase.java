/*
 * Exposes the MaterialProgressBar found in a subclass's layout as a public final field and
 * forwards the other constructor arguments to ViewDataBinding as they are.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressBarBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialProgressBar progressBar;

    protected ProgressBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
