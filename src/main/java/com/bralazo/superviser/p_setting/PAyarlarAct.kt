/*
 * Shows a settings screen that reports and requests the camera and storage permissions, then
 * returns to PersonelAct. onCreate binds the views, colours the camera and storage panels by the
 * current permission state, and then asks in one batch for whichever of write storage, camera and
 * read storage are still missing. Results come back under request code 0 and are only logged. Both
 * the back arrow and the system back key go through goBack.
 */
package com.bralazo.superviser.p_setting

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bralazo.superviser.R
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen
import android.content.Intent

class PAyarlarAct : AppCompatActivity(), View.OnClickListener {

    /**
     * These panels show a permission state through their background colour. They stay null until
     * onCreate looks them up.
     */
    var mLin_cam: LinearLayout? = null
    var mLin_depo: LinearLayout? = null


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_p_ayarlar_back -> goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen(this)

        setContentView(R.layout.act_p_ayarlar)

        val mImg_back = findViewById<ImageView>(R.id.img_act_p_ayarlar_back)
        mImg_back.setOnClickListener(this)

         // These lookups must come before the two check calls below, because those calls
         // dereference the panels with !!.
         mLin_cam = findViewById<LinearLayout>(R.id.lin_act_p_ayarlar_camera)
         mLin_depo = findViewById<LinearLayout>(R.id.lin_act_p_ayarlar_storage)



        checkCamerapermission()
        checkStoragepermission()


        requestPermissions()

    }


    private fun hasWriteExternalPermission(): Boolean {
        val result =
            ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCameraPermission(): Boolean {
        val result =
            ActivityCompat.checkSelfPermission(this, CAMERA)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun hasReadExternalPermission(): Boolean {
        val result =
            ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Collects only the permissions not yet granted, so a user who has granted all three sees no
     * dialog. For example, if camera is granted but storage is not, the request array has two
     * entries.
     */
    private fun requestPermissions() {
        val permissions = ArrayList<String>()
        if (!hasWriteExternalPermission()) {
            permissions.add(WRITE_EXTERNAL_STORAGE)
        }
        if (!hasCameraPermission()) {
            permissions.add(CAMERA)
        }
        if (!hasReadExternalPermission()) {
            permissions.add(READ_EXTERNAL_STORAGE)
        }
        if (permissions.isNotEmpty())
            // Request code 0 is the value onRequestPermissionsResult matches on.
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array can arrive when the request is interrupted, and then nothing
            // is logged. The permissions and grantResults arrays line up index for index.
            0 -> if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("PermissionRequest", "${permissions[i]} granted.")
                    }
                }
            }
        }
    }


    /**
     * Only WRITE_EXTERNAL_STORAGE decides the storage panel's colour; read access is not checked
     * here.
     */
    private fun checkStoragepermission() {


        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // One colour marks a denied permission and the other marks a granted one.
            mLin_depo!!.setBackgroundColor(Color.parseColor("#616161"))
        } else {
            mLin_depo!!.setBackgroundColor(Color.parseColor("#4CAF50"))
        }
    }

    private fun checkCamerapermission() {


        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            mLin_cam!!.setBackgroundColor(Color.parseColor("#616161"))
        } else {
            mLin_cam!!.setBackgroundColor(Color.parseColor("#4CAF50"))
        }
    }


    /**
     * super.onBackPressed finishes this activity first, and goBack then still starts PersonelAct.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()

    }

    private fun goBack() {
        val intent = Intent(this@PAyarlarAct, PersonelAct::class.java)
        // NEW_TASK combined with CLEAR_TASK clears the current task, so PersonelAct becomes its
        // only activity and pressing back from there does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }


}
