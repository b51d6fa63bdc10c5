/*
 * Wraps Observable and Single streams so they stop at the owner's ON_DESTROY event. The destroyed
 * stream emits only that event, and each apply cuts the upstream off with takeUntil. The four
 * factories all build the same transformer.
 */
package io.pritatec.vmodel.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Ends a stream when the lifecycle of the given owner (a view model) is destroyed, so no result is
 * delivered to a view model that is no longer shown.
 */
public class BindLifecycleTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {

    private final Observable<Lifecycle.Event> destroyed;

    private BindLifecycleTransformer(LifecycleOwner owner) {
        // Observable.create is cold. Each subscription to destroyed adds its own lifecycle
        // observer, and setCancellable removes it when that subscription ends or is disposed.
        this.destroyed = Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }

    public static <T> BindLifecycleTransformer<T> bind(LifecycleOwner owner) {
        return new BindLifecycleTransformer<>(owner);
    }

    public static <T> BindLifecycleTransformer<T> bindToLifecycle(LifecycleOwner owner) {
        return bind(owner);
    }

    public static <T> BindLifecycleTransformer<T> bindLifecycle(LifecycleOwner owner) {
        return bind(owner);
    }

    public static <T> BindLifecycleTransformer<T> create(LifecycleOwner owner) {
        return bind(owner);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The observable completes normally at the destroy event.
        return upstream.takeUntil(destroyed);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // firstOrError turns the first destroy event into a Single. When it fires first, RxJava's
        // Single.takeUntil signals a CancellationException downstream rather than a value.
        return upstream.takeUntil(destroyed.firstOrError());
    }
}
