/*
 * Binds a ShopCartStoreFooterViewModel to a row with one icon and three text views: freight text,
 * tax text with its visibility flag, and weight text. A click on the icon asks the view model to
 * show tax detail. Setters and observable-field callbacks only set bits in a dirty mask under the
 * object lock and request a rebind. executeBindings later takes and clears that mask and refreshes
 * only the views whose bits are set. Each observed field has a fixed local id n, used both when
 * registering it and in onFieldChange, and its mask bit is 1 << n; 0x20 means a full rebind.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.ShopCartStoreFooterViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;
import com.binaryfork.spanny.Spanny;

public class ArticleItemBinding extends ItemInfoBinding implements ViewClickListener.ClickCallback {
  
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sparseIds = null;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * This is the only click listener here, with source id 1, and it sends clicks to
   * _internalCallbackOnClick. The dirty mask below starts with every bit set, but the
   * constructor's invalidateAll replaces it with 0x20 alone.
   */
  private final android.view.View.OnClickListener clickListener;
  // one bit per observed field, plus one for a full rebind
  private long dirtyFlags = -1;

  public ArticleItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
    // mapBindings walks the inflated tree into five slots, with no included layouts and no extra
    // id lookups.
    this(bindingComponent, root, 
      mapBindings(bindingComponent, root, 5, includes, sparseIds));
  }
  private ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 passed on is the number of local observable ids (0 to 4) that onFieldChange handles;
    // slots 1 to 4 hold the child views and slot 0 holds the root LinearLayout.
    super(bindingComponent, root,5
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // The tags used to locate views while mapping are cleared, since the views are now held
    // directly.
    this.iconView.setTag(null);

    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ViewClickListener(this, 1);
    // Marks a full rebind, so the first executeBindings fills every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own mask is checked, because it has no included bindings to ask.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Any pending field bits are covered anyway, because 0x20 is
        // in every mask executeBindings tests.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Variable id 3 is the only one accepted; any other id returns false, so the caller can tell
      // it was not used here.
      if (3 == variableId) {
          setViewModel((ShopCartStoreFooterViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ShopCartStoreFooterViewModel ViewModel) {
    // Registers the view model itself as local observable 2, replacing any earlier view model's
    // registration, so its own change notifications set 0x4.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Reports property 3, the same id setVariable accepts, to this binding's listeners, then
    // schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the registrations in setViewModel and executeBindings: 0 is taxVisible, 1
    // freightText, 2 the view model, 3 weightText and 4 taxText, whatever each handler is called.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.databinding.ObservableField<Spanny>) object, fieldId);
      case 2 :
        return onViewModelChanged((ShopCartStoreFooterViewModel) object, fieldId);
      case 3 :
        return onHeaderChanged((androidx.databinding.ObservableField<Spanny>) object, fieldId);
      case 4 :
        return onCaptionChanged((androidx.databinding.ObservableField<Spanny>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
    // Only field id 0, a change of the whole object, dirties the bit; any other field id is
    // ignored and returns false, as in each handler below.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<Spanny> ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onViewModelChanged(ShopCartStoreFooterViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onHeaderChanged(androidx.databinding.ObservableField<Spanny> ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCaptionChanged(androidx.databinding.ObservableField<Spanny> ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |=0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelTaxVisible = null;
    androidx.databinding.ObservableField<Spanny> viewModelFreightText = null;
    boolean viewModelTaxVisibleGet = false;
    Spanny viewModelFreightTextGet = null;
    androidx.databinding.ObservableField<Spanny> viewModelWeightText = null;
    Spanny viewModelWeightTextGet = null;
    ShopCartStoreFooterViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<Spanny> viewModelTaxText = null;
    Spanny viewModelTaxTextGet = null;

    // Example: a taxText change sets 0x10, which only 0x34 contains, so only the tax text is read
    // and set. Setting a new view model sets 0x4, which all four inner masks contain, so every
    // value is re-read.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x25L) != 0) {

        if (viewModel != null) {
          // read viewModel.taxVisible
          viewModelTaxVisible = viewModel.taxVisible;
        }
        // Registration runs even when the field is null, so a field belonging to a replaced view
        // model stops notifying this binding.
        updateRegistration(0, viewModelTaxVisible);


        // With a null view model or field, the value stays false, and both the icon and the tax
        // text view are given false for visibility.
        if (viewModelTaxVisible != null) {
          // read viewModel.taxVisible.get()
          viewModelTaxVisibleGet = viewModelTaxVisible.get();
        }
      }
      if ((dirtyFlags & 0x26L) != 0) {

        if (viewModel != null) {
          // read viewModel.freightText
          viewModelFreightText = viewModel.freightText;
        }
        updateRegistration(1, viewModelFreightText);


        if (viewModelFreightText != null) {
          // read viewModel.freightText.get()
          viewModelFreightTextGet = viewModelFreightText.get();
        }
      }
      if ((dirtyFlags & 0x2cL) != 0) {

        if (viewModel != null) {
          // read viewModel.weightText
          viewModelWeightText = viewModel.weightText;
        }
        updateRegistration(3, viewModelWeightText);


        if (viewModelWeightText != null) {
          // read viewModel.weightText.get()
          viewModelWeightTextGet = viewModelWeightText.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.taxText
          viewModelTaxText = viewModel.taxText;
        }
        updateRegistration(4, viewModelTaxText);


        if (viewModelTaxText != null) {
          // read viewModel.taxText.get()
          viewModelTaxTextGet = viewModelTaxText.get();
        }
      }
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // One flag drives both the icon and the view showing taxText, so they show or hide together.
      CommonBindingAdapters.bindVisible(this.iconView, viewModelTaxVisibleGet);
      CommonBindingAdapters.bindVisible(this.secondText, viewModelTaxVisibleGet);
    }
    // The click listener is attached only on a full rebind, because it never depends on the view
    // model.
    if ((dirtyFlags & 0x20L) != 0) {
      this.iconView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      // If the view model or field is missing, the null Spanny is passed on to the adapter as the
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelFreightTextGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTaxTextGet);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelWeightTextGet);
    }
  }
  @Override // com.zalrimex.app.click.ViewClickListener.ClickCallback
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ShopCartStoreFooterViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model bound, a click does nothing. sourceId is not read, because id 1 is the
    // only listener created here.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.showTaxDetail();
    }
  }
}
