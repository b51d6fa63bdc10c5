/*
 * Binds one message list row, made of time, cover image, title, content and a clickable card, to a
 * MessageActivityItemViewModel whose observable message field holds the entity shown. setViewModel
 * and the observable callbacks OR bits into mDirtyFlags and request a rebind: 0x1 is message
 * content, 0x2 the view model and 0x4 a full refresh. executeBindings rewrites all text and image
 * views together, while the click listener is attached only on a full refresh. A card click goes
 * through ViewClickListener back into _internalCallbackOnClick, which opens the view model's link.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrimex.app.entity.MessageListEntity;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.helper.TimeFormatter;
import com.zalrimex.app.viewmodel.item.MessageActivityItemViewModel;
import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.utils.util.StringUtils;

public class MessageItemBinding extends MessageActivityItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final CardView cardView;

    @NonNull
    private final ImageView coverImage;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView contentText;
    /**
     * A single listener, built with this binding as callback and source id 1, reused across
     * rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        bindingIncludes = null;
        sparseIds = null;
    }

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped in array order: root, time, card, cover, title and content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, bindingIncludes, sparseIds));
    }

    private MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local slots: 0 for the message field and 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which carries 0x4, has a listener to
        // attach.
        this.mCallback14 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((MessageActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageActivityItemViewModel ViewModel) {
        // Slot 1 observes the view model itself; bit 0x2 marks it for the next pass.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @UiThread
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slot number picks the handler; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ObservableField<MessageListEntity.MessageEntity>) object, fieldId);
            case 1:
                return onViewModelChanged((MessageActivityItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<MessageListEntity.MessageEntity> Message, int fieldId) {
        // Only field id 0 marks bit 0x1; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(MessageActivityItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set mid-pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMessageHasImage = false;
        long viewModelMessageGetReceivedAt = 0;
        java.lang.String viewModelMessageGetImage = null;
        MessageListEntity.MessageEntity viewModelMessage = null;
        ObservableField<MessageListEntity.MessageEntity> viewModelMessage1 = null;
        java.lang.String viewModelMessageGetTitle = null;
        java.lang.String viewModelMessageGetContent = null;
        MessageActivityItemViewModel viewModel = this.viewModel;
        java.lang.String formattedReceivedAt = null;

        // 0x7 covers every bit, so any change rereads the whole message; there is no finer split
        // per view.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage1 = viewModel.message;
            }
            // Slot 0 follows the current model's message field so replacing the entity reaches
            // onMessageChanged.
            updateRegistration(0, viewModelMessage1);

            if (viewModelMessage1 != null) {
                // read viewModel.message.get()
                viewModelMessage = viewModelMessage1.get();
            }

            // A null view model, field or entity leaves title, image and content null and the time
            // at 0 before formatting.
            if (viewModelMessage != null) {
                viewModelMessageGetTitle = viewModelMessage.getTitle();
                viewModelMessageGetImage = viewModelMessage.getImage();
                viewModelMessageGetContent = viewModelMessage.getContent();
                viewModelMessageGetReceivedAt = viewModelMessage.getReceivedAt();
            }

            // The cover's visibility comes from the image string alone, tested with
            // StringUtils.noneBlank.
            viewModelMessageHasImage = StringUtils.noneBlank(viewModelMessageGetImage);
            formattedReceivedAt = TimeFormatter.formatTimestamp(viewModelMessageGetReceivedAt);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, formattedReceivedAt);
            CommonBindingAdapters.bindVisibility(this.coverImage, viewModelMessageHasImage);
            ImageBindingAdapters.bindImageUrl(this.coverImage, viewModelMessageGetImage, null, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetTitle);
            TextViewBindingAdapter.setText(this.contentText, viewModelMessageGetContent);
        }
        // The listener reads this.viewModel when clicked, so swapping models needs no reattach;
        // only a full refresh sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback14);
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
            // Replaces the flags with 0x4, which passes both the 0x7 and 0x4 tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so the link opened belongs to whatever model is bound
        // then; with none bound the click does nothing, and sourceId is not consulted.
        MessageActivityItemViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.openLink();
        }
    }
}
