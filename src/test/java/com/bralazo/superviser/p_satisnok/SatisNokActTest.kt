/*
 * Checks the region store screen's refresh button in two ways. With the server up, the list gets
 * an adapter, a toast reports the regions as saved and the rows are three stores in a fixed order.
 * With the server stopped, the connection error toast appears instead.
 */
package com.bralazo.superviser.p_satisnok

import android.widget.ListView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.web_results.SatisRDataList
import org.junit.Assert.assertEquals
import org.junit.Test

class SatisNokActTest : AppTest() {
    @Test fun refreshListsStoresOfRegion() {
        val a = open<SatisNokAct>()
        click(a, R.id.img_act_satisnok_refresh)
        val lv = a.findViewById<ListView>(R.id.lv_act_satisnok)
        await { lv.adapter != null }
        assertEquals("Bölgeler Kaydedildi", toast())
        assertEquals(listOf("Migros Beşiktaş", "Watsons Nişantaşı", "Carrefour Süper Bakırköy"),
            items(lv) { s: SatisRDataList -> s.name })
    }

    @Test fun refreshWithoutServerSaysSo() {
        server.stop()
        val a = open<SatisNokAct>()
        click(a, R.id.img_act_satisnok_refresh)
        await { toast() == "SatışNoktaları Connection - Error" }
    }
}
