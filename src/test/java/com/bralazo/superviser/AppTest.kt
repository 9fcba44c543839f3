package com.bralazo.superviser

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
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
        val row = server.db().prepareStatement("select * from users where ad = ?").run {
            setString(1, ad); executeQuery()
        }
        row.next()
        val map = (1..row.metaData.columnCount).associate { row.metaData.getColumnLabel(it).lowercase() to row.getObject(it) }
        val user = Gson().fromJson(Gson().toJson(map), UserRDataList::class.java)
        SharedPrefsJava.getInstance(app)!!.setUserOBJ(user)
        return user
    }

    inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** The activity [a] started last, as its class name. */
    fun started(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    fun count(sql: String, vararg args: Any): Int = server.db().prepareStatement(sql).run {
        args.forEachIndexed { i, v -> setObject(i + 1, v) }
        executeQuery().let { it.next(); it.getInt(1) }
    }
}
