/*
 * Shows the customer's main menu. onCreate inflates the layout and registers this activity as the
 * single click listener for every tile and button. It then fills the brand label from the locally
 * stored user, asks for any missing storage and camera permissions, and sends one tracking record
 * to the web service. onClick dispatches by view id to helpers that open other screens with a
 * fade, open a store page, or log out. The stored user is read once into mUser, and the progress
 * bar is visible only while the tracking call is in flight.
 */
package com.bralazo.superviser.c_customer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat

import com.bralazo.superviser.R
import com.bralazo.superviser.a_act.MainActivity
import com.bralazo.superviser.c_bildiri.CBildirimler
import com.bralazo.superviser.c_istatistic.CStatisticAct
import com.bralazo.superviser.c_kontrol.CKontrolAct
import com.bralazo.superviser.c_profile.ProfileCustomer
import com.bralazo.superviser.c_raporlar.RaporCustomer
import com.bralazo.superviser.c_urunlerim.CProductsAct
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class MenuCustomer : AppCompatActivity(), View.OnClickListener {

    /**
     * Views looked up in onCreate; they are nullable, so every use checks for null before touching
     * them.
     */
    var mPb          : ProgressBar ?= null
    var mLin_footer  : LinearLayout?= null
    var mTv_brand    : TextView    ?= null

    /**
     * Snapshot of the stored user taken once in onCreate; it feeds both the brand label and the
     * tracking upload.
     */
    var mUser: UserRDataList? = null

    /**
     * Ids not listed here, including a null view, fall through and do nothing. Tapping the support
     * text only replays a slow fade animation on that same text.
     */
    override fun onClick(v: View?) {
        val intxt = v?.id
        when (intxt){
            R.id.img_act_customer_logout    -> { clearLocalUser() }
            R.id.tv_act_menu_customer_sup   -> { findViewById<TextView>(R.id.tv_act_menu_customer_sup).startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_slow))}
            R.id.cw_act_menu_cus_bildr      -> { gotoCBildirim() }
            R.id.cw_act_menu_customer_istatistic -> { gotoStatistics()}
            R.id.cw_act_menu_customer_products -> { gotoProducts()}
            R.id.cw_act_menu_customer_profile -> { goToProfile()}
            R.id.cw_act_menu_customer_raporlar -> { goToRaporlar()}
            R.id.act_menu_customer_google -> { gotoSupervisor()}
            R.id.cw_act_menu_customer_fast_check -> { gotoControl()}
        }
    }

    private fun hasWriteExternalPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    private fun hasCameraPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun hasReadExternalPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Collects only the permissions not yet granted, so granted ones are not asked again. For
     * example, with the camera already allowed, the array holds just the two storage permissions.
     * When all three are granted, no dialog is shown. Request code 0 is the value
     * onRequestPermissionsResult checks for.
     */
    private fun requestPermissions() {

        val permissions = ArrayList<String>()

        if (!hasWriteExternalPermission())
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!hasCameraPermission())
            permissions.add(Manifest.permission.CAMERA)
        if (!hasReadExternalPermission())
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                                              permissions.toTypedArray(),
                                              0/* any code */)
        }
    }

    /**
     * Only granted entries are logged, and denials change nothing on this screen. permissions and
     * grantResults are parallel arrays, so the same index pairs a name with its result. An
     * interrupted request arrives with empty arrays and logs nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            if (grantResults.isNotEmpty()) {
                for ((index, grantResult) in grantResults.withIndex()) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        Log.d("PermissionRequest", "${permissions[index]} granted.")
                    }
                }
            }
        } // end requestCode
    }

    /**
     * This helper and the five below share one pattern: start the target screen without extras,
     * then replace the default transition with a fade. The menu is not finished, so Back returns
     * to it.
     */
    private fun gotoControl() {
        val go = Intent(this, CKontrolAct::class.java)
        startActivity(go)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoCBildirim() {
        val go = Intent(this, CBildirimler::class.java)
        startActivity(go)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoStatistics() {
        val go = Intent(this, CStatisticAct::class.java)
        startActivity(go)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoProducts() {
        val go = Intent(this, CProductsAct::class.java)
        startActivity(go)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun goToProfile() {
        val go = Intent(this, ProfileCustomer::class.java)
        startActivity(go)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun goToRaporlar() {
        val go = Intent(this, RaporCustomer::class.java)
        startActivity(go)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The order matters here. The layout must be set before any findViewById, and the stored user
     * must be loaded before both the brand label and the tracking call read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_menu_customer)

        findViewById<ImageView>(R.id.img_act_customer_logout)    .setOnClickListener(this)
        findViewById<TextView>(R.id.tv_act_menu_customer_sup)   .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_menu_customer_raporlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_menu_customer_profile) .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_menu_customer_products).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_menu_customer_istatistic).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_menu_cus_bildr).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_menu_customer_fast_check).setOnClickListener(this)
        findViewById<CardView>(R.id.act_menu_customer_google).setOnClickListener(this)
        mLin_footer = findViewById(R.id.linlay_customer_footer)
        mTv_brand = findViewById(R.id.tv_brand)
        mPb = findViewById(R.id.progresbasr_act_menu_customer)


        // The footer plays a zoom-in animation once per creation of the screen.
        if (mLin_footer != null)
            mLin_footer!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))

        // The !! throws if getInstance returns null. userOBJ itself may be null when nobody is
        // stored; the brand text then keeps its layout value.
        mUser = SharedPrefsJava.getInstance(this)!!.userOBJ
        if (mUser != null){
            if (mTv_brand != null)
                mTv_brand!!.text = mUser!!.ad
        }


        // Any exception from the permission request is caught, so the menu still opens.
        try {
            requestPermissions()
        } catch (e: Exception) {
            e.message
        }

        // A missing user, id or name makes a !! throw inside this try. In that case no track is
        // sent, but onCreate still completes. The constant 1 is passed as mType.
        try {
            //-- create new track for customer opening application models
            insertNewTrack(mUser!!.id!!,
                mUser!!.ad!!,
                UtilKotlin.getInstance(this).getBrandName(mUser!!.brand_id),
                Util.getInstance(this).currentTime,
                Util.getInstance(this).hourStamp,
                mUser!!.company_id,
                1,
                UtilKotlin.getInstance(this).getDevideId(),
                UtilKotlin.getInstance(this).getPhoneDeviceName())
        } catch (e: Exception) {
            e.message
        }
    }


    //-- kkullanici kodlari -----------------------------------------------------------------------
    fun insertNewTrack(mUser_id: Int, mUser_name: String, mBrand: String, mDate: String, mTime: String, mCompany_id: Int, mType: Int, mDevice_id: String, mDevice_name: String){

        // The bar is shown before the call is queued. enqueue returns at once, and both callbacks
        // hide the bar again.
        if(mPb != null) mPb!!.visibility=View.VISIBLE
        val api = ApiClient.getApiClient().create(APIService::class.java)
        val result = api.inserCustomerTrack(mUser_id ,mUser_name ,mBrand ,mDate ,mTime ,mCompany_id ,mType ,mDevice_id, mDevice_name)
        result.enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                // For an unsuccessful HTTP response body() can be null, and then all three values
                // here are null.
                val status_code        = response.body()?.status                        // durumum
                val items              = response.body()?.data?.userList
                val tracking_cuserslist_id = items?.affectedRows                           // track id

                // status code'a gore blok olustur
                //  0 basarisiz     1 basarili
                if (mPb != null)
                    mPb!!.visibility=View.GONE

                // Only the string "0" is handled silently. Any other status, including null from a
                // missing body, logs the HTTP code, body, error body and message.
                when(status_code){
                    "0"   -> { }
                    else  -> { Log.d("onResponse", "${response.code()}  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${response.message()}") }
                }

            }

            // Runs on network or conversion errors. It hides the bar and shows the connection
            // error message to the user; no retry is made.
            override fun onFailure(t: Throwable) {
                if (mPb != null)
                    mPb!!.visibility=View.GONE
                Util.showMessage(this@MenuCustomer, getString(R.string.msg_conection_error_customer_connection))
                Log.d("onFailure", "$t")
            }
        })
    }


    //-- destek uygulaamsinin googleplay adresini ac
    fun gotoSupervisor(){
        // Hands the store listing link to whichever app handles ACTION_VIEW for https URLs.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bralazo.superviser&hl=tr&gl=US")))
    }

    /**
     * The stored user is removed before the restart. The three flags clear the whole task, so
     * MainActivity becomes the only activity and Back cannot return to this menu; finish() also
     * ends this instance.
     */
    private fun clearLocalUser(){
        SharedPrefsJava.getInstance(this)!!.removeLocalUser()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
