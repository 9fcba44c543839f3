/*
 * Checks that a customer sees their notifications and can open one in detail. A different sign-in
 * is shown no notifications and gets the empty toast instead.
 */
package com.bralazo.superviser.c_bildiri

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CBildirimlerTest : AppTest() {
    @Test fun brandNotificationToDetail() {
        signIn("musteri")
        val a = open<CBildirimler>()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_cbildirim)
        await { rv.adapter?.itemCount == 2 }
        // Row 1 is the second notification. Its message, store and date must fill the detail
        // screen.
        tap(rv, 1)
        val d = next<CBildirimDetail>(a)
        assertEquals("Raf etiketi eksik, fiyat görünmüyor.", d.findViewById<TextView>(R.id.tv_act_cbil_detail_msg).text)
        assertEquals("Migros Beşiktaş", d.findViewById<TextView>(R.id.tv_act_cbil_detail_sta_name).text)
        assertEquals("2026-01-05", d.findViewById<TextView>(R.id.tv_act_cbil_detail_date).text)
    }

    @Test fun managementOnlyNotificationsAreHidden() {
        signIn("rebul")
        open<CBildirimler>()
        await { toast() == app.getString(R.string.msg_customer_bildiri_bos) }
    }
}
