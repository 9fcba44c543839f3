/*
 * The screen reads a user object and sta_* values from SharedPrefsJava, then fetches and lists one
 * visit's records, or its pictures, by the stored uniq value. onCreate binds the views, loads
 * those values and requests the records at once. Two cards swap the single ListView between
 * records (getZiyaretRaporDetailByUniq) and pictures (getPicturesByUniq). Both calls use
 * Retrofit's asynchronous enqueue: they show the shared ProgressBar, hide it in the callback, and
 * install a new adapter only when the result list is non-empty. Back, from the image or the system
 * key, opens CCMagDetail in a cleared task and finishes this activity.
 */
package com.bralazo.superviser.c_k_mag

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
import com.bralazo.superviser.model_web.RPicData
import com.bralazo.superviser.model_web.RPicDataItem
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretData
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class CCMagRecord : AppCompatActivity(), View.OnClickListener {

    /**
     * Both requests set this one ListView's adapter, so whichever response arrives last decides
     * what is listed.
     */
    var mLv: ListView? = null
    var mPb: ProgressBar? = null
    var mTv_sta_name: TextView? = null
    var mTv_Dates: TextView? = null

    var mUser: UserRDataList? = null
    /**
     * These hold defaults until onCreate replaces them from preferences; the records request
     * asserts the uniq and user id non-null.
     */
    var mSta_name: String? = ""
    var mSta_id: Int? = 0
    var mSta_user_id: Int? = 0
    var mSta_Uniq: Long? = 0

    /**
     * Each non-empty records response replaces this list rather than appending to it.
     */
    var mZiyaretLis: ArrayList<WResultZiyaretDataItem> = ArrayList<WResultZiyaretDataItem>()


    override fun onClick(v: View?) {
         when (v?.id) {
             R.id.imgActCcmagrecBack->{goBack()}
             // The try only covers work done before enqueue, such as the !! on a null id. An
             // exception there ends the click with no message. Exceptions raised later inside the
             // callbacks are outside it.
             R.id.cw_actccmagrec_kayitlar->try {getZiyaretRaporDetailByUniq(mSta_user_id, mSta_Uniq)}catch (e:Exception){e.message}
             R.id.cw_actccmagrec_resimler->try {getPicturesByUniq(mSta_Uniq)}catch (e:Exception){e.message}

         }
     }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_cc_mag_record)


        findViewById<ImageView>(R.id.imgActCcmagrecBack).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_actccmagrec_kayitlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_actccmagrec_resimler).setOnClickListener(this)

        mPb = findViewById(R.id.pb_act_ccmagrec)
        mTv_sta_name =findViewById(R.id.tv_act_ccmagrec_sta_name)
        mTv_Dates = findViewById(R.id.tv_act_ccmagrec_dates)
        mLv = findViewById(R.id.lv_act_ccmagrec_kayit)

        mUser = SharedPrefsJava.getInstance(this).userOBJ
        mSta_name = SharedPrefsJava.getInstance(this).sta_Name
        mSta_id = SharedPrefsJava.getInstance(this).sta_id
        mSta_Uniq = SharedPrefsJava.getInstance(this).sta_Uniq
        mSta_user_id = SharedPrefsJava.getInstance(this).sta_userID

        // This is a case-sensitive compare, and a null name is not equal to "", so only an empty
        // string skips the assignment and keeps the layout's text.
        if (!mSta_name.equals("", false)) {
            mTv_sta_name!!.text = mSta_name
        }


        Util.getInstance(this).yearMonthDay



        // Records load on start; the pictures load only after the pictures card is tapped.
        try {getZiyaretRaporDetailByUniq(mSta_user_id, mSta_Uniq)}catch (e:Exception){e.message}


    }

    private fun getPicturesByUniq(myUniq:Long?) {


        mPb!!.visibility = View.VISIBLE

        val service: APIService =
            ApiClient.getApiClient().create<APIService>(APIService::class.java)
         service.getPicByUniq(myUniq).enqueue(object : Callback<RPic?> {
            override fun onResponse(
                response: Response<RPic?>,
                retrofit: Retrofit
            ) {
                // A null body, as Retrofit gives for an unsuccessful HTTP status, is sent to
                // onFailure with the response message, so the spinner hides and the connection
                // toast shows.
                val picResult: RPic = response.body() ?: run { onFailure(IOException(response.message())); return }
                picResult.status
                val picData: RPicData? = picResult.data

                // The spinner is hidden before the assertions below, so it stays hidden even if
                // they throw.
                mPb!!.visibility = View.GONE

                // data and results must be non-null here. On an empty list only a message shows,
                // and the ListView keeps whatever adapter it already had.
                if (picData!!.results!!.size > 0) {

                    picData.results!![0].image!!.data
                    setUpListviewViaBitmap(picData.results!!)


                } else {

                    Util.showMessage(
                        this@CCMagRecord,
                        getString(R.string.msg_cus_rapor_resim_detail_yok)
                    )
                    Log.d(
                        "onResponse", "" + response.code()
                                + "  response body " + response.body()
                                + " responseError " + response.errorBody()
                                + " responseMessage " + response.message()
                    )


                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@CCMagRecord,
                    getString(R.string.msg_conection_error_cus_rapor_fast_resim_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString() + "")
            }
        })
    }


    /**
     * Both arguments must be non-null: the !! below throws before any request is sent.
     */
    fun getZiyaretRaporDetailByUniq(userID: Int?, mUniq: Long?) {
        mPb!!.visibility = View.VISIBLE

        val service: APIService =
            ApiClient.getApiClient().create<APIService>(APIService::class.java)
        service.getZiyaretByUniq(mUniq!!, userID!!).enqueue(object : Callback<WResultZiyaret?> {
            override fun onResponse(
                response: Response<WResultZiyaret?>,
                retrofit: Retrofit
            ) {
                // As with pictures, a null body goes through onFailure so the spinner and toast
                // are handled in one place.
                val ziyaretResults: WResultZiyaret = response.body() ?: run { onFailure(IOException(response.message())); return }
                ziyaretResults.status
                val ziyaretData: WResultZiyaretData? = ziyaretResults.data
                mPb!!.visibility = View.GONE

                if (ziyaretData!!.results!!.size > 0) {

                    // The cast needs the parsed results to be an ArrayList; any other List type
                    // throws here.
                    mZiyaretLis = ziyaretData.results as ArrayList<WResultZiyaretDataItem>
                    val myItem:WResultZiyaretDataItem = mZiyaretLis[0]
                    // Only the first item sets the header. It keeps characters 0 to 9 of date, so
                    // a 19-character date gives its first 10 characters, then a space and the
                    // time. A date shorter than 10 characters throws.
                    mTv_Dates!!.text = myItem.date!!.substring(0,10) + " " + myItem.time
                    setUpListview(mZiyaretLis)

                } else {

                    Util.showMessage(
                        this@CCMagRecord,
                        getString(R.string.msg_cus_rapor_fast_detail_bos)
                    )
                    Log.d(
                        "onResponse", "" + response.code()
                                + "  response body " + response.body()
                                + " responseError " + response.errorBody()
                                + " responseMessage " + response.message()
                    )


                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@CCMagRecord,
                    getString(R.string.msg_conection_error_cus_fast_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString() + "")
            }
        })
    }



    /**
     * Each call builds a new adapter, dropping the records adapter if one was set.
     */
    private fun setUpListviewViaBitmap(mPicList: ArrayList<RPicDataItem>) {
        val adapter = AdapterZiyaretRaporDetailPic(this, mPicList)
        mLv!!.adapter = adapter
    }

    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>) {
        val adapter = AdapterZiyaretRaporDetail(this, myList)
        mLv!!.adapter = adapter
    }

    /**
     * super finishes this activity first; goBack then still starts CCMagDetail before finish is
     * called again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
         goBack()
    }

    private fun goBack() {


        val intent = Intent(this@CCMagRecord, CCMagDetail::class.java)
        // Start the detail screen as a fresh task, clearing this one
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // The fade applies to the switch into CCMagDetail started just above.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
