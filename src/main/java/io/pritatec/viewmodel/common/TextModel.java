/*
 * Holds a text for the include_page_state layout. setContent calls notifyChange so a bound layout
 * sees the new text, while the constructor sets the text without notice.
 */
package io.pritatec.viewmodel.common;

import android.view.View;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.TextBindingBase;
import io.pritatec.vmodel.BaseViewModel;

/**
 * A line of text shown in the page-state layout.
 */
public class TextModel extends BaseViewModel<BindingHolder<TextBindingBase>> {

  private String content;

  public TextModel() {
  }

  public TextModel(String content) {
    this.content = content;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
    notifyChange();
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.include_page_state;
  }

  @Override
  public void bindRootView(View rootView) {
  }
}
