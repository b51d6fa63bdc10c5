/*
 * Returns its input list unchanged; the shared INSTANCE lets flatMapIterable split an emitted list
 * into its elements.
 */
package com.zalrimex.app.product.viewmodel;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListIdentityFunction<T> implements Function<List<T>, List<T>> {

    public static final ListIdentityFunction INSTANCE = new ListIdentityFunction();

    private ListIdentityFunction() {
    }

    @Override
    public List<T> apply(List<T> t) throws Exception {
        return t;
    }
}
