/*
 * Checks that PImageQuality compresses a picked image and shows its size before and after. The
 * test writes a noise PNG to the cache. It registers Gallery under the media authority, so the
 * picked content URI resolves to that file's path through the _data column. It then opens the
 * screen from menu entry 8, answers its pick request with an image URI and parses the size line.
 */
package com.bralazo.superviser.p_img_quality

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.p_guncelle.menu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO

class PImageQualityTest : AppTest() {
    /** Stand-in for the gallery's media provider: answers the picked image's file path ("_data"). */
    class Gallery(private val path: String) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its URI, projection or selection, returns one row whose _data is
         * the file path.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(path)) }
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test fun pickedImageIsCompressedAndSizesShown() {
        val photo = File(app.cacheDir, "photo.png")
        // Random pixels from a fixed seed give a PNG that barely shrinks under its own encoding,
        // so the compressed size can come out smaller in whole kilobytes, and the file is the same
        // on every run.
        val r = Random(1)
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 800) for (y in 0 until 600) setRGB(x, y, r.nextInt()) }, "png", photo)
        // MediaStore content URIs use the media authority, so registering Gallery there routes the
        // screen's query to it.
        ShadowContentResolver.registerProviderInternal("media", Gallery(photo.path))
        val a = open<PImageQuality>(menu(8))
        click(a, R.id.cw_act_p_img_quality_sec)
        // The pick is started for a result; its intent is checked and then answered as though an
        // image were chosen.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")))
        val text = a.findViewById<TextView>(R.id.tv_act_p_img_quality_boyut)
        await { text.text.isNotEmpty() }
        // matchEntire needs the whole line to match the before and after format, and the !! fails
        // the test otherwise.
        val (before, after) = Regex("Önce: (\\d+) KB   Sonra: (\\d+) KB").matchEntire(text.text)!!.destructured
        // The before size is the byte length divided by 1024 with integer division: 1,500,000
        // bytes reads as 1464 KB.
        assertEquals(photo.length() / 1024, before.toLong())
        assertTrue(after.toLong() < before.toLong())
        assertNotNull(a.findViewById<ImageView>(R.id.img_act_p_img_quality).drawable)
    }
}
