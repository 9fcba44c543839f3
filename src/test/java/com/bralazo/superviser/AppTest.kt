package com.bralazo.superviser

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.stub.StubServer
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.ApiClient
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.sql.PreparedStatement
import java.time.Duration

/** Starts the server's stand-in for each test and points the app's ApiClient at it. Screens lay out with
 * real text measuring, so a row squeezed out of sight can't be tapped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before fun startServer() {
        server = StubServer.start(0)
        System.setProperty("superviser.baseUrl", server.url())
        ApiClient.retrofit_2 = null
    }

    @After fun stopServer() = server.stop()

    /** Points the app at a path the stand-in does not serve, so each call gets a 404 and no body. */
    fun serverErrors() {
        System.setProperty("superviser.baseUrl", server.url() + "none/")
        ApiClient.retrofit_2 = null
    }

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
    fun rows(sql: String, vararg args: Any): List<Map<String, Any?>> = prepared(sql, args) { s ->
        val r = s.executeQuery()
        val out = ArrayList<Map<String, Any?>>()
        while (r.next()) out += (1..r.metaData.columnCount).associate { r.metaData.getColumnLabel(it).lowercase() to r.getObject(it) }
        out
    }

    /** Runs [sql] with [args] on the stand-in's database. */
    fun exec(sql: String, vararg args: Any) = prepared(sql, args) { it.executeUpdate() }

    private fun <R> prepared(sql: String, args: Array<out Any>, run: (PreparedStatement) -> R): R = server.db().use { c ->
        run(c.prepareStatement(sql).apply { args.forEachIndexed { i, v -> setObject(i + 1, v) } })
    }

    /** Moves the stand-in's visits [uniq] to today. */
    fun today(vararg uniq: Long) = uniq.forEach { exec("update ziyaret set date = ? where uniq = ?", Util.getInstance(app).yearMonthDay, it) }

    /** The app's local database, as its screens build it. */
    val localDb: AppDatabase by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "supervisor").allowMainThreadQueries().build() }

    inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** The screen [a] starts (after a click on [id]), which must be [c], opened. */
    fun <T : Activity> next(a: Activity, c: Class<out T>, id: Int = 0): T {
        if (id != 0) click(a, id)
        val i = shadowOf(a).nextStartedActivity
        assertEquals(c.name, i?.component?.className)
        return Robolectric.buildActivity(c, i).setup().get()
    }

    inline fun <reified T : Activity> next(a: Activity, id: Int = 0): T = next(a, T::class.java, id)

    /** Picks [item] in [s] as a person does: the listener gets the row's view (Robolectric's one-argument
     * setSelection calls it with none, which the app's Kotlin listeners refuse). */
    fun select(s: Spinner, item: String) {
        shadowOf(Looper.getMainLooper()).idle()
        s.setSelection((0 until s.count).first { s.getItemAtPosition(it) == item }, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [y]-[m]-[d] in the date picker the click on [id] opens (its button acts through the looper). */
    fun date(a: Activity, id: Int, y: Int, m: Int, d: Int) {
        click(a, id)
        val p = ShadowDialog.getLatestDialog() as DatePickerDialog
        p.updateDate(y, m - 1, d)
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The items of [lv]'s adapter, each through [f]. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> items(lv: ListView, f: (T) -> R): List<R> = (0 until lv.adapter.count).map { f(lv.adapter.getItem(it) as T) }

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
