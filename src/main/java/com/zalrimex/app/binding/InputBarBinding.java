/*
 * Binds a search input bar to a SearchHeaderVModel in both directions: the view model's keyword is
 * written into the text field, and typed text is copied back into the keyword through an inverse
 * listener. The keyword also controls whether a clear icon is visible. Two click listeners call
 * the view model, one to dismiss and one to clear the keyword. Changes to the view model or to its
 * keyword observable set bits in mDirtyFlags, which executeBindings reads and clears before
 * updating only the affected views.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.viewmodel.view.SearchHeaderVModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class InputBarBinding extends SearchBarBinding
    implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The input background, back icon and divider have ids but no bindings, so they get slots
        // 4 to 6 only for the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_input_bg, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final ImageView ivClear;
    // listeners
    @NonNull
    private final View.OnClickListener backClickListener;
    @NonNull
    private final View.OnClickListener clearClickListener;
    /**
     * Called by the text watcher installed in executeBindings whenever the text changes. With a
     * null view model or a null keyword field, the typed value is dropped.
     */
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // two-way binding: copy the typed text back into viewModel.keyword
            String textValue = TextViewBindingAdapter.getTextString(searchInput);
            SearchHeaderVModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // Setting the keyword notifies this binding through registration id 0, which
                    // schedules a pass that writes the same text back. The androidx setText
                    // adapter skips text that has not changed, so this does not loop.
                    viewModelKeyword.set(textValue);
                }
            }
        }
    };

    public InputBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root, the input, the suggestions layout and the clear icon as
        // bound views, plus three views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of local observable ids: the keyword at id 0 and the view
        // model at id 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (AutoCompleteTextView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (View) bindings[6]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.suggestionsLayout.setTag(null);
        this.ivClear = (ImageView) bindings[3];
        this.ivClear.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ViewClickListener(this, 1);
        this.clearClickListener = new ViewClickListener(this, 2);
        // Sets the initial bit 0x4, so the first pass installs the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((SearchHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchHeaderVModel ViewModel) {
        // Local id 1 tracks the view model, and replacing it moves the listener to the new object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((SearchHeaderVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1. Other property ids return false and schedule nothing.
     */
    private boolean onTextFieldChanged(ObservableField<String> ViewModelTextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(SearchHeaderVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHeaderVModel viewModel = mViewModel;
        boolean ivClearVisible = false;
        String viewModelKeywordGet = null;
        TextViewBindingAdapter.AfterTextChanged viewModelCreateTextWatcher = null;

        // 0x7 covers the keyword, view model and initial bits, so any of them causes the keyword
        // and the clear icon state to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelKeyword = null;
            if (viewModel != null) {
                viewModelKeyword = viewModel.keyword;
            }
            // The keyword field of the current view model is registered at id 0 on each pass, so
            // typing into a new view model's field is observed.
            updateRegistration(0, viewModelKeyword);

            if (viewModelKeyword != null) {
                viewModelKeywordGet = viewModelKeyword.get();
            }
            // The clear icon is shown only when noneBlank reports a non-blank keyword. A null
            // keyword, as happens with no view model, hides it.
            ivClearVisible = StringUtils.noneBlank(viewModelKeywordGet);
            // The text watcher is rebuilt only for a new view model or on the initial pass (0x6),
            // not on each keystroke, so typing does not replace it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelCreateTextWatcher = viewModel.createTextWatcher();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
            CommonBindingAdapters.bindVisibility(this.ivClear, ivClearVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installs the view model's after-text callback together with textWatcherListener, so
            // both run on every text change. If the callback is null, the two-way listener is
            // still kept.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelCreateTextWatcher
            , textWatcherListener);
        }
        // The listeners never change, so they are attached only on the initial pass. The
        // suggestions layout gets source id 1 and the clear icon gets id 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.suggestionsLayout.setOnClickListener(this.backClickListener);
            this.ivClear.setOnClickListener(this.clearClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 asks the view model to fire its dismiss action, and source 2 clears the
        // keyword. With no view model, a click is ignored.
        switch(sourceId) {
            case 1: {
                SearchHeaderVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fireDismissAction();
                }
                break;
            }
            case 2: {
                SearchHeaderVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearKeyword();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.keyword, 0x2 viewModel, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
