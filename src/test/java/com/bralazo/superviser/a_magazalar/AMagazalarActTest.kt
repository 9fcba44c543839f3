/*
 * Tests the admin store list and the add and detail screens reached from it. list syncs local data
 * and opens the list, and stores reads the names out of its ListView for comparison with satis_nok
 * rows. Adds, edits and deletes are checked in the server rows and in the local Room copy, which
 * must follow each change. Entering region 0 or stopping the server checks the refusal and failure
 * paths of the detail screen.
 */
package com.bralazo.superviser.a_magazalar

import android.app.Activity
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_network.NetworkAct
import com.bralazo.superviser.a_admin.fromAdminMenu
import com.bralazo.superviser.a_admin.syncLocal
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AMagazalarActTest : AppTest() {
    private fun list(): AMagazalarAct {
        syncLocal()
        return fromAdminMenu(R.id.cw_act_admin_magazalar)
    }

    /**
     * Reads the name of each SatisNok in the order the list shows them.
     */
    private fun stores(a: Activity) = items(a.findViewById(R.id.lv_act_amazagalar)) { s: SatisNok -> s.name }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)

    @Test fun listsSearchesAndFiltersByCity() {
        val a = list()
        // Unfiltered, the list must equal every satis_nok name ordered by id.
        assertEquals(rows("select name from satis_nok order by id").map { it["name"] }, stores(a))
        a.findViewById<SearchView>(R.id.searchView_amazagalar).setQuery("migros", true)
        // A lower-case query matches capitalised names, so the search ignores case and keeps list
        // order.
        assertEquals(listOf("Migros Beşiktaş", "Migros Üsküdar", "Migros Çankaya"), stores(a))
        select(a.findViewById(R.id.spinner_act_amazagalar_city), "Ankara")
        // The city spinner takes effect only on the fetch-card click.
        click(a, R.id.cw_act_amazagalar_getir)
        assertEquals(listOf("Migros Çankaya"), stores(a))
    }

    @Test fun addsStoreAfterReferenceRefresh() {
        click(fromAdminMenu<NetworkAct>(R.id.cw_act_admin_network), R.id.cw_act_network_refresh)
        // The add screen is opened only after the refresh has stored a value in shared
        // preferences.
        await { SharedPrefsJava.getInstance(app).magaza != null }
        val m = list()
        val a = next<AAddMagazaAct>(m, R.id.cw_act_amagazalar_ekle)
        text(a, R.id.et_act_aadd_mag_ad).setText("Migros Kadıköy")
        select(a.findViewById(R.id.spinner_act_aadd_mag_city), "İstanbul")
        select(a.findViewById(R.id.spinner_act_aadd_mag_mag_type), "Watsons")
        click(a, R.id.cw_act_aadd_mag_kaydet) // no region: refused
        text(a, R.id.et_act_aadd_mag_bolge).setText("2")
        click(a, R.id.cw_act_aadd_mag_kaydet)
        await { a.isFinishing }
        assertEquals(AMagazalarAct::class.java.name, started(a))
        // One row more than the ten-store list that the delete test leaves at nine.
        assertEquals(11, count("select count(*) from satis_nok"))
        // region comes from the typed 2. mag_gr 8 is the group saved for the chosen store type,
        // the same value the edit test reads back for a store of that type.
        assertEquals(mapOf("city" to "İstanbul", "region" to 2, "mag_gr" to 8, "company_id" to 1),
            rows("select city, region, mag_gr, company_id from satis_nok where name = ?", "Migros Kadıköy").single())
        assertEquals("Migros Kadıköy", localDb.satisDao().getAllSatisNokList().last().name)
    }

    @Test fun editsAndDeletesStore() {
        val m = list()
        // Item 1 is the second store by id, which is why the detail shows id 2.
        shadowOf(m.findViewById<ListView>(R.id.lv_act_amazagalar)).performItemClick(1)
        val d = next<AMagDetailAct>(m)
        // The detail fields are filled from the tapped row in the order id, name, city, district,
        // region, group.
        assertEquals(listOf("2", "Watsons Nişantaşı", "İstanbul", "Şişli", "1", "8"), listOf(R.id.et_act_amag_detail_id, R.id.et_act_amag_detail_ad,
            R.id.et_act_amag_detail_sehir, R.id.et_act_amag_detail_ilce, R.id.et_act_amag_detail_bolge, R.id.et_act_amag_detail_mag_gr).map { text(d, it).text.toString() })
        text(d, R.id.et_act_amag_detail_ad).setText("Watsons Teşvikiye")
        click(d, R.id.cw_act_amag_detail_guncelle)
        await { d.isFinishing }
        assertEquals("Watsons Teşvikiye", rows("select name from satis_nok where id = 2").single()["name"])
        // The detail screen finishes back into the list, which must show the new name at the same
        // position.
        val m2 = next<AMagazalarAct>(d)
        assertEquals("Watsons Teşvikiye", stores(m2)[1])
        shadowOf(m2.findViewById<ListView>(R.id.lv_act_amazagalar)).performItemClick(1)
        val d2 = next<AMagDetailAct>(m2)
        click(d2, R.id.cw_act_amag_detail_sil)
        await { d2.isFinishing }
        assertEquals(0, count("select count(*) from satis_nok where id = 2"))
        // Nine local rows remain, so the delete also removes the store from the local table.
        assertEquals(9, localDb.satisDao().getAllSatisNokList().size)
    }

    @Test fun refusesZeroRegionAndReportsConnectionErrors() {
        val m = list()
        shadowOf(m.findViewById<ListView>(R.id.lv_act_amazagalar)).performItemClick(0)
        val d = next<AMagDetailAct>(m)
        text(d, R.id.et_act_amag_detail_bolge).setText("0")
        // Toasts are cleared so that the next assert proves the zero-region update showed none.
        ShadowToast.reset()
        click(d, R.id.cw_act_amag_detail_guncelle)
        // A region of 0 is refused silently, without any toast.
        assertEquals(null, toast())
        server.stop()
        text(d, R.id.et_act_amag_detail_bolge).setText("1")
        click(d, R.id.cw_act_amag_detail_guncelle)
        await { toast() == "Mağaza Güncelleme Bağlantı Başarısız" }
        click(d, R.id.cw_act_amag_detail_sil)
        await { toast() == "Mağaza Silme Bağlantı Başarısız" }
    }
}
