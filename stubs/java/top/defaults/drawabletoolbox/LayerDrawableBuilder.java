/*
 * Stand-in for the drawabletoolbox library (top.defaults:drawabletoolbox, not served by any
 * registry): stacks drawables in a LayerDrawable, the insets applying to the layer added last.
 * Holds only the members the app calls.
 */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

public class LayerDrawableBuilder {

    private final List<Drawable> layers = new ArrayList<>();
    private final List<int[]> insets = new ArrayList<>();

    public LayerDrawableBuilder add(Drawable drawable) {
        layers.add(drawable);
        insets.add(new int[4]);
        return this;
    }

    /**
     * Insets the layer added last on all four sides.
     */
    public LayerDrawableBuilder inset(int left, int top, int right, int bottom) {
        int[] last = lastInsets();
        last[0] = left;
        last[1] = top;
        last[2] = right;
        last[3] = bottom;
        return this;
    }

    public LayerDrawableBuilder insetTop(int top) {
        lastInsets()[1] = top;
        return this;
    }

    public LayerDrawableBuilder insetBottom(int bottom) {
        lastInsets()[3] = bottom;
        return this;
    }

    public LayerDrawable build() {
        LayerDrawable drawable = new LayerDrawable(layers.toArray(new Drawable[0]));
        for (int i = 0; i < layers.size(); i++) {
            int[] inset = insets.get(i);
            drawable.setLayerInset(i, inset[0], inset[1], inset[2], inset[3]);
        }
        return drawable;
    }

    private int[] lastInsets() {
        return insets.get(insets.size() - 1);
    }
}
