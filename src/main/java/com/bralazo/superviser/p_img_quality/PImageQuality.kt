/*
 * A click on the card opens the system image picker with request code 1. onActivityResult turns
 * the chosen Uri into a file path and hands it to ImageCompressTask on a new thread. The listener
 * then puts the first compressed file into the image view and writes both sizes in KB to the text
 * view.
 */
package com.bralazo.superviser.p_img_quality

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralazo.superviser.R
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.toast
import java.io.File

/**
 * Picks a gallery image, compresses it with ImageCompressTask and shows the result with the file
 * size before and after.
 */
class PImageQuality : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_p_img_quality)
        findViewById<View>(R.id.cw_act_p_img_quality_sec).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or a result without a Uri, ends here before any path lookup.
        if (resultCode != RESULT_OK || uri == null) return
        // If the Uri gives no file path, handling stops quietly with no toast.
        val path = Compresss().getRealPathFromURIAPI11to18(this, uri) ?: return
        Thread(ImageCompressTask(this, path, object : IImageCompressTaskListener {
            override fun onComplete(compressed: List<File>) {
                findViewById<ImageView>(R.id.img_act_p_img_quality).setImageBitmap(BitmapFactory.decodeFile(compressed[0].path))
                // Sizes are whole KB, rounded down: a 150000-byte file shows as 146 KB, since
                // 150000 / 1024 is 146.48.
                findViewById<TextView>(R.id.tv_act_p_img_quality_boyut).text =
                    "Önce: ${File(path).length() / 1024} KB   Sonra: ${compressed[0].length() / 1024} KB"
            }

            // A failed compression shows only this toast and leaves the image and size text
            // unchanged.
            override fun onError(error: Throwable) = toast("Resim Sıkıştırılamadı")
        })).start()
    }
}
