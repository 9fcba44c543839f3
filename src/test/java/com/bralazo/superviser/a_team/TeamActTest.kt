/*
 * Checks the team screen's customer and staff lists, which share one ListView, and the detail
 * screen of one staff member. The second test deletes every type 1 user to get the empty-staff
 * toast, then stops the server to get the connection error.
 */
package com.bralazo.superviser.a_team

import android.widget.ListView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.a_admin.AdminTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TeamActTest : AdminTest() {
    @Test fun staffCustomersAndOnePersonsDetails() {
        val a = next<TeamAct>(open<AdminMenuAct>(), R.id.cw_act_admin_team)
        val lv = a.findViewById<ListView>(R.id.lv_act_team)
        click(a, R.id.cw_act_team_customer)
        // Waiting for a known customer name as well as the count makes sure the customer list is
        // the one on screen.
        await { lv.adapter?.count == 2 && shows(a, "rebul") }
        click(a, R.id.cw_act_team)
        await { shows(a, "Ayşe Kaya") }
        // The staff list also has two rows, so this count alone would not tell the two lists
        // apart. The name awaited above does.
        assertEquals(2, lv.adapter.count)
        // Row 1 is the second staff member, whose contact details the detail screen must show.
        shadowOf(lv).performItemClick(1)
        val d = next<TeamDetailAct>(a)
        assertTrue(shows(d, "ayse.kaya@ornek.com.tr") && shows(d, "Üsküdar, İstanbul") && shows(d, "05337654321"))
    }

    @Test fun noStaffAndNoServer() {
        exec("delete from users where type = 1")
        val a = open<TeamAct>()
        click(a, R.id.cw_act_team)
        await { toast() == a.getString(R.string.msg_team_bos) }
        server.stop()
        click(a, R.id.cw_act_team_customer)
        await { toast() == a.getString(R.string.msg_conection_error_team_rapor) }
    }
}
