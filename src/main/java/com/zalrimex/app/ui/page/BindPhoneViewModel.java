/*
 * Drives the phone-binding screen by observing the phone text. Each change recomputes phoneValid,
 * which is true only for non-blank text, recolors the surrounding shadow and raises a change
 * notification so bound views re-read their values. Submitting validates the number; on success it
 * opens the SMS-code screen for that number and closes this one, and on failure the validator's
 * message is toasted. Another action switches to account binding instead.
 */
package com.zalrimex.app.ui.page;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrimex.app.binding.ActivityDataBinding;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.helper.InputValidator;
import com.zalrimex.app.view.activity.BindAccountActivity;
import com.zalrimex.app.view.activity.LoginSmsCodeActivity;
import com.zalrimex.app.view.widget.ShadowLayout;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.view.contract.ViewInterface;
import io.pritatec.utils.ui.ToastUtils;
import io.pritatec.utils.util.StringUtils;
import io.pritatec.viewmodel.common.HeaderItem;
import io.pritatec.viewmodel.common.HeaderViewModel;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.ViewModelBinder;

public class BindPhoneViewModel extends
        BaseViewModel<ViewInterface<ActivityDataBinding>> {

    public ObservableField<String> phone = new ObservableField<>();

    /**
     * Built once while the view model is constructed, from a dark and a white color, four 0.5dp
     * sizes and a 44dp size. It does not follow later changes to the phone state.
     */
    public android.graphics.drawable.Drawable bindAccountBackground = DrawableFactory.createPaddedLayerDrawable(
            getColor(R.color.color_333333),
            getColor(R.color.white),
            R.dimen.dp_0_5,
            R.dimen.dp_0_5,
            R.dimen.dp_0_5,
            R.dimen.dp_0_5,
            R.dimen.dp_44
    );

    /**
     * Starts false to match an empty field and is only rewritten by the phone callback.
     */
    public ObservableBoolean phoneValid = new ObservableBoolean(false);

    private ShadowLayout findShadowLayout() {

        return getViewInterface().getBinding().shadowLayout;
    }

    @Override
    public void bindRootView(View rootView) {

        bindEvents();
    }

    private void bindEvents() {

        ViewModelBinder.bind(getViewInterface().getBinding().sectionBinding, this,
                createTitleBar());

        phone.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {

                        // Set before updateShadowColor runs, because that method reads this flag
                        // to pick the color.
                        phoneValid.set(
                                StringUtils.noneBlank(phone.get()));

                        updateShadowColor();

                        // Raises a notification with a fixed property id after every edit, so
                        // bindable getters such as the button background get re-read.
                        notifyPropertyChanged(12);
                    }
                });

        // Colors the shadow once for the current state, because the callback only fires on later
        // changes.
        updateShadowColor();
    }

    private HeaderViewModel createTitleBar() {

        HeaderViewModel.HeaderBuilder builder =
                new HeaderViewModel.HeaderBuilder();

        builder.setBackground(R.color.transparent);

        HeaderItem headerItem = new HeaderItem.DefaultHeaderItem(
                getString(R.string.str_bind_phone));

        headerItem.setTextColor(R.color.white);

        builder.addHeader(headerItem);

        HeaderItem peopleItem = new HeaderItem.BackHeaderItem(
                getViewInterface().getActivity());

        peopleItem.setIconColor(R.color.white);

        builder.addLeftView(peopleItem);

        return builder.build();
    }

    private void updateShadowColor() {

        if (phoneValid.get()) {

            findShadowLayout().setShadowColor(
                    ThemeCache.getInstance().getMainColor());
        } else {

            findShadowLayout().setShadowColor(
                    getColor(R.color.color_999999));
        }
    }

    /**
     * Closes this activity after starting the account screen, so Back does not return to phone
     * binding.
     */
    public void goToBindAccount() {

        BindAccountActivity.start(getContext());

        getViewInterface().getActivity().finish();
    }

    public void clearPhone() {

        // Setting the empty string goes through the phone callback, which turns phoneValid false
        // and greys the shadow.
        phone.set("");
    }

    @Bindable
    public android.graphics.drawable.Drawable getButtonBackground() {

        return DrawableFactory.createFillStrokeDrawable(
                phoneValid.get() ?
                        ThemeCache.getInstance().getMainColor() :
                        getColor(R.color.color_bbbbbb), getDimensionOffset(R.dimen.dp_22));
    }

    public void submitPhone() {

        try {

            // Throws when the number is rejected. The exception skips navigation and its message
            // becomes the toast, so the screen stays open for correction.
            InputValidator.validatePhone(phone.get());

            LoginSmsCodeActivity.start(getContext(), phone.get(), true);

            getViewInterface().getActivity().finish();
        } catch (Exception e) {

            ToastUtils.showToast(e.getMessage());
        }
    }

    @Override
    public int getItemLayoutId() {

        return R.layout.activity_bind_phone;
    }
}
