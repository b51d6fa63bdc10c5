/*
 * Callback contract with one hook for loading start and one for loading stop.
 */
package io.pritatec.state.loading

interface StateLoadingListener {
    fun onStartLoading()
    fun onStopLoading()
}
