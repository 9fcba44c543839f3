/*
 * Tests the visit detail screen against the local Room database and the server. Each test seeds
 * two product rows of one visit under a shared uniq, then opens the screen by tapping that visit
 * in PersonelAct. From there a test does one of three things. It toggles a product, which stores
 * or clears its count and order. It adds photos through the camera or either gallery card, which
 * fills the thumbnail strip and the local pictures table. Or it sends, which uploads the visit
 * rows and photos. Camera and gallery results are delivered through Robolectric shadows of the
 * activity, package manager and content resolver.
 */
package com.bralazo.superviser.p_ziyaret_detail

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

class ZiyaretDetailTest : AppTest() {
    /**
     * A fixed uniq that the test later uses to query the seeded rows, both locally and in the
     * uploaded tables.
     */
    private val uniq = 1797500000000L

    /** Today's visit at Migros Beşiktaş with two UNIVITA products, opened by a tap on PersonelAct's list. */
    private fun openVisit(): ZiyaretDetail {
        signIn("personel")
        // The first argument, uniq + i, keeps the two rows distinct, while both carry uniq. The
        // date is the app's yearMonthDay, so the rows count as today's visit.
        listOf("UNIVITA C Vitamini 1000 mg", "UNIVITA Magnezyum 60 Tablet").forEachIndexed { i, p ->
            localDb.ziyaretDao().insertZiyaret(Ziyaret(uniq + i, 1, uniq, "Migros Beşiktaş", 1, "UNIVITA", 1, p, i + 1, 0, 0, "0", 0,
                "personel", 1, "", Util.getInstance(app).yearMonthDay, "10:00:00", 0, "", "", 1, 1, 3))
        }
        val p = open<PersonelAct>()
        shadowOf(p.findViewById<ListView>(R.id.listview_act_personel_mid)).performItemClick(0)
        return next(p)
    }

    /** await, with the main looper's clock moving on (the screen waits with delay()). */
    private fun until(done: () -> Boolean) = await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Real JPEG bytes from an 8x8 bitmap, kept tiny but still a decodable image.
     */
    private fun jpeg() = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /**
     * Gives 0 while the strip has no adapter yet, so until can poll it before the first photo
     * arrives.
     */
    private fun strip(a: ZiyaretDetail) = a.findViewById<RecyclerView>(R.id.recyclerView_ziyaret).adapter?.itemCount ?: 0

