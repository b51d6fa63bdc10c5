/*
 * Binds ServiceFactory's type parameters to this package's ObservableService and ServiceProvider
 * types, adding no members.
 */
package io.pritatec.open.sdk.c

import io.pritatec.factory.ServiceFactory

abstract class BaseService<Param, Result, ResultObservable, Service : ObservableService<Result, ResultObservable>, Provider : ServiceProvider<Service>> : ServiceFactory<Param, Result, ResultObservable, Service, Provider>()
