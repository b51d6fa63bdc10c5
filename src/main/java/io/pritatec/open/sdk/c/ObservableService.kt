/*
 * Adds nothing to ResultEmitterService; it only names the service type that BaseService and
 * ServiceProvider require.
 */
package io.pritatec.open.sdk.c

import io.pritatec.factory.ResultEmitterService

abstract class ObservableService<Result, ResultObservable> : ResultEmitterService<Result, ResultObservable>()
