/*
 * Checks the admin statistics screen and its per-date summary. The summary has a person spinner
 * and a brand spinner that narrow its list. Both screens also report connection errors. Dates are
 * set through the date helper on the picker card before the show card is clicked.
 */
package com.bralazo.superviser.a_istatistic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.a_admin.AdminTest
import org.junit.Assert.assertEquals
import org.junit.Test

class AStatisticActTest : AdminTest() {
    @Test fun todaysVisitCount() {
        today(1767597300000, 1767686700000)
        val a = next<AStatisticAct>(open<AdminMenuAct>(), R.id.cw_act_admin_istatistik)
        // today was given two values here, and the count label must read 2.
        await { a.findViewById<TextView>(R.id.tv_act_astatistic_ziyaret_say).text == "2" }
    }

    @Test fun visitsOfADateByPersonAndBrand() {
        val a = next<AStatByDateOzet>(open<AStatisticAct>(), R.id.cw_act_astatistic_ziyaret_say)
        // Before any date is chosen, the summary opens empty and says so with a toast.
        await { toast() == a.getString(R.string.msg_admin_ista_a_rut_bos) }
        date(a, R.id.cw_act_astat_ozet_tarih_sec, 2026, 2, 10)
        click(a, R.id.cw_act_astat_ozet_goster)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_astat)
        await { rv.adapter?.itemCount == 2 }
        select(a.findViewById(R.id.spinner_act_astat_user_names), "Ayşe Kaya")
        // Spinner filtering is asserted without await, so it must work on the rows already loaded.
        assertEquals(1, rv.adapter!!.itemCount)
        await { shows(a, "Macro Center Ataşehir") }
        select(a.findViewById(R.id.spinner_act_astat_brand), "BEEO")
        assertEquals(1, rv.adapter!!.itemCount)
        await { shows(a, "Watsons Nişantaşı") }
    }

    @Test fun noServer() {
        server.stop()
        val a = open<AStatisticAct>()
        await { toast() == a.getString(R.string.msg_conection_error_admin_ista_a_rut) }
        val o = next<AStatByDateOzet>(a, R.id.cw_act_astatistic_ziyaret_say)
        // The summary screen makes its own request on opening, so it shows the same error toast
        // again.
        await { toast() == o.getString(R.string.msg_conection_error_admin_ista_a_rut) }
    }
}
