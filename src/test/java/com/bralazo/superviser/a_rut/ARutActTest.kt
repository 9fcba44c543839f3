/*
 * Exercises the route screens for one person: the route list, per-weekday store lists, adding a
 * store on chosen days, and changing or deleting one entry. The helpers build on each other: daily
 * opens a person's week, day clicks a weekday card and reads its stores, and detail opens the
 * first store of that day. Route entries are checked in the rut table as six day flags, d1 to d6.
 */
package com.bralazo.superviser.a_rut

import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.fromAdminMenu
import com.bralazo.superviser.a_admin.syncLocal
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.web_results.SatisRDataList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ARutActTest : AppTest() {
    /** ARutAct → the row of [person] → ARutDailyAct. */
    private fun daily(person: String): ARutDailyAct {
        val a = fromAdminMenu<ARutAct>(R.id.cw_act_admin_rutlar)
        val lv = a.findViewById<ListView>(R.id.lv_act_arut)
        await { lv.adapter != null }
        // The row index is the person's position among type 1 users ordered by id, so the list
        // must keep that order. An unknown name gives -1.
        shadowOf(lv).performItemClick(rows("select ad from users where type = 1 order by id").map { it["ad"] }.indexOf(person))
        return next(a)
    }

    private fun day(a: ARutDailyAct, card: Int): List<String?> {
        click(a, card)
        val lv = a.findViewById<ListView>(R.id.lv_act_arut_daily)
        // A day ends either with stores or with a toast ending in the not-received suffix. Waiting
        // for either keeps an empty day from timing out.
        await { lv.adapter.count > 0 || toast()?.endsWith("Alınamadı") == true }
        // Gives an empty list on an empty day, which the second-day check relies on.
        return items(lv) { s: SatisRDataList -> s.name }
    }

    /** The first store of the day [card] on [d], opened on ARutDetailAct. */
    private fun detail(d: ARutDailyAct, card: Int): ARutDetailAct {
        day(d, card)
        shadowOf(d.findViewById<ListView>(R.id.lv_act_arut_daily)).performItemClick(0)
        return next(d)
    }

    /**
     * The six day flags for user 1 and the given store, or null when no entry exists, as the
     * delete check expects.
     */
    private fun rut(sta: Int) = rows("select d1, d2, d3, d4, d5, d6 from rut where user_id = 1 and sta_id = ?", sta).singleOrNull()?.values?.toList()

    @Test fun showsPersonsStoresPerWeekday() {
        val a = daily("personel")
        assertEquals("personel", a.findViewById<TextView>(R.id.tv_arut_daily_topic).text)
        // Card 1 lists the stores whose d1 flag is set, and card 6 those with d6.
        assertEquals(listOf("Migros Beşiktaş", "Rossmann Kadıköy"), day(a, R.id.cw_act_arut_daily_1))
        assertEquals(listOf("Carrefour Süper Bakırköy", "Migros Çankaya"), day(a, R.id.cw_act_arut_daily_6))
        // Deleting every entry with d2 set leaves the second weekday empty, which gives the
        // not-received toast.
        exec("delete from rut where user_id = 1 and d2 = 1")
        assertEquals(emptyList<String>(), day(a, R.id.cw_act_arut_daily_2))
        assertEquals("Salı Satış Noktaları Alınamadı", toast())
    }

    @Test fun addsStoreOnChosenDaysOnce() {
        syncLocal()
        val d = daily("personel")
        val a = next<AAddRutAct>(d, R.id.cw_act_daily_ekle)
        val lv = a.findViewById<ListView>(R.id.lv_act_aadd_rut)
        a.findViewById<SearchView>(R.id.searchView_aadd_rut).setQuery("macro", true)
        shadowOf(lv).performItemClick(0)
        // Tapping a store before any day card is chosen is refused.
        assertEquals("Gün Seçiniz", toast())
        click(a, R.id.cw_act_aadd_rut_3)
        click(a, R.id.cw_act_aadd_rut_5)
        shadowOf(lv).performItemClick(0)
        await { toast() == "Rut Kaydedildi" }
        // Cards 3 and 5 set d3 and d5, and sta_id 5 is the searched store.
        assertEquals(listOf(0, 0, 1, 0, 1, 0), rut(5))
        shadowOf(lv).performItemClick(0)
        // A second tap on the same store is refused, so exactly one entry remains.
        await { toast() == "Kayıtlarda Mevcut, Tekrar Eklenemez" }
        assertEquals(1, count("select count(*) from rut where user_id = 1 and sta_id = 5"))
        select(a.findViewById(R.id.spinner_act_aadd_rut_city), "Ankara")
        click(a, R.id.cw_act_aadd_rut_getir)
        // The fetch click applies the city spinner to the store list.
        assertEquals(listOf("Migros Çankaya"), items(lv) { s: SatisNok -> s.name })
    }

    @Test fun changesDaysAndDeletesEntry() {
        val d = daily("personel")
        val a = detail(d, R.id.cw_act_arut_daily_1)
        // The title joins the store name with the entry's sta_id, which is 1, the id rut(1) reads
        // below.
        assertEquals("Migros Beşiktaş _ 1", a.findViewById<TextView>(R.id.tv_act_arut_detail_station_name).text)
        click(a, R.id.cw_act_arut_detail_1)
        click(a, R.id.cw_act_arut_detail_4)
        click(a, R.id.cw_acti_arut_detail_guncelle)
        assertEquals("Gün Seçiniz", toast())
        click(a, R.id.cw_act_arut_detail_2)
        click(a, R.id.cw_acti_arut_detail_guncelle)
        await { a.isFinishing }
        assertEquals("Rut Güncellendi", toast())
        assertEquals(listOf(0, 1, 0, 0, 0, 0), rut(1))
        // The updated entry now belongs to the second weekday, so it is reopened from that card to
        // be deleted.
        val a2 = detail(next<ARutDailyAct>(a), R.id.cw_act_arut_daily_2)
        click(a2, R.id.cw_acti_arut_detail_sil)
        await { a2.isFinishing }
        assertEquals("Rut Silindi", toast())
        assertEquals(null, rut(1))
    }

    @Test fun stoppedServerGivesConnectionErrors() {
        val d = daily("personel")
        val a = detail(d, R.id.cw_act_arut_daily_1)
        // The server is stopped after the detail has loaded, so both actions fail at their
        // requests. The weekday screen still open underneath then reports its own error.
        server.stop()
        click(a, R.id.cw_acti_arut_detail_guncelle)
        await { toast() == "Rut Güncelleme Bağlantı Başarısız" }
        click(a, R.id.cw_acti_arut_detail_sil)
        await { toast() == "Rut Silme Bağlantı Başarısız" }
        click(d, R.id.cw_act_arut_daily_3)
        await { toast() == "Günlük Rut Bağlantı Başarısız" }
    }
}
