/*
 * Binds the profile header screen, made of avatar, nickname, cellphone and email rows, from the
 * observable user of a UserInfoViewModel. It also owns and drives two included layouts: a header
 * section and a loading-state container. mDirtyFlags uses 0x1 for the loading-state include, 0x2
 * for the user field, 0x4 for the view model, 0x8 for the header include and 0x10 for a full
 * refresh. executeBindings updates the four rows on 0x16, sets row backgrounds only on a refresh
 * and then always runs both includes' pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the includes the same way.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.entity.UserEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.ui.page.UserInfoViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.viewmodel.binding.SectionBinding;

public class ProfileHeaderBinding extends ProfileBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout frameContainer;

    @NonNull
    private final FlexboxLayout avatarLayout;

    @NonNull
    private final ImageView avatarImage;

    @NonNull
    private final FlexboxLayout nicknameLayout;

    @NonNull
    private final TextView nicknameText;

    @NonNull
    private final FlexboxLayout cellphoneLayout;

    @NonNull
    private final TextView cellphoneText;

    @NonNull
    private final FlexboxLayout emailLayout;

    @NonNull
    private final TextView emailText;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Twelve bindings in total: the root layout at index 0 includes include_header as binding
        // 10, and the frame container at index 1 includes view_loading_state as binding 11.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(12);
        bindingIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{10}, new int[]{R.layout.include_header});
        bindingIncludes.setIncludes(1, new String[]{"view_loading_state"}, new int[]{11}, new int[]{R.layout.view_loading_state});
        sparseIds = null;
    }

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, bindingIncludes, sparseIds));
    }

    private ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four local slots, 0 to 3, match onFieldChange; the include bindings at indexes 10 and 11
        // go to the superclass.
        super(bindingComponent, root, 4
                , (SectionBinding) bindings[10]
                , (IncludeContainerBinding) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.avatarLayout = (FlexboxLayout) bindings[2];
        this.avatarLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameLayout = (FlexboxLayout) bindings[4];
        this.nicknameLayout.setTag(null);
        this.nicknameText = (TextView) bindings[5];
        this.nicknameText.setTag(null);
        this.cellphoneLayout = (FlexboxLayout) bindings[6];
        this.cellphoneLayout.setTag(null);
        this.cellphoneText = (TextView) bindings[7];
        this.cellphoneText.setTag(null);
        this.emailLayout = (FlexboxLayout) bindings[8];
        this.emailLayout.setTag(null);
        this.emailText = (TextView) bindings[9];
        this.emailText.setTag(null);
        setRootTag(root);
        // This invalidateAll also invalidates both includes, so they bind in full on the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; others return false.
        if (3 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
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
        // Slots: 0 is the loading-state include, 1 the user field, 2 the view model and 3 the
        // header include.
        switch (localFieldId) {
            case 0:
                return onLoadingStateChanged((IncludeContainerBinding) object, fieldId);
            case 1:
                return onUserChanged((ObservableField<UserEntity>) object, fieldId);
            case 2:
                return onViewModelChanged((UserInfoViewModel) object, fieldId);
            case 3:
                return onHeaderChanged((SectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingStateChanged(IncludeContainerBinding LoadingState, int fieldId) {
        // Marks 0x1, which triggers a pass; each pass runs the includes' bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserChanged(ObservableField<UserEntity> User, int fieldId) {
        // Only field id 0 marks the user field dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(UserInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(SectionBinding Header, int fieldId) {
        // Marks 0x8 for the header include in the same way as the loading-state handler.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock so bits set mid-pass survive.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserAvatar = null;
        java.lang.String viewModelUserNickname = null;
        UserInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelUserCellphone = null;
        UserEntity viewModelUserGet = null;
        ObservableField<UserEntity> viewModelUser = null;

        // 0x16 is 0x10|0x4|0x2, so a refresh, a new model or a user change rereads all four
        // strings; a null anywhere leaves them all null.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.user;
            }
            // Slot 1 follows the current model's user field so a new UserEntity reaches
            // onUserChanged.
            updateRegistration(1, viewModelUser);

            if (viewModelUser != null) {
                // read viewModel.user.get()
                viewModelUserGet = viewModelUser.get();
            }

            if (viewModelUserGet != null) {
                viewModelUserAvatar = viewModelUserGet.getAvatar();
                viewModelUserNickname = viewModelUserGet.getNickname();
                viewModelUserCellphone = viewModelUserGet.getCellphone();
                viewModelUserEmail = viewModelUserGet.getEmail();
            }
        }
        // Backgrounds are set only on a full refresh; user or model changes leave them.
        if ((dirtyFlags & 0x10L) != 0) {
            // each row gets its own background drawable
            ViewBindingAdapter.setBackground(this.avatarLayout, DrawableFactory.createInsetDividerDrawable());
            ViewBindingAdapter.setBackground(this.nicknameLayout, DrawableFactory.createInsetDividerDrawable());
            ViewBindingAdapter.setBackground(this.cellphoneLayout, DrawableFactory.createInsetDividerDrawable());
            ViewBindingAdapter.setBackground(this.emailLayout, DrawableFactory.createInsetDividerDrawable());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The avatar is loaded as a circular image from the avatar string.
            ImageBindingAdapters.bindImageCircleUrl(this.avatarImage, viewModelUserAvatar, null, null);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelUserNickname);
            TextViewBindingAdapter.setText(this.cellphoneText, viewModelUserCellphone);
            TextViewBindingAdapter.setText(this.emailText, viewModelUserEmail);
        }
        // Runs every pass, whatever bits were set, so the includes' own pending changes are
        // applied in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(containerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only an include has work, so a change confined to an include still counts
        // as pending.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes both the 0x16 and 0x10 tests; the includes are invalidated before the
            // rebind is requested.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.containerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
