package com.bralazo.superviser

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bralazo.superviser.stub.StubServer
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.ApiClient
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the server's stand-in for each test and points the app's ApiClient at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before fun startServer() {
        server = StubServer.start(0)
        System.setProperty("superviser.baseUrl", server.url())
        ApiClient.retrofit_2 = null
    }

    @After fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds: retrofit posts its callbacks there from its own thread. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Stores the stand-in's user [ad] as the signed-in user, as MainActivity does. */
    fun signIn(ad: String): UserRDataList {
        val map = rows("select * from users where ad = ?", ad).single()
        val user = Gson().fromJson(Gson().toJson(map), UserRDataList::class.java)
        SharedPrefsJava.getInstance(app)!!.setUserOBJ(user)
        return user
    }

    /** The stand-in's rows for [sql], each as column (lower case) to value. */
    fun rows(sql: String, vararg args: Any): List<Map<String, Any?>> = server.db().use { c ->
        val r = c.prepareStatement(sql).apply { args.forEachIndexed { i, v -> setObject(i + 1, v) } }.executeQuery()
        val out = ArrayList<Map<String, Any?>>()
        while (r.next()) out += (1..r.metaData.columnCount).associate { r.metaData.getColumnLabel(it).lowercase() to r.getObject(it) }
        out
    }

    inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** The activity [a] started last, as its class name. */
    fun started(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    fun count(sql: String, vararg args: Any): Int = (rows(sql, *args).single().values.single() as Number).toInt()

    /** Taps (or long-presses) row [pos] of [rv] with real touch events, as RecycleVListener reads them. */
    fun tap(rv: RecyclerView, pos: Int, long: Boolean = false) {
        await { rv.layoutManager?.findViewByPosition(pos) != null }
        val row = rv.layoutManager!!.findViewByPosition(pos)!!
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
