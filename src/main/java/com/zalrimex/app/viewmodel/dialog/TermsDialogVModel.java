/*
 * Shows the terms text with two clickable spans, each of which opens its page in the app's
 * WebViewActivity and records the click with the Sensors Data helper. Confirm dismisses the dialog
 * and then runs its callback; cancel only runs its callback.
 */
package com.zalrimex.app.viewmodel.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.TermsDialogBinding;
import com.zalrimex.app.view.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.utils.functions.Action0;
import io.pritatec.viewmodel.base.viewmodel.BaseListBindingVModel;
import io.pritatec.viewmodel.common.base.BaseWebViewModel;

public class TermsDialogVModel extends BaseListBindingVModel<TermsDialogBinding> {


    public ObservableField<SpannableString> agreementText = new ObservableField<>();
    private Action0 onConfirm;
    private Action0 onCancel;

    public TermsDialogVModel(Action0 onConfirm, Action0 onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_terms;
    }

    /**
     * The dialog is dismissed before the confirm callback runs.
     */
    public void confirm() {
        getView().getDialog().dismiss();
        if (onConfirm != null) {
            onConfirm.call();
        }
    }

    /**
     * Unlike confirm, this does not dismiss the dialog itself.
     */
    public void cancel() {
        if (onCancel != null) {
            onCancel.call();
        }
    }

    @Override
    public void bindRootView(View view) {
        SpannableString span = new SpannableString(getString2(R.string.str_terms_dialog_content));

        // the two links cover fixed character ranges of the content text
        span.setSpan(new URLSpan("https://shop.example/pages/m_help/terms") {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                openUrl(getURL());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 187, 193, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new URLSpan("https://shop.example/pages/app-privacy") {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                openUrl(getURL());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 194, 200, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.set(span);

        // Without LinkMovementMethod the TextView does not pass taps to the URLSpans, so the links
        // would not respond.
        getView().getBinding().contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the page as URL content, with null passed as the second argument.
     */
    private void openUrl(String url) {
        WebViewActivity.start(getContext(), null, url, BaseWebViewModel.WebContentType.URL);
    }

}
