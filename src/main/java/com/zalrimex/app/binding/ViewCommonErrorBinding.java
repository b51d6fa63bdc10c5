/*
 * Renders a NetworkErrorViewModel into an error panel: title and message text, an icon loaded from
 * imageUrl with a drawable from imageRes passed alongside, a divider whose height follows
 * iconSize, a root background colour from tintColor, and an action view whose click runs the
 * model's onRetry action. Six observables sit in observation slots 0 to 5 and the model in slot 6.
 * A change in slot n sets bit 1 << n of mDirtyFlags, and 0x80 means full rebind. executeBindings
 * takes and clears the bits, then re-reads, re-registers and rewrites only the view groups whose
 * mask a set bit hits.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.NetworkErrorViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.utils.functions.Action0;
import io.pritatec.utils.ui.ResourceUtils;

public class ViewCommonErrorBinding extends ViewModelBindingBase implements ViewClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final View divider;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView actionText;
    /**
     * Bits 0x1 to 0x40 follow observation slots 0 to 6 and 0x80 is a full rebind; invalidateAll in
     * the constructor replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener actionClickListener;

    public ViewCommonErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Six tagged views, in array order: root, icon, divider, title, subtitle and action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCommonErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots: six observable fields of the model plus the model itself in slot
        // 6.
        super(bindingComponent, root, 7);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, a bit that every mask in executeBindings includes, so all views and the
            // action listener are bound again.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((NetworkErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NetworkErrorViewModel ViewModel) {
        // Slot 6 holds the model; 0x40 is in every view mask but not the listener mask, so a new
        // model refreshes every view and leaves the listener alone.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n goes to a handler that sets bit 1 << n; for example slot 4, registered with
        // imageRes, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeIconResource((ObservableInt) object, fieldId);
            case 5 :
                return onChangeActionText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModel((NetworkErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // In every handler below, only fieldId 0 sets the bit; other property ids return false and
        // queue nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(ObservableInt Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundColor(ObservableInt BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconResource(ObservableInt IconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionText(ObservableField<String> actionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NetworkErrorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made during binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrimex.app.viewmodel.view.NetworkErrorViewModel viewModel = this.viewModel;
        java.lang.String titleGet = null;
        java.lang.String imageUrlGet = null;
        Drawable imageResId = null;
        int iconSizeGet = 0;
        int tintColorGet = 0;
        java.lang.String messageGet = null;
        Drawable backgroundDrawableGet = null;

        // 0xff covers every slot bit plus the full-rebind bit; when no bits are set, nothing is
        // read or written.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1: full rebind, new model or slot 0 (title).
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                updateRegistration(0, title);

                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            // 0xd2 is 0x80 | 0x40 | 0x10 | 0x2, so a change in the URL (slot 1) or the resource id
            // (slot 4) reloads the image. Example: imageRes fires and dirtyFlags is 0x10; 0x10 &
            // 0xd2 is 0x10, so the image is rebound, while 0x10 & 0xc1 is 0 and the title is
            // untouched.
            if ((dirtyFlags & 0xd2L) != 0) {
                ObservableField<String> imageUrl = null;
                ObservableInt imageRes = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    imageUrl = viewModel.imageUrl;
                    // read viewModel.imageRes
                    imageRes = viewModel.imageRes;
                }
                // Both are registered again even when null, so when the model lacks them the old
                // observables stop triggering rebinds.
                updateRegistration(1, imageUrl);
                updateRegistration(4, imageRes);

                if (imageUrl != null) {
                    // read viewModel.imageUrl.get()
                    imageUrlGet = imageUrl.get();
                }
                // read viewModel.imageRes.get(), 0 when absent
                imageResId = ResourceUtils.getDrawable(imageRes != null ? imageRes.get() : 0);
            }
            // 0xc4: full rebind, new model or slot 2 (iconSize).
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt iconSize = null;
                if (viewModel != null) {
                    // read viewModel.iconSize
                    iconSize = viewModel.iconSize;
                }
                updateRegistration(2, iconSize);

                if (iconSize != null) {
                    // read viewModel.iconSize.get()
                    iconSizeGet = iconSize.get();
                }
            }
            // 0xc8: full rebind, new model or slot 3 (tintColor).
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt tintColor = null;
                if (viewModel != null) {
                    // read viewModel.tintColor
                    tintColor = viewModel.tintColor;
                }
                updateRegistration(3, tintColor);

                if (tintColor != null) {
                    // read viewModel.tintColor.get()
                    tintColorGet = tintColor.get();
                }
            }
            // 0xe0: full rebind, new model or slot 5 (message).
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> message = null;
                if (viewModel != null) {
                    // read viewModel.message
                    message = viewModel.message;
                }
                updateRegistration(5, message);

                if (message != null) {
                    // read viewModel.message.get()
                    messageGet = message.get();
                }
            }
            // backgroundDrawable is a plain, unobserved field, so it is re-read only for a new
            // model or a full rebind; with no model it stays null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.backgroundDrawable
                backgroundDrawableGet = viewModel.backgroundDrawable;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // tintColor becomes the root layout's background colour, and 0 is passed when it is
            // absent.
            CommonBindingAdapters.bindBackgroundColor(this.rootLayout, tintColorGet);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.iconView, imageUrlGet, imageResId, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The divider's height follows iconSize, and 0 is passed when it is absent.
            CommonBindingAdapters.bindViewHeight(this.divider, iconSizeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, messageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no model, null is passed as the action view's background.
            ViewBindingAdapter.setBackground(this.actionText, backgroundDrawableGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener is attached only on a full rebind because it never changes.
            this.actionText.setOnClickListener(actionClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        com.zalrimex.app.viewmodel.view.NetworkErrorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onRetry != null
        boolean viewModelOnRetryJavaLangObjectNull = false;
        // viewModel.onRetry
        ObservableField<Action0> viewModelOnRetry = null;
        // viewModel.onRetry.get()
        Action0 viewModelOnRetryGet = null;
        // viewModel.onRetry.get() != null
        boolean viewModelOnRetryGetJavaLangObjectNull = false;

        // Each link in the chain from the model to onRetry to its Action0 is null-checked, so a
        // click with any link missing does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnRetry = viewModel.onRetry;

            viewModelOnRetryJavaLangObjectNull = (viewModelOnRetry) != (null);
            if (viewModelOnRetryJavaLangObjectNull) {

                viewModelOnRetryGet = viewModelOnRetry.get();

                viewModelOnRetryGetJavaLangObjectNull = (viewModelOnRetryGet) != (null);
                if (viewModelOnRetryGetJavaLangObjectNull) {

                    viewModelOnRetryGet.call();
                }
            }
        }
    }
}
