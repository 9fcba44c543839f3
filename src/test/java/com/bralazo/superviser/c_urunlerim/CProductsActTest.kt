/*
 * Checks that refreshing the product list keeps a brand's products on the device. After a
 * successful refresh the server is stopped, and a newly opened screen still shows the three
 * product names. A failed refresh there toasts the connection error yet leaves the three rows in
 * place.
 */
package com.bralazo.superviser.c_urunlerim

import android.widget.ListView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CProductsActTest : AppTest() {
    @Test fun refreshCachesBrandProductsAndKeepsThemWhenOffline() {
        signIn("musteri")
        val a = open<CProductsAct>()
        click(a, R.id.cwActCustomerRefresh)
        await { toast() == "Ürünler Güncellendi" }
        server.stop()
        val b = open<CProductsAct>()
        // Rows are read by building each view through adapter.getView, since the list is not laid
        // out in this test.
        val lv = b.findViewById<ListView>(R.id.lv_act_cproduct)
        assertEquals(listOf("UNIVITA C Vitamini 1000 mg", "UNIVITA Magnezyum 60 Tablet", "UNIVITA Omega 3 Balık Yağı"),
            (0 until lv.adapter.count).map { lv.adapter.getView(it, null, lv).findViewById<TextView>(R.id.tv_item_name_row_name).text.toString() })
        click(b, R.id.cwActCustomerRefresh)
        await { toast() == app.getString(R.string.msg_conection_error_customer_brand) }
        assertEquals(3, lv.adapter.count)
    }
}
