package com.bralazo.superviser.a_admin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralazo.superviser.AppTest
import org.junit.Before

/** The admin's jobs: signed in as the stand-in's admin, walking the app's screens. */
abstract class AdminTest : AppTest() {
    @Before fun admin() { signIn("admin") }

    /** Whether a shown view of [a] has [text]. */
    fun shows(a: Activity, text: String): Boolean {
        fun has(v: View): Boolean = v.isShown && (v is TextView && v.text.contains(text) ||
                v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        return has(a.window.decorView)
    }
}
