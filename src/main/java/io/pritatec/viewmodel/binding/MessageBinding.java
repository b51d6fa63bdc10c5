package io.pritatec.viewmodel.binding;

import android.view.View;

/**
 * Binding type of the message dialog, whose view model shows its text in the page-state layout.
 */
public abstract class MessageBinding extends TextBindingBase {

  /**
   * Adds nothing to TextBindingBase; it only gives the dialog's binding its own type.
   */
  protected MessageBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
