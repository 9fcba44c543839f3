package com.bralazo.superviser.c_raporlar

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import com.bralazo.superviser.util.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RaporCustomerTest : AppTest() {
    private fun date(a: RaporCustomer, card: Int, m: Int, d: Int) {
        click(a, card)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun todayAndTwoDatesToRecordsAndPhotos() {
        server.db().use { it.prepareStatement("update ziyaret set date = ? where uniq = 1772446200000").apply { setString(1, Util.getInstance(app).yearMonthDay) }.executeUpdate() }
        signIn("musteri")
        val a = open<RaporCustomer>()
        click(a, R.id.cw_act_rap_customer_gunluk)
        await { a.findViewById<RecyclerView>(R.id.recyclerView_customer).adapter?.itemCount == 1 }
        date(a, R.id.cw_act_rap_customer_start, 0, 1)
        date(a, R.id.cw_act_rap_customer_end, 1, 28)
        click(a, R.id.cw_act_rap_customer_iki_tarih)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_customer_two)
        await { rv.adapter?.itemCount == 3 }
        tap(rv, 0)
        val d = open<RaporCustomerDetail>(shadowOf(a).nextStartedActivity)
        val lv = d.findViewById<ListView>(R.id.lv_act_rap_cus_det_kayit)
        await { lv.adapter?.count == 3 }
        assertEquals("Migros Beşiktaş", d.findViewById<TextView>(R.id.tv_act_rap_cus_det_sta_name).text)
        assertEquals("UNIVITA  2026-01-05  10:15:00", d.findViewById<TextView>(R.id.tv_act_rap_cus_det_brand).text)
        click(d, R.id.cw_act_rap_cus_det_resimler)
        await { lv.adapter is AdapterZiyaretRaporDetailPic }
        assertEquals(2, lv.adapter.count)
    }

    @Test fun twoDatesNeedBothDates() {
        signIn("musteri")
        val a = open<RaporCustomer>()
        date(a, R.id.cw_act_rap_customer_start, 0, 1)
        click(a, R.id.cw_act_rap_customer_iki_tarih)
        assertEquals("Tarih Eksik", toast())
    }
}
