/*
 * Describes a header section whose every value comes from a HeaderBuilder: callers chain builder
 * setters, call build(), and the model then reads the builder's fields on each getter call. The
 * private constructors reject a null builder, yet each getter still returns 0, null or false when
 * the builder is null. getHeaderHeight combines the overlay flag with the status bar height that
 * getContentHeight reads through StatusBarUtils. The left, right and center lists are handed out
 * as the builder holds them.
 */
package io.pritatec.viewmodel.common;

import android.view.View;

import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.utils.util.StatusBarUtils;
import io.pritatec.viewmodel.R;
import io.pritatec.viewmodel.binding.SectionBinding;
import io.pritatec.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HeaderViewModel extends BaseViewModel<BindingHolder<SectionBinding>> {
    /**
     * Set once by a constructor and shared, not copied, so setter calls made on the builder after
     * build() show up in later getter results.
     */
    private HeaderBuilder builder;

    /**
     * Returns true or throws, so callers never need to test the result.
     */
    private boolean checkBuilder() {
        if (builder == null) {
            throw new NullPointerException("builder is null");
        }
        return true;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_header;
    }

    @Override
    public void bindRootView(View rootView) {
    }

    /**
     * Returns a color resource id, white by default, not a resolved color value.
     */
    public int getBackground() {
        if (builder == null) {
            return 0;
        }
        return builder.background;
    }

    public List<BaseViewModel> getHeaders() {
        if (builder == null) {
            return null;
        }
        return builder.headers;
    }

    /**
     * The builder only decides between 0 and the StatusBarUtils height; none of its fields change
     * the number.
     */
    public int getContentHeight() {
        if (builder == null) {
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(getContext());

    }

    public boolean isFixed() {
        if (builder == null) {
            return false;
        }
        return builder.fixed;
    }

    public boolean isHeaderVisible() {

        // headerVisible defaults to true in the builder, so any built model reports true here.
        return builder != null && builder.headerVisible;
    }

    // Only an overlaying header reserves the status bar height
    public int getHeaderHeight() {
        if (builder == null) {
            return 0;
        }
        // For example, overlay true on a device where StatusBarUtils reports 72 gives 72, and
        // overlay false gives 0 whatever the status bar height is.
        return isOverlay() ? getContentHeight() : 0;
    }

    public List<BaseViewModel> getLeftViews() {
        if (builder == null) {
            return null;
        }
        return builder.leftViews;
    }

    public boolean isOverlay() {
        if (builder == null) {
            return false;
        }
        return builder.overlay;
    }

    public List<BaseViewModel> getRightViews() {
        if (builder == null) {
            return null;
        }
        return builder.rightViews;
    }

    public boolean isEnabled() {
        return builder != null && builder.enabled;
    }

    /**
     * Fluent builder: each setter changes a field and returns this so calls chain. Defaults are a
     * white background, visible, enabled, not fixed, not overlaying, and three empty lists.
     */
    public static class HeaderBuilder {
        private int background = R.color.white;
        private boolean headerVisible = true;
        private boolean enabled = true;
        private boolean fixed = false;
        private boolean overlay = false;
        private List<BaseViewModel> leftViews = new ArrayList<>();
        private List<BaseViewModel> rightViews = new ArrayList<>();
        private List<BaseViewModel> headers = new ArrayList<>();

        public HeaderViewModel build() {
            return new HeaderViewModel(this);
        }

        public HeaderBuilder setBackground(int background) {
            this.background = background;
            return this;
        }

        /**
         * ArrayList accepts null and repeated entries, so neither is rejected here; entries stay
         * in the order added.
         */
        public HeaderBuilder addLeftView(BaseViewModel viewModel) {
            leftViews.add(viewModel);
            return this;
        }

        public HeaderBuilder addRightView(BaseViewModel viewModel) {
            rightViews.add(viewModel);
            return this;
        }

        public HeaderBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public HeaderBuilder setOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public HeaderBuilder addHeader(BaseViewModel viewModel) {
            headers.add(viewModel);
            return this;
        }

        /**
         * Same as setBackground; the value is stored as a resource id.
         */
        public HeaderBuilder setBackgroundRes(int background) {
            return setBackground(background);
        }

        /**
         * The separator under the header shows while enabled is set.
         */
        public HeaderBuilder setShowDivider(boolean showDivider) {
            return setEnabled(showDivider);
        }

        public HeaderBuilder setCenterItem(BaseViewModel viewModel) {
            // Clearing first makes this replace rather than append: setCenterItem(a) then
            // addHeader(b) gives [a, b], but a later setCenterItem(c) leaves only [c].
            headers.clear();
            return addHeader(viewModel);
        }

        public HeaderBuilder setTitle(BaseViewModel viewModel) {
            return setCenterItem(viewModel);
        }

        public HeaderBuilder setLeftItem(BaseViewModel viewModel) {
            // Same replace rule as setCenterItem, applied to the left list.
            leftViews.clear();
            return addLeftView(viewModel);
        }

        public HeaderBuilder setLeft(BaseViewModel viewModel) {
            return setLeftItem(viewModel);
        }

        public HeaderBuilder setRight(BaseViewModel viewModel) {
            // Same replace rule, applied to the right list; addRightView alone keeps appending.
            rightViews.clear();
            return addRightView(viewModel);
        }

        @Override
        public String toString() {
            // Reports only background and headerVisible, not the flags or lists.
            return "Builder{" +
                    "background=" + background +
                    ", headerVisible=" + headerVisible +
                    '}';
        }
    }

    /**
     * Reached only through build(), which passes the builder itself.
     */
    private HeaderViewModel(HeaderBuilder builder) {
        this.builder = builder;
        checkBuilder();
    }

    private HeaderViewModel() {
        // A fresh builder gives a model with every default listed on HeaderBuilder.
        this.builder = new HeaderBuilder();
        checkBuilder();
    }
}
