package com.bralazo.superviser

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralazo.superviser.a_act.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: opens the app's start under Robolectric against the server at -Dsuperviser.baseUrl and
 * prints the texts of the opened screen (see README). The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test fun launch() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Screen ${a.javaClass.simpleName}:")
        fun show(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotBlank()) println("  " + v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) show(v.getChildAt(i))
        }
        show(a.window.decorView)
    }
}
