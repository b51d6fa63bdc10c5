/*
 * Binds a card layout holding a text view to a TextItemViewModel and its observable text. The
 * setter and the field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the text field, reads its string
 * and passes it to TextColorBinder for the text view. Two observed fields are kept: local id 0 for
 * the item's text and local id 1 for the item itself.
 */
package io.pritatec.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.common.item.TextItemViewModel;

public class CardItemBindingImpl2 extends CardItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView textView;

    public CardItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no views found by id, mapBindings returns two slots: the card at
        // index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.cardView = (CardView) bindings[0];
        // Clears the tag the layout put on the view to locate it, once the view has been picked
        // up.
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the "all" bit, so the first pass
        // binds everything.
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
        // Only BR.DATA is accepted and any other id returns false; a value of another type fails
        // the cast with a ClassCastException.
        if (BR.DATA == variableId) {
            setCardItem((TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardItem(@Nullable TextItemViewModel _cardItem) {
        // Moves the change listener under local id 1 onto the new item and off the old one; null
        // just removes it.
        updateRegistration(1, _cardItem);
        this.cardItem = _cardItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCardItemChanged((TextItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through local id 0. Only a whole-value change (BR.ALL), as sent when the field is
     * set, marks bit 0x1; any other id is ignored and returns false.
     */
    private boolean onTextChanged(ObservableField<String> Text, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardItemChanged(TextItemViewModel CardItem, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        TextItemViewModel cardItem = this.cardItem;
        ObservableField<String> cardItemText = null;
        String cardItemTextGet = null;

        // 0x7 covers all three bits, so a change of the text, a change of the item or
        // invalidateAll each re-reads the text. With a null item or a null field, the string stays
        // null and null is passed on.
        if ((dirtyFlags & 0x7L) != 0) {


                if (cardItem != null) {
                    cardItemText = cardItem.text;
                }
                // Re-registering on each pass keeps id 0 on the current item's text field, so
                // after the item is swapped the old field no longer calls back.
                updateRegistration(0, cardItemText);


                if (cardItemText != null) {
                    cardItemTextGet = cardItemText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextColorBinder.bindTextColor(this.textView, cardItemTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem.text
        flag 1 (0x2L): cardItem
        flag 2 (0x4L): all (invalidateAll)
        flag mapping end*/
}
