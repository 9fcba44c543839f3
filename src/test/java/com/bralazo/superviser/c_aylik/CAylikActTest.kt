/*
 * Checks the customer monthly report: visits of a chosen month, narrowed by region and store-group
 * spinners. month moves every visit into the current year, signs in as the customer, picks a month
 * and clicks show.
 */
package com.bralazo.superviser.c_aylik

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CAylikActTest : AppTest() {
    /** Opens the screen and shows month [name] of this year (the seed visits are moved to this year). */
    private fun month(name: String): CAylikAct {
        // Keeps each date from its fifth character on and puts the current year in front, so the
        // month filter still finds the visits whatever year the test runs in.
        exec("update ziyaret set date = year(current_date) || substring(date, 5)")
        signIn("musteri")
        val a = open<CAylikAct>()
        select(a.findViewById(R.id.spinner_act_c_aylik_ay), name)
        click(a, R.id.cw_act_c_aylik_goster)
        return a
    }

    @Test fun monthVisitsByRegionAndStoreGroup() {
        val a = month("Ocak")
        val total = a.findViewById<TextView>(R.id.tv_act_c_aylik_toplam)
        await { total.text == "Ziyaret Sayısı : 2" }
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_caylik)
        // Waits until one visit is counted and the first row is laid out, then returns that row's
        // store name.
        fun only(): String {
            await { total.text == "Ziyaret Sayısı : 1" && rv.layoutManager?.findViewByPosition(0) != null }
            return rv.layoutManager!!.findViewByPosition(0)!!.findViewById<TextView>(R.id.tv_item_recyle_caylik_sta).text.toString()
        }
        select(a.findViewById(R.id.spinner_act_c_aylik_region), "İstanbul Anadolu")
        assertEquals("Migros Üsküdar", only())
        // The placeholder entry clears the region filter, so the total goes back to 2.
        select(a.findViewById(R.id.spinner_act_c_aylik_region), "Bölge")
        await { total.text == "Ziyaret Sayısı : 2" }
        select(a.findViewById(R.id.spinner_act_c_aylik_mag_gr), "3m Migros")
        assertEquals("Migros Beşiktaş", only())
    }

    @Test fun monthWithoutVisitsShowsEmptyReport() {
        month("Nisan")
        // A month with no visits gives the empty-report toast and no list.
        await { toast() == app.getString(R.string.msg_customer_aylik_rapor_bos) }
    }
}
