/*
 * Binds a password login form to a PasswordLoginViewModel in both directions. The account, image
 * code and password texts, the captcha bitmap, and flags for login enabling, password visibility
 * and bind mode flow from the view model into the views. Text typed into the three inputs is
 * written back through inverse listeners. Each observable has a local field id whose change
 * handler sets one bit of dirtyFlags. executeBindings takes those bits under the lock and
 * refreshes only the views whose masks overlap them. Seven click listeners funnel into
 * _internalCallbackOnClick by source id and call the matching view model action.
 */
package com.zalrimex.app.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.PasswordLoginViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.utils.util.StringUtils;

/**
 * The superclass holds the viewModel, frameLayout and imageView fields used throughout; this class
 * adds the remaining views and the change tracking.
 */
public class LoginFragmentBinding extends ShadowImageBinding implements ViewClickListener.ClickCallback {

  /**
   * There are no included layouts; only the shadow layout is found by id, at slot 15 of the
   * 16-slot binding array.
   */
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsSparseArray;
  static {
    viewIdsSparseArray = new SparseIntArray();
    viewIdsSparseArray.put(R.id.sl_login, 15);
  }

  /**
   * Writes the account EditText's text into viewModel.account on each change, doing nothing if the
   * view model or its field is null. Setting the field fires onAccountFlagChanged, so
   * executeBindings pushes the same text back. TextViewBindingAdapter.setText leaves the view
   * alone when the text is unchanged, which keeps typing from looping.
   */
  private InverseBindingListener accountTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String accountString = TextViewBindingAdapter.getTextString(accountInput);
      PasswordLoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelAccount = viewModel.account;
        boolean viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
        if (viewModelAccountJavaLangObjectNull) {



          viewModelAccount.set(((String) (accountString)));
        }
      }
    }
  };
  /**
   * Same write-back as the account listener, for the image code input into viewModel.imageCode.
   */
  private InverseBindingListener imageCodeTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String imageCodeString = TextViewBindingAdapter.getTextString(imageCodeInput);
      PasswordLoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelImageCode = viewModel.imageCode;
        boolean viewModelImageCodeJavaLangObjectNull = (viewModelImageCode) != (null);
        if (viewModelImageCodeJavaLangObjectNull) {



          viewModelImageCode.set(((String) (imageCodeString)));
        }
      }
    }
  };
  /**
   * Same write-back for the password input into viewModel.password.
   */
  private InverseBindingListener passwordTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {

      String passwordString = TextViewBindingAdapter.getTextString(passwordInput);
      PasswordLoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> viewModelPassword = viewModel.password;
        boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {



          viewModelPassword.set(((String) (passwordString)));
        }
      }
    }
  };
  /**
   * Bits 0x1 to 0x80 follow local field ids 0 to 7 in order: captcha bitmap, password, account,
   * login-enabled flag, image code, view model, password visibility and bind mode. 0x100 marks
   * view model property 8, and 0x200 marks a full invalidation. -1 keeps every bit set until the
   * constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout backgroundLayout;
  @NonNull
  private final TextView sendCodeView;
  @NonNull
  private final TextView loginButton;
  @NonNull
  private final TextView registerView;
  @NonNull
  private final TextView forgotPasswordView;
  @NonNull
  private final EditText accountInput;
  @NonNull
  private final LinearLayout accountContainer;
  @NonNull
  private final LinearLayout imageCodeContainer;
  @NonNull
  private final EditText imageCodeInput;
  @NonNull
  private final LinearLayout passwordContainer;
  @NonNull
  private final EditText passwordInput;
  @NonNull
  private final ImageView eyeIcon;

  // Listener
  private final View.OnClickListener clickListener7;
  private final View.OnClickListener clickListener4;
  private final View.OnClickListener clickListener2;
  private final View.OnClickListener clickListener6;
  private final View.OnClickListener clickListener5;
  private final View.OnClickListener clickListener3;
  private final View.OnClickListener clickListener1;


  public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 slots are the root at 0, the layout's bound views at 1 to 14, and the shadow layout
    // at 15, located by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsSparseArray));
  }
  private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives eight local field ids and takes the frame layout, captcha image view
    // and shadow layout from slots 14, 6 and 15.
    super(bindingComponent, root, 8
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (com.zalrimex.app.view.widget.ShadowLayout) bindings[15]
        );
    this.frameLayout.setTag(null);
    this.imageView.setTag(null);
    // Views with binding expressions are pulled from their slots, and their lookup tags are
    // cleared once they are captured.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backgroundLayout = (android.widget.LinearLayout) bindings[1];
    this.backgroundLayout.setTag(null);
    this.sendCodeView = (android.widget.TextView) bindings[10];
    this.sendCodeView.setTag(null);
    this.loginButton = (android.widget.TextView) bindings[11];
    this.loginButton.setTag(null);
    this.registerView = (android.widget.TextView) bindings[12];
    this.registerView.setTag(null);
    this.forgotPasswordView = (android.widget.TextView) bindings[13];
    this.forgotPasswordView.setTag(null);
    this.accountInput = (android.widget.EditText) bindings[2];
    this.accountInput.setTag(null);
    this.accountContainer = (android.widget.LinearLayout) bindings[3];
    this.accountContainer.setTag(null);
    this.imageCodeContainer = (android.widget.LinearLayout) bindings[4];
    this.imageCodeContainer.setTag(null);
    this.imageCodeInput = (android.widget.EditText) bindings[5];
    this.imageCodeInput.setTag(null);
    this.passwordContainer = (android.widget.LinearLayout) bindings[7];
    this.passwordContainer.setTag(null);
    this.passwordInput = (android.widget.EditText) bindings[8];
    this.passwordInput.setTag(null);
    this.eyeIcon = (android.widget.ImageView) bindings[9];
    this.eyeIcon.setTag(null);
    setRootTag(root);
    // listeners
    clickListener7 = new ViewClickListener(this, 7);
    clickListener4 = new ViewClickListener(this, 4);
    clickListener2 = new ViewClickListener(this, 2);
    clickListener6 = new ViewClickListener(this, 6);
    clickListener5 = new ViewClickListener(this, 5);
    clickListener3 = new ViewClickListener(this, 3);
    clickListener1 = new ViewClickListener(this, 1);
    // Scheduling the first bind here gives every view its initial values and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every mask in executeBindings, so one bind after this refreshes all
        // views and reattaches the listeners and text watchers.
        dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending only while a dirty bit remains; executeBindings clears them all.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 3 is accepted; any other id returns false so the caller knows it was not
    // consumed, and a value of the wrong type fails the cast.
    boolean variableSet = true;
      // 3 is the binding id of the viewModel variable
      if (3 == variableId) {
        setViewModel((com.zalrimex.app.viewmodel.view.PasswordLoginViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalrimex.app.viewmodel.view.PasswordLoginViewModel ViewModel) {
    // Local field id 5 observes the view model itself; its callbacks land in
    // onViewModelFlagChanged.
    updateRegistration(5, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every field mask, so replacing the view model rereads all of its observables
      // and re-registers them.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, and each case casts the source to the
    // type registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onIconChanged((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
      case 1 :
        return onPasswordFlagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onAccountFlagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onSendableFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onCodeFlagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onViewModelFlagChanged((com.zalrimex.app.viewmodel.view.PasswordLoginViewModel) object, fieldId);
      case 6 :
        return onPasswordVisibleFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 7 :
        return onBindModeFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.Bitmap> Icon, int fieldId) {
    // For each single observable, only field id 0, the notification its set call sends, marks its
    // bit; other ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onPasswordFlagChanged(androidx.databinding.ObservableField<java.lang.String> Password, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onAccountFlagChanged(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onSendableFlagChanged(androidx.databinding.ObservableBoolean Sendable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onCodeFlagChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onViewModelFlagChanged(com.zalrimex.app.viewmodel.view.PasswordLoginViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
      }
      // Id 8 marks only bit 0x100, which executeBindings uses solely to refetch the login button
      // background.
      case 8: {
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onPasswordVisibleFlagChanged(androidx.databinding.ObservableBoolean PasswordVisible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onBindModeFlagChanged(androidx.databinding.ObservableBoolean BindMode, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each action reads the current view model once into a local and skips the call when it is
    // null.
    switch(sourceId) {
      case 7: {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showForgotPasswordDialog();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showForgotPasswordDialog();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.refreshCaptcha();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openBindPhone();
        }
        break;
      }
      // The login button's action depends on viewModel.bindMode at click time: true calls bindNow
      // and false calls login. A null view model or null bindMode does nothing, and the live value
      // is read rather than the last bound one.
      case 5: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.bindMode.get()
        boolean viewModelBindModeGet = false;
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel.bindMode
        androidx.databinding.ObservableBoolean viewModelBindMode = null;
        // viewModel.bindMode != null
        boolean viewModelBindModeJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelBindMode = viewModel.bindMode;

          viewModelBindModeJavaLangObjectNull = (viewModelBindMode) != (null);
          if (viewModelBindModeJavaLangObjectNull) {




            viewModelBindModeGet = viewModelBindMode.get();
            if (viewModelBindModeGet) {
              viewModel.bindNow();
            }
            else {
              viewModel.login();
            }
          }
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.togglePasswordVisible();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.zalrimex.app.viewmodel.view.PasswordLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.clearAccount();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so changes arriving during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The view model is read once, so every branch of this pass sees the same instance.
    PasswordLoginViewModel viewModel = this.viewModel;
    Drawable viewModelRegisterViewBackground = null;
    boolean viewModelImageCodeRequired = false;
    Bitmap viewModelCaptchaBitmapGet = null;
    String viewModelPasswordGet = null;
    String viewModelAccountGet = null;
    boolean viewModelAccountNoneBlank = false;
    boolean viewModelSendableGet = false;
    String viewModelImageCodeGet = null;
    String loginButtonText = null;
    boolean notViewModelBindMode = false;
    Drawable eyeIconDrawable = null;
    Drawable viewModelButtonBackground = null;
    boolean viewModelBindModeGet = false;
    boolean viewModelPasswordVisibleGet = false;

    // Each mask is one observable's bit plus 0x20 (view model replaced) and 0x200 (full
    // invalidation). For example, 0x224 means the account, the view model or everything changed.
    // Values keep their defaults, null or false, when the view model or a field is null.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // The register background and the image-code requirement are read directly rather than
        // observed, so they refresh only when the view model is replaced or everything is
        // invalidated.
        if (((dirtyFlags & 0x220L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.registerViewBackground
                    viewModelRegisterViewBackground = viewModel.registerViewBackground;
                    // read viewModel.isImageCodeRequired()
                    viewModelImageCodeRequired = viewModel.isImageCodeRequired();
                }
        }
        if (((dirtyFlags & 0x221L) != 0)) {
                ObservableField<Bitmap> viewModelCaptchaBitmap = null;

                if (viewModel != null) {
                    // read viewModel.captchaBitmap
                    viewModelCaptchaBitmap = viewModel.captchaBitmap;
                }
                // Re-registering at the same local id moves the observer to the field the current
                // view model holds, so a replaced view model's old fields stop triggering rebinds.
                updateRegistration(0, viewModelCaptchaBitmap);


                if (viewModelCaptchaBitmap != null) {
                    // read viewModel.captchaBitmap.get()
                    viewModelCaptchaBitmapGet = viewModelCaptchaBitmap.get();
                }
        }
        if (((dirtyFlags & 0x222L) != 0)) {
                ObservableField<String> viewModelPassword = null;

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // The account text feeds both the input and the account container's visibility, which
        // follows StringUtils.noneBlank of that text; noneBlank is called even when the text is
        // null.
        if (((dirtyFlags & 0x224L) != 0)) {
                ObservableField<String> viewModelAccount = null;

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                updateRegistration(2, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }


                // read StringUtils.noneBlank(viewModel.account.get())
                viewModelAccountNoneBlank = StringUtils.noneBlank(viewModelAccountGet);
        }
        if (((dirtyFlags & 0x228L) != 0)) {
                ObservableBoolean viewModelSendable = null;

                // The bit-3 slot tracks viewModel.loginEnabled, whose value later decides whether
                // the login button is clickable.
                if (viewModel != null) {
                    // read viewModel.sendable
                    viewModelSendable = viewModel.loginEnabled;
                }
                updateRegistration(3, viewModelSendable);


                if (viewModelSendable != null) {
                    // read viewModel.sendable.get()
                    viewModelSendableGet = viewModelSendable.get();
                }
        }
        if (((dirtyFlags & 0x230L) != 0)) {
                ObservableField<String> viewModelImageCode = null;

                if (viewModel != null) {
                    // read viewModel.imageCode
                    viewModelImageCode = viewModel.imageCode;
                }
                updateRegistration(4, viewModelImageCode);


                if (viewModelImageCode != null) {
                    // read viewModel.imageCode.get()
                    viewModelImageCodeGet = viewModelImageCode.get();
                }
        }
        // Password visibility selects the eye icon: true gives ic_eye_open, while false, including
        // a null field, gives ic_eye_close. The same flag later sets the password text color.
        if (((dirtyFlags & 0x260L) != 0)) {
                ObservableBoolean viewModelPasswordVisible = null;

                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(6, viewModelPasswordVisible);


                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                }
                if ((dirtyFlags & 0x260L) != 0) {
                    if (viewModelPasswordVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.passwordVisible.get() ? @drawable/ic_eye_open : @drawable/ic_eye_close
                eyeIconDrawable = ViewDataBinding.getDrawableFromResource(eyeIcon, viewModelPasswordVisibleGet ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
        }
        // Bind mode picks the button label, str_bind_now or str_login, and is also kept negated.
        // The frame layout and forgot-password view show only outside bind mode, while send-code
        // and register show only in it.
        if (((dirtyFlags & 0x2a0L) != 0)) {
                ObservableBoolean viewModelBindMode = null;

                if (viewModel != null) {
                    // read viewModel.bindMode
                    viewModelBindMode = viewModel.bindMode;
                }
                updateRegistration(7, viewModelBindMode);


                if (viewModelBindMode != null) {
                    // read viewModel.bindMode.get()
                    viewModelBindModeGet = viewModelBindMode.get();
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (viewModelBindModeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.bindMode.get() ? @string/str_bind_now : @string/str_login
                loginButtonText = loginButton.getResources().getString(viewModelBindModeGet ? R.string.str_bind_now : R.string.str_login);
                // read !viewModel.bindMode.get()
                notViewModelBindMode = !viewModelBindModeGet;
        }
        // 0x320 also covers view-model property 8, so the background is refetched on that
        // notification even when no field bit changed.
        if (((dirtyFlags & 0x320L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.getButtonBackground()
                    viewModelButtonBackground = viewModel.getButtonBackground();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x2a0L) != 0) {
        // api target 1

        CommonBindingAdapters.bindVisible(this.frameLayout, notViewModelBindMode);
        CommonBindingAdapters.bindVisible(this.sendCodeView, viewModelBindModeGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
        CommonBindingAdapters.bindVisible(this.registerView, viewModelBindModeGet);
        CommonBindingAdapters.bindVisible(this.forgotPasswordView, notViewModelBindMode);
    }
    // Click listeners, input backgrounds and text watchers are attached only on a full
    // invalidation; each of the three input backgrounds gets its own createInputBackground call.
    if ((dirtyFlags & 0x200L) != 0) {
        // api target 1

        this.imageView.setOnClickListener(clickListener2);
        ViewBindingAdapter.setBackground(this.backgroundLayout, DrawableFactory.createInputBackground());
        this.sendCodeView.setOnClickListener(clickListener4);
        this.registerView.setOnClickListener(clickListener6);
        this.forgotPasswordView.setOnClickListener(clickListener7);
        // Only the inverse listener is passed; it fires on every text change and writes the text
        // into the view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountTextListener);
        this.accountContainer.setOnClickListener(clickListener1);
        ViewBindingAdapter.setBackground(this.imageCodeContainer, DrawableFactory.createInputBackground());
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.imageCodeInput, null, null, null, imageCodeTextListener);
        ViewBindingAdapter.setBackground(this.passwordContainer, DrawableFactory.createInputBackground());
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextListener);
        this.eyeIcon.setOnClickListener(clickListener3);
    }
    // A null bitmap, from a missing view model or field, is passed to bindImageBitmap as is.
    if ((dirtyFlags & 0x221L) != 0) {
        // api target 1

        ImageBindingAdapters.bindImageBitmap(this.imageView, viewModelCaptchaBitmapGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        // api target 1

        ViewBindingAdapter.setBackground(this.loginButton, viewModelButtonBackground);
    }
    // setOnClick both attaches the login listener and makes the button clickable only while the
    // login-enabled flag is true.
    if ((dirtyFlags & 0x228L) != 0) {
        // api target 1

        ViewBindingAdapter.setOnClick(this.loginButton, clickListener5, viewModelSendableGet);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        // api target 1

        ViewBindingAdapter.setBackground(this.registerView, viewModelRegisterViewBackground);
        // The image-code row is visible only when the view model reports the code as required.
        CommonBindingAdapters.bindVisible(this.imageCodeContainer, viewModelImageCodeRequired);
    }
    // The account text and the container's visibility come from the same read, so they are updated
    // together.
    if ((dirtyFlags & 0x224L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGet);
        CommonBindingAdapters.bindVisible(this.accountContainer, viewModelAccountNoneBlank);
    }
    if ((dirtyFlags & 0x230L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCodeInput, viewModelImageCodeGet);
    }
    if ((dirtyFlags & 0x222L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
    }
    // The password text color and the eye icon update together from the same visibility flag.
    if ((dirtyFlags & 0x260L) != 0) {
        // api target 1

        TextColorBinder.bindTextColor(this.passwordInput, viewModelPasswordVisibleGet);
        ImageViewBindingAdapter.setImageDrawable(this.eyeIcon, eyeIconDrawable);
    }
  }
}
