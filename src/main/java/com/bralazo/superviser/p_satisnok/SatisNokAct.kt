/*
 * Shows a region's sales points fetched from the web service through Retrofit. Nothing loads on
 * start: tapping the refresh image calls getAllSatisNoktalari with mBolge. That hides the title
 * and back image behind a progress bar until the asynchronous callback restores them. When the
 * response holds a non-empty user list, the callback hands it to AdapterSatisNokk on the ListView.
 * The back image and the system back key both end in goBack, which reopens PersonelAct as the root
 * of a new task.
 */
package com.bralazo.superviser.p_satisnok

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterSatisNokk
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.ArrayList

import kotlinx.android.synthetic.main.act_satisnok.*

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class SatisNokAct : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_satisnok)
        // The activity is the one click listener for both images, and onClick tells them apart by
        // view id.
        this.img_act_satisnok_back.setOnClickListener(this)
        this.img_act_satisnok_refresh.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            //*************************  back button
            R.id.img_act_satisnok_back -> {
                goBack()
            }
            //*************************  Refresh button
            R.id.img_act_satisnok_refresh -> {
                // Exceptions thrown synchronously while building or enqueuing the call are caught
                // and logged here. Network errors arrive later in onFailure instead.
                try {
                    getAllSatisNoktalari(mBolge)
                } catch (e: Exception) {
                    Log.d("SatısNoktası", e.localizedMessage)
                }
            }
        }
    }

    private fun getAllSatisNoktalari(bolge: Int) {
        // The back image stays hidden while the request runs, so the user cannot leave through it
        // until a callback restores it. Both callbacks undo these three visibility changes.
        progres_bar_act_satisNok.visibility = View.VISIBLE
        tv_tv_act_satisnok_baslik.visibility = View.GONE
        img_act_satisnok_back.visibility = View.GONE

        val api = ApiClient
                .getApiClient()
                .create(APIService::class.java)
        // enqueue performs the request off the main thread and later calls onResponse or
        // onFailure. In this Retrofit API onResponse also fires for HTTP error codes, where body()
        // is null.
        api.getSatisNok(bolge).enqueue(object : Callback<SatisR> {

            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                progres_bar_act_satisNok.visibility = View.GONE
                tv_tv_act_satisnok_baslik.visibility = View.VISIBLE
                img_act_satisnok_back.visibility = View.VISIBLE

                // A null body ends the callback right after the views are restored, with no
                // message shown.
                val mApiR = response.body() ?: return
                mApiR.status
                // No list size means the response carried no user list; nothing is shown then
                val mList = mApiR.data?.userList?.size
                if (mList != null) {
                    // Only a positive size reaches the adapter. A zero-size list shows the failure
                    // message and leaves any earlier adapter in place.
                    if (mList > 0) {
                        // The cast succeeds only if the deserialized list is an ArrayList, the
                        // type AdapterSatisNokk takes.
                        val satisNokList = mApiR.data?.userList as ArrayList<SatisRDataList>
                        setListview(satisNokList)
                        Util.showMessage(this@SatisNokAct, "Bölgeler Kaydedildi")
                        Log.d("onResponse", response.code().toString()
                                + "  response body " + response.body()
                                + " responseError " + response.errorBody()
                                + " responseMessage " + response.message())
                    } else
                        Util.showMessage(this@SatisNokAct, "Satış Noktaları ALınamadı")
                }
            }

            override fun onFailure(t: Throwable) {
                progres_bar_act_satisNok.visibility = View.GONE
                tv_tv_act_satisnok_baslik.visibility = View.VISIBLE
                img_act_satisnok_back.visibility = View.VISIBLE

                Toast.makeText(this@SatisNokAct, "SatışNoktaları Connection - Error", Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setListview(satisNokList: ArrayList<SatisRDataList>) {
        // Each successful refresh builds a fresh adapter, replacing whatever the ListView showed
        // before.
        val adapter = AdapterSatisNokk(this, satisNokList)
        lv_act_satisnok.adapter = adapter
    }

    //***********************************    BACK BUTTON     **************************
    override fun onBackPressed() {
        // super finishes this activity first; goBack then starts PersonelAct and calls finish
        // again.
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, PersonelAct::class.java)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so PersonelAct becomes its
        // only activity and back from there does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    //*******************************************************************
    var mBolge: Int = 1
}
