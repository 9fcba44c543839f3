/*
 * Checks the store list opened from menu entry 4. A route sync first fills the local store table,
 * and the list then shows all five synced stores. After Ankara is picked in the city spinner and
 * the fetch card is tapped, only the Ankara store remains.
 */
package com.bralazo.superviser.p_satisnoktlari

import android.widget.ListView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.p_guncelle.menu
import com.bralazo.superviser.p_guncelle.sync
import org.junit.Assert.assertEquals
import org.junit.Test

class SatisNoktalariActTest : AppTest() {
    @Test fun listsStoresOfPickedCity() {
        // The count below is read without waiting, so the list must already be filled by the time
        // open returns.
        sync(R.id.cw_act_guncelle_per_rut)
        val a = open<SatisNoktalariAct>(menu(4))
        val lv = a.findViewById<ListView>(R.id.lv_act_satisnoktlari)
        assertEquals(5, lv.adapter.count)
        select(a.findViewById(R.id.spinner_act_satisnoktlari_city), "Ankara")
        click(a, R.id.cw_act_satisnoktlari_getir)
        assertEquals(listOf("Migros Çankaya"), items(lv) { s: SatisNok -> s.name })
    }
}
