/*
 * Follows the customer's store check from the list down to the photos. It starts at the
 * store-count header, taps the row at index 1 into that store's detail, and opens its single visit
 * into the record screen. It then switches the record list to pictures. Records and photos share
 * one ListView, so the test awaits the adapter type changing before it counts two photos.
 */
package com.bralazo.superviser.c_k_mag

import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import org.junit.Assert.assertEquals
import org.junit.Test

class CCMagTest : AppTest() {
    @Test fun storeToVisitsToRecordsAndPhotos() {
        signIn("musteri")
        val a = open<CCMag>()
        await { a.findViewById<TextView>(R.id.tv_act_cc_mag).text == "Mağaza Sayısı : 4" }
        // Index 1, not 0: the store expected on the detail screen is the second row.
        tap(a.findViewById(R.id.recyclerView_act_cc_mag), 1)
        val d = next<CCMagDetail>(a)
        assertEquals("Migros Beşiktaş", d.findViewById<TextView>(R.id.tv_act_ccmag_sta_name).text)
        val rv = d.findViewById<RecyclerView>(R.id.recyclerView_act_cc_mag_det)
        await { rv.adapter?.itemCount == 1 }
        tap(rv, 0)
        val r = next<CCMagRecord>(d)
        val lv = r.findViewById<ListView>(R.id.lv_act_ccmagrec_kayit)
        await { lv.adapter?.count == 3 }
        assertEquals("2026-01-05 10:15:00", r.findViewById<TextView>(R.id.tv_act_ccmagrec_dates).text.toString())
        click(r, R.id.cw_actccmagrec_resimler)
        await { lv.adapter is AdapterZiyaretRaporDetailPic }
        assertEquals(2, lv.adapter.count)
    }
}
