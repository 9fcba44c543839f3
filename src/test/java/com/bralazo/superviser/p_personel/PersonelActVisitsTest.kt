/*
 * Tests the staff home screen's list of today's visits and its long-press delete card. visit
 * writes two product rows per visit key straight into Room. The test seeds three visits for user
 * 1, one of them on another day, and one for user 2. It then checks the list, the cancel button
 * and two deletes.
 */
package com.bralazo.superviser.p_personel

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.util.Util
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonelActVisitsTest : AppTest() {
    /** Two product rows of one visit, as ZiyaretBaslatAct writes them. */
    private fun visit(uniq: Long, sta: String, date: String, time: String, user: Int = 1) = repeat(2) {
        // Row ids are uniq and uniq + 1, while both rows share uniq as the visit key, so
        // visit(100) writes ids 100 and 101.
        localDb.ziyaretDao().insertZiyaret(Ziyaret(uniq + it, 1, uniq, sta, 1, "UNIVITA", 1, "Ürün $it", it, 0, 0, "0", 0,
            "personel", user, "", date, time, 0, "", "", 1, 1, 3))
    }

    /**
     * A missing adapter counts as an empty list, and each item is cast to Ziyaret for its station
     * name.
     */
    private fun names(lv: ListView) = (0 until (lv.adapter?.count ?: 0)).map { (lv.adapter.getItem(it) as Ziyaret).sta_name }

    /**
     * Calls the list's long-click listener directly with id 0, rather than sending a touch.
     */
    private fun longPress(lv: ListView, pos: Int) = lv.onItemLongClickListener!!.onItemLongClick(lv, lv.getChildAt(pos), pos, 0)

    @Test fun todaysVisitsListedAndSilDeletesOne() {
        signIn("personel")
        val today = Util.getInstance(app).yearMonthDay
        visit(100, "Migros Beşiktaş", today, "09:00:00")
        visit(200, "Watsons Nişantaşı", today, "11:00:00")
        visit(300, "Rossmann Kadıköy", "2026-01-05", "10:00:00")
        visit(400, "Migros Üsküdar", today, "12:00:00", user = 2)
        val a = open<PersonelAct>()
        val lv = a.findViewById<ListView>(R.id.listview_act_personel_mid)
        val card = a.findViewById<View>(R.id.cw_act_personel_on_long_delete)
        // Only user 1's visits of today appear, one row per visit rather than per product row,
        // latest first: 11:00 before 09:00.
        assertEquals(listOf("Watsons Nişantaşı", "Migros Beşiktaş"), names(lv))

        // Position 1 is the 09:00 visit, and the card shows its station name.
        longPress(lv, 1)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("Migros Beşiktaş", a.findViewById<TextView>(R.id.tv_act_personel_delete_sta_name).text)
        click(a, R.id.cw_act_personle_delete_iptal)
        assertEquals(View.GONE, card.visibility)
        assertEquals(2, names(lv).size)

        longPress(lv, 1)
        click(a, R.id.cw_act_personle_delete_sil)
        assertEquals(View.GONE, card.visibility)
        assertEquals(listOf("Watsons Nişantaşı"), names(lv))
        // Both product rows of visit 100 are gone, while visit 300 from another day keeps its two
        // rows.
        assertEquals(0, localDb.ziyaretDao().getSelectedUniq(100).size)
        assertEquals(2, localDb.ziyaretDao().getSelectedUniq(300).size)

        // The remaining visit is now at position 0, and deleting it empties the list.
        longPress(lv, 0)
        click(a, R.id.cw_act_personle_delete_sil)
        assertEquals(listOf<String>(), names(lv))
    }
}
