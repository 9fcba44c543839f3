package com.bralazo.superviser.a_admin

import android.app.Activity
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_update.AUpdateAct

// Helpers for the tests of the admin's jobs (not tests themselves).

/** Signs in the admin, taps [card] on AdminMenuAct and opens the screen it starts, which must be [T]. */
inline fun <reified T : Activity> AppTest.fromAdminMenu(card: Int): T {
    signIn("admin")
    return next(open<AdminMenuAct>(), card)
}

/** Refreshes the local stores and products as the admin does on AUpdateAct. */
fun AppTest.syncLocal() {
    val a = fromAdminMenu<AUpdateAct>(R.id.cw_act_admin_update)
    click(a, R.id.cw_act_aupdate_satis_nok)
    await { toast() == "Bölgeler Kaydedildi" }
    click(a, R.id.cw_act_aupdate_magazalar)
    await { toast() == "Markalar Kaydedildi" }
}
