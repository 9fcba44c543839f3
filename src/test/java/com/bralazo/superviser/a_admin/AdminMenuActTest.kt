/*
 * Opens AdminMenuAct as the signed-in admin and checks four things: its cards, sign-out, the
 * record the menu sends when it opens, and the message when the server is down. The menu helper
 * sets a device id, signs in and, when asked, stops the server before opening the screen. That
 * order matters because the record is sent while the screen is being created.
 */
package com.bralazo.superviser.a_admin

import android.provider.Settings
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_act.MainActivity
import com.bralazo.superviser.a_bildiri.ABildiriAct
import com.bralazo.superviser.a_brands.ABrandsAct
import com.bralazo.superviser.a_gunluk_rapor.GunlukRaporAct
import com.bralazo.superviser.a_istatistic.AStatisticAct
import com.bralazo.superviser.a_magazalar.AMagazalarAct
import com.bralazo.superviser.a_network.NetworkAct
import com.bralazo.superviser.a_rut.ARutAct
import com.bralazo.superviser.a_team.TeamAct
import com.bralazo.superviser.a_update.AUpdateAct
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class AdminMenuActTest : AppTest() {
    private fun menu(offline: Boolean = false): AdminMenuAct {
        // The id must be set before the screen opens, since openingIsRecorded expects it in the
        // device_id column.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "cihaz1") // null under Robolectric
        signIn("admin")
        // Stopping the server before open makes the menu's first call fail, which produces the
        // toast checked in noServerShowsConnectionError.
        if (offline) server.stop()
        return open()
    }

    @Test fun everyCardOpensItsScreen() {
        val a = menu()
        // For each pair, next clicks the card and asserts that the started screen's class name
        // matches exactly; all clicks run in turn on the one menu.
        for ((id, s) in listOf(R.id.cw_act_admin_gunluk_raporlar to GunlukRaporAct::class, R.id.cw_act_admin_bildiri to ABildiriAct::class,
                R.id.cw_act_admin_team to TeamAct::class, R.id.cw_act_admin_update to AUpdateAct::class,
                R.id.cw_act_admin_network to NetworkAct::class, R.id.cw_act_admin_magazalar to AMagazalarAct::class,
                R.id.cw_act_admin_rutlar to ARutAct::class, R.id.cw_act_admin_istatistik to AStatisticAct::class,
                R.id.cw_act_admin_brand to ABrandsAct::class)) next(a, s.java, id)
    }

    @Test fun signOutShowsTheLoginForm() {
        val a = menu()
        click(a, R.id.img_act_admin_logout)
        // Sign-out clears the stored user at once, so the MainActivity it starts shows the form
        // instead of finishing.
        assertNull(SharedPrefsJava.getInstance(app)!!.userOBJ)
        assertFalse(next<MainActivity>(a).isFinishing)
    }

    @Test fun openingIsRecorded() {
        menu()
        // The record reaches the server's table after the screen opens, so the count is polled
        // until exactly one row exists.
        await { count("select count(*) from customer_track") == 1 }
        val r = rows("select * from customer_track").single()
        // The expected row holds the admin's user id 3, name admin, today's date as yyyy-MM-dd,
        // company 1, type 1 and the device id set in the menu helper.
        assertEquals(listOf(3, "admin", Util.getInstance(app).yearMonthDay, 1, 1, "cihaz1"),
            listOf(r["user_id"], r["user_name"], r["date"], r["company_id"], r["type"], r["device_id"]))
    }

    @Test fun noServerShowsConnectionError() {
        menu(offline = true)
        await { toast() != null }
        assertEquals("Bağlantı Başarısız", toast())
    }
}
