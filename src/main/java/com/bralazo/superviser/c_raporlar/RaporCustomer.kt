/*
 * Shows customer visit reports from the server, either for today or for a chosen start and end
 * date, in two alternating RecyclerViews. A click starts a request scoped to the stored user's
 * brand_id. A non-empty response is written into the ziyaret table of the local "supervisor" Room
 * database, read back, and handed to a ZiyaretRecycleAdapter; the read-back list is also kept so
 * that the matching touch listener can map a tapped position to a row and open
 * RaporCustomerDetail. Both lists share one table, so each load first deletes every row, the
 * second list shows whatever the table holds at startup, and system back empties it. The date
 * range request runs only after both pickers have set a date.
 */
package com.bralazo.superviser.c_raporlar

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.ZiyaretRecycleAdapter
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.Calendar

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Acts as its own View.OnClickListener, so the five views registered in initMyViews all go through
 * one onClick that dispatches by view id.
 */
class RaporCustomer : AppCompatActivity(), View.OnClickListener {

    var cw_start            : CardView? = null
    var cw_end              : CardView? = null
    var cw_iki_tarih        : CardView? = null
    var cw_gunluk           : CardView? = null
    /**
     * Made visible when either request starts and hidden in both callbacks of that request.
     */
    var mPb                 : ProgressBar? = null

    /**
     * Show the picked dates as "year - month - day" and bounce in emptyAreaCheck when their date
     * is still unset.
     */
    var tv_start: TextView? = null
    var tv_end: TextView? = null

    //recycle view
    private lateinit var mRecyleview       : RecyclerView
    /**
     * Shared by both lists but rebuilt before each use, because a LayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Last row tapped in the first list; passed to gotoRaporDetail.
     */
    var mClickedObj: Ziyaret?   = null
    /**
     * Built only in setUpListview, so it stays uninitialized until the first non-empty daily
     * response arrives.
     */
    private lateinit var adapter        : ZiyaretRecycleAdapter

    /**
     * Replaced by the results of each non-empty daily response; empty responses leave the previous
     * list in place.
     */
    var mZiyaretLis                     = ArrayList<WResultZiyaretDataItem>()
    /**
     * The second list's click handler indexes into this list by adapter position, so it must always
     * hold the rows that the second adapter was built from.
     */
    var mTmpZiyaretLisT                 = ArrayList<Ziyaret>()
    // Rows the first adapter was built from, indexed by the first list's click handler.
    private var mTmpZiyaretLisOne       = ArrayList<Ziyaret>()

    //user info from shaerdPref
    var mUser                       : UserRDataList? = null
    /**
     * Today's date from Util, set in onCreate and used as the only date for the daily report.
     */
    var mDate                       : String? = ""
    /**
     * Start and end of the range, written by the picker listeners; an empty string means "not
     * picked yet" to emptyAreaCheck.
     */
    var mDate_start                 : String? = ""
    var mDate_end                   : String? = ""

    /**
     * Assigned at the end of onCreate; the picker openers read them only on a click, which can
     * come only after onCreate returns.
     */
    lateinit var mDateSetListenerTurStart   : DatePickerDialog.OnDateSetListener
    lateinit var mDateSetListenerTurEnd     : DatePickerDialog.OnDateSetListener

    //recycle view_two
    private lateinit var mRecyleviewtwo       : RecyclerView
    /**
     * Assigned in displayLatesRaport when the cache is non-empty and in setUpListviewTwo after
     * each range load.
     */
    private lateinit var adaptertwo        : ZiyaretRecycleAdapter
    /**
     * Replaced by the results of each non-empty range response.
     */
    var mZiyaretLisTwo                     = ArrayList<WResultZiyaretDataItem>()
    var mClickedObjTwo: Ziyaret? = null

