/*
 * Tests the staff's local records screen, which lists visits saved on the device. storeVisit
 * writes two Ziyaret rows that share one visit key, plus one PersonSV photo row, straight into
 * Room. The first test opens the daily list, then a detail with two records and one photo. The
 * second shows that the clear card empties both the list and both tables.
 */
package com.bralazo.superviser.p_local_kayit

import android.graphics.Bitmap
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.db_room.sv.PersonSV
import com.bralazo.superviser.p_guncelle.menu
import com.bralazo.superviser.p_guncelle.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalKayitlarActTest : AppTest() {
    /** A visit of two product lines and one photo, stored as the visit screens store them. */
    private fun storeVisit() = localDb.run {
        for (p in listOf("UNIVITA C Vitamini 1000 mg", "UNIVITA Magnezyum 60 Tablet"))
            // Both rows carry 77L as their visit key, which the photo row also uses, and the
            // detail shows two records and one photo for it.
            ziyaretDao().insertZiyaret(Ziyaret(null, 1, 77L, "Migros Beşiktaş", 1, "UNIVITA", 1, p, 1, 2, 0, "0", 1,
                "personel", 1, "", "2026-12-17", "10:00:00", 0, "", "", 1, 1, 3))
        person().insertPerson(PersonSV(0, 77L, "2026-12-17", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
            1, 1, 1, "Migros Beşiktaş", 3, "personel", 1))
    }

    @Test fun dailyShowsLocalVisitThenRecordsAndPhotos() {
        val a = open<LocalKayitlarAct>(menu(6))
        val lv = a.findViewById<ListView>(R.id.lv_act_p_local)
        // The visit is stored after the screen opens, so the daily click must read the database
        // again for the count to be 1.
        storeVisit()
        click(a, R.id.cw_act_p_local_gunluk)
        // The count is read right after the click with no await, so the local list is already
        // filled when click returns.
        assertEquals(1, lv.adapter.count)
        row(lv, 0)
        val d = next<LocalDetailAct>(a)
        assertEquals("Migros Beşiktaş", d.findViewById<TextView>(R.id.tv_act_local_rap_det_sta).text.toString())
        assertEquals(2, d.findViewById<ListView>(R.id.lv_act_local_detail_ziyaret).adapter.count)
        click(d, R.id.cw_act_local_detail_resimler)
        assertEquals(1, d.findViewById<RecyclerView>(R.id.recyclerView_local).adapter!!.itemCount)
    }

    @Test fun clearingHistoryEmptiesLocalRecords() {
        storeVisit()
        // Here the visit is stored before opening, and the list shows it without any click.
        val a = open<LocalKayitlarAct>(menu(6))
        val lv = a.findViewById<ListView>(R.id.lv_act_p_local)
        assertEquals(1, lv.adapter.count)
        click(a, R.id.cw_act_p_local_temizle)
        // The same adapter drops to zero rows, and both the visit and photo tables are empty
        // afterwards.
        assertEquals(0, lv.adapter.count)
        assertTrue(localDb.ziyaretDao().getAllDefault().isEmpty() && localDb.person().readPerson().isEmpty())
    }
}
