/*
 * Binds a dialog layout to a CartGiftDialogViewModel: a title, a hint text, a visibility flag for
 * a container, a styled confirm button, and a recycler layout included as a child binding. Setting
 * or notifying the view model marks bit 0x1, and a full invalidation marks 0x4. executeBindings
 * reads the five view model values only when one of those bits is set, then always runs the child
 * binding. Clicks on the root frame and on the icon both go through ViewClickListener back to
 * _internalCallbackOnClick, which dismisses the dialog; the confirm button's listener comes from
 * the view model itself.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import com.binaryfork.spanny.Spanny;

public class DialogActionBinding extends ImageTextBinding3 implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include_recycler layout sits inside the view at index 1 and its binding lands in
        // bindings[7]; the table has 8 slots for indices 0 to 7.
        includedLayouts.setIncludes(1, new String[]{"include_recycler"}, new int[]{7}, new int[]{R.layout.include_recycler});
        viewIdMap = null;
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout listContainer;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.TextView actionText;
    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;

    public DialogActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes 2 observable slots plus the included binding from bindings[7], the
        // image view from bindings[3] and the text view from bindings[2]; iconView and titleView,
        // used below, come from the superclass.
        super(bindingComponent, root, 2
            , (io.pritatec.viewmodel.binding.RecyclerBindingBase) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        // setTag(null) clears the binding tags that mapBindings used to find each view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.labelText = (android.widget.TextView) bindings[4];
        this.labelText.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ViewClickListener(this, 1);
        actionClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind bit. The included binding keeps its own dirty bits, so it is
                // invalidated separately.
                dirtyFlags = 0x4L;
        }
        this.stateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, so this binding reports pending while
        // the child has work even when its own bits are clear.
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setViewModel((com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel ViewModel) {
        // Slot 0 now observes the new view model and stops observing the previous one; a null
        // argument leaves slot 0 empty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner as this one.
        stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CartGiftDialogViewModel) object, fieldId);
            case 1 :
                // Slot 1 carries the included recycler binding's own change notifications, which
                // are recorded as bit 0x2.
                return onContentChanged((io.pritatec.viewmodel.binding.RecyclerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(CartGiftDialogViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(io.pritatec.viewmodel.binding.RecyclerBindingBase Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set by a notification during this pass
            // are kept for the next one.
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelRoundBackground = null;
        Spanny viewModelLimitHintText = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelCheckable = false;
        com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel viewModel = null;
        android.view.View.OnClickListener viewModelCreateConfirmClickListener = null;
        viewModel = this.viewModel;
        // 0x5 covers a view model change (0x1) and a full rebind (0x4). With a null view model
        // every value keeps its default, so null texts, false, a null background and a null click
        // listener are pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.limitHintText
                viewModelLimitHintText = viewModel.limitHintText;
                // read viewModel.checkable
                viewModelCheckable = viewModel.checkable;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.createConfirmClickListener()
                viewModelCreateConfirmClickListener = viewModel.createConfirmClickListener();
                // read viewModel.createRoundBackground()
                viewModelRoundBackground = viewModel.createRoundBackground();
            }
        }
        // Wiring these listeners needs no view model, so it happens only on a full rebind, the
        // first time from the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(actionClickListener);
            this.rootFrame.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLimitHintText);
            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.containerLayout, viewModelCheckable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, viewModelRoundBackground);
            this.actionText.setOnClickListener(viewModelCreateConfirmClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // Runs on every pass, after this binding's own views, whatever bits were set.
        executeBindingsOn(stateBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrimex.app.viewmodel.dialog.CartGiftDialogViewModel viewModel = null;
        // Both cases call dismissDialog; a click while no view model is set does nothing.
        switch(sourceId){
            case 1: {
                // viewModel

                viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // viewModel

                viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

        viewModel.dismissDialog();
                }
                break;
            }
        }
    }
}
