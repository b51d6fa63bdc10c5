/*
 * Binds a single search keyword TextView to a SearchKeywordItem. Its observable word supplies the
 * text, its ObservableInt textColor goes to TextColorBinder.bindState, and a click calls the
 * item's invokeCallback. mDirtyFlags uses 0x1 for word, 0x2 for textColor, 0x4 for the view model
 * and 0x8 for a full refresh. executeBindings groups them as 0xd for the text, 0xe for the color
 * state and 0x8 alone for attaching the click listener.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.item.SearchKeywordItem;
import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class TitleItemBinding extends ItemSearchKeywordBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A single listener, built with this binding as callback and source id 1, attached on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    static {
        bindingIncludes = null;
        sparseIds = null;
    }

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, bindingIncludes, sparseIds));
    }

    private TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three local slots; the mapped TextView goes to the superclass as wordView.
        super(bindingComponent, root, 3
                , (TextView) bindings[0]
        );
        this.wordView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it.
        this.mCallback15 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; others return false.
        if (3 == variableId) {
            setViewModel((SearchKeywordItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchKeywordItem ViewModel) {
        // Slot 2 observes the view model itself; bit 0x4 marks it.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @UiThread
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots: 0 is the word field, 1 the textColor int and 2 the view model.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onViewModelChanged((SearchKeywordItem) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> Title, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(SearchKeywordItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so mid-pass bits wait for the next pass.
            mDirtyFlags = 0;
        }
        SearchKeywordItem viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        int viewModelCount = 0;
        ObservableField<java.lang.String> viewModelTitle1 = null;
        ObservableInt viewModelCount1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1; this branch reads the model's word field and registers it in
            // slot 0 so later text changes reach onTitleChanged.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.word;
                }
                updateRegistration(0, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            // 0xe is 0x8|0x4|0x2; this branch reads the model's textColor and registers it in slot
            // 1; a null model or field leaves the value at 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount1 = viewModel.textColor;
                }
                updateRegistration(1, viewModelCount1);

                if (viewModelCount1 != null) {
                    // read viewModel.count.get()
                    viewModelCount = viewModelCount1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Gets the textColor int, or 0 when any link is null; what each value shows is decided
            // inside TextColorBinder.
            TextColorBinder.bindState(this.wordView, viewModelCount);
        }
        // Only a full refresh attaches the listener, which reads the model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.wordView.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.wordView, viewModelTitle);
        }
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
            // 0x8 alone matches every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time; with none bound the click does nothing, and sourceId is
        // not consulted.
        SearchKeywordItem viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.invokeCallback();
        }
    }
}
