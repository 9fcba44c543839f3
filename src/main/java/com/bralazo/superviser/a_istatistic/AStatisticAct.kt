/*
 * Shows an admin statistics screen with a spinning image and a progress bar while a remote request
 * fetches visit records for the current date, then shows how many records came back. onCreate
 * wires the back image and four cards to onClick, which opens a screen for each with a fade
 * transition, and then starts getZiyaretByDate. The Retrofit callback runs later. It hides the
 * progress bar, then either stores the list in mZiyaretLis and passes it to setUIDetail, or shows
 * a message when the result is empty or the call fails. Back navigation replaces the whole task
 * with the admin menu.
 */
package com.bralazo.superviser.a_istatistic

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
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.a_aylik.AAylikAct
import com.bralazo.superviser.a_c_mag.AAMag
import com.bralazo.superviser.a_c_per.ACPer
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class AStatisticAct : AppCompatActivity(), View.OnClickListener {


    /**
     * Holds the last non-empty result from getZiyaretByDate and stays null until a response with
     * at least one item arrives.
     */
    var mZiyaretLis: ArrayList<WResultZiyaretDataItem>? = null

    var mImg_daily: ImageView? = null
    var mPb: ProgressBar? = null
    var mTv_ziyarey_say: TextView? = null


    /**
     * Dispatches on the clicked view id; a null view or an id not listed here does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            //Act Bar
            R.id.img_act_astatistic_back -> {
                goBack()
            }

            R.id.cw_act_astatistic_ziyaret_say -> {
                gotoAstatDateOzet()
            }
            R.id.cw_act_astat_aylik_ziyaret -> {
                gotoAdminAylik()
            }
            R.id.cw_act_astat_aylik_mag -> {
                gotoAAMag()
            }
            R.id.cw_act_astat_aylik_per -> {
                gotoACPer()
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_astatistic)

        //ActBar
        findViewById<ImageView>(R.id.img_act_astatistic_back).setOnClickListener(this)

        findViewById<CardView>(R.id.cw_act_astatistic_ziyaret_say).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_astat_aylik_ziyaret).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_astat_aylik_mag).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_astat_aylik_per).setOnClickListener(this)

        mImg_daily = findViewById(R.id.img_act_astatistic_daily)
        mPb = findViewById(R.id.progresbasr_act_astatistic)
        mTv_ziyarey_say = findViewById(R.id.tv_act_astatistic_ziyaret_say)

        // The rotate animation is started here and left running, since nothing in this class stops
        // it.
        mImg_daily?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate))

        val mmDate = Util.getInstance(this).yearMonthDay
        // This must come after the findViewById calls, because getZiyaretByDate dereferences mPb
        // and the callback dereferences it too, both with !!.
        try {
            getZiyaretByDate(mmDate)
        } catch (ex: Exception) {
            ex.message
        }

    }

    private fun gotoACPer() {
        val intent = Intent(this, ACPer::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoAAMag() {
        val intent = Intent(this, AAMag::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoAdminAylik() {
        val intent = Intent(this, AAylikAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoAstatDateOzet() {
        val intent = Intent(this, AStatByDateOzet::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    /**
     * Shows the progress bar and enqueues getAdminRutByUser for the given date, so the result
     * arrives through the callback rather than as a return value. mmDate must be non-null.
     */
    fun getZiyaretByDate(mmDate: String?) {
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)

        apiService.getAdminRutByUser(mmDate!!).enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val resultObje = response.body()
                // A missing body is routed to onFailure with the response message, so the user
                // sees the connection-error toast and the bar is still hidden.
                if (resultObje == null) { onFailure(IOException(response.message())); return }

                val mResultStatus = resultObje.status
                val res = resultObje.data
                mPb!!.visibility = View.GONE

                // Only a non-empty results list updates mZiyaretLis and the count. An empty one
                // leaves the count text as it was, shows the empty-route message and logs the
                // response details.
                if (res!!.results!!.size > 0) {
                    val myZiyList = res.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLis = myZiyList
                    setUIDetail(myZiyList)
                } else {
                    Util.showMessage(
                        this@AStatisticAct,
                        getString(R.string.msg_admin_ista_a_rut_bos)
                    )
                    Log.d(
                        "onResponse",
                        response.code().toString() + "  " + "response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )

                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@AStatisticAct,
                    getString(R.string.msg_conection_error_admin_ista_a_rut),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Writes the item count as text, so a list of 7 items gives "7". From getZiyaretByDate it only
     * receives lists with at least one item.
     */
    private fun setUIDetail(myList: ArrayList<WResultZiyaretDataItem>) {
        if (myList.size > 0) {
            mTv_ziyarey_say!!.text = myList.size.toString() + ""
        } else {
            mTv_ziyarey_say!!.text = "0"
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the current task before
     * AdminMenuAct starts, so that activity becomes the task's root and back from it does not
     * return here.
     */
    private fun goBack() {
        val i = Intent(this, AdminMenuAct::class.java)
        // set the flag to clear all activities and open new
        i.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
