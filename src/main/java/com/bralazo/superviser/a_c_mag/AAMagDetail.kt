/*
 * Shows the visit records of one station over a date range, fetched from the server. onCreate
 * reads the user and station from SharedPrefsJava, queues getAdminFastDetails from a fixed start
 * date to today, and the callback fills the RecyclerView and the visit count. Tapping a row writes
 * that row's station, uniq and user id back into the same preferences and opens AAMagRecord. Back
 * navigation restarts AAMag in a cleared task. mZiyaretLisTwo and the adapter share one list, so
 * touch positions index it directly.
 */
package com.bralazo.superviser.a_c_mag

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
import com.bralazo.superviser.adapter.AA_MagDetRecAdapter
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

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class AAMagDetail : AppCompatActivity(), View.OnClickListener {

    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: AA_MagDetRecAdapter

    /**
     * These views are nullable and assigned in onCreate; later code reaches them with !!, so they
     * must be set before the request is queued.
     */
    var mPb : ProgressBar? = null
    var mTv_Dates : TextView? = null
    var mTv_Toplam : TextView? = null
    var mTv_sta_name: TextView? = null

    var mUser : UserRDataList? = null
    var mSta_name : String? = ""
    var mSta_id : Int? = 0

    /**
     * Starts empty and is replaced only when a response carries at least one item, always by the
     * same list object handed to the adapter.
     */
    var mZiyaretLisTwo : ArrayList<WResultZiyaretDataItem> = arrayListOf()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_aamag_det_back -> goBack()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_aamag_detail)

        findViewById<ImageView>(R.id.img_act_aamag_det_back).setOnClickListener(this)

        mTv_sta_name = findViewById(R.id.tv_act_aamag_sta_name)
        mPb = findViewById(R.id.pb_act_aa_per_det)
        mRecyleview = findViewById(R.id.recyclerView_act_aa_mag_det)
        mTv_Dates = findViewById(R.id.tv_act_aa_mag_det_dates)
        mTv_Toplam = findViewById(R.id.tv_act_aamag_det_toplam)


        // The !! on each getInstance call throws if it returns null.
        mUser = SharedPrefsJava.getInstance(this)!!.userOBJ
        mSta_name = SharedPrefsJava.getInstance(this)!!.sta_Name
        mSta_id = SharedPrefsJava.getInstance(this)!!.sta_id

        if (mSta_name != ""){
            mTv_sta_name!!.text = mSta_name
        }

        val mDate = Util.getInstance(this)!!.yearMonthDay

        // The report always starts at a fixed date and runs until today
        mTv_Dates!!.text = "2021-08-01  - -  "+mDate

        // The try only catches errors thrown before the request is queued, such as a null user or
        // station id forced by !!. Network errors come back through onFailure instead.
        try {
            getAdminFastDetails(
                mUser!!.company_id,
                mSta_id, "2021-08-01", mDate
            )
        }catch (e:Exception){
            e.message
            mPb!!.visibility = View.GONE
            Toast.makeText(this, getString(R.string.msg_conection_error_admin_mag_detail), Toast.LENGTH_SHORT).show()
        }

        // Registered once here, while the request may still be pending.
        setOnClickLisneterRecycleView()

    }

    private fun setOnClickLisneterRecycleView() {
        mRecyleview.addOnItemTouchListener(RecycleVListener(applicationContext, mRecyleview, object : RecycleVListener.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The position maps straight to mZiyaretLisTwo because setUpListviewTwo gave the
                // adapter this same list.
                val mClickOb = mZiyaretLisTwo[position]
                gotoRaporDetail(mClickOb)
            }

            fun onLongItemClick(view: View?, position: Int) {
                val mClickOb = mZiyaretLisTwo[position]
            }

            override fun onItemLongClick(view: View?, position: Int) {
            }


        }))
    }

    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        val intent = Intent(this, AAMagRecord::class.java)
        // The intent carries no extras, so the chosen row is passed on through these preferences,
        // which replace the values read in onCreate. Each !! throws if that field of the row is
        // null.
        SharedPrefsJava.getInstance(this)!!.sta_Name = mClickOb.sta_name
        SharedPrefsJava.getInstance(this)!!.sta_id = mClickOb.sta_id!!
        SharedPrefsJava.getInstance(this)!!.setSta_Uniq(mClickOb.uniq!!)
        SharedPrefsJava.getInstance(this)!!.setSta_userID(mClickOb.user_id!!)

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    /**
     * Returns right after enqueue. The result arrives later in onResponse or onFailure, which
     * update the views directly.
     */
    fun getAdminFastDetails(mCompany_id : Int?, mSta_id : Int?, mDate_start: String?, mDate_end: String?){

        mPb!!.visibility = View.VISIBLE
        val mApiService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        // All four arguments are forced non-null, so a null throws here before anything is sent.
        val call: Call<WResultZiyaret> = mApiService.getAdminFastReport(mCompany_id!!, mSta_id!!, mDate_start!!, mDate_end!!)
        call.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                val data  = response.body()
                val mStatus = data?.status
                val results : WResultZiyaretData? = data?.data

                // The spinner is hidden before either branch runs, so it never stays visible after
                // a response.
                mPb!!.visibility = View.GONE

                // A missing body or result list is treated like an empty list: it shows a message
                // and leaves the previous list and adapter in place.
                if ((results?.results?.size ?: 0) > 0) {
                    // The cast only succeeds when the parsed results list is an ArrayList; any
                    // other List type throws ClassCastException.
                    val myZiyRe = results!!.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLisTwo = myZiyRe

                    // With 12 visits, for example, the label reads "Ziyaret Sayısı : 12".
                    mTv_Toplam!!.text = "Ziyaret Sayısı : "+ mZiyaretLisTwo.size

                    setUpListviewTwo(myZiyRe)

                }else{
                    Util.showMessage(this@AAMagDetail, getString(R.string.msg_admin_hizli_rapor_mag_bos))
                    // Logs the HTTP code, body, error body and message, which helps tell an empty
                    // result from an HTTP error.
                    Log.d("onResponse", response.code().toString() + "  response body " + response.body()+" responseError "+response.errorBody()+" responseMessage "+response.message())
                }

            }

            // Called on a network or parsing failure. The list and adapter keep their previous
            // contents.
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@AAMagDetail,
                    getString(R.string.msg_conection_error_admin_mag_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }


        })
    }

    /**
     * Each call builds a new layout manager and adapter rather than updating the existing ones.
     */
    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>) {
        if (myList.size > 0) {
            linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager
            adapter = AA_MagDetRecAdapter(applicationContext, myList)
            mRecyleview.adapter = adapter
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, AAMag::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing task before AAMag starts. finish then
        // closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
