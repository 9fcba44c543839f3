/*
 * Checks the monthly visit report reached from AStatisticAct. The month helper picks a month by
 * name and shows it. The filter helper picks a person and a store group, applies the filter and
 * returns the row count. The tests rely on two February visits and none in April.
 */
package com.bralazo.superviser.a_aylik

import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminTest
import com.bralazo.superviser.a_istatistic.AStatisticAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class AAylikActTest : AdminTest() {
    private fun month(name: String): AAylikAct {
        // Rewriting 2026 in the visit dates to the current year keeps the February rows findable
        // in any year, since the screen is given only a month.
        exec("update ziyaret set date = replace(date, '2026', ?)", "${LocalDate.now().year}")
        val a = next<AAylikAct>(open<AStatisticAct>(), R.id.cw_act_astat_aylik_ziyaret)
        select(a.findViewById(R.id.spinner_act_a_aylik_ay), name)
        click(a, R.id.cw_act_a_aylik_goster)
        return a
    }

    private fun filter(a: AAylikAct, person: String, group: String): Int {
        select(a.findViewById(R.id.spinner_act_a_aylik_per), person)
        select(a.findViewById(R.id.spinner_act_a_aylik_mag_gr), group)
        click(a, R.id.cw_act_a_aylik_filtre)
        return a.findViewById<RecyclerView>(R.id.recyclerView_act_aaylik).adapter!!.itemCount
    }

    @Test fun monthsVisitsByPersonAndStoreGroup() {
        val a = month("Şubat")
        // Before any filter, both February visits appear, one at each of two stores.
        await { shows(a, "Ziyaret Sayısı : 2") }
        assertTrue(shows(a, "Watsons Nişantaşı") && shows(a, "Macro Center Ataşehir"))
        assertEquals(1, filter(a, "Ayşe Kaya", "Mağaza"))
        await { shows(a, "Ziyaret Sayısı: 1") && shows(a, "Macro Center Ataşehir") }
        assertEquals(1, filter(a, "Personel", "Watsons"))
        await { shows(a, "Watsons Nişantaşı") }
        // Ayşe Kaya's one visit is in the Macro Center group, so the Watsons group gives zero rows
        // and Macro Center gives one.
        assertEquals(0, filter(a, "Ayşe Kaya", "Watsons"))
        assertEquals(1, filter(a, "Ayşe Kaya", "Macro Center"))
    }

    @Test fun emptyMonthAndNoServer() {
        val a = month("Nisan")
        await { toast() == a.getString(R.string.msg_admin_aylik_rapor_bos) }
        // Stopping the server after the first load makes the second click fail with the connection
        // message instead of the empty-month one.
        server.stop()
        click(a, R.id.cw_act_a_aylik_goster)
        await { toast() == a.getString(R.string.msg_conection_error_admin_aylik_rapor) }
    }
}
