package io.pritatec.vmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a view model. It follows the lifecycle of whatever the view model was bound
 * under (an activity, a dialog or a parent view model): the view model's onCreate and onStart run
 * with the host's, and when the host is destroyed the view model is detached.
 */
public class ViewModelLifecycle implements LifecycleEventObserver {

  /**
   * The view model's lifecycle owner is the view model itself, so observers bound to
   * getLifecycle() are keyed to it.
   */
  private final BaseViewModel viewModel;
  private LifecycleRegistry registry;
  private Lifecycle host;

  private ViewModelLifecycle(BaseViewModel viewModel) {
    this.viewModel = viewModel;
    this.registry = newRegistry();
  }

  public static ViewModelLifecycle create(BaseViewModel viewModel) {
    return new ViewModelLifecycle(viewModel);
  }

  /**
   * Starts in CREATED, so subscriptions bound to it before the view model is shown still end when
   * it is detached.
   */
  private LifecycleRegistry newRegistry() {
    // createUnsafe skips the main-thread check that LifecycleRegistry.create makes.
    LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(viewModel);
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    return lifecycleRegistry;
  }

  public Lifecycle getLifecycle() {
    return registry;
  }

  /**
   * Follows the given host lifecycle from now on; the host replays its past events at once.
   */
  public void bindTo(Lifecycle hostLifecycle) {
    // Rebinding to the same host would remove and re-add this observer, and the host would replay
    // ON_CREATE and ON_START, running onCreate and onStart a second time.
    if (host == hostLifecycle) {
      return;
    }
    if (host != null) {
      host.removeObserver(this);
    }
    host = hostLifecycle;
    host.addObserver(this);
  }

  @Override
  public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    // A host that outlives its view model reaches a detached one; its events are dropped so
    // nothing starts it again.
    if (!viewModel.isAttached()) {
      return;
    }
    // The registry is not moved to DESTROYED here; detach ends the view model instead.
    if (event == Lifecycle.Event.ON_DESTROY) {
      viewModel.detach();
      return;
    }
    // The registry moves before onCreate and onStart run, so whatever they bind already sees the
    // new state.
    registry.handleLifecycleEvent(event);
    if (event == Lifecycle.Event.ON_CREATE) {
      viewModel.onCreate();
    } else if (event == Lifecycle.Event.ON_START) {
      viewModel.onStart();
    }
  }

  /**
   * Ends everything bound to this lifecycle and lets go of the host. A fresh lifecycle takes its
   * place, so the view model can be attached again.
   */
  public void destroy() {
    // The host is let go first, so none of its events arrive while this lifecycle is being torn
    // down.
    if (host != null) {
      host.removeObserver(this);
      host = null;
    }
    registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    // A destroyed registry cannot move again, so a fresh one in CREATED replaces it for the next
    // attach.
    registry = newRegistry();
    viewModel.onDestroy();
  }
}
