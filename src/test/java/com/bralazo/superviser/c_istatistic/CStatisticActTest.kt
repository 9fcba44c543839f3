/*
 * Drives the customer statistics screens under Robolectric. It covers the summary's visit count
 * and its three cards, the toast shown when a day has no visits, and the dated per-store list with
 * its region and store-group spinners. The only helper reads the station text of row 0. It first
 * awaits an adapter of exactly one item and a made view for that row, so the spinner assertions
 * read the filtered list rather than the earlier one.
 */
package com.bralazo.superviser.c_istatistic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.c_aylik.CAylikAct
import com.bralazo.superviser.c_bulunurluk.CBulunurlukAct
import org.junit.Assert.assertEquals
import org.junit.Test

class CStatisticActTest : AppTest() {
    /** The station of the list's only row. */
    private fun only(rv: RecyclerView): String {
        // Both checks are needed. itemCount can already be 1 before the layout manager has made a
        // view for position 0, and findViewByPosition would then return null.
        await { rv.adapter?.itemCount == 1 && rv.layoutManager?.findViewByPosition(0) != null }
        return rv.layoutManager!!.findViewByPosition(0)!!.findViewById<TextView>(R.id.tv_item_recyle_asta_sta).text.toString()
    }

    @Test fun todaysVisitCountAndCards() {
        today(1767597300000, 1770729600000)
        signIn("musteri")
        val a = open<CStatisticAct>()
        // The visit count of 2 comes from the seeded visits together with the day set just above.
        await { a.findViewById<TextView>(R.id.tv_act_cstatistic_ziyaret_say).text == "2" }
        click(a, R.id.cw_act_cstatistic_ziyaret_say)
        assertEquals(CStatCityMagAct::class.java.name, started(a))
        // started(a) is read after each click, so each assertion sees the screen that click
        // launched.
        click(a, R.id.cw_act_cstat_aylik)
        assertEquals(CAylikAct::class.java.name, started(a))
        click(a, R.id.cw_act_cstat_bulunurluk)
        assertEquals(CBulunurlukAct::class.java.name, started(a))
    }

    /**
     * No day is set here, unlike the test above, and the expected outcome is the empty daily
     * report toast.
     */
    @Test fun noVisitTodayShowsEmptyReport() {
        signIn("musteri")
        open<CStatisticAct>()
        await { toast() == app.getString(R.string.msg_customer_gunluk_rapor_bos) }
    }

    @Test fun dateVisitsByRegionAndStoreGroup() {
        // With one seeded visit moved onto 2026-01-05, the date picked below lists two rows, which
        // each spinner then narrows to one.
        exec("update ziyaret set date = '2026-01-05' where uniq = 1767686700000")
        signIn("musteri")
        val a = open<CStatCityMagAct>()
        date(a, R.id.cw_act_cstat_ozet_tarih_sec, 2026, 1, 5)
        click(a, R.id.cw_act_cstat_ozet_goster)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_cstat)
        await { rv.adapter?.itemCount == 2 }
        // The same RecyclerView is re-read after each spinner choice, so only() returns whichever
        // single row is left.
        select(a.findViewById(R.id.spinner_act_cstat_region), "İstanbul Anadolu")
        assertEquals("Migros Üsküdar", only(rv))
        select(a.findViewById(R.id.spinner_act_cstat_mag_gr), "3m Migros")
        assertEquals("Migros Beşiktaş", only(rv))
    }
}
