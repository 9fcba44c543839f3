/*
 * Drives the visit start screen. A route sync fills the local store table, the screen is reached
 * through PersonelAct's add image, and tapping a store in its list writes visit rows to the local
 * Room table and returns to PersonelAct. One test narrows the list by brand and city, and the
 * other by search text. Both then check the visit rows written for the tapped store.
 */
package com.bralazo.superviser.p_ziyaret

import android.widget.ListView
import android.widget.SearchView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.p_guncelle.GuncellePersAct
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ZiyaretBaslatActTest : AppTest() {
    /** Runs the staff's route sync (GuncellePersAct "Rut"), then opens the visit start from PersonelAct's "+". */
    private fun startScreen(): ZiyaretBaslatAct {
        signIn("personel")
        val g = open<GuncellePersAct>()
        click(g, R.id.cw_act_guncelle_per_rut)
        // Waits for both the brands toast and all five stores in the Room table, so the visit
        // screen never opens on a half-filled store list.
        await { toast() == "Markalar Kaydedildi" && localDb.satisDao().getAllSatisNokList().size == 5 }
        val p = open<PersonelAct>()
        return next(p, R.id.img_act_personel_r)
    }

    private fun names(lv: ListView) = items(lv) { s: SatisNok -> s.name }

    @Test fun brandCityAndStoreWriteOneRowPerProduct() {
        val a = startScreen()
        val lv = a.findViewById<ListView>(R.id.lv_act_ziyaret_baslat)
        assertEquals(5, lv.adapter.count)
        select(a.findViewById(R.id.spinner_act_ziyaret_brands), "REBUL")
        select(a.findViewById(R.id.spinner_act_ziyaret_city), "Ankara")
        click(a, R.id.cw_act_ziyaret_baslat_getir)
        assertEquals(listOf("Migros Çankaya"), names(lv))
        shadowOf(lv).performItemClick(0)
        // The tap starts PersonelAct, whose middle list must show the new visit as its first item.
        val today = next<PersonelAct>(a).findViewById<ListView>(R.id.listview_act_personel_mid).adapter
        assertEquals("Migros Çankaya", (today.getItem(0) as Ziyaret).sta_name)
        val rows = localDb.ziyaretDao().getAll(1)
        assertEquals(listOf("REBUL Limon Kolonyası 250 ml", "REBUL Lavanta Kolonyası 250 ml"), rows.map { it.product })
        // Every row written by one tap shares a single uniq value, so the two product rows count
        // as one visit.
        assertEquals(1, rows.map { it.uniq }.distinct().size)
        rows.forEach {
            // The expected date is the app's own yearMonthDay, so the check holds on whatever day
            // the test runs.
            assertEquals(listOf("Migros Çankaya", 7, 11, "personel", Util.getInstance(app).yearMonthDay),
                listOf(it.sta_name, it.sta_id, it.brand_id, it.user_name, it.date))
        }
    }

    @Test fun searchedStoreIsTheOneVisited() {
        val a = startScreen()
        val lv = a.findViewById<ListView>(R.id.lv_act_ziyaret_baslat)
        a.findViewById<SearchView>(R.id.searchView).setQuery("watsons", true)
        assertEquals(listOf("Watsons Nişantaşı"), names(lv))
        shadowOf(lv).performItemClick(0)
        val rows = localDb.ziyaretDao().getAll(1)
        assertEquals(listOf("Watsons Nişantaşı"), rows.map { it.sta_name }.distinct())
        // No brand is picked here, yet the one tap still writes three rows, all for the searched
        // store.
        assertEquals(3, rows.size)
    }
}
