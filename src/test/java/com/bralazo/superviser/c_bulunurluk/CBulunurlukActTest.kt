/*
 * Checks product availability for the customer. Refreshing products caches the list, and a chosen
 * product is then shown by region, with an overall percentage and a pie chart on each row. A
 * region row opens store detail. Without the cached products, the screen asks for a refresh
 * instead.
 */
package com.bralazo.superviser.c_bulunurluk

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.c_urunlerim.CProductsAct
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Test

class CBulunurlukActTest : AppTest() {
    @Test fun productAvailabilityPerRegionToStores() {
        signIn("musteri")
        click(open<CProductsAct>(), R.id.cwActCustomerRefresh)
        await { toast() == "Ürünler Güncellendi" }
        val a = open<CBulunurlukAct>()
        select(a.findViewById(R.id.spinner_act_cbulunur_urun), "UNIVITA Magnezyum 60 Tablet")
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView_act_cbulunurluk)
        await { rv.adapter?.itemCount == 4 }
        // The percentage is read once all four region rows are present.
        assertEquals("% 50.0", a.findViewById<TextView>(R.id.tv_act_bulunurluk_yuzde).text)
        rv.scrollToPosition(3)
        await { rv.layoutManager?.findViewByPosition(3) != null }
        val row = rv.layoutManager!!.findViewByPosition(3)!!
        assertEquals("Ankara", row.findViewById<TextView>(R.id.tv_item_recyle_curun_region).text)
        // Slices read 0 and 100, so all of this region's stores fall in the second slice. The card
        // clicked below lists one such store.
        assertEquals(listOf(0f, 100f), row.findViewById<PieChart>(R.id.piechart_dahili).data.dataSet.values.map { it.value })
        tap(rv, 3)
        val d = next<CBulDetail>(a)
        assertEquals("UNIVITA Magnezyum 60 Tablet", d.findViewById<TextView>(R.id.tv_act_bul_det_urun).text)
        // The detail first opens on a list that is empty for this region, reported by toast, until
        // the card is clicked.
        await { toast() == app.getString(R.string.msg_customer_region_detail_bos) }
        click(d, R.id.cw_act_cbul_det_kapali)
        val count = d.findViewById<TextView>(R.id.tv_act_bul_det_sayi)
        await { count.text == "Mağ. Sayısı: 1" }
        val list = d.findViewById<RecyclerView>(R.id.recyclerView_act_cbul_det)
        await { list.layoutManager?.findViewByPosition(0) != null }
        assertEquals("Migros Çankaya", list.layoutManager!!.findViewByPosition(0)!!.findViewById<TextView>(R.id.tv_item_name_row_name).text)
    }

    @Test fun withoutCachedProductsAsksForRefresh() {
        signIn("musteri")
        open<CBulunurlukAct>()
        // Asserted without await, so the refusal appears as soon as the screen opens.
        assertEquals("Ana Ekran Ürünlerimden Güncelleme Yapınız", toast())
    }
}
