/*
 * Shows a searchable list of per-person visit records for the stored user's company, fetched from
 * the web service for a date range that runs from a fixed start to today. On create, the activity
 * wires its views, reads the stored user and starts the request; when the request succeeds, it
 * fills two lists and the RecyclerView. mZiyaretLisSearch keeps the full result, and
 * mZiyaretLisLast is the list currently on screen, which taps index into. A search submit narrows
 * the screen to matching names, any text change restores the full list, and a tap opens
 * ACPerDetail for that person.
 */
package com.bralazo.superviser.a_c_per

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
import com.bralazo.superviser.adapter.CC_PerRecyAdapter
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretData
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.ArrayList
import java.util.Locale

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class ACPer : AppCompatActivity(), View.OnClickListener, SearchView.OnQueryTextListener {

    var mUser: UserRDataList? = null
    var mPb: ProgressBar? = null
    var mTv_size: TextView? = null
    var mTv_Dates: TextView? = null
    var mSearchV: SearchView? = null
    private lateinit var mRecyleview: RecyclerView
    private lateinit var adapter: CC_PerRecyAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * List behind the visible adapter; onItemClick reads from it by position, so every adapter
     * swap must reassign it to the same list.
     */
    var mZiyaretLisLast: ArrayList<WResultZiyaretDataItem> = arrayListOf()
    /**
     * Full result from the last successful fetch; searches filter this list and never replace it.
     */
    var mZiyaretLisSearch: ArrayList<WResultZiyaretDataItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_ac_per)

        val mImg_back = findViewById<ImageView>(R.id.img_act_ac_per_back)
        mImg_back.setOnClickListener(this)

        mPb = findViewById(R.id.pb_act_ac_per)
        mTv_size = findViewById(R.id.tv_act_ac_per)
        mTv_Dates = findViewById(R.id.tv_act_ac_per_dates)
        mRecyleview = findViewById(R.id.recyclerView_act_ac_per)
        mSearchV = findViewById(R.id.searchView_ac_per)
        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.setSubmitButtonEnabled(true)

        // mUser may be null here; the !! below then throws inside the try, so no request is sent,
        // but the click listener is still attached.
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        try {
            var mDate_start = "2021-08-01"
            var mDate_end = Util.getInstance(this).getYearMonthDay()
            // Shows the same range that is sent to the service.
            mTv_Dates!!.text = "$mDate_start  - -  $mDate_end"

            getAdminPerson(mUser!!.company_id, mDate_start, mDate_end)

        } catch (e: Exception) {
            e.message
        }

        // Runs after the try, so it is set even when the fetch was not started.
        setOnClickLisneterRecycleView()
    }

    private fun setOnClickLisneterRecycleView() {
        mRecyleview.addOnItemTouchListener(RecycleVListener(applicationContext, mRecyleview,
            object : RecycleVListener.OnItemClickListener {
                // No override and not called by RecycleVListener's interface methods here, so it
                // has no effect.
                fun onLongItemClick(view: View?, position: Int) {
                    var mClickOb: WResultZiyaretDataItem = mZiyaretLisLast!!.get(position)
                }

                override fun onItemClick(view: View, position: Int) {
                    var mClickOb: WResultZiyaretDataItem = mZiyaretLisLast!!.get(position)
                    gotoRaporDetail(mClickOb)
                }

                override fun onItemLongClick(view: View?, position: Int) {
                }
            }))
    }

    private fun gotoRaporDetail(mClickOb: WResultZiyaretDataItem) {
        // The intent carries no extras; the chosen person is passed through SharedPrefsJava's
        // sta_userName and sta_userID, which must be set before startActivity.
        var intent = Intent(this, ACPerDetail::class.java)
        // Throws if the tapped item has a null user_name or user_id, and then the detail screen is
        // not opened.
        SharedPrefsJava.getInstance(this).sta_userName = mClickOb.user_name!!
        SharedPrefsJava.getInstance(this).sta_userID = mClickOb.user_id!!
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        var mNewList: ArrayList<WResultZiyaretDataItem> = arrayListOf()
        // A null query throws here; an empty query leaves the list unchanged and still returns
        // true.
        if (query!! != "" && query.isNotEmpty()) {

            // Both sides are lowercased with the default locale, so the match ignores case; e.g.
            // "ALI" becomes "ali" and matches "Ali Veli" and "Mali", since contains matches
            // anywhere in the name.
            val input: String = query.lowercase(Locale.getDefault())
            for (item in mZiyaretLisSearch) {
                // An item with a null user_name throws and ends the whole search.
                if (item.user_name!!.lowercase(Locale.getDefault()).contains(input)) {
                    mNewList.add(item)
                }
            }
            // With no match, the full list is shown again instead of an empty screen.
            if (mNewList.size > 0) {
                mZiyaretLisLast = mNewList
                try {
                    // A new layout manager and adapter are built each time rather than updating
                    // the old adapter's data.
                    linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = CC_PerRecyAdapter(applicationContext, mNewList)
                    mRecyleview.adapter = adapter
                } catch (e: Exception) {
                    e.message
                }
            } else {
                if (mZiyaretLisSearch.size > 0) {
                    // keep the click list in step with the shown list
                    mZiyaretLisLast = mZiyaretLisSearch
                    linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = CC_PerRecyAdapter(applicationContext, mZiyaretLisSearch)
                    mRecyleview.adapter = adapter
                }
            }
        }
        return true
    }

    /**
     * Any edit, including clearing the box, drops a filter applied by submit and shows the full
     * list again; filtering is seen only until the text changes.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            if (mZiyaretLisSearch.size > 0) {
                // keep the click list in step with the shown list
                mZiyaretLisLast = mZiyaretLisSearch
                linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                mRecyleview.layoutManager = linearLayoutManager
                adapter = CC_PerRecyAdapter(applicationContext, mZiyaretLisSearch)
                mRecyleview.adapter = adapter
            }
        } catch (e: Exception) {
            e.message
        }
        return true
    }


    /** ----tum temsilcilerin ziyaret oran datalarini getiryor-----**/
    fun getAdminPerson(mCompany_id: Int?, mDate_start: String?, mDate_end: String?) {
        // The progress bar stays visible until onResponse or onFailure hides it.
        mPb!!.visibility = View.VISIBLE
        var service = ApiClient.getApiClient().create(APIService::class.java)
       // The !! calls throw before the request is queued if any argument is null.
       var call = service.getAllAdminsPer(mCompany_id!!, mDate_start!!, mDate_end!!)
        call.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                var mRespon: WResultZiyaret? = response.body()
                // A missing body, as with an error HTTP status, is routed to onFailure so the
                // spinner is hidden and the connection toast is shown.
                if (mRespon == null) { onFailure(IOException(response.message())); return }
                var mStatus = mRespon.status
                var wData: WResultZiyaretData? = mRespon.data
                mPb!!.visibility = View.GONE
                // Throws if data or results is null; an empty result keeps the previous lists and
                // only shows a message.
                if (wData!!.results!!.size > 0) {
                    var  mMusteriLis: ArrayList<WResultZiyaretDataItem> = wData.results!!
                    // Both lists point to the same new result, so the full list and the shown list
                    // start out identical.
                    mZiyaretLisSearch = mMusteriLis
                    mZiyaretLisLast = mMusteriLis

                    // The count is of the full result, not of any later search.
                    mTv_size!!.text = "Personel Sayısı : ${mZiyaretLisLast.size}"
                    setUpListviewTwo(mMusteriLis)

                } else {
                    Util.showMessage(this@ACPer,getString(R.string.msg_customer_aylik_cc_per))
                    Log.d(
                        "onResponse",
                        "" + response.code() + "  response body " + response.body() +
                                " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                val toast = Toast.makeText(this@ACPer, getString(R.string.msg_conection_error_customer_cc_per), Toast.LENGTH_SHORT)
                toast.show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>) {
        if (myList.size > 0) {
            // Repeats the assignment made in onResponse; with an empty list nothing changes and
            // the old adapter stays.
            mZiyaretLisSearch = myList
            linearLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager
            adapter = CC_PerRecyAdapter(applicationContext, myList)
            mRecyleview.adapter = adapter
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.img_act_ac_per_back) {
            goBack()
        }
    }

    /**
     * super finishes this activity first; goBack then starts the statistics screen and calls
     * finish again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, AStatisticAct::class.java)
        // NEW_TASK with CLEAR_TASK starts AStatisticAct as the root of a fresh task, so back from
        // there does not return to this list.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
