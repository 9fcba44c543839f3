/*
 * Opens the fast-check screen from the customer menu card and checks that its personnel and store
 * cards start CCPer and CCMag. started(a) is read right after each click, so each assertion
 * matches the card just clicked.
 */
package com.bralazo.superviser.c_kontrol

import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.c_k_mag.CCMag
import com.bralazo.superviser.c_k_per.CCPer
import org.junit.Assert.assertEquals
import org.junit.Test

class CKontrolActTest : AppTest() {
    @Test fun fastCheckFromMenuOpensPersonAndStoreChecks() {
        signIn("musteri")
        val m = open<MenuCustomer>()
        val a = next<CKontrolAct>(m, R.id.cw_act_menu_customer_fast_check)
        click(a, R.id.cw_act_c_control_personel)
        assertEquals(CCPer::class.java.name, started(a))
        click(a, R.id.cw_act_c_control_magaza)
        assertEquals(CCMag::class.java.name, started(a))
    }
}
