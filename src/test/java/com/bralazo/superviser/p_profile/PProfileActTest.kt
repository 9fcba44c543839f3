/*
 * Tests the staff profile form opened from menu entry 0. A changed phone number is saved, together
 * with the loaded address, to the users row and to the cached user object. A too-short name is
 * refused locally. A later save with the server stopped toasts the connection failure.
 */
package com.bralazo.superviser.p_profile

import android.widget.EditText
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.p_guncelle.menu
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Test

class PProfileActTest : AppTest() {
    private fun field(a: PProfileAct, id: Int) = a.findViewById<EditText>(id)

    @Test fun updateSendsEveryField() {
        val a = open<PProfileAct>(menu(0))
        assertEquals("Beşiktaş, İstanbul", field(a, R.id.et_act_pprofile_adress).text.toString())
        field(a, R.id.et_act_pprofile_tel).setText("05329998877")
        click(a, R.id.cw_acti_profile_guncelle)
        await { toast() == "Bilgiler Güncellendi" }
        // The address column still holds the loaded value, so the update sends the unchanged
        // fields as well.
        assertEquals(mapOf("tel" to "05329998877", "adres" to "Beşiktaş, İstanbul"), rows("select tel, adres from users where id = 1").single())
        assertEquals("05329998877", SharedPrefsJava.getInstance(app)!!.userOBJ.tel)
    }

    @Test fun shortNameIsRefusedAndNoServerReported() {
        val a = open<PProfileAct>(menu(0))
        field(a, R.id.et_act_pprofile_ad).setText("abc")
        click(a, R.id.cw_acti_profile_guncelle)
        assertEquals("En az 4 Karakter", toast())
        server.stop()
        // The name is set back to a valid one after the server stops, so the request is actually
        // sent and fails.
        field(a, R.id.et_act_pprofile_ad).setText("personel")
        click(a, R.id.cw_acti_profile_guncelle)
        await { toast() == "Profil Güncelleme Bağlantı Başarısız" }
    }
}
