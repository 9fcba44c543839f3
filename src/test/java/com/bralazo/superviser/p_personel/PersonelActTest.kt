/*
 * Tests PersonelAct, the staff home screen. Each side-menu entry should start its screen, entry 7
 * signs the user out to the login screen, and the store icon starts a view intent. item opens the
 * side menu only when its list has no adapter yet, then clicks the entry through a row view that
 * is not attached. screens maps each menu position to its expected activity and holds null at 7,
 * the sign-out entry.
 */
package com.bralazo.superviser.p_personel

import android.content.Intent
import android.widget.ListView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_act.MainActivity
import com.bralazo.superviser.p_guncelle.GuncellePersAct
import com.bralazo.superviser.p_hata.PHataAct
import com.bralazo.superviser.p_img_quality.PImageQuality
import com.bralazo.superviser.p_local_kayit.LocalKayitlarAct
import com.bralazo.superviser.p_markalar.MarkalarAct
import com.bralazo.superviser.p_profile.PProfileAct
import com.bralazo.superviser.p_raporlar.PRaporlarAct
import com.bralazo.superviser.p_satisnoktlari.SatisNoktalariAct
import com.bralazo.superviser.p_setting.PAyarlarAct
import com.bralazo.superviser.p_ziyaret.ZiyaretBaslatAct
import com.bralazo.superviser.util.SharedPrefsJava
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PersonelActTest : AppTest() {
    /** Taps side menu item [pos] (the menu opened by the left icon). */
    private fun item(a: PersonelAct, pos: Int) {
        val lv = a.findViewById<ListView>(R.id.listview_act_personel_left)
        // The adapter appears once the left icon opens the menu, and later taps reuse it without
        // clicking the icon again.
        if (lv.adapter == null) click(a, R.id.img_act_personel_l)
        // The position is also passed as the row id.
        lv.performItemClick(lv.adapter.getView(pos, null, lv), pos, pos.toLong())
    }

    @Test fun everyMenuItemOpensItsScreen() {
        signIn("personel")
        val a = open<PersonelAct>()
        val screens = listOf(PProfileAct::class, GuncellePersAct::class, PHataAct::class, MarkalarAct::class,
            SatisNoktalariAct::class, PRaporlarAct::class, LocalKayitlarAct::class, null, PImageQuality::class, PAyarlarAct::class)
        // The right icon is checked first and starts ZiyaretBaslatAct.
        next<ZiyaretBaslatAct>(a, R.id.img_act_personel_r)
        screens.forEachIndexed { pos, s ->
            if (s == null) return@forEachIndexed
            item(a, pos)
            next(a, s.java)
        }
    }

    @Test fun signOutShowsTheLoginForm() {
        signIn("personel")
        val a = open<PersonelAct>()
        item(a, 7)
        // Sign-out clears the cached user object.
        assertNull(SharedPrefsJava.getInstance(app)!!.userOBJ)
        assertFalse(next<MainActivity>(a).isFinishing)
    }

    @Test fun storeLinkStartsItsViewIntent() {
        signIn("personel")
        val a = open<PersonelAct>()
        click(a, R.id.img_act_personel_google)
        val next = shadowOf(a).nextStartedActivity
        // The store icon starts a view intent whose data is the app's store page.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.bralazo.superviser&hl=tr&gl=US", next.dataString)
    }
}
