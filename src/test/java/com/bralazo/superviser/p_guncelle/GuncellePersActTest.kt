/*
 * Holds shared helpers for the staff-side tests and tests the staff sync screen. menu signs in as
 * personel and returns the intent a side-menu entry starts. row clicks a ListView item through a
 * newly built row view. sync opens the sync screen from menu entry 1 and awaits both the brand
 * toast and a filled local store table. PHataActTest and MarkalarActTest call sync before screens
 * that read those tables. The tests here check region sync, route sync and the error path: an
 * empty route, server errors, then no server.
 */
package com.bralazo.superviser.p_guncelle

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.web_service.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signs in as "personel", opens PersonelAct's side menu and taps entry [pos]: the screen it starts. */
internal fun AppTest.menu(pos: Int): Intent {
    signIn("personel")
    val p = open<PersonelAct>()
    click(p, R.id.img_act_personel_l)
    row(p.findViewById(R.id.listview_act_personel_left), pos)
    // The intent is not launched here; callers pass it to open, so the screen starts with whatever
    // extras the menu put in it.
    return shadowOf(p).nextStartedActivity
}

/** Taps row [pos] of [lv] once its adapter is set (the row's view is made, not laid out). */
internal fun AppTest.row(lv: ListView, pos: Int) {
    await { lv.adapter != null }
    // The row view from getView is not attached to the list, so this reaches the item-click
    // listener without the list ever being laid out.
    lv.performItemClick(lv.adapter.getView(pos, null, lv), pos, 0)
}

/** Runs the staff's sync from the menu ([card]: region or route) until stores and products are stored. */
internal fun AppTest.sync(card: Int = R.id.cw_act_guncelle_per_region): GuncellePersAct {
    val a = open<GuncellePersAct>(menu(1))
    click(a, card)
    // Awaiting both conditions means callers find the toast shown and the local table filled,
    // whichever comes last.
    await { ShadowToast.showedToast("Markalar Kaydedildi") && localDb.satisDao().getAllSatisNokList().isNotEmpty() }
    return a
}

class GuncellePersActTest : AppTest() {
    private fun names(a: GuncellePersAct, card: Int, list: Int): List<Any?> {
        click(a, card)
        // Items that are SatisNok are reduced to their name, and any other item is kept as it is,
        // so the brand list below is compared by size only.
        return items(a.findViewById(list)) { x: Any? -> (x as? SatisNok)?.name ?: x }
    }

    @Test fun regionSyncStoresStoresAndProducts() {
        val a = sync()
        assertEquals(listOf("Migros Beşiktaş", "Watsons Nişantaşı", "Carrefour Süper Bakırköy"),
            names(a, R.id.cw_actguncelle_per_satis, R.id.lv_act_guncelle_satis))
        assertEquals(12, names(a, R.id.cw_actguncelle_per_markalar, R.id.lv_act_guncelle_markalar).size)
    }

    @Test fun routeSyncStoresMyRouteStores() {
        val a = sync(R.id.cw_act_guncelle_per_rut)
        // Route sync stores five stores against three for region sync, which tells the two cards
        // apart.
        assertEquals(5, names(a, R.id.cw_actguncelle_per_satis, R.id.lv_act_guncelle_satis).size)
    }

    @Test fun emptyRouteAndNoServerAreReported() {
        // Removing user 1's route rows makes the route card fail to fetch stores.
        exec("delete from rut where user_id = 1")
        val a = open<GuncellePersAct>(menu(1))
        click(a, R.id.cw_act_guncelle_per_rut)
        await { ShadowToast.showedToast("Satış Noktaları ALınamadı") }
        serverErrors()
        click(a, R.id.cw_act_guncelle_per_region)
        // After serverErrors, the region call is waited out until OkHttp's dispatcher has no
        // running call and the progress bar is gone, so the next click does not overlap a request
        // still in flight.
        val calls = ApiClient.getApiClient().client().dispatcher
        await { calls.runningCallCount == 0 }
        await { a.findViewById<View>(R.id.progres_bar_act_guncelle_per).visibility == View.GONE }
        server.stop()
        click(a, R.id.cw_act_guncelle_per_region)
        // With the server stopped, one region click reports both the store request and the brand
        // request failing.
        await { ShadowToast.showedToast("Satış Noktaları - Hata") && ShadowToast.showedToast("Markalar Connection - Error") }
        // None of the failed attempts left store rows in the local table.
        assertTrue(localDb.satisDao().getAllSatisNokList().isEmpty())
    }
}
