/*
 * Shows either visit rows or pictures for one record in a single ListView, loaded from the web
 * service with asynchronous Retrofit callbacks. onCreate reads the Sta name, id, uniq and user id
 * from SharedPrefsJava and starts loading the visit rows right away. The two cards load the data
 * again, and each load swaps the ListView adapter to the visit or picture kind. Every request
 * shows the progress bar first and hides it in each callback path. Back navigation, from the image
 * or the system back key, reopens CCPerDetail in a cleared task and finishes this screen.
 */
package com.bralazo.superviser.c_k_per

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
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
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import java.util.ArrayList
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

/**
 * The activity is its own click listener, so a single onClick handles the back image and both
 * cards by view id.
 */
class CCPerRecord : AppCompatActivity(),View.OnClickListener {

    var mLv:ListView? = null
    var mTv_sta_name: TextView? = null
    var mTv_Dates: TextView? = null
    var mPb: ProgressBar?= null

    var mSta_id: Int? = 0
    /**
     * This starts as 0, copied from mSta_id when the object is built, and onCreate overwrites it
     * with the stored user id.
     */
    var mSta_user_id: Int? = mSta_id
    var mSta_name: String? = ""
    var mSta_Uniq:Long? = 0

    var mZiyaretLis = ArrayList<WResultZiyaretDataItem>()

    // web
    var mUser: UserRDataList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_ccper_record)

        findViewById<ImageView>(R.id.imgActCcperrecBack).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_actccperrec_kayitlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_actccperrec_resimler).setOnClickListener(this)

        // pro
        mPb = findViewById(R.id.pb_act_ccperrec)
        mTv_sta_name = findViewById(R.id.tv_act_ccperrec_sta_name)
        mTv_Dates = findViewById(R.id.tv_act_ccperrec_dates)

        //liste
        mLv = findViewById(R.id.lv_act_ccperrec_kayit)

        // web
        mUser = SharedPrefsJava.getInstance(this).getUserOBJ()
        mSta_name = SharedPrefsJava.getInstance(this).getSta_Name()
        mSta_id = SharedPrefsJava.getInstance(this).getSta_id()
        mSta_Uniq = SharedPrefsJava.getInstance(this).getSta_Uniq()
        mSta_user_id = SharedPrefsJava.getInstance(this).getSta_userID()


        // A null name is not equal to "", so it would also be assigned; only an empty name keeps
        // the label's layout text.
        if (!mSta_name.equals("")){
            mTv_sta_name!!.text = mSta_name
        }

        Util.getInstance(this).getYearMonthDay()

        // This catches only errors thrown while the request is being built, such as a null uniq or
        // user id hitting the !! in the call. Network errors and errors inside the callbacks are
        // not caught here.
        try {
            getZiyaretRaporDetailByUniq(mSta_user_id,mSta_Uniq)
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.imgActCcperrecBack -> goBack()
            // Each card tap sends a new request instead of reusing mZiyaretLis, so the list is
            // rebuilt from the server every time.
            R.id.cw_actccperrec_kayitlar -> {try { getZiyaretRaporDetailByUniq(mSta_user_id,mSta_Uniq) }catch (e:Exception){ e.message }}
            R.id.cw_actccperrec_resimler ->{ try { getPicturesByUniq(mSta_Uniq) }catch ( e:Exception){e.message} }
        }
    }

    private fun getPicturesByUniq(myUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.getPicByUniq(myUniq).enqueue(object : Callback<RPic> {
            override fun onResponse(response: Response<RPic>, retrofit: Retrofit) {
                val mResponse = response.body()
                // A missing body is sent to onFailure, which hides the progress bar and shows the
                // connection toast, so the spinner cannot stay visible.
                if (mResponse == null) { onFailure(IOException(response.message())); return }
                val status = mResponse.getStatus()
                val mData = mResponse.getData()
                mPb!!.visibility = View.GONE
                // Only a non-empty result replaces the adapter. An empty result leaves the list as
                // it was, whether visit rows or earlier pictures, and only shows a message.
                if (mData!!.results!!.size > 0) {
                    val result = mData.results!!.get(0)

                    setUpListviewViaBitmap(mData.results!!)

                } else {
                    // boş listview
                    Util.showMessage(this@CCPerRecord, getString(R.string.msg_cus_rapor_resim_detail_yok))
                    Log.d("onResponse",
                            response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                }
            }
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CCPerRecord, getString(R.string.msg_conection_error_cus_rapor_fast_resim_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    fun getZiyaretRaporDetailByUniq(userID: Int?,mUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        // The !! here throws before enqueue when either argument is null, and the callers' try
        // blocks catch that.
        apiService.getZiyaretByUniq(mUniq!!,userID!!).enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val mResponse = response.body()
                if (mResponse == null) { onFailure(IOException(response.message())); return }
                val status = mResponse.status
                val mData = mResponse.data
                mPb!!.visibility = View.GONE
                if (mData!!.results!!.size > 0) {
                    // The cast expects the parsed results to be an ArrayList. Any other List type
                    // would throw inside the callback, outside the callers' try blocks.
                    val cusLis = mData.results as ArrayList<WResultZiyaretDataItem>

                    mZiyaretLis = cusLis

                    val s = cusLis.get(0)
                    // This keeps the first 10 characters of the date and adds the time. A date in
                    // the form YYYY-MM-DDThh:mm becomes "YYYY-MM-DD  --  " followed by the time. A
                    // date shorter than 10 characters throws.
                    mTv_Dates!!.text = "" + s.date!!.substring(0,10) + "  --  "+ s.time

                    // alldata
                    setUpListview(cusLis)

                } else {
                    // eski kayıt yok
                    // boş listview
                    Util.showMessage(this@CCPerRecord, getString(R.string.msg_cus_rapor_fast_detail_bos))
                    Log.d("onResponse",
                            response.code().toString() + "  response body "+ response.body() + " responseError "+
                                    response.errorBody() + " responseMessage "+ response.message())
                }

            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CCPerRecord, ""+getString(R.string.msg_conection_error_cus_fast_detail) , Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }

        })
    }

    /**
     * Each call creates a new picture adapter, which replaces the visit adapter on the shared
     * ListView.
     */
    private fun setUpListviewViaBitmap(results: ArrayList<RPicDataItem>) {

        val mRapList = AdapterZiyaretRaporDetailPic(this,results)
        mLv!!.adapter = mRapList

    }

    /**
     * The visit adapter takes the place of any picture adapter, so the ListView shows only one
     * kind of data at a time.
     */
    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>) {
        val mRapList = AdapterZiyaretRaporDetail(this,myList)
        mLv!!.adapter = mRapList

    }

    /**
     * super.onBackPressed already finishes the activity, and goBack then starts CCPerDetail and
     * calls finish again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }
    private fun goBack() {

        val intent = Intent(this@CCPerRecord, CCPerDetail::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so CCPerDetail becomes its
        // only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        finish()
    }

}
