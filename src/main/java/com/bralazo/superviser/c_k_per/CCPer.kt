/*
 * Loads person records for the stored user's company and brand over a date range from a web
 * service and shows them in a RecyclerView. onCreate reads the user from SharedPrefsJava and calls
 * getCustomerPerson, whose callback fills two lists and binds the adapter. mZiyaretLisSearch holds
 * the full result and mZiyaretLisLast holds the rows on screen. Search submit narrows the shown
 * rows by user name, and any text change restores the full list. A tap writes the row's user name
 * and id to shared prefs before opening CCPerDetail, and back returns to CKontrolAct as a fresh
 * task.
 */
package com.bralazo.superviser.c_k_per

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
import com.bralazo.superviser.adapter.CC_PerRecyAdapter
import com.bralazo.superviser.c_kontrol.CKontrolAct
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

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

/**
 * Receives the back-button click and the SearchView query callbacks itself, so onClick and the two
 * onQueryText methods below are wired through this class.
 */
class CCPer : AppCompatActivity(), View.OnClickListener, SearchView.OnQueryTextListener {

    private lateinit var mRecyleview: RecyclerView
    var mPb: ProgressBar? = null
    var mTv_size: TextView? = null
    var mTv_Dates: TextView? = null
    var mSearchV: SearchView? = null
    var mUser: UserRDataList? = null

