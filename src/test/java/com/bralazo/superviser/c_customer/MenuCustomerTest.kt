/*
 * Checks the customer main menu: every card starts its screen, logout clears the saved user and
 * shows the login activity, the store link starts a view intent, and opening the menu writes one
 * tracking row. menu sets a device id, signs in as the customer and opens the menu, so each test
 * starts signed in.
 */
package com.bralazo.superviser.c_customer

import android.provider.Settings
import android.content.Intent
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_act.MainActivity
import com.bralazo.superviser.c_bildiri.CBildirimler
import com.bralazo.superviser.c_istatistic.CStatisticAct
import com.bralazo.superviser.c_kontrol.CKontrolAct
import com.bralazo.superviser.c_profile.ProfileCustomer
import com.bralazo.superviser.c_raporlar.RaporCustomer
import com.bralazo.superviser.c_urunlerim.CProductsAct
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuCustomerTest : AppTest() {
    private fun menu(): MenuCustomer {
        // The tracking test reads this value back as device_id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "cihaz1") // null under Robolectric
        signIn("musteri")
        return open()
    }

    @Test fun everyCardOpensItsScreen() {
        val a = menu()
        // next with a class checks that clicking the card started that activity, and the loop
        // covers all six cards.
        for ((id, s) in listOf(R.id.cw_act_menu_customer_fast_check to CKontrolAct::class, R.id.cw_act_menu_cus_bildr to CBildirimler::class,
                R.id.cw_act_menu_customer_istatistic to CStatisticAct::class, R.id.cw_act_menu_customer_products to CProductsAct::class,
                R.id.cw_act_menu_customer_profile to ProfileCustomer::class, R.id.cw_act_menu_customer_raporlar to RaporCustomer::class)) next(a, s.java, id)
    }

    @Test fun signOutShowsTheLoginForm() {
        val a = menu()
        click(a, R.id.img_act_customer_logout)
        assertNull(SharedPrefsJava.getInstance(app)!!.userOBJ)
        // The login activity must stay open rather than finish at once.
        assertFalse(next<MainActivity>(a).isFinishing)
    }

    @Test fun storeLinkStartsItsViewIntent() {
        val a = menu()
        click(a, R.id.act_menu_customer_google)
        val next = shadowOf(a).nextStartedActivity
        // Only the intent's action and data are checked, so any app able to handle the view can
        // open it.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.bralazo.superviser&hl=tr&gl=US", next.dataString)
    }

    @Test fun openingIsRecorded() {
        menu()
        // The insert is awaited because it may complete after the menu opens. A count of one means
        // a single row per opening.
        await { count("select count(*) from customer_track") == 1 }
        val r = rows("select * from customer_track").single()
        // Five columns are compared as one list, so a mismatch shows all of them together.
        assertEquals(listOf(4, "musteri", "UNIVITA", 1, "cihaz1"), listOf(r["user_id"], r["user_name"], r["brand"], r["type"], r["device_id"]))
    }
}
