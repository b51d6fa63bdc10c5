/*
 * Emitter service that must expose its result stream through getResultObservable, which
 * ActivityBaseService.observe returns.
 */
package io.pritatec.open.sdk.d

import io.pritatec.factory.ResultEmitterService

abstract class ActivityObservableService<Result, ResultObservable> : ResultEmitterService<Result, ResultObservable>() {
    abstract fun getResultObservable(): ResultObservable
}
