/*
 * Abstract dialog base, typed by binding T and view model B, that reports -1 for both dialog style
 * and layout id unless a subclass overrides them.
 */
package io.pritatec.viewmodel.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

public abstract class BaseDialog<T extends ViewDataBinding, B extends BaseViewModel>
        extends BaseViewModelDialog<T, B> {

  @Override
  protected int getDialogStyle() {
    return -1;
  }

  @Override
  protected int getDialogLayoutId(){
    return -1;
  }

  public BaseDialog(Context context) {
    super(context);
  }
}
