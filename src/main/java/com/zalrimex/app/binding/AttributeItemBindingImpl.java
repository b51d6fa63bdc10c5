/*
 * Binds one attribute-filter list item to an AttributeFilterViewModel. The item has a
 * ConstraintLayout root, an ImageView shown while the item is selected, and a TextView holding the
 * attribute name. Three observable slots each have their own dirty bit: the selected
 * ObservableBoolean in slot 0 (0x1), the textColor ObservableInt in slot 1 (0x2) and the view
 * model in slot 2 (0x4), with 0x8 as the full-invalidation bit. executeBindings re-reads only the
 * groups whose mask meets the dirty bits, and it re-registers the nested observables each time so
 * they track the current model. A click on the root calls onItemClick on whichever model is set at
 * that moment.
 */
package com.zalrimex.app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrimex.app.entity.AttributeEntity;

/**
 * Implements ClickCallback so the single ViewClickListener created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class AttributeItemBindingImpl extends ItemAdvanceFilterAttrBinding implements com.zalrimex.app.click.ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS;
    static {
        // Both are null because every view here is reached through its binding tag, so there are
        // no id-only views and no included layouts to map.
        INCLUDES = null;
        VIEWS = null;
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;
    public AttributeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, 1 the TextView and 2 the ImageView, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS));
    }
    private AttributeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // imageView0 and textView0 are the views handed to the parent from bindings[2] and
        // bindings[1], so their tags are cleared here alongside the root's.
        this.imageView0.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView0.setTag(null);
        setRootTag(root);
        // The id 1 returns as sourceId, but _internalCallbackOnClick ignores it because the root
        // is the only click source.
        mCallback3 = new com.zalrimex.app.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means a full rebind; every mask tested in executeBindings (0xd, 0xc,
                // 0x8, 0xe) includes it.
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setDetailViewModel((com.zalrimex.app.viewmodel.item.AttributeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailViewModel(com.zalrimex.app.viewmodel.item.AttributeFilterViewModel DetailViewModel) {
        // Registers the model in slot 2, replacing any earlier model there, so its whole-object
        // changes set 0x4 through onChangeDetailViewModel.
        updateRegistration(2, DetailViewModel);
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit and returns true only for field id 0, which schedules a
        // rebind; any other field id returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDetailViewModel((com.zalrimex.app.viewmodel.item.AttributeFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(ObservableBoolean SelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailViewModel(com.zalrimex.app.viewmodel.item.AttributeFilterViewModel DetailViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean detailViewModelSelectedFlag = null;
        ObservableInt detailViewModelTextColor = null;
        boolean detailViewModelSelectedFlagGet = false;
        int detailViewModelTextColorGet = 0;
        Drawable detailViewModelSelectedBackground = null;
        com.zalrimex.app.viewmodel.item.AttributeFilterViewModel detailViewModel = mDetailViewModel;
        AttributeEntity detailViewModelAttribute = null;
        String detailViewModelAttributeName = null;

        // 0xf covers all four bits, so any pending change enters the read phase. The inner masks
        // then pick what to read: 0xd (selected, model, full) for the selected flag, 0xc (model,
        // full) for background and name, and 0xe (textColor, model, full) for the colour.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.selectedFlag
                        detailViewModelSelectedFlag = detailViewModel.selected;
                    }
                    // Called even when the observable is null, so switching to a null model, or to
                    // one without a selected flag, unregisters the old observable from slot 0
                    // instead of leaving it firing.
                    updateRegistration(0, detailViewModelSelectedFlag);


                    if (detailViewModelSelectedFlag != null) {
                        // read detailViewModel.selectedFlag.get()
                        detailViewModelSelectedFlagGet = detailViewModelSelectedFlag.get();
                    }
            }
            // Background and name have no observable of their own, so only a new model or a full
            // rebind refreshes them; a change of the selected flag alone does not re-read
            // getSelectedBackground().
            if ((dirtyFlags & 0xcL) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.getSelectedBackground()
                        detailViewModelSelectedBackground = detailViewModel.getSelectedBackground();
                        // read detailViewModel.attribute
                        detailViewModelAttribute = detailViewModel.attribute;
                    }


                    // A null attribute leaves the name null, which setText shows as empty text.
                    if (detailViewModelAttribute != null) {
                        // read detailViewModel.attribute.getName()
                        detailViewModelAttributeName = detailViewModelAttribute.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.textColor
                        detailViewModelTextColor = detailViewModel.textColor;
                    }
                    // Registers the current textColor observable in slot 1, or clears the slot
                    // when it is null.
                    updateRegistration(1, detailViewModelTextColor);


                    if (detailViewModelTextColor != null) {
                        // read detailViewModel.textColor.get()
                        detailViewModelTextColorGet = detailViewModelTextColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.imageView0, detailViewModelSelectedBackground);
            TextViewBindingAdapter.setText(this.textView0, detailViewModelAttributeName);
        }
        // For example, toggling the selected flag sets 0x1, which meets 0xd, so visibility and the
        // selected state update while name and background, under 0xc, are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            io.pritatec.library.binding.CommonBindingAdapters.bindVisibility(this.imageView0, detailViewModelSelectedFlagGet);
            io.pritatec.library.binding.CommonBindingAdapters.bindSelected(this.mboundView0, detailViewModelSelectedFlagGet);
        }
        // The listener is attached only on a full rebind. The callback reads the model at click
        // time, so it needs no update when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // With no textColor observable the colour passed is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            io.pritatec.library.binding.adapter.text.TextColorBinder.bindTextColor(this.textView0, detailViewModelTextColorGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean detailViewModelJavaLangObjectNull = false;
        com.zalrimex.app.viewmodel.item.AttributeFilterViewModel detailViewModel = mDetailViewModel;
        // detailViewModel != null
        detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
        // Clicks that arrive before a view model is set are ignored.
        if (detailViewModelJavaLangObjectNull) {
            detailViewModel.onItemClick();
        }
    }
}
