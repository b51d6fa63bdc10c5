/*
 * Binds one order's detail screen to an OrderDetailViewModel, filling the receiver, store, status,
 * price rows, tracking and action areas from the view model's observable fields and its current
 * OrderEntity. Observable changes reach onFieldChange, which ORs a bit into mDirtyFlags and
 * returns true so the base class schedules a rebind. executeBindings then takes and clears those
 * bits under the lock, and it recomputes and applies only the groups whose bits are set. Bit 0x100
 * means a full rebind and is part of every group mask. Four click listeners route taps through
 * _internalCallbackOnClick to view-model actions, and the included header binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.OrderEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.helper.NumberChecks;
import com.zalrimex.app.helper.OrderStatusHelper;
import com.zalrimex.app.helper.SpannableTextHelper;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.page.OrderDetailViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.binding.SectionBinding;
import com.binaryfork.spanny.Spanny;

public class OrderDetailBinding extends ContentBaseBinding2 implements ViewClickListener.ClickCallback {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The view at slot 0 has one included layout: the header layout is bound into slot 36 of the
    // 38-slot array that mapBindings fills.
    sIncludes = new IncludedLayouts(38);
    sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {36},
            new int[] {R.layout.include_header});
    // Views found by id rather than by binding tag; the goods container lands in slot 37, which
    // the base class receives.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_goods_container, 37);
  }
  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll replaces the value with 0x100. Bits: 0x1 view model replaced, 0x2 header
   * section, 0x4 loading, 0x8 order, 0x10 pay hint, 0x20 load failure, 0x40 and 0x80 view-model
   * properties 6 and 5.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout llContainer;
  @NonNull
  private final LinearLayout llStatusBar;
  @NonNull
  private final TextView tvLastTrackTime;
  @NonNull
  private final TextView tvReceiverName;
  @NonNull
  private final TextView tvReceiverPhone;
  @NonNull
  private final TextView tvShippingLabel;
  @NonNull
  private final TextView tvReceiverAddress;
  @NonNull
  private final TextView tvStoreName;
  @NonNull
  private final TextView tvGrandTotalLabel;
  @NonNull
  private final FlexboxLayout flexStoreTags;
  @NonNull
  private final TextView tvSubtotal;
  @NonNull
  private final FlexboxLayout flexPriceRow;
  @NonNull
  private final TextView tvStatus;
  @NonNull
  private final TextView tvShippingFee;
  @NonNull
  private final FlexboxLayout flexDiscountRow;
  @NonNull
  private final TextView tvShippingAmount;
  @NonNull
  private final FlexboxLayout flexShippingRow;
  @NonNull
  private final TextView tvProductDiscount;
  @NonNull
  private final FlexboxLayout flexDiscountRow2;
  @NonNull
  private final TextView tvDiscount;
  @NonNull
  private final FlexboxLayout flexTotalRow;
  @NonNull
  private final TextView tvTotalAmount;
  @NonNull
  private final LinearLayout llActions;
  @NonNull
  private final TextView tvOrderNumber;
  @NonNull
  private final MaterialCardView cardCancel;
  @NonNull
  private final TextView tvRefundLabel;
  @NonNull
  private final LinearLayout llRefund;
  @NonNull
  private final MaterialCardView cardService;
  @NonNull
  private final TextView tvCreatedAt;
  @NonNull
  private final LinearLayout llPayment;
  @NonNull
  private final TextView tvPaymentMethod;
  @NonNull
  private final MaterialCardView cardTrack;
  @NonNull
  private final LinearLayout llTrack;
  @NonNull
  private final TextView tvTrackDesc;
  /**
   * These listeners are created once in the constructor, and each number passed to
   * ViewClickListener matches a case in _internalCallbackOnClick. They are attached to views only
   * during a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * mapBindings walks the inflated root and returns the 38-slot array of views and included
   * bindings that the private constructor unpacks.
   */
  public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  /**
   * The 6 passed up is the number of local observable slots, 0 to 5, that onFieldChange switches
   * on. Slots 34 to 37 go to the base class as its two frame layouts, the included section binding
   * and the goods container.
   */
  private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (android.widget.FrameLayout) bindings[34], (android.widget.FrameLayout) bindings[35]
        , (io.pritatec.viewmodel.binding.SectionBinding) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        );
    // Clearing each view's tag after it is taken from the array removes the binding markers left
    // by inflation; the root gets this binding as its tag from setRootTag below.
    this.placeholderView.setTag(null);
    this.contentContainer.setTag(null);
    this.llContainer = (android.widget.LinearLayout) bindings[0];
    this.llContainer.setTag(null);
    this.llStatusBar = (android.widget.LinearLayout) bindings[1];
    this.llStatusBar.setTag(null);
    this.tvLastTrackTime = (android.widget.TextView) bindings[10];
    this.tvLastTrackTime.setTag(null);
    this.tvReceiverName = (android.widget.TextView) bindings[11];
    this.tvReceiverName.setTag(null);
    this.tvReceiverPhone = (android.widget.TextView) bindings[12];
    this.tvReceiverPhone.setTag(null);
    this.tvShippingLabel = (android.widget.TextView) bindings[13];
    this.tvShippingLabel.setTag(null);
    this.tvReceiverAddress = (android.widget.TextView) bindings[14];
    this.tvReceiverAddress.setTag(null);
    this.tvStoreName = (android.widget.TextView) bindings[15];
    this.tvStoreName.setTag(null);
    this.tvGrandTotalLabel = (android.widget.TextView) bindings[16];
    this.tvGrandTotalLabel.setTag(null);
    this.flexStoreTags = (com.google.android.flexbox.FlexboxLayout) bindings[17];
    this.flexStoreTags.setTag(null);
    this.tvSubtotal = (android.widget.TextView) bindings[18];
    this.tvSubtotal.setTag(null);
    this.flexPriceRow = (com.google.android.flexbox.FlexboxLayout) bindings[19];
    this.flexPriceRow.setTag(null);
    this.tvStatus = (android.widget.TextView) bindings[2];
    this.tvStatus.setTag(null);
    this.tvShippingFee = (android.widget.TextView) bindings[20];
    this.tvShippingFee.setTag(null);
    this.flexDiscountRow = (com.google.android.flexbox.FlexboxLayout) bindings[21];
    this.flexDiscountRow.setTag(null);
    this.tvShippingAmount = (android.widget.TextView) bindings[22];
    this.tvShippingAmount.setTag(null);
    this.flexShippingRow = (com.google.android.flexbox.FlexboxLayout) bindings[23];
    this.flexShippingRow.setTag(null);
    this.tvProductDiscount = (android.widget.TextView) bindings[24];
    this.tvProductDiscount.setTag(null);
    this.flexDiscountRow2 = (com.google.android.flexbox.FlexboxLayout) bindings[25];
    this.flexDiscountRow2.setTag(null);
    this.tvDiscount = (android.widget.TextView) bindings[26];
    this.tvDiscount.setTag(null);
    this.flexTotalRow = (com.google.android.flexbox.FlexboxLayout) bindings[27];
    this.flexTotalRow.setTag(null);
    this.tvTotalAmount = (android.widget.TextView) bindings[28];
    this.tvTotalAmount.setTag(null);
    this.llActions = (android.widget.LinearLayout) bindings[29];
    this.llActions.setTag(null);
    this.tvOrderNumber = (android.widget.TextView) bindings[3];
    this.tvOrderNumber.setTag(null);
    this.cardCancel = (com.google.android.material.card.MaterialCardView) bindings[30];
    this.cardCancel.setTag(null);
    this.tvRefundLabel = (android.widget.TextView) bindings[31];
    this.tvRefundLabel.setTag(null);
    this.llRefund = (android.widget.LinearLayout) bindings[32];
    this.llRefund.setTag(null);
    this.cardService = (com.google.android.material.card.MaterialCardView) bindings[33];
    this.cardService.setTag(null);
    this.tvCreatedAt = (android.widget.TextView) bindings[4];
    this.tvCreatedAt.setTag(null);
    this.llPayment = (android.widget.LinearLayout) bindings[5];
    this.llPayment.setTag(null);
    this.tvPaymentMethod = (android.widget.TextView) bindings[6];
    this.tvPaymentMethod.setTag(null);
    this.cardTrack = (com.google.android.material.card.MaterialCardView) bindings[7];
    this.cardTrack.setTag(null);
    this.llTrack = (android.widget.LinearLayout) bindings[8];
    this.llTrack.setTag(null);
    this.tvTrackDesc = (android.widget.TextView) bindings[9];
    this.tvTrackDesc.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ViewClickListener(this, 4);
    mCallback1 = new ViewClickListener(this, 1);
    mCallback2 = new ViewClickListener(this, 2);
    mCallback3 = new ViewClickListener(this, 3);
    // Ends construction by marking a full rebind, so the first executeBindings applies theme
    // colors, backgrounds, listeners and all data.
    invalidateAll();
  }

  /**
   * Replaces the dirty bits with 0x100 rather than ORing into them, because every group mask in
   * executeBindings includes 0x100. It then invalidates the included header and schedules a
   * rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Pending while any local bit is set or the included header has pending bindings of its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 3 is accepted, the same id that notifyPropertyChanged uses in
   * setOrderDetailViewModel. Any other id returns false and the value is ignored, and a value of
   * the wrong type for id 3 throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setOrderDetailViewModel((OrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Forwards the owner to the included header so both bindings observe lifecycle-aware data with
   * the same owner.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Maps a local observable slot, as registered by updateRegistration, to the handler that sets
   * its dirty bit. A true result tells the base class a rebind is needed, and an unknown slot
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((OrderDetailViewModel) object, fieldId);
      case 1 :
        return onItemChanged((SectionBinding) object, fieldId);
      case 2 :
        return onBooleanChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onOrderEntityChanged((ObservableField<OrderEntity>) object, fieldId);
      case 4 :
        return onActionTextChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onBooleanFlagChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole object changed and sets 0x1, which every data group includes.
   * Property ids 6 and 5 set only 0x40 or 0x80, which recompute just the action area or the refund
   * area. Other ids are ignored.
   */
  private boolean onViewModelChanged(OrderDetailViewModel object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only whole-object changes of the header section count. 0x2 lies outside 0x1fd, so by itself it
   * recomputes nothing here and only the trailing header rebind reacts.
   */
  private boolean onItemChanged(SectionBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * The loading flag in slot 2 sets 0x4, which reaches the 0x105 group that reads loading and
   * toggles the placeholder.
   */
  private boolean onBooleanChanged(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * The order field in slot 3 sets 0x8, which reaches only the 0x109 group, so a new OrderEntity
   * recomputes every order-derived text and visibility together.
   */
  private boolean onOrderEntityChanged(ObservableField<OrderEntity> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * The pay hint in slot 4 sets 0x10 for the 0x111 group, which fills the refund label text.
   */
  private boolean onActionTextChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * The load-failure flag in slot 5 sets 0x20 for the 0x121 group, which toggles the content
   * container.
   */
  private boolean onBooleanFlagChanged(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots and clears the dirty bits under the lock, so a change that arrives mid-bind sets
   * fresh bits and triggers another pass. Values are first computed into locals and then applied
   * by a second series of tests on the same masks, so a view is written only when its group is
   * dirty.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local; a null view model leaves every computed value below at its null,
    // false or zero default.
    OrderDetailViewModel orderDetailViewModel = mOrderDetailViewModel;
    int priceColor = 0;
    int highlightColor = 0;
    int primaryColor = 0;
    // 0x100 marks a full rebind; theme colors and click listeners are only applied then
    if ((dirtyFlags & 0x100L) != 0) {
        priceColor = ThemeCache.getInstance().getPriceColor();
        highlightColor = ThemeCache.getInstance().getHighlightColor();
        primaryColor = ThemeCache.getInstance().getPrimaryColor();
    }
    boolean loadFailed = false;
    boolean paymentMethodVisible = false;
    Spanny shippingDiscountText = null;
    Spanny grandTotalText = null;
    boolean lastTrackDescVisible = false;
    String actionText = null;
    Spanny productDiscountText = null;
    boolean loading = false;
    String shippingLabel = null;
    Spanny shippingFeeText = null;
    boolean shippingFeeVisible = false;
    boolean refundVisible = false;
    String paymentMethod = null;
    String statusText = null;
    boolean actionsVisible = false;
    String receiverCellphone = null;
    String receiverName = null;
    String lastTrackUpdatedAt = null;
    String createdAt = null;
    String orderNumber = null;
    String lastTrackDesc = null;
    boolean shippingDiscountVisible = false;
    Spanny shippingAmountText = null;
    String storeName = null;
    Spanny subtotalText = null;
    String receiverAddress = null;
    boolean productDiscountVisible = false;

    // 0x1fd covers every bit except the header's 0x2, so the computation block is skipped when
    // only the header changed.
    if ((dirtyFlags & 0x1fdL) != 0) {
        // Example: dirty 0x40 from view-model property 6 passes 0x141 but no other data group, so
        // only canPay is asked and only the llActions visibility is applied.
        if ((dirtyFlags & 0x141L) != 0 && orderDetailViewModel != null) {
            actionsVisible = orderDetailViewModel.canPay();
        }
        // The shipping label and tax label depend only on the view model being replaced or on a
        // full rebind, not on any observable field.
        if ((dirtyFlags & 0x101L) != 0) {
            if (orderDetailViewModel != null) {
                shippingLabel = orderDetailViewModel.getPostCodeText();
                shippingFeeText = orderDetailViewModel.getTaxLabel();
            }
            // The fee row is visible only when the tax label's text is not blank; a null label is
            // passed on as null rather than converted.
            shippingFeeVisible = StringUtils.isNotBlank(shippingFeeText != null ? shippingFeeText.toString() : null);
        }
        if ((dirtyFlags & 0x181L) != 0 && orderDetailViewModel != null) {
            refundVisible = orderDetailViewModel.hasLastTrack();
        }
        // updateRegistration moves the slot-2 listener to the current view model's loading field,
        // or drops it when there is no view model, so later flag changes arrive as 0x4.
        if ((dirtyFlags & 0x105L) != 0) {
            ObservableBoolean loadingField = null;
            if (orderDetailViewModel != null) {
                loadingField = orderDetailViewModel.loading;
            }
            updateRegistration(2, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }
        }
        // The order field and the placeholder prefix are read together; the prefix is used only in
        // the two discount texts.
        if ((dirtyFlags & 0x109L) != 0) {
            ObservableField<OrderEntity> orderField = null;
            String discountPrefix = null;
            if (orderDetailViewModel != null) {
                orderField = orderDetailViewModel.order;
                discountPrefix = orderDetailViewModel.placeholder;
            }
            updateRegistration(3, orderField);
            OrderEntity order = null;
            if (orderField != null) {
                order = orderField.get();
            }
            // These defaults apply when there is no order: amounts stay 0.0 and strings stay null,
            // so the texts below are still built from zero amounts.
            String status = null;
            String grandTotal = null;
            double shippingDiscountAmount = 0.0;
            double shippingAmount = 0.0;
            double subtotal = 0.0;
            double productDiscountAmount = 0.0;
            String currencySymbol = null;
            if (order != null) {
                grandTotal = order.getGrandTotal();
                receiverCellphone = order.getReceiverCellphone();
                receiverName = order.getReceiverName();
                shippingDiscountAmount = order.getShippingDiscountAmount();
                storeName = order.getStoreName();
                paymentMethod = order.getPaymentMethod();
                lastTrackUpdatedAt = order.getLastTrackUpdatedAt();
                status = order.getStatus();
                shippingAmount = order.getShippingAmount();
                currencySymbol = order.getCurrencySymbol();
                createdAt = order.getCreatedAt();
                productDiscountAmount = order.getProductDiscountAmount();
                subtotal = order.getSubtotal();
                receiverAddress = order.getReceiverAddress();
                lastTrackDesc = order.getLastTrackDesc();
                orderNumber = order.getOrderNumber();
            }
            // Each amount row's visibility comes from NumberChecks.hasValue on the raw double,
            // while its text is built separately from the same amount and the currency symbol.
            shippingDiscountVisible = NumberChecks.hasValue(shippingDiscountAmount);
            paymentMethodVisible = StringUtils.isNotBlank(paymentMethod);
            statusText = OrderStatusHelper.getStatusText(status);
            // Only the two discount texts take the view model's placeholder as a third argument;
            // the other amount texts use just the amount and the currency symbol.
            shippingDiscountText = SpannableTextHelper.buildSpannedText(shippingDiscountAmount, currencySymbol, discountPrefix);
            grandTotalText = SpannableTextHelper.buildSpannedText(grandTotal, currencySymbol);
            shippingAmountText = SpannableTextHelper.buildSpannedText(shippingAmount, currencySymbol);
            productDiscountText = SpannableTextHelper.buildSpannedText(productDiscountAmount, currencySymbol, discountPrefix);
            productDiscountVisible = NumberChecks.hasValue(productDiscountAmount);
            subtotalText = SpannableTextHelper.buildSpannedText(subtotal, currencySymbol);
            lastTrackDescVisible = StringUtils.isNotBlank(lastTrackDesc);
        }
        // The pay hint field, registered in slot 4, supplies the text later shown on the refund
        // label.
        if ((dirtyFlags & 0x111L) != 0) {
            ObservableField<String> actionTextField = null;
            if (orderDetailViewModel != null) {
                actionTextField = orderDetailViewModel.payHint;
            }
            updateRegistration(4, actionTextField);
            if (actionTextField != null) {
                actionText = actionTextField.get();
            }
        }
        // The load-failure field, registered in slot 5, drives the content container visibility.
        if ((dirtyFlags & 0x121L) != 0) {
            ObservableBoolean loadFailedField = null;
            if (orderDetailViewModel != null) {
                loadFailedField = orderDetailViewModel.loadFailed;
            }
            updateRegistration(5, loadFailedField);
            if (loadFailedField != null) {
                loadFailed = loadFailedField.get();
            }
        }
    }
    // Second pass: each block tests the same mask as its computation block, so it writes only
    // values that were just recomputed.
    if ((dirtyFlags & 0x105L) != 0) {
        CommonBindingAdapters.bindVisibility(this.placeholderView, loading);
    }
    if ((dirtyFlags & 0x121L) != 0) {
        CommonBindingAdapters.bindVisibility(this.contentContainer, loadFailed);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindingAdapter.setBackground(this.llStatusBar, Converters.convertColorToDrawable(primaryColor));
        ViewBindingAdapter.setBackground(this.tvStoreName, DrawableFactory.createRowBackground());
        ViewBindingAdapter.setBackground(this.tvGrandTotalLabel, DrawableFactory.createRowBackground());
        ViewBindingAdapter.setBackground(this.flexStoreTags, DrawableFactory.createRowBackground());
        ViewBindingAdapter.setBackground(this.flexPriceRow, DrawableFactory.createRowBackground());
        ViewBindingAdapter.setBackground(this.flexDiscountRow, DrawableFactory.createRowBackground());
        ViewBindingAdapter.setBackground(this.flexShippingRow, DrawableFactory.createRowBackground());
        // The price color from ThemeCache goes on the three amount texts in the discount and total
        // rows, and each row container gets its own DrawableFactory call.
        this.tvProductDiscount.setTextColor(priceColor);
        ViewBindingAdapter.setBackground(this.flexDiscountRow2, DrawableFactory.createRowBackground());
        this.tvDiscount.setTextColor(priceColor);
        ViewBindingAdapter.setBackground(this.flexTotalRow, DrawableFactory.createRowBackground());
        this.tvTotalAmount.setTextColor(priceColor);
        ViewBindingAdapter.setBackground(this.llActions, DrawableFactory.createSectionBackground());
        // Click wiring by view: cancel card uses 3 to open checkout, service card uses 4, track
        // card uses 1 to open logistics, and track row uses 2.
        this.cardCancel.setOnClickListener(this.mCallback3);
        ViewBindingAdapter.setBackground(this.tvRefundLabel, Converters.convertColorToDrawable(highlightColor));
        ViewBindingAdapter.setBackground(this.llRefund, DrawableFactory.createSectionBackground());
        this.cardService.setOnClickListener(this.mCallback4);
        this.cardTrack.setOnClickListener(this.mCallback1);
        this.llTrack.setOnClickListener(this.mCallback2);
    }
    // Order group: flexShippingRow visibility follows the shipping discount amount,
    // tvProductDiscount shows the shipping discount text and tvDiscount shows the product discount
    // text.
    if ((dirtyFlags & 0x109L) != 0) {
        TextViewBindingAdapter.setText(this.tvLastTrackTime, lastTrackUpdatedAt);
        TextViewBindingAdapter.setText(this.tvReceiverName, receiverName);
        TextViewBindingAdapter.setText(this.tvReceiverPhone, receiverCellphone);
        TextViewBindingAdapter.setText(this.tvReceiverAddress, receiverAddress);
        TextViewBindingAdapter.setText(this.tvStoreName, storeName);
        TextViewBindingAdapter.setText(this.tvSubtotal, subtotalText);
        TextViewBindingAdapter.setText(this.tvStatus, statusText);
        TextViewBindingAdapter.setText(this.tvShippingAmount, shippingAmountText);
        CommonBindingAdapters.bindVisibility(this.flexShippingRow, shippingDiscountVisible);
        TextViewBindingAdapter.setText(this.tvProductDiscount, shippingDiscountText);
        CommonBindingAdapters.bindVisibility(this.flexDiscountRow2, productDiscountVisible);
        TextViewBindingAdapter.setText(this.tvDiscount, productDiscountText);
        TextViewBindingAdapter.setText(this.tvTotalAmount, grandTotalText);
        TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumber);
        TextViewBindingAdapter.setText(this.tvCreatedAt, createdAt);
        CommonBindingAdapters.bindVisibility(this.llPayment, paymentMethodVisible);
        TextViewBindingAdapter.setText(this.tvPaymentMethod, paymentMethod);
        CommonBindingAdapters.bindVisibility(this.llTrack, lastTrackDescVisible);
        TextViewBindingAdapter.setText(this.tvTrackDesc, lastTrackDesc);
    }
    // Tax group 0x101 sets the shipping label text and the fee row's visibility and text.
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setText(this.tvShippingLabel, shippingLabel);
        CommonBindingAdapters.bindVisibility(this.flexPriceRow, shippingFeeVisible);
        TextViewBindingAdapter.setText(this.tvShippingFee, shippingFeeText);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        CommonBindingAdapters.bindVisibility(this.llActions, actionsVisible);
    }
    if ((dirtyFlags & 0x111L) != 0) {
        TextViewBindingAdapter.setText(this.tvRefundLabel, actionText);
    }
    // 0x181 includes view-model property 5, so a change there asks hasLastTrack again and toggles
    // only the refund section.
    if ((dirtyFlags & 0x181L) != 0) {
        CommonBindingAdapters.bindVisibility(this.llRefund, refundVisible);
    }
    // Runs the included header's own pending bindings after this binding's views, on every pass.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  /**
   * The view model is read at click time, so a tap before setOrderDetailViewModel, or after it was
   * set to null, does nothing. Unknown source ids fall through without action.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        OrderDetailViewModel viewModel = mOrderDetailViewModel;
        if (viewModel != null) {
            viewModel.openLogistics();
        }
        break;
      }
      // Source 2, the track row, and source 4, the service card, both copy the order number.
      case 2: {
        OrderDetailViewModel viewModel = mOrderDetailViewModel;
        if (viewModel != null) {
            viewModel.copyOrderNumber();
        }
        break;
      }
      case 3: {
        OrderDetailViewModel viewModel = mOrderDetailViewModel;
        if (viewModel != null) {
            viewModel.openCheckout();
        }
        break;
      }
      case 4: {
        OrderDetailViewModel viewModel = mOrderDetailViewModel;
        if (viewModel != null) {
            viewModel.copyOrderNumber();
        }
        break;
      }
    }
  }

  /**
   * Registers the new view model in slot 0 before storing it, so its property changes arrive
   * through onViewModelChanged. Setting 0x1 recomputes every data group, and id 3 notifies
   * observers of this binding's variable.
   */
  public void setOrderDetailViewModel(@Nullable OrderDetailViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mOrderDetailViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
