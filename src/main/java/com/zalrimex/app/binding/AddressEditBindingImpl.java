/*
 * Connects an AddressEditViewModel to the address form's views in both directions. Observable
 * fields of the view model are registered under local field ids. Each change is routed through
 * onFieldChange to a bit in mDirtyFlags. executeBindings then takes and clears those bits, reads
 * only the values whose masks are hit, and writes them into the inputs, buttons and area view.
 * User edits flow back through the four InverseBindingListener fields, which copy input text into
 * the view model's fields. The included header binding is invalidated, checked and executed
 * together with this one.
 */
package com.zalrimex.app.binding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.wta.NewCloudApp.jiuwei207279.R;

public class AddressEditBindingImpl extends AddressEditBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized 19 to match the bindings array that mapBindings fills. Slot 0, the root, contains the
    // include_header layout, whose binding is placed in slot 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
    new String[] {"include_header"},
    new int[] {8},
    new int[] {R.layout.include_header});
    // Views located by resource id rather than by binding tag, each mapped to its slot in the
    // bindings array, 9 through 18.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_receiver, 9);
    sViewsWithIds.put(R.id.view_divider_name, 10);
    sViewsWithIds.put(R.id.tv_area, 11);
    sViewsWithIds.put(R.id.view_divider_area, 12);
    sViewsWithIds.put(R.id.tv_detail, 13);
    sViewsWithIds.put(R.id.view_divider_detail, 14);
    sViewsWithIds.put(R.id.tv_phone, 15);
    sViewsWithIds.put(R.id.view_divider_phone, 16);
    sViewsWithIds.put(R.id.tv_email, 17);
    sViewsWithIds.put(R.id.switch_default, 18);
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  /**
   * firstButton gets the delete listener and a visibility driven by the negation of isNewAddress.
   * secondButton gets the save listener and the background drawable.
   */
  private final android.widget.TextView firstButton;
  private final android.widget.TextView secondButton;
  // listeners
  private InverseBindingListener nameListener = new InverseBindingListener() {
    // Called by the text watcher attached in executeBindings whenever nameInput's text changes. It
    // copies that text into viewModel.street and drops the edit when the view model or its street
    // field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.street.get()
      //         is viewModel.street.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.zalrimex.app.ui.page.AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
      // viewModel.street != null
      boolean viewModelStreetJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelStreetJavaLangObjectNull = (viewModel.street) != (null);
        if (viewModelStreetJavaLangObjectNull) {




          // Setting the field notifies with field id 0, which sets 0x10 through onNameChanged and
          // schedules a rebind. That pass writes the same text back, and
          // TextViewBindingAdapter.setText returns early when the contents are unchanged, so the
          // edit does not echo in a loop.
          viewModel.street.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same pattern for areaInput: its text goes into viewModel.email, and the resulting change
   * reaches dirty bit 0x2 through onAreaChanged.
   */
  private InverseBindingListener areaListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email.get()
      //         is viewModel.email.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(areaInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.email != null
      boolean viewModelEmailJavaLangObjectNull = false;
      // viewModel
      com.zalrimex.app.ui.page.AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelEmailJavaLangObjectNull = (viewModel.email) != (null);
        if (viewModelEmailJavaLangObjectNull) {




          viewModel.email.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * detailInput's text goes into viewModel.phone, which is marked dirty as 0x8 through
   * onDetailChanged.
   */
  private InverseBindingListener detailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(detailInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.zalrimex.app.ui.page.AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
      // viewModel.phone != null
      boolean viewModelPhoneJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {




          viewModel.phone.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * phoneInput's text goes into viewModel.name, which is marked dirty as 0x20 through
   * onPhoneChanged.
   */
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name.get()
      //         is viewModel.name.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.zalrimex.app.ui.page.AddressEditViewModel viewModel = AddressEditBindingImpl.this.viewModel;
      // viewModel.name != null
      boolean viewModelNameJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNameJavaLangObjectNull = (viewModel.name) != (null);
        if (viewModelNameJavaLangObjectNull) {




          viewModel.name.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Holds one bit per watched source, as laid out in the flag mapping at the end of the class.
   * Every read and write happens under synchronized(this). It starts with all bits set, but the
   * constructor's invalidateAll narrows it to 0x100 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills a 19-slot array using view tags, sIncludes
   * and sViewsWithIds. The private constructor then casts each slot to its view type.
   */
  public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of local field ids, 0 to 6, used by updateRegistration and onFieldChange.
    // Slots follow the base constructor's order: 3 becomes nameInput, 5 areaInput, 4 detailInput,
    // 1 phoneInput, 8 the header include, 18 the switch, and slot 2, the fifth text view, becomes
    // areaView.
    super(bindingComponent, root, 7
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[1]
      , (io.pritatec.viewmodel.binding.SectionBinding) bindings[8]
      , (io.pritatec.switchs.SwitchButton) bindings[18]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[16]
      );
    // Clears the binding tags that mapBindings relied on to find these views; they are not needed
    // once the array is built.
    this.nameInput.setTag(null);
    this.areaInput.setTag(null);
    this.detailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton = (android.widget.TextView) bindings[6];
    this.firstButton.setTag(null);
    this.secondButton = (android.widget.TextView) bindings[7];
    this.secondButton.setTag(null);
    this.areaView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view and attaches the text watchers.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x100, the full-rebind bit. Every mask tested in executeBindings
   * contains it, so the next pass rereads every value, and it is the only bit that attaches the
   * four text watchers. The header include is invalidated too, because its pending work runs
   * inside this binding's pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if any of this binding's own bits is set, checked under the lock, or if the
   * header include still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }



  /**
   * Routes a change notification to its handler by the local field id given at registration: 0
   * isNewAddress, 1 email, 2 the view model, 3 phone, 4 street, 5 name, 6 the header. Returning
   * true requests a rebind, and an unknown id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onDefaultChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onAreaChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onViewModelChanged((com.zalrimex.app.ui.page.AddressEditViewModel) object, fieldId);
        case 3 :
            return onDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onHeaderChanged((io.pritatec.viewmodel.binding.SectionBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each field handler reacts only to field id 0, the id an observable uses for a whole-value
   * change, by setting its bit. For example, setting isNewAddress from false to true notifies with
   * 0 and sets 0x1 here, while setting it to the value it already holds sends nothing. Other ids
   * return false and cause no rebind.
   */
  private boolean onDefaultChanged(androidx.databinding.ObservableBoolean ViewModelIsNewAddress, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onAreaChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Field id 0 means the whole view model changed, so 0x4 is set; that bit appears in every value
   * mask, so every value is reread. Field id 4 is the property the flag mapping lists as fullArea.
   * It sets 0x80, which only the 0x184 mask tests, so just the area text is refreshed.
   */
  private boolean onViewModelChanged(com.zalrimex.app.ui.page.AddressEditViewModel ViewModel, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        case 4: {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onDetailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStreet, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Sets 0x40. No value read depends on it and the 0x1bf mask excludes it, so a header-only change
   * goes straight to executeBindingsOn(headerInclude).
   */
  private boolean onHeaderChanged(io.pritatec.viewmodel.binding.SectionBinding HeaderInclude, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
    }
    return false;
  }

  /**
   * Runs one binding pass. Each mask is the set of bits that can change one value. For 0x106 those
   * are 0x100 (full rebind), 0x4 (new view model) and 0x2 (email), so a pass with only 0x8 set
   * neither reads the email nor writes areaInput. When the view model or a field is null, the
   * default null or false values are still written, which clears the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change arriving during this pass sets a
    // fresh bit and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.street
    androidx.databinding.ObservableField<java.lang.String> viewModelStreet = null;
    // viewModel.email
    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
    // viewModel.fullArea
    java.lang.String viewModelFullArea = null;
    // viewModel.emptyDrawable
    android.graphics.drawable.Drawable viewModelEmptyDrawable = null;
    // viewModel.areaClickListener
    io.pritatec.library.base.listener.SingleClickListener viewModelAreaClickListener = null;
    // viewModel.email.get()
    java.lang.String viewModelEmailGet = null;
    // viewModel.deleteClickListener
    io.pritatec.library.base.listener.SingleClickListener viewModelDeleteClickListener = null;
    // viewModel.phone
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    // viewModel.backgroundDrawable
    android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
    // viewModel.phone.get()
    java.lang.String viewModelPhoneGet = null;
    // viewModel.isNewAddress.get()
    boolean viewModelIsNewAddressGet = false;
    // viewModel.saveClickListener
    io.pritatec.library.base.listener.SingleClickListener viewModelSaveClickListener = null;
    // viewModel.name
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    // viewModel.isNewAddress
    androidx.databinding.ObservableBoolean viewModelIsNewAddress = null;
    // viewModel
    com.zalrimex.app.ui.page.AddressEditViewModel viewModel = this.viewModel;
    // viewModel.street.get()
    java.lang.String viewModelStreetGet = null;
    // !viewModel.isNewAddress.get()
    boolean viewModelIsNewAddressGetNot = false;
    // viewModel.name.get()
    java.lang.String viewModelNameGet = null;

    // 0x1bf is every bit except 0x40, so all reads are skipped when only the header changed.
    if ((dirtyFlags & 0x1bfL) != 0) {


        if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNewAddress
                    viewModelIsNewAddress = viewModel.isNewAddress;
                }
                // updateRegistration moves local id 0's listener onto the current isNewAddress
                // object and drops the old one when the view model has been replaced; a null value
                // only unregisters.
                updateRegistration(0, viewModelIsNewAddress);


                if (viewModelIsNewAddress != null) {
                    // read viewModel.isNewAddress.get()
                    viewModelIsNewAddressGet = viewModelIsNewAddress.get();
                }
            // read !viewModel.isNewAddress.get()
            viewModelIsNewAddressGetNot = !viewModelIsNewAddressGet;
        }
        if ((dirtyFlags & 0x106L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // Drawables and click listeners come from plain getters with no registration. They are
        // reread only on a full rebind, or when the view model is replaced or reports a
        // whole-object change (0x4).
        if ((dirtyFlags & 0x104L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyDrawable
                    viewModelEmptyDrawable = viewModel.getEmptyDrawable();
                    // read viewModel.areaClickListener
                    viewModelAreaClickListener = viewModel.getAreaClickListener();
                    // read viewModel.deleteClickListener
                    viewModelDeleteClickListener = viewModel.getDeleteClickListener();
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                    // read viewModel.saveClickListener
                    viewModelSaveClickListener = viewModel.getSaveClickListener();
                }
        }
        if ((dirtyFlags & 0x10cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        // fullArea also comes from a plain getter. Besides 0x100 and 0x4, it is reread on 0x80,
        // which comes from the view model's property notification rather than from a registered
        // field.
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fullArea
                    viewModelFullArea = viewModel.getFullArea();
                }
        }
        if ((dirtyFlags & 0x114L) != 0) {



                if (viewModel != null) {
                    // read viewModel.street
                    viewModelStreet = viewModel.street;
                }
                updateRegistration(4, viewModelStreet);


                if (viewModelStreet != null) {
                    // read viewModel.street.get()
                    viewModelStreetGet = viewModelStreet.get();
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
    }
    // Writes run after all reads, each behind the same mask as the read that produced its value;
    // nameInput receives the street text whenever 0x114 matches.
    if ((dirtyFlags & 0x114L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelStreetGet);
    }
    // Watchers are attached only on the full-rebind bit: once after construction and again after
    // each invalidateAll, always with the same listener objects.
    if ((dirtyFlags & 0x100L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.areaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
    }
    if ((dirtyFlags & 0x106L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaInput, viewModelEmailGet);
    }
    if ((dirtyFlags & 0x10cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailInput, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x124L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelNameGet);
    }
    if ((dirtyFlags & 0x104L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstButton, viewModelEmptyDrawable);
        this.firstButton.setOnClickListener(viewModelDeleteClickListener);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondButton, viewModelBackgroundDrawable);
        this.secondButton.setOnClickListener(viewModelSaveClickListener);
        this.areaView.setOnClickListener(viewModelAreaClickListener);
    }
    // firstButton's visibility follows the negation of isNewAddress: with isNewAddress true, false
    // is passed to bindVisibility.
    if ((dirtyFlags & 0x105L) != 0) {

        io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.firstButton, viewModelIsNewAddressGetNot);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // areaView shows the full area string.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaView, viewModelFullArea);
    }
    // Runs the header include's pending bindings inside this pass, even when none of this
    // binding's own bits were set.
    executeBindingsOn(headerInclude);
  }

  /**
   * Gives the header include the same lifecycle owner, so both bindings observe with it.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Variable id 3 is the view model, matching notifyPropertyChanged(3) in setViewModel. Any other
   * id returns false, so the caller learns this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.zalrimex.app.ui.page.AddressEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  /**
   * Registers on the new view model as local field 2, replacing any earlier registration. It then
   * sets 0x4, which every value mask contains, so the next pass rereads every view-model value.
   * notifyPropertyChanged(3) reports the new variable to observers of this binding, and
   * requestRebind schedules the pass.
   */
  public void setViewModel(com.zalrimex.app.ui.page.AddressEditViewModel ViewModel) {
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.isNewAddress
      flag 1 (0x2L): viewModel.email
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.phone
      flag 4 (0x10L): viewModel.street
      flag 5 (0x20L): viewModel.name
      flag 6 (0x40L): headerInclude
      flag 7 (0x80L): viewModel.fullArea
      flag 8 (0x100L): null
    flag mapping end*/
}
