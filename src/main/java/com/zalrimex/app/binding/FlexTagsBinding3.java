/*
 * Abstract data-binding holder whose only state beyond the ViewDataBinding base is the
 * FlexboxLayout of tags passed in by a generated subclass.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding3 extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexTags;

  protected FlexTagsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTags = flexTags;
  }
}
