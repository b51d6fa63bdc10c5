/*
 * Binds one tab item, made of a RelativeLayout root, a title TextView and an indicator View, to a
 * CommonTabItem. Eight observable slots each own one dirty bit (0x1 to 0x80), and 0x100 marks a
 * full invalidation. The view model sits in slot 4 (0x10), so every update mask includes 0x110 and
 * setting a new model refreshes everything. executeBindings first reads each group whose mask
 * meets the dirty bits, registering nested observables as it goes, then applies height, selected
 * index, title colour, checked state, title and indicator visibility. The checked flag chooses the
 * title colour, and only the observable on the chosen side is read and registered in that pass.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Has no click callback; this binding only pushes model state into the views.
 */
public class TabItemBindingImpl extends ItemCommonTabBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS = null;
    private final RelativeLayout mboundView0;

    private final TextView textView1;
    private final View view1;
    private long mDirtyFlags = -1L;
    public TabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: 0 is the root, 1 the title and 2 the indicator view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS));
    }
    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.view1 = (View) bindings[2];
        this.view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 sits above the eight per-slot bits, so a full rebind is kept apart from
                // any single change; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        // Only variable id 3 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (3 == variableId) {
            setSummaryViewModel((com.zalrimex.app.viewmodel.item.CommonTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummaryViewModel(com.zalrimex.app.viewmodel.item.CommonTabItem SummaryViewModel) {
        // Registers the model in slot 4 so that a whole-object change sets 0x10, which every mask
        // in executeBindings includes.
        updateRegistration(4, SummaryViewModel);
        this.mSummaryViewModel = SummaryViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers the slots as follows: 0 textColor, 1 title, 2 checked, 3
        // selectedIndex, 4 the model, 5 backgroundColor, 6 height and 7 visible. Each case below
        // sets the bit 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSummaryViewModel((com.zalrimex.app.viewmodel.item.CommonTabItem) object, fieldId);
            case 5 :
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeHeight((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to field id 0 and returns true to schedule a
     * rebind; any other field id returns false.
     */
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(ObservableInt SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryViewModel(com.zalrimex.app.viewmodel.item.CommonTabItem SummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundColor(ObservableInt BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeight(ObservableInt Height, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        ObservableInt summaryViewModelTextColor = null;
        ObservableField<String> summaryViewModelTitle = null;
        int summaryViewModelTextColorGet = 0;
        ObservableBoolean summaryViewModelChecked = null;
        boolean summaryViewModelCheckedGet = false;
        int summaryViewModelValueColor = 0;
        String summaryViewModelTitleGet = null;
        ObservableInt summaryViewModelValueSize = null;
        int summaryViewModelValueSizeGet = 0;
        ObservableInt summaryViewModelIconValue = null;
        int summaryViewModelIconValueGet = 0;
        ObservableBoolean summaryViewModelVisibleFlag = null;
        boolean summaryViewModelVisibleFlagGet = false;
        com.zalrimex.app.viewmodel.item.CommonTabItem summaryViewModel = mSummaryViewModel;
        ObservableInt summaryViewModelBackgroundColor = null;
        int summaryViewModelBackgroundColorGet = 0;

        // 0x1ff is all eight per-slot bits plus 0x100, so any pending change enters the read
        // phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x112 means title (0x2), model (0x10) or full (0x100); only these re-read the title
            // string.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.title
                        summaryViewModelTitle = summaryViewModel.title;
                    }
                    updateRegistration(1, summaryViewModelTitle);


                    // A null title observable leaves the text null, and setText shows that as
                    // empty text.
                    if (summaryViewModelTitle != null) {
                        // read summaryViewModel.title.get()
                        summaryViewModelTitleGet = summaryViewModelTitle.get();
                    }
            }
            // 0x135 joins full, model, backgroundColor (0x20), checked (0x4) and textColor (0x1).
            // A change in any of them can alter the title colour, so the checked flag is re-read
            // whenever one of them changes.
            if ((dirtyFlags & 0x135L) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.checked
                        summaryViewModelChecked = summaryViewModel.checked;
                    }
                    // The checked observable goes into slot 2 even when it is null, which clears
                    // the slot if the new model has none.
                    updateRegistration(2, summaryViewModelChecked);


                    if (summaryViewModelChecked != null) {
                        // read summaryViewModel.checked.get()
                        summaryViewModelCheckedGet = summaryViewModelChecked.get();
                    }
                    if((dirtyFlags & 0x114L) != 0) {
                        if(summaryViewModelCheckedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // The checked flag decides which colour source is read next. true sets 0x1000,
                    // so only backgroundColor is read; false sets 0x800, so only textColor is
                    // read. Both bits exist only in the local copy and never reach mDirtyFlags.
                    if((dirtyFlags & 0x135L) != 0) {
                        if(summaryViewModelCheckedGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.selectedIndex
                        summaryViewModelIconValue = summaryViewModel.selectedIndex;
                    }
                    updateRegistration(3, summaryViewModelIconValue);


                    if (summaryViewModelIconValue != null) {
                        // read summaryViewModel.selectedIndex.get()
                        summaryViewModelIconValueGet = summaryViewModelIconValue.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.height
                        summaryViewModelValueSize = summaryViewModel.height;
                    }
                    updateRegistration(6, summaryViewModelValueSize);


                    if (summaryViewModelValueSize != null) {
                        // read summaryViewModel.height.get()
                        summaryViewModelValueSizeGet = summaryViewModelValueSize.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (summaryViewModel != null) {
                        // read summaryViewModel.visible
                        summaryViewModelVisibleFlag = summaryViewModel.visible;
                    }
                    updateRegistration(7, summaryViewModelVisibleFlag);


                    if (summaryViewModelVisibleFlag != null) {
                        // read summaryViewModel.visible.get()
                        summaryViewModelVisibleFlagGet = summaryViewModelVisibleFlag.get();
                    }
            }
        }
        // For example, with checked false, 0x800 is set, so textColor is read and registered in
        // slot 0 while backgroundColor stays 0 and slot 5 is left as it was.
        if ((dirtyFlags & 0x800L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.textColor
                    summaryViewModelTextColor = summaryViewModel.textColor;
                }
                updateRegistration(0, summaryViewModelTextColor);


                if (summaryViewModelTextColor != null) {
                    // read summaryViewModel.textColor.get()
                    summaryViewModelTextColorGet = summaryViewModelTextColor.get();
                }
        }
        // With checked true, backgroundColor is registered in slot 5 and becomes the title colour;
        // slot 0 is not touched in this pass.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (summaryViewModel != null) {
                    // read summaryViewModel.backgroundColor
                    summaryViewModelBackgroundColor = summaryViewModel.backgroundColor;
                }
                updateRegistration(5, summaryViewModelBackgroundColor);


                if (summaryViewModelBackgroundColor != null) {
                    // read summaryViewModel.backgroundColor.get()
                    summaryViewModelBackgroundColorGet = summaryViewModelBackgroundColor.get();
                }
        }
        // Worked example: checked true with backgroundColor 0xff0000ff gives 0xff0000ff, and
        // checked false with textColor 0xff333333 gives 0xff333333; the side that was not read
        // stays 0 and is never used.
        if ((dirtyFlags & 0x135L) != 0) {

                // read summaryViewModel.checked.get() ? summaryViewModel.backgroundColor.get() : summaryViewModel.textColor.get()
                summaryViewModelValueColor = summaryViewModelCheckedGet
                    ? summaryViewModelBackgroundColorGet
                    : summaryViewModelTextColorGet;
        }
        // Height comes from slot 6 (0x40) and is applied to the root; with no height observable, 0
        // is passed.
        if ((dirtyFlags & 0x150L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindHeight(this.mboundView0, summaryViewModelValueSizeGet);
        }
        // The selectedIndex value from slot 3 (0x8) is handed to the root through
        // bindSelectedIndex.
        if ((dirtyFlags & 0x118L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindSelectedIndex(this.mboundView0, summaryViewModelIconValueGet);
        }
        if ((dirtyFlags & 0x135L) != 0) {

            // Uses the colour chosen above, so the title switches colour source together with its
            // checked state.
            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.textView1, summaryViewModelValueColor);
        }
        // 0x114 updates the checked state on a change of checked, the model or a full rebind;
        // unlike the colour, it does not depend on the two colour observables.
        if ((dirtyFlags & 0x114L) != 0) {

            io.pritatec.library.binding.adapter.text.TextColorBinder.bindChecked(this.textView1, summaryViewModelCheckedGet);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, summaryViewModelTitleGet);
        }
        // The indicator view's visibility follows slot 7 (0x80); with no visible observable, false
        // is passed.
        if ((dirtyFlags & 0x190L) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.view1, summaryViewModelVisibleFlagGet);
        }
    }
}
