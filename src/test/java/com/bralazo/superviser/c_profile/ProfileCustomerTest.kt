/*
 * Tests the customer profile form. A changed address is written to the users table and to the
 * cached user object, while the birth date stays as loaded. A name or password that is too short
 * is refused with a toast and nothing is saved. field only looks up an EditText of the open form.
 */
package com.bralazo.superviser.c_profile

import android.widget.EditText
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileCustomerTest : AppTest() {
    private fun field(a: ProfileCustomer, id: Int) = a.findViewById<EditText>(id)

    @Test fun updateSavesAddressApartFromBirthDate() {
        signIn("musteri")
        val a = open<ProfileCustomer>()
        assertEquals("1988-06-30", field(a, R.id.et_act_pprofile_customer_birth).text.toString())
        val adres = field(a, R.id.et_act_pprofile_customer_adress)
        assertEquals("Ataşehir, İstanbul", adres.text.toString())
        adres.setText("Kadıköy, İstanbul")
        click(a, R.id.cw_acti_profile_customer_guncelle)
        await { toast() == "Bilgiler Güncellendi" }
        // Reading both columns from one row shows the address update left the birth value as it
        // was loaded.
        assertEquals(mapOf("adres" to "Kadıköy, İstanbul", "birth" to "1988-06-30"), rows("select adres, birth from users where ad = 'musteri'").single())
        assertEquals("Kadıköy, İstanbul", SharedPrefsJava.getInstance(app).userOBJ.adres)
    }

    @Test fun shortNameOrPasswordIsRefused() {
        signIn("musteri")
        val a = open<ProfileCustomer>()
        field(a, R.id.et_act_pprofile_customer_ad).setText("abc")
        click(a, R.id.cw_acti_profile_customer_guncelle)
        // No await here, because the length checks toast at once, before any server round trip.
        assertEquals("İsim kısa", toast())
        field(a, R.id.et_act_pprofile_customer_ad).setText("musteri")
        field(a, R.id.et_act_pprofile_customer_pass).setText("123")
        click(a, R.id.cw_acti_profile_customer_guncelle)
        assertEquals("Şifre Kısa", toast())
        // The stored password is still the seeded one, so neither refused click reached the
        // database.
        assertEquals("1234", rows("select sifre from users where ad = 'musteri'").single()["sifre"])
    }
}
