/*
 * Binds a BottomButtonViewModel to a single text view inside a LinearLayout. The text comes from
 * an observable string, the row height from an observable int and the background from
 * createBackground, and a click calls onButtonClick. The dirty mask uses 0x1 for text, 0x2 for the
 * view model, 0x4 for buttonHeight and 0x8 for a full rebind; setters and field callbacks set
 * these bits and executeBindings consumes them. The background is not observed, so it is rebuilt
 * only when a view model is set or a full rebind runs.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.BottomButtonViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;

public class TextItemBinding extends ContentBinding implements ViewClickListener.ClickCallback {
  
  @Nullable
  private static final IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sparseIds = null;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView titleView;
  /**
   * This is the only click listener, with source id 1, and it is attached to titleView.
   */
  private final android.view.View.OnClickListener clickListener;
  // one bit per observed field, plus one for a full rebind
  private long dirtyFlags = -1;

  public TextItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
    // Two slots: the root LinearLayout (0) and titleView (1).
    this(bindingComponent, root, 
      mapBindings(bindingComponent, root, 2, includes, sparseIds));
  }
  private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the count of local observable ids: 0 is text, 1 the view model and 2 buttonHeight.
    super(bindingComponent, root,3
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 0x8 is in every mask executeBindings tests, so this refreshes everything, including the
        // click listener.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (3 == variableId) {
          setViewModel((BottomButtonViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable BottomButtonViewModel ViewModel) {
    // Registers the view model as local id 1, replacing any earlier one, so its own notifications
    // set 0x2.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is viewModel.text and id 2 is viewModel.buttonHeight, matching the registrations
    // in executeBindings, whatever the handlers are called.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onViewModelChanged((BottomButtonViewModel) object, fieldId);
      case 2 :
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<String> ViewModel, int fieldId) {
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
  private boolean onViewModelChanged(BottomButtonViewModel ViewModel, int fieldId) {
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
  private boolean onCountChanged(androidx.databinding.ObservableInt ViewModel, int fieldId) {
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

  @Override
  protected void executeBindings() {
    // Snapshot and reset happen together under the lock, so notifications during the pass are not
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelButtonHeight = null;
    java.lang.String viewModelTextGet = null;
    androidx.databinding.ObservableField<String> viewModelText = null;
    BottomButtonViewModel viewModel = this.viewModel;
    int viewModelButtonHeightGet = 0;
    android.graphics.drawable.Drawable viewModelCreateBackground = null;

    // Example: a buttonHeight change sets 0x4, and only 0xe contains it, so just the row height is
    // re-read and applied while the text and background stay untouched.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.text;
        }
        updateRegistration(0, viewModelText);


        if (viewModelText != null) {
          // read viewModel.text.get()
          viewModelTextGet = viewModelText.get();
        }
      }
      // createBackground is called, not observed, so a new drawable is made only when the view
      // model bit or the full-rebind bit is dirty. A change behind it alone does not refresh the
      // background.
      if ((dirtyFlags & 0xaL) != 0) {

        if (viewModel != null) {
          // read viewModel.createBackground()
          viewModelCreateBackground = viewModel.createBackground();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.buttonHeight
          viewModelButtonHeight = viewModel.buttonHeight;
        }
        // Registering even a null field drops the listener on a previous view model's
        // buttonHeight.
        updateRegistration(2, viewModelButtonHeight);


        if (viewModelButtonHeight != null) {
          // read viewModel.buttonHeight.get()
          viewModelButtonHeightGet = viewModelButtonHeight.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With a null view model or field, the height passed is 0.
      CommonBindingAdapters.bindViewHeight(this.rootLayout, viewModelButtonHeightGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, viewModelCreateBackground);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is attached only on a full rebind, because it does not depend on the view
      // model.
      this.titleView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTextGet);
    }
  }
  @Override // com.zalrimex.app.click.ViewClickListener.ClickCallback
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    BottomButtonViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model bound, a click does nothing. sourceId is not read, because id 1 is the
    // only listener.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onButtonClick();
    }
  }
}
