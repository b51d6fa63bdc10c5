/*
 * Data binding for a layout with a FrameLayout root, a CardView and an included recycler layout.
 * Each binding pass reads margin, background colour, corner radius, elevation, max elevation and
 * content padding from the bound CardModel and pushes them onto the CardView. It then runs the
 * included binding's own pending work. Setters and change callbacks only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes those bits and clears them,
 * so the card is updated only when the model or the whole binding was invalidated.
 */
package io.pritatec.viewmodel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CardViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.viewmodel.BR;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.common.card.CardModel;

public class CardItemBinding2 extends ListContainerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the CardView at 1 and the included layout's binding
        // at 2. The include sits inside the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"include_recycler"},
            new int[] {2},
            new int[] {R.layout.include_recycler});
        // No views are found by id; all three slots are filled from layout tags.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 content binding, 0x2 card model, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final CardView cardView;

    public CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array in the slot order set up in the static block; the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included binding and 1 for the card model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerBindingBase) bindings[2]);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.frameLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new binding applies the model even if setCardModel
        // is never called.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than OR-ing. executeBindings treats
                // 0x4 like 0x2 through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Propagates invalidation into the include so its views are rebound in the same pass.
        contentBinding.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.DATA == variableId) {
            setCardModel((CardModel) variable);
        }
        else {
            // Any id other than BR.DATA returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardModel(@Nullable CardModel CardModel) {
        // Moves observation to the new model in slot 1, so later property notifications arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, CardModel);
        // Stored in the inherited viewModel field, which executeBindings reads.
        this.viewModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.DATA);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which lets the framework schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderField((RecyclerBindingBase) object, fieldId);
            case 1 :
                return onChangeCardField((CardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderField(RecyclerBindingBase HeaderField, int fieldId) {
        // Only a whole-object change (BR.ALL) marks the include dirty; any single property id
        // returns false and sets nothing.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardField(CardModel CardField, int fieldId) {
        // As with the include, only BR.ALL sets 0x2; notifications for a single property of the
        // model are ignored.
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
            // Snapshot and clear under the lock, so a change arriving while binding runs sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zeros are applied when the model is null: no margin, colour 0, radius 0, no
        // elevation and no padding.
        int DataRootLayout2 = 0;
        int DataContentBackground = 0;
        int DataContentPadding = 0;
        int DataRootElevation = 0;
        int DataRootRadius = 0;
        int DataRootLayout = 0;
        CardModel CardModel = viewModel;

        // 0x6 covers the card-model bit and the invalidate-all bit. Flags of 0x1 alone give 0x1 &
        // 0x6 = 0, so only the include runs.
        if ((dirtyFlags & 0x6L) != 0) {



                if (CardModel != null) {
                    // read CardModel.getMargin()
                    DataRootLayout2 = CardModel.getMargin();
                    // read CardModel.getMaxCardElevation()
                    DataContentBackground = CardModel.getMaxCardElevation();
                    // read CardModel.getCardBackgroundColor()
                    DataContentPadding = CardModel.getCardBackgroundColor();
                    // read CardModel.getContentPadding()
                    DataRootElevation = CardModel.getContentPadding();
                    // read CardModel.getRadius()
                    DataRootRadius = CardModel.getRadius();
                    // read CardModel.getCardElevation()
                    DataRootLayout = CardModel.getCardElevation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The locals hold: DataRootLayout2 the margin, DataContentPadding the background
            // colour, DataRootRadius the radius, DataRootLayout the elevation,
            // DataContentBackground the max elevation, and DataRootElevation the content padding.
            CommonBindingAdapters.bindMargin(this.cardView, DataRootLayout2);
            this.cardView.setCardBackgroundColor(DataContentPadding);
            this.cardView.setRadius(DataRootRadius);
            this.cardView.setCardElevation(DataRootLayout);
            this.cardView.setMaxCardElevation(DataContentBackground);
            // The adapter applies the one padding value to all four sides of the card content.
            CardViewBindingAdapter.setContentPadding(this.cardView, DataRootElevation);
        }
        // Runs after the card setters and on every pass, even when only the include was dirty.
        executeBindingsOn(contentBinding);

    }

}
