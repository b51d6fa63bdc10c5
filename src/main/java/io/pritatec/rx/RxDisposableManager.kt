/*
 * Collects RxJava subscriptions in one lazily created CompositeDisposable so they can be disposed
 * together. Adding or removing builds the composite on first use. clearDisposable disposes it, and
 * unRegister also drops the reference so that a later call starts with a new composite.
 */
package io.pritatec.rx

import io.pritatec.rx.disposable.DisposableHost
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxDisposableManager private constructor() :
    DisposableHost<CompositeDisposable> {
    private var compositeDisposable: CompositeDisposable? = null
    override fun getDisposableContainer(): CompositeDisposable {
        return compositeDisposable ?: CompositeDisposable().also { compositeDisposable = it }
    }

    override fun addDisposable(disposable: Disposable) {
        getDisposableContainer().add(disposable)
    }

    override fun addDisposable(vararg disposables: Disposable) {
        getDisposableContainer().addAll(*disposables)
    }

    override fun removeDisposable(disposable: Disposable) {
        getDisposableContainer().let {
            it.remove(disposable)
            disposable.disposeSafely()
        }
    }

    override fun removeDisposable(vararg disposables: Disposable) {
        disposables.forEach {
            getDisposableContainer().let { holder ->
                holder.remove(it)
                it.disposeSafely()
            }
        }
    }

    override fun clearDisposable() {
        compositeDisposable?.run {
            getDisposableContainer().clear()
            getDisposableContainer().dispose()
        }
    }

    override fun unRegister() {
        clearDisposable()
        // A disposed CompositeDisposable disposes anything later added to it, so nulling the field
        // here lets getDisposableContainer build a fresh one on the next call.
        compositeDisposable = null
    }

    companion object {
        /**
         * Each call builds a separate manager with its own composite, so callers must keep and
         * reuse the returned instance.
         */
        @JvmStatic
        fun getInstance(): RxDisposableManager {
            return RxDisposableManager()
        }
    }
}
