/*
 * Binds a MessageAssetItemViewModel to a message row made of a time label, a clickable card and
 * subtitle, title and content texts. The item's observable message entity supplies the title, the
 * content and a received-at value that TimeFormatter turns into the time text. The item itself
 * supplies the subtitle through getDisplayText. Dirty bit 0x1 marks an entity change, 0x2 an item
 * change and 0x4 a full invalidation. executeBindings refreshes only the views each bit affects,
 * and a card click calls the item's openLink.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.helper.TimeFormatter;
import com.zalrimex.app.viewmodel.item.MessageAssetItemViewModel;

public class MessageItemLayoutBinding extends MessageItemBaseBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView timeView;

    @NonNull
    private final CardView msgSub2;

    @NonNull
    private final View.OnClickListener mCallback1;

    @NonNull
    private final TextView viewModelTextSubtitle;

    @NonNull
    private final TextView viewModelTextTitle;

    @NonNull
    private final TextView viewModelTextContent;

    /**
     * -1 sets all bits, so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    public MessageItemLayoutBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(
                component,
                view,
                mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private MessageItemLayoutBinding(
            DataBindingComponent component, View view, Object[] object) {
        // No views go to the base class; the 2 is the observable slot count, with local id 0 for
        // the entity field and 1 for the item.
        super(component, view, 2);

        // Object order from mapBindings: 0 root, 1 time, 2 card, 3 subtitle, 4 title, 5 content.
        rootLayout = (LinearLayout) object[0];
        rootLayout.setTag(null);

        timeView = (TextView) object[1];
        timeView.setTag(null);

        msgSub2 = (CardView) object[2];
        msgSub2.setTag(null);

        viewModelTextSubtitle = (TextView) object[3];
        viewModelTextSubtitle.setTag(null);

        viewModelTextTitle = (TextView) object[4];
        viewModelTextTitle.setTag(null);

        viewModelTextContent = (TextView) object[5];
        viewModelTextContent.setTag(null);

        setRootTag(view);

        // listeners
        mCallback1 = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies the 0x7, 0x4 and 0x6 checks, so a full invalidation
            // refreshes every text and reattaches the card listener.
            dirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setMessage, the same id setMessage notifies; other ids return false.
        if (3 == variableId) {
            setMessage((MessageAssetItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable MessageAssetItemViewModel Message) {
        // Slot 1 now observes the new item; whole-object change notifications from it arrive at
        // onMessageChange and set 0x2.
        updateRegistration(1, Message);
        this.messageData = Message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEntityChange((ObservableField) object, fieldId);
            case 1:
                return onMessageChange((MessageAssetItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChange(ObservableField<MessageListEntity.MessageEntity> Entity, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onMessageChange(MessageAssetItemViewModel Message, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when there is no entity, so the time text is then whatever TimeFormatter.format
        // returns for 0.
        long messageEntityReceivedAt = 0;
        java.lang.String messageEntityTitle = null;
        java.lang.String messageEntityContent = null;
        MessageAssetItemViewModel message = this.messageData;
        java.lang.String messageETimeFormatGetReceivedAtMethod = null;
        java.lang.String messageGetDisplayText = null;
        com.zalrimex.app.entity.MessageListEntity.MessageEntity messageEntity = null;

        // Any bit re-reads the entity: an entity change alone (0x1) still refreshes time, title
        // and content.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<MessageListEntity.MessageEntity> messageEntityField = null;
            if (message != null) {
                messageEntityField = message.message;
            }
            // Slot 0 follows the item's current message field, so replacing the field inside the
            // item moves observation to the new one.
            updateRegistration(0, messageEntityField);
            if (messageEntityField != null) {
                messageEntity = messageEntityField.get();
            }

            if (messageEntity != null) {
                messageEntityTitle = messageEntity.getTitle();
                messageEntityContent = messageEntity.getContent();
                messageEntityReceivedAt = messageEntity.getReceivedAt();
            }

            messageETimeFormatGetReceivedAtMethod = TimeFormatter.format(messageEntityReceivedAt);

            // getDisplayText is called only for an item change or a full invalidation; when only
            // the entity field changed (0x1), the subtitle keeps its current text.
            if ((dirtyFlags & 0x6L) != 0 && message != null) {
                messageGetDisplayText = message.getDisplayText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageETimeFormatGetReceivedAtMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModelTextTitle, messageEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModelTextContent, messageEntityContent);
        }
        // The card listener is attached only on full invalidation; the callback reads messageData
        // at click time, so later item changes need no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.msgSub2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModelTextSubtitle, messageGetDisplayText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessageAssetItemViewModel message = this.messageData;
        boolean messageJavaLangObjectNull = false;

        // A click while no item is set is ignored, and the sourceId passed by ViewClickListener is
        // not consulted.
        messageJavaLangObjectNull = (message) != (null);
        if (messageJavaLangObjectNull) {
            message.openLink();
        }
    }

    static {
        // There are no includes and no id-only views; all six views are tagged bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