    override fun onClick(v: View?) {

        when(v?.id) {
            R.id.img_act_rap_customer_back ->{
                goBack()
            }
            R.id.cw_act_rap_customer_start ->{
                openDatePickerStart()
            }
            R.id.cw_act_rap_customer_end ->{
                openDatePickerEnd()
            }
            R.id.cw_act_rap_customer_iki_tarih ->{
                // The range request is sent only when emptyAreaCheck reports that both dates are
                // set; otherwise the user sees a missing-date message.
                if(emptyAreaCheck()) {
                    try {
                        mRecyleview.visibility = View.GONE
                        mRecyleviewtwo.visibility = View.VISIBLE
                        getCustomerTwoDate(mDate_start, mDate_end,mUser?.brand_id)
                    } catch (e: Exception) {
                        e.message
                    }
                }else{
                    showMessage(this,"Tarih Eksik")
                }
            }
            // The daily report always uses mDate, today's date, and ignores the picked range.
            R.id.cw_act_rap_customer_gunluk ->{
                try {
                    mRecyleview.visibility = View.VISIBLE
                    mRecyleviewtwo.visibility = View.GONE
                    getZiyaretByDate(mDate, mUser?.brand_id)
                }catch (e:Exception){
                    e.message
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_rap_customer)

        initMyViews()

        // Captured once, so a screen left open past midnight still asks for the day it was opened.
        mDate    = Util.getInstance(this).getYearMonthDay()
        mUser    = SharedPrefsJava.getInstance(this).getUserOBJ()

        // Both touch listeners are attached before displayLatesRaport fills the second list, so
        // cached rows can be tapped right away.
        setOnClickLisneterRecycleView()
        setOnClickLisneterRecycleViewTwo()

        displayLatesRaport()

        mDateSetListenerTurStart     = DatePickerDialog.OnDateSetListener{ view, year, month, dayOfMonth ->
            var month = month

            // DatePicker months are zero-based, so January arrives as 0 and is stored as 1.
            month += 1

            tv_start!!.text    = "$year - $month - $dayOfMonth"
            // Parts are not zero-padded: month index 2 with day 5 yields a value ending in "-3-5".
            mDate_start          = "$year-$month-$dayOfMonth"
        }

        mDateSetListenerTurEnd     = DatePickerDialog.OnDateSetListener{ view, year, month, dayOfMonth ->
            var month = month

            month += 1

            tv_end!!.text    = "$year - $month - $dayOfMonth"
            mDate_end          = "$year-$month-$dayOfMonth"
        }
    }

    /**
     * Looks up and wires every view; it must run right after setContentView, because every later
     * step uses these references.
     */
    private fun initMyViews(){
        findViewById<ImageView>(R.id.img_act_rap_customer_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_rap_customer_start).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_rap_customer_end).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_rap_customer_iki_tarih).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_rap_customer_gunluk).setOnClickListener(this)

        mPb = findViewById<ProgressBar>(R.id.pb_act_rap_customer_raporlar)

        cw_gunluk = findViewById<CardView>(R.id.cw_act_rap_customer_gunluk)
        cw_iki_tarih = findViewById<CardView>(R.id.cw_act_rap_customer_iki_tarih)
        cw_start = findViewById<CardView>(R.id.cw_act_rap_customer_start)
        cw_end = findViewById<CardView>(R.id.cw_act_rap_customer_end)

        tv_start = findViewById<TextView>(R.id.tv_act_rap_customer_start)
        tv_end = findViewById<TextView>(R.id.tv_act_rap_customer_end)

