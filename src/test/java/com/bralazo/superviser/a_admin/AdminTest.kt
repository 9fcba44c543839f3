package com.bralazo.superviser.a_admin

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.bralazo.superviser.AppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The admin's jobs: signed in as the stand-in's admin, walking the app's screens. */
abstract class AdminTest : AppTest() {
    @Before fun admin() { signIn("admin") }

    /** The screen [a] starts (after a click on [id]), opened as [T]. */
    inline fun <reified T : Activity> next(a: Activity, id: Int = 0): T {
        if (id != 0) click(a, id)
        val i = shadowOf(a).nextStartedActivity
        assertEquals(T::class.java.name, i?.component?.className)
        return open(i)
    }

    /** Whether a shown view of [a] has [text]. */
    fun shows(a: Activity, text: String): Boolean {
        fun has(v: View): Boolean = v.isShown && (v is TextView && v.text.contains(text) ||
                v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        return has(a.window.decorView)
    }

    /** Picks [y]-[m]-[d] in the date picker the click on [id] opens (its button acts through the looper). */
    fun pick(a: Activity, id: Int, y: Int, m: Int, d: Int) {
        click(a, id)
        val p = ShadowDialog.getLatestDialog() as DatePickerDialog
        p.updateDate(y, m - 1, d)
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Selects [item] in the spinner [id] of [a]; its listener gets the row view (Robolectric's
     * one-argument setSelection calls it with none). */
    fun select(a: Activity, id: Int, item: String) {
        val s = a.findViewById<Spinner>(id)
        s.setSelection((0 until s.count).first { s.getItemAtPosition(it) == item }, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [sql] with [args] on the stand-in's database. */
    fun exec(sql: String, vararg args: Any) = server.db().use { c ->
        c.prepareStatement(sql).apply { args.forEachIndexed { i, v -> setObject(i + 1, v) } }.executeUpdate()
    }

    /** Moves the stand-in's visit [uniq] to today. */
    fun today(uniq: Long) = exec("update ziyaret set date = ? where uniq = ?", "${LocalDate.now()}", uniq)
}
