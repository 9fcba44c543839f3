/*
 * Shows, for one product and region, a list of customers fetched from the web service, and lets
 * the user switch between open and closed customers with two cards. onCreate reads the product id,
 * name and region id from the launching intent, fills the header and requests the open list first.
 * Each card click repeats the request with the other active flag and swaps which label is red.
 * getZiyaretByDate shows the progress bar and queues the call; its callback hides the bar and
 * either passes the results to setUpListview or clears the list. Both back paths reopen
 * CBulunurlukAct in a cleared task.
 */
package com.bralazo.superviser.c_bulunurluk

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterBulDetailRecy
import com.bralazo.superviser.model_web.Bul
import com.bralazo.superviser.model_web.BulData
import com.bralazo.superviser.model_web.BulDataItem
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class CBulDetail : AppCompatActivity(), View.OnClickListener {
    private lateinit var mRecyleview: RecyclerView
    var mPb: ProgressBar? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: AdapterBulDetailRecy
    var mTv_count: TextView? = null
    var mTv_urun: TextView? = null
    var mTv_kapali: TextView? = null
    var mTv_acik: TextView? = null
    var mTv_region: TextView? = null
    /**
     * These defaults matter only to the checks below, because onCreate overwrites all three from
     * the intent extras.
     */
    var mUrun_id:Int? = 0
    var mUrun_region:Int? = 0
    var mUrun_name:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen()

        setContentView(R.layout.act_cbul_detail)

        findViewById<ImageView>(R.id.img_act_cbul_det_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cbul_det_kapali).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cbul_det_acik).setOnClickListener(this)
        mTv_urun = findViewById(R.id.tv_act_bul_det_urun)
        mTv_region = findViewById(R.id.tv_act_bul_det_region)
        mPb = findViewById(R.id.pb_act_cbul_det)
        mTv_kapali = findViewById(R.id.tv_act_cbul_det_kapali)
        mTv_acik = findViewById(R.id.tv_act_cbul_det_acik)
        mTv_count = findViewById(R.id.tv_act_bul_det_sayi)
        mRecyleview = findViewById(R.id.recyclerView_act_cbul_det)


        // The casts are non-null, so a missing extra throws here, before any header text is set.
        mUrun_id = intent.getSerializableExtra("cus_urun_id") as Int
        mUrun_name = intent.getSerializableExtra("cus_urun_name") as String
        mUrun_region = intent.getSerializableExtra("cus_urun_reg") as Int

        // An empty name leaves the layout's own text in place, and region 0 likewise leaves the
        // region label unchanged.
        if(mUrun_name!="")
            mTv_urun!!.text = mUrun_name

        if(mUrun_region!=0)
            mTv_region!!.text = UtilKotlin.getInstance(this).getRegionrBy_id(mUrun_region!!)

        //default olarak açık olan müşteriler geliyor
        try {
            // The label colours change as soon as the request is queued, not when the response
            // arrives; 1 asks for open customers.
            getZiyaretByDate(mUrun_id!!,mUrun_region!!,1)
            mTv_acik!!.setTextColor(resources.getColor(R.color.red_500))
            mTv_kapali!!.setTextColor(resources.getColor(R.color.black))
        }catch (e:Exception){
            var mError = e.message
        }



    }





    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_act_cbul_det_back ->{
                goBack()
            }

            // This card requests the closed list with flag 0 and marks the closed label red,
            // mirroring the open card below.
            R.id.cw_act_cbul_det_kapali ->{
                //kapalı müşteriler geliyor
                try {
                    getZiyaretByDate(mUrun_id!!,mUrun_region!!,0)
                    mTv_acik!!.setTextColor(resources.getColor(R.color.black))
                    mTv_kapali!!.setTextColor(resources.getColor(R.color.red_500))
                }catch (e:Exception){
                    var mError = e.message
                }

            }

            R.id.cw_act_cbul_det_acik->{
                //açık müşteriler geliyor
                try {
                    getZiyaretByDate(mUrun_id!!,mUrun_region!!,1)
                    mTv_acik!!.setTextColor(resources.getColor(R.color.red_500))
                    mTv_kapali!!.setTextColor(resources.getColor(R.color.black))
                }catch (e:Exception){
                    var mError = e.message
                }

            }
        }
    }

    /**
     * mActive is passed to the service unchanged; the callers here use only 1 for open and 0 for
     * closed.
     */
    fun getZiyaretByDate(mPro_id:Int,mReg_id:Int,mActive:Int){
        mPb!!.visibility= View.VISIBLE//progress bar visible olarak ayarlanıyor
        // A new service instance is created for every request.
        var mApi =  ApiClient.getApiClient().create(APIService::class.java)//servis sınıfı oluşturtuluyor


        mApi.getBulDetail(mPro_id,mReg_id,mActive).enqueue(object : Callback<Bul> {
            override fun onFailure(t: Throwable) {

                mPb!!.visibility= View.GONE
                Toast.makeText(this@CBulDetail,getString(R.string.msg_conection_error_customer_region_detail),Toast.LENGTH_SHORT).show()
                Log.d("onFailure",t.toString())

            }

            override fun onResponse(response: Response<Bul>, retrofit: Retrofit) {

                var mResponse = response.body()

                // A missing body, for example from an error status, is sent to onFailure, so the
                // progress bar is hidden and the connection toast appears.
                if (mResponse == null) { onFailure(IOException(response.message())); return }

                var responseCode = mResponse.status
                var mBulList: BulData? = mResponse.data//müsteri listesi çekiliyor



                // The bar is hidden before the list check, so it also disappears when the result
                // is empty.
                mPb!!.visibility= View.GONE

                // On an empty result the list and count are cleared and a message is shown.
                if(mBulList!!.results!!.size>0)//response dan gelen müşteri sayısı 0 dan büyükse
                    setUpListview(mBulList.results!!)
                else{

                    // Removing the adapter clears rows left over from the previous toggle, and the
                    // count is reset to zero.
                    mRecyleview.adapter = null
                    mTv_count!!.text = "Mağ. Sayısı: "+0
                    Util.showMessage(this@CBulDetail,getString(R.string.msg_customer_region_detail_bos))

                    Log.d("onResponse",response.code().toString() +"  response body "+response.body() +" responseError "+response.errorBody()
                            + " responseMessage "+response.message())//logcat çıktısı

                }

            }

        })


    }

    /**
     * Each call builds a new layout manager and adapter rather than updating the old ones; for
     * example, 12 results give the label "Mağ. Sayısı: 12".
     */
    private fun setUpListview(myList:ArrayList<BulDataItem>?){
        if (myList!!.size>0){

            mTv_count!!.text = "Mağ. Sayısı: "+myList.size

            linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

            mRecyleview.layoutManager = linearLayoutManager

            adapter = AdapterBulDetailRecy(applicationContext,myList)
            mRecyleview.adapter = adapter

        }

    }



    override fun onBackPressed() {
        // The super call already finishes this activity, and goBack then opens the list screen and
        // calls finish again.
        super.onBackPressed()
        goBack()
    }

    private fun goBack(){
        // Together these flags clear the whole task, so CBulunurlukAct becomes its only activity;
        // the fade animations replace the default transition.
        startActivity(Intent(this,CBulunurlukAct::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
        finish()
    }
}
