/*
 * Same drill-down as the store report, keyed by person: the monthly person list is searched, one
 * person's visits are opened, then a visit record and its photos. The second test first empties
 * ziyaret to get the empty toast, then stops the server to get the connection error.
 */
package com.bralazo.superviser.a_c_per

import android.widget.ListView
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminTest
import com.bralazo.superviser.a_istatistic.AStatisticAct
import org.junit.Assert.assertEquals
import org.junit.Test

class ACPerTest : AdminTest() {
    @Test fun personsVisitsDownToRecordsAndPhotos() {
        val a = next<ACPer>(open<AStatisticAct>(), R.id.cw_act_astat_aylik_per)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_ac_per)
        await { rv.adapter?.itemCount == 2 }
        a.findViewById<SearchView>(R.id.searchView_ac_per).setQuery("pers", true)
        // This is checked without await, so the filter must apply at once to the two rows already
        // loaded.
        assertEquals(1, rv.adapter!!.itemCount)
        tap(rv, 0)
        val d = next<ACPerDetail>(a)
        await { shows(d, "Ziyaret Sayısı : 4") && shows(d, "Migros Çankaya") }
        tap(d.findViewById(R.id.recyclerView_act_acper_det), 0)
        val r = next<ACPerRecord>(d)
        await { shows(r, "UNIVITA Omega 3 Balık Yağı") }
        click(r, R.id.cw_act_acperrec_resimler)
        val lv = r.findViewById<ListView>(R.id.lv_act_acperrec_kayit)
        await { lv.adapter.count == 1 }
    }

    @Test fun noVisitsAndNoServer() {
        exec("delete from ziyaret")
        val a = open<ACPer>()
        await { toast() == a.getString(R.string.msg_customer_aylik_cc_per) }
        server.stop()
        val b = open<ACPer>()
        await { toast() == b.getString(R.string.msg_conection_error_customer_cc_per) }
    }
}