    /**
     * Full result of the last non-empty response; every search filters this list and every reset
     * shows it again.
     */
    var mZiyaretLisSearch = arrayListOf<WResultZiyaretDataItem>()
    /**
     * Rows bound to the adapter right now. Tap positions index into this list, so it must be
     * replaced whenever the adapter's list changes.
     */
    var mZiyaretLisLast = arrayListOf<WResultZiyaretDataItem>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: CC_PerRecyAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_cc_per)
        findViewById<ImageView>(R.id.imgActCcPerBack).setOnClickListener(this)
        mPb = findViewById(R.id.pb_act_cc_per)
        mTv_size = findViewById(R.id.tv_act_cc_per)
        mTv_Dates = findViewById(R.id.tv_act_cc_per_dates)
        mRecyleview = findViewById(R.id.recyclerView_act_cc_per)


        mSearchV = findViewById(R.id.searchView_cc_per)
        if (mSearchV != null) {
            mSearchV!!.setOnQueryTextListener(this)
        }
        if (mSearchV != null) {
            mSearchV!!.isSubmitButtonEnabled = true
        }

        // If no user object is stored, the mUser!! below throws inside the try, the exception is
        // swallowed, and no request is made.
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        try {
            val mDateEnd = Util.getInstance(this).yearMonthDay
            // The start date is a fixed literal, while the end date comes from Util, so the range
            // runs from that day to the date Util returns.
            val mDateFirstDay = "2021-08-01"


            mTv_Dates!!.text = mDateFirstDay + "  - -  " + mDateEnd
            getCustomerPerson(mUser!!.company_id, mUser!!.brand_id, mDateFirstDay, mDateEnd)
        } catch (e: Exception) {
            val mEror = e.message
        }
        // Registered outside the try, so the touch listener exists even when the request never
        // started. With no rows there is nothing to tap.
        setOnClickLisneterRecycleView()
    }

    private fun setOnClickLisneterRecycleView() {
        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                this.applicationContext,
                mRecyleview,
                object : RecycleVListener.OnItemClickListener {
                    fun onLongItemClick(view: View?, position: Int) {
                        val mClickOb: WResultZiyaretDataItem = mZiyaretLisLast.get(position)
                    }

                    // Reads from mZiyaretLisLast rather than the full list, so a tap on a filtered
                    // view opens the filtered row at that position.
                    override fun onItemClick(view: View, position: Int) {
                        val mClickOb: WResultZiyaretDataItem = mZiyaretLisLast.get(position)
                        gotoRaporDetail(mClickOb)
                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                    }
                })
        )
    }

    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        val intent = Intent(this, CCPerDetail::class.java)
        // Name and id are passed through shared prefs, not intent extras. They are written before
        // startActivity, and the !! throws here if either field is null.
        SharedPrefsJava.getInstance(this).sta_userName = mClickOb.user_name!!
        SharedPrefsJava.getInstance(this).sta_userID = mClickOb.user_id!!
        startActivity(intent)
        this.overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgActCcPerBack -> {
                goBack()
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A query of length zero leaves the current list on screen.
        if (query.equals("") || query!!.length == 0) {
        } else {
            val mLisSearch = ArrayList<WResultZiyaretDataItem>()
            // Both sides are lowercased, so the match is a case-insensitive substring test. For
            // example, query "Li" becomes "li" and matches the name "Kalin" because "kalin"
            // contains "li".
            val mSerch = query.toLowerCase()
            for (item in mZiyaretLisSearch) {
                val mSerc2 = item.user_name!!.toLowerCase()

                if (mSerc2.contains(mSerch)) {
                    mLisSearch.add(item)
                }
            }
            if (mLisSearch.size > 0) {
                // Makes tap positions refer to the filtered rows, which are the same list handed
                // to the adapter below.
                mZiyaretLisLast = mLisSearch
                try {
                    // A new layout manager and adapter are built on each search instead of
                    // updating the existing adapter's data.
                    linearLayoutManager = LinearLayoutManager(
                        this.applicationContext,
                        RecyclerView.VERTICAL,
                        false
                    )
                    mRecyleview.setLayoutManager(linearLayoutManager)
                    adapter =
                        CC_PerRecyAdapter(
                            this.applicationContext,
                            mLisSearch
                        )
                    mRecyleview.setAdapter(adapter)
                } catch (e: Exception) {
                    val mEror = e.message
                }


            } else {
                // When nothing matches, the full list is shown again. A search for "xyz" with no
                // matching names therefore displays every row rather than an empty list.
                if (mZiyaretLisSearch.size > 0) {
                    mZiyaretLisLast = mZiyaretLisSearch
                    linearLayoutManager = LinearLayoutManager(
                        this.applicationContext,
                        RecyclerView.VERTICAL,
                        false
                    )
                    mRecyleview.setLayoutManager(linearLayoutManager)
                    adapter =
                        CC_PerRecyAdapter(
                            this.applicationContext,
                            mZiyaretLisSearch
                        )
                    mRecyleview.setAdapter(adapter)

                }
            }

        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            // Runs on every text change, including each typed character, so filtering only happens
            // on submit. Editing the query after a submit brings back the full list.
            if (mZiyaretLisSearch.size > 0) {
                mZiyaretLisLast = mZiyaretLisSearch
                linearLayoutManager = LinearLayoutManager(
                    this.applicationContext,
                    RecyclerView.VERTICAL,
                    false
                )
                mRecyleview.setLayoutManager(linearLayoutManager)
                adapter =
                    CC_PerRecyAdapter(
                        this.applicationContext,
                        mZiyaretLisSearch
                    )
                mRecyleview.setAdapter(adapter)
            }
        } catch (e: Exception) {
            val mEror = e.message
        }
        return true
    }

    fun getCustomerPerson(
        mCompany_id: Int?,
        mBrandId: Int?,
        mDate_start: String?,
        mDate_end: String?
    ) {
        // Shown before the request. onResponse and onFailure both hide it.
        mPb!!.visibility = View.VISIBLE
        val mService = ApiClient.getApiClient().create(APIService::class.java)
        // The !! on the arguments throws before any request is queued. From onCreate, that throw
        // is caught there.
        mService.getAllCustomerPer(
            mCompany_id!!,
            mBrandId!!,
            mDate_start!!,
            mDate_end!!
        ).enqueue(object : Callback<WResultZiyaret?> {
            override fun onResponse(response: Response<WResultZiyaret?>, retrofit: Retrofit) {
                val mRes: WResultZiyaret? = response.body()
                // A missing body goes through onFailure with the response message, so the progress
                // bar is hidden and the error toast appears.
                if (mRes == null) { onFailure(IOException(response.message())); return }
                mRes.status
                val mData: WResultZiyaretData? = mRes.data

                mPb!!.visibility = View.GONE
                // A missing data or results list throws inside the callback. An empty
                // results list keeps the previous list and count and only shows a message.
                val mListCariler: ArrayList<WResultZiyaretDataItem> = mData!!.results!!
                if (mListCariler.size > 0) {
                    val mList2: ArrayList<WResultZiyaretDataItem>? = mData.results
                    // Both fields point to the same list instance, so the full list and the shown
                    // list start out identical.
                    mZiyaretLisSearch = mList2!!
                    mZiyaretLisLast = mList2
                    // The label shows the row count of the new result.
                    mTv_size!!.text = "Personel Sayısı : " + mZiyaretLisLast.size
                    setUpListviewTwo(mList2)
                } else {
                    // Shows the string resource message through Util and logs the status code,
                    // body, error body and message for debugging.
                    val mMessage = getString(R.string.msg_customer_aylik_cc_per)
                    Util.showMessage(this@CCPer, mMessage)
                    Log.d(
                        "onResponse",
                        response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                val mMessage = getString(R.string.msg_conection_error_customer_cc_per)
                // Any network failure or null body ends here with a short toast and a log line.
                Toast.makeText(this@CCPer, mMessage, Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * A null or empty list changes nothing. Otherwise it stores the list as the search source and
     * binds a new adapter to it.
     */
    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>?) {
        if (myList != null) {
            if (myList.size > 0) {
                mZiyaretLisSearch = myList

                linearLayoutManager = LinearLayoutManager(
                    this.applicationContext,
                    RecyclerView.VERTICAL,
                    false
                )
                mRecyleview.setLayoutManager(linearLayoutManager)
                adapter = CC_PerRecyAdapter(
                    this.applicationContext,
                    myList
                )
                mRecyleview.setAdapter(adapter)
            }
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this also starts CKontrolAct.
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, CKontrolAct::class.java)
        // NEW_TASK together with CLEAR_TASK makes CKontrolAct the only activity in a new task, so
        // back from there does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishes this activity after starting the target and setting the fade animation.
        this.finish()
    }
}
