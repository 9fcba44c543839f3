/*
 * Converts bitmaps to Base64 text through JPEG bytes and back, and re-encodes a bitmap as JPEG to
 * lower its quality.
 */
package com.bralazo.superviser.tmp

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

class SaveExamples {
     fun BitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Quality 10 on the 0 to 100 scale gives very small, heavily compressed output. JPEG also
        // drops any alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        val b = baos.toByteArray()
        val temp: String = Base64.encodeToString(b, Base64.DEFAULT)
        return temp
    }

    private fun convertString64ToImage(base64String: String): Bitmap {
        // Flag 0 is Base64.DEFAULT, the same mode used for encoding above.
        val imageBytes = Base64.decode(base64String, 0)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    private fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val byteArray = stream.toByteArray()
        // The decoded bitmap keeps the original dimensions. Only the JPEG loss at the given
        // quality is applied.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
