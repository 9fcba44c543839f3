/*
 * Checks the update screen that copies stores and products into local Room tables. After
 * syncLocal, the local sizes must equal the query counts. Emptied tables and a stopped server each
 * give the clicked card's own toast.
 */
package com.bralazo.superviser.a_update

import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.fromAdminMenu
import com.bralazo.superviser.a_admin.syncLocal
import org.junit.Assert.assertEquals
import org.junit.Test

class AUpdateActTest : AppTest() {
    @Test fun refreshesLocalStoresAndProducts() {
        syncLocal()
        val db = localDb
        assertEquals(count("select count(*) from satis_nok"), db.satisDao().getAllSatisNokList().size)
        assertEquals(count("select count(*) from products"), db.productDao().getAll().size)
        // Index 1 holding the second store shows that the local list keeps id order.
        assertEquals("Watsons Nişantaşı", db.satisDao().getAllSatisNokList()[1].name)
    }

    @Test fun emptyListsAndStoppedServer() {
        val a = fromAdminMenu<AUpdateAct>(R.id.cw_act_admin_update)
        // The tables are emptied after the screen is open, so only the card clicks see the empty
        // state.
        exec("delete from rut; delete from satis_nok; delete from products")
        click(a, R.id.cw_act_aupdate_satis_nok)
        await { toast() == "Satış Noktaları Liste Boş" }
        click(a, R.id.cw_act_aupdate_magazalar)
        await { toast() == "Markalar Liste Boş" }
        server.stop()
        click(a, R.id.cw_act_aupdate_satis_nok)
        await { toast() == "Satış Noktaları Bağlantı Başarısız" }
        click(a, R.id.cw_act_aupdate_magazalar)
        await { toast() == "Güncelleme Bağlantı Başarısız" }
        // The failed fetches leave no stores in the local table.
        assertEquals(0, localDb.satisDao().getAllSatisNokList().size)
    }
}
