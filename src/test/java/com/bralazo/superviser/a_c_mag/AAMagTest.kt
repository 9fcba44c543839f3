/*
 * Walks the admin monthly store report from the statistics screen: store list, search, store
 * detail with its visits, one visit record, and that record's photos. store and record are chained
 * helpers. Each one waits for a count label, taps row 0 and returns the activity that tap starts.
 */
package com.bralazo.superviser.a_c_mag

import android.widget.ListView
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminTest
import com.bralazo.superviser.a_istatistic.AStatisticAct
import org.junit.Assert.assertEquals
import org.junit.Test

class AAMagTest : AdminTest() {
    private fun store(name: String): AAMagDetail {
        val a = next<AAMag>(open<AStatisticAct>(), R.id.cw_act_astat_aylik_mag)
        await { shows(a, "Mağaza Sayısı : 6") }
        a.findViewById<SearchView>(R.id.searchView_aa_mag).setQuery(name, true)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_aa_mag)
        // The search must narrow the six stores to exactly one, so that tapping row 0 opens the
        // intended store.
        assertEquals(1, rv.adapter!!.itemCount)
        tap(rv, 0)
        return next(a)
    }

    private fun record(d: AAMagDetail): AAMagRecord {
        await { shows(d, "Ziyaret Sayısı : 1") }
        tap(d.findViewById(R.id.recyclerView_act_aa_mag_det), 0)
        return next(d)
    }

    @Test fun storeVisitsDownToRecordsAndPhotos() {
        val r = record(store("beşiktaş"))
        await { shows(r, "UNIVITA Omega 3 Balık Yağı") && shows(r, "2026-01-05 10:15:00") }
        click(r, R.id.cw_act_aamagrec_resimler)
        val lv = r.findViewById<ListView>(R.id.lv_act_aamagrec_kayit)
        // Photos load after the click, so the count of two is awaited rather than asserted.
        await { lv.adapter.count == 2 }
    }

    @Test fun visitWithoutPhotosAndNoServer() {
        val r = record(store("watsons"))
        click(r, R.id.cw_act_aamagrec_resimler)
        await { toast() == r.getString(R.string.msg_admin_rapor_resim_detail_yok) }
        // The list is opened again after the stop, so the connection error comes from the initial
        // load.
        server.stop()
        val a = open<AAMag>()
        await { toast() == a.getString(R.string.msg_conection_error_admin_aa_mag) }
    }
}
