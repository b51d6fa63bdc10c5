/*
 * Non-cancelable dialog that shows text through a MessageViewModel. The message is kept in a field
 * and pushed to the current view model, and is also copied into any view model this dialog creates
 * later.
 */
package io.pritatec.viewmodel.dialog;

import android.content.Context;

import io.pritatec.viewmodel.binding.MessageBinding;
import io.pritatec.viewmodel.common.message.MessageViewModel;

public class MessageDialog extends BaseDialog<MessageBinding, MessageViewModel> {

  private String message;

  public MessageDialog(Context context) {
    super(context);
    setCancelable(false);
  }

  public MessageDialog setMessage(String message) {
    this.message = message;
    getViewModel().setMessage(message);
    return this;
  }


  @Override
  public void onViewAttached(MessageViewModel viewModel) {

  }

  @Override
  public MessageViewModel createViewModel() {
    // Seeds the new view model with the stored message, which is null if setMessage has not run
    // yet.
    MessageViewModel messageViewModel = new MessageViewModel();
    messageViewModel.setMessage(message);
    return messageViewModel;
  }

}
