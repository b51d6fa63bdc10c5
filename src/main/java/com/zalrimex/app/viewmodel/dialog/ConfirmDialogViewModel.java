/*
 * Copies the values of a ConfirmDialog builder into public fields that the dialog_confirm layout
 * reads, applies cancelable when the view is bound, and runs the confirm or cancel action on
 * button clicks. cancelable controls both whether the dialog can be cancelled and whether a button
 * click dismisses it.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalrimex.app.binding.DialogBaseBinding;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.dialog.ConfirmDialog;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.reactivex.functions.Action;

public class ConfirmDialogViewModel extends BaseListBindingVModel<DialogBaseBinding> {
    public int maxWidth;
    public String title;
    public String message;
    public int confirmTextColor;
    public int cancelTextColor;
    public int titleColor;
    public int titleGravity;
    public int contentGravity;
    public int buttonStyle;
    public String confirmText;
    public String cancelText;
    public Action confirmAction;
    public Action cancelAction;
    public boolean showCancel;
    public boolean cancelable;
    public ConfirmDialogViewModel(ConfirmDialog.ConfirmDialogBuilder builder) {
        maxWidth = builder.getButtonHeight();
        title = builder.getTitle();
        message = builder.getMessage();
        confirmTextColor = builder.getPadding();
        cancelTextColor = builder.getHeight();
        titleColor = builder.getGravity();
        titleGravity = builder.getTitleSize();
        // When the title is blank, contentGravity takes the builder's getTitleSize value;
        // otherwise it takes getMessageSize.
        contentGravity = StringUtils.anyBlank(builder.getTitle()) ? builder.getTitleSize() : builder.getMessageSize();
        buttonStyle = builder.getTitleColor();
        confirmText = builder.getConfirmText();
        cancelText = builder.getCancelText();
        confirmAction = builder.getConfirmAction();
        cancelAction = builder.getCancelAction();
        showCancel = builder.isShowCancel();
        cancelable = builder.isCancelable();
    }
    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void bindRootView(View view) {
        // Dialog.setCancelable decides whether the back key can close the dialog.
        getViewInterface().getDialog().setCancelable(cancelable);
    }

    /**
     * The three background drawables share the dp_10 size: one is a ripple, one a round pressed
     * shape and one a white filled shape.
     */
    public Drawable createRoundTopBackground() {
        return DrawableFactory.createPressRippleDrawable(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10));
    }

    public Drawable createRoundBottomBackground() {
        return DrawableFactory.createPressRoundDrawable(ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10));
    }

    public Drawable createRoundBackground() {
        int width = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_10);
        return DrawableFactory.createFillStrokeDrawable(Color.WHITE, width);
    }

    /**
     * An exception from the action is printed and swallowed, so dismissal still runs afterwards;
     * when cancelable is false a click leaves the dialog open.
     */
    public void onNegativeClick() {
        if (cancelAction != null) {
            try {
                cancelAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cancelable) {
            this.getViewInterface().getDialog().dismiss();
        }

    }

    /**
     * Follows the same order as onNegativeClick: the action runs first, then the dialog is
     * dismissed only if cancelable.
     */
    public void onPositiveClick() {
        if (confirmAction != null) {
            try {
                confirmAction.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (cancelable) {
            this.getViewInterface().getDialog().dismiss();
        }
    }
}
