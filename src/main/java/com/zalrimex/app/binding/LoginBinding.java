/*
 * Binds SmsCodeLoginViewModel to a layout made of a themed FrameLayout holding the header include,
 * a LinearLayout holding the SMS-code include, a hint TextView and an action TextView. The model's
 * observable fields are registered as local fields. Each change sets one dirty bit, requestRebind
 * schedules executeBindings, and executeBindings uses bit masks to refresh only the affected views
 * before flushing both included bindings. Clicks on the action view come back through
 * _internalCallbackOnClick, which picks requestSmsCode or submitSmsCode from isBindPhone.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.viewmodel.binding.SectionBinding;

public class LoginBinding extends LoginBaseBinding implements ViewClickListener.ClickCallback {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 to 4 are tagged views, 5 and 6 are the includes, and 7 is the ShadowLayout
    // found by id. The first argument of setIncludes is the slot of the containing view, so the
    // header sits inside slot 1 and the SMS-code view inside slot 2.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"include_header"},
        new int[] {5},
        new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.include_header});
    sIncludes.setIncludes(2, 
        new String[] {"view_sms_code"},
        new int[] {6},
        new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.view_sms_code});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.wta.NewCloudApp.jiuwei207279.R.id.sl_login, 7);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.FrameLayout mboundView1;
  private final android.widget.LinearLayout mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView4;
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  // dirty flags
  private long mDirtyFlags = -1L;

  public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields: codeEnabled, hintText, isBindPhone, smsCode, viewModel and header, matching
    // the onFieldChange cases 0 to 5.
    super(bindingComponent, root, 6
      , (SectionBinding) bindings[5]
      , (com.zalrimex.app.view.widget.ShadowLayout) bindings[7]
      , (com.zalrimex.app.binding.SearchBinding2) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ViewClickListener(this, 1);
    // Sets the full-refresh bit 0x80, so the first executeBindings fills every view, reads the
    // theme colour and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x80 instead of OR-ing it, because every refresh mask (0x91, 0x92, 0x94, 0xd0)
        // includes 0x80, so a full pass recomputes everything anyway.
        mDirtyFlags = 0x80L;
    }
    // Included bindings are invalidated with this one, so a full refresh also redraws the header
    // and SMS-code views.
    headerBinding.invalidateAll();
    smsCodeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true if this binding or either included binding still has unapplied changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (smsCodeBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only one accepted; any other id leaves the model untouched and returns
    // false.
    if (3 == variableId) {
      setViewModel((com.zalrimex.app.ui.page.SmsCodeLoginViewModel) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(com.zalrimex.app.ui.page.SmsCodeLoginViewModel viewModel) {
    // Moves local field 4's listener from the previous model to the new one; a null model simply
    // unregisters the slot.
    updateRegistration(4, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x10 appears in every refresh mask, so a new model recomputes all model-derived
        // views and re-registers slots 0 to 2 to its fields.
        mDirtyFlags |= 0x10L;
    }
    // Notifies listeners with id 3, the same id that setVariable accepts for the model.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed on to both included bindings so they observe with the same owner as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    smsCodeBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler turns a change whose field id matches into one dirty bit and returns true,
    // which makes the base class request a rebind. Unmatched field ids return false and cause no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onCodeEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onHintTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
      case 2 :
        return onIsBindPhoneChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onSmsCodeChanged((com.zalrimex.app.binding.SearchBinding2) object, fieldId);
      case 4 :
        return onViewModelChanged((com.zalrimex.app.ui.page.SmsCodeLoginViewModel) object, fieldId);
      case 5 :
        return onHeaderChanged((SectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onCodeEnabledChanged(androidx.databinding.ObservableBoolean ViewModelCodeEnabled, int fieldId) {
    // Field id 0 is the whole-object change that an ObservableBoolean reports when its value is
    // set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHintTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelHintText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsBindPhoneChanged(androidx.databinding.ObservableBoolean ViewModelIsBindPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSmsCodeChanged(com.zalrimex.app.binding.SearchBinding2 SmsCodeBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(com.zalrimex.app.ui.page.SmsCodeLoginViewModel ViewModel, int fieldId) {
    // Field id 0 marks all model-derived views. Id 8 sets only 0x40, which lies in mask 0xd0
    // alone, so just the action view's background is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // property 8 of the view model affects the button background
    else if (fieldId == 8) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onHeaderChanged(SectionBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrimex.app.ui.page.SmsCodeLoginViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<android.text.SpannableString> viewModelHintText = null;
    boolean viewModelIsBindPhoneGet = false;
    android.text.SpannableString viewModelHintTextGet = null;
    int colorPrimaryColor = 0;
    boolean viewModelCodeEnabledGet = false;
    java.lang.String buttonText = null;
    android.graphics.drawable.Drawable viewModelButtonBackground = null;
    androidx.databinding.ObservableBoolean viewModelIsBindPhone = null;
    androidx.databinding.ObservableBoolean viewModelCodeEnabled = null;

    // Bit 0x80 comes from invalidateAll, so the theme colour is read on full refreshes and not on
    // model changes.
    if ((dirtyFlags & 0x80L) != 0) {
        colorPrimaryColor = com.zalrimex.app.cache.ThemeCache.getInstance().getMainColor();
    }
    // 0xd7 is the union of the four masks below. For example, a hintText change sets only 0x2: the
    // test 0x2 & 0xd7 passes, but only the 0x92 block runs and only the hint text is reset.
    if ((dirtyFlags & 0xd7L) != 0) {
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeEnabled
                    viewModelCodeEnabled = viewModel.codeEnabled;
                }
            // Registering even a null value matters: with no model, the slot is unregistered, so a
            // previous model's codeEnabled stops triggering rebinds.
            updateRegistration(0, viewModelCodeEnabled);
                if (viewModelCodeEnabled != null) {
                    // read viewModel.codeEnabled.get()
                    viewModelCodeEnabledGet = viewModelCodeEnabled.get();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
            updateRegistration(1, viewModelHintText);
                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBindPhone
                    viewModelIsBindPhone = viewModel.isBindPhone;
                }
            updateRegistration(2, viewModelIsBindPhone);
                if (viewModelIsBindPhone != null) {
                    // read viewModel.isBindPhone.get()
                    viewModelIsBindPhoneGet = viewModelIsBindPhone.get();
                }
            if((dirtyFlags & 0x94L) != 0) {
                if(viewModelIsBindPhoneGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // isBindPhone stays false when the model or the field is null, so the str_login
                // text is the fallback and str_bind_now needs an explicit true.
                buttonText = mboundView4.getResources().getString(viewModelIsBindPhoneGet ? R.string.str_bind_now : R.string.str_login);
        }
        // 0xd0 combines full refresh, model replacement and property 8. getButtonBackground is a
        // plain call, so changes to it reach this block only through property 8 on the model.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getButtonBackground()
                    viewModelButtonBackground = viewModel.getButtonBackground();
                }
        }
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Converters turns the theme colour int into a ColorDrawable for the background adapter.
        ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorPrimaryColor));
    }
    if ((dirtyFlags & 0x92L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHintTextGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // With no model, viewModelButtonBackground stays null and the background is cleared.
        ViewBindingAdapter.setBackground(this.mboundView4, viewModelButtonBackground);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonText);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        // setOnClick attaches the listener and sets clickable from codeEnabled, so the action view
        // ignores taps while codeEnabled is false or no model is bound.
        ViewBindingAdapter.setOnClick(this.mboundView4, mCallback2, viewModelCodeEnabledGet);
    }
    // Included bindings are flushed after this binding's own views are updated.
    executeBindingsOn(headerBinding);
    executeBindingsOn(smsCodeBinding);
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.zalrimex.app.ui.page.SmsCodeLoginViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.isBindPhone
    androidx.databinding.ObservableBoolean viewModelIsBindPhone = null;
    // viewModel.isBindPhone != null
    boolean viewModelIsBindPhoneJavaLangObjectNull = false;
    // viewModel.isBindPhone.get()
    boolean viewModelIsBindPhoneGet = false;

    // Only one click source, id 1, is created, so sourceId is not checked. The model and
    // isBindPhone are read at click time, not taken from the last bind, and a null at either step
    // makes the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModelIsBindPhone = viewModel.isBindPhone;

        viewModelIsBindPhoneJavaLangObjectNull = (viewModelIsBindPhone) != (null);
        if (viewModelIsBindPhoneJavaLangObjectNull) {

                viewModelIsBindPhoneGet = viewModelIsBindPhone.get();
                // Matches the button text chosen in executeBindings: true (str_bind_now) calls
                // requestSmsCode and false (str_login) calls submitSmsCode.
                if(viewModelIsBindPhoneGet) {
                        viewModel.requestSmsCode();
                }
                else {
                        viewModel.submitSmsCode();
                }
        }
    }
  }
}
