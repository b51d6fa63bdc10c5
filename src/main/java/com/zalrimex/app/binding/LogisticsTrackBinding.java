/*
 * Binds one row of a logistics tracking list to a LogisticsItemViewModel, drawing a card, a title,
 * a summary and three divider lines. setTrackItem and observed changes OR bits into dirtyFlags,
 * and executeBindings snapshots and clears them, then recomputes only the outputs whose masks
 * match. Bit 1 is the expanded flag, 2 the item, 4 the track field, 8 the highlighted flag, 16 the
 * item's property 11 and 32 a full invalidation. The expanded state drives the card color, the
 * title color and style, and the top and middle dividers. The highlighted flag and
 * isExpandedAndHighlighted decide the middle and bottom dividers.
 */
package com.zalrimex.app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalrimex.app.cache.ThemeCache;
import com.zalrimex.app.entity.LogisticsEntity;
import com.zalrimex.app.viewmodel.item.LogisticsItemViewModel;
import com.wta.NewCloudApp.jiuwei207279.R;

import io.pritatec.library.binding.CommonBindingAdapters;
import io.pritatec.library.binding.adapter.text.TextColorBinder;

public class LogisticsTrackBinding extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View topDivider;
    @NonNull
    private final View middleDivider;
    @NonNull
    private final View bottomDivider;
    private long dirtyFlags;

    public LogisticsTrackBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps 7 views: index 0 root layout, 1 title, 2 summary, 3 top divider, 4 card, 5 middle
        // divider, 6 bottom divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewsWithIds));
    }

    private LogisticsTrackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // 4 observable slots: 0 expanded, 1 the item, 2 the track field, 3 the highlighted flag.
        super(bindingComponent, root, 4
                , (MaterialCardView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (View) bindings[3];
        this.topDivider.setTag(null);
        this.middleDivider = (View) bindings[5];
        this.middleDivider.setTag(null);
        this.bottomDivider = (View) bindings[6];
        this.bottomDivider.setTag(null);
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 32 alone matches every mask in executeBindings (63, 51, 35, 34, 38, 58), forcing
            // a full redraw.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setTrackItem((LogisticsItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTrackItem(@Nullable LogisticsItemViewModel trackItem) {

        // Slot 1 watches the item itself; the other slots are registered on its fields during
        // executeBindings.
        this.updateRegistration(1, trackItem);
        this.viewModel = trackItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onCompletedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onTrackItemChanged((LogisticsItemViewModel) object, fieldId);
            case 2:
                return this.onTrackChanged((ObservableField) object, fieldId);
            case 3:
                return this.onFlagChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCompletedChanged(ObservableBoolean completed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTrackItemChanged(LogisticsItemViewModel trackItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTrackChanged(ObservableField<LogisticsEntity.Track> track, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFlagChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LogisticsItemViewModel trackItem = this.viewModel;
        // expanded state kept as 0/1, it is also passed on as the title's text style
        int notExpanded;
        int titleStyle;
        int titleColor;
        int expandedValue;
        boolean hideBottomLine;
        String updatedAt;
        Spanned formattedDesc;
        // With no input bit set, every value falls to the defaults below and no view is touched.
        if ((dirtyFlags & 63L) != 0L) {
            // Mask 51 (bits 1, 2, 16, 32) re-reads expanded; a change to only the track field (bit
            // 4) or only the highlighted flag (bit 8) skips it.
            if ((dirtyFlags & 51L) != 0L) {
                ObservableBoolean expanded = null;
                if (trackItem != null) {
                    expanded = trackItem.expanded;
                }

                this.updateRegistration(0, expanded);
                if (expanded != null) {
                    // A null item or null flag counts as collapsed.
                    titleStyle = expanded.get() ? 1 : 0;
                } else {
                    titleStyle = 0;
                }

                if ((dirtyFlags & 35L) != 0L) {
                    // Bit 2048, set only when expanded, later selects the theme's promotion color
                    // for the card.
                    if (titleStyle != 0) {
                        dirtyFlags |= 512L | 2048L | 32768L;
                    } else {
                        dirtyFlags |= 256L | 1024L | 16384L;
                    }
                }

                if ((dirtyFlags & 51L) != 0L) {
                    // 4096 marks collapsed; together with bit 64 it forms mask 4160, which decides
                    // whether isExpandedAndHighlighted is asked at all.
                    dirtyFlags |= titleStyle != 0 ? 8192L : 4096L;
                }

                if ((dirtyFlags & 35L) != 0L) {
                    // XOR with 1 flips 0/1: expanded 1 gives 0 and hides the top divider;
                    // collapsed 0 gives 1 and shows it.
                    notExpanded = titleStyle ^ 1;
                    titleColor = titleStyle != 0
                            ? ViewDataBinding.getColorFromResource(this.titleView, R.color.color_333333)
                            : ViewDataBinding.getColorFromResource(this.titleView, R.color.color_999999);
                    expandedValue = titleStyle;
                } else {
                    expandedValue = titleStyle;
                    titleColor = 0;
                    notExpanded = 0;
                    titleStyle = 0;
                }
            } else {
                titleColor = 0;
                notExpanded = 0;
                expandedValue = 0;
                titleStyle = 0;
            }

            // The formatted description is recomputed only on item or full changes (mask 34) and
            // is shown in the title view.
            if ((dirtyFlags & 34L) != 0L && trackItem != null) {
                formattedDesc = trackItem.getFormattedDesc();
            } else {
                formattedDesc = null;
            }

            if ((dirtyFlags & 38L) != 0L) {
                ObservableField<LogisticsEntity.Track> track = null;
                if (trackItem != null) {
                    track = trackItem.track;
                }

                // Re-registers slot 2 so a later set on the track field raises bit 4 and refreshes
                // the summary.
                this.updateRegistration(2, track);
                LogisticsEntity.Track currentTrack = null;
                if (track != null) {
                    currentTrack = track.get();
                }

                if (currentTrack != null) {
                    updatedAt = currentTrack.getUpdatedAt();
                } else {
                    updatedAt = null;
                }
            } else {
                updatedAt = null;
            }

            // Mask 58 (bits 2, 8, 16, 32) covers the bottom divider.
            long bottomLineFlags = dirtyFlags & 58L;
            if (bottomLineFlags != 0L) {
                ObservableBoolean flag = null;
                if (trackItem != null) {
                    flag = trackItem.highlighted;
                }

                this.updateRegistration(3, flag);
                if (flag != null) {
                    hideBottomLine = flag.get();
                } else {
                    hideBottomLine = false;
                }

                if (bottomLineFlags != 0L) {
                    // 128 marks a hidden bottom line and 64 a visible one; 64 lets mask 4160
                    // compute highlighted.
                    dirtyFlags |= hideBottomLine ? 128L : 64L;
                }
            } else {
                hideBottomLine = false;
            }
        } else {
            formattedDesc = null;
            updatedAt = null;
            titleColor = 0;
            notExpanded = 0;
            expandedValue = 0;
            titleStyle = 0;
            hideBottomLine = false;
        }

        boolean highlighted;
        if ((dirtyFlags & 4160L) != 0L) {
            // Computed when collapsed (4096) or when the highlighted flag is false (64); otherwise
            // highlighted stays false. safeUnbox turns a null result into false.
            highlighted = ViewDataBinding.safeUnbox((trackItem != null ? (Boolean) trackItem.isExpandedAndHighlighted() : null));
        } else {
            highlighted = false;
        }

        // Example: expanded true sets bit 2048 and yields the promotion color; collapsed leaves 0
        // here, and the branch below substitutes color_dddddd.
        int cardColor = (dirtyFlags & 2048L) != 0L ? ThemeCache.getInstance().getPromotionColor() : 0;
        long bottomFlags = dirtyFlags & 58L;
        // The bottom line shows only when the highlighted flag is false and
        // isExpandedAndHighlighted is false or was not asked.
        boolean bottomLineVisible = bottomFlags != 0L ? !(hideBottomLine ? true : highlighted) : false;
        long cardFlags = dirtyFlags & 35L;
        if (cardFlags != 0L) {
            if (expandedValue == 0) {
                cardColor = ViewDataBinding.getColorFromResource(this.cardView, R.color.color_dddddd);
            }
        } else {
            cardColor = 0;
        }

        long middleFlags = dirtyFlags & 51L;
        // Example: expanded hides the middle line; collapsed shows it unless
        // isExpandedAndHighlighted is true.
        boolean middleLineVisible = middleFlags != 0L ? !(expandedValue != 0 ? true : highlighted) : false;
        // Card color, top divider, and title color and style change together, and only under mask
        // 35 (expanded flag, item or full rebind).
        if (cardFlags != 0L) {
            this.cardView.setCardBackgroundColor(cardColor);
            CommonBindingAdapters.bindVisibility(this.topDivider, notExpanded != 0);
            this.titleView.setTextColor(titleColor);
            TextColorBinder.bindTextStyle(this.titleView, titleStyle);
        }

        if (middleFlags != 0L) {
            CommonBindingAdapters.bindVisibility(this.middleDivider, middleLineVisible);
        }

        if (bottomFlags != 0L) {
            CommonBindingAdapters.bindVisibility(this.bottomDivider, bottomLineVisible);
        }

        if ((dirtyFlags & 34L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, formattedDesc);
        }

        // The summary shows the track's updatedAt; a null field or null track clears it.
        if ((dirtyFlags & 38L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryView, updatedAt);
        }
    }

    static {
        // No included layouts and no id-mapped views; every view comes from mapBindings by index.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray views = null;
        includedLayouts = includes;
        viewsWithIds = views;
    }
}
