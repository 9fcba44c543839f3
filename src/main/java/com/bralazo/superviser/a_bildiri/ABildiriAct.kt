/*
 * Loads the current user's company records from the server, shows them in a RecyclerView, filters
 * them with a switch and opens ABilDetail when an item is tapped. onCreate takes company_id from
 * the user object in SharedPrefsJava and passes it to getZiyaretByDate. A non-empty result becomes
 * mAllList and is bound by setUpListview. Turning the switch on makes getYonetimList bind only the
 * items whose type is 1; turning it off rebinds mAllList. mTmpZiyaretLisT always holds the list
 * last bound to the adapter, and taps index into it so that positions match the rows on screen.
 */
package com.bralazo.superviser.a_bildiri

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.AdminBildiriRecycleAdapter
import com.bralazo.superviser.model_web.MHata
import com.bralazo.superviser.model_web.MHataDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.io.Serializable

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class ABildiriAct : AppCompatActivity(), View.OnClickListener {
    override fun onClick(v: View?) {

        when(v?.id){

            R.id.img_act_abildiri_back -> {
               goBack()
            }

        }



    }



    /**
     * Must stay the same list the adapter shows, or tap positions would pick the wrong item;
     * setUpListview and getYonetimList both keep it in step.
     */
    var mTmpZiyaretLisT: ArrayList<MHataDataItem> = ArrayList()
    var mPb: ProgressBar? = null
    private lateinit var mRecyleview: RecyclerView
    private lateinit var adapter: AdminBildiriRecycleAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    var mClickedObj: MHataDataItem? = null
    var mSwitch: Switch? = null
    /**
     * Replaced only by a successful load that returned at least one item; empty until then, so
     * the switch finds no items.
     */
    var mAllList: ArrayList<MHataDataItem>? = ArrayList()
    var mFilterList: ArrayList<MHataDataItem>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setFullScreen()

        setContentView(R.layout.act_a_bildiri)

        //back button setting
        val img_back: ImageView = findViewById(R.id.img_act_abildiri_back)
        img_back.setOnClickListener(this)

        mPb = findViewById(R.id.progresbasr_act_abildiri)
        mRecyleview = findViewById(R.id.recyclerView_act_abildirim)
        mSwitch = findViewById(R.id.switch_act_abildiri_detail)



        val instance = SharedPrefsJava.getInstance(this@ABildiriAct)
        val userOBJ = instance.userOBJ
        // The load is asynchronous, so this try only covers exceptions raised while building and
        // enqueuing the request, not the reply.
        try {
            getZiyaretByDate(userOBJ.company_id)
        } catch (e: Exception) {
            e.message
        }

        //interface listener recycle click
        setOnClickLisneterRecycleView()
        // Both listeners are attached after the load is enqueued, so the switch can be used before
        // data arrives; mAllList is then still empty.
        setSwitchListener()


    }

    private fun setSwitchListener() {

        mSwitch?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, state: Boolean) {
                // Checked filters to type 1. Unchecked restores the full list, but setUpListview
                // ignores an empty mAllList, so the current rows stay.
                if (state) {
                    getYonetimList()
                } else {
                    setUpListview(mAllList!!)

                }
            }
        })

    }

    private fun getYonetimList() {
        val sendList = ArrayList<MHataDataItem>()
        // For example, five loaded items of which two have type 1 give a two-item sendList.
        for (i in mAllList!!.indices) {

            val mItem = mAllList!![i]
            // Matching items are copied field by field into new objects, so the shown filtered
            // list shares no item instances with mAllList.
            if (mItem.type != null && mItem.type == 1) {

                val neMitem = MHataDataItem()
                neMitem.id = mItem.id
                neMitem.brand = mItem.brand
                neMitem.brand_id = mItem.brand_id
                neMitem.product = mItem.product
                neMitem.product_id = mItem.product_id
                neMitem.user = mItem.user
                neMitem.user_id = mItem.user_id
                neMitem.sta_name = mItem.sta_name
                neMitem.sta_id = mItem.sta_id
                neMitem.company_id = mItem.company_id
                neMitem.msg = mItem.msg
                neMitem.date = mItem.date
                neMitem.type = mItem.type
                neMitem.img_1 = mItem.img_1
                neMitem.img_2 = mItem.img_2

                sendList.add(neMitem)
            }
        }
        //update ze listview
        if (sendList.size > 0) {
            mTmpZiyaretLisT = sendList
            setUpListview(sendList)
        } else {

            showMessage(
                this@ABildiriAct,
                "Liste Boş"
            )


        }


    }


    private fun setOnClickLisneterRecycleView() {
        val context = applicationContext
        // This is the same view as mRecyleview; RecycleVListener receives it along with the click
        // callbacks.
        val recycle_view = findViewById<RecyclerView>(R.id.recyclerView_act_abildirim)

        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                context,
                recycle_view,
                object : RecycleVListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {

                        // The position comes from the displayed list, so reading mTmpZiyaretLisT
                        // gives the tapped item whether the full or the filtered list is showing.
                        mClickedObj = mTmpZiyaretLisT[position]


                        gotoBildiriDetail(mClickedObj!!)


                    }

                    fun onLongItemClick(view: View, position: Int) {

                        val item = mTmpZiyaretLisT[position]
                    }

                    override fun onItemLongClick(view: View?, position: Int) {}
                })
        )
    }

    /**
     * The extra keys used here must match those read in ABilDetail.onCreate.
     */
    private fun gotoBildiriDetail(mObj: MHataDataItem) {

        val iNtent = Intent(this@ABildiriAct, ABilDetail::class.java)

        iNtent.putExtra("pbil_brand", mObj.brand)
        iNtent.putExtra("pbil_product", mObj.product)
        // The cast selects the Serializable overload of putExtra, which ABilDetail reads back and
        // casts to Int.
        iNtent.putExtra("pbil_id", mObj.id as Serializable?)
        iNtent.putExtra("pbil_sta", mObj.sta_name)
        iNtent.putExtra("pbil_date", mObj.date)
        iNtent.putExtra("pbil_msg", mObj.msg)
        iNtent.putExtra("pbil_user", mObj.user)


        startActivity(iNtent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)


    }


    /**
     * Requests the records for the given company id and reports the result through the callback on
     * the progress bar, the list or a message.
     */
    fun getZiyaretByDate(mCompany_id: Int) {

        mPb!!.visibility = View.VISIBLE


        //main response data set
        val service = ApiClient.getApiClient().create(APIService::class.java)

        val prodMData = service.getBildiriAdmin(mCompany_id)


        prodMData.enqueue(object : Callback<MHata> {
            override fun onResponse(response: Response<MHata>, retrofit: Retrofit) {

                val item = response.body()
                // A reply with no body goes to the same handling as a network failure, which hides
                // the progress bar and shows the connection-error toast.
                if (item == null) { onFailure(IOException(response.message())); return }
                val status = item.status
                val data = item.data

                mPb!!.visibility = View.GONE


                val sortedList = data!!.results!!
                // Only a non-empty result replaces mAllList; an empty one keeps the earlier list
                // and shows the empty-list message.
                if (sortedList.size > 0) {
                    //gelen liste variable ataniyor
                    mAllList = data.results
                    mFilterList = mAllList
                    //update ze listview
                    setUpListview(mAllList!!)


                } else {

                    Util.showMessage(
                        this@ABildiriAct,
                        getString(R.string.msg_admin_bildiri_bos)
                    )
                    Log.d(
                        "onResponse",
                        response.code().toString() + "  response body " + response.body() +
                                " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {

                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@ABildiriAct,
                    getString(R.string.msg_conection_error_admin_bildiri_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())

            }
        })
    }

    /**
     * Empty lists are ignored, so the previous rows stay visible. Each non-empty call builds a new
     * layout manager and a new adapter, not an update of the existing one.
     */
    private fun setUpListview(myList: ArrayList<MHataDataItem>) {
        if (myList.size > 0) {
            mTmpZiyaretLisT = myList
            //recycle view set
            val context = applicationContext

            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager

            //response data list adapter
            adapter = AdminBildiriRecycleAdapter(context, myList)
            //recycle view set
            mRecyleview.adapter = adapter
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        goBack()
    }

    private fun goBack() {

        // Clears the task and starts AdminMenuAct as its root, then finishes this screen, so back
        // from the menu does not return here.
        val intent = Intent(this@ABildiriAct, AdminMenuAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()

    }
}
