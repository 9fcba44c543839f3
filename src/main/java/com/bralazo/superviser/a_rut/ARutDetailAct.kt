/*
 * Shows one rut entry for the user stored in shared preferences and lets that user toggle six day
 * flags, save them, or delete the entry through the web service. onCreate binds the views, loads
 * mPersonel and mSatisNok, and paints the day rows. onClick changes the flags of mSatisNok in
 * place and repaints them with setCWColor. updateRut and deleteUserRut send asynchronous calls
 * that hide the progress bar in every callback and return to ARutDailyAct on success. onCreate
 * must run before any click, since every handler reads mPersonel and mSatisNok.
 */
package com.bralazo.superviser.a_rut

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class ARutDetailAct : AppCompatActivity(),
    View.OnClickListener {

    var mUserName: String? = null
    var mUserID: Int? = 0
    var mTv_user_name: TextView? = null
    var mTv_sta_name: TextView? = null
    /**
     * Replaced in onCreate by the user saved in shared preferences; its id is the user id sent
     * with both delete and update.
     */
    var mPersonel: UserRDataList = UserRDataList()
    var mPb: ProgressBar? = null
    /**
     * The entry being edited, read from the intent in onCreate; clicks change its d1..d6 flags in
     * place and updateRut sends them.
     */
    var mSatisNok: SatisRDataList? = null
    /**
     * Row backgrounds coloured by setCWColor, one per day flag in the same order: mlin_1 for d1
     * through mlin_6 for d6.
     */
    var mlin_1: LinearLayout? = null
    var mlin_2: LinearLayout? = null
    var mlin_3: LinearLayout? = null
    var mlin_4: LinearLayout? = null
    var mlin_5: LinearLayout? = null
    var mlin_6: LinearLayout? = null

    /**
     * One listener serves the back image, both action cards and the six day cards, and dispatches
     * on the view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.img_act_arut_detail_back -> {
                goBack()
            }

            R.id.cw_acti_arut_detail_sil -> {
                // If either id is null, the `!!` throws before any request is sent; the catch
                // swallows it, so nothing is shown to the user.
                try {
                    deleteUserRut(mPersonel.id!!, mSatisNok!!.id!!)
                } catch (e: Exception) {
                    e.message
                }
            }

            R.id.cw_acti_arut_detail_guncelle -> {
                // The update is only sent when at least one day is set to 1; otherwise a prompt is
                // shown and nothing changes.
                if (checkAnyDaySelected(mSatisNok)){
                    try {
                        updateRut(mSatisNok!!, mPersonel.id!!)
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    Util.showMessage(this, "Gün Seçiniz")
                }
            }

            R.id.cw_act_arut_detail_1 -> {
                // Toggles the flag, then repaints all six rows; for example d1 = 1 becomes 0 and
                // row 1 turns white.
                mSatisNok?.d1 = setDay(mSatisNok?.d1)
                setCWColor(mSatisNok!!)
            }

            R.id.cw_act_arut_detail_2 -> {
                mSatisNok?.d2 = setDay(mSatisNok?.d2)
                setCWColor(mSatisNok!!)
            }

            R.id.cw_act_arut_detail_3 -> {
                mSatisNok?.d3 = setDay(mSatisNok?.d3)
                setCWColor(mSatisNok!!)
            }

            R.id.cw_act_arut_detail_4 -> {
                mSatisNok?.d4 = setDay(mSatisNok?.d4)
                setCWColor(mSatisNok!!)
            }

            R.id.cw_act_arut_detail_5 -> {
                mSatisNok?.d5 = setDay(mSatisNok?.d5)
                setCWColor(mSatisNok!!)
            }

            R.id.cw_act_arut_detail_6 -> {
                mSatisNok?.d6 = setDay(mSatisNok?.d6)
                setCWColor(mSatisNok!!)
            }
        }
    }

    /**
     * True when any of d1..d6 is exactly 1; a null object or null flags count as not selected, so
     * null gives false.
     */
    private fun checkAnyDaySelected(mSatisNok: SatisRDataList?): Boolean {
        if (mSatisNok?.d1 == 1 || mSatisNok?.d2 == 1 || mSatisNok?.d3 == 1 ||
            mSatisNok?.d3 == 1 || mSatisNok?.d4 == 1 || mSatisNok?.d5 == 1 || mSatisNok?.d6 == 1){
            return true
        } else {
            return false
        }
    }

    /**
     * Maps 1 to 0 and every other value to 1: null gives 1, 0 gives 1, 1 gives 0, and 5 gives 1.
     */
    private fun setDay(d1: Int?): Int? {
        if (d1 != null) {
            return if (d1 == 1) {
                0
            } else {
                1
            }
        }
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_arut_detail)

        val mBack: ImageView = findViewById(R.id.img_act_arut_detail_back)
        mBack.setOnClickListener(this)


        findViewById<CardView>(R.id.cw_acti_arut_detail_guncelle)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_acti_arut_detail_sil)
            .setOnClickListener(this)

        findViewById<CardView>(R.id.cw_act_arut_detail_1)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_arut_detail_2)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_arut_detail_3)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_arut_detail_4)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_arut_detail_5)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_arut_detail_6)
            .setOnClickListener(this)

        mTv_user_name = findViewById(R.id.tv_act_arut_detail_user_name)
        mTv_sta_name = findViewById(R.id.tv_act_arut_detail_station_name)
        mPb = findViewById(R.id.progresbasr_arut_detail)

        mlin_1 = findViewById(R.id.lin_act_arut_detail_1)
        mlin_2 = findViewById(R.id.lin_act_arut_detail_2)
        mlin_3 = findViewById(R.id.lin_act_arut_detail_3)
        mlin_4 = findViewById(R.id.lin_act_arut_detail_4)
        mlin_5 = findViewById(R.id.lin_act_arut_detail_5)
        mlin_6 = findViewById(R.id.lin_act_arut_detail_6)

        // Replaces the default UserRDataList with the user saved in shared preferences.
        mPersonel = SharedPrefsJava.getInstance(this).rutUserObj
        // The cast throws if the "r_obj" extra is absent or of another type, so the launching
        // screen has to supply it.
        mSatisNok = intent.getSerializableExtra("r_obj") as SatisRDataList

        mPersonel?.let {
            mTv_user_name?.text = it.ad
            // The station label joins the name and id with " _ "; name "A" and id 7 give "A _ 7".
            mTv_sta_name?.text = "${mSatisNok?.name} _ ${mSatisNok?.id}"

        }


        // Paints the initial highlight of each row from the flags that were loaded.
        setCWColor(mSatisNok!!)

    }

    /**
     * Shows the progress bar and enqueues a delete for the given user id and entry id; the result
     * only arrives in the callbacks below.
     */
    fun deleteUserRut(mUser_id: Int, mSta_id: Int) {
        mPb?.visibility = View.VISIBLE
        val call = ApiClient.getApiClient()
            .create(APIService::class.java).deleteUserRut(mUser_id, mSta_id)
        call.enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                val status = response.body()?.status
                val d2 = response.body()?.data
                val userS = d2?.userList
                // Falls back to 0 when the body, its data or userList is missing.
                val aRows = userS?.affectedRows ?: 0
                mPb?.visibility = View.GONE
                // Success needs both status "0" and at least one affected row. Status "0" with
                // zero rows shows nothing and stays on this screen. A missing body gives a null
                // status and takes the error branch.
                if (status == "0") {
                    if (aRows > 0) {
                        showMessage(this@ARutDetailAct, "Rut Silindi")
                        goBack()
                    }
                } else {
                    Util.showMessage(this@ARutDetailAct, getString(R.string.msg_admin_delete_rut_hata))
                    Log.d(
                        "onResponse", response.code().toString() + "  response body " + response.body() + " responseError " +
                                response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            // Called when the request fails without a response. It hides the progress bar, shows a
            // connection message and stays here so the user can try again.
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDetailAct, getString(R.string.msg_conection_error_admin_rut_sil))
                Log.d("onFailure", t.toString())
            }
        })
    }
    /**
     * Sends the six flags, with null sent as 0, plus the user id and entry id. A null entry id
     * throws before the call, and onClick catches it.
     */
    fun updateRut(mS: SatisRDataList, mUser_id: Int) {
        mPb?.visibility = View.VISIBLE
        val call = ApiClient.getApiClient()
            .create(APIService::class.java)
            .updateUserRut(mS.d1 ?: 0, mS.d2 ?: 0, mS.d3 ?: 0, mS.d4 ?: 0, mS.d5 ?: 0, mS.d6 ?: 0, mUser_id, mS.id!!)
        call.enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                val status = response.body()?.status
                val d2 = response.body()?.data
                val userS = d2?.userList
                val aRows = userS?.affectedRows ?: 0
                mPb?.visibility = View.GONE
                // Same rule as delete: status "0" and more than zero affected rows, then a message
                // and return to the daily screen.
                if (status == "0") {
                    if (aRows > 0) {
                        showMessage(this@ARutDetailAct, "Rut Güncellendi")
                        try {
                            goBack()
                        }catch (e : Exception){
                          e.message
                        }
                    }
                } else {
                    Util.showMessage(this@ARutDetailAct, getString(R.string.msg_admin_rut_guncelle))
                    Log.d(
                        "onResponse", response.code().toString() + "  response body " + response.body() + " responseError " +
                                response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            // Failure without a response: the progress bar is hidden and the edited flags stay on
            // screen unchanged.
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDetailAct, getString(R.string.msg_conection_error_admin_rut_update))
                Log.d("onFailure", t.toString())
            }
        })
    }



    /**
     * Each row gets the highlight colour when its flag equals 1 and white otherwise, so a null or
     * 0 flag shows as unselected.
     */
    private fun setCWColor(mS_N: SatisRDataList) {
        if (mS_N.d1 == 1) {
            mlin_1?.setBackgroundColor(Color.parseColor("#FFF176"))
        } else mlin_1?.setBackgroundColor(Color.parseColor("#ffffff"))
        if (mS_N.d2 == 1) {
            mlin_2?.setBackgroundColor(Color.parseColor("#FFF176"))
        } else mlin_2?.setBackgroundColor(Color.parseColor("#ffffff"))
        if (mS_N.d3 == 1) {
            mlin_3?.setBackgroundColor(Color.parseColor("#FFF176"))
        } else mlin_3?.setBackgroundColor(Color.parseColor("#ffffff"))
        if (mS_N.d4 == 1) {
            mlin_4?.setBackgroundColor(Color.parseColor("#FFF176"))
        } else mlin_4?.setBackgroundColor(Color.parseColor("#ffffff"))
        if (mS_N.d5 == 1) {
            mlin_5?.setBackgroundColor(Color.parseColor("#FFF176"))
        } else mlin_5?.setBackgroundColor(Color.parseColor("#ffffff"))
        if (mS_N.d6 == 1) {
            mlin_6?.setBackgroundColor(Color.parseColor("#FFF176"))
        } else mlin_6?.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * super finishes this activity, and goBack then still starts the daily screen, so back always
     * lands on a fresh ARutDailyAct.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    /**
     * Starts ARutDailyAct with a fade, then finishes this activity.
     */
    private fun goBack() {
        val intent2 = Intent(this, ARutDailyAct::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK; together they clear the existing
        // task, so the daily screen becomes its only activity.
        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent2)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
