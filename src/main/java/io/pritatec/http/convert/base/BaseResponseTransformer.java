/*
 * Base RxJava transformer that moves each raw response to the Android main thread and passes it to
 * the registered interceptors. A subclass-supplied error checker then looks at the item. If it
 * finds an error, the stream fails with that exception. Otherwise the subclass's converted value
 * is emitted. Any error reaching the end of the chain, whether from upstream or raised here, is
 * reported to ErrorHandler with the toast and dialog flags. Those flags are read when the error
 * happens, not when apply is called.
 */
package io.pritatec.http.convert.base;

import io.pritatec.http.handler.ErrorHandler;
import io.pritatec.utils.functions.ClickAction;
import io.pritatec.utils.exception.BaseException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <B> base
 * @param <R> result
 */
public abstract class BaseResponseTransformer<B, R> implements ObservableTransformer<B, R> {

    /**
     * Both flags start false, so errors are handled without a toast or dialog unless a setter
     * turns them on.
     */
    private boolean showToast = false;
    private boolean showDialog = false;

    /**
     * Public and mutable; interceptors run in list order on every item before the error check, and
     * an exception thrown by one fails the stream.
     */
    public List<ClickAction<B>> interceptors = new ArrayList<>();

    public BaseResponseTransformer<B, R> setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public BaseResponseTransformer<B, R> setShowToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    @Override
    public ObservableSource<R> apply(Observable<B> upstream) {
        // observeOn comes first, so interceptors, the error check and convert all run on the main
        // thread.
        return upstream
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(
                        createFlatMapper()
                )
                .doOnError(
                        createErrorHandler()
                );
    }

    protected Consumer<Throwable> createErrorHandler() {
        // doOnError only observes; the error still reaches the subscriber after it is handled
        // here.
        return e -> ErrorHandler.handleError(e, showToast, showDialog);
    }

    protected Function<B, ObservableSource<R>> createFlatMapper() {
        return item -> {
            BaseException serverError = findException(item);
            if (serverError != null) {
                return Observable.error(serverError);
            } else {
                R result = convert(item);
                // A null conversion produces an empty inner stream, so that item is silently
                // dropped instead of failing the stream.
                if (result == null) {
                    return Observable.empty();
                } else {
                    return Observable.just(result);
                }
            }
        };
    }

    protected BaseException findException(B responseBase) throws Exception {
        return interceptAndGetError(responseBase);
    }

    protected abstract Function<B, ? extends Throwable> createErrorChecker();

    protected abstract R convert(B responseBase);

    protected <T extends Throwable> T interceptAndGetError(B responseBase) throws Exception {
        for (ClickAction<B> interceptor : interceptors) {
            interceptor.call(responseBase);
        }
        // The checker returns null when the item carries no error, which lets the flat mapper go
        // on to convert.
        return (T) createErrorChecker().apply(responseBase);
    }
}
