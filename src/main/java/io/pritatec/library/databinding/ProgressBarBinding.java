/*
 * Abstract base for bindings of a layout with a progress bar. The constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package io.pritatec.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressBarBinding extends ViewDataBinding {
  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
