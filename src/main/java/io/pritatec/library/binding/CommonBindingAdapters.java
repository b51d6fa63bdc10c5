/*
 * Static data binding adapters that turn layout attributes into View calls for size, margins,
 * padding, background, visibility, selection and gravity. The size and margin adapters edit the
 * view's existing layout params and write them back with setLayoutParams. The unannotated methods
 * at the end are code-side aliases that forward to the annotated ones.
 */
package io.pritatec.library.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommonBindingAdapters {

    @BindingAdapter("android:bind_view_height")
    public static void bindViewHeight(View view, int height) {
        // Positive heights are pixels and -1 (MATCH_PARENT) is kept. Zero and any other negative,
        // WRAP_CONTENT (-2) included, become WRAP_CONTENT, so 0 means wrap rather than zero
        // height.
        if (height <= 0) {
            if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        // The view must already have layout params, because they are read and changed in place
        // here. setLayoutParams then requests a new layout pass.
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * With requireAll false, data binding passes 0 for any margin attribute not set in the layout,
     * so setting only the top margin resets the other three to 0.
     */
    @BindingAdapter(value = {"android:bind_margin_left",
            "android:bind_margin_top", "android:bind_margin_right", "android:bind_margin_bottom"}, requireAll = false)
    public static void bindMargins(View view, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams source;
        // A view without params gets fresh WRAP_CONTENT params. These are attached only if some
        // margin is non-zero, because applyMargins skips the write when all four already match.
        if (view.getLayoutParams() == null) {
            source = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            source = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            source = (LinearLayout.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            source = (RelativeLayout.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            source = (FrameLayout.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            source = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            source = (RecyclerView.LayoutParams) view.getLayoutParams();
        } else if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            source = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        } else {
            // A type without margins is copied into plain MarginLayoutParams, and only width and
            // height carry over into the copy.
            source = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        }
        applyMargins(view, source, marginLeft, marginTop, marginRight, marginBottom);
    }

    public static void applyMargins(View view, ViewGroup.MarginLayoutParams layoutParams, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        // Writing back only on a change avoids a needless relayout. Params at 8,0,8,0 with a call
        // of 8,0,8,0 leave the view untouched, while a call of 8,4,8,0 sets the margins and
        // reassigns the params.
        if (marginLeft != layoutParams.leftMargin || marginTop != layoutParams.topMargin
                || marginRight != layoutParams.rightMargin
                || marginBottom != layoutParams.bottomMargin) {
            layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Missing padding attributes arrive as 0, so every side that is not bound is cleared rather
     * than kept.
     */
    @BindingAdapter(value = {"android:bind_padding_left",
            "android:bind_padding_top", "android:bind_padding_right", "android:bind_padding_bottom"}, requireAll = false)
    public static void bindPadding(View view, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        if (view == null) {
            return;
        }
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    @BindingAdapter(value = "android:bind_margin", requireAll = false)
    public static void bindMargin(View view, int margin) {
        if (view == null) {
            return;
        }
        // Applies one value to all four sides through the same margin path.
        bindMargins(view, margin, margin, margin, margin);
    }

    @BindingAdapter(value = "android:bind_bg_color")
    public static void bindBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter(value = "android:bind_bg_res")
    public static void bindBackgroundRes(View view, int id) {
        view.setBackgroundResource(id);
    }

    @BindingAdapter(value = "android:bind_bg_drawable")
    public static void bindBackgroundDrawable(View view, Drawable drawable) {
        // A null drawable leaves the current background as it is instead of clearing it.
        if (drawable != null) {
            view.setBackground(drawable);
        }
    }

    @BindingAdapter(value = "android:bind_visibility_boolean")
    public static void bindVisibility(View view, boolean isVisibility) {
        // False gives GONE, so the view also gives up its layout space; bindVisibleOrInvisible is
        // the variant that keeps that space.
        view.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = "android:bind_selected", requireAll = false)
    public static void bindSelected(View view, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
    }

    @BindingAdapter(value = "android:bind_view_width")
    public static void bindViewWidth(View view, int width) {
        // Same normalization as bindViewHeight: -1 stays MATCH_PARENT, 0 and other negatives
        // become WRAP_CONTENT, and positives are pixels.
        if (width <= 0) {
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     *  设置TextView或LinearLayout内容的对齐方式
     *
     *  调用方式(在layout布局中)：
     *  android:bind_view_gravity="@{}"   左中右、上中下 参考Gravity
     */
    @BindingAdapter(value = "android:bind_view_gravity", requireAll = false)
    public static void bindViewGravity(View view, int gravity) {
        if (view == null) {
            return;
        }

        // Only TextView and LinearLayout get their gravity set; any other view type is left
        // unchanged.
        if (view instanceof TextView) {
            ((TextView) (view)).setGravity(gravity);
        } else if (view instanceof LinearLayout) {
            ((LinearLayout) (view)).setGravity(gravity);
        }
    }

    /**
     * The methods from here on carry no BindingAdapter annotation, so they are not layout
     * attributes. Each one forwards to an annotated adapter for use from Java code.
     */
    public static void setVisible(View view, boolean visible) {
        bindVisibility(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        bindVisibility(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        bindVisibility(view, visible);
    }

    /**
     * Hidden views keep their space.
     */
    public static void bindVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setSelected(View view, boolean selected) {
        bindSelected(view, selected);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        bindPadding(view, left, top, right, bottom);
    }

    public static void setOffsets(View view, int left, int top, int right, int bottom) {
        // These offsets are margins, handled exactly as in bindMargins.
        bindMargins(view, left, top, right, bottom);
    }

    public static void bindHeight(View view, int height) {
        bindViewHeight(view, height);
    }

    public static void setHeight(View view, int height) {
        bindViewHeight(view, height);
    }

    public static void bindMargin(View view, int left, int top, int right, int bottom) {
        bindMargins(view, left, top, right, bottom);
    }

    /**
     * A tab item keeps its width (pixels, or -1 for MATCH_PARENT) under the name selectedIndex.
     */
    public static void bindSelectedIndex(View view, int width) {
        // A width of 0, or a negative other than -1, ends up as WRAP_CONTENT in bindViewWidth.
        bindViewWidth(view, width);
    }
}
