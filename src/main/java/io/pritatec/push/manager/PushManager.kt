/*
 * A process-wide singleton that sets up JPush and hands incoming push messages on. init must run
 * first, because setAlias and deleteAlias read the lateinit context reference, which throws if it
 * was never assigned. The alias calls return Observables whose emitters are stored when a
 * subscriber attaches. dispatch sends each entity to messageEmitter while it is live and otherwise
 * posts a system notification.
 */
package io.pritatec.push.manager

import android.content.Context
import cn.jpush.android.api.JPushInterface
import io.pritatec.push.entity.PushEntity
import io.pritatec.push.notification.NotificationHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.lang.ref.WeakReference

class PushManager private constructor() {
    private lateinit var contextReference: WeakReference<Context>
    private var messageEmitter: ObservableEmitter<PushEntity>? = null
    private var aliasEmitter: ObservableEmitter<Boolean>? = null
    private var deleteAliasEmitter: ObservableEmitter<Boolean>? = null
    companion object {
        /**
         * Built once on first access under a lock, so concurrent first calls share one instance.
         */
        val INSTANCE: PushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {PushManager()})
    }

    fun init(context: Context,debug:Boolean) {
        this.contextReference = WeakReference<Context>(context)
        JPushInterface.setDebugMode(debug)
        JPushInterface.init(context)
    }

    fun setAlias(id:String): Observable<Boolean> {
        // Observable.create is cold: this block runs only on subscribe, while the JPush call below
        // runs at once when setAlias is called.
        val observable = Observable.create<Boolean> {
            aliasEmitter = it
        }

        // The weak reference can yield null once the context has been collected. The 1 is the
        // sequence number passed to JPush.
        JPushInterface.setAlias(contextReference.get(), 1, id)

        return observable
    }

    fun deleteAlias(): Observable<Boolean> {

        val observable = Observable.create<Boolean> {
            deleteAliasEmitter = it
        }

        JPushInterface.deleteAlias(contextReference.get(), 1)

        return observable
    }



    fun dispatch(context: Context, entity: PushEntity) {
        // Without an active subscriber the message is shown as a notification
        if (messageEmitter == null || messageEmitter!!.isDisposed()) {
            NotificationHelper.showNotification(context,entity = entity)
        } else {
            messageEmitter?.onNext(entity)
        }
    }
}
