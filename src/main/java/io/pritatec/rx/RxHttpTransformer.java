package io.pritatec.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxHttpTransformer {
    /**
     * 只发送值不为空的数据
     * Creates a filter transformer which removes null emissions. This transformer can be applied
     * via {@link Observable#compose(ObservableTransformer)}. The composed observable will only
     * pass along non-null values.
     * 创建一个过滤掉空值的转换器。可以通过Observable#compose(ObservableTransformer)使用这个转换器。
     * 这组合的可观察对象只接受非空的值。
     *
     * @param <T> The observable's type.
     * @return A observable transformer that will filter out any null
     * emissions.
     */
    public static <T> ObservableTransformer<T, T> nonNullFilter() {
        // Meant for compose; each call returns a new transformer.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.filter(new io.reactivex.functions.Predicate<T>() {
                    @Override
                    public boolean test(T t) throws Exception {
                        // Nulls are dropped rather than passed on or turned into errors; the
                        // remaining items keep their order.
                        return t != null;
                    }
                });
            }
        };
    }

    // The names the callers use for nonNullFilter().

    public static <T> ObservableTransformer<T, T> create() {
        return nonNullFilter();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return nonNullFilter();
    }

    public static <T> ObservableTransformer<T, T> transform() {
        return nonNullFilter();
    }

    public static <T> ObservableTransformer<T, T> handleResult() {
        return nonNullFilter();
    }

    public static <T> ObservableTransformer<T, T> createTransformer() {
        return nonNullFilter();
    }
}
