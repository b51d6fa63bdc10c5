/*
 * A full-screen confirmation dialog configured through a nested builder. The builder starts from
 * defaults resolved from resources and lets callers override text, sizes, colors, gravity, cancel
 * behavior and the two button actions. build() wraps the builder in a dialog, which keeps it and
 * passes it whole to ConfirmDialogViewModel. The view model then reads the settings back through
 * the getters.
 */
package com.zalrimex.app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalrimex.app.binding.DialogBaseBinding;
import com.zalrimex.app.viewmodel.dialog.ConfirmDialogViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.viewmodel.base.viewmodel.BaseViewModelDialog;

import org.jetbrains.annotations.NotNull;

public class ConfirmDialog extends BaseViewModelDialog<DialogBaseBinding, ConfirmDialogViewModel> {
    private ConfirmDialogBuilder builder;

    public ConfirmDialog(ConfirmDialogBuilder builder) {
        // The builder's context becomes the dialog's context.
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public ConfirmDialogViewModel createViewModel() {
        // The view model receives the builder object itself, not a copy of its values.
        return new ConfirmDialogViewModel(builder);
    }

    @Override
    public void onViewAttached(ConfirmDialogViewModel viewModel) {
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Collects confirm-dialog settings, and every setter returns this for chaining. A setter that
     * takes a resource id resolves it at set time, so getters return pixel sizes, color ints and
     * strings, never ids.
     */
    public static class ConfirmDialogBuilder {
        private Context context;
        private String title;
        private String message;
        private int buttonHeight;
        private int titleSize;
        private int messageSize;
        private int titleColor;
        private int padding;
        private int height;
        private int gravity;
        private String confirmText;
        private String cancelText;
        private boolean cancelable;
        private boolean showCancel;
        /**
         * Both actions stay null until set, because no default action is supplied.
         */
        private io.reactivex.functions.Action cancelAction;
        private io.reactivex.functions.Action confirmAction;

        /**
         * Every default is looked up through ResourceUtils here, so the builder must be created
         * where app resources are reachable. Title and message start as empty strings, not null.
         */
        public ConfirmDialogBuilder(@NotNull Context context) {
            this.context = context;
            buttonHeight = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_48);
            title = "";
            message = "";
            titleSize = ResourceUtils.getDimensionPixelSize2(R.dimen.font_16);
            messageSize = ResourceUtils.getDimensionPixelSize2(R.dimen.font_14);
            titleColor = ResourceUtils.getColor3(R.color.color_333333);
            padding = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_12);
            height = ResourceUtils.getDimensionPixelOffset2(R.dimen.dp_95);
            // CENTER_VERTICAL is the default. setGravity accepts any int without checking it.
            gravity = Gravity.CENTER_VERTICAL;

            confirmText = ResourceUtils.getString3(R.string.str_confirm);
            cancelText = ResourceUtils.getString3(R.string.str_cancel);
            cancelable = true;
            showCancel = true;
        }

        /**
         * Resolved once, here, so the stored text does not follow later resource changes.
         */
        public ConfirmDialogBuilder setTitleRes(int titleRes) {
            this.title = ResourceUtils.getString3(titleRes);
            return this;
        }

        public ConfirmDialogBuilder setMessageRes(int messageRes) {
            this.message = ResourceUtils.getString3(messageRes);
            return this;
        }

        public ConfirmDialogBuilder setTitleSizeRes(int titleSizeRes) {
            this.titleSize = ResourceUtils.getDimensionPixelSize2(titleSizeRes);
            return this;
        }

        public ConfirmDialog.ConfirmDialogBuilder setMessageSizeRes(int messageSizeRes) {
            this.messageSize = ResourceUtils.getDimensionPixelSize2(messageSizeRes);
            return this;
        }

        public ConfirmDialog.ConfirmDialogBuilder setTitleColorRes(int titleColorRes) {
            this.titleColor = ResourceUtils.getColor3(titleColorRes);
            return this;
        }

        public ConfirmDialog.ConfirmDialogBuilder setPaddingRes(int paddingRes) {
            this.padding = ResourceUtils.getDimensionPixelOffset2(paddingRes);
            return this;
        }

        public ConfirmDialog.ConfirmDialogBuilder setHeightRes(int heightRes) {
            this.height = ResourceUtils.getDimensionPixelOffset2(heightRes);
            return this;
        }

        /**
         * Unlike the Res setters, this takes a Gravity constant directly instead of a resource id.
         */
        public ConfirmDialog.ConfirmDialogBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ConfirmDialog.ConfirmDialogBuilder setConfirmTextRes(int confirmTextRes) {
            this.confirmText = ResourceUtils.getString3(confirmTextRes);
            return this;
        }

        public ConfirmDialog.ConfirmDialogBuilder setCancelTextRes(int cancelTextRes) {
            this.cancelText = ResourceUtils.getString3(cancelTextRes);
            return this;
        }

        /**
         * The dialog class never applies this flag itself; it is only exposed through
         * isCancelable.
         */
        public ConfirmDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ConfirmDialogBuilder setButtonHeightRes(int buttonHeightRes) {
            this.buttonHeight = ResourceUtils.getDimensionPixelOffset2(buttonHeightRes);
            return this;
        }

        /**
         * Passing null clears an action that was set earlier.
         */
        public ConfirmDialogBuilder setCancelAction(io.reactivex.functions.Action action) {
            this.cancelAction = action;
            return this;
        }

        public ConfirmDialogBuilder setConfirmAction(io.reactivex.functions.Action action) {
            this.confirmAction = action;
            return this;
        }

        /**
         * With false, the cancel text and cancel action are still kept, and only isShowCancel
         * changes.
         */
        public ConfirmDialogBuilder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /**
         * The only setter that takes a raw string, for a message built at runtime. A null here
         * replaces the empty default as given.
         */
        public ConfirmDialog.ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }


        public int getTitleSize() {
            return titleSize;
        }

        public int getMessageSize() {
            return messageSize;
        }


        public int getPadding() {
            return padding;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public int getHeight() {
            return height;
        }

        public int getGravity() {
            return gravity;
        }

        /**
         * Each call makes a new dialog, and all of them share this same builder.
         */
        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }

        public io.reactivex.functions.Action getCancelAction() {
            return cancelAction;
        }

        public io.reactivex.functions.Action getConfirmAction() {
            return confirmAction;
        }

        public boolean isShowCancel() {
            return showCancel;
        }

        public int getButtonHeight() {
            return this.buttonHeight;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public String getCancelText() {
            return cancelText;
        }
    }
}
