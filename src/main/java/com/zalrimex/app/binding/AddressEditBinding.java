/*
 * Abstract binding that holds direct references to a form's views and declares the bindable view
 * model that a subclass maps onto them. The views are four text inputs, an included header
 * binding, a switch and the area text view. The subclass passes every view it located in the
 * inflated layout to the constructor, which keeps these as public final fields. Registering the
 * header include as a contained binding ties its rebinding to this binding.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pritatec.switchs.SwitchButton;
import io.pritatec.viewmodel.binding.SectionBinding;
import com.zalrimex.app.ui.page.AddressEditViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {
  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText areaInput, EditText detailInput, EditText phoneInput,
      SectionBinding headerInclude, SwitchButton defaultSwitch, TextView textView2,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.areaInput = areaInput;
    this.detailInput = detailInput;
    this.phoneInput = phoneInput;
    this.headerInclude = headerInclude;
    // setContainedBinding makes this binding the parent of the header include, so rebind requests
    // raised by the include are routed through this binding.
    setContainedBinding(this.headerInclude);
    this.defaultSwitch = defaultSwitch;
    // areaView is the fifth text view argument, the one the subclass binds: it shows the full area
    // text and takes the area click.
    this.areaView = textView24;
  }

  public final EditText nameInput;

  public final EditText areaInput;

  public final EditText detailInput;

  public final EditText phoneInput;

  public final SectionBinding headerInclude;

  public final SwitchButton defaultSwitch;

  public final TextView areaView;

  @Bindable
  protected AddressEditViewModel viewModel;

}
