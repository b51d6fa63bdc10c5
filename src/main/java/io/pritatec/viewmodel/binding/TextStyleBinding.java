/*
 * Applies a TextViewModel's full styling to a single TextView that is the layout root. This covers
 * background, text color, size and style, right drawable, max length, selection color, gravity,
 * size, margins, padding, lines, ellipsizing, hint, enabled state and click listener, plus the
 * text from the model's observable content field. Observable slot 1 watches the model and slot 0
 * watches its content field. In dirtyFlags, bit 1 means the content changed, bit 2 means the model
 * was set or changed, and bit 4 means a full invalidation. executeBindings reapplies all styling
 * when bit 2 or 4 is set, and rewrites the text when any bit is set.
 */
package io.pritatec.viewmodel.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.TextViewModel;

public class TextStyleBinding extends TextStyleBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    @NonNull
    private final TextView label;
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;

    public TextStyleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the label, which is the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private TextStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the content field and slot 1 is the model.
        super(bindingComponent, root, 2);
        this.label = (TextView)bindings[0];
        this.label.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable TextViewModel viewModel) {
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 lies inside both masks, so setting a model both restyles the label and
            // rewrites its text.
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a change flagged during the long
            // update below triggers another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        int bindHeight = 0;

        int bindMarginRight = 0;
        int bindMarginBottom = 0;
        int bindMarginTop = 0;
        int bindWidth = 0;

        int bindPaddingBottom = 0;
        int bindMaxWidth = 0;
        int bindMarginLeft = 0;
        int bindPaddingTop = 0;
        int bindSelectColor = 0;
        int bindTextStyle = 0;
        int bindMaxLength = 0;
        int bindPaddingLeft = 0;
        boolean bindEnable = false;
        int bindTextColor = 0;
        Drawable bindBg = null;
        int drawableRight = 0;
        int bindPaddingRight = 0;
        int bindLines = 0;
        View.OnClickListener bindClick = null;
        int gravity = 0;
        int textSize = 0;
        TextViewModel model = viewModel;
        String model_content = null;
        TextUtils.TruncateAt bindEllipsize = null;
        ObservableField<String> modelContent = null;
        String hint = null;

        // Example: a set() on the content field alone gives flags 1. 1 & 7 is nonzero, so the text
        // is read and set. 1 & 6 is zero, so none of the styling is reapplied.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                // With a null model every styling value keeps its default of 0, null or false and
                // is still applied. The label is then set disabled, with zero lines and with no
                // hint, background or listener.
                if (model != null) {
                    bindMarginTop = model.getMarginTop();
                    bindSelectColor = model.getTextSelectColor();
                    bindMaxWidth = model.getMaxWidth();
                    bindPaddingBottom = model.getPaddingBottom();
                    bindEnable = model.isEnabled();
                    hint = model.getHint();
                    bindEllipsize = model.getEllipsize();
                    bindPaddingTop = model.getPaddingTop();
                    bindMarginBottom = model.getMarginBottom();
                    bindMaxLength = model.getMaxLength();
                    bindTextStyle = model.getTextStyle();
                    bindPaddingLeft = model.getPaddingLeft();
                    bindLines = model.getLines();
                    bindBg = model.getBackground();
                    gravity = model.getGravity();
                    bindMarginRight = model.getMarginRight();
                    bindTextColor = model.getTextColor();
                    bindPaddingRight = model.getPaddingRight();
                    bindWidth = model.getWidth();
                    bindMarginLeft = model.getMarginLeft();
                    drawableRight = model.getDrawableRight();
                    textSize = model.getTextSize();
                    bindClick = model.getOnClickListener();
                    bindHeight = model.getHeight();
                }
            }
            // The content field is read on every pass that touches the text, including text-only
            // passes where the styling block above is skipped.
            if (model != null) {
                modelContent = model.getContent();
            }

            // Points slot 0 at the current model's content field, so its later changes reach
            // onChangeText as bit 1.
            updateRegistration(0, modelContent);
            if (modelContent != null) {
                model_content = (String)modelContent.get();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            CommonBindingAdapters.bindBackgroundDrawable(this.label, bindBg);
            TextColorBinder.bindTextColor(this.label, bindTextColor);
            TextColorBinder.bindDrawableRight(this.label, drawableRight);
            TextColorBinder.bindMaxLength(this.label, bindMaxLength);
            TextColorBinder.bindTextSelectColor(this.label, bindSelectColor);
            TextColorBinder.bindTextStyle(this.label, bindTextStyle);
            CommonBindingAdapters.bindViewGravity(this.label, gravity);
            CommonBindingAdapters.bindViewHeight(this.label, bindHeight);
            CommonBindingAdapters.bindViewWidth(this.label, bindWidth);
            this.label.setEllipsize(bindEllipsize);
            this.label.setEnabled(bindEnable);
            this.label.setHint(hint);
            this.label.setLines(bindLines);
            this.label.setMaxWidth(bindMaxWidth);
            ViewBindingAdapter.setPaddingLeft(this.label, bindPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.label, bindPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.label, bindPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.label, bindPaddingBottom);
            CommonBindingAdapters.bindMargins(this.label, bindMarginLeft, bindMarginTop, bindMarginRight, bindMarginBottom);
            TextColorBinder.bindTextSize(this.label, 0, textSize);
            // clickable follows the enabled state
            ViewBindingAdapter.setOnClick(this.label, bindClick, bindEnable);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.label, model_content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 4 lies inside both masks, so it covers any bits it
            // discards.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        // Only BR.ALL sets bit 1 and returns true; other property ids are ignored.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TextViewModel ViewModel, int fieldId) {
        // Only BR.ALL sets bit 2, which triggers both restyling and a text refresh.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.DATA is accepted. Any other id returns false and changes nothing.
        if (BR.DATA == variableId) {
            setViewModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
