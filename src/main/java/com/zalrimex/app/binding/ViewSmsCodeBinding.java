/*
 * Binds an SMS code entry made of two parts. The input is two-way bound to the view model's code.
 * A button card takes its text, colors and clickability from buttonText, buttonDisabled and
 * loading, and a click on it calls sendSmsCode(). dirtyFlags is the shared dirty mask: bit 1 view
 * model, 2 loading, 4 buttonDisabled, 8 buttonText, 16 code, 32 full invalidate. Setters and field
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask, adds bits 64
 * to 2048 locally to pick a color scheme, and touches only views whose masks match.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.SmsCodeViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

public class ViewSmsCodeBinding extends SearchBinding2 implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;
    @NonNull
    private final LinearLayout leftContainer;
    @NonNull
    private final LinearLayout rightContainer;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final View.OnClickListener clickCallback;
    /**
     * Inverse half of the two-way binding: each text change in searchInput is written to
     * viewModel.code, and is dropped when the model or that field is null.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(ViewSmsCodeBinding.this.searchInput);
            SmsCodeViewModel viewModel = ViewSmsCodeBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> observableField = viewModel.code;
                if (observableField != null) {
                    observableField.set(code);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 32.
     */
    private long dirtyFlags = -1;

    public ViewSmsCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots from mapBindings: 0 left container, 1 right container, 2 the input handed to
        // the superclass as searchInput, 3 the card, 4 the button label; no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIds));
    }

    private ViewSmsCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 5, (EditText) bindings[2]);
        this.searchInput.setTag(null);
        this.leftContainer = (LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        setRootTag(root);
        this.clickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        SmsCodeViewModel viewModel = this.viewModel;
        boolean noViewModel = true;
        if (viewModel != null) {
            noViewModel = false;
        }
        if (!noViewModel) {
            viewModel.sendSmsCode();
        }
    }

    public void setViewModel(@Nullable SmsCodeViewModel viewModel) {
        // Slot 0 observes the view model itself; a property change on it sets bit 1 through
        // markDirtyField.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String buttonText;
        boolean useDisabledColors;
        int textColor;
        boolean clickable;
        boolean disabled;
        boolean notDisabled;
        // Taking and clearing the mask under the lock keeps changes made during this pass for the
        // next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SmsCodeViewModel viewModel = this.viewModel;
        int backgroundColor = 0;
        String code = null;
        // 63 covers every input bit from 1 to 32; with none of them set, no observable is read.
        if ((63 & flags) != 0) {
            // 39 is bits 1, 2, 4 and 32, everything that affects colors. Reading buttonDisabled
            // adds bit 512 to the local flags when it is disabled, or 256 when it is enabled, and
            // that steers the color choice below.
            if ((flags & 39) != 0) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.buttonDisabled : null;
                updateRegistration(2, observableBoolean);
                disabled = observableBoolean != null ? observableBoolean.get() : false;
                if ((flags & 39) != 0) {
                    if (disabled) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }
                // 37 is bits 1, 4 and 32, the inputs to clickability; the card is clickable only
                // when it is not disabled.
                if ((flags & 37) != 0) {
                    notDisabled = !disabled;
                } else {
                    notDisabled = false;
                }
            } else {
                notDisabled = false;
                disabled = false;
            }
            // 41 is bits 1, 8 and 32 for the button label; the 49 below is bits 1, 16 and 32 for
            // the code.
            if ((flags & 41) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.buttonText : null;
                updateRegistration(3, observableField);
                buttonText = observableField != null ? observableField.get() : null;
            } else {
                buttonText = null;
            }
            if ((flags & 49) != 0) {
                ObservableField<String> observableField2 = viewModel != null ? viewModel.code : null;
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    code = observableField2.get();
                }
            }
            clickable = notDisabled;
        } else {
            buttonText = null;
            clickable = false;
            disabled = false;
        }
        // loading is read only when the button was found disabled in this pass; useDisabledColors
        // starts as its negation.
        if ((512 & flags) != 0) {
            ObservableBoolean observableBoolean2 = viewModel != null ? viewModel.loading : null;
            updateRegistration(1, observableBoolean2);
            useDisabledColors = !(observableBoolean2 != null ? observableBoolean2.get() : false);
        } else {
            useDisabledColors = false;
        }
        // Grey colors apply only when the button is disabled and not loading. For example,
        // disabled true with loading false gives grey. Disabled true with loading true, or
        // disabled false, gives the theme colors. Bits 128|2048 or 64|1024 record the choice.
        if ((flags & 39) != 0) {
            if (!disabled) {
                useDisabledColors = false;
            }
            if ((flags & 39) != 0) {
                if (useDisabledColors) {
                    flags = flags | 128 | 2048;
                } else {
                    flags = flags | 64 | 1024;
                }
            }
        } else {
            useDisabledColors = false;
        }
        // ThemeCache is queried only when the theme scheme was chosen, because bits 64 and 1024
        // are always set together; otherwise these stay 0 and go unused.
        int promotionColor = (flags & 1024) != 0 ? ThemeCache.getInstance().getPromotionColor() : 0;
        int secondaryColor = (flags & 64) != 0 ? ThemeCache.getInstance().getSecondaryColor() : 0;
        if ((flags & 39) != 0) {
            // Grey scheme: the background and text colors come from color resources, resolved
            // through valueText's context.
            if (useDisabledColors) {
                int colorFromResource = getColorFromResource(this.valueText, R.color.color_f4f4f4);
                textColor = getColorFromResource(this.valueText, R.color.color_999999);
                backgroundColor = colorFromResource;
            } else {
                // Theme scheme: the secondary color goes behind the label and the promotion color
                // is used for its text.
                backgroundColor = secondaryColor;
                textColor = promotionColor;
            }
        } else {
            textColor = 0;
        }
        // Pushes code back into the input; TextViewBindingAdapter.setText returns early when the
        // text is unchanged, so echoes from the text watcher do not loop.
        if ((49 & flags) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, code);
        }
        // The text watcher and the right container's background are set only on a full invalidate,
        // not on every pass.
        if ((32 & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textChangeListener);
            ViewBindingAdapter.setBackground(this.rightContainer, DrawableFactory.createInsetDividerDrawable());
        }
        if ((flags & 37) != 0) {
            // Passes clickable so the card keeps the callback but stops accepting clicks while it
            // is disabled.
            ViewBindingAdapter.setOnClick(this.cardView, this.clickCallback, clickable);
        }
        if ((41 & flags) != 0) {
            TextViewBindingAdapter.setText(this.valueText, buttonText);
        }
        // Text color and background are applied together under mask 39, with the background color
        // wrapped in a ColorDrawable.
        if ((flags & 39) != 0) {
            this.valueText.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.valueText, Converters.convertColorToDrawable(backgroundColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32, which passes every input mask tested in executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations: 0 view model, 1 loading, 2 buttonDisabled, 3 buttonText,
        // 4 code, mapping to bits 1, 2, 4, 8 and 16.
        switch (localFieldId) {
            case 0:
                return markDirtyField((SmsCodeViewModel) object, fieldId);
            case 1:
                return markDirtyBoolean((ObservableBoolean) object, fieldId);
            case 2:
                return markDirtyFlag((ObservableBoolean) object, fieldId);
            case 3:
                return markDirtyText((ObservableField) object, fieldId);
            case 4:
                return markDirtyTextField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markDirtyField(SmsCodeViewModel viewModel, int fieldId) {
        // Each markDirty method reacts only to fieldId 0, a whole-value change of the observable,
        // and returns false otherwise.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean markDirtyBoolean(ObservableBoolean loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean markDirtyFlag(ObservableBoolean buttonDisabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean markDirtyText(ObservableField<String> buttonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean markDirtyTextField(ObservableField<String> code, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 binds the view model, and other ids return false; setViewModel passes
        // the same 3 to notifyPropertyChanged.
        if (3 != variableId) {
            return false;
        }
        setViewModel((SmsCodeViewModel) variable);
        return true;
    }
}
