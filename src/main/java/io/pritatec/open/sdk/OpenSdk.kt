/*
 * Static helpers that build ids from a prefix and the clock and shrink bitmaps into byte arrays.
 */
package io.pritatec.open.sdk

import android.graphics.Bitmap
import io.pritatec.utils.util.BitmapUtils

class OpenSdk {

    companion object {

        fun createId(type: String): String {
            // Appends the current epoch milliseconds to the prefix, so two calls in the same
            // millisecond yield the same id.
            return type + System.currentTimeMillis()
        }

        fun scaleBitmap(original: Bitmap): Bitmap {
            // Always 120 by 120 pixels with filtering, so the aspect ratio is not kept.
            return Bitmap.createScaledBitmap(original, 120, 120, true)
        }

        fun compressBitmap(original: Bitmap): ByteArray {
            val bitmap = scaleBitmap(original)

            return BitmapUtils.bitmapToByteArray(bitmap)
        }
    }
}
