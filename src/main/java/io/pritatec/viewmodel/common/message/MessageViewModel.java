package io.pritatec.viewmodel.common.message;

import io.pritatec.viewmodel.common.TextModel;

/**
 * A message text: the error and empty states of a page, and the text of the message dialog.
 */
public class MessageViewModel extends TextModel {

  public MessageViewModel() {
  }

  public MessageViewModel(String message) {
    super(message);
  }

  /**
   * Notifies like setContent.
   */
  public void setMessage(String message) {
    setContent(message);
  }
}
