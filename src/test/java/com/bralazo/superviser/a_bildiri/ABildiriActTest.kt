/*
 * Tests the admin's report list. Turning on the management switch narrows three rows to one, and
 * that row's detail can delete it on the server. A delete whose row is already gone, an empty list
 * and no server each end in their own toast.
 */
package com.bralazo.superviser.a_bildiri

import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.a_admin.AdminTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ABildiriActTest : AdminTest() {
    private fun list(a: ABildiriAct) = a.findViewById<RecyclerView>(R.id.recyclerView_act_abildirim)
    /**
     * Setting isChecked fires the switch's listener, which filters the shown list immediately, so
     * no await follows it.
     */
    private fun management(a: ABildiriAct, on: Boolean) { a.findViewById<Switch>(R.id.switch_act_abildiri_detail).isChecked = on }

    @Test fun managementOnlyDetailAndDelete() {
        val a = next<ABildiriAct>(open<AdminMenuAct>(), R.id.cw_act_admin_bildiri)
        await { list(a).adapter?.itemCount == 3 }
        management(a, true)
        assertEquals(1, list(a).adapter!!.itemCount)
        tap(list(a), 0)
        val d = next<ABilDetail>(a)
        assertTrue(shows(d, "Ürünler depoda bekliyor"))
        click(d, R.id.cw_acti_abildetail_sil)
        await { toast() == "Bildiri Silindi" }
        // The delete reaches the server: the row with id 2 is gone from the hata table.
        assertEquals(0, count("select count(*) from hata where id = 2"))
        // After deleting, the detail screen starts ABildiriAct again.
        assertEquals(ABildiriAct::class.java.name, started(d))
    }

    @Test fun failedDeleteEmptyListAndNoServer() {
        val a = open<ABildiriAct>()
        await { list(a).adapter?.itemCount == 3 }
        tap(list(a), 0)
        val d = next<ABilDetail>(a)
        // Emptying the hata table makes the delete fail, so the toast shows the
        // msg_admin_delete_bildiri text.
        exec("delete from hata")
        click(d, R.id.cw_acti_abildetail_sil)
        await { toast() == d.getString(R.string.msg_admin_delete_bildiri) }
        val e = open<ABildiriAct>()
        await { toast() == e.getString(R.string.msg_admin_bildiri_bos) }
        management(e, true)
        // With the switch on, the empty list shows this toast at once, with no wait.
        assertEquals("Liste Boş", toast())
        management(e, false)
        server.stop()
        val f = open<ABildiriAct>()
        await { toast() == f.getString(R.string.msg_conection_error_admin_bildiri_detail) }
    }
}
