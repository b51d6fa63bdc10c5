/*
 * Factory base for Activity-bound services whose results must be OpenResult. observe obtains a
 * service from asService for the given activity and parameter. It returns the service's result
 * observable for the caller to subscribe to. Subclasses may override observe.
 */
package io.pritatec.open.sdk.d

import android.app.Activity
import io.pritatec.factory.ServiceFactory
import io.pritatec.open.sdk.b.OpenResult

abstract class ActivityBaseService<Param, Result : OpenResult<*>, ResultObservable, Service : ActivityObservableService<Result, ResultObservable>, Provider : ActivityProvider<Service>> : ServiceFactory<Param, Result, ResultObservable, Service, Provider>() {

    open fun observe(activity: Activity, param: Param): ResultObservable {

        val service = asService(activity, param)

        return service.getResultObservable()
    }

}
