/*
 * Checks the reference-data screen: after a refresh, each tab card fills the one shared ListView
 * with its kind of item. The names shown must match the matching table in id order. shown clicks a
 * tab and maps the listed items through the given name function.
 */
package com.bralazo.superviser.a_network

import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Brand
import com.bralazo.superviser.a_admin.fromAdminMenu
import com.bralazo.superviser.model_web.NMagDataItem
import com.bralazo.superviser.model_web.NRegionDataItem
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkActTest : AppTest() {
    private fun <T> shown(a: NetworkAct, tab: Int, name: (T) -> String?): List<String?> {
        click(a, tab)
        return items(a.findViewById(R.id.lv_act_network), name)
    }

    @Test fun refreshesAndBrowsesReferenceData() {
        val a = fromAdminMenu<NetworkAct>(R.id.cw_act_admin_network)
        click(a, R.id.cw_act_network_refresh)
        // Waits until the local brand count equals the brands table, so the refresh is done before
        // any tab is read.
        await { localDb.brand().getAllBrand().size == count("select count(*) from brands") }
        assertEquals(rows("select name from regions order by id").map { it["name"] }, shown<NRegionDataItem>(a, R.id.cw_act_network_region) { it.name })
        assertEquals(rows("select ad from mag_gr order by id").map { it["ad"] }, shown<NMagDataItem>(a, R.id.cw_act_network_satisNok) { it.ad })
        // Brands are read last, from the same ListView the two earlier tabs filled, so each click
        // must replace the items.
        assertEquals(rows("select name from brands order by id").map { it["name"] }, shown<Brand>(a, R.id.cw_act_network_brand) { it.name })
    }
}
