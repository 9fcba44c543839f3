/*
 * Drives the login screen against the test server. The login helper fills the name and password
 * fields and clicks the sign-in card. Each test then waits on the main looper for a toast or for
 * the screen to finish. The tests check that each of the three user types reaches its own menu and
 * is stored, and that a wrong password, an HTTP error or no server keeps the form open. They also
 * check that an empty field only animates its icon and that a stored user skips the form.
 */
package com.bralazo.superviser.a_act

import android.view.View
import android.widget.EditText
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    private val prefs get() = SharedPrefsJava.getInstance(app)!!

    private fun login(ad: String, sifre: String): MainActivity {
        val a = open<MainActivity>()
        a.findViewById<EditText>(R.id.et_act_loginmenu_kullanici_adi).setText(ad)
        a.findViewById<EditText>(R.id.et_act_loginmenu_password).setText(sifre)
        click(a, R.id.cw_act_act_login_menu_giris_yap)
        return a
    }

    @Test fun signInOpensTheMenuOfEachType() {
        for ((ad, menu) in listOf("personel" to PersonelAct::class, "admin" to AdminMenuAct::class, "musteri" to MenuCustomer::class)) {
            // Clearing the stored user first matters: a user left over from the previous round
            // would make MainActivity skip the form, as storedUserSkipsTheForm shows.
            prefs.removeLocalUser()
            val a = login(ad, "1234")
            // Waiting for isFinishing lets the login reply be handled on the main looper before
            // the started menu and the stored user are checked.
            await { a.isFinishing }
            assertEquals(menu.java.name, started(a))
            assertEquals(ad, prefs.userOBJ.ad)
            assertEquals("Kullanıcı bilgileri Kaydedildi", toast())
        }
    }

    @Test fun wrongPairIsRefused() {
        val a = login("personel", "4321")
        await { toast() != null }
        assertEquals("Kullanıcı bilgileri hatalı", toast())
        assertFalse(a.isFinishing)
        assertNull(prefs.userOBJ)
    }

    @Test fun httpErrorIsAFailedConnection() {
        // serverErrors makes every call get a 404 with no body, which the screen reports with the
        // same toast as no server at all.
        serverErrors()
        val a = login("personel", "1234")
        await { toast() != null }
        assertEquals("Login Bağlantı Başarısız", toast())
        assertFalse(a.isFinishing)
    }

    @Test fun emptyFieldOnlyBouncesItsIcon() {
        // No await is needed here: the empty field is caught before any call, so the animation is
        // already set when login returns.
        val a = login("", "1234")
        assertNotNull(a.findViewById<View>(R.id.img_act_login_menu_kullanici_adi).animation)
        // Only the empty field's icon animates; the filled password's icon stays still.
        assertNull(a.findViewById<View>(R.id.img_act_login_menu_password).animation)
        val b = login("personel", "")
        assertNotNull(b.findViewById<View>(R.id.img_act_login_menu_password).animation)
        assertNull(toast())
        assertFalse(a.isFinishing || b.isFinishing)
    }

    @Test fun storedUserSkipsTheForm() {
        signIn("admin")
        val a = open<MainActivity>()
        assertTrue(a.isFinishing)
        assertEquals(AdminMenuAct::class.java.name, started(a))
    }

    @Test fun noServerShowsConnectionError() {
        // Stopping the server makes the connection itself fail, unlike the 404 case above, yet the
        // toast is the same.
        server.stop()
        val a = login("personel", "1234")
        await { toast() != null }
        assertEquals("Login Bağlantı Başarısız", toast())
        assertFalse(a.isFinishing)
    }
}
