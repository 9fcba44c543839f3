package com.bralazo.superviser.a_update

import android.app.Activity
import androidx.room.Room
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.db_room.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Signs in the admin, taps [card] on AdminMenuAct and opens the screen it starts, which must be [T]. */
inline fun <reified T : Activity> AppTest.fromAdminMenu(card: Int): T {
    signIn("admin")
    val m = open<AdminMenuAct>()
    click(m, card)
    val next = shadowOf(m).nextStartedActivity
    assertEquals(T::class.java.name, next.component!!.className)
    return open(next)
}

/** The app's local Room database. */
fun AppTest.localDb(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "supervisor").allowMainThreadQueries().build()

/** Refreshes the local stores and products as the admin does on AUpdateAct. */
fun AppTest.syncLocal(): AUpdateAct {
    val a = fromAdminMenu<AUpdateAct>(R.id.cw_act_admin_update)
    click(a, R.id.cw_act_aupdate_satis_nok)
    await { toast() == "Bölgeler Kaydedildi" }
    click(a, R.id.cw_act_aupdate_magazalar)
    await { toast() == "Markalar Kaydedildi" }
    return a
}

class AUpdateActTest : AppTest() {
    @Test fun refreshesLocalStoresAndProducts() {
        syncLocal()
        val db = localDb()
        assertEquals(count("select count(*) from satis_nok"), db.satisDao().getAllSatisNokList().size)
        assertEquals(count("select count(*) from products"), db.productDao().getAll().size)
        assertEquals("Watsons Nişantaşı", db.satisDao().getAllSatisNokList()[1].name)
    }

    @Test fun stoppedServerGivesConnectionError() {
        val a = fromAdminMenu<AUpdateAct>(R.id.cw_act_admin_update)
        server.stop()
        click(a, R.id.cw_act_aupdate_satis_nok)
        await { toast() == "Satış Noktaları Bağlantı Başarısız" }
        click(a, R.id.cw_act_aupdate_magazalar)
        await { toast() == "Güncelleme Bağlantı Başarısız" }
        assertEquals(0, localDb().satisDao().getAllSatisNokList().size)
    }
}
