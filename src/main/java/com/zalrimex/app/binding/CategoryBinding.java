/*
 * Binds a SearchResultViewModel and its observable fields to the views of a layout that holds a
 * navigation drawer and an included swipe-recycler layout. The constructor maps the inflated views
 * into slots, hands most of them to NavDrawerBinding, creates nine click listeners and schedules a
 * first pass. Each observable that changes calls onFieldChange, which sets one bit in mDirtyFlags;
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Clicks come back through _internalCallbackOnClick, which forwards each one to a view-model
 * method if a view model is set.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.zalrimex.app.click.ViewClickListener;
import com.zalrimex.app.ui.page.SearchResultViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;
import io.pritatec.library.binding.adapter.text.TextColorBinder;
import io.pritatec.library.binding.CommonBindingAdapters;

/**
 * The class is its own click callback: each ViewClickListener it builds is given this object and a
 * numeric id, and _internalCallbackOnClick switches on that id.
 */
public class CategoryBinding extends NavDrawerBinding implements ViewClickListener.ClickCallback{

    /**
     * Describes the included layouts: of the 30 view slots, slot 8 hosts one include whose binding
     * is placed in slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression; their
     * slots run from 22 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 30 must equal the slot count passed to mapBindings, or an index used in the
        // private constructor would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include tag, the slot 21 for its binding and the layout resource are parallel
        // arrays, so each entry must line up by position.
        sIncludes.setIncludes(8, 
            new String[] {"include_hf_swipe_recycler"},
            new int[] {21},
            new int[] {R.layout.include_hf_swipe_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.dl_content, 23);
        sViewsWithIds.put(R.id.view_divider_synthesize, 24);
        sViewsWithIds.put(R.id.view_divider_brand, 25);
        sViewsWithIds.put(R.id.view_divider_category, 26);
        sViewsWithIds.put(R.id.tv_filter, 27);
        sViewsWithIds.put(R.id.view_tab_divider, 28);
        sViewsWithIds.put(R.id.navigationView, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views are owned here rather than by NavDrawerBinding; they are taken from slots 0, 20,
     * 5, 6 and 8 in the private constructor.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView toolbarIcon;
    @NonNull
    private final android.widget.TextView badgeView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and fills an array of 30
     * slots, using sIncludes and sViewsWithIds to place the included binding and the id-only
     * views.
     */
    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds the view type the layout put there; a layout that no longer
     * matches these slots fails here with a ClassCastException.
     */
    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the super constructor is the number of local observable fields,
        // matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[23]
            , (io.pritatec.viewmodel.binding.SwipeRecyclerViewModel) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[28]
        );
        // Clearing each tag removes the marker that mapBindings relied on, so the tag is free once
        // binding is set up.
        this.ivMenu.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivEdit.setTag(null);
        this.ivClose.setTag(null);
        this.ivArrow.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutOrders.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutSettings.setTag(null);
        this.layoutHelp.setTag(null);
        this.layoutLogout.setTag(null);
        // Slot 0 is the root of the layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[20];
        this.titleView.setTag(null);
        this.toolbarIcon = (android.widget.ImageView) bindings[5];
        this.toolbarIcon.setTag(null);
        this.badgeView = (android.widget.TextView) bindings[6];
        this.badgeView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvBalance.setTag(null);
        this.tvVersion.setTag(null);
        this.dividerTop.setTag(null);
        // Tags the root view with this binding so it can be found again from the root.
        setRootTag(root);
        // listeners
        actionListener7 = new ViewClickListener(this, 7);
        // Each id from 1 to 9 selects a case in _internalCallbackOnClick; executeBindings attaches
        // the listeners to views only during a full pass (bit 0x800).
        actionListener3 = new ViewClickListener(this, 3);
        actionListener8 = new ViewClickListener(this, 8);
        actionListener4 = new ViewClickListener(this, 4);
        actionListener1 = new ViewClickListener(this, 1);
        actionListener9 = new ViewClickListener(this, 9);
        actionListener5 = new ViewClickListener(this, 5);
        actionListener6 = new ViewClickListener(this, 6);
        actionListener2 = new ViewClickListener(this, 2);
        // Must run after every field is assigned, because the pass it schedules reads the views
        // and listeners set above.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which every mask in executeBindings includes, so the next pass rereads
     * all values and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included layout's binding is invalidated too, since executeBindings ends by running
        // it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or the included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the lock is not held while the child binding is
        // queried.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted; any other id leaves the variable unset and returns false so
     * the caller can try elsewhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as local field 1, so its own change notifications reach
     * onViewModelChanged and set bit 0x2.
     */
    public void setViewModel(@Nullable SearchResultViewModel viewModel) {
        // updateRegistration switches the listener over from any view model bound before.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 3, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the included binding as well, so both bindings follow
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by the local field id used in
     * updateRegistration; the id decides which dirty bit is set, whatever the handler is named.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSwipeViewModelChanged((io.pritatec.viewmodel.binding.SwipeRecyclerViewModel) object, fieldId);
            case 1 :
                return onViewModelChanged((com.zalrimex.app.ui.page.SearchResultViewModel) object, fieldId);
            case 2 :
                return onKeywordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTintColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onActiveChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onAccentColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onHighlightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onSwipeViewModelChanged(io.pritatec.viewmodel.binding.SwipeRecyclerViewModel SwipeViewModel, int fieldId) {
        // Only field id 0 is handled; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of every mask in executeBindings except the full-pass mask 0x800, so a
     * view-model change rereads each of its fields.
     */
    private boolean onViewModelChanged(com.zalrimex.app.ui.page.SearchResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is registered to viewModel.sortName in executeBindings, so this sets bit 0x4
     * and the next pass updates tvVersion's text.
     */
    private boolean onKeywordChanged(androidx.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered to viewModel.brandColor; bit 0x8 leads to the ivMenu tint and
     * the tvName colour.
     */
    private boolean onTintColorChanged(androidx.databinding.ObservableInt TintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is registered to viewModel.brandActive; bit 0x10 drives the selected state of
     * layoutOrders.
     */
    private boolean onActiveChanged(androidx.databinding.ObservableBoolean Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is registered to viewModel.sliderHint; bit 0x40 rereads the hint and
     * recomputes titleView's text and visibility.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggleChanged(androidx.databinding.ObservableBoolean Toggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is registered to viewModel.categoryColor; bit 0x200 leads to the ivAvatar tint
     * and the tvPhone colour.
     */
    private boolean onAccentColorChanged(androidx.databinding.ObservableInt AccentColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is registered to viewModel.showPriceHint; bit 0x400 is part of mask 0xc42, so
     * titleView's visibility is recomputed.
     */
    private boolean onHighlightChanged(androidx.databinding.ObservableBoolean Highlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values in a first phase and writes views in a second. Each block runs only when the
     * dirty bits meet its mask; each mask is the field's own bit plus 0x2 (view model) and 0x800
     * (full pass). For example, a change to sortName sets bit 0x4, 0x4 & 0x806 is nonzero, and
     * only tvVersion's text is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyword = null;
        android.graphics.drawable.Drawable viewModelCreateMaskDrawable = null;
        boolean javaUtilBooleanUtilsNoneBlankViewModelKeyword = false;
        java.lang.String viewModelSortName = null;
        int viewModelBrandColor = 0;
        boolean viewModelBrandActive = false;
        boolean stringUtilsNoneBlankViewModelSliderHint = false;
        boolean viewModelShowBackToTop = false;
        boolean viewModelCategoryActive = false;
        int viewModelCategoryColor = 0;
        // A null view model leaves every value at its default: null text, zero colour, false
        // flags.
        com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
        boolean javaUtilBooleanUtilsAnyBlankViewModelKeyword = false;
        boolean viewModelSortSelected = false;
        boolean viewModelShowPriceHint = false;
        int zalrimexPromotionColor = 0;
        java.lang.String viewModelSliderHint = null;

        // The keyword and mask drawable come from plain method calls, not observables, so they are
        // read again only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x802L) != 0) {



                // With a null view model, StringUtils below is called with a null keyword.
                if (viewModel != null) {
                    // read viewModel.getSearchKeyword()
                    viewModelKeyword = viewModel.getSearchKeyword();
                    // read viewModel.createMaskDrawable()
                    viewModelCreateMaskDrawable = viewModel.createMaskDrawable();
                }


                // read io.pritatec.utils.util.StringUtils.noneBlank(viewModel.getSearchKeyword())
                javaUtilBooleanUtilsNoneBlankViewModelKeyword = io.pritatec.utils.util.StringUtils.noneBlank(viewModelKeyword);
                // read io.pritatec.utils.util.StringUtils.anyBlank(viewModel.getSearchKeyword())
                javaUtilBooleanUtilsAnyBlankViewModelKeyword = io.pritatec.utils.util.StringUtils.anyBlank(viewModelKeyword);
        }
        // updateRegistration moves the listener for local field 2 to the current sortName, or
        // drops it when the field or the view model is null.
        if ((dirtyFlags & 0x806L) != 0) {
                ObservableField<String> sortNameField = null;


                if (viewModel != null) {
                    // read viewModel.sortName
                    sortNameField = viewModel.sortName;
                }
                updateRegistration(2, sortNameField);
                if (sortNameField != null) {
                    viewModelSortName = sortNameField.get();
                }
        }
        if ((dirtyFlags & 0x80aL) != 0) {
                ObservableInt brandColorField = null;


                if (viewModel != null) {
                    // read viewModel.brandColor
                    brandColorField = viewModel.brandColor;
                }
                updateRegistration(3, brandColorField);
                if (brandColorField != null) {
                    viewModelBrandColor = brandColorField.get();
                }
        }
        if ((dirtyFlags & 0x812L) != 0) {
                ObservableBoolean brandActiveField = null;


                if (viewModel != null) {
                    // read viewModel.brandActive
                    brandActiveField = viewModel.brandActive;
                }
                updateRegistration(4, brandActiveField);
                if (brandActiveField != null) {
                    viewModelBrandActive = brandActiveField.get();
                }
        }
        if ((dirtyFlags & 0x822L) != 0) {
                ObservableBoolean sortSelectedField = null;


                if (viewModel != null) {
                    // read viewModel.sortSelected
                    sortSelectedField = viewModel.sortSelected;
                }
                updateRegistration(5, sortSelectedField);
                if (sortSelectedField != null) {
                    viewModelSortSelected = sortSelectedField.get();
                }
        }
        // Mask 0xc42 also contains 0x400, so a change to showPriceHint reruns this block to
        // recompute the combined visibility.
        if ((dirtyFlags & 0xc42L) != 0) {
                ObservableField<String> sliderHintField = null;


                if (viewModel != null) {
                    // read viewModel.sliderHint
                    sliderHintField = viewModel.sliderHint;
                }
                updateRegistration(6, sliderHintField);
                if (sliderHintField != null) {
                    viewModelSliderHint = sliderHintField.get();
                }


                // read io.pritatec.utils.util.StringUtils.noneBlank(viewModel.sliderHint)
                stringUtilsNoneBlankViewModelSliderHint = io.pritatec.utils.util.StringUtils.noneBlank(viewModelSliderHint);
                // only read showPriceHint when the slider hint is not blank
                if (stringUtilsNoneBlankViewModelSliderHint) {
                    // Bit 0x2000 is set only on the local copy of the flags, so showPriceHint is
                    // read and registered below only while the hint is not blank.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
        }
        if ((dirtyFlags & 0x882L) != 0) {
                ObservableBoolean showBackToTopField = null;


                if (viewModel != null) {
                    // read viewModel.showBackToTop
                    showBackToTopField = viewModel.showBackToTop;
                }
                updateRegistration(7, showBackToTopField);
                if (showBackToTopField != null) {
                    viewModelShowBackToTop = showBackToTopField.get();
                }
        }
        if ((dirtyFlags & 0x902L) != 0) {
                ObservableBoolean categoryActiveField = null;


                if (viewModel != null) {
                    // read viewModel.categoryActive
                    categoryActiveField = viewModel.categoryActive;
                }
                updateRegistration(8, categoryActiveField);
                if (categoryActiveField != null) {
                    viewModelCategoryActive = categoryActiveField.get();
                }
        }
        if ((dirtyFlags & 0xa02L) != 0) {
                ObservableInt categoryColorField = null;


                if (viewModel != null) {
                    // read viewModel.categoryColor
                    categoryColorField = viewModel.categoryColor;
                }
                updateRegistration(9, categoryColorField);
                if (categoryColorField != null) {
                    viewModelCategoryColor = categoryColorField.get();
                }
        }
        // The promotion colour comes from the ThemeCache singleton and is read only on a full
        // pass, so a later change there shows only after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {



                // read com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor()
                zalrimexPromotionColor = com.zalrimex.app.cache.ThemeCache.getInstance().getPromotionColor();
        }
        // When the hint is blank this block is skipped, so showPriceHint stays false and its
        // registration is not refreshed.
        if ((dirtyFlags & 0x2000L) != 0) {
                ObservableBoolean showPriceHintField = null;


                if (viewModel != null) {
                    // read viewModel.showPriceHint
                    showPriceHintField = viewModel.showPriceHint;
                }
                updateRegistration(10, showPriceHintField);
                if (showPriceHintField != null) {
                    viewModelShowPriceHint = showPriceHintField.get();
                }
        }

        // Combines the two values: titleView is shown only when the hint is not blank and
        // showPriceHint is true; a blank hint gives false without showPriceHint being read.
        if ((dirtyFlags & 0xc42L) != 0) {

                // read io.pritatec.utils.util.StringUtils.noneBlank(viewModel.sliderHint) ? viewModel.showPriceHint : false
                stringUtilsNoneBlankViewModelSliderHint = ((stringUtilsNoneBlankViewModelSliderHint) ? (viewModelShowPriceHint) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x80aL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {



                // ImageView.setImageTintList exists from API 21 on, so older devices keep the
                // default tint while tvName still gets the colour.
                this.ivMenu.setImageTintList(Converters.convertColorToColorStateList(viewModelBrandColor));
            }
            TextColorBinder.setTextColor(this.tvName, viewModelBrandColor);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {



                this.ivAvatar.setImageTintList(Converters.convertColorToColorStateList(viewModelCategoryColor));
            }
            TextColorBinder.setTextColor(this.tvPhone, viewModelCategoryColor);
        }
        // A full pass applies the promotion colour to ivClose and tvVersion and attaches all nine
        // listeners; listeners are not reattached when only a field changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {



                this.ivClose.setImageTintList(Converters.convertColorToColorStateList(zalrimexPromotionColor));
            }
            // Listener ids map to view-model methods: ivEdit 4 to onHelpClick, ivArrow 9 to
            // refreshProducts, layoutAccount 1 to onCloseClick, layoutCoupon 7 to onCategoryClick,
            // dividerTop 2 to onSearchClick, layoutLogout 5 to onSortClick, layoutOrders 6 to
            // onBrandClick, layoutSettings 8 to onFilterDrawerClick, toolbarIcon 3 to
            // onSearchBoxClick.
            this.ivEdit.setOnClickListener(actionListener4);
            this.ivArrow.setOnClickListener(actionListener9);
            this.layoutAccount.setOnClickListener(actionListener1);
            this.layoutCoupon.setOnClickListener(actionListener7);
            this.dividerTop.setOnClickListener(actionListener2);
            this.layoutLogout.setOnClickListener(actionListener5);
            this.layoutOrders.setOnClickListener(actionListener6);
            this.layoutSettings.setOnClickListener(actionListener8);
            this.toolbarIcon.setOnClickListener(actionListener3);
            // tvVersion takes its colour from the full pass and its text from the sortName block,
            // so the two update at different times.
            this.tvVersion.setTextColor(zalrimexPromotionColor);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // api target 1

            CommonBindingAdapters.setVisible(this.ivArrow, viewModelShowBackToTop);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            // api target 1

            CommonBindingAdapters.setSelected(this.layoutOrders, viewModelBrandActive);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // api target 1

            CommonBindingAdapters.setSelected(this.layoutCoupon, viewModelCategoryActive);
        }
        // layoutHelp's visibility follows StringUtils.noneBlank of the keyword and badgeView's
        // follows anyBlank of it, both computed in the same read block.
        if ((dirtyFlags & 0x802L) != 0) {
            // api target 1

            CommonBindingAdapters.setVisible(this.layoutHelp, javaUtilBooleanUtilsNoneBlankViewModelKeyword);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, viewModelCreateMaskDrawable);
            CommonBindingAdapters.setVisible(this.badgeView, javaUtilBooleanUtilsAnyBlankViewModelKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelKeyword);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // api target 1

            CommonBindingAdapters.setSelected(this.layoutLogout, viewModelSortSelected);
        }
        // titleView gets its background, visibility and text from three separate blocks with masks
        // 0x802, 0xc42 and 0x842.
        if ((dirtyFlags & 0xc42L) != 0) {
            // api target 1

            CommonBindingAdapters.setVisible(this.titleView, stringUtilsNoneBlankViewModelSliderHint);
        }
        // The text uses the 0x842 mask, so a change to showPriceHint alone changes titleView's
        // visibility but not its text.
        if ((dirtyFlags & 0x842L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSliderHint);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelSortName);
        }
        // The included swipe-recycler binding runs after this binding's views are updated, within
        // the same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ViewClickListener was built with in the constructor; an id
        // outside 1 to 9 does nothing.
        switch(sourceId) {
            // Each case reads mViewModel once into a local, so the null check and the call use the
            // same reference.
            case 1: {
                // viewModel.onCloseClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                // When no view model is set the click is dropped silently.
                if (viewModelJavaLangObjectNull) {




                        viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSearchClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onSearchClick();
                }
                break;
            }
            case 3: {
                // viewModel.onSearchBoxClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onSearchBoxClick();
                }
                break;
            }
            case 4: {
                // viewModel.onHelpClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onHelpClick();
                }
                break;
            }
            case 5: {
                // viewModel.onSortClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onSortClick();
                }
                break;
            }
            case 6: {
                // viewModel.onBrandClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onBrandClick();
                }
                break;
            }
            case 7: {
                // viewModel.onCategoryClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onCategoryClick();
                }
                break;
            }
            case 8: {
                // viewModel.onFilterDrawerClick()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.onFilterDrawerClick();
                }
                break;
            }
            case 9: {
                // viewModel.refreshProducts()
                com.zalrimex.app.ui.page.SearchResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                        viewModel.refreshProducts();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener actionListener7;
    /**
     * Assigned once in the constructor, so every full pass attaches the same listener instances.
     */
    private final View.OnClickListener actionListener3;
    private final View.OnClickListener actionListener8;
    private final View.OnClickListener actionListener4;
    private final View.OnClickListener actionListener1;
    private final View.OnClickListener actionListener9;
    private final View.OnClickListener actionListener5;
    private final View.OnClickListener actionListener6;
    private final View.OnClickListener actionListener2;
}
