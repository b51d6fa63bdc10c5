/*
 * Base for observable view models that bind themselves into a data-binding holder, act as their
 * own lifecycle owner and hold Rx disposables. attach stores the holder and id, sets binding
 * variables, hands the root view to onViewAttached and then notifies the listener. detach clears
 * the holder and listener, destroys the lifecycle and unregisters disposables. Resource lookups go
 * through ResourceUtils, and several methods are plain aliases of others.
 */
package io.pritatec.vmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.pritatec.library.BR;
import io.pritatec.library.adapter.holder.ItemLayout;
import io.pritatec.library.adapter.holder.BindingHolder;
import io.pritatec.rx.RxDisposableManager;
import io.pritatec.rx.disposable.DisposableHost;
import io.pritatec.utils.ui.ResourceUtils;
import io.pritatec.vmodel.item.ItemViewInterface;

public abstract class BaseViewModel<V extends BindingHolder> extends BaseObservable
    implements ItemLayout, LifecycleOwner {

  private V viewInterface;
  private ViewAttachedListener listener;
  private int layoutId;
  private DisposableHost<io.reactivex.disposables.CompositeDisposable> disposables;
  /**
   * Lifecycle created from this view model and exposed through getLifecycle.
   */
  private ViewModelLifecycle lifecycleRegistry = ViewModelLifecycle.create(this);

  /**
   * Pages that only need the bound root override onViewAttached(View) instead.
   */
  public void bindRootView(View rootView) {
    onViewAttached(rootView);
  }

  public void onViewAttached(View view) {
  }

  public BaseViewModel() {
  }

  /**
   * Order matters: the holder and id must be stored first because bindVariables reads both, and
   * the listener runs last so it sees a fully bound view model.
   */
  public void attach(V viewInterface, final int layoutId) {
    this.viewInterface = viewInterface;
    this.layoutId = layoutId;
    bindVariables();
    bindRootView(viewInterface.getBinding().getRoot());
    if (listener != null) {
      listener.onViewAttached(this);
    }
  }

  public int getDimensionOffset(int id) {
    return getResources().getDimensionPixelOffset(id);
  }

  public ViewModelLifecycle getLifecycleRegistry() {
    return lifecycleRegistry;
  }

  public Resources getResources() {
    return ResourceUtils.getResources();
  }

  public View getRootView(){
    // Null when no holder is attached or when the holder has no binding.
    return getViewInterface()!=null&&getViewInterface().getBinding()!=null?getViewInterface().getBinding().getRoot():null;
  }

  public int getLayoutId() {
    return layoutId;
  }

  public V getViewInterface() {
    return viewInterface;
  }

  public V getView() {
    return viewInterface;
  }

  public V getViewHolder() {
    return viewInterface;
  }

  public V getHolder() {
    return viewInterface;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry.getLifecycle();
  }

  public boolean isAttached() {
    return this.viewInterface != null;
  }

  public boolean isViewAttached() {
    return isAttached();
  }

  /**
   * Called from attach and throws if no holder is stored. Item holders also get the vh and adapter
   * variables set before the view model itself.
   */
  public void bindVariables() {
    if (this.viewInterface == null) {
      throw new NullPointerException("attach viewInterface failed, viewInterface is null");
    }
    if (this.viewInterface instanceof ItemViewInterface) {
      ItemViewInterface viewInterface1 = (ItemViewInterface) this.viewInterface;
      this.viewInterface.getBinding()
          .setVariable(BR.vh, viewInterface1.getViewInterfaceHolder());
      this.viewInterface.getBinding()
          .setVariable(BR.adapter, viewInterface1.getAdapter());
    }
    // The layout id given to attach is used as the variable id under which this view model is set.
    this.viewInterface.getBinding()
            .setVariable(getLayoutId(), this);
  }

  public void onCreate() {
  }

  public void onStart() {

  }

  public void onDestroy() {

  }

  /**
   * Afterwards isAttached is false and getContext returns null. The disposable host is
   * unregistered only if getDisposables was called before.
   */
  public void detach() {
    this.viewInterface = null;
    this.listener = null;
    lifecycleRegistry.destroy();
    if (disposables != null) {
      disposables.unRegister();
    }
  }

  public DisposableHost<io.reactivex.disposables.CompositeDisposable> getDisposables() {
    // Created lazily from RxDisposableManager on first use, so addDisposable always has a host.
    if (disposables == null) {
      disposables = RxDisposableManager.getInstance();
    }
    return disposables;
  }

  public int getDimensionSize(int id) {
    return getResources().getDimensionPixelSize(id);
  }

  public Drawable getDrawable(int id) {
    return getResources().getDrawable(id);
  }

  public String getString(int id) {
    return ResourceUtils.getString(id);
  }

  public void setListener(ViewAttachedListener listener) {
    this.listener = listener;
  }

  public Context getContext() {
    if (viewInterface == null) {
      return null;
    }
    return viewInterface.getContext();
  }

  public String getFormattedString(int resId, Object... args) {
    return ResourceUtils.getFormattedString(resId, args);
  }

  /**
   * Receives the view model at the end of attach. It is set with setListener and cleared by
   * detach.
   */
  public interface ViewAttachedListener<T extends BaseViewModel> {
    void onViewAttached(T viewModel);
  }

  public int getColor(int id) {
    return getResources().getColor(id);
  }

  protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
    getDisposables().addDisposable(disposable);
  }

  public void addDisposable2(io.reactivex.disposables.Disposable disposable) {
    addDisposable(disposable);
  }

  public String getString2(int id) {
    return getString(id);
  }

  public int getColor2(int id) {
    return getColor(id);
  }

  public Drawable getDrawable2(int id) {
    return getDrawable(id);
  }
}
