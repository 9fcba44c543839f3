/*
 * Tests the staff notification flow. A store is picked from the notification list, a brand and
 * product are chosen, a message is sent, and the row stored in the hata table is checked. The next
 * test lists the user's sent notifications and opens one. The last covers the empty, offline and
 * failed-send toasts. The file reuses menu, row and sync from the sync tests. sync comes first in
 * the sending test so the store list and the product spinners have local data.
 */
package com.bralazo.superviser.p_hata

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.p_guncelle.menu
import com.bralazo.superviser.p_guncelle.row
import com.bralazo.superviser.p_guncelle.sync
import com.bralazo.superviser.p_personel.PersonelAct
import org.junit.Assert.assertEquals
import org.junit.Test

class PHataActTest : AppTest() {
    @Test fun sendsNotificationAboutStore() {
        sync()
        val list = open<PHataAct>(menu(2))
        row(list.findViewById(R.id.lv_act_phata), 0)
        val a = next<PHataDetail>(list)
        select(a.findViewById(R.id.spinner_act_phata_detail_brand), "REBUL")
        select(a.findViewById(R.id.spinner_act_phata_detail_product), "REBUL Lavanta Kolonyası 250 ml")
        // The stored row checked below has type 1 with this switch toggled.
        click(a, R.id.switch_act_phata_detail)
        a.findViewById<EditText>(R.id.et_act_phata_detail_msg).setText("Raf boş")
        click(a, R.id.cw_act_phata_detail_gonder)
        // Sending finishes the detail screen, so the toast and the started PersonelAct are read
        // once it is finishing.
        await { a.isFinishing }
        assertEquals("Bildiri Kaydedildi", toast())
        assertEquals(PersonelAct::class.java.name, started(a))
        // The new notification is expected as id 4. user is quoted in the query because it is a
        // reserved word in SQL.
        assertEquals(mapOf("brand" to "REBUL", "brand_id" to 11, "product" to "REBUL Lavanta Kolonyası 250 ml",
            "product_id" to 10, "user" to "personel", "user_id" to 1, "sta_name" to "Migros Beşiktaş", "sta_id" to 1,
            "msg" to "Raf boş", "type" to 1),
            rows("select brand, brand_id, product, product_id, \"user\", user_id, sta_name, sta_id, msg, type from hata where id = 4").single())
    }

    @Test fun showsMySentNotifications() {
        // This test runs without sync, since the sent list is loaded by request, as the offline
        // case below shows.
        val hata = open<PHataAct>(menu(2))
        val list = next<PBildirimlerim>(hata, R.id.cw_act_phata_bildirmlerim)
        val lv = list.findViewById<ListView>(R.id.lv_act_pblerim)
        await { lv.adapter != null }
        assertEquals(2, lv.adapter.count)
        row(lv, 0)
        val a = next<PBildirimDetail>(list)
        assertEquals(listOf("REBUL", "Rossmann Kadıköy", "2026-01-05", "Ürünler depoda bekliyor, rafa çıkarılmamış."),
            listOf(R.id.tv_act_pbil_detail_brand, R.id.tv_act_pbil_detail_sta_name, R.id.tv_act_pbil_detail_date,
                R.id.tv_act_pbil_detail_msg).map { a.findViewById<TextView>(it).text.toString() })
    }

    @Test fun emptyListAndNoServerAreReported() {
        // Signed in as admin, whose sent list is empty, so the screen toasts its empty message.
        signIn("admin")
        open<PBildirimlerim>()
        await { toast() == "Bölge Detayı Boş" }
        server.stop()
        open<PBildirimlerim>()
        await { toast() == "Bölge Detay Bağlantı Başarısız" }
        // PHataDetail is opened directly with the store extras ph_sta_name and ph_sta_id, so a
        // send can be tried with the server down.
        val a = open<PHataDetail>(Intent().putExtra("ph_sta_name", "Migros Beşiktaş").putExtra("ph_sta_id", 1))
        click(a, R.id.cw_act_phata_detail_gonder)
        await { toast() == "Bildiri Kayıt Bağlantı Başarısız" }
    }
}
