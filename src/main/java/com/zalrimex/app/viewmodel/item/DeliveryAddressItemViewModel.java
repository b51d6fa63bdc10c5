/*
 * Backs one row in the delivery-address list. It holds the address, a selected flag and a valid
 * flag, and validity is fixed in the constructor. A click either warns about an address that fails
 * its own validity check or passes the address to addressSelectedListener. The edit button opens
 * the address editor and forwards the flag given at construction. Drawable getters supply the row
 * and button backgrounds from theme and resource colours.
 */
package com.zalrimex.app.viewmodel.item;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ItemHeaderBinding;
import com.zalrimex.app.entity.AddressEntity;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.zalrimex.app.view.activity.EditDeliveryAddressActivity;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.adapter.diff.DiffItem;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.library.view.contract.ViewInterface;
import io.reactivex.functions.Consumer;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class DeliveryAddressItemViewModel extends BaseViewModel<ViewInterface<ItemHeaderBinding>> implements DiffItem<AddressEntity> {

    public ObservableField<AddressEntity> address = new ObservableField<>();

    public ObservableBoolean selected = new ObservableBoolean(false);
    public Consumer<AddressEntity> addressSelectedListener;
    public ObservableBoolean valid = new ObservableBoolean(true);
    private boolean fromCheckout;

    public DeliveryAddressItemViewModel(AddressEntity model, int userType, boolean showEditBtn) {
        address.set(model);
        // The showEditBtn argument is kept as fromCheckout and passed on to the editor.
        fromCheckout = showEditBtn;
        // The address must pass isValidAddress and meet at least one of: edit button shown,
        // isGatAddress false, or userType other than 1. For example, a valid address with
        // isGatAddress true, userType 1 and no edit button is marked invalid.
        if ((showEditBtn || !model.isGatAddress() || userType != 1) && model.isValidAddress()) {
            valid.set(true);
        } else {
            valid.set(false);
        }
    }

    public DeliveryAddressItemViewModel setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_delivery_address;
    }

    @Override
    public void bindRootView(View view) {

    }

    public Drawable getSelectedBackground() {
        return DrawableFactory.createFillStrokeDrawable(ThemeCache.getInstance().getHighlightColor(), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8));
    }

    public Drawable getUnselectedBackground() {
        return DrawableFactory.createFillStrokeDrawable(ResourceUtils.getColor3(R.color.color_bbbbbb), ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_8));
    }

    public Drawable getWhiteBackground() {
        return DrawableFactory.createFillDrawable(Color.WHITE);
    }

    public Drawable getEditButtonBackground() {
        // Only the bottom-left corner is rounded.
        DrawableBuilder builder = new DrawableBuilder();
        builder.rectangle();
        builder.solidColor(ThemeCache.getInstance().getMainColor());
        builder.bottomLeftRadius(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12));
        return builder.build();
    }

    public void onAddressClick() {
        // An address failing isValidAddress shows the warning dialog. One that passes but was
        // marked invalid by the constructor is silently ignored.
        if (!address.get().isValidAddress()) {
            showInvalidAddressDialog();
        } else {
            if (!valid.get()) {
                return;
            }
            if (addressSelectedListener != null) {
                try {
                    // Listener exceptions are caught and printed so a click handler failure does
                    // not propagate.
                    addressSelectedListener.accept(address.get());
                } catch (Exception e) {
                    //异常处理
                    e.printStackTrace();
                }
            }
        }
    }

    private void showInvalidAddressDialog() {
        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder(getContext());
        confirmDialogBuilder.setMessageRes(R.string.str_address_invalid_hint);
        confirmDialogBuilder.setConfirmTextRes(R.string.str_know_it);
        // Not cancelable, so the dialog closes through its confirm button.
        confirmDialogBuilder.setCancelable(false);
        confirmDialogBuilder.build().show();
    }

    public void onEditAddress() {
        EditDeliveryAddressActivity.start(getContext(), address.get(), fromCheckout);
    }

    @Override
    public boolean isDataEquals(AddressEntity item) {
        // Two rows count as the same data when the incoming entity equals the current address.
        return item.equals(address.get());
    }

    @Override
    public AddressEntity getDiffCompareObject() {
        return address.get();
    }
}
