/*
 * Result holder tagged with a channel and integer status; message and result stay mutable, and
 * error fixes status at 3 with a null result.
 */
package io.pritatec.open.sdk.b

data class OpenResult<T>(val channel: String, val status: Int, var message: String? = "", var result: T? = null) {

    companion object {
        fun <T> error(channel: String, message: String): OpenResult<T> {
            return OpenResult(channel, 3, message = message)
        }
    }
}
