/*
 * Shows one user's records, fetched from a web service for the range between a fixed start date
 * and today. onCreate binds the views, reads the user and company from SharedPrefsJava, and calls
 * getAdminTwoDateFastDetails. That method enqueues a Retrofit call whose callback stores the
 * results in mZiyaretLisTwo, writes the count label and attaches an adapter over that same list.
 * Tapping a row writes the row's fields into SharedPrefsJava and opens ACPerRecord. The back
 * button and the system back key both restart ACPer in a cleared task.
 */
package com.bralazo.superviser.a_c_per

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
import com.bralazo.superviser.adapter.AA_PerDetRecAdapter
import com.bralazo.superviser.model_web.WResultZiyaret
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

class ACPerDetail : AppCompatActivity() , View.OnClickListener {

    /**
     * Stored user object; its company_id is one of the request parameters.
     */
    var mUser: UserRDataList? = null
    private lateinit var adapter: AA_PerDetRecAdapter
    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager

    var mTv_User_Name : TextView? = null
    var mTv_Dates : TextView? = null
    var mTv_Toplam : TextView? = null
    var mPb : ProgressBar? = null

    /**
     * Name and id read from preferences; the name is shown only when it is not empty, and the id
     * is sent with the request.
     */
    var mSta_user: String? = ""
    var mSta_user_id: Int? = 0
    /**
     * Replaced by the response list; touch positions index into it, so it must stay the same list
     * the adapter shows.
     */
    var mZiyaretLisTwo = ArrayList<WResultZiyaretDataItem>()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_ccper_det_back -> {
                goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_ac_per_detail)
        val mImgBack = findViewById<ImageView>(R.id.img_act_ccper_det_back)
        mImgBack.setOnClickListener(this)

        mTv_Dates = findViewById(R.id.tv_act_acper_det_dates)
        mTv_Toplam = findViewById(R.id.tv_act_acper_det_toplam)
        mTv_User_Name = findViewById(R.id.tv_act_acper_user)
        mPb= findViewById(R.id.pb_act_acper_det)
        mRecyleview = findViewById(R.id.recyclerView_act_acper_det)

        mSta_user = SharedPrefsJava.getInstance(this@ACPerDetail).sta_userName
        mSta_user_id = SharedPrefsJava.getInstance(this@ACPerDetail).sta_userID
        mUser =  SharedPrefsJava.getInstance(this@ACPerDetail).userOBJ
        val mEndDate = Util.getInstance(this@ACPerDetail).getYearMonthDay()
        val mStartDate = "2021-08-01"
        // Label shows the requested range as start, separator, end.
        mTv_Dates!!.setText("$mStartDate  - -  $mEndDate")
        if (mSta_user != "") {
            mTv_User_Name!!.text = mSta_user
        }
        // mUser!! or a null argument inside the call throws before the request is enqueued; the
        // catch keeps the screen open, but no data loads.
        try {
            getAdminTwoDateFastDetails(mUser!!.company_id,mSta_user_id, mStartDate, mEndDate)
        }catch (e:java.lang.Exception){
            e.message
        }

        // The listener is attached before data arrives; until then the list is empty and there are
        // no rows to tap.
        setOnClickLisneterRecycleView()
    }

    private fun setOnClickLisneterRecycleView() {

        mRecyleview.addOnItemTouchListener(RecycleVListener(applicationContext,mRecyleview,object :
            RecycleVListener.OnItemClickListener {
            fun onLongItemClick(view: View?, position: Int) {
                val mClickOb = mZiyaretLisTwo[position]
            }
            override fun onItemClick(view: View, position: Int) {
                // The position comes from the RecyclerView, so it matches an index in
                // mZiyaretLisTwo, which is the list passed to the adapter.
                val mClickOb = mZiyaretLisTwo[position]
                gotoRaporDetail(mClickOb!!)
            }
            override fun onItemLongClick(view: View?, position: Int) {
            }
        }))
    }

    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        val intent = Intent(this@ACPerDetail, ACPerRecord::class.java)
        // All four values are written before navigation; a null sta_id, uniq or user_id throws at
        // its !! and the activity is not started.
        SharedPrefsJava.getInstance(this@ACPerDetail).setSta_Name(mClickOb.sta_name)
        SharedPrefsJava.getInstance(this@ACPerDetail).setSta_id(mClickOb.sta_id!!)
        SharedPrefsJava.getInstance(this@ACPerDetail).setSta_Uniq(mClickOb.uniq!!)
        SharedPrefsJava.getInstance(this@ACPerDetail).setSta_userID(mClickOb.user_id!!)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun getAdminTwoDateFastDetails(mCompany_id: Int?, mUser_id: Int?,mDate_start : String?, mDate_end: String?) {
        // Shown here and hidden again in both onResponse and onFailure.
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        // The four parameters are forced non-null; callers must supply all of them.
        val userCall = apiService.getAdminTwoDateFastPerson(mCompany_id!!,mUser_id!!,mDate_start!!,mDate_end!!)
        userCall.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                mPb!!.visibility = View.GONE
                val data = response.body()
                // A null body ends handling after logging the HTTP code and message; the list and
                // label keep their previous state.
                if (data == null) {
                    Log.d("onResponse", response.code().toString() + " responseMessage " + response.message())
                    return
                }
                val mStatus = data.status
                val mData = data.data
                val mWRZDataItemList = mData!!.results!!
                // For example, three results set the label to the count 3 and build three rows;
                // zero results leave the old list in place and show a message.
                if (mWRZDataItemList.size > 0) {
                    // gelen liste dizisi
                    mZiyaretLisTwo = mData.results as ArrayList<WResultZiyaretDataItem>
                    mTv_Toplam!!.setText("Ziyaret Sayısı : " + mZiyaretLisTwo.size)

                    setUpListviewTwo(mZiyaretLisTwo)
                } else {
                    Util.showMessage(
                        this@ACPerDetail,
                        getString(R.string.msg_customer_hizli_rapor_per_bos)
                    )
                    // Logs code, body, error body and message for the empty-result case.
                    Log.d(
                        "onResponse",
                        response.code().toString() +
                                "  response body " + response.body() +
                                " responseError " + response.errorBody() +
                                " responseMessage " + response.message()
                    )
                }
            }
            // Runs on transport failure, such as no connection. It hides the progress bar and
            // shows a short toast.
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@ACPerDetail,
                    getString(R.string.msg_conection_error_customer_per_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>) {
        // Each successful call creates a new layout manager and adapter instead of updating the
        // existing ones.
        if (myList.size > 0) {
            linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager
            adapter = AA_PerDetRecAdapter(applicationContext, myList)
            mRecyleview.adapter = adapter
        }
    }

    override fun onBackPressed() {
        // super runs the default back handling first; goBack then opens ACPer.
        super.onBackPressed()
            goBack()
    }

    private fun goBack() {
        val intent = Intent(this@ACPerDetail, ACPer::class.java)
        // NEW_TASK with CLEAR_TASK starts ACPer as the root of a fresh task, dropping every
        // activity above it; finish also closes this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
        finish()
    }
}
