/*
 * Loads a company's stations from a web service for a fixed start date up to today and lists them
 * in a RecyclerView. Users can filter the list by station name and tap an entry to open the detail
 * screen. The Retrofit callback fills the list fields and builds the adapter asynchronously, so
 * taps before the response arrive resolve against an empty list. mZiyaretLisSearch keeps the full
 * fetched list and mZiyaretLisLast mirrors whatever the adapter currently shows. Every adapter
 * swap also updates mZiyaretLisLast, so click positions stay aligned with the visible rows. The
 * chosen station reaches the detail screen through shared preferences, not intent extras.
 */
package com.bralazo.superviser.a_c_mag

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.a_istatistic.AStatisticAct
import com.bralazo.superviser.adapter.CC_MagRecycleAdapter
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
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

class AAMag : AppCompatActivity(), View.OnClickListener, SearchView.OnQueryTextListener {

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: CC_MagRecycleAdapter

    private lateinit var mRecyleview: RecyclerView
    var mPb: ProgressBar? = null
    var mTv_size: TextView? = null
    var mSearchV: SearchView? = null
    var mTv_Dates: TextView? = null

    /**
     * After a non-empty load, this field, mZiyaretLisSearch and mZiyaretLisLast all reference the
     * same ArrayList object, because Kotlin assignment copies the reference only.
     */
    var mZiyaretLisTwo = ArrayList<WResultZiyaretDataItem>()
    var mZiyaretLisSearch = ArrayList<WResultZiyaretDataItem>()
    /**
     * Click positions index into this list, so it must always hold exactly what the adapter
     * displays.
     */
    var mZiyaretLisLast = ArrayList<WResultZiyaretDataItem>()
    var mUser: UserRDataList? = null

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.img_act_aa_mag_back -> goBack()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_aa_mag)

        findViewById<ImageView>(R.id.img_act_aa_mag_back).setOnClickListener(this)
        mPb = findViewById(R.id.pb_act_aa_mag)
        mSearchV = findViewById(R.id.searchView_aa_mag)
        mTv_size = findViewById(R.id.tv_act_aa_mag)
        mRecyleview = findViewById(R.id.recyclerView_act_aa_mag)
        mTv_Dates = findViewById(R.id.tv_act_aa_mag_dates)

        mSearchV = findViewById(R.id.searchView_aa_mag)

        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.setSubmitButtonEnabled(true)


        val prefs = SharedPrefsJava.getInstance(this)
        mUser = prefs.getUserOBJ()

        try {
            val mUtil = Util.getInstance(this)
            // The start date is a constant, while the end date comes from Util, so the range grows
            // each day.
            val mDate_first =  "2021-08-01"
            val mDate_two = mUtil.yearMonthDay
            mTv_Dates!!.setText("$mDate_first  - -  $mDate_two")
            // A missing stored user or company id throws here via !!, and the catch below hides
            // the spinner and shows the control message instead of calling the service.
            getAdminStations(mUser!!.company_id, mDate_first, mDate_two)

        } catch (f: Exception) {
            val mEx = f.message
            mPb?.visibility = View.GONE
            Util.showMessage(this, getString(R.string.msg_admin_kontrol_aa_mag))
        }

        // The touch listener is registered whatever the load outcome.
        setOnClickLisneterRecycleView()
    }

    private fun setOnClickLisneterRecycleView() {

        mRecyleview.addOnItemTouchListener(RecycleVListener(applicationContext, mRecyleview, object : RecycleVListener.OnItemClickListener {
            fun onLongItemClick(view: View?, position: Int) {

                val mClickObject = mZiyaretLisLast.get(position)
            }

            override fun onItemClick(view: View, position: Int) {

                // The position comes from the adapter, so it is valid only while mZiyaretLisLast
                // matches the adapter's list.
                val mClickObject = mZiyaretLisLast.get(position)
                gotoRaporDetail(mClickObject)


            }

            override fun onItemLongClick(view: View?, position: Int) {
            }
        }))

    }

    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {

        val intent = Intent(this, AAMagDetail::class.java)

        val prefs = SharedPrefsJava.getInstance(this)

        // Name and id are written to shared preferences for the detail screen to read. A null
        // sta_id throws before the activity starts.
        prefs.setSta_Name(mClickOb.sta_name)
        prefs.setSta_id(mClickOb.sta_id!!)

        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Any text change, including clearing the field, restores the full list. Filtering happens
     * only on submit.
     */
    override fun onQueryTextChange(newText: String?): Boolean {


        try {
            if (mZiyaretLisSearch.size > 0) {
                // clicks must resolve against the full list shown again
                mZiyaretLisLast = mZiyaretLisSearch

                linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

                mRecyleview.layoutManager = linearLayoutManager

                adapter = CC_MagRecycleAdapter(applicationContext, mZiyaretLisSearch)

                mRecyleview.adapter = adapter
            }

        } catch (e: Exception) {
            val mException = e.message
        }


        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {

        if (query!! != "" && query.length != 0) {

            val mAppDetailsNew = ArrayList<WResultZiyaretDataItem>()
            // Matching lowercases both the query and the name, so it is a case-insensitive
            // substring test. For example, "ank" matches "Ankara Merkez".
            val mS = query.toLowerCase()

            // The search always runs over the full list, not over a previous result, so each
            // submit filters from scratch. An item whose sta_name is null throws here.
            for (item in mZiyaretLisSearch) {

                val mApp = item.sta_name!!
                val mAppName = mApp.toLowerCase()

                if (mAppName.contains(mS)) {

                    mAppDetailsNew.add(item)
                }
            }


            // When something matches, only the matches are shown and mZiyaretLisLast switches to
            // them so taps open the right station.
            if (mAppDetailsNew.size > 0) {
                mZiyaretLisLast = mAppDetailsNew

                try {
                    linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

                    mRecyleview.layoutManager = linearLayoutManager

                    adapter = CC_MagRecycleAdapter(applicationContext, mAppDetailsNew)

                    mRecyleview.adapter = adapter

                } catch (e: Exception) {
                    val myEx = e.message
                }

            } else {

                if (mZiyaretLisSearch.size > 0) {
                    // no match: the full list is shown, so clicks must use it
                    mZiyaretLisLast = mZiyaretLisSearch

                    linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

                    mRecyleview.layoutManager = linearLayoutManager

                    adapter = CC_MagRecycleAdapter(applicationContext, mZiyaretLisSearch)

                    mRecyleview.adapter = adapter

                }

            }

        }
        return true
    }

    fun getAdminStations(mCompany_id: Int?, mDate_start: String?, mDate_end: String?) {

        // The spinner is shown before the call and hidden in both callback paths.
        mPb!!.visibility = View.VISIBLE

        val service = ApiClient.getApiClient().create(APIService::class.java)

        val call = service.getAllAdminStation(mCompany_id!!, mDate_start!!, mDate_end!!)

        call.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                val datas = response.body()
                // A null body, such as on an HTTP error, is routed to onFailure so the spinner is
                // hidden and the connection toast is shown.
                if (datas == null) { onFailure(IOException(response.message())); return }
                val messag = datas.status
                val olus = datas.data
                mPb!!.visibility = View.GONE
                // A null data object or results list throws here via !!.
                val mDetails = olus!!.results

                if (mDetails!!.size > 0) {

                    // The cast requires results to actually be an ArrayList. The same object then
                    // becomes the full list and the displayed list.
                    mZiyaretLisTwo = olus.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLisSearch = mZiyaretLisTwo
                    mZiyaretLisLast = mZiyaretLisTwo
                    // The label shows the number of fetched stations, not the number after
                    // filtering.
                    mTv_size!!.setText("Mağaza Sayısı : ${mZiyaretLisTwo.size}")
                    setUpListviewTwo(mZiyaretLisTwo)
                } else {

                    // On an empty result, the lists keep their earlier contents (empty on first
                    // load) and only a message and a log line are produced.
                    Util.showMessage(this@AAMag, getString(R.string.msg_admin_kontrol_aa_mag))
                    val body = response.body()
                    Log.d("onResponse", "${response.code()}  response body $body responseError ${response.errorBody()} responseMessage ${response.message()}")

                }


            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@AAMag, getString(R.string.msg_conection_error_admin_aa_mag), Toast.LENGTH_SHORT).show()
                // handle failure
                Log.d("onFailure", t.toString())
            }
        })

    }


    /**
     * An empty list is ignored, leaving the previous adapter in place. A non-empty one also
     * becomes the full search base.
     */
    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>) {

        if (myList.size > 0) {

            mZiyaretLisSearch = myList

            // A fresh layout manager and adapter are built on each refresh instead of updating the
            // existing adapter's data.
            linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

            mRecyleview.layoutManager = linearLayoutManager

            adapter = CC_MagRecycleAdapter(applicationContext, myList)

            mRecyleview.adapter = adapter

        }
    }

    override fun onBackPressed() {
        // super finishes this activity before goBack launches the statistic screen.
        super.onBackPressed()

        goBack()
    }

    private fun goBack() {

        val intent = Intent(this, AStatisticAct::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the statistic screen
        // becomes its new root and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        finish()
    }

}
