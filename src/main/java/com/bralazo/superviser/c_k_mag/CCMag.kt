/*
 * Loads the customer stations for the stored user's company and brand, from a fixed start date up
 * to the date string from Util, and lists them; tapping a row opens CCMagDetail. onCreate reads
 * the user from SharedPrefsJava and calls getCustomerStations. Its Retrofit callback stores the
 * results in the three list fields and builds the adapter through setUpListviewTwo.
 * mZiyaretLisSearch is the full list that searching reads. mZiyaretLisLast must always match the
 * list the adapter shows, because the click handler indexes into it. Leaving, by either back
 * control, restarts CKontrolAct as the root of a fresh task.
 */
package com.bralazo.superviser.c_k_mag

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
import com.bralazo.superviser.adapter.CC_MagRecycleAdapter
import com.bralazo.superviser.c_kontrol.CKontrolAct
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
import java.io.IOException

class CCMag : AppCompatActivity(), View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Holds the last non-empty result list; its size is the count shown in mTv_size.
     */
    var mZiyaretLisTwo = ArrayList<WResultZiyaretDataItem>()
    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: CC_MagRecycleAdapter

    var mTv_size: TextView? = null
    /**
     * Full result list that onQueryTextSubmit filters and onQueryTextChange restores; it is
     * replaced only when a non-empty response arrives.
     */
    var mZiyaretLisSearch = ArrayList<WResultZiyaretDataItem>()
    /**
     * List the adapter currently shows. Each place that rebuilds the adapter reassigns it first,
     * so a tapped position maps to the matching item rather than an index in a different list.
     */
    var mZiyaretLisLast = ArrayList<WResultZiyaretDataItem>()
    var mPb: ProgressBar? = null
    var mSearchV: SearchView? = null
    var mTv_Dates: TextView? = null
    var mUser: UserRDataList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_cc_mag)
        findViewById<ImageView>(R.id.img_act_cc_mag_back).setOnClickListener(this)
        mRecyleview = findViewById(R.id.recyclerView_act_cc_mag)
        mPb = findViewById(R.id.pb_act_cc_mag)
        mTv_size = findViewById(R.id.tv_act_cc_mag)
        mRecyleview = findViewById(R.id.recyclerView_act_cc_mag)

        mTv_Dates = findViewById(R.id.tv_act_cc_mag_dates)
        mSearchV = findViewById(R.id.searchView_cc_mag)
        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.isSubmitButtonEnabled = true

        // If no user is stored, mUser!! below throws inside the try, the catch swallows it and no
        // request is sent.
        mUser = SharedPrefsJava.getInstance(this).getUserOBJ()
        try {
            var simpleDateFormat = Util.getInstance(this).getYearMonthDay()
            // The same two dates shown here are the ones sent as the request range.
            mTv_Dates!!.text = "2021-08-01  - -  $simpleDateFormat"
            getCustomerStations(mUser!!.company_id,mUser!!.brand_id,"2021-08-01",simpleDateFormat)
        } catch ( ex: Exception) {
             ex.message
        }
        setOnClickLisneterRecycleView()

    }

    private fun setOnClickLisneterRecycleView() {

        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                applicationContext,
                mRecyleview,
                object :
                    RecycleVListener.OnItemClickListener {
                    fun onLongItemClick(view: View, position: Int) {
                        val mClickOb = mZiyaretLisLast[position]
                    }

                    // The position refers to the adapter's current list, so it is looked up in
                    // mZiyaretLisLast rather than the full list.
                    override fun onItemClick(view: View, position: Int) {
                    val mClickOb = mZiyaretLisLast[position]
                        gotoRaporDetail(mClickOb)
                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                    }
                })
        )
    }

    /**
     * The station's name and id reach CCMagDetail through SharedPrefsJava, not as intent extras. A
     * null sta_id throws before the screen starts.
     */
    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        val intent = Intent(this, CCMagDetail::class.java)
        var mSharedPrefs = SharedPrefsJava.getInstance(this)
        mSharedPrefs.setSta_Name(mClickOb.sta_name)
        mSharedPrefs.setSta_id(mClickOb.sta_id!!)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Filtering runs only on submit. For example, query "ank" keeps a station named "Ankara
     * Merkez", because both sides are lowercased before contains. With no match the full list is
     * shown again. An empty query leaves the screen unchanged. The call always returns true, so
     * the SearchView takes no default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        val queryBuilder = query!!
        val mToasPersonName = java.util.ArrayList<WResultZiyaretDataItem>()
        if (queryBuilder != "" && queryBuilder.isNotEmpty()) {
            // Keep the stations whose name contains the query, ignoring case
            val lowQuery = queryBuilder.toLowerCase()
            for (myData in mZiyaretLisSearch) {
                // A station with a null sta_name throws here and stops the whole search.
                val text = myData.sta_name!!.toLowerCase()
                if (text.contains(lowQuery)) {
                    mToasPersonName.add(myData)
                }
            }
            if (mToasPersonName.size > 0) {
                mZiyaretLisLast = mToasPersonName
                try {
                    linearLayoutManager =
                        LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = CC_MagRecycleAdapter(this!!.applicationContext, mToasPersonName)
                    mRecyleview.adapter = adapter
                } catch (ex: Exception) {
                    ex.message
                }
            } else {
                // When nothing matches, the full list is restored instead of showing an empty
                // screen.
                if (mZiyaretLisSearch.size > 0) {
                    mZiyaretLisLast = mZiyaretLisSearch
                    linearLayoutManager =
                        LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter =
                        CC_MagRecycleAdapter(this!!.applicationContext, mZiyaretLisSearch)
                    mRecyleview.adapter = adapter
                }
            }
        }
        return true
    }

    /**
     * Every text change, including each keystroke or a cleared query, resets the list to the full
     * result. A filtered view therefore lasts only until the query text changes again.
     */
    override fun onQueryTextChange(newText: String?): Boolean {

        try {
            if (mZiyaretLisSearch.size > 0) {
                mZiyaretLisLast = mZiyaretLisSearch
                linearLayoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                mRecyleview.layoutManager = linearLayoutManager
                adapter =
                    CC_MagRecycleAdapter(this!!.applicationContext, mZiyaretLisSearch)
                mRecyleview.adapter = adapter
            }
        } catch (ex: Exception) {
            ex.message
        }
        return true
    }
    /**
     * Each argument is unwrapped with !!, so a null id or date throws before the request is
     * queued. From onCreate, that exception is caught there.
     */
    fun getCustomerStations(mCompany_id: Int?, mBrandId: Int?,
                            mDate_start:String?,mDate_end:String?
    ) {
        mPb!!.visibility = View.VISIBLE
        val jsonPost = APIService::class.java
        val getResponse = ApiClient.getApiClient().create(jsonPost)
        val call =
            getResponse.getAllCustomerStation(mCompany_id!!,mBrandId!!
                ,mDate_start!!,mDate_end!!)
        // enqueue runs the request asynchronously. Retrofit calls onResponse or onFailure back on
        // the main thread, so they can touch views directly.
        call.enqueue(object : Callback<WResultZiyaret?> {
            override fun onResponse(
                response: Response<WResultZiyaret?>,
                retrofit: Retrofit
            ) {
                // A null body hides the progress bar and shows the connection error. A null data
                // or results throws on the main thread. Only a non-null, empty results list
                // reaches the message branch.
                val mZiyaretResult = response.body()
                // Calling onFailure directly reuses its progress-bar and toast handling, with the
                // HTTP message as the error.
                if (mZiyaretResult == null) { onFailure(IOException(response.message())); return }
                val mStatus = mZiyaretResult.status
                val data = mZiyaretResult.data
                mPb!!.visibility = View.GONE
                val results = data!!.results
                if (results!!.size > 0) {
                    // All three fields point to the same list object. A later filter therefore
                    // reassigns only mZiyaretLisLast and does not alter the full list.
                    mZiyaretLisTwo = results
                    mZiyaretLisSearch = results
                    mZiyaretLisLast = results
                    // For example, 12 returned stations show the label followed by 12.
                    mTv_size!!.text = "Mağaza Sayısı : " + mZiyaretLisTwo.size
                    setUpListviewTwo(results)
                } else {
                   // For an empty list, the previous lists and adapter stay as they were; only a
                   // message is shown and the response details are logged.
                   Util.showMessage(
                       this@CCMag,
                       getString(R.string.msg_customer_aylik_cc_mag
                   ))
                    Log.d(
                        "onResponse",
                        response.code().toString() + "  response body " + response.body()
                            .toString() + " responseError " + response.errorBody()
                            .toString() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@CCMag,
                    getString(R.string.msg_conection_error_customer_cc_mag),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * The size check means an empty list never replaces the current adapter. A non-empty list also
     * gets a new vertical LinearLayoutManager on each call, matching what the search handlers do.
     */
    private fun setUpListviewTwo(myList: java.util.ArrayList<WResultZiyaretDataItem>) {

        if (myList!!.size>0){
            mZiyaretLisSearch = myList
            linearLayoutManager =
                LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager
            adapter = CC_MagRecycleAdapter(this@CCMag.applicationContext, myList)
            mRecyleview.adapter = adapter
        }
    }


    /**
     * super.onBackPressed finishes this activity, and goBack then starts CKontrolAct, so back
     * never returns to whatever screen opened this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_cc_mag_back -> {
                goBack()
            }
        }
    }

    private fun goBack() {
        val intent = Intent(this, CKontrolAct::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so CKontrolAct starts as its
        // root, and pressing back from it does not come back here.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
