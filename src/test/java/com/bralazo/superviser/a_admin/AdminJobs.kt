package com.bralazo.superviser.a_admin

import android.app.Activity
import android.os.Looper
import android.widget.Spinner
import androidx.room.Room
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_update.AUpdateAct
import com.bralazo.superviser.db_room.AppDatabase
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

// Helpers for the tests of the admin's jobs (not tests themselves).

/** Opens the screen [a] started last, which must be [T]. */
inline fun <reified T : Activity> AppTest.next(a: Activity): T {
    val i = shadowOf(a).nextStartedActivity
    assertEquals(T::class.java.name, i.component!!.className)
    return open(i)
}

/** Signs in the admin, taps [card] on AdminMenuAct and opens the screen it starts, which must be [T]. */
inline fun <reified T : Activity> AppTest.fromAdminMenu(card: Int): T {
    signIn("admin")
    return next(open<AdminMenuAct>().also { click(it, card) })
}

/** The app's local Room database. */
fun AppTest.localDb(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "supervisor").allowMainThreadQueries().build()

/** Refreshes the local stores and products as the admin does on AUpdateAct. */
fun AppTest.syncLocal() {
    val a = fromAdminMenu<AUpdateAct>(R.id.cw_act_admin_update)
    click(a, R.id.cw_act_aupdate_satis_nok)
    await { toast() == "Bölgeler Kaydedildi" }
    click(a, R.id.cw_act_aupdate_magazalar)
    await { toast() == "Markalar Kaydedildi" }
}

/** Runs [sql] on the stand-in's database. */
fun AppTest.exec(sql: String) = server.db().use { it.createStatement().execute(sql) }

/**
 * Picks [item] in [s] as a person does. Robolectric's own spinner selection calls the listener at once with
 * no view, which the app's Kotlin listeners (non-null `view`) refuse; the real one fires on the next layout.
 */
fun select(s: Spinner, item: String) {
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    try {
        s.setSelection((0 until s.adapter.count).first { s.adapter.getItem(it) == item })
    } finally {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
    shadowOf(Looper.getMainLooper()).idle()
}
