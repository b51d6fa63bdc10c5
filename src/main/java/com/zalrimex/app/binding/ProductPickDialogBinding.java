/*
 * Abstract data-binding holder for a pick dialog laid out as a card with five rows, three icons,
 * four labels and a divider, bound to a ShareDialogVModel. The constructor only stores the views
 * it is given. It sets no tags, listeners or contained bindings, so rendering and click wiring are
 * left to subclasses.
 */
package com.zalrimex.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.viewmodel.dialog.ShareDialogVModel;

public abstract class ProductPickDialogBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final View divider;

  @Bindable
  protected ShareDialogVModel viewModel;

  protected ProductPickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cv, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      LinearLayout fifthRow, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, View fifthLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is final and assigned once here, so callers can hold on to it for the
    // binding's whole life.
    this.cardView = cardView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.divider = divider;
  }
}