        //recycle view
        mRecyleview =     findViewById<RecyclerView>(R.id.recyclerView_customer)
        //recycle view
        mRecyleviewtwo =     findViewById<RecyclerView>(R.id.recyclerView_customer_two)
    }

    /**
     * Queues an asynchronous range request and handles the reply in callbacks, routing a non-empty
     * result to setUpListviewTwo.
     */
    fun getCustomerTwoDate(mDate_start: String?, mDate_end: String?, mmBrandId: Int?){
        mPb!!.visibility = View.VISIBLE

        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        // A null date or brand id throws NullPointerException here, after the progress bar has
        // been shown and before anything is queued.
        apiService.getCustomerTwoDateReport2(mDate_start!!, mDate_end!!, mmBrandId!!)
            .enqueue(object : Callback<WResultZiyaret> {
                // Runs for any HTTP reply; a non-success reply has a null body, so it falls into
                // the empty branch below instead of onFailure.
                override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                    val responseResults = response.body()
                    val responeStatus   = responseResults?.status
                    val responseData    = responseResults?.data

                    // Hidden before branching, so both the data path and the empty path clear the
                    // spinner.
                    mPb!!.visibility = View.GONE

                    // A missing body, data or results is treated as an empty result.
                    val responseLis:ArrayList<WResultZiyaretDataItem> = responseData?.results ?: ArrayList()

                    if(responseLis.size > 0){
                        // Same object as the outer list; a non-empty list means results was not
                        // null, so the !! cannot fail.
                        val responseLis      = responseData?.results
                        mZiyaretLisTwo       = responseLis!!
                        setUpListviewTwo(responseLis)
                    }else{
                        // Reached both for an empty result and for an error reply; the log line
                        // carries the HTTP code, body, error body and message to tell them apart.
                        Util.showMessage(this@RaporCustomer, getString(R.string.msg_customer_gunluk_rapor_bos))
                        Log.d("onResponse", response.code().toString() + "  " +
                                "response body " + response.body() + " " +
                                "responseError " + response.errorBody() + " " +
                                "responseMessage " + response.message())
                    }
                }
                // Called when no reply was received at all, for example a connection error; only a
                // toast and a log line are produced, and the lists stay as they were.
                override fun onFailure(t: Throwable) {

                    mPb!!.visibility = View.GONE

                    Toast.makeText(this@RaporCustomer, getString(R.string.msg_conection_error_customer_gunluk_rapor), Toast.LENGTH_SHORT).show()

                    Log.d("onFailure", t.toString())
                }
            })
    }

    /**
     * Same flow as getCustomerTwoDate for today's date, feeding the first list through
     * setUpListview.
     */
    fun getZiyaretByDate(mmDate: String?, mmBrandId: Int?){
        mPb!!.visibility = View.VISIBLE

        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.getDailyZiyaretByCustomer(mmDate!!, mmBrandId!!)
            .enqueue(object : Callback<WResultZiyaret> {
                override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                    val responseResults = response.body()
                    val responeStatus   = responseResults?.status
                    val responseData    = responseResults?.data

                    mPb!!.visibility = View.GONE

                    val responseLis:ArrayList<WResultZiyaretDataItem> = responseData?.results ?: ArrayList()

                    if(responseLis.size > 0){
                        // As in the range request, this shadows the outer list with the same
                        // non-null object.
                        val responseLis      = responseData?.results
                        mZiyaretLis          = responseLis!!
                        setUpListview(responseLis)
                    }else{
                        Util.showMessage(this@RaporCustomer, getString(R.string.msg_customer_gunluk_rapor_bos))
                        Log.d("onResponse", response.code().toString() + "  " +
                                "response body " + response.body() + " " +
                                "responseError " + response.errorBody() + " " +
                                "responseMessage " + response.message())
                    }
                }
                override fun onFailure(t: Throwable) {

                    mPb!!.visibility = View.GONE

                    Toast.makeText(this@RaporCustomer, getString(R.string.msg_conection_error_customer_gunluk_rapor), Toast.LENGTH_SHORT).show()

                    Log.d("onFailure", t.toString())
                }
            })
    }

    //recycle view
    private fun displayLatesRaport() {

        // Shows the rows cached by an earlier load in the second list when the screen opens,
        // before any request is made.
        mRecyleview.visibility = View.GONE
        mRecyleviewtwo.visibility = View.VISIBLE

        // Called from onCreate on the UI thread, so the block runs immediately;
        // allowMainThreadQueries is what lets Room query there.
        runOnUiThread {
            // Same database name as the other builders; with destructive fallback, a version
            // change without a migration path drops the tables instead of failing.
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java,
                "supervisor").fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val ziyaretLis = db.ziyaretDao().getAllDefault()
            // The cast only succeeds if the DAO hands back an ArrayList; storing the list makes
            // second-list taps resolve against these cached rows.
            mTmpZiyaretLisT = ziyaretLis as ArrayList<Ziyaret>

            // The rows are already in memory, so the database can be closed before the adapter is
            // built.
            db.close()

            // With an empty cache no adapter is set, so the second list stays blank and adaptertwo
            // stays uninitialized.
            if (ziyaretLis.size > 0) {

                linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                //recycle 2
                mRecyleviewtwo.setLayoutManager(linearLayoutManager)
                adaptertwo = ZiyaretRecycleAdapter(applicationContext, ziyaretLis)
                mRecyleviewtwo.setAdapter(adaptertwo)
            }
        }
    }

    //recycle 2
    private  fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>){

        // Registers a 31 to 32 upgrade that changes nothing, so Room takes this path instead of
        // the destructive fallback for that step; the builders in displayLatesRaport and
        // clearDbFirst do not add it.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        // Replaces the table's contents with myList, then rebuilds the second list from what the
        // table returns.
        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java,
                "supervisor").fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2).allowMainThreadQueries().build()
            val recyDao = db.ziyaretDao()

            try {
                // Clears every cached row, including the rows behind the first list; a failure
                // here is ignored, and the inserts still run.
                recyDao.deleteAllZiyaret()
            } catch (e: Exception) {e.message}

            try {

                for (item in myList) {
                    // Each response item maps field by field onto a Ziyaret; item.uniq is passed
                    // as both the first and the third argument.
                    val ziyaretTmp = Ziyaret(
                        item.uniq,
                        item.id,
                        item.uniq,
                        item.sta_name,
                        item.sta_id,
                        item.brand,
                        item.brand_Id,
                        item.product,
                        item.product_Id,
                        item.count,
                        item.my_order,
                        item.price,
                        item.active,
                        item.user_name,
                        item.user_id,
                        item.note,
                        item.date,
                        item.time,
                        item.saved,
                        item.lat,
                        item.lon,
                        item.company_id,
                        item.region_id,
                        item.mag_gr
                    )

                    // An exception on any insert jumps to the catch, leaving the rows inserted so
                    // far in the table and the old adapter on screen.
                    recyDao.insertZiyaret(ziyaretTmp)
                }

                // The list is read back from the table rather than shown from myList, so what is
                // displayed and tapped follows getAllDefault's result.
                val ziyaretLis = recyDao.getAllDefault()

                // Updated before the adapter changes, so taps on the new list index the same rows
                // the adapter holds.
                mTmpZiyaretLisT = ziyaretLis as ArrayList<Ziyaret>

                db.close()

                linearLayoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                //recycle 2
                mRecyleviewtwo.layoutManager = linearLayoutManager
                adaptertwo = ZiyaretRecycleAdapter(applicationContext, ziyaretLis)
                mRecyleviewtwo.adapter = adaptertwo
            }catch (e:Exception){
                e.message
            }
        }
    }

    //recycle 1
    private  fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>){

        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        // Same steps as setUpListviewTwo, but the result feeds the first list and
        // mTmpZiyaretLisOne.
        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java,
                "supervisor").fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2).allowMainThreadQueries().build()
            val recyDao = db.ziyaretDao()

            try {
                // This also empties the rows behind the second list; the second list keeps working
                // only because mTmpZiyaretLisT still holds its own copy.
                recyDao.deleteAllZiyaret()
            } catch (e: Exception) {e.message}

            try {

                for (item in myList) {
                    val ziyaretTmp = Ziyaret(
                        item.uniq,
                        item.id,
                        item.uniq,
                        item.sta_name,
                        item.sta_id,
                        item.brand,
                        item.brand_Id,
                        item.product,
                        item.product_Id,
                        item.count,
                        item.my_order,
                        item.price,
                        item.active,
                        item.user_name,
                        item.user_id,
                        item.note,
                        item.date,
                        item.time,
                        item.saved,
                        item.lat,
                        item.lon,
                        item.company_id,
                        item.region_id,
                        item.mag_gr
                    )

                    // As in setUpListviewTwo, a failing insert aborts the rebuild and keeps the
                    // previous adapter.
                    recyDao.insertZiyaret(ziyaretTmp)
                }

                // The first list's clicks read mTmpZiyaretLisOne, so the second list keeps its
                // own rows.
                val ziyaretLis = recyDao.getAllDefault()

                mTmpZiyaretLisOne = ziyaretLis as ArrayList<Ziyaret>

                db.close()

                linearLayoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                //recycle 1
                mRecyleview.layoutManager = linearLayoutManager
                adapter = ZiyaretRecycleAdapter(applicationContext, ziyaretLis)
                mRecyleview.adapter = adapter

            }catch (e:Exception){
                e.message
            }
        }
    }

    //recycle
    private fun setOnClickLisneterRecycleView(){
        // RecycleVListener is given the same RecyclerView, looked up again by id, together with
        // the callback below.
        mRecyleview.addOnItemTouchListener(RecycleVListener(applicationContext, findViewById<RecyclerView>(R.id.recyclerView_customer), object : RecycleVListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                // The position comes from the touch helper and assumes mTmpZiyaretLisOne has at
                // least position + 1 rows.
                mClickedObj   = mTmpZiyaretLisOne[position]

                // The !! holds because the value was assigned on the line before.
                gotoRaporDetail(mClickedObj!!)
            }
            fun onLongItemClick(view: View?, position: Int) {
                val item_info:Ziyaret = mTmpZiyaretLisOne[position]
            }
            // Long presses on the first list do nothing.
            override fun onItemLongClick(view: View?, position: Int) {}
        })
        )
    }

    /**
     * Sends uniq, date, sta_name, brand and user_id under the "uniq_rap_deta" keys, then starts
     * the detail screen with a fade transition.
     */
    private fun gotoRaporDetail(clickedObj: Ziyaret) {

        val i = Intent(this, RaporCustomerDetail::class.java)

        i.putExtra("uniq_rap_deta", clickedObj.uniq)
        i.putExtra("uniq_rap_deta_date", clickedObj.date)
        i.putExtra("uniq_rap_deta_sta", clickedObj.sta_name)
        i.putExtra("uniq_rap_deta_brand", clickedObj.brand)
        i.putExtra("uniq_rap_deta_user_id", clickedObj.user_id)

        startActivity(i)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Builds exactly the same extras as gotoRaporDetail, so rows from either list open the detail
     * screen the same way.
     */
    private fun gotoRaporDetailTwo(clickedObj: Ziyaret) {

        val iT = Intent(this, RaporCustomerDetail::class.java)

        iT.putExtra("uniq_rap_deta", clickedObj.uniq)
        iT.putExtra("uniq_rap_deta_date", clickedObj.date)
        iT.putExtra("uniq_rap_deta_sta", clickedObj.sta_name)
        iT.putExtra("uniq_rap_deta_brand", clickedObj.brand)
        iT.putExtra("uniq_rap_deta_user_id", clickedObj.user_id)

        startActivity(iT)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //recycle view_two
    private fun setOnClickLisneterRecycleViewTwo() {

        // Mirror of the first list's listener, reading mTmpZiyaretLisT instead.
        mRecyleviewtwo.addOnItemTouchListener(RecycleVListener(applicationContext, findViewById<RecyclerView>(R.id.recyclerView_customer_two), object : RecycleVListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                // This reads mTmpZiyaretLisT, which holds the rows shown here.
                mClickedObjTwo   = mTmpZiyaretLisT[position]

                gotoRaporDetailTwo(mClickedObjTwo!!)
            }
            fun onLongItemClick(view: View?, position: Int) {
                val item_infoTwo:Ziyaret = mTmpZiyaretLisT[position]
            }
            // Long presses on the second list do nothing.
            override fun onItemLongClick(view: View?, position: Int) {}
        })
        )
    }

    /**
     * Checks the start date first: if both dates are unset, only the start field bounces, and the
     * end field is checked on the next tap.
     */
    fun emptyAreaCheck(): Boolean {
        var area_ok = false

        if(mDate_start!! == ""){
            tv_start!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        }else{
            if(mDate_end!! == ""){
                tv_end!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            }else{
                // True only when both the start and the end hold a picked value.
                area_ok = true
            }
        }
        return area_ok
    }

    /**
     * Opens a picker preset to today's date; the chosen date goes to mDateSetListenerTurEnd.
     */
    private fun openDatePickerEnd(){
        val calendar: Calendar = Calendar.getInstance()
        val cyear   = calendar.get(Calendar.YEAR)
        val cmonth  = calendar.get(Calendar.MONTH)
        val cday    = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListenerTurEnd, cyear, cmonth, cday)

        // Gives the dialog window a transparent background so only the themed picker body is
        // drawn; the !! relies on the dialog already having a window.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Same as openDatePickerEnd, but the chosen date goes to mDateSetListenerTurStart.
     */
    private fun openDatePickerStart() {
        val calendar: Calendar = Calendar.getInstance()
        val cyear   = calendar.get(Calendar.YEAR)
        val cmonth  = calendar.get(Calendar.MONTH)
        val cday    = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListenerTurStart, cyear, cmonth, cday)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    //db clear
    private  fun clearDbFirst(){
        // Empties the ziyaret table synchronously on the UI thread; the next visit to this screen
        // then starts with a blank second list.
        runOnUiThread {
            val dbRoom = Room.databaseBuilder(applicationContext, AppDatabase::class.java,
                "supervisor").fallbackToDestructiveMigration().allowMainThreadQueries().build()
            dbRoom.ziyaretDao().deleteAllZiyaret()
            dbRoom.close()
        }
    }

    //back button override
    override fun onBackPressed() {
        // Only system back clears the cache; the on-screen back image calls goBack directly, so
        // the rows survive and displayLatesRaport shows them next time.
        try{
            clearDbFirst()
        }catch (e:Exception){e.message}
        // Runs the default back handling first, and goBack then still starts the menu screen.
        super.onBackPressed()
        goBack()
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, so MenuCustomer becomes its root
     * and back from the menu does not return here.
     */
    private fun goBack(){
        val i = Intent(this, MenuCustomer::class.java)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // Also finishes this screen.
        finish()
    }
}
