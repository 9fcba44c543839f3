/*
 * Shows a stored station's visit report rows or its pictures in one ListView, using Retrofit to
 * fetch both. onCreate reads the station and user from SharedPrefsJava and loads the report rows
 * straight away. The two cards let the user switch between report rows and pictures. Each request
 * shows the progress bar, hides it in its callback, then either installs a new adapter on the
 * shared list or shows a message. Back navigation always restarts AAMagDetail in a cleared task.
 */
package com.bralazo.superviser.a_c_mag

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
import com.bralazo.superviser.model_web.RPicDataItemImage
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.ArrayList

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

/**
 * The activity is its own click listener, so every clickable view is routed through the single
 * when block in onClick.
 */
class AAMagRecord : AppCompatActivity(), View.OnClickListener {

    var mTv_sta_name: TextView? = null
    var mTv_Dates: TextView? = null

    var mLv: ListView? = null
    var mPb: ProgressBar? = null

    var mUser: UserRDataList? = null
    var mSta_name: String? = ""
    var mSta_id: Int? = 0
    var mSta_user_id: Int? = 0
    var mSta_Uniq: Long? = 0
    /**
     * Holds the last non-empty report list; it is replaced on each successful fetch and left
     * unchanged when a fetch returns no rows.
     */
    var mZiyaretLis: ArrayList<WResultZiyaretDataItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_aamag_rec)

        findViewById<ImageView>(R.id.img_act_aamagrec_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aamagrec_kayitlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aamagrec_resimler).setOnClickListener(this)

        mPb = findViewById<ProgressBar>(R.id.pb_act_aamagrec)

        mTv_sta_name = findViewById<TextView>(R.id.tv_act_aamagrec_sta_name)
        mTv_Dates = findViewById<TextView>(R.id.tv_act_aamagrec_dates)

        mLv = findViewById<ListView>(R.id.lv_act_aamagrec_kayit)

        // These values are read once per onCreate, so later preference changes only show up after
        // the activity is recreated.
        mUser = SharedPrefsJava.getInstance(this@AAMagRecord).userOBJ
        mSta_name = SharedPrefsJava.getInstance(this@AAMagRecord).sta_Name
        mSta_id = SharedPrefsJava.getInstance(this@AAMagRecord).sta_id
        mSta_Uniq = SharedPrefsJava.getInstance(this@AAMagRecord).sta_Uniq
        mSta_user_id = SharedPrefsJava.getInstance(this@AAMagRecord).sta_userID

        // The name is only written when it is not empty, so the layout's own text stays otherwise.
        if (mSta_name != "") {
            mTv_sta_name!!.text = mSta_name
        }
        // The request is asynchronous, so this try only catches synchronous errors, such as the !!
        // on a null uniq or user id inside the call.
        try {
            getZiyaretRaporDetailByUniq(mSta_user_id, mSta_Uniq);
        } catch (ex: Exception) {
            ex.message
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_aamagrec_back -> goBack()
            R.id.cw_act_aamagrec_kayitlar -> {
                try {
                    getZiyaretRaporDetailByUniq(mSta_user_id, mSta_Uniq);
                } catch (ex: Exception) {
                    ex.message
                }

            }
            R.id.cw_act_aamagrec_resimler -> {
                try {
                    getPicturesByUniq(mSta_Uniq);
                } catch (ex: Exception) {
                    ex.message
                }
            }
        }
    }

    /**
     * Both arguments must be non-null or the !! throws before anything is sent; the progress bar
     * stays visible until one of the callbacks runs.
     */
    fun getZiyaretRaporDetailByUniq(userID: Int?, mUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        val mApi = ApiClient.getApiClient().create(APIService::class.java)
        mApi.getZiyaretByUniq(mUniq!!, userID!!)
            .enqueue(object : Callback<WResultZiyaret> {
                override fun onFailure(t: Throwable) {
                    mPb!!.visibility = View.GONE
                    Toast.makeText(this@AAMagRecord, getString(R.string.msg_conection_error_admin_fast_detail), Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString());
                }

                // Retrofit calls onResponse for any HTTP reply, including error statuses, so a
                // missing body is checked first.
                override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                    var mResults = response.body()
                    // A null body is passed to onFailure with the HTTP message, which hides the
                    // progress bar and shows the connection toast.
                    if (mResults == null) { onFailure(IOException(response.message())); return }
                    var mStatus = mResults.status
                    var mData = mResults.data
                    mPb!!.visibility = View.GONE
                    // The !! here throws if the server omits data or results, and that happens
                    // after the progress bar is already hidden.
                    var mList = mData!!.results
                    var mSize = mList!!.size

                    if (mSize > 0) {
                        // The cast is needed because the adapter setup takes an ArrayList, and it
                        // throws ClassCastException if the parsed list is another List type.
                        mList = mData.results as ArrayList<WResultZiyaretDataItem>
                        mZiyaretLis = mList
                        var mSta = mList.get(0)
                        // The header uses only the first row: the first ten characters of its
                        // date, a space, then its time. A date like yyyy-MM-ddTHH:mm:ss becomes
                        // yyyy-MM-dd, and a date shorter than ten characters throws.
                        mTv_Dates!!.text = "" + mSta.date!!.substring(0, 10) + " " + mSta.time

                        //Adapter

                        setUpListview(mList)
                    } else {
                        // On an empty result the ListView keeps whatever adapter it had before.
                        Util.showMessage(this@AAMagRecord,getString(R.string.msg_admin_rapor_fast_detail_bos))
                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body()
                                .toString() + " responseError " + response.errorBody()
                                .toString() + " responseMessage " + response.message()
                        )
                    }
                }
            })
    }

    /**
     * Unlike the report call, the uniq is passed without !!, so a null value goes to the API
     * method as it is.
     */
    private fun getPicturesByUniq(myUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        val mApi = ApiClient.getApiClient().create(APIService::class.java)
        mApi.getPicByUniq(myUniq).enqueue(object : Callback<RPic> {
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@AAMagRecord, getString(R.string.msg_conection_error_admin_rapor_fast_resim_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString());
            }

            override fun onResponse(response: Response<RPic>, retrofit: Retrofit) {
                var mResults = response.body()
                if (mResults == null) { onFailure(IOException(response.message())); return }
                var mStatus = mResults.status
                var mData = mResults.data
                mPb!!.visibility = View.GONE
                var mSize =mData!!.results!!.size
                if (mSize > 0) {
                    // The first item must carry an image, or the !! throws before the adapter is
                    // set.
                    val image: RPicDataItemImage = mData.results!!.get(0).image!!
                    var mRData = image.data
                    setUpListviewViaBitmap(mData.results!!)
                } else {
                    Util.showMessage(this@AAMagRecord,getString(R.string.msg_admin_rapor_resim_detail_yok))
                    Log.d(
                        "onResponse",
                        "" + response.code() + "  response body " + response.body()
                            .toString() + " responseError " + response.errorBody()
                            .toString() + " responseMessage " + response.message()
                    )
                }
            }
        })
    }

    /**
     * Each call builds a new adapter on the same ListView, which replaces whatever the report mode
     * showed.
     */
    private fun setUpListviewViaBitmap(results: java.util.ArrayList<RPicDataItem>?) {
        val adapter = AdapterZiyaretRaporDetailPic(this@AAMagRecord, results!!)
        mLv!!.adapter = adapter
    }

    /**
     * Swaps the shared ListView to report rows, replacing any picture adapter.
     */
    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>?) {
        val adapter = AdapterZiyaretRaporDetail(this@AAMagRecord, myList!!)
        mLv!!.adapter = adapter
    }

    /**
     * super finishes this activity first, and goBack then still starts AAMagDetail and calls
     * finish again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val mIntent = Intent(this, AAMagDetail::class.java)
        // Clearing the task leaves AAMagDetail as the only activity, so back from there cannot
        // return here.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
