/*
 * Exercises the customer's personnel check. It covers the person list with its count header and
 * drilling into a person's two visits. It then covers one visit's three records and its photo, a
 * search cleared before a tap, and the error toast when the server is down. per() signs in and
 * awaits the count header, so each test that uses it starts from a loaded list.
 */
package com.bralazo.superviser.c_k_per

import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import org.junit.Assert.assertEquals
import org.junit.Test

class CCPerTest : AppTest() {
    private fun per(): CCPer {
        signIn("musteri")
        val a = open<CCPer>()
        await { a.findViewById<TextView>(R.id.tv_act_cc_per).text == "Personel Sayısı : 2" }
        return a
    }

    @Test fun personToVisitsToRecordsAndPhotos() {
        val a = per()
        tap(a.findViewById(R.id.recyclerView_act_cc_per), 0)
        val d = next<CCPerDetail>(a)
        assertEquals("Ayşe Kaya", d.findViewById<TextView>(R.id.tv_act_ccper_user).text)
        val rv = d.findViewById<RecyclerView>(R.id.recyclerView_act_ccper_det)
        await { rv.adapter?.itemCount == 2 }
        tap(rv, 0)
        val r = next<CCPerRecord>(d)
        val lv = r.findViewById<ListView>(R.id.lv_act_ccperrec_kayit)
        await { lv.adapter?.count == 3 }
        // The record screen's date line joins date and time with two spaces, two dashes and two
        // spaces.
        assertEquals("2026-02-10  --  16:20:00", r.findViewById<TextView>(R.id.tv_act_ccperrec_dates).text.toString())
        click(r, R.id.cw_actccperrec_resimler)
        await { lv.adapter is AdapterZiyaretRaporDetailPic }
        assertEquals(1, lv.adapter.count)
    }

    @Test fun clearedSearchTapsTheShownPerson() {
        val a = per()
        val sv = a.findViewById<SearchView>(R.id.searchView_cc_per)
        // Submitting a query and then clearing it without submitting checks that a tap on row 0
        // maps to the row shown after clearing, not to a filtered result.
        sv.setQuery("per", true)
        sv.setQuery("", false)
        tap(a.findViewById(R.id.recyclerView_act_cc_per), 0)
        assertEquals("Ayşe Kaya", next<CCPerDetail>(a).findViewById<TextView>(R.id.tv_act_ccper_user).text)
    }

    @Test fun serverDownShowsConnectionError() {
        signIn("musteri")
        // The server is stopped after sign-in but before the screen opens, so only the screen's
        // own request fails.
        server.stop()
        open<CCPer>()
        await { toast() == app.getString(R.string.msg_conection_error_customer_cc_per) }
    }
}
