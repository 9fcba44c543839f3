/*
 * Decodes a Base64 string with default flags into bytes, then decodes the whole byte array into a
 * Bitmap with BitmapFactory.
 */
@file:JvmName("AdapterZiyaretRaporDetailPicKt")

package com.bralazo.superviser.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

fun convertString64ToBitmap(base64String: String): Bitmap {
    val imageBytes = Base64.decode(base64String,0)
    val decodeImage = BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.size)
    return decodeImage

}
