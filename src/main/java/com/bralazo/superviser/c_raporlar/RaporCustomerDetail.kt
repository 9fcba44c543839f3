/*
 * Shows the detail of one customer visit report. onCreate reads the report key, date, name and
 * user ID from the launching intent and then starts loading the visit records. Two cards switch
 * the single ListView between visit records and pictures. Both lists are fetched asynchronously
 * through Retrofit using the same key. Each fetch shows the progress bar first and hides it in
 * either callback. Leaving the screen restarts RaporCustomer as the only activity in a new task.
 */
package com.bralazo.superviser.c_raporlar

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
import com.bralazo.superviser.model_web.RPicData
import com.bralazo.superviser.model_web.RPicDataItem
import com.bralazo.superviser.model_web.RPicDataItemImage
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretData
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class RaporCustomerDetail : AppCompatActivity(), View.OnClickListener {

    /**
     * Report key taken from the intent; both fetches send it, and the visit fetch sends mUserID
     * along with it.
     */
    var myUniq : Long?=0
    var mDate : String = ""
    var mSTA : String = ""
    var mBrand : String = ""
    var mUserID: Int? = 0
    var mTv_Sta_name: TextView? = null
    var mTv_Brand: TextView? = null
    /**
     * One ListView serves both adapters, so whichever request finishes last decides what it shows.
     */
    var mLv: ListView?=null
    var mPb: ProgressBar? = null
    var mLinlay_popup: LinearLayout?=null
    /**
     * Replaced by each successful visit fetch.
     */
    var mZiyaretLis = ArrayList<WResultZiyaretDataItem>()

    override fun onClick(view: View?) {

        val mId = view?.id

        // Routes clicks by view id; ids that do not match any branch are ignored.
        if (mId == R.id.img_act_rap_cus_det_back) {
            goBack()
        }else if (mId == R.id.cw_act_rap_cus_det_kayitlar) {
            try {
                getZiyaretRaporDetailByUniq(mUserID, myUniq)
            }catch (e: Exception){}

        }else if (mId == R.id.cw_act_rap_cus_det_resimler) {
            try {
                getPicturesByUniq(myUniq)
            }catch (e: Exception){e.message}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_rap_cus_detail)

        val mImg_back = findViewById<ImageView>(R.id.img_act_rap_cus_det_back)
        mImg_back.setOnClickListener(this)
        val mCw_kayitlar = findViewById<CardView>(R.id.cw_act_rap_cus_det_kayitlar)
        mCw_kayitlar.setOnClickListener(this)
        val mCw_resim = findViewById<CardView>(R.id.cw_act_rap_cus_det_resimler)
        mCw_resim.setOnClickListener(this)

        mPb = findViewById(R.id.pb_act_rap_cus_det)
        mTv_Sta_name = findViewById(R.id.tv_act_rap_cus_det_sta_name)
        mTv_Brand = findViewById(R.id.tv_act_rap_cus_det_brand)
        mLv = findViewById(R.id.lv_act_rap_cus_det_kayit)

        // The launching intent must carry these four extras as Long, String, String and Int,
        // because the non-null casts throw otherwise.
        myUniq = intent.getSerializableExtra("uniq_rap_deta") as Long
        mDate = intent.getSerializableExtra("uniq_rap_deta_date") as String
        mSTA = intent.getSerializableExtra("uniq_rap_deta_sta") as String
        mUserID = intent.getSerializableExtra("uniq_rap_deta_user_id") as Int

        if (myUniq != null) {
            try {
                getZiyaretRaporDetailByUniq(mUserID!!,  myUniq!!)
            }catch (e: Exception){e.message}
        }
    }

    /**
     * Only enqueues the call and returns; the callback below fills the list later on the main
     * thread.
     */
    private fun getPicturesByUniq(mUniq: Long?){
        mPb!!.visibility = View.VISIBLE
        val service: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call =  service.getPicByUniq(mUniq)

        call.enqueue(object: Callback<RPic>{
            override fun onResponse(response: Response<RPic>, retrofit: Retrofit) {
                val myResponse = response.body()
                // A null body, such as from a non-2xx reply, is passed to onFailure with the HTTP
                // message, so it gets the same toast and the progress bar still hides.
                if (myResponse == null) { onFailure(IOException(response.message())); return }
                val mStatus = myResponse.status
                val mData: RPicData? = myResponse.data

                mPb!!.visibility = View.GONE

                // A non-empty result replaces the adapter. Zero results only show a message, which
                // leaves the list with whatever adapter it had before.
                if (mData!!.results!!.size > 0) {
                    val mImage: RPicDataItemImage = mData.results!!.get(0).image!!
                    val mImage_data = mImage.data

                    setUpListviewViaBitmap(mData.results!!) }
                else{
                    Util.showMessage(this@RaporCustomerDetail, getString(R.string.msg_cus_rapor_resim_detail_yok))
                    Log.d("onResponse", "${response.code()}  response body ${response.body() as RPic} responseError ${response.errorBody()} responseMessage ${response.message()}")
                }
            }
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@RaporCustomerDetail,
                    getString(R.string.msg_conection_error_cus_rapor_resim_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * The list must be non-null, since the !! fails otherwise.
     */
    private fun setUpListviewViaBitmap(myResultList: ArrayList<RPicDataItem>?){
        val mAdapter = AdapterZiyaretRaporDetailPic(this, myResultList!!)
        mLv!!.adapter = mAdapter

    }


    /**
     * super finishes this activity, and goBack then opens RaporCustomer.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack(){
        val myIntent = Intent(this@RaporCustomerDetail, RaporCustomer::class.java)
        // CLEAR_TASK with NEW_TASK empties the task, so RaporCustomer becomes its only activity
        // and this screen is not returned to.
        myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(myIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out) //İki activity arasındaki geçiş animasyonu
        finish()
    }

    /**
     * Works like getPicturesByUniq but for visit records. Both arguments must be non-null, because
     * they are forced with !! before the call is made.
     */
    fun getZiyaretRaporDetailByUniq(mUserId: Int?, mUniq: Long?){
        mPb!!.visibility = View.VISIBLE
        val service: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call =  service.getZiyaretByUniq(mUniq!!, mUserId!!)

        call.enqueue(object: Callback<WResultZiyaret>{
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val myResponse = response.body()
                // Null bodies take the failure path here too, so error handling stays in
                // onFailure.
                if (myResponse == null) { onFailure(IOException(response.message())); return }
                val mStatus = myResponse.status
                val mData: WResultZiyaretData? = myResponse.data

                mPb!!.visibility = View.GONE

                if (mData!!.results!!.size > 0) {

                    // The results are stored in mZiyaretLis and also passed on to fill both the
                    // header and the list.
                    val myList = mData.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLis = myList

                    // The first record supplies the station name, brand, date and time for the
                    // header.
                    setUIInfo(myList.get(0), myList)
                    setUpListview(myList)

                } else {
                    Util.showMessage(this@RaporCustomerDetail, getString(R.string.msg_cus_rapor_detail_bos))
                    Log.d("onResponse", "${response.code()}  response body ${response.body() as WResultZiyaret} responseError ${response.errorBody()} responseMessage ${response.message()}")
                }
            }
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@RaporCustomerDetail,
                    getString(R.string.msg_conection_error_cus_rapor_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>?){
        val adapter:AdapterZiyaretRaporDetail = AdapterZiyaretRaporDetail(this, myList!!)
        mLv!!.adapter = adapter

    }

    private fun setUIInfo(mObj: WResultZiyaretDataItem, myList: ArrayList<WResultZiyaretDataItem>){

        mTv_Sta_name?.text = mObj.sta_name
        // substring(0, 10) keeps the first ten characters of date and throws if date is shorter.
        // If date is null, ?. passes null and the template prints "null".
        mTv_Brand?.text = "${mObj.brand}  ${myList[0].date?.substring(0, 10)}  ${myList[0].time}"
    }
}
