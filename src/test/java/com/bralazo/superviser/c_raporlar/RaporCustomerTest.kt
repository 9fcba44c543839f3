/*
 * Walks the customer report screen. It covers the daily list and a two-date range of three visits.
 * It also checks the extra a daily row passes on tap, and a range visit's detail with records and
 * then photos. The daily row is checked through the intent it starts. The range row is followed
 * into RaporCustomerDetail, whose single ListView switches from records to the photo adapter. A
 * second test shows the range needs both ends.
 */
package com.bralazo.superviser.c_raporlar

import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RaporCustomerTest : AppTest() {
    @Test fun todayAndTwoDatesToRecordsAndPhotos() {
        today(1772446200000)
        signIn("musteri")
        val a = open<RaporCustomer>()
        click(a, R.id.cw_act_rap_customer_gunluk)
        await { a.findViewById<RecyclerView>(R.id.recyclerView_customer).adapter?.itemCount == 1 }
        date(a, R.id.cw_act_rap_customer_start, 2026, 1, 1)
        date(a, R.id.cw_act_rap_customer_end, 2026, 2, 28)
        click(a, R.id.cw_act_rap_customer_iki_tarih)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_customer_two)
        await { rv.adapter?.itemCount == 3 }
        tap(a.findViewById(R.id.recyclerView_customer), 0)
        // Tapping a daily row starts a screen whose intent carries the station name under the key
        // uniq_rap_deta_sta.
        assertEquals("Migros Çankaya", shadowOf(a).nextStartedActivity.getStringExtra("uniq_rap_deta_sta"))
        tap(rv, 0)
        val d = next<RaporCustomerDetail>(a)
        val lv = d.findViewById<ListView>(R.id.lv_act_rap_cus_det_kayit)
        await { lv.adapter?.count == 3 }
        assertEquals("Migros Beşiktaş", d.findViewById<TextView>(R.id.tv_act_rap_cus_det_sta_name).text)
        // The brand line joins brand, date and time with two spaces between each part.
        assertEquals("UNIVITA  2026-01-05  10:15:00", d.findViewById<TextView>(R.id.tv_act_rap_cus_det_brand).text)
        click(d, R.id.cw_act_rap_cus_det_resimler)
        // Records and photos share this ListView, so the photo count is read only once the adapter
        // is the picture adapter.
        await { lv.adapter is AdapterZiyaretRaporDetailPic }
        assertEquals(2, lv.adapter.count)
    }

    @Test fun twoDatesNeedBothDates() {
        signIn("musteri")
        val a = open<RaporCustomer>()
        date(a, R.id.cw_act_rap_customer_start, 2026, 1, 1)
        click(a, R.id.cw_act_rap_customer_iki_tarih)
        // Only the start date is set, so the range click toasts the missing-date message instead
        // of querying.
        assertEquals("Tarih Eksik", toast())
    }
}
