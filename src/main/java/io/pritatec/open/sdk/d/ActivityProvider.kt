/*
 * Limits FactoryProvider to ActivityObservableService subtypes, as ActivityBaseService's Provider
 * parameter requires.
 */
package io.pritatec.open.sdk.d

import io.pritatec.factory.FactoryProvider

interface ActivityProvider<T : ActivityObservableService<*, *>> : FactoryProvider<T>