    /** Takes a photo: the stand-in camera writes a JPEG to the file behind EXTRA_OUTPUT and answers RESULT_OK. */
    private fun camera(a: ZiyaretDetail) {
        // Registers an activity for ACTION_IMAGE_CAPTURE in the shadow package manager, so the
        // screen's capture intent has something to resolve to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "kamera"; name = "Kamera" } })
        // FileProvider keeps the first test's roots in a static cache; each test has its own files folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        click(a, R.id.cw_act_iyaret_detay_camera)
        // The capture intent that the screen started for a result. Its EXTRA_OUTPUT URI names the
        // file the photo is expected in.
        val capture = shadowOf(a).nextStartedActivityForResult.intent
        val uri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The JPEG is written to the app's external Pictures folder under the URI's last path
        // segment, so this relies on the screen pointing its FileProvider URI at a file of that
        // name there.
        File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).writeBytes(jpeg())
        // The data intent is null here, so the screen has to find the photo through the file it
        // asked for rather than through the result.
        shadowOf(a).receiveResult(capture, RESULT_OK, null)
        until { strip(a) == 1 }
    }

    private fun pick(a: ZiyaretDetail, card: Int, uri: Uri) {
        click(a, card)
        // Fails early if the card started anything other than ACTION_PICK.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The bytes are registered before the result is sent, so opening the picked URI through
        // the content resolver yields the JPEG.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg()))
        shadowOf(a).receiveResult(pick, RESULT_OK, Intent().setData(uri))
    }

    @Test fun productPresentCountAndOrderStored() {
        val a = openVisit()
        val lv = a.findViewById<ListView>(R.id.listview_act_ziyaret_detail)
        // Rows exist only once the ListView has laid them out, so the test waits before looking up
        // child views.
        await { lv.childCount > 0 }
        lv.getChildAt(0).findViewById<EditText>(R.id.et_item_ziyaret_detail_count).setText("12")
        lv.getChildAt(0).findViewById<EditText>(R.id.et_item_ziyaret_detail_order).setText("3")
        // Tapping the card stores the entered count and order and switches the product on. The
        // status text then reads Açık.
        lv.getChildAt(0).findViewById<View>(R.id.cw_item_ziyaret_detail).performClick()
        await { lv.getChildAt(0).findViewById<TextView>(R.id.tv_item_ziyaret_detay_durum).text == "Açık" }
        // Only the tapped first product changes; the second keeps its seeded zeros for active,
        // count and order.
        assertEquals(listOf(listOf(1, 12, 3), listOf(0, 0, 0)),
            localDb.ziyaretDao().getSelectedUniq(uniq).map { listOf(it.active, it.count, it.my_order) })

        // A second tap switches the product off and resets count and order to 0 as well.
        lv.getChildAt(0).findViewById<View>(R.id.cw_item_ziyaret_detail).performClick()
        await { lv.getChildAt(0).findViewById<TextView>(R.id.tv_item_ziyaret_detay_durum).text == "Kapalı" }
        assertEquals(listOf(0, 0, 0), localDb.ziyaretDao().getSelectedUniq(uniq)[0].let { listOf(it.active, it.count, it.my_order) })
    }

    @Test fun cameraPhotoStoredShownAndDeleted() {
        val a = openVisit()
        camera(a)
        // The photo is stored in the local pictures table under the visit's uniq.
        assertEquals(1, localDb.person().getImageByUniq(uniq).size)
        // Tapping the first thumbnail opens the popup whose delete card removes the photo from
        // both the strip and the table.
        tap(a.findViewById(R.id.recyclerView_ziyaret), 0)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.linlay_item_ziyarey_detay_popup).visibility)
        click(a, R.id.cw_act_ziyaret_detail_popup_sil)
        until { strip(a) == 0 }
        assertEquals(0, localDb.person().getImageByUniq(uniq).size)
    }

    @Test fun bothGalleriesAddPhotos() {
        val a = openVisit()
        // An internal and an external media URI are used, one per card; both cards must start
        // ACTION_PICK and each adds one photo.
        pick(a, R.id.cw_act_iyaret_detay_galery, Uri.parse("content://media/internal/images/media/7"))
        until { strip(a) == 1 }
        pick(a, R.id.cw_act_iyaret_detay_new, Uri.parse("content://media/external/images/media/8"))
        until { strip(a) == 2 }
        assertEquals(2, localDb.person().getImageByUniq(uniq).size)
    }

    @Test fun uploadStoresVisitAndPhotosThenFindsThemThere() {
        val a = openVisit()
        camera(a)
        click(a, R.id.cw_act_ziyaret_detay_send)
        // The pictures-saved toast ends the upload, so the uploaded tables are read only after it
        // appears.
        until { toast() == "Resimler Kaydedildi" }
        assertEquals(listOf("UNIVITA C Vitamini 1000 mg", "UNIVITA Magnezyum 60 Tablet"),
            rows("select product from ziyaret where uniq = ? order by pk", uniq).map { it["product"] })
        assertEquals(1, count("select count(*) from pictures where uniq = ?", uniq))
        // After the upload, both local rows carry saved = 1.
        assertEquals(listOf(1, 1), localDb.ziyaretDao().getSelectedUniq(uniq).map { it.saved })

        // A second send finds the visit and pictures already stored: counts stay at 2 visit rows
        // and 1 picture, so nothing is uploaded twice.
        click(a, R.id.cw_act_ziyaret_detay_send)
        until { toast() == "Resimler Zaten Kayıtlı" }
        assertEquals("2.1 Resim Kayıt Mevcut", a.findViewById<TextView>(R.id.tv_act_ziyaret_detail_pb_msg).text)
        assertEquals(2, count("select count(*) from ziyaret where uniq = ?", uniq))
        assertEquals(1, count("select count(*) from pictures where uniq = ?", uniq))
    }

    @Test fun uploadWithoutPhotosAndWithoutServer() {
        val a = openVisit()
        click(a, R.id.cw_act_ziyaret_detay_send)
        until { toast() == "Resim Yok" }
        // Even without photos, the send uploads both visit rows before toasting that there is no
        // picture.
        assertEquals(2, count("select count(*) from ziyaret where uniq = ?", uniq))
        // Server errors and then a stopped server each give the same failure toast, and the send
        // card remains visible after the failure.
        serverErrors()
        click(a, R.id.cw_act_ziyaret_detay_send)
        until { toast() == "Ziyaret Bağlantı Başarısız" }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cw_act_ziyaret_detay_send).visibility)
        server.stop()
        click(a, R.id.cw_act_ziyaret_detay_send)
        until { toast() == "Ziyaret Bağlantı Başarısız" }
    }
}
