/*
 * Loads the stored user's brand notifications from the web service and lists them in a
 * RecyclerView, and tapping a row opens CBildirimDetail with that row's fields. onCreate reads the
 * user from SharedPrefsJava and starts getZiyaretByDate, whose asynchronous callback hands a
 * non-empty result to setUpListview. setUpListview stores that list in mTmpZiyaretLisT and binds
 * it to a new adapter. The touch listener reads the same field by position, so row positions match
 * the adapter's items. Back navigation goes to MenuCustomer as a fresh task.
 */
package com.bralazo.superviser.c_bildiri

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.CBildiriRecycleAdapter
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.model_web.MHata
import com.bralazo.superviser.model_web.MHataData
import com.bralazo.superviser.model_web.MHataDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import kotlinx.android.synthetic.main.act_cbildirimler.*
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class CBildirimler : AppCompatActivity(), View.OnClickListener {


    var mPb: ProgressBar? = null
    private var mRecyleview: RecyclerView? = null
    /**
     * Holds the list last given to the adapter. It starts empty, and setUpListview replaces it
     * instead of appending to it.
     */
    var mTmpZiyaretLisT: ArrayList<MHataDataItem> = ArrayList()
    var mClickedObj: MHataDataItem? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var adapter: CBildiriRecycleAdapter? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen(this)
        setContentView(R.layout.act_cbildirimler)

        findViewById<ImageView>(R.id.img_act_cbildirimler_back)!!.setOnClickListener(this)
        mRecyleview = findViewById(R.id.recyclerView_act_cbildirim)!!
        mPb = findViewById<ProgressBar>(R.id.progresbasr_act_cbildirimler)

        val mGetSet = SharedPrefsJava.getInstance(this)
        val mUser: UserRDataList? = mGetSet!!.userOBJ

        // If no user or no brand_id is stored, the !! throws before any request is made, and the
        // catch keeps the screen open with an empty list and no message.
        try {
            getZiyaretByDate(mUser!!.brand_id!!, 0)
        }catch (e : java.lang.Exception){
            val mHan = e.message
        }
        // The listener is attached before any data arrives and looks up mTmpZiyaretLisT only at
        // tap time, so it always sees the list that setUpListview stored last.
        setOnClickLisneterRecycleView()
    }



    override fun onClick(v: View?) {

        when(v?.id){

            R.id.img_act_cbildirimler_back ->{
                goBack()
            }
        }
    }


    private fun setOnClickLisneterRecycleView() {

        mRecyleview!!.addOnItemTouchListener(RecycleVListener(applicationContext, recyclerView_act_cbildirim, object : RecycleVListener.OnItemClickListener {

            override fun onItemClick(view: View, position: Int) {
                // The position comes from the RecyclerView and lines up with mTmpZiyaretLisT
                // because that field and the adapter are set from the same list.
                mClickedObj = mTmpZiyaretLisT[position]
                gotoBildiriDetail(mClickedObj!!)
            }

            override fun onItemLongClick(view: View?, position: Int) {
            }

            fun onLongItemClick(view: View?, position: Int) {
                val mClickObj = mTmpZiyaretLisT[position]

            }
        }))
    }

    private fun gotoBildiriDetail(mObj : MHataDataItem) {

        val i = Intent(this, CBildirimDetail::class.java)
        // These keys must match the ones CBildirimDetail reads, and each value has to arrive there
        // as a non-null String or its cast fails.
        i.putExtra("pbil_brand", mObj.brand)
        i.putExtra("pbil_product", mObj.product)
        i.putExtra("pbil_user", mObj.user)
        i.putExtra("pbil_sta", mObj.sta_name)
        i.putExtra("pbil_date", mObj.date)
        i.putExtra("pbil_msg", mObj.msg)

        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    fun getZiyaretByDate(mBrand_id: Int, mType: Int) {
        // The bar is shown here and hidden in both onResponse and onFailure, so it stays visible
        // only while the call is pending.
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient()!!.create(APIService::class.java)
        apiService.getBildiriByCustomer(mBrand_id, mType)!!.enqueue(object : Callback<MHata?> {

            override fun onResponse(response: Response<MHata?>, retrofit: Retrofit) {

                // Expects a body with data and results; a null anywhere along that chain is
                // treated as no results.
                val mMainResponse : MHata? = response.body()
                val mRespoMsg : String? = mMainResponse?.status
                val mReposBody : MHataData? = mMainResponse?.data

                mPb!!.visibility = View.GONE
                // The size falls back to 0 at the first null, so a null body (as with an HTTP
                // error), a null data, a null results or an empty results list all take the else
                // branch and show the empty-list message.
                if ((mReposBody?.results?.size ?: 0) > 0) {
                    val mSonucList : ArrayList<MHataDataItem>? = mReposBody!!.results
                    setUpListview(mSonucList!!)
                } else  {
                    Util.showMessage(this@CBildirimler, getString(R.string.msg_customer_bildiri_bos))

                    // For the empty case, this logs the HTTP code, the body, the error body and
                    // the message.
                    Log.d("onResponse", "" + response.code() + "  response body " + response.body() + " responseError "
                            + response.errorBody() + " responseMessage " + response.message())
                }

            }

            override fun onFailure(t: Throwable) {
                // HTTP error codes arrive in onResponse, so this branch covers only calls that
                // failed outright, such as network errors.
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CBildirimler, getString(R.string.msg_conection_error_customer_bildiri_detail), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }
        })
    }


    private fun setUpListview(myList: ArrayList<MHataDataItem>) {
        when {
            // Each non-empty call builds a new layout manager and adapter instead of updating the
            // old ones. An empty list changes nothing, leaving mTmpZiyaretLisT and the view as
            // they were.
            myList.size > 0 -> {
                mTmpZiyaretLisT = myList
                linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                mRecyleview!!.layoutManager = linearLayoutManager
                adapter = CBildiriRecycleAdapter(applicationContext, myList)
                mRecyleview!!.adapter = adapter
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already finished this activity, and goBack still opens
        // MenuCustomer, so the back key always ends there.
        goBack()
    }


    private fun goBack(){

        val  intent = Intent(this, MenuCustomer::class.java)
        // Clearing the task leaves MenuCustomer as the only activity, so a later back press from
        // it does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
