/*
 * Shows the detail of one daily visit report. onCreate reads the report key, date, station name
 * and user id from the launching intent and asks the web service for that report's visit records.
 * The first record fills the station and brand/date headers, and all records fill the list. The
 * pictures card swaps the same list view to the report's pictures, and the records card swaps it
 * back by fetching the records again. Both requests run asynchronously and show the progress bar
 * until a response or failure arrives. Leaving restarts GunlukRaporAct as a fresh task.
 */
package com.bralazo.superviser.a_gunluk_rapor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetail
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import com.bralazo.superviser.model_web.RPic
import com.bralazo.superviser.model_web.RPicDataItem
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.ArrayList

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class GunlukRaporDetail : AppCompatActivity(), View.OnClickListener {
    /**
     * Report key from the intent; it is sent with both the records request and the pictures
     * request.
     */
    var myUniq: Long? = 0
    /**
     * Replaced by each non-empty records response, so its indexes match the rows of the records
     * adapter.
     */
    var mZiyaretLis = arrayListOf<WResultZiyaretDataItem>()
    var mDate: String? = ""
    var mSTA: String? = ""
    var mBrand: String? = ""
    var mUserID: Int? = 0
    var mTv_Sta_name: TextView? = null
    var mTv_Brand: TextView? = null
    var mPb: ProgressBar? = null
    var mLv: ListView? = null
    var mLinlay_popup: LinearLayout? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_gun_rapor_detail)
        initViews()
        // Each cast is to a non-null type, so an absent extra throws here rather than yielding
        // null. Reading the extras after initViews means the views already exist when the request
        // starts.
        myUniq = intent.getSerializableExtra("uniq_rap_deta") as Long
        mDate = intent.getSerializableExtra("uniq_rap_deta_date") as String
        mSTA = intent.getSerializableExtra("uniq_rap_deta_sta") as String
        mUserID = intent.getSerializableExtra("uniq_rap_deta_user_id") as Int

        // The catch covers only exceptions raised while the call is built and enqueued. Network
        // and server errors reach the callback's onFailure instead.
        if (myUniq != null)
            try {
                getZiyaretRaporDetailByUniq(mUserID!!, myUniq!!)
            } catch (e: Exception) {
                e.message
            }
    }

    /**
     * The popup container is registered in initViews but has no branch here, so taps on it are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_gun_rap_det_back -> goBack()
            R.id.cw_act_gun_rap_det_kayitlar -> {
                try {
                    // Fetches the records again, which also replaces the picture adapter if the
                    // pictures are showing.
                    getZiyaretRaporDetailByUniq(mUserID, myUniq)

                } catch (e: Exception) {
                }
            }
            R.id.cw_act_gun_rap_detail_popup_tamam->{
                mLinlay_popup?.visibility=View.GONE
            }
            R.id.cw_act_gun_rap_det_resimler -> {
                try {
                    getPicturesByUniq(myUniq)
                } catch (e: Exception) {
                    e.message
                }
            }
        }

    }

    /**
     * Uses the same ListView as the records, so a successful result replaces the records adapter.
     */
    private fun getPicturesByUniq(myUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        val service = ApiClient.getApiClient().create(APIService::class.java)
        service.getPicByUniq(myUniq).enqueue(object : Callback<RPic> {
            override fun onResponse(response: Response<RPic>, retrofit: Retrofit) {
                val pObj = response.body()
                // A missing body, for example on a non-2xx response, goes through onFailure, so
                // the progress bar is hidden and the connection toast is shown.
                if (pObj == null) { onFailure(IOException(response.message())); return }
                val resultVal = pObj.status
                val mDataObj = pObj.data
                mPb!!.visibility = View.GONE
                if (mDataObj!!.results!!.size > 0) {
                    showMessage(this@GunlukRaporDetail, "Resimler Kayıtlı")
                    var byAr=mDataObj.results!!.get(0).image!!.data
                    setUpListviewViaBitmap(mDataObj.results!!)
                } else {
                    Util.showMessage(this@GunlukRaporDetail, getString(R.string.msg_gun_rapor_resim_detail_yok))
                    Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@GunlukRaporDetail, getString(R.string.msg_conection_error_gun_rapor_resim_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })

    }

    private fun setUpListviewViaBitmap(rPicData: ArrayList<RPicDataItem>) {
        var myAdapter = AdapterZiyaretRaporDetailPic(this, rPicData)
        mLv!!.adapter = myAdapter
    }

    private fun setPictureListviewOnclick() {
        mLv!!.setOnItemClickListener { parent, view, position, id ->
            mZiyaretLis.get(position).uniq
        }

    }

    /**
     * Both ids are forced with !!, so a null id throws NullPointerException before anything is
     * enqueued, and the caller's try/catch absorbs it.
     */
    fun getZiyaretRaporDetailByUniq(userID: Int?, mUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        val service = ApiClient.getApiClient().create(APIService::class.java)
        service.getZiyaretByUniq(mUniq!!, userID!!).enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val pObj = response.body()
                // The same null-body routing as the picture request: the failure path hides the
                // progress bar and reports the error.
                if (pObj == null) { onFailure(IOException(response.message())); return }
                val resultVal = pObj.status
                val mDataObj = pObj.data
                mPb!!.visibility = View.GONE
                if (mDataObj!!.results!!.size > 0) {
                    mZiyaretLis = mDataObj.results!!
                    val mLis = mDataObj.results!!
                    // The headers come from the first record only. The remaining records appear
                    // only in the list.
                    val mZiyObj = mLis.get(0)
                    setUIInfo(mZiyObj, mLis)
                    setUpListview(mLis)

                } else {
                    Util.showMessage(this@GunlukRaporDetail, getString(R.string.msg_ziyaret_rapor_detail_bos));
                    Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message());
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@GunlukRaporDetail, getString(R.string.msg_conection_error_ziyaret_rapor_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setUIInfo(mObj: WResultZiyaretDataItem, myList: ArrayList<WResultZiyaretDataItem>) {
        if (mTv_Sta_name != null) mTv_Sta_name!!.text = mObj.sta_name
        // mObj is myList[0] when called from the records callback, so both parts describe the same
        // record. For a date "YYYY-MM-DDThh:mm:ss", substring(0, 10) keeps "YYYY-MM-DD". A null
        // date appears as "null", and a date shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        if (mTv_Brand != null) mTv_Brand!!.text = mObj.brand.toString() + "  " + myList.get(0).date?.substring(0, 10) + "  " + myList.get(0).time
    }

    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>) {
        var myAdapter = AdapterZiyaretRaporDetail(this, myList)
        mLv!!.adapter = myAdapter

    }

    /**
     * Must run before either request, because both dereference mPb and mLv with !!. It also needs
     * setContentView to have run so findViewById can find the views.
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.img_act_gun_rap_det_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gun_rap_det_kayitlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gun_rap_detail_popup_tamam).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linlay_act_gun_rap_detay_popup).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gun_rap_det_resimler).setOnClickListener(this)
        mTv_Sta_name = findViewById<TextView>(R.id.tv_act_gun_rap_det_sta_name)
        mTv_Brand = findViewById<TextView>(R.id.tv_act_gun_rap_det_brand)
        mPb = findViewById<ProgressBar>(R.id.pb_act_gun_rap_det)
        mLv = findViewById<ListView>(R.id.lv_act_gun_rap_det_kayit)
        mLinlay_popup=findViewById<LinearLayout>(R.id.linlay_act_gun_rap_detay_popup)

    }

    override fun onBackPressed() {
        // super.onBackPressed() already finishes this activity. goBack then starts GunlukRaporAct
        // and calls finish again.
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        var mInt = Intent(this, GunlukRaporAct::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task first, so GunlukRaporAct
        // becomes its only activity and Back from it will not return here.
        mInt.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mInt)
        // Replaces the default transition with a fade and must follow startActivity to apply to
        // this switch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
