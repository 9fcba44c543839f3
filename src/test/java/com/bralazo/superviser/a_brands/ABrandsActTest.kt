/*
 * Drives the admin brand screens: the brand list is opened from the admin menu, and the add-brand
 * and add-product screens are reached from it with next. Text fields are filled and save cards
 * clicked on each screen. Each test checks the result in up to three places: the toast text, rows
 * from SQL queries, and the local Room tables read through localDb. Some tests empty a table or
 * stop the server part-way through, so a later click takes the refusal or failure path.
 */
package com.bralazo.superviser.a_brands

import android.widget.EditText
import android.widget.ListView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.fromAdminMenu
import com.bralazo.superviser.a_admin.syncLocal
import com.bralazo.superviser.a_network.NetworkAct
import com.bralazo.superviser.db_room.prdct.Product
import org.junit.Assert.assertEquals
import org.junit.Test

class ABrandsActTest : AppTest() {
    /**
     * Every brand test starts here, so syncLocal always runs before the brand list screen opens.
     */
    private fun brands(): ABrandsAct {
        syncLocal()
        return fromAdminMenu(R.id.cw_act_admin_brand)
    }

    private fun addBrand(name: String): AAddBrand {
        val b = brands()
        val a = next<AAddBrand>(b, R.id.cw_act_abrands_marka)
        a.findViewById<EditText>(R.id.et_act_aadd_brand_name).setText(name)
        return a
    }

    @Test fun browsesProductsByBrand() {
        val a = brands()
        select(a.findViewById(R.id.spinner_act_abrand), "REBUL")
        val lv = a.findViewById<ListView>(R.id.lv_act_abrand)
        // The expected names are ordered by id, so the list must keep the products in that order
        // and not sort them by name.
        assertEquals(rows("select name from products where brand = 'REBUL' order by id").map { it["name"] },
            items(lv) { p: Product -> p.name })
    }

    @Test fun addsBrand() {
        val a = addBrand("Yeni Marka")
        // This toast carries 22, so the screen has its next brand id before the save click, and
        // the row checked below must get brand_id 22.
        await { toast() == "Servis Çalışıyor 22" }
        click(a, R.id.cw_acti_aadd_brand)
        await { a.isFinishing }
        assertEquals("Marka Kaydedildi", toast())
        // After saving, the add screen must hand back to the brand list, not to some other
        // activity.
        assertEquals(ABrandsAct::class.java.name, started(a))
        assertEquals(mapOf("brand_id" to 22, "company_id" to 1, "active" to 1), rows("select brand_id, company_id, active from brands where name = 'Yeni Marka'").single())
        // The local copy is polled with await rather than asserted, because it may land after the
        // screen has finished.
        await { localDb.brand().getBrandByName("Yeni Marka") != null }
    }

    @Test fun addsFirstBrandAndRefusesWithoutNextId() {
        // With brands emptied, the next-id lookup fails and the first toast reports this. Saving
        // still works, and the first brand gets brand_id 1.
        exec("delete from brands")
        val a = addBrand("Yeni Marka")
        await { toast() == "Admin Markalar Alınamadı" }
        click(a, R.id.cw_acti_aadd_brand)
        await { a.isFinishing }
        assertEquals(1, rows("select brand_id from brands where name = 'Yeni Marka'").single()["brand_id"])
        // Once serverErrors is on, a second save is refused with a toast that shows id 0.
        serverErrors()
        val b = open<AAddBrand>()
        b.findViewById<EditText>(R.id.et_act_aadd_brand_name).setText("Başka Marka")
        click(b, R.id.cw_acti_aadd_brand)
        assertEquals("NextBrand İd 0 ", toast())
    }

    @Test fun addsProduct() {
        click(fromAdminMenu<NetworkAct>(R.id.cw_act_admin_network), R.id.cw_act_network_refresh)
        // The network refresh fills the local brand table first, and 21 rows must be there before
        // the product screen opens.
        await { localDb.brand().getAllBrand().size == 21 }
        val b = brands()
        val a = next<AAddproduct>(b, R.id.cw_act_abrands_urun)
        select(a.findViewById(R.id.spinner_act_aadd_productbrand), "BEEO")
        a.findViewById<EditText>(R.id.et_act_a_aadd_product_name).setText("BEEO Bal 250 g")
        click(a, R.id.cw_act_a_aadd_product)
        await { toast() == "Ürün Kaydedildi" }
        assertEquals(mapOf("brand" to "BEEO", "brand_id" to 2, "active" to 1, "company_id" to 1),
            rows("select brand, brand_id, active, company_id from products where name = 'BEEO Bal 250 g'").single())
        // Repeating the same save with the server stopped takes the connection-failure path
        // instead of inserting a second product.
        server.stop()
        click(a, R.id.cw_act_a_aadd_product)
        await { toast() == "Ürün Kayıt Bağlantı Başarısız" }
    }
}
