package io.pritatec.rx

import io.reactivex.disposables.Disposable

/**
 * Disposes unless already disposed.
 */
fun Disposable.disposeSafely() {
    // Extension form of RxUtils.disposeQuietly, callable as disposable.disposeSafely().
    RxUtils.disposeQuietly(this)
}
