/*
 * Encodes a bitmap to PNG in memory and returns the bytes, optionally recycling the bitmap.
 */
package io.pritatec.utils.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class ImageUtils {
    companion object {
        /**
         * 把位图按照指定质量压缩并转化为png格式的二进制
         */
        fun toPngBytes(bitmap:Bitmap, quality:Int=100, recycle:Boolean = true): ByteArray {
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            // By default the caller's bitmap is recycled and can no longer be drawn after this
            // returns.
            if (recycle) bitmap.recycle()
            val result =  outputStream.toByteArray()
            try {
                outputStream.close()
            } catch (e:Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
