/*
 * Covers the admin daily report: a single-day query on a pinned clock, a two-date range query, and
 * the refusal, empty and connection-error cases. report opens the screen from the admin menu. Each
 * test clicks one of the two query cards and reads the shared recyclerView.
 */
package com.bralazo.superviser.a_gunluk_rapor

import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.a_admin.AdminTest
import org.junit.Assert.assertEquals
import org.junit.Test

class GunlukRaporActTest : AdminTest() {
    private fun report() = next<GunlukRaporAct>(open<AdminMenuAct>(), R.id.cw_act_admin_gunluk_raporlar)

    @Test fun dailyReportShowsVisitRecordsAndPhotos() {
        // today pins the clock so the single-day query lands on a day with visits. The last test
        // does not pin it and expects the empty toast.
        today(1767597300000)
        val a = report()
        click(a, R.id.cw_act_gunluk_rapor_gunluk)
        await { shows(a, "Migros Beşiktaş") }
        tap(a.findViewById(R.id.recyclerView), 0)
        val d = next<GunlukRaporDetail>(a)
        await { shows(d, "UNIVITA Omega 3 Balık Yağı") }
        click(d, R.id.cw_act_gun_rap_det_resimler)
        await { toast() == "Resimler Kayıtlı" }
        assertEquals(2, d.findViewById<ListView>(R.id.lv_act_gun_rap_det_kayit).adapter.count)
    }

    @Test fun twoDateReportListsVisitsOfAllStaff() {
        val a = report()
        date(a, R.id.cw_act_gunluk_rapor_start, 2026, 1, 5)
        date(a, R.id.cw_act_gunluk_rapor_end, 2026, 1, 6)
        click(a, R.id.cw_act_gunluk_rapor_iki_tarih)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        await { rv.adapter?.itemCount == 3 }
        // Scrolling to the third row makes it bind, so its text can be found on screen.
        rv.scrollToPosition(2)
        await { shows(a, "Ayşe Kaya") }
    }

    @Test fun missingDateEmptyDayAndNoServer() {
        val a = report()
        click(a, R.id.cw_act_gunluk_rapor_iki_tarih)
        // With no dates picked, the range query is refused at once, so this toast is asserted
        // without await.
        assertEquals("Tarih Eksik", toast())
        click(a, R.id.cw_act_gunluk_rapor_gunluk)
        await { toast() == a.getString(R.string.msg_admin_gunluk_rapor_bos) }
        server.stop()
        click(a, R.id.cw_act_gunluk_rapor_gunluk)
        await { toast() == a.getString(R.string.msg_conection_error_admin_gunluk_rapor) }
    }
}
