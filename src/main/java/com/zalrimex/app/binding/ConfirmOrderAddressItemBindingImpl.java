/*
 * Binds a ConfirmOrderAddressViewModel to an order-confirmation address card: the recipient's
 * name, phone and address, default and invalid markers, an identity-number input with a verify
 * button, a payment row, and theme colors. Setting the model, or a change in any of its eleven
 * observed fields, sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, rereads only the fields whose bits are set, and pushes the results into
 * the views. Clicks come back through ViewClickListener into _internalCallbackOnClick, which
 * forwards them to the model. Edits to the identity input flow back into viewModel.identityNo
 * through addressTextListener. Bit 0x800 marks a full rebind and is the only trigger for theme
 * colors, click listeners and the text watcher.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.click.ViewClickListener.ClickCallback;
import com.zalrimex.app.entity.ConfirmOrderAddressEntity;
import com.zalrimex.app.viewmodel.view.ConfirmOrderAddressViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class ConfirmOrderAddressItemBindingImpl extends ConfirmOrderAddressBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Only iv_arrow is looked up by id, landing in slot 22 of the bindings array; the other
        // slots are filled from the views' binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_arrow, 22);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bound visible only when the address entity is missing or not valid, from the 0x8c0 block.
     */
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final ConstraintLayout addressContainer;
    /**
     * Tinted with the theme main color, and only on API 21 and above.
     */
    @NonNull
    private final ImageView tintIcon;
    /**
     * Its visibility follows showPassport alone.
     */
    @NonNull
    private final Group contentGroup;
    /**
     * Its visibility follows hasAddress, the opposite of identityCard's flag.
     */
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Its clicks go through listener id 2 to onClickActionContainer.
     */
    @NonNull
    private final ConstraintLayout actionContainer;
    // listeners
    @Nullable
    private final View.OnClickListener onFirstClick;
    /**
     * Id 2, set on actionContainer during a full rebind.
     */
    @Nullable
    private final View.OnClickListener onSecondClick;
    /**
     * Id 3, set on verifyButton, which is made clickable only while verifyEnabled is true.
     */
    @Nullable
    private final View.OnClickListener onThirdClick;
    /**
     * Id 4, set on paymentButton, ends in onClickPayment.
     */
    @Nullable
    private final View.OnClickListener onFourthClick;
    // Writes the edited identity number back to viewModel.identityNo
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        // Called on each text change of identityInput once setTextWatcher has installed this
        // listener; it copies the current text into the model's identityNo. A null model or a null
        // identityNo field drops the edit.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(identityInput);
            ConfirmOrderAddressViewModel viewModel = ConfirmOrderAddressItemBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<String> adapterRemark = viewModel.identityNo;
                if ((adapterRemark != null)) {
                    adapterRemark.set(callbackArg0);
                }
            }
        }
    };
    // Dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings gathers the layout's 23 views into an array indexed by binding slot (0 to 22),
     * which the private constructor then unpacks.
     */
    public ConfirmOrderAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    private ConfirmOrderAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable slots this binding can register, matching local ids 0
        // to 10 in onFieldChange; the views passed here become fields of the parent class.
        super(bindingComponent, root, 11
                , (EditText) bindings[16]
                , (Group) bindings[18]
                , (ImageView) bindings[22]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[8]
                , (TextView) bindings[17]
                , (View) bindings[15]
                );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.identityInput.setTag(null);
        this.idCardLayout.setTag(null);
        this.editIconView.setTag(null);
        this.identityCard.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon = (ImageView) bindings[11];
        this.arrowIcon.setTag(null);
        this.addressContainer = (ConstraintLayout) bindings[14];
        this.addressContainer.setTag(null);
        this.tintIcon = (ImageView) bindings[2];
        this.tintIcon.setTag(null);
        this.contentGroup = (Group) bindings[21];
        this.contentGroup.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.actionContainer = (ConstraintLayout) bindings[5];
        this.actionContainer.setTag(null);
        this.accentView.setTag(null);
        this.addressText.setTag(null);
        this.defaultBadge.setTag(null);
        this.selectedBorder.setTag(null);
        this.invalidHint.setTag(null);
        this.nameText.setTag(null);
        this.paymentNameText.setTag(null);
        this.paymentButton.setTag(null);
        this.phoneText.setTag(null);
        this.verifyButton.setTag(null);
        this.accentBar.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        onFirstClick = new ViewClickListener(this, 1);
        // Ids 1 to 4 reach _internalCallbackOnClick and call onClickIdentityCard,
        // onClickActionContainer, onClickVerify and onClickPayment respectively; the listeners
        // exist before invalidateAll so the first bind can attach them.
        onSecondClick = new ViewClickListener(this, 2);
        onThirdClick = new ViewClickListener(this, 3);
        onFourthClick = new ViewClickListener(this, 4);
        // Replaces the all-ones starting value with 0x800 so the first executeBindings runs every
        // block, including the one-time theme and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough: every mask up to 0xfff tested in
            // executeBindings includes 0x800, so this bit alone makes every block run.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit 0x800.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted, as the view model; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ConfirmOrderAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one each field was registered under with updateRegistration in
        // executeBindings or setViewModel, e.g. 5 is identityNo and 6 is the model itself; ids
        // outside 0 to 10 return false.
        switch (localFieldId) {
            case 0:
                return onPaymentButtonChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVerifyTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onAddressValidChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onShowPassportChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onVerifyEnabledChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onIdentityNoChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onViewModelChanged((ConfirmOrderAddressViewModel) object, fieldId);
            case 7:
                return onAddressChanged((ObservableField<ConfirmOrderAddressEntity>) object, fieldId);
            case 8:
                return onShowIdCardChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onHasAddressChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onPaymentNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onPaymentButtonChanged(ObservableField<String> PaymentButton, int fieldId) {
        // Each handler below marks its bit only when fieldId is 0, the whole-object change that
        // ObservableField.set and ObservableBoolean.set send; any other property id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTextChanged(ObservableField<String> VerifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressValidChanged(ObservableBoolean AddressValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPassportChanged(ObservableBoolean ShowPassport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyEnabledChanged(ObservableBoolean VerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdentityNoChanged(ObservableField<String> IdentityNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ConfirmOrderAddressViewModel ViewModel, int fieldId) {
        // Bit 0x40 is part of every field mask in executeBindings, so a whole-model change rereads
        // all model fields, but it does not rerun the 0x800-only theme and listener block.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChanged(ObservableField<ConfirmOrderAddressEntity> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowIdCardChanged(ObservableBoolean ShowIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasAddressChanged(ObservableBoolean HasAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentNameChanged(ObservableField<String> PaymentName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ConfirmOrderAddressViewModel ViewModel) {
        // Registering under local id 6 moves the change listener from the old model to the new
        // one; the nested fields are re-registered during the next executeBindings, after bit 0x40
        // and notifyPropertyChanged(3).
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing dirtyFlags under the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmOrderAddressViewModel viewModel = this.viewModel;
        Drawable viewModelEditIcon;
        boolean viewModelVerifyEnabledGet;
        String viewModelIdentityNoGet;
        Drawable viewModelIdentityCardBackground;
        String viewModelPaymentNameGet;
        boolean stringUtilsNoneBlankViewModelPaymentName;
        int addressTextColor;
        boolean viewModelAddressIsDefault;
        String viewModelVerifyTextGet;
        String viewModelPaymentButtonTextGet;
        int nameTextColor;
        Drawable viewModelInvalidHintBackground;
        Drawable viewModelPrimaryDrawable;
        Drawable viewModelSelectedBorderBackground;
        Drawable viewModelDefaultBadgeBackground;
        String viewModelAddressCellphone;
        String viewModelAddressAddress;
        String viewModelAddressName;
        boolean viewModelShowIdCardGet;
        boolean viewModelHasAddressNot;
        ObservableBoolean viewModelShowPassport;
        boolean viewModelHasAddressGet;
        boolean viewModelShowPassportGet;
        boolean viewModelAddressValidNot;

        // 0xfff covers the twelve mapped bits; when none is set every value keeps its default and
        // no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Drawables are read only on a model swap or full rebind (0x840); with a null
                // model every drawable is null and each background is set to null.
                if ((dirtyFlags & 0x840L) != 0 && viewModel != null) {
                    // read the background drawables of viewModel
                    viewModelIdentityCardBackground = viewModel.getIdentityCardBackground();
                    viewModelEditIcon = viewModel.getEditIcon();
                    viewModelInvalidHintBackground = viewModel.getInvalidHintBackground();
                    viewModelPrimaryDrawable = viewModel.getPrimaryDrawable();
                    viewModelSelectedBorderBackground = viewModel.getSelectedBorderBackground();
                    viewModelDefaultBadgeBackground = viewModel.getDefaultBadgeBackground();
                } else {
                    viewModelIdentityCardBackground = null;
                    viewModelEditIcon = null;
                    viewModelInvalidHintBackground = null;
                    viewModelPrimaryDrawable = null;
                    viewModelSelectedBorderBackground = null;
                    viewModelDefaultBadgeBackground = null;
                }

                // Each field read below follows one pattern: re-register the field under its local
                // id so later changes reach onFieldChange, then read it, using null or false when
                // the model or the field is null. Example: if only identityNo changed, dirtyFlags
                // is 0x20 and of these branches only the 0x860 one runs.
                if ((dirtyFlags & 0x841L) != 0) {
                        // read viewModel.paymentButtonText.get()
                        ObservableField<String> viewModelPaymentButtonText = (viewModel != null) ? viewModel.paymentButtonText : null;
                        updateRegistration(0, viewModelPaymentButtonText);
                        viewModelPaymentButtonTextGet = (viewModelPaymentButtonText != null) ? viewModelPaymentButtonText.get() : null;
                } else {
                        viewModelPaymentButtonTextGet = null;
                }
                if ((dirtyFlags & 0x842L) != 0) {
                        // read viewModel.verifyText.get()
                        ObservableField<String> viewModelVerifyText = (viewModel != null) ? viewModel.verifyText : null;
                        updateRegistration(1, viewModelVerifyText);
                        viewModelVerifyTextGet = (viewModelVerifyText != null) ? viewModelVerifyText.get() : null;
                } else {
                        viewModelVerifyTextGet = null;
                }
                // addressValid picks both text colors: true gives color_333333 and false gives
                // color_999999, applied to addressText and nameText.
                long addressValidDirty = dirtyFlags & 0x844L;
                if (addressValidDirty != 0) {
                        // read viewModel.addressValid.get()
                        ObservableBoolean viewModelAddressValid = (viewModel != null) ? viewModel.addressValid : null;
                        updateRegistration(2, viewModelAddressValid);
                        boolean viewModelAddressValidGet = (viewModelAddressValid != null) ? viewModelAddressValid.get() : false;
                    if (addressValidDirty != 0) {
                        if (viewModelAddressValidGet) {
                                dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                        }
                    }
                        // read viewModel.addressValid.get() ? @color/color_333333 : @color/color_999999
                        addressTextColor = ((viewModelAddressValidGet) ? (getColorFromResource(addressText, R.color.color_333333)) : (getColorFromResource(addressText, R.color.color_999999)));
                        nameTextColor = getColorFromResource(nameText, (viewModelAddressValidGet) ? (R.color.color_333333) : (R.color.color_999999));
                } else {
                        addressTextColor = 0;
                        nameTextColor = 0;
                }
                // Runs for its own bit, a model change or a full rebind; otherwise showPassport
                // may still be read further down when showIdCard is false.
                if ((dirtyFlags & 0x848L) != 0) {
                        // read viewModel.showPassport.get()
                        viewModelShowPassport = (viewModel != null) ? viewModel.showPassport : null;
                        updateRegistration(3, viewModelShowPassport);
                        viewModelShowPassportGet = (viewModelShowPassport != null) ? viewModelShowPassport.get() : false;
                } else {
                        viewModelShowPassport = null;
                        viewModelShowPassportGet = false;
                }
                if ((dirtyFlags & 0x850L) != 0) {
                        // read viewModel.verifyEnabled.get()
                        ObservableBoolean viewModelVerifyEnabled = (viewModel != null) ? viewModel.verifyEnabled : null;
                        updateRegistration(4, viewModelVerifyEnabled);
                        viewModelVerifyEnabledGet = (viewModelVerifyEnabled != null) ? viewModelVerifyEnabled.get() : false;
                } else {
                        viewModelVerifyEnabledGet = false;
                }
                if ((dirtyFlags & 0x860L) != 0) {
                        // read viewModel.identityNo.get()
                        ObservableField<String> viewModelIdentityNo = (viewModel != null) ? viewModel.identityNo : null;
                        updateRegistration(5, viewModelIdentityNo);
                        viewModelIdentityNoGet = (viewModelIdentityNo != null) ? viewModelIdentityNo.get() : null;
                } else {
                        viewModelIdentityNoGet = null;
                }
                // A null address entity yields null name, phone and address text, a false default
                // flag, and viewModelAddressValidNot of true, which arrowIcon and invalidHint then
                // receive as their visibility flag.
                if ((dirtyFlags & 0x8c0L) != 0) {
                        // read viewModel.address.get()
                        ObservableField<ConfirmOrderAddressEntity> viewModelAddress = (viewModel != null) ? viewModel.address : null;
                        updateRegistration(7, viewModelAddress);
                        ConfirmOrderAddressEntity viewModelAddressGet = (viewModelAddress != null) ? viewModelAddress.get() : null;
                        boolean viewModelAddressIsValid;
                        if (viewModelAddressGet != null) {
                                viewModelAddressIsValid = viewModelAddressGet.isValid();
                                viewModelAddressIsDefault = viewModelAddressGet.isDefault();
                                viewModelAddressCellphone = viewModelAddressGet.getCellphone();
                                viewModelAddressAddress = viewModelAddressGet.getAddress();
                                viewModelAddressName = viewModelAddressGet.getName();
                        } else {
                                viewModelAddressName = null;
                                viewModelAddressIsValid = false;
                                viewModelAddressIsDefault = false;
                                viewModelAddressCellphone = null;
                                viewModelAddressAddress = null;
                        }
                        // read !viewModel.address.get().isValid()
                        viewModelAddressValidNot = !viewModelAddressIsValid;
                } else {
                        viewModelAddressName = null;
                        viewModelAddressValidNot = false;
                        viewModelAddressIsDefault = false;
                        viewModelAddressCellphone = null;
                        viewModelAddressAddress = null;
                }
                // The mask also holds showPassport's bit 0x8 because the combined
                // showIdCard-or-showPassport flag depends on both inputs. A false showIdCard adds
                // bit 0x40000 so showPassport is fetched further down even if its own branch was
                // skipped.
                long showIdCardDirty = dirtyFlags & 0x948L;
                if (showIdCardDirty != 0) {
                        // read viewModel.showIdCard.get()
                        ObservableBoolean viewModelShowIdCard = (viewModel != null) ? viewModel.showIdCard : null;
                        updateRegistration(8, viewModelShowIdCard);
                        viewModelShowIdCardGet = (viewModelShowIdCard != null) ? viewModelShowIdCard.get() : false;
                    if (showIdCardDirty != 0) {
                        if (viewModelShowIdCardGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                        viewModelShowIdCardGet = false;
                }
                // identityCard gets the negated value and bottomLayout the plain one, so the two
                // always receive opposite visibility flags.
                if ((dirtyFlags & 0xa40L) != 0) {
                        // read viewModel.hasAddress.get()
                        ObservableBoolean viewModelHasAddress = (viewModel != null) ? viewModel.hasAddress : null;
                        updateRegistration(9, viewModelHasAddress);
                        viewModelHasAddressGet = (viewModelHasAddress != null) ? viewModelHasAddress.get() : false;
                        // read !viewModel.hasAddress.get()
                        viewModelHasAddressNot = !viewModelHasAddressGet;
                } else {
                        viewModelHasAddressGet = false;
                        viewModelHasAddressNot = false;
                }
                // The StringUtils.noneBlank result of paymentName feeds TextColorBinder.bindState
                // on paymentNameText.
                long paymentNameDirty = dirtyFlags & 0xc40L;
                if (paymentNameDirty != 0) {
                        // read viewModel.paymentName.get()
                        ObservableField<String> viewModelPaymentName = (viewModel != null) ? viewModel.paymentName : null;
                        updateRegistration(10, viewModelPaymentName);
                        viewModelPaymentNameGet = (viewModelPaymentName != null) ? viewModelPaymentName.get() : null;
                        // read io.pritatec.utils.util.StringUtils.noneBlank(viewModel.paymentName.get())
                        stringUtilsNoneBlankViewModelPaymentName = StringUtils.noneBlank(viewModelPaymentNameGet);
                    if (paymentNameDirty != 0) {
                        dirtyFlags |= stringUtilsNoneBlankViewModelPaymentName ? 0x2000L : 0x1000L;
                    }
                } else {
                        stringUtilsNoneBlankViewModelPaymentName = false;
                        viewModelPaymentNameGet = null;
                }
        } else {
            viewModelShowIdCardGet = false;
            viewModelHasAddressGet = false;
            viewModelIdentityCardBackground = null;
            viewModelEditIcon = null;
            viewModelIdentityNoGet = null;
            viewModelDefaultBadgeBackground = null;
            viewModelVerifyEnabledGet = false;
            viewModelSelectedBorderBackground = null;
            viewModelInvalidHintBackground = null;
            viewModelPrimaryDrawable = null;
            viewModelHasAddressNot = false;
            viewModelAddressValidNot = false;
            viewModelShowPassport = null;
            viewModelShowPassportGet = false;
            viewModelAddressAddress = null;
            viewModelAddressIsDefault = false;
            viewModelAddressName = null;
            viewModelAddressCellphone = null;
            addressTextColor = 0;
            nameTextColor = 0;
            stringUtilsNoneBlankViewModelPaymentName = false;
            viewModelPaymentNameGet = null;
            viewModelPaymentButtonTextGet = null;
            viewModelVerifyTextGet = null;
        }
        // ThemeCache colors are read only on a full rebind (0x800), so later theme changes reach
        // these views only after invalidateAll.
        long themeDirty = dirtyFlags & 0x800L;
        int themeMainColor;
        int themeSecondaryColor;
        if (themeDirty != 0) {
                // read com.zalrimex.app.cache.ThemeCache.getInstance()
                themeSecondaryColor = ThemeCache.getInstance().getSecondaryColor();
                themeMainColor = ThemeCache.getInstance().getMainColor();
        } else {
                themeMainColor = 0;
                themeSecondaryColor = 0;
        }
        // showPassport is only needed here when showIdCard is false
        if ((dirtyFlags & 0x40000L) != 0) {
                // Example: showIdCard alone turns false, so dirtyFlags is 0x100 and the 0x848
                // branch was skipped, leaving showPassportGet false; this block rereads it so the
                // combined flag still reflects a true showPassport.
                if (viewModel != null) {
                    viewModelShowPassport = viewModel.showPassport;
                }
                updateRegistration(3, viewModelShowPassport);
                if (viewModelShowPassport != null) {
                    viewModelShowPassportGet = viewModelShowPassport.get();
                }
        }
        // Same mask as the showIdCard branch, so the combined flag is recomputed when either input
        // or the model changes; a true showIdCard makes it true without consulting showPassport.
        long idCardSectionDirty = dirtyFlags & 0x948L;
        boolean viewModelShowIdCardOrShowPassport;
        if (idCardSectionDirty != 0) {
                // read viewModel.showIdCard.get() ? true : viewModel.showPassport.get()
                viewModelShowIdCardOrShowPassport = viewModelShowIdCardGet ? true : viewModelShowPassportGet;
        } else {
                viewModelShowIdCardOrShowPassport = false;
        }

        // verifyEnabled gates both typing in identityInput and verifyButton's clickability;
        // setOnClick attaches the listener either way and sets clickable from the flag.
        if ((dirtyFlags & 0x850L) != 0) {
            this.identityInput.setEnabled(viewModelVerifyEnabledGet);
            ViewBindingAdapter.setOnClick(this.verifyButton, this.onThirdClick, viewModelVerifyEnabledGet);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value that addressTextListener just wrote back does not reset the input.
            TextViewBindingAdapter.setText(this.identityInput, viewModelIdentityNoGet);
        }
        // Done once per full rebind: the watcher that feeds addressTextListener, the click
        // listeners of identityCard, actionContainer and paymentButton, and the theme colors on
        // accentView, accentBar and tintIcon.
        if (themeDirty != 0) {
            TextViewBindingAdapter.setTextWatcher(this.identityInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressTextListener);
            this.identityCard.setOnClickListener(this.onFirstClick);
            this.actionContainer.setOnClickListener(this.onSecondClick);
            TextColorBinder.bindThemeColor(this.accentView, themeMainColor);
            this.paymentButton.setOnClickListener(this.onFourthClick);
            ViewBindingAdapter.setBackground(this.accentBar, Converters.convertColorToDrawable(themeSecondaryColor));
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.tintIcon.setImageTintList(Converters.convertColorToColorStateList(themeMainColor));
            }
        }
        // Unlike the combined flag, idCardLayout depends on showIdCard alone, so its mask leaves
        // out showPassport's bit.
        if ((dirtyFlags & 0x940L) != 0) {
            CommonBindingAdapters.bindVisibility(this.idCardLayout, viewModelShowIdCardGet);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            ViewBindingAdapter.setBackground(this.editIconView, viewModelEditIcon);
            ViewBindingAdapter.setBackground(this.identityCard, viewModelIdentityCardBackground);
            ViewBindingAdapter.setBackground(this.defaultBadge, viewModelDefaultBadgeBackground);
            ViewBindingAdapter.setBackground(this.selectedBorder, viewModelSelectedBorderBackground);
            ViewBindingAdapter.setBackground(this.invalidHint, viewModelInvalidHintBackground);
            // paymentButton and verifyButton share the same primary drawable.
            ViewBindingAdapter.setBackground(this.paymentButton, viewModelPrimaryDrawable);
            ViewBindingAdapter.setBackground(this.verifyButton, viewModelPrimaryDrawable);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            CommonBindingAdapters.bindVisibility(this.identityCard, viewModelHasAddressNot);
            CommonBindingAdapters.bindVisibility(this.bottomLayout, viewModelHasAddressGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            CommonBindingAdapters.bindVisibility(this.arrowIcon, viewModelAddressValidNot);
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressAddress);
            CommonBindingAdapters.bindVisibility(this.defaultBadge, viewModelAddressIsDefault);
            CommonBindingAdapters.bindVisibility(this.invalidHint, viewModelAddressValidNot);
            TextViewBindingAdapter.setText(this.nameText, viewModelAddressName);
            TextViewBindingAdapter.setText(this.phoneText, viewModelAddressCellphone);
        }
        if (idCardSectionDirty != 0) {
            // addressContainer and selectedBorder share the combined showIdCard-or-showPassport
            // flag.
            CommonBindingAdapters.bindVisibility(this.addressContainer, viewModelShowIdCardOrShowPassport);
            CommonBindingAdapters.bindVisibility(this.selectedBorder, viewModelShowIdCardOrShowPassport);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            CommonBindingAdapters.bindVisibility(this.contentGroup, viewModelShowPassportGet);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.addressText.setTextColor(addressTextColor);
            this.nameText.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextColorBinder.bindState(this.paymentNameText, stringUtilsNoneBlankViewModelPaymentName);
            TextViewBindingAdapter.setText(this.paymentNameText, viewModelPaymentNameGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.paymentButton, viewModelPaymentButtonTextGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            TextViewBindingAdapter.setText(this.verifyButton, viewModelVerifyTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ViewClickListener in the constructor; the clicked view
        // is not used, and with a null model any click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConfirmOrderAddressViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickIdentityCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ConfirmOrderAddressViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickActionContainer();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ConfirmOrderAddressViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickVerify();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ConfirmOrderAddressViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentButtonText
        flag 1 (0x2L): viewModel.verifyText
        flag 2 (0x4L): viewModel.addressValid
        flag 3 (0x8L): viewModel.showPassport
        flag 4 (0x10L): viewModel.verifyEnabled
        flag 5 (0x20L): viewModel.identityNo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.address
        flag 8 (0x100L): viewModel.showIdCard
        flag 9 (0x200L): viewModel.hasAddress
        flag 10 (0x400L): viewModel.paymentName
        flag 11 (0x800L): null
    flag mapping end*/
}
