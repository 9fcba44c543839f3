/*
 * Shows the station visit records for the signed-in user's company and brand between a fixed start
 * date and today, and opens a record screen when a row is tapped. onCreate reads the user, station
 * name and station id from SharedPrefsJava, fills the header and calls
 * getCustomerTwoDateFastDetails. Its Retrofit callback stores the results in mZiyaretLisTwo and
 * passes them to setUpListviewTwo, which builds the RecyclerView. The touch listener looks rows up
 * in mZiyaretLisTwo by position, so that field must hold the same list the adapter shows.
 */
package com.bralazo.superviser.c_k_mag

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.CC_MagDetRecAdapter
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.ArrayList

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class CCMagDetail : AppCompatActivity(), View.OnClickListener {
    var mPb: ProgressBar? = null
    var mTv_sta_name: TextView? = null
    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager:LinearLayoutManager
    private lateinit var adapter: CC_MagDetRecAdapter
    var mUser:UserRDataList?=null
    var mTv_Dates:TextView?=null
    var mSta_name:String?=""
    var mSta_id:Int?=0
    /**
     * Starts empty and is replaced only by a non-empty response, so a later empty response leaves
     * the earlier rows and this list in place.
     */
    var mZiyaretLisTwo:ArrayList<WResultZiyaretDataItem> = ArrayList()
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgActCcmagDetBack -> {
                goBack()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_cc_mag_detail)
        mTv_sta_name = findViewById(R.id.tv_act_ccmag_sta_name)
        mPb=findViewById(R.id.pb_act_cc_per_det)
        mRecyleview=findViewById(R.id.recyclerView_act_cc_mag_det)
        mTv_Dates=findViewById(R.id.tv_act_cc_mag_det_dates)

        val imgBack: ImageView = findViewById(R.id.imgActCcmagDetBack)
        imgBack.setOnClickListener(this)
        var mContext=this@CCMagDetail
        mUser= SharedPrefsJava.getInstance(mContext).getUserOBJ()
        mSta_name=SharedPrefsJava.getInstance(mContext).getSta_Name()
        mSta_id=SharedPrefsJava.getInstance(mContext).getSta_id()
        // A null stored name also passes this check, because equals on a null String? receiver
        // against a non-null argument returns false.
        if (!mSta_name.equals("")){
            mTv_sta_name!!.setText(mSta_name)
        }


        var dateNow= Util.getInstance(mContext).getYearMonthDay()

        // The header shows the same fixed start date and today's date that are sent to the request
        // below.
        mTv_Dates!!.setText("2021-08-01  - -  "+dateNow)
        try {

            // A null user or null id throws on a !! here or inside the call and is caught below,
            // so no request is sent and the progress bar is hidden again.
            getCustomerTwoDateFastDetails(mUser!!.company_id,mUser!!.brand_id,mSta_id,"2021-08-01",dateNow)

        }catch (e:Exception){
            e.message
            mPb?.visibility = View.GONE
        }
        setOnClickLisneterRecycleView()
    }

    private fun setOnClickLisneterRecycleView() {
        var mContext=applicationContext
        mRecyleview.addOnItemTouchListener(RecycleVListener(mContext,
            mRecyleview,object :RecycleVListener.OnItemClickListener{
                override fun onItemClick(view: View, position: Int) {
                    // The position comes from the RecyclerView, so it is valid only while
                    // mZiyaretLisTwo matches the adapter's list.
                    var mClickOb=mZiyaretLisTwo!!.get(position)
                    gotoRaporDetail(mClickOb)
                }

                fun onLongItemClick(view: View?, position: Int) {
                    var mClickOb=mZiyaretLisTwo!!.get(position)
                }

                override fun onItemLongClick(view: View?, position: Int) {

                }
            }))
    }

    /**
     * The row's station fields are written to SharedPrefsJava before CCMagRecord starts, which is
     * how that screen receives them. Any !! on a missing id, uniq or user id throws before the
     * activity is launched.
     */
    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        var mContext=this@CCMagDetail
        var intent= Intent(mContext,CCMagRecord::class.java)
        SharedPrefsJava.getInstance(mContext).setSta_Name(mClickOb.getSta_name())
        SharedPrefsJava.getInstance(mContext).setSta_id(mClickOb.getSta_id()!!)
        SharedPrefsJava.getInstance(mContext).setSta_Uniq(mClickOb.getUniq()!!)
        SharedPrefsJava.getInstance(mContext).setSta_userID(mClickOb.getUser_id()!!)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)


    }


    fun getCustomerTwoDateFastDetails(mCompany_id:Int?,mBrand_id:Int?,mSta_id:Int?, mDate_start:String?, mDate_end:String?){
        // This local copy shadows the field, and the !! requires onCreate to have bound the
        // progress bar first.
        var mPb:ProgressBar=this.mPb!!
        mPb.visibility=View.VISIBLE


        val apiService: APIService = ApiClient.getApiClient().create(APIService::class.java)

        // Each !! throws before anything is enqueued. onCreate catches that, so no request is
        // sent.
        val call: Call<WResultZiyaret> = apiService.getCusTwoDateFastStationRec(mCompany_id!!,mBrand_id!!,mSta_id!!,
            mDate_start!!,mDate_end!!)


        call.enqueue(object :Callback<WResultZiyaret>{
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val resultWResultProduct = response.body()
                // A missing body is handed to onFailure, so the progress bar is hidden and the
                // connection toast is shown, as for a transport error.
                if (resultWResultProduct == null) { onFailure(IOException(response.message())); return }
                val stat=resultWResultProduct.status
                val mDate=resultWResultProduct.data

                var mPb:ProgressBar=this@CCMagDetail.mPb!!
                mPb.visibility=View.GONE
                var myList=mDate!!.results
                // With an empty result the screen shows a message and logs the response, and the
                // list is left as it was.
                if (myList!!.size>0) {

                    // The cast succeeds only if the parsed results are an ArrayList at run time.
                    // Otherwise a ClassCastException is thrown here.
                    var mZiyaretList=mDate!!.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLisTwo=mZiyaretList
                    setUpListviewTwo(mZiyaretList)

                }else{
                    var mContext=this@CCMagDetail
                    Util.showMessage(mContext,getString(R.string.msg_customer_hizli_rapor_mag_bos))
                    Log.d("onResponse","" + response.code() + "  response body "
                            + response.body() + " responseError " + response.errorBody() + " responseMessage "
                            + response.message())
                }


            }

            override fun onFailure(t: Throwable) {
                var mPb:ProgressBar=this@CCMagDetail.mPb!!
                mPb.visibility=View.GONE
                var mContext=this@CCMagDetail
                Toast.makeText(mContext,getString(R.string.msg_conection_error_customer_mag_detail),Toast.LENGTH_SHORT).show()
                Log.d("onFailure",t.toString())
            }

        })


    }

    /**
     * Every call builds a new layout manager and adapter over the given list rather than updating
     * the existing ones.
     */
    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>,) {
        if (myList.size>0) {
            var mContext = applicationContext
            linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            mRecyleview.setLayoutManager(linearLayoutManager)
            adapter = CC_MagDetRecAdapter(applicationContext, myList)
            mRecyleview.adapter = adapter

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }
    private fun goBack() {
        var mContext=this@CCMagDetail
        var i= Intent(mContext,CCMag::class.java)
        // With NEW_TASK, CLEAR_TASK removes the current task's activities, so CCMag starts as the
        // new root. finish then closes this screen.
        i.flags=(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i)
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
        finish()
    }
}
