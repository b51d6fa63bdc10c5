/*
 * Binds the splash layout to a SplashViewModel: the model's splashImage goes into the icon, its
 * skipText goes into the title, and the card's visibility follows StringUtils.noneBlank of that
 * text. setViewModel registers the model as local field 1, and executeBindings registers
 * splashImage and skipText as fields 0 and 2. A change to any of them sets its dirty bit and
 * requests a rebind, and executeBindings then rereads only the parts its masks select. Clicks on
 * the root layout and the card use listeners made with ids 1 and 2, matching the cases of
 * _internalCallbackOnClick, which call the model's handlers when a model is set.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBinding2 extends ActivitySplashBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    public ActivitySplashBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches ids 0 to 2 in onFieldChange. Slot 1 is the icon image
        // and slot 3 is the title text, and the base class stores both.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        clickListener2 = new com.zalrimex.app.click.ViewClickListener(this, 2);
        // Called last so the first pass can attach the listeners. It sets 0x8, which every block
        // in executeBindings tests for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block in executeBindings, because both masks, 0xb and
                // 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, as the view model. Other ids return false.
        if (3 == variableId) {
            setViewModel((com.zalrimex.app.ui.page.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrimex.app.ui.page.SplashViewModel ViewModel) {
        // Moves observation from the old model to the new one as local field 1, so later
        // whole-object changes reach onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, 0xb and 0xe, so a new model rereads both the image and
            // the text.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable id 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the splashImage field, 1 is the model and 2 is the skipText field, as
        // registered by setViewModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zalrimex.app.ui.page.SplashViewModel) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> icon, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the image dirty, and returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.zalrimex.app.ui.page.SplashViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTextnone = false;
        java.lang.String titleGet = null;
        com.zalrimex.app.ui.page.SplashViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> icon = null;
        android.graphics.drawable.Drawable iconGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        // 0xf means any of the four bits. 0xb covers the icon, model and full-rebind bits for the
        // image, and 0xe covers the model, title and full-rebind bits for the text. For example, a
        // title change alone gives 0x4, which skips the image block and rereads only the text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.splashImage
                    icon = viewModel.splashImage;
                }
                // Registration runs even when the model is null, and registering null stops
                // observing the previous image field.
                updateRegistration(0, icon);

                if (icon != null) {
                    // read viewModel.splashImage.get()
                    iconGet = icon.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.skipText
                    title = viewModel.skipText;
                }
                updateRegistration(2, title);

                if (title != null) {
                    // read viewModel.skipText.get()
                    titleGet = title.get();
                }
                // The noneBlank result for the read text, which is null when there is no model or
                // field, decides the card's visibility below.
                viewModelTextnone = io.pritatec.utils.util.StringUtils.noneBlank(titleGet);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            io.pritatec.library.binding.image.ImageBindingAdapters.bindImageDrawable(this.icon, iconGet);
        }
        // Listeners are attached only on a full rebind (0x8), since they never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener1);
            this.cardView.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The card's visibility and the title text are set together from the same read of
            // skipText.
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.cardView, viewModelTextnone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 matches the root layout's listener and case 2 the card's. The model is read into
        // a local once, and the handler is skipped when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalrimex.app.ui.page.SplashViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleSplashClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalrimex.app.ui.page.SplashViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // A card click goes to goToWelcomeOrMain on the current model.
                    viewModel.goToWelcomeOrMain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
