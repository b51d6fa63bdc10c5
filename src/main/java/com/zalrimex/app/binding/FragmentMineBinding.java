/*
 * Binds the profile tab layout to a MineTabViewModel. It maps 41 binding slots, four of which hold
 * nested badge bindings. It watches the model's topPadding, loggedIn and userInfo, the model
 * itself, and the four badges, and routes sixteen clickable areas back to model actions.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and rewrites only the views whose masks match. Theme
 * icons, card backgrounds and click listeners depend on the 0x200 bit from invalidateAll, while
 * padding, avatar and nickname follow their own bits.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.database.table.ThemeTable;
import com.zalrimex.app.entity.UserIndexEntity;
import com.zalrimex.app.ui.DrawableFactory;
import com.zalrimex.app.viewmodel.view.MineTabViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.image.ImageBindingAdapters;
import io.pritatec.library.binding.adapter.view.LayoutBindingAdapters;

public class FragmentMineBinding extends FragmentMineBindingBase implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 41 slots that mapBindings allocates. Each setIncludes call below names
        // a container slot, the included layout's tag, the slot its nested binding occupies and
        // its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Container 5 gets the badge whose binding is stored in slot 36. Containers 10, 15 and 23
        // follow the same pattern with slots 37, 38 and 39.
        sIncludes.setIncludes(5, 
            new String[] {"view_badge"},
            new int[] {36},
            new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.view_badge});
        sIncludes.setIncludes(10, 
            new String[] {"view_badge"},
            new int[] {37},
            new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.view_badge});
        sIncludes.setIncludes(15, 
            new String[] {"view_badge"},
            new int[] {38},
            new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.view_badge});
        sIncludes.setIncludes(23, 
            new String[] {"view_badge"},
            new int[] {39},
            new int[] {com.wta.NewCloudApp.jiuwei207279.R.layout.view_badge});
        sViewsWithIds = new SparseIntArray();
        // The header background is found by its id rather than by a binding tag, and it is stored
        // in slot 40, the last slot of the array.
        sViewsWithIds.put(com.wta.NewCloudApp.jiuwei207279.R.id.iv_header_background, 40);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view cast from slot N of the bindings array. The types must
     * match the layout, or the constructor's casts throw ClassCastException.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final FlexboxLayout mboundView20;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final FrameLayout mboundView23;
    @NonNull
    private final RelativeLayout mboundView24;
    @NonNull
    private final ImageView mboundView25;
    @NonNull
    private final RelativeLayout mboundView26;
    @NonNull
    private final ImageView mboundView27;
    @NonNull
    private final RelativeLayout mboundView28;
    @NonNull
    private final ImageView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView30;
    @NonNull
    private final ImageView mboundView31;
    @NonNull
    private final RelativeLayout mboundView32;
    @NonNull
    private final ImageView mboundView33;
    @NonNull
    private final FlexboxLayout mboundView34;
    @NonNull
    private final FlexboxLayout mboundView35;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FlexboxLayout mboundView6;
    @NonNull
    private final FlexboxLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 41-entry Object array from the view tree and the two static tables, then hands
        // it to the private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, ids 0 to 7, handled in onFieldChange. The
        // header image from slot 40 comes next. The badge included into container 23 (slot 39) is
        // passed before those of containers 5, 10 and 15, in the order the base constructor's
        // parameters expect.
        super(bindingComponent, root, 8
            , (ImageView) bindings[40]
            , (BadgeBinding) bindings[39]
            , (BadgeBinding) bindings[36]
            , (BadgeBinding) bindings[37]
            , (BadgeBinding) bindings[38]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view, so bound
        // views end up with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FlexboxLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (FlexboxLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (FlexboxLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FlexboxLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 4);
        // ViewClickListener is given this callback plus a fixed source id, and
        // _internalCallbackOnClick switches on that id to pick the model action. These listeners
        // are attached to views only in the 0x200 branch of executeBindings.
        mCallback16 = new ViewClickListener(this, 16);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback11 = new ViewClickListener(this, 11);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback12 = new ViewClickListener(this, 12);
        mCallback8 = new ViewClickListener(this, 8);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback13 = new ViewClickListener(this, 13);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback15 = new ViewClickListener(this, 15);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback14 = new ViewClickListener(this, 14);
        mCallback10 = new ViewClickListener(this, 10);
        // Replaces the all-ones initial value with the 0x200 bit and schedules the first rebind,
        // so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x200 is part of every mask tested in executeBindings,
                // so on its own it forces a full rewrite that covers any bits pending before.
                mDirtyFlags = 512;
        }
        // The included badges are invalidated as well, so they redraw in the same pass when
        // executeBindings runs them at its end.
        badgeFirst.invalidateAll();
        badgeSecond.invalidateAll();
        badgeThird.invalidateAll();
        badgeFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has any dirty bit, or if any of the four badges
        // still reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeFirst.hasPendingBindings()) {
            return true;
        }
        if (badgeSecond.hasPendingBindings()) {
            return true;
        }
        if (badgeThird.hasPendingBindings()) {
            return true;
        }
        if (badgeFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted. Any other id returns false so the
        // caller knows it was ignored.
        if (3 == variableId) {
            setViewModel((MineTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineTabViewModel ViewModel) {
        // Registers the new model as local field 3 so that its property changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every model mask (0x209, 0x22c, 0x308). A new model therefore
            // refreshes padding, login text and avatar, but not the theme icons or listeners,
            // which need 0x200.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each badge the same owner, so the included layouts observe with the lifecycle of
        // this layout.
        badgeFirst.setLifecycleOwner(lifecycleOwner);
        badgeSecond.setLifecycleOwner(lifecycleOwner);
        badgeThird.setLifecycleOwner(lifecycleOwner);
        badgeFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2, 3 and 5 come from the updateRegistration calls in this class. Ids 1, 4,
        // 6 and 7 are the four badge bindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopPadding((ObservableInt) object, fieldId);
            case 1 :
                // Returning true makes the caller schedule a rebind. The badge bindings themselves
                // run at the end of every executeBindings whatever bits are set.
                return onChangeBindingBadgeSecond((BadgeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedIn((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((MineTabViewModel) object, fieldId);
            case 4 :
                return onChangeBindingBadgeThird((BadgeBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfo((ObservableField<UserIndexEntity>) object, fieldId);
            case 6 :
                return onChangeBindingBadgeFourth((BadgeBinding) object, fieldId);
            case 7 :
                return onChangeBindingBadgeFirst((BadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopPadding(ObservableInt ViewModelTopPadding, int fieldId) {
        // Field id 0 is the catch-all change notification, and only it marks bit 0x1. That bit
        // makes mask 0x209 re-read topPadding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBadgeFourth(BadgeBinding BindingBadgeFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(ObservableBoolean ViewModelLoggedIn, int fieldId) {
        // Bit 0x4 appears only in mask 0x22c, so a login change re-evaluates the nickname text and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MineTabViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit 0x8 as setViewModel.
        // Property id 9 sets 0x100, which only mask 0x308 contains, so that property reloads the
        // avatar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBadgeThird(BadgeBinding BindingBadgeThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(ObservableField<UserIndexEntity> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in mask 0x22c. The login flag is re-read, and only when it is
                    // true does the 0x800 branch read the new user info.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBadgeSecond(BadgeBinding BindingBadgeSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBadgeFirst(BadgeBinding BindingBadgeFirst, int fieldId) {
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
        // Takes and clears the bits under the lock. Changes that arrive during binding then set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel that runs concurrently cannot swap it midway
        // through this pass.
        MineTabViewModel viewModel = mViewModel;
        boolean viewModelLoggedInGet;
        int viewModelTopPaddingGet;
        String viewModelAvatar;

        // 0x32d is the union of the padding, login and avatar masks. When none of their bits is
        // set, the three values keep defaults, and the guarded writes below never apply them.
        if ((dirtyFlags & (0x32dL)) != 0) {
                // Example: a topPadding change sets only 0x1. This branch reads the new value, the
                // login and avatar branches keep their defaults, and the later writes under 0x22c
                // and 0x308 are skipped, so those views stay untouched.
                if ((dirtyFlags & (0x209L)) != 0) {
                        ObservableInt viewModelTopPadding = null;
                        if(viewModel != null) {
                            // read viewModel.topPadding
                            viewModelTopPadding = viewModel.topPadding;
                        }
                        // Re-registers field 0 on each pass so listening follows the current
                        // model's topPadding. A null model or null field gives padding 0.
                        updateRegistration(0, viewModelTopPadding);

                        if (viewModelTopPadding != null) {
                            // read viewModel.topPadding.get()
                            viewModelTopPaddingGet = viewModelTopPadding.get();
                        }
                        else {
                            viewModelTopPaddingGet = 0;
                        }
                }
                else {
                        viewModelTopPaddingGet = 0;
                }
                if ((dirtyFlags & (0x22cL)) != 0) {
                        ObservableBoolean viewModelLoggedIn = null;
                        if(viewModel != null) {
                            // read viewModel.loggedIn
                            viewModelLoggedIn = viewModel.loggedIn;
                        }
                        // Re-registers field 2 against the current model's loggedIn. A null model
                        // or null field counts as logged out.
                        updateRegistration(2, viewModelLoggedIn);

                        if (viewModelLoggedIn != null) {
                            // read viewModel.loggedIn.get()
                            viewModelLoggedInGet = viewModelLoggedIn.get();
                        }
                        else {
                            viewModelLoggedInGet = false;
                        }
                        // the nickname is only read while logged in
                        if(viewModelLoggedInGet) {
                                // These bits exist only in the local copy for this pass and are
                                // never stored in mDirtyFlags. 0x800 is what unlocks the userInfo
                                // read below.
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                else {
                        viewModelLoggedInGet = false;
                }
                // The avatar is read through getAvatar only under mask 0x308 (0x8 new model, 0x100
                // property 9, 0x200 full rebind). A null model gives null.
                if ((dirtyFlags & (0x308L)) != 0 && viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                }
                else {
                        viewModelAvatar = null;
                }
        }
        else {
                viewModelTopPaddingGet = 0;
                viewModelAvatar = null;
                viewModelLoggedInGet = false;
        }
        String profileIcon = null;
        String paidOrderIcon = null;
        String appHomepageRecToFriendIcon = null;
        String canceledOrderIcon = null;
        String couponIcon = null;
        String completedOrderIcon = null;
        String customerServiceIcon = null;
        String settingIcon = null;
        String addressIcon = null;
        String shippingOrderIcon = null;
        String pendingOrderIcon = null;
        ThemeTable theme;
        // Theme icons are fetched only on a full invalidation (0x200), so a theme that changes
        // later is not shown until invalidateAll runs again. A null theme leaves every icon null.
        if ((dirtyFlags & (0x200L)) != 0 && (theme = ThemeCache.getInstance().getTheme()) != null) {
                profileIcon = theme.profileIcon;
                paidOrderIcon = theme.paidOrderIcon;
                appHomepageRecToFriendIcon = theme.appHomepageRecToFriendIcon;
                canceledOrderIcon = theme.canceledOrderIcon;
                shippingOrderIcon = theme.shippingOrderIcon;
                couponIcon = theme.couponIcon;
                completedOrderIcon = theme.completedOrderIcon;
                pendingOrderIcon = theme.pendingOrderIcon;
                settingIcon = theme.settingIcon;
                addressIcon = theme.addressIcon;
                customerServiceIcon = theme.customerServiceIcon;
        }
        String viewModelUserInfoNickname = null;
        // This branch runs only when loggedIn was true in this pass, so userInfo is registered and
        // read only then. A logged-out pass does not read it.
        if ((dirtyFlags & (0x800L)) != 0) {
                ObservableField<UserIndexEntity> viewModelUserInfo = null;
                if(viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Registers field 5 so that a later userInfo change sets 0x20 and re-enters the
                // login branch above.
                updateRegistration(5, viewModelUserInfo);

                UserIndexEntity viewModelUserInfoGet = null;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }

                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().nickname
                    viewModelUserInfoNickname = viewModelUserInfoGet.getNickname();
                }
        }
        String nicknameText;
        // Example: with loggedIn false, the text is the login-prompt string resource. With
        // loggedIn true, the nickname is used, which is null when userInfo or its value is null.
        if ((dirtyFlags & (0x22cL)) != 0) {
                if (viewModelLoggedInGet) {
                    nicknameText = viewModelUserInfoNickname;
                }
                else {
                    nicknameText = mboundView3.getResources().getString(R.string.str_click_to_login_or_register);
                }
        }
        else {
                nicknameText = null;
        }
        // Runs on the first bind and after each invalidateAll. It attaches all sixteen click
        // listeners, the three card backgrounds and the themed icons, and each icon passes its
        // drawable resource alongside the theme URL.
        if ((dirtyFlags & (0x200L)) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView11.setOnClickListener(mCallback5);
                ImageBindingAdapters.bindImageUrl(this.mboundView12, paidOrderIcon, getDrawableFromResource(mboundView12, R.drawable.ic_order_paid), null);
                this.mboundView13.setOnClickListener(mCallback6);
                ImageBindingAdapters.bindImageUrl(this.mboundView14, shippingOrderIcon, getDrawableFromResource(mboundView14, R.drawable.ic_order_shipped), null);
                this.mboundView16.setOnClickListener(mCallback7);
                ImageBindingAdapters.bindImageUrl(this.mboundView17, completedOrderIcon, getDrawableFromResource(mboundView17, R.drawable.ic_order_finished), null);
                this.mboundView18.setOnClickListener(mCallback8);
                ImageBindingAdapters.bindImageUrl(this.mboundView19, canceledOrderIcon, getDrawableFromResource(mboundView19, R.drawable.ic_order_canceled), null);
                // A new card background drawable is created for each card on every full rebind
                // rather than being shared.
                ViewBindingAdapter.setBackground(this.mboundView20, DrawableFactory.createCardBackground());
                this.mboundView21.setOnClickListener(mCallback9);
                ImageBindingAdapters.bindImageUrl(this.mboundView22, couponIcon, getDrawableFromResource(mboundView22, R.drawable.ic_mine_coupon), null);
                this.mboundView24.setOnClickListener(mCallback10);
                ImageBindingAdapters.bindImageUrl(this.mboundView25, addressIcon, getDrawableFromResource(mboundView25, R.drawable.ic_mine_address), null);
                this.mboundView26.setOnClickListener(mCallback11);
                ImageBindingAdapters.bindImageUrl(this.mboundView27, customerServiceIcon, getDrawableFromResource(mboundView27, R.drawable.ic_mine_customer_service), null);
                this.mboundView28.setOnClickListener(mCallback12);
                ImageBindingAdapters.bindImageUrl(this.mboundView29, appHomepageRecToFriendIcon, getDrawableFromResource(mboundView29, R.drawable.ic_mine_recommend), null);
                this.mboundView30.setOnClickListener(mCallback13);
                ImageBindingAdapters.bindImageUrl(this.mboundView31, profileIcon, getDrawableFromResource(mboundView31, R.drawable.ic_mine_user_info), null);
                this.mboundView32.setOnClickListener(mCallback14);
                ImageBindingAdapters.bindImageUrl(this.mboundView33, settingIcon, getDrawableFromResource(mboundView33, R.drawable.ic_mine_setting), null);
                ViewBindingAdapter.setBackground(this.mboundView34, DrawableFactory.createCardBackground());
                this.mboundView34.setOnClickListener(mCallback15);
                this.mboundView35.setOnClickListener(mCallback16);
                this.mboundView4.setOnClickListener(mCallback2);
                ViewBindingAdapter.setBackground(this.mboundView6, DrawableFactory.createCardBackground());
                this.mboundView7.setOnClickListener(mCallback3);
                this.mboundView8.setOnClickListener(mCallback4);
                ImageBindingAdapters.bindImageUrl(this.mboundView9, pendingOrderIcon, getDrawableFromResource(mboundView9, R.drawable.ic_order_pending), null);
        }
        if ((dirtyFlags & (0x308L)) != 0) {
                // A null avatar still passes the ic_avatar resource as the image argument next to
                // the URL.
                ImageBindingAdapters.bindImageUrl(this.mboundView2, viewModelAvatar, getDrawableFromResource(mboundView2, R.drawable.ic_avatar), null);
        }
        if ((dirtyFlags & (0x22cL)) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, nicknameText);
        }
        if ((dirtyFlags & (0x209L)) != 0) {
                // Only the top edge comes from the model. Left, right and bottom are set to 0.
                LayoutBindingAdapters.bindPadding(this.mboundView4, 0, viewModelTopPaddingGet, 0, 0);
        }
        // The included badges are executed on every pass, after this layout's own views.
        executeBindingsOn(badgeFirst);
        executeBindingsOn(badgeSecond);
        executeBindingsOn(badgeThird);
        executeBindingsOn(badgeFourth);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case matches one listener id from the constructor. Every case copies mViewModel
        // first and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableBoolean viewModelLoggedIn = viewModel.loggedIn;
                    // Tapping the header starts login only when loggedIn exists and is false. A
                    // tap from a logged-in user does nothing here.
                    if (viewModelLoggedIn != null && !viewModelLoggedIn.get()) {
                        viewModel.login();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 2 is the listener on slot 4, the same view whose top padding follows the
                    // model.
                    viewModel.onTopBarClick();
                }
                break;
            }
            // Ids 3 to 8 belong to slots 7, 8, 11, 13, 16 and 18. Slots 8 to 18 sit beside the
            // themed order icons.
            case 3: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.allOrders();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.pendingOrders();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.paidOrders();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shippedOrders();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.completedOrders();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.canceledOrders();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.coupon();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.address();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.customerService();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.recommend();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.profile();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setting();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBottomCardClick();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                MineTabViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFooterClick();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
    // dirty flag, all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
