/*
 * Shows one user's visit records for the range from a fixed start date to today in a RecyclerView.
 * onCreate reads the user name, user id and user object from SharedPrefsJava, fills the header and
 * calls getCustomerTwoDateFastDetails, which enqueues a Retrofit request. A non-empty reply
 * replaces mZiyaretLisTwo and builds the adapter from that same list. Tapping a row writes that
 * row's fields back into SharedPrefsJava before opening CCPerRecord, so the next screen reads its
 * selection from prefs. Both back paths restart CCPer as the root of a cleared task.
 */
package com.bralazo.superviser.c_k_per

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
import com.bralazo.superviser.model_web.WResultZiyaretData
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class CCPerDetail : AppCompatActivity(),View.OnClickListener {

    private lateinit var adapter: CC_MagDetRecAdapter
    /**
     * Item clicks index this list by adapter position. It stays in step with the rows only because
     * the reply assigns it the same list object that is handed to the adapter.
     */
    var mZiyaretLisTwo= ArrayList<WResultZiyaretDataItem>()
    var mPb:ProgressBar?=null
    var mTv_Dates:TextView?=null
    var mTv_User_Name:TextView?=null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mRecyleview: RecyclerView
    var mUser: UserRDataList? =null
    var mSta_user: String? =""
    var mSta_user_id: Int?=0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_ccper_detail)

        findViewById<ImageView>(R.id.imgActCcperDetBack).setOnClickListener(this)
        mTv_Dates=findViewById(R.id.tv_act_ccper_det_dates)
        mTv_User_Name=findViewById(R.id.tv_act_ccper_user)
        mPb=findViewById(R.id.pb_act_ccper_det)
        mRecyleview=findViewById(R.id.recyclerView_act_ccper_det)

        with(this) {
            mSta_user=SharedPrefsJava.getInstance(this).sta_userName
            mSta_user_id=SharedPrefsJava.getInstance(this).sta_userID
            mUser= SharedPrefsJava.getInstance(this).userOBJ
        }




        // The end of the range is today's date from Util. The start is a fixed literal, and both
        // are shown in the header and sent as the request's range.
        val mDate=Util.getInstance(this).getYearMonthDay()
        val mDateStart="2021-08-01"
        mTv_Dates!!.text="$mDateStart  - -  $mDate"

        // Keeps the layout's own text when the stored name is the empty string.
        if (!mSta_user.equals("")){
            mTv_User_Name!!.text=mSta_user
        }


        // A null user object, or a null company id, brand id or user id, throws from a !! before
        // any request is sent. The catch hides the progress bar, which may already have been shown
        // inside the call.
        try {

            with(mUser) {
              getCustomerTwoDateFastDetails(
                  this!!.company_id, this.brand_id,mSta_user_id,
                  mDateStart,mDate
              )
            }
        }catch (e:Exception){
            e.message
            mPb!!.visibility= View.GONE
        }
        // The listener is attached before data arrives, but taps can only reach rows that the
        // adapter has built.
        setOnClickLisneterRecycleView()


    }

    private fun setOnClickLisneterRecycleView() {

        mRecyleview.addOnItemTouchListener(

            RecycleVListener(
                applicationContext,
                mRecyleview,
                object : RecycleVListener.OnItemClickListener {
                    fun onLongItemClick(view: View?, position: Int) {
                        val mSta_Ob=mZiyaretLisTwo[position]
                    }

                    // The position maps directly into mZiyaretLisTwo, the list the adapter was
                    // built from.
                    override fun onItemClick(view: View, position: Int) {

                        val mSta_Ob=mZiyaretLisTwo[position]
                        gotoRaporDetail(mSta_Ob)



                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                    }
                }
            )
        )
    }

    /**
     * The selection is handed over through SharedPrefsJava, not through intent extras. Overwriting
     * sta_userID here also changes which user this screen loads next time. A row with a null id,
     * uniq or user_id throws on !!.
     */
    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        with(this){
            val mIntent=Intent(this, CCPerRecord::class.java)
            SharedPrefsJava.getInstance(this).sta_Name=mClickOb.sta_name
            SharedPrefsJava.getInstance(this).sta_id= mClickOb.sta_id!!
            SharedPrefsJava.getInstance(this).sta_Uniq= mClickOb.uniq!!
            SharedPrefsJava.getInstance(this).sta_userID= mClickOb.user_id!!
            startActivity(mIntent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }
    }

    /**
     * Shows the spinner and returns at once. Every argument is force-unwrapped, so any null throws
     * before the request is queued, while the spinner is already visible.
     */
    fun getCustomerTwoDateFastDetails(mCompany_id: Int?, mBrand_id: Int?, mUser_id: Int?,mDate_start:String?,mDate_end:String?) {
        mPb!!.visibility= View.VISIBLE

        val apiService = ApiClient.getApiClient().create(
            APIService::class.java)

        val responseBodyCall = apiService.getCusTwoDateFastPerson(
            mCompany_id!!,
            mBrand_id!!,
            mUser_id!!,
            mDate_start!!, mDate_end!!
        )

        responseBodyCall.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(
                response: Response<WResultZiyaret>,
                retrofit: Retrofit
            ) {
                // A null body gives null data, so the reply falls into the empty branch below.
                var data: WResultZiyaretData? =null
                with(response.body()) {
                    this?.status
                    data = this?.data
                }


                mPb!!.setVisibility(View.GONE)

                // For example, a reply with three results replaces the list and builds three rows.
                // An error reply, a null body or zero results shows the empty message and logs the
                // code, body, error body and message.
                when {
                    (data?.results?.size ?: 0) > 0 -> {
                        with(data!!.results) {
                            mZiyaretLisTwo = this!!
                            setUpListviewTwo(this)
                        }

                    }
                    else -> {
                        Util.showMessage(
                            this@CCPerDetail,
                            getString(R.string.msg_customer_hizli_rapor_per_bos)
                        )
                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    }
                }

            }

            // Reached on transport errors rather than HTTP error codes. It hides the spinner and
            // shows a short toast.
            override fun onFailure(t: Throwable) {

                mPb!!.setVisibility(View.GONE)

                Toast.makeText(this@CCPerDetail, getString(R.string.msg_conection_error_customer_per_detail),Toast.LENGTH_SHORT).show()
                Log.d(
                    "onFailure",
                    t.toString()
                )
            }
        })
    }

    /**
     * Each call builds a fresh layout manager and adapter. An empty list leaves the RecyclerView
     * as it was.
     */
    private fun setUpListviewTwo(mList: ArrayList<WResultZiyaretDataItem>) {
        if (mList.size>0) {
            linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager
            adapter = CC_MagDetRecAdapter(applicationContext,mList)
            mRecyleview.adapter = adapter
        }
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgActCcperDetBack->{
                goBack()
            }
        }
    }

    /**
     * super finishes this activity first, then goBack starts CCPer and calls finish again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val mIntent=Intent(this, CCPer::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so CCPer becomes its only
        // activity and back does not return here.
        mIntent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()

    }
}
