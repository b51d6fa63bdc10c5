/*
 * Abstract binding base for a layout with an IncludeTitleBinding include, registered as contained
 * so its rebinds run through this parent, plus a bindable ThirdLevelCategoryItem field.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.item.ThirdLevelCategoryItem;

public abstract class PagerBaseBinding extends ViewDataBinding {
  public final IncludeTitleBinding includeBinding;

  protected PagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBinding = includeBinding;
    setContainedBinding(this.includeBinding);
  }

  @Bindable
  protected ThirdLevelCategoryItem mViewModel;
}
