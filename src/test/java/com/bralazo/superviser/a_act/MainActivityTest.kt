package com.bralazo.superviser.a_act

import android.widget.EditText
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {
    private fun login(ad: String, sifre: String): MainActivity {
        val a = open<MainActivity>()
        a.findViewById<EditText>(R.id.et_act_loginmenu_kullanici_adi).setText(ad)
        a.findViewById<EditText>(R.id.et_act_loginmenu_password).setText(sifre)
        click(a, R.id.cw_act_act_login_menu_giris_yap)
        return a
    }

    @Test fun staffSignInOpensPersonelMenu() {
        assertEquals(1, count("select count(*) from users where ad = ?", "personel"))
        val a = login("personel", "1234")
        await { a.isFinishing }
        assertEquals(PersonelAct::class.java.name, started(a))
        assertEquals("personel", SharedPrefsJava.getInstance(app)!!.userOBJ.ad)
    }
}
