/*
 * Carries the settings for one RecyclerView: layout manager, item decoration, scroll listener,
 * span-size lookup, size, padding and an enabled flag, plus a ViewModelAdapter created on first
 * use. The static factories return a model with a grid or linear layout manager wrapper already
 * set. Setters return this for chaining, and those for the layout manager, decoration, scroll
 * listener and enabled flag also call notifyChange(). The model keeps its own Context, cleared on
 * detach, and inflates include_recycler unless the constructor was given another layout.
 */
package io.pritatec.viewmodel.common;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.pritatec.library.ui.widget.layoutmanager.GridLayoutManagerWrapper;
import io.pritatec.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper;
import io.pritatec.viewmodel.R;
import io.pritatec.vmodel.BaseViewModel;
import io.pritatec.vmodel.adapter.ViewModelAdapter;

public class RecyclerViewModel<T extends BaseViewModel, B extends ViewDataBinding> extends BaseViewModel {

    /**
     * Null until the first getAdapter() call, then reused.
     */
    private ViewModelAdapter<B> adapter;
    private RecyclerView.OnScrollListener onScrollListener;
    private RecyclerView.LayoutManager layoutManager;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Both start at -1 (match_parent), as include_recycler lays the list out; callers size the
     * height only.
     */
    private int width = -1;
    private int height = -1;
    /**
     * -1 means no custom layout; getItemLayoutId falls back to include_recycler.
     */
    private int layoutRes = -1;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    /**
     * Kept here and returned by the getContext override; null after detach().
     */
    private Context context;

    private boolean enabled = true;

    public RecyclerViewModel(Context context) {
        this(context, -1);
    }

    public RecyclerViewModel(Context context, int layoutRes) {
        new ObservableBoolean(true);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public ViewModelAdapter<B> getAdapter() {
        // Created once with this model's context and the model itself, then init() runs a single
        // time. Make the first call before detach(), which clears that context.
        if (adapter == null) {
            adapter = new ViewModelAdapter<>(getContext(), this);
            adapter.init();
        }
        return adapter;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }


    @Override
    public Context getContext() {
        return context;
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public RecyclerView getRecyclerView() {
        // A plain cast, so a custom layoutRes must have a RecyclerView as its root, or this throws
        // ClassCastException.
        return (RecyclerView) getRootView();
    }

    public RecyclerViewModel<T, B> setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        notifyChange();
        return this;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    /**
     * Uses the default layout and a GridLayoutManagerWrapper built from spanCount and orientation;
     * T and B are inferred at the call site.
     */
    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> createGridLayoutManager(Context context, int spanCount, int orientation) {
        RecyclerViewModel<T, B> recyclerViewModel = new RecyclerViewModel<>(context);
        recyclerViewModel.setLayoutManager(new GridLayoutManagerWrapper(context, spanCount, orientation, false));
        return recyclerViewModel;
    }


    /**
     * Same as the grid factory, but with a LinearLayoutManagerWrapper.
     */
    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> createLinearLayoutManager(Context context, int orientation) {
        RecyclerViewModel<T, B> recyclerViewModel = new RecyclerViewModel<>(context);
        recyclerViewModel.setLayoutManager(new LinearLayoutManagerWrapper(context, orientation, false));
        return recyclerViewModel;
    }


    /**
     * Returns the raw type and, unlike setLayoutManager, does not call notifyChange().
     */
    public RecyclerViewModel setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Like setWidth, stores the value without calling notifyChange().
     */
    public RecyclerViewModel<T, B> setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public RecyclerViewModel<T, B> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        notifyChange();
        return this;
    }


    public RecyclerViewModel<T, B> setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public RecyclerViewModel<T, B> setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
        notifyChange();
        return this;
    }

    @Override
    public void bindRootView(final View rootView) {
    }


    @Override
    public void bindVariables() {
        super.bindVariables();
    }


    @Override
    public int getItemLayoutId() {
        // For example, new RecyclerViewModel(ctx) stores -1 and gets include_recycler, while new
        // RecyclerViewModel(ctx, R.layout.x) gets R.layout.x.
        if (layoutRes != -1) {
            return layoutRes;
        }
        return R.layout.include_recycler;
    }



    @Override
    public void detach() {
        // Drops the context before the base detach so this model stops holding on to it.
        context = null;

        super.detach();
    }

}
