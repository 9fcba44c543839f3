/*
 * Tests the staff report screen opened from menu entry 5. It covers today's visits, a picked date
 * with its detail records and photos, and the missing-date, empty-day and offline toasts. stores
 * reads station names from the list's WResultZiyaretDataItem rows. The date card only sets the
 * date text, and the calendar card runs the query for that date.
 */
package com.bralazo.superviser.p_raporlar

import android.widget.ListView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.p_guncelle.menu
import com.bralazo.superviser.p_guncelle.row
import com.bralazo.superviser.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PRaporlarActTest : AppTest() {
    private fun stores(lv: ListView) = items(lv) { z: WResultZiyaretDataItem -> z.sta_name }

    @Test fun todayListsMyVisitsOfToday() {
        // The visit is dated with the app's own today string, bound as a parameter, so the daily
        // query matches it on whatever day the test runs.
        exec("insert into ziyaret(uniq, sta_name, sta_id, brand, product, user_name, user_id, date, time)" +
            " values (5, 'Watsons Nişantaşı', 2, 'BEEO', 'BEEO Propolis Sprey 30 ml', 'personel', 1, ?, '09:00:00')", Util.getInstance(app).yearMonthDay)
        val a = open<PRaporlarAct>(menu(5))
        click(a, R.id.cw_act_raporlar_gunluk)
        val lv = a.findViewById<ListView>(R.id.lv_act_raporlar_p)
        await { lv.adapter != null }
        assertEquals(listOf("Watsons Nişantaşı"), stores(lv))
    }

    @Test fun pickedDateListsVisitsThenRecordsAndPhotos() {
        val a = open<PRaporlarAct>(menu(5))
        date(a, R.id.cw_act_raporlar_date, 2026, 1, 5)
        val date = a.findViewById<TextView>(R.id.tv_act_praporlar)
        // The picked date is shown without zero padding, as year, month and day with spaced
        // dashes.
        await { date.text.toString() == "2026 - 1 - 5" }
        click(a, R.id.cw_act_praporlar_calendar)
        val lv = a.findViewById<ListView>(R.id.lv_act_raporlar_p)
        await { lv.adapter != null }
        // Two visits come back for that day, and the row at index 1 is opened below.
        assertEquals(listOf("Rossmann Kadıköy", "Migros Beşiktaş"), stores(lv))
        row(lv, 1)
        val d = next<PRaporlarDetailAct>(a)
        // The brand line joins brand and date with four spaces.
        assertEquals("UNIVITA    2026-01-05", d.findViewById<TextView>(R.id.tv_act_ziyaret_rap_det_brand).text.toString())
        val dl = d.findViewById<ListView>(R.id.lv_act_praporlar_detail_ziyaret)
        await { dl.adapter != null }
        assertEquals(3, dl.adapter.count)
        click(d, R.id.cw_act_praporlar_detail_resimler)
        await { dl.adapter is AdapterZiyaretRaporDetailPic }
        // Switching to photos toasts that pictures are saved before the list shows two of them.
        assertEquals("Resimler Kayıtlı", toast())
        assertEquals(2, dl.adapter.count)
        // Building the first photo row runs the picture adapter's getView; its result is not
        // checked.
        dl.adapter.getView(0, null, dl)
    }

    @Test fun noDateEmptyDayAndNoServerAreReported() {
        val a = open<PRaporlarAct>(menu(5))
        click(a, R.id.cw_act_praporlar_calendar)
        // The looper is idled because the missing-date toast is read without an await.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the start of the message is compared.
        assertTrue(toast()!!.startsWith("Bilgiler tam"))
        date(a, R.id.cw_act_raporlar_date, 2026, 1, 5)
        click(a, R.id.cw_act_praporlar_calendar)
        val lv = a.findViewById<ListView>(R.id.lv_act_raporlar_p)
        await { lv.adapter != null }
        click(a, R.id.cw_act_raporlar_gunluk)
        // No visit is seeded for today here, so the daily click toasts the empty message and the
        // shared list drops to zero rows.
        await { toast() == "Ziyaret Raporu Boş" }
        assertEquals(0, lv.adapter.count)
        server.stop()
        click(a, R.id.cw_act_raporlar_gunluk)
        // With the server stopped, the same daily click reports the connection failure instead.
        await { toast() == "Ziyaret Raporu Bağlantı Başarısız" }
    }
}
