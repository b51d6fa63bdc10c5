/*
 * Restricts FactoryProvider to ObservableService subtypes, as BaseService's Provider parameter
 * requires.
 */
package io.pritatec.open.sdk.c

import io.pritatec.factory.FactoryProvider

interface ServiceProvider<T : ObservableService<*, *>> : FactoryProvider<T>
