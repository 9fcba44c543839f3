package com.bralazo.superviser.p_img_quality

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.loader.content.CursorLoader
import java.io.File

class Compresss {

    /**
     * Returns the "_data" column of the first row for the given content Uri, or null when the
     * loader yields no cursor, no such column or no rows.
     */
    fun getRealPathFromURIAPI11to18(context: Context, contentUri: Uri): String? {
        var result: String? = null
        val proj = arrayOf("_data")
        val cursorLoader = CursorLoader(context, contentUri, proj, null, null, null)
        val cursor = cursorLoader.loadInBackground()
        if (cursor != null) {
            try {
                val column_index = cursor.getColumnIndex("_data")
                if (column_index >= 0 && cursor.moveToFirst()) {
                    result = cursor.getString(column_index)
                }
            } finally {
                cursor.close()
            }
        }
        return result
    }


    private val iImageCompressTaskListener: IImageCompressTaskListener = object :
        IImageCompressTaskListener {
        // Only the first file's size is logged, so the list is expected to hold at least one file.
        override fun onComplete(compressed: List<File>) {
            Log.d("ImageCompressor", "New photo size ==> " + compressed[0].length());
        }

        override fun onError(error: Throwable) {
            Log.wtf("ImageCompressor", "Error occurred", error);
        }
    }

 
}
