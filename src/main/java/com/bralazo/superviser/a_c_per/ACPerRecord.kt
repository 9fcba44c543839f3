/*
 * Shows one station's visit report in a single ListView, either as record rows or as pictures,
 * fetched from the web API through asynchronous Retrofit callbacks. onCreate reads the station
 * name, id, unique key and user id from SharedPrefsJava and loads the records at once. Two cards
 * switch the list between records and pictures, and each load replaces the ListView's adapter.
 * Every request shows the progress bar first, and either callback hides it. Both the back image
 * and the system back key restart ACPerDetail in a cleared task.
 */
package com.bralazo.superviser.a_c_per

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

class ACPerRecord : AppCompatActivity(),View.OnClickListener {

    //Globals
    var mSta_id: Int? = 0
    var mSta_user_id: Int? = 0
    var mSta_name: String? = ""
    /**
     * Unique key passed to both the records and pictures requests.
     */
    var mSta_Uniq :Long? = 0
    var mUser: UserRDataList? = null
    /**
     * Replaced only when a records request returns a non-empty result list.
     */
    var mZiyaretLis = ArrayList<WResultZiyaretDataItem>()
    //View
    var mPb: ProgressBar? = null
    var mTv_sta_name : TextView? = null
    var mTv_Dates : TextView? = null
    var mLv: ListView?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_acper_record)
        //in it view
        findViewById<ImageView>(R.id.img_act_acperrec_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_acperrec_kayitlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_acperrec_resimler).setOnClickListener(this)
        mPb = findViewById(R.id.pb_act_acperrec)
        mTv_sta_name = findViewById(R.id.tv_act_acperrec_sta_name)
        mTv_Dates = findViewById(R.id.tv_act_acperrec_dates)
        mLv = findViewById(R.id.lv_act_acperrec_kayit)
        //Get Shared Pref
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        mSta_name = SharedPrefsJava.getInstance(this).sta_Name
        mSta_id = SharedPrefsJava.getInstance(this).sta_id
        mSta_Uniq = SharedPrefsJava.getInstance(this).sta_Uniq
        mSta_user_id =SharedPrefsJava.getInstance(this).sta_userID
        if (!mSta_name.equals("")){mTv_sta_name!!.text = mSta_name }
        try {
            getZiyaretRaporDetailByUniq(mSta_user_id,mSta_Uniq)
        } catch (e: Exception) { e.message }
    }

    override fun onClick(v: View?) {
        val i=v?.id
        when (i){
            R.id.cw_act_acperrec_kayitlar ->{
                try {
                    getZiyaretRaporDetailByUniq(mSta_user_id,mSta_Uniq)
                } catch (e: Exception) { e.message }
            }
            R.id.cw_act_acperrec_resimler ->{
                try {
                    getPicturesByUniq(mSta_Uniq)
                } catch (e: Exception) { e.message }
            }
            R.id.img_act_acperrec_back ->{
               goBack()
            }
        }
    }

    /**
     * The request runs asynchronously, so the progress bar stays visible until onResponse or
     * onFailure runs on the callback.
     */
    private fun getPicturesByUniq(myUniq:Long?) {
        mPb!!.visibility= View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)

        val myCall = apiService.getPicByUniq(myUniq)
        myCall.enqueue(object : Callback<RPic> {
            override fun onResponse(response: Response<RPic>, retrofit: Retrofit) {
                val apiResponse = response.body()
                // A missing body is sent through onFailure, so it gets the same progress hiding
                // and connection-error toast as a network failure, and the return stops the null
                // body from being read further.
                if (apiResponse == null) { onFailure(IOException(response.message())); return }
                val code = apiResponse.status
                val res = apiResponse.data
                mPb!!.visibility= View.GONE
                // When the result list is non-empty, the pictures adapter is bound. When it is
                // empty, only a message is shown and the ListView keeps its previous adapter.
                if (res!!.results!!.size>0){
                    val apRespose = res.results!![0]
                    setUpListviewViaBitmap(res.results!!)
                }else{
                    Util.showMessage(this@ACPerRecord,getString(R.string.msg_cus_rapor_resim_detail_yok))
                    Log.d("onResponse", "${response.code()}  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${response.message()}")
                }
            }
            override fun onFailure(t: Throwable) {
                mPb!!.visibility= View.GONE
                Toast.makeText(this@ACPerRecord,getString(R.string.msg_conection_error_cus_rapor_fast_resim_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }
    fun getZiyaretRaporDetailByUniq(userID: Int?,mUniq:Long?) {
        mPb!!.visibility= View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        // Both arguments are force-unwrapped, so a null key or user id throws here before any
        // request is made.
        val myCall =  apiService.getZiyaretByUniq(mUniq!!,userID!!)
        myCall.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val apiResponse = response.body()
                if (apiResponse == null) { onFailure(IOException(response.message())); return }
                val code = apiResponse.status
                val res = apiResponse.data
                mPb!!.visibility= View.GONE
                if (res!!.results!!.size>0){
                    // Assumes the parsed results are an ArrayList, which setUpListview requires.
                    val myList = res.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLis = myList
                    val apRespose = myList.get(0)
                    // The header takes the first item's date cut to 10 characters, plus its time.
                    // For example, "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd  --  " followed by
                    // the time field. A date shorter than 10 characters makes substring throw.
                    mTv_Dates!!.text = "" + apRespose.date!!.substring(0,10) + "  --  " + apRespose.time
                    setUpListview(myList)
                }else{
                    Util.showMessage(this@ACPerRecord,getString(R.string.msg_cus_rapor_fast_detail_bos))
                    Log.d("onResponse", "${response.code()}  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${response.message()}")
                }
            }
            override fun onFailure(t: Throwable) {
                mPb!!.visibility= View.GONE
                Toast.makeText(this@ACPerRecord,getString(R.string.msg_conection_error_cus_fast_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * Records and pictures share the same ListView, so switching views only swaps the adapter.
     */
    private fun setUpListviewViaBitmap(results: java.util.ArrayList<RPicDataItem>) {
        //Work with Bitmap
        val adapter = AdapterZiyaretRaporDetailPic(this,results)
        mLv!!.adapter = adapter

    }
    private fun setUpListview(myList: java.util.ArrayList<WResultZiyaretDataItem>) {

        val adapter = AdapterZiyaretRaporDetail(this,myList)
        mLv!!.adapter = adapter

    }

    /**
     * Default back handling runs first, then goBack opens ACPerDetail.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }
    private fun goBack(){
        val intent = Intent(this@ACPerRecord, ACPerDetail::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so ACPerDetail starts as its
        // root instead of returning to an older instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Called right after startActivity so the fade animations apply to this transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
