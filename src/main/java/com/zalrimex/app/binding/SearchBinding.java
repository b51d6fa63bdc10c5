/*
 * Abstract binding base that holds one SearchBarBinding header and two TitleBaseBinding items.
 * Each is registered as contained right after it is stored, so their rebind requests go through
 * this binding. ActivitySearchBinding supplies all three from its mapped includes.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SearchBarBinding headerBinding;

  @NonNull
  public final TitleBaseBinding firstItemBinding;

  @NonNull
  public final TitleBaseBinding secondItemBinding;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBarBinding headerBinding, TitleBaseBinding firstItemBinding,
      TitleBaseBinding secondItemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.firstItemBinding = firstItemBinding;
    setContainedBinding(this.firstItemBinding);
    this.secondItemBinding = secondItemBinding;
    setContainedBinding(this.secondItemBinding);
  }
}
