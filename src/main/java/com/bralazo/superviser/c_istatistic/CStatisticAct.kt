/*
 * Shows how many items a daily web request returns for the signed-in user's brand, and links to
 * three other statistics screens. onCreate wires the views, starts a rotating animation on the
 * daily icon, reads the stored user and today's date, then enqueues the request. The asynchronous
 * callback hides the progress bar and either writes the result count into the text view or shows
 * an empty-report message. Each card tap and the back action start another activity with a fade
 * transition.
 */
package com.bralazo.superviser.c_istatistic

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.c_aylik.CAylikAct
import com.bralazo.superviser.c_bulunurluk.CBulunurlukAct
import com.bralazo.superviser.c_customer.MenuCustomer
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

class CStatisticAct : AppCompatActivity(), View.OnClickListener {

    var mPb: ProgressBar? = null
    var mImg_daily: ImageView? = null
    var mTv_ziyaret_say: TextView? = null
    var mUser: UserRDataList? = null
    var mZiyaretLis: ArrayList<WResultZiyaretDataItem>? = null


    /**
     * Dispatches by view id, and ids not listed here are ignored. A new clickable view needs both
     * a branch here and a listener set in initViews.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_cstatistic_back -> goBack()
            R.id.cw_act_cstatistic_ziyaret_say -> gotoAstatDateOzet()
            R.id.cw_act_cstat_aylik -> gotoAylik()
            R.id.cw_act_cstat_bulunurluk -> gotoBulunurluk()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_cstatistic)
        initViews()
        mImg_daily?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate))

        mUser = SharedPrefsJava.getInstance(this).userOBJ

        val completeDate = Util.getInstance(this).yearMonthDay

        // The user and brand id are unwrapped before getZiyaretByDate runs. When no user is
        // stored, the exception is thrown here and caught, so the progress bar is never shown and
        // no request is made.
        try {
            getZiyaretByDate(completeDate, mUser!!.brand_id)

        } catch (e: Exception) {
            e.message
        }

    }

    private fun initViews() {
        findViewById<ImageView>(R.id.img_act_cstatistic_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cstatistic_ziyaret_say).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cstat_aylik).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cstat_bulunurluk).setOnClickListener(this)

        mImg_daily = findViewById(R.id.img_act_cstatistic_daily)
        mPb = findViewById(R.id.progresbasr_act_cstatistic)
        mTv_ziyaret_say = findViewById(R.id.tv_act_cstatistic_ziyaret_say)
    }

    /**
     * Both arguments are non-null asserted before the request is built. The callback runs later
     * and touches the progress bar and text view, so initViews must have run before this is
     * called.
     */
    fun getZiyaretByDate(mmDate: String?, mmBrandId: Int?) {
        mPb!!.visibility = View.VISIBLE
        val service = ApiClient.getApiClient().create(APIService::class.java)
        service.getDailyZiyaretByCustomer(mmDate!!, mmBrandId!!).enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val resultZiyaret = response.body()
                // A missing body, for example from an error status, goes into onFailure. The
                // progress bar is then hidden and the connection toast shown through the same path
                // as a network failure.
                if (resultZiyaret == null) { onFailure(IOException(response.message())); return }
                val status = resultZiyaret.status
                val dataZiyaret = resultZiyaret.data
                mPb!!.visibility = View.GONE
                // With an empty results list, the count text keeps whatever the layout set; only a
                // message and a debug log are produced.
                if (dataZiyaret!!.results!!.size > 0) {
                    val results = dataZiyaret.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLis = results
                    setUIDetail(results)
                } else {
                    Util.showMessage(this@CStatisticAct, getString(R.string.msg_customer_gunluk_rapor_bos))
                    Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CStatisticAct, getString(R.string.msg_conection_error_customer_statistic), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * Writes the list size as text, so a list of 3 items shows "3".
     */
    private fun setUIDetail(myList: ArrayList<WResultZiyaretDataItem>) {
        if (myList.size > 0) {
            mTv_ziyaret_say!!.text = "" + myList.size
        } else {
            mTv_ziyaret_say!!.text = "0"
        }
    }

    private fun gotoBulunurluk() {
        startActivity(Intent(this, CBulunurlukAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoAylik() {
        startActivity(Intent(this, CAylikAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoAstatDateOzet() {
        startActivity(Intent(this, CStatCityMagAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The default back handling runs first, then goBack starts the menu screen and finishes this
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val i = Intent(this, MenuCustomer::class.java)
        // Together these flags start the menu as the root of a fresh task and drop every activity
        // below it, so back from the menu does not return here.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
