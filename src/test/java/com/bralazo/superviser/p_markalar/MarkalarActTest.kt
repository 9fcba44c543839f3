/*
 * Checks that the brand screen lists the picked brand's products. sync fills the local tables
 * first. The list then starts with the first brand's three products. After another brand is
 * selected, the test awaits that brand on the first row and compares the two product names.
 */
package com.bralazo.superviser.p_markalar

import android.widget.ListView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.p_guncelle.menu
import com.bralazo.superviser.p_guncelle.sync
import org.junit.Assert.assertEquals
import org.junit.Test

class MarkalarActTest : AppTest() {
    @Test fun listsProductsOfPickedBrand() {
        sync()
        val a = open<MarkalarAct>(menu(3))
        val lv = a.findViewById<ListView>(R.id.lv_act_markalar)
        await { lv.adapter?.count == 3 } // the first brand, UNIVITA
        select(a.findViewById(R.id.spinner_act_markalar_brands), "REBUL")
        await { (lv.adapter.getItem(0) as Product).brand == "REBUL" }
        assertEquals(listOf("REBUL Limon Kolonyası 250 ml", "REBUL Lavanta Kolonyası 250 ml"),
            items(lv) { p: Product -> p.name })
    }
}
