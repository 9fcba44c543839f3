/*
 * Checks the settings screen opened from menu entry 9. Each permission row's background colour
 * shows whether its permission is held, and opening the screen requests only the permissions still
 * missing, in a fixed order. Granting CAMERA alone and reopening the screen changes the camera row
 * to 4CAF50 and drops CAMERA from the request, while the storage row stays 616161.
 */
package com.bralazo.superviser.p_setting

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.bralazo.superviser.AppTest
import com.bralazo.superviser.R
import com.bralazo.superviser.p_guncelle.menu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PAyarlarActTest : AppTest() {
    /**
     * Masks off the alpha byte so each colour prints as six hex digits; for example, 0xFF616161
     * becomes 616161. The list is ordered camera row, then storage row.
     */
    private fun rows(a: PAyarlarAct) = listOf(R.id.lin_act_p_ayarlar_camera, R.id.lin_act_p_ayarlar_storage)
        .map { "%06X".format((a.findViewById<View>(it).background as ColorDrawable).color and 0xFFFFFF) }

    private fun asked(a: PAyarlarAct) = shadowOf(a).lastRequestedPermission.requestedPermissions.toList()

    @Test fun rowsShowPermissionsAndMissingOnesAreAsked() {
        val a = open<PAyarlarAct>(menu(9))
        assertEquals(listOf("616161", "616161"), rows(a))
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE), asked(a))
        shadowOf(app).grantPermissions(CAMERA)
        val b = open<PAyarlarAct>()
        assertEquals(listOf("4CAF50", "616161"), rows(b))
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), asked(b))
    }
}
