/*
 * Binds one main-tab item made of two image views. Their URLs come from the view model's subtitle
 * and title fields, and the selected flag decides which of the two is visible. Four observable
 * slots feed dirtyFlags: title (slot 0, bit 1), selected (slot 1, bit 2), subtitle (slot 2, bit 4)
 * and the view model itself (slot 3, bit 8). invalidateAll sets bit 16. Each mask in
 * executeBindings is one field's bit plus 8 and 16, so a new view model or a full invalidation
 * refreshes everything, while a single field change redoes only its own view work.
 */
package com.zalrimex.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.wta.NewCloudApp.jiuwei207279.R;
import com.zalrimex.app.viewmodel.item.TabMainItemViewModel;
import io.pritatec.library.binding.image.ImageBindingAdapters;

public class ItemTabMainBinding extends FrameContainerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView badgeView;
    @NonNull
    private final ImageView overlayView;
    private long dirtyFlags;

    public ItemTabMainBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are five entries: index 0 is the root, 1 and 2 are the image views, and 3 and 4
        // are the two frame layouts placed by the id map in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTabMainBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The frame layouts at indexes 4 and 3 go to the base class. The 4 is the number of
        // observable slots, ids 0 to 3.
        super(bindingComponent, root, 4,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[3]);
        // invalidateAll at the end replaces this with 16, which every mask below includes, so the
        // first pass sets up all views.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (ImageView) bindings[1];
        this.badgeView.setTag(null);
        this.overlayView = (ImageView) bindings[2];
        this.overlayView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(@Nullable TabMainItemViewModel stateData) {
        // Slot 3 tracks the view model object itself. Calling this again moves that listener to
        // the new object.
        this.updateRegistration(3, stateData);
        this.stateData = stateData;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so the next pass re-reads title, selected and
            // subtitle from the new model and re-registers each of them.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TabMainItemViewModel stateData = this.stateData;
        String subtitleString = null;
        int contentVisibility = 0;
        boolean visibleBoolean = false;
        int badgeVisibility = 0;
        String titleString = null;
        // 31 is the union of all five bits, so this block runs if anything is dirty. Each inner
        // check narrows the work further.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16 + 8 + 1: the title changed, a new model was set, or a full invalidation
            // happened. For example, when only the selected flag toggles, the flags are 2 and 2 &
            // 25 is 0, so the title is not re-read and the overlay image is not reloaded.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<String> fieldObserve = null;
                if (stateData != null) {
                    fieldObserve = stateData.title;
                }
                // This is re-registered every time the block runs so slot 0 follows the current
                // model's title. With a null model, null is registered and titleString stays null.
                this.updateRegistration(0, fieldObserve);
                if (fieldObserve != null) {
                    titleString = fieldObserve.get();
                }
            }
            ObservableBoolean fieldObserve2 = null;
            // 26 is 16 + 8 + 2, which covers the selected flag.
            if ((dirtyFlags & 26L) != 0L) {
                if (stateData != null) {
                    fieldObserve2 = stateData.selected;
                }
                this.updateRegistration(1, fieldObserve2);
                if (fieldObserve2 != null) {
                    visibleBoolean = fieldObserve2.get();
                }
                if ((dirtyFlags & 26L) != 0L) {
                    if (visibleBoolean) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }
                // the selected state shows exactly one of the two images
                contentVisibility = visibleBoolean ? 4 : 0;
                // When selected is true, the overlay gets 4 (View.INVISIBLE) and the badge gets 0
                // (View.VISIBLE). False, which is also the default for a null model, reverses
                // them. INVISIBLE keeps the hidden image's space in the layout.
                badgeVisibility = visibleBoolean ? 0 : 4;
            }
            // 28 is 16 + 8 + 4, which covers the subtitle.
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> fieldObserve3 = null;
                if (stateData != null) {
                    fieldObserve3 = stateData.subtitle;
                }
                this.updateRegistration(2, fieldObserve3);
                if (fieldObserve3 != null) {
                    subtitleString = fieldObserve3.get();
                }
            }
        }
        // Visibility is applied only under mask 26, so a title or subtitle change never resets it.
        if ((dirtyFlags & 26L) != 0L) {
            this.badgeView.setVisibility(badgeVisibility);
            this.overlayView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 28L) != 0L) {
            // The badge image loads from the subtitle URL and the overlay image from the title
            // URL. A null URL is passed to the adapter as it is.
            ImageBindingAdapters.bindImageUrl(this.badgeView, subtitleString, null, null);
        }
        if ((dirtyFlags & 25L) != 0L) {
            ImageBindingAdapters.bindImageUrl(this.overlayView, titleString, null, null);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Slots 0 to 3 map to title, selected, subtitle and view model, matching the
     * updateRegistration calls in executeBindings and setViewModel.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onViewModelChanged((TabMainItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // Only field id 0 marks the title bit. The three handlers below follow the same pattern
        // with bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(TabMainItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts. Any other id returns false.
        if (3 == variableId) {
            this.setViewModel((TabMainItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        // These entries map the two frame-layout ids to array indexes 3 and 4, so mapBindings
        // places them after the root and the two image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.fl_badge_container, 4);
    }
}
