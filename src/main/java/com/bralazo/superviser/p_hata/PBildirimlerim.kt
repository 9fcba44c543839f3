/*
 * Fetches the logged-in user's error reports from the web service and lists them, and tapping a
 * row opens PBildirimDetail with that row's fields. onCreate reads the user id from
 * SharedPrefsJava and calls getZiyaretByDate, whose asynchronous callback hands a non-empty result
 * list to setUpListview. setUpListview stores in mNewSatisNokList the same list it gives the
 * adapter, so a tapped position indexes the matching item. Back reopens PHataAct as the root of a
 * new task.
 */
package com.bralazo.superviser.p_hata

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterBildirmlerim
import com.bralazo.superviser.model_web.MHata
import com.bralazo.superviser.model_web.MHataDataItem
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class PBildirimlerim : AppCompatActivity(), View.OnClickListener {
    var mLv: ListView? = null
    var mPb: ProgressBar? = null
    /**
     * Holds the list the adapter currently shows, and only setUpListview assigns it.
     */
    var mNewSatisNokList: List<MHataDataItem>? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_pbildirimlerim_back -> {
                goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_pblerim)

        val imgBack = findViewById<ImageView>(R.id.img_act_pbildirimlerim_back)
        imgBack.setOnClickListener(this)

        mPb = findViewById(R.id.progresbasr_act_phata_bildirimlerim)
        mLv = findViewById(R.id.lv_act_pblerim)
        val spf: SharedPrefsJava = SharedPrefsJava.getInstance(this)
        val mWebUserOBj = spf.getUserOBJ()
        // If the user id is missing, the !! throws and the catch swallows it. No request is sent,
        // and the list stays empty.
        try {
            val user_id = mWebUserOBj.id
            getZiyaretByDate(user_id!!)
        } catch (e: Exception) {
            e.message
        }


        setListviewwOnclick()
    }

    private fun setListviewwOnclick() {
        mLv!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            // position is the row index in the adapter built from mNewSatisNokList, so it selects
            // the same item. A null brand makes the second toast's !! throw before navigation.
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showMessage(this@PBildirimlerim, position.toString() + "")
                val clickedObject = mNewSatisNokList!!.get(position)
                showMessage(this@PBildirimlerim, clickedObject!!.brand!!)
                gotoBildiriDetail(clickedObject)
            }
        })
    }

    private fun gotoBildiriDetail(clickedObject: MHataDataItem) {
        // These keys must match the ones PBildirimDetail reads, and each value must be non-null
        // there. No flags are set, so this activity stays below the detail screen.
        val intent = Intent(this, PBildirimDetail::class.java)
        intent.putExtra("pbil_brand", clickedObject?.brand)
        intent.putExtra("pbil_sta", clickedObject?.sta_name)
        intent.putExtra("pbil_date", clickedObject?.date)
        intent.putExtra("pbil_msg", clickedObject?.msg)
        startActivity(intent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun getZiyaretByDate(mUser_id: Int) {
        // The progress bar stays visible until one of the two callbacks hides it.
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(
            APIService::class.java
        )
        val responseCall: Call<MHata?>? = apiService.getHataByUser(mUser_id!!)
        responseCall!!.enqueue(object : Callback<MHata?> {
            override fun onResponse(response: Response<MHata?>, retrofit: Retrofit) {
                // body() is null for an unsuccessful HTTP code, which is reported above; the !!
                // calls below expect data and results.
                val body: MHata? = response.body()
                // Passing a null body to onFailure reuses that path: it hides the progress bar,
                // shows the connection-error toast and logs the response message.
                if (body == null) { onFailure(IOException(response.message())); return }
                body.status
                val mData = body.data

                mPb!!.visibility = View.GONE
                // An empty results list shows the empty-region message and logs the status code.
                // The ListView is left without an adapter.
                if (mData!!.results!!.size > 0) {
                    val liste = mData!!.results
                    setUpListview(liste!!)
                } else {
                    Util.showMessage(
                        this@PBildirimlerim,
                        resources.getString(R.string.msg_customer_region_detail_bos)
                    )
                    Log.d(
                        "onResponse",
                        "" + response.code()
                            .toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@PBildirimlerim,
                    resources.getString(R.string.msg_conection_error_customer_region_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString() + "")
            }
        })
    }

    private fun setUpListview(myList: ArrayList<MHataDataItem>) {
        // An empty list leaves both the adapter and mNewSatisNokList unchanged.
        if (myList!!.size > 0) {

            mNewSatisNokList = myList
            val adapter = AdapterBildirmlerim(this, myList!!)
            mLv!!.setAdapter(adapter);
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, PHataAct::class.java)
        // Clearing the task means PHataAct is created anew and reloads its list from Room.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.finish()
    }

}
