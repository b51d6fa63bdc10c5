package io.pritatec.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.Maybe;
import io.reactivex.subjects.Subject;

/**
 * Convenience methods for working with RxJava.
 * 使用RxJava的便利方法。
 */
public class RxUtils {

    /**
     * Throws a {@link NullPointerException} if the object is null.
     *
     * @param object
     *            The object whose value we are checking.
     * @param errorMessage
     *            The name used in the exception's message.
     * @param <T>
     *            The type of the checked object.
     */
    public static <T> void checkNotNull(T object, String errorMessage) {
        if (object == null) {
            // The message is the given name plus " must not be null.", e.g. "source must not be
            // null.".
            throw new NullPointerException(errorMessage + " must not be null.");
        }
    }

    /**
     *
     * @param initialValue           The initial value.
     * @param <T>                    The type of the initial value.
     * @return A source holding the initial value.
     */
    public static <T> Maybe<T> createBehavior(T initialValue) {
        // Null is refused here, so a property built from this source never starts with a null
        // value.
        checkNotNull(initialValue, "initialValue");
        return Maybe.just(initialValue);
    }

    /**
     * Completes the subject unless it has already terminated.
     *
     * @param observer
     *            An instance of a stateful Observer
     * @param <T>
     *            The type of the Observer's value.
     */
    public static <T> void completeIfOpen(Subject<T> observer) {
        // onComplete is called only when both checks return false, so a subject that has already
        // ended is left alone.
        if (!(observer.hasComplete()) && !(observer
                .hasThrowable())) {
            observer.onComplete();
        }
    }

    /**
     * Attempts to dispose a disposable unless it's already disposed.
     * 尝试释放Disposable，除非已经释放。
     */
    public static void disposeQuietly(Disposable disposable) {
        // Null and already-disposed values are accepted without error.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void dispose(Disposable disposable) {
        disposeQuietly(disposable);
    }

    /**
     * Attempts to cancel a cancellable destination.
     */
    public static void cancelQuietly(Cancellable cancellable) {
        if (cancellable == null) {
            return;
        }
        // Any exception from cancel is swallowed so dispose can finish its other steps.
        try {
            cancellable.cancel();
        } catch (Exception ex) {
            // Do nothing
        }
    }
}
