/*
 * Shows an administrator's visit report list, fetched either for the current day or for a chosen
 * start and end date, and opens a detail screen for a tapped row. A server response is not bound
 * directly: setUpListviewOne or setUpListviewTwo first empties the local visit table, inserts each
 * received item, reads the rows back and binds them to mRecyleview. Three lists are shared.
 * mZiyaretLisOne holds every stored row for searching, mZiyaretLisGenel holds the rows in the
 * order currently shown so that a tap position maps to the right row, and the adapter holds the
 * displayed list. getLocalRecords repeats the read-and-bind step on creation and resume, and
 * goBack and onBackPressed empty the table before leaving.
 */
package com.bralazo.superviser.a_gunluk_rapor

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.SearchView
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
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.GunlukAdminOneRcyc
import com.bralazo.superviser.adapter.GunlukRecycleAdapterTwo
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.db_room.ZiyaretDao
import com.bralazo.superviser.model_web.RAdmin
import com.bralazo.superviser.model_web.RAdminData
import com.bralazo.superviser.model_web.RAdminDataItem
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretData
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.Calendar
import java.util.Locale

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Acts as its own click listener for the back image and four cards, and as the search box listener
 * that filters stored rows by station name.
 */
class GunlukRaporAct : AppCompatActivity(), View.OnClickListener, android.widget.SearchView.OnQueryTextListener {
    var cw_gunluk: CardView?=null
    var cw_iki_tarih: CardView?=null
    var cw_start: CardView?=null
    var cw_end: CardView?=null
    var tv_start: TextView?=null
    var tv_end: TextView?=null
    var mSearchV: SearchView? = null
    var mLv:ListView?=null
    /**
     * Made visible when a request starts and hidden again by both the response and failure
     * callbacks.
     */
    var mPb: ProgressBar?=null
    /**
     * Today's date from Util, set in onCreate and sent as the single-day query.
     */
    var mDate: String? = ""
    var mClickedObj: WResultZiyaretDataItem? = null
    var mClickedObjOne: Ziyaret? = null
    var mClickedObjTwo: RAdminDataItem? = null
    /**
     * Filled by the date picker callbacks as "year-month-day" with a 1-based month and no zero
     * padding; it stays an empty string until a date is picked, which emptyAreaCheck tests.
     */
    var mDate_start: String? = ""
    var mDate_end: String? = ""
    /**
     * Last non-empty single-day response; replaced only when the server returns at least one item.
     */
    var mZiyaretLis=ArrayList<WResultZiyaretDataItem>()
    /**
     * Last non-empty two-date response; replaced only when the server returns at least one item.
     */
    var mZiyaretLisTwo=ArrayList<RAdminDataItem>()
    /**
     * Every row read back from the local table after a fetch or on resume; the search always
     * filters this full list.
     */
    var mZiyaretLisOne=ArrayList<Ziyaret>()
    /**
     * The rows in the same order as the list bound to mRecyleview; item taps index into it, so it
     * must be replaced whenever a different list is bound.
     */
    var mZiyaretLisGenel=ArrayList<Ziyaret>()
    var mNewSatisNokList=ArrayList<Ziyaret>()
    /**
     * Recreated with a new list on every fetch, search and resume rather than updated in place.
     */
    private lateinit var adapter: GunlukAdminOneRcyc
    private var adaptertwo: GunlukRecycleAdapterTwo? = null
    private lateinit var mRecyleview: RecyclerView
    private lateinit var mRecyleviewtwo: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_g_rapor_back -> goBack()
            // Shows the first list and hides the second, then loads visits for mDate; mDate is
            // assigned a String in onCreate, so the request is not sent with null here.
            R.id.cw_act_gunluk_rapor_gunluk -> {
                try {
                    mRecyleview.visibility = View.VISIBLE
                    mRecyleviewtwo.visibility = View.GONE
                    getZiyaretByDate(mDate)
                } catch (e: Exception) {
                    e.message
                }
            }
            R.id.cw_act_gunluk_rapor_start ->{
                openDatePickerStart()
            }
            R.id.cw_act_gunluk_rapor_end -> {
                openDatePickerEnd()
            }
            // The range request runs only when emptyAreaCheck finds both dates picked; otherwise a
            // short message is shown and nothing is sent.
            R.id.cw_act_gunluk_rapor_iki_tarih -> {
                if (emptyAreaCheck()) {
                    try {
                        mRecyleview.visibility = View.VISIBLE
                        mRecyleviewtwo.visibility = View.GONE
                        getZiyaretByTwoDate(mDate_start,mDate_end)
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    showMessage(this, "Tarih Eksik")
                }
            }
        }
    }
    /**
     * Filters mZiyaretLisOne by a case-insensitive substring match on sta_name; for example the
     * query "PAR" becomes "par" and, out of stored stations "Park" and "Harbour", keeps only
     * "Park". An empty query changes nothing, and returning true tells the SearchView the submit
     * was handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        var arama = ArrayList<Ziyaret>()
        if(query!!.equals("") || query?.length==0){}else{
            arama.clear()
            val searchText = query?.toLowerCase(Locale.getDefault())
            for (songs in mZiyaretLisOne) {
                val statname= songs.sta_name?.toLowerCase()!!
                if (statname.contains(searchText!!)) {
                    arama.add(songs)
                }
            }
            // Matching rows become mZiyaretLisGenel so a tap on a filtered row opens that row
            // rather than the one at the same position in the full list.
            if(arama.size>0){
                try {
                    mZiyaretLisGenel=arama
                    linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = GunlukAdminOneRcyc(applicationContext, arama)
                    mRecyleview.adapter = adapter
                }catch (e:Exception){ e.message }
            }else{
                // With no match, the full stored list is bound again, if there is one.
                if(mZiyaretLisOne.size>0){
                    linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = GunlukAdminOneRcyc(applicationContext, mZiyaretLisOne)
                    mRecyleview.adapter = adapter
                }
            }
        }
        return true
    }

    /**
     * Runs on every change of the search text, including clearing it, and restores the full stored
     * list together with mZiyaretLisGenel; filtering happens only on submit.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            mRecyleview.layoutManager = linearLayoutManager
            // clicks read from mZiyaretLisGenel, so it must match the shown list
            mZiyaretLisGenel = mZiyaretLisOne
            adapter = GunlukAdminOneRcyc(applicationContext, mZiyaretLisOne)
            mRecyleview.adapter = adapter
        }catch (e:Exception){ e.message }


        return true
    }
    /**
     * Checks start before end and bounces only the first missing date's text, so with both empty
     * only tv_start animates; returns true only when both dates are non-empty.
     */
    fun emptyAreaCheck(): Boolean {
        var result = false
        if(mDate_start!!.equals("")){
            tv_start!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        }else if(mDate_end!!.equals("")){
            tv_end!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        }else{
            result=true
        }
        return result
    }
    private fun setOnClickLisneterRecycleViewTwo() {
        mRecyleviewtwo.addOnItemTouchListener(
            RecycleVListener(
                applicationContext,
                findViewById<View>(R.id.recyclerViewtwo) as RecyclerView,
                object : RecycleVListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        mClickedObjOne= mZiyaretLisGenel[position] // Gelen position e göre nesneyi çekiyoruz.
                        gotoRaporDetail(mClickedObjOne!!)
                    }
                    override fun onItemLongClick(view: View?, position: Int) {}
                    fun onLongItemClick(view: View?, position: Int) {
                        var postion = mZiyaretLisTwo[position]
                    }
                }))
    }
    /**
     * Registered in onCreate. A tap shows the row's brand as a message and then opens its detail
     * screen. The row comes from mZiyaretLisGenel at the tapped position, so that list must stay
     * aligned with the adapter's list.
     */
    private fun setOnClickLisneterRecycleView() {
        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                applicationContext,
                findViewById<View>(R.id.recyclerView) as RecyclerView,
                object : RecycleVListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        mClickedObjOne= mZiyaretLisGenel[position] // Gelen position e göre nesneyi çekiyoruz.
                        showMessage(this@GunlukRaporAct,mClickedObjOne?.brand!!)
                        gotoRaporDetail(mClickedObjOne!!)

                    }
                    override fun onItemLongClick(view: View?, position: Int) {}
                    fun onLongItemClick(view: View?, position: Int) {
                        var postion = mZiyaretLisOne[position]
                    }
                }))
    }
    private fun gotoRaporDetailTwo(mClickOb: RAdminDataItem) {
        val intent= Intent(this,GunlukRaporDetail::class.java)
        intent.putExtra("uniq_rap_deta",mClickOb.uniq)
        intent.putExtra("uniq_rap_deta_date",mClickOb.date)
        intent.putExtra("uniq_rap_deta_sta",mClickOb.sta_name)
        intent.putExtra("uniq_rap_deta_brand",mClickOb.brand)
        intent.putExtra("uniq_rap_deta_user_id", mClickOb.user_id)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    /**
     * Passes the row's uniq, date, sta_name, brand and user_id to GunlukRaporDetail under fixed
     * extra keys, which the receiving screen must read by the same names, then starts it with a
     * fade transition.
     */
    private fun gotoRaporDetail(mClickOb: Ziyaret) {
        val intent= Intent(this,GunlukRaporDetail::class.java)
        intent.putExtra("uniq_rap_deta",mClickOb.uniq)
        intent.putExtra("uniq_rap_deta_date",mClickOb.date)
        intent.putExtra("uniq_rap_deta_sta",mClickOb.sta_name)
        intent.putExtra("uniq_rap_deta_brand",mClickOb.brand)
        intent.putExtra("uniq_rap_deta_user_id", mClickOb.user_id)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    /**
     * Opens a date picker preset to today. The chosen date goes to mDateSetListenerTurEnd, which
     * must already be assigned; onCreate assigns it before any click can arrive.
     */
    private fun openDatePickerEnd() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListenerTurEnd, year, month, day
        )
        // Makes the dialog window's own background transparent, so only the Holo dialog content is
        // drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    /**
     * Works like the end picker, but reports to mDateSetListenerTurStart.
     */
    private fun openDatePickerStart() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListenerTurStart, year, month, day
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    /**
     * Both listeners are assigned in onCreate; being lateinit, using either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDateSetListenerTurStart: DatePickerDialog.OnDateSetListener
    lateinit var mDateSetListenerTurEnd: DatePickerDialog.OnDateSetListener
    private fun setOnClickLisneter() {
        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                applicationContext,
                findViewById<View>(R.id.recyclerView) as RecyclerView,
                object : RecycleVListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        var postion = mZiyaretLis[position]
                    }
                    override fun onItemLongClick(view: View?, position: Int) {}
                    fun onLongItemClick(view: View?, position: Int) {
                        var postion = mZiyaretLis[position]
                    }
                }))
    }
    /**
     * Requests visits between two dates asynchronously and keeps the progress bar shown until a
     * response or a failure arrives.
     */
    fun getZiyaretByTwoDate(mDate_start: String?, mDate_end: String?) {
        mPb!!.visibility= View.VISIBLE
        val apiService: APIService =
            ApiClient.getApiClient().create(APIService::class.java)
        // Both fields start as empty strings and are only ever set to strings, and this call is
        // reached only after emptyAreaCheck passes, so the non-null assertions hold.
        apiService.getAllZiyaretByTwoDate(mDate_start!!,mDate_end!!)
            .enqueue(object : Callback<RAdmin> {
                override fun onResponse(response: Response<RAdmin>, retrofit: Retrofit) {
                    // For a non-success status body() is null, which the size check below treats
                    // as an empty result.
                    var result = response.body()
                    var stat = result?.status
                    var result_data_lis:RAdminData? = result?.data
                    mPb!!.visibility= View.GONE
                    // A null body, null data or null userss list counts as zero items and leads to
                    // the empty-result message instead of an exception; only a non-empty list is
                    // stored and passed to setUpListviewTwo.
                    if((result_data_lis?.userss?.size ?: 0)>0){
                        var visits=result_data_lis!!.userss!!
                        mZiyaretLisTwo = visits
                        setUpListviewTwo(visits)
                    }else{
                        Util.showMessage(this@GunlukRaporAct,getString(R.string.msg_admin_gunluk_rapor_bos))
                        Log.d("onResponse", "" + response.code() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                    }

                }
                // A network or conversion failure only hides the progress bar and shows a toast;
                // the list on screen is left unchanged.
                override fun onFailure(t: Throwable) {
                    mPb!!.visibility= View.GONE
                    Toast.makeText(this@GunlukRaporAct,getString(R.string.msg_conection_error_admin_gunluk_rapor),Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString())
                }
            })
    }
    /**
     * Follows the same flow for a single day, reading results instead of userss and handing them
     * to setUpListviewOne.
     */
    fun getZiyaretByDate(mmDate: String?) {
        mPb!!.visibility= View.VISIBLE
        val apiService: APIService =
            ApiClient.getApiClient().create(APIService::class.java)
        apiService.getAllZiyaretByDate(mmDate!!)
            .enqueue(object : Callback<WResultZiyaret> {
                override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                    var result = response.body()
                    var stat = result?.status
                    var result_data_lis:WResultZiyaretData? = result?.data
                    mPb!!.visibility= View.GONE
                    // The same null-as-zero rule applies: only a non-empty results list reaches
                    // the local table.
                    if((result_data_lis?.results?.size ?: 0)>0){
                        var visits=result_data_lis!!.results!!
                        mZiyaretLis = visits
                        setUpListviewOne(visits)
                    }else{
                        Util.showMessage(this@GunlukRaporAct,getString(R.string.msg_admin_gunluk_rapor_bos))
                        Log.d("onResponse", "" + response.code() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                    }

                }
                override fun onFailure(t: Throwable) {
                    mPb!!.visibility= View.GONE
                    Toast.makeText(this@GunlukRaporAct,getString(R.string.msg_conection_error_admin_gunluk_rapor),Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString())
                }
            })
    }
    /**
     * Converts the range-report items into Ziyaret rows through the local table, so the shown list
     * has the same type as the single-day list and the same adapter and tap handling serve both.
     */
    private fun setUpListviewTwo(myList: ArrayList<RAdminDataItem>) {

        // An empty migration from version 31 to 32 lets Room open a version 31 database without
        // recreating it; any other missing path falls back to dropping and recreating the tables.
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it there. The views may only be touched from that thread, and allowMainThreadQueries
        // lets the Room calls run there instead of throwing.
        this@GunlukRaporAct.runOnUiThread(
            object : Runnable {

                override fun run() {
                    var db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_31_32)
                        .allowMainThreadQueries()
                        .build()
                    var ziyaretDao: ZiyaretDao = db.ziyaretDao()

                    try{
                        // The delete has its own try, so a failure here still lets the new rows be
                        // inserted, though old rows may then remain beside them.
                        ziyaretDao.deleteAllZiyaret() //ziyaret_tablosunu sıfırlıyoruz

                    }catch (e:Exception){
                        e.message
                    }

                    try {

                        for (ziyaret in myList) { //gelen listeyi ziyaret_tablosuna kaydediyoruz.
                            // RAdminDataItem supplies only uniq, sta_name, brand, user_name,
                            // user_id, date and time. Every other column gets the constant 1 or an
                            // empty string, and uniq fills both the first and third arguments.
                            var list = Ziyaret(
                                ziyaret.uniq, //id önemsiz
                                1, //ID önemsiz
                                ziyaret.uniq,
                                ziyaret.sta_name,
                                1,
                                ziyaret.brand,
                                1,
                                "",
                                1,
                                1,
                                1,
                                "",
                                1,
                                ziyaret.user_name,
                                ziyaret.user_id,
                                "",
                                ziyaret.date,
                                ziyaret.time,
                                1,
                                "",
                                "",
                                1,
                                1,
                                1
                            )
                            ziyaretDao.insertZiyaret(list)
                        }

                        // Reading the rows back, rather than binding myList directly, gives the
                        // list the Ziyaret type and whatever order getAllDefault returns.
                        var ziyaretler = ziyaretDao.getAllDefault() as ArrayList<Ziyaret> // local depodan kayıtlı ziyaretleri arrayliste aktarıyoruz

                        // Both fields get the same list instance, so the search source and the tap
                        // lookup start out identical.
                        mZiyaretLisOne = ziyaretler // liste halinde Listeleyebilmek için üst taraftaki değikene atıyoruz.
                        mZiyaretLisGenel=ziyaretler
                        db.close()

                        // The database is already closed here; binding uses only the in-memory
                        // list.
                        linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                        mRecyleview.layoutManager = linearLayoutManager
                        adapter = GunlukAdminOneRcyc(applicationContext, ziyaretler)
                        mRecyleview.adapter = adapter
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        )
    }
    /**
     * Stores single-day items with every field copied one to one, then follows the same delete,
     * insert, read-back and bind steps as setUpListviewTwo.
     */
    private fun setUpListviewOne(myList: ArrayList<WResultZiyaretDataItem>) {

        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }
        this@GunlukRaporAct.runOnUiThread(
            object : Runnable {

                override fun run() {
                    var db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_31_32)
                        .allowMainThreadQueries()
                        .build()
                    var ziyaretDao: ZiyaretDao = db.ziyaretDao()

                    try{
                        ziyaretDao.deleteAllZiyaret() //ziyaret_tablosunu sıfırlıyoruz

                    }catch (e:Exception){
                        e.message
                    }

                    try {

                        for (ziyaret in myList) { //gelen listeyi ziyaret_tablosuna kaydediyoruz.
                            // Arguments follow the Ziyaret constructor order, so a change to that
                            // constructor needs this call and the one in setUpListviewTwo updated
                            // together.
                            var list = Ziyaret(
                                ziyaret.uniq, //id
                                ziyaret.id, //ID
                                ziyaret.uniq,
                                ziyaret.sta_name,
                                ziyaret.sta_id,
                                ziyaret.brand,
                                ziyaret.brand_Id,
                                ziyaret.product,
                                ziyaret.product_Id,
                                ziyaret.count,
                                ziyaret.my_order,
                                ziyaret.price,
                                ziyaret.active,
                                ziyaret.user_name,
                                ziyaret.user_id,
                                ziyaret.note,
                                ziyaret.date,
                                ziyaret.time,
                                ziyaret.saved,
                                ziyaret.lat,
                                ziyaret.lon,
                                ziyaret.company_id,
                                ziyaret.region_id,
                                ziyaret.mag_gr
                            )
                            ziyaretDao.insertZiyaret(list)
                        }

                        var ziyaretler = ziyaretDao.getAllDefault() as ArrayList<Ziyaret> // local depodan kayıtlı ziyaretleri arrayliste aktarıyoruz

                        mZiyaretLisOne = ziyaretler // liste halinde Listeleyebilmek için üst taraftaki değikene atıyoruz.
                        mZiyaretLisGenel=ziyaretler
                        db.close()

                        linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                        mRecyleview.layoutManager = linearLayoutManager
                        adapter = GunlukAdminOneRcyc(applicationContext, ziyaretler)
                        mRecyleview.adapter = adapter
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        )
    }
    /**
     * Empties the local visit table, so a later getLocalRecords finds no rows and binds nothing.
     */
    private fun clearDbFirst() {
        this@GunlukRaporAct.runOnUiThread(
            object : Runnable {

                override fun run() {
                    var db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                    var ziyaretDao: ZiyaretDao = db.ziyaretDao()
                    ziyaretDao.deleteAllZiyaret()
                    db.close()
                }
            }
        )
    }
    /**
     * Clears the table, lets the framework handle back, and then goBack clears the table again and
     * opens the admin menu.
     */
    override fun onBackPressed() {
        try {
            clearDbFirst()
        } catch (e: Exception) {
            e.message
        }
        super.onBackPressed()
        goBack()
    }
    /**
     * Empties the local table, then starts AdminMenuAct with flags that clear the whole task, so
     * the admin menu becomes the only screen, and finishes this activity.
     */
    private fun goBack() {
        try {
            clearDbFirst()
        } catch (e: Exception) {
            e.message
        }
        val intAt = Intent(this, AdminMenuAct::class.java)
        intAt.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intAt)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_gunluk_rapor)
        findViewById<ImageView>(R.id.img_act_g_rapor_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gunluk_rapor_gunluk).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gunluk_rapor_iki_tarih).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gunluk_rapor_start).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_gunluk_rapor_end).setOnClickListener(this)
        cw_gunluk=findViewById<CardView>(R.id.cw_act_gunluk_rapor_gunluk)
        cw_iki_tarih=findViewById<CardView>(R.id.cw_act_gunluk_rapor_iki_tarih)
        cw_start=findViewById<CardView>(R.id.cw_act_gunluk_rapor_start)
        cw_end=findViewById<CardView>(R.id.cw_act_gunluk_rapor_end)
        tv_start=findViewById<TextView>(R.id.tv_act_gunluk_rapor_start)
        tv_end=findViewById<TextView>(R.id.tv_act_gunluk_rapor_end)
        mPb=findViewById<ProgressBar>(R.id.pb_act_gunluk_raporlar)
        mLv=findViewById<ListView>(R.id.lv_act_gunluk_rapor)
        mRecyleview = findViewById<View>(R.id.recyclerView) as RecyclerView
        mRecyleviewtwo = findViewById<View>(R.id.recyclerViewtwo) as RecyclerView
        mSearchV = findViewById<SearchView>(R.id.searchView_agunluk_raporlar)
        if (mSearchV != null) {
            mSearchV!!.setOnQueryTextListener(this)
        }
        mSearchV?.setSubmitButtonEnabled(true)

        // The format of this value comes from Util and is sent unchanged as the single-day query.
        val myDate: String= Util.getInstance(this).getYearMonthDay()
        mDate=myDate

         // Only the first RecyclerView gets a tap listener here.
         setOnClickLisneterRecycleView()

        // The picker reports a 0-based month, so it is incremented before use. Picking the third
        // month, day 5, of year Y turns month 2 into 3, shows "Y - 3 - 5" and stores "Y-3-5"
        // without zero padding.
        mDateSetListenerTurStart = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val month = month + 1
            tv_start!!.text= ("$year - $month - $day")
            mDate_start="$year-$month-$day"
        }
        mDateSetListenerTurEnd = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val month = month + 1
            tv_end!!.text= ("$year - $month - $day")
            mDate_end="$year-$month-$day"
        } // end of turEnd

        // Shows rows kept from an earlier fetch; onResume calls it again right after, so on first
        // start it runs twice.
        try {
            getLocalRecords()
        }catch (e:Exception){e.message}


    }// end of onCreate
    /**
     * Reloads stored rows whenever the screen returns, for example after the detail screen closes.
     */
    override fun onResume() {
        super.onResume()
        try {
            getLocalRecords()
        }catch (e:Exception){e.message}
    }
    /**
     * Binds stored rows only when the table is non-empty. With no rows, the current list and
     * adapter are left as they are, and the database is closed on both paths.
     */
    private fun getLocalRecords() {
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }

        this@GunlukRaporAct.runOnUiThread(
            object : Runnable {

                override fun run() {
                    var db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_31_32)
                        .allowMainThreadQueries()
                        .build()
                    var ziyaretDao: ZiyaretDao = db.ziyaretDao()


                    var ziyaretler = ziyaretDao.getAllDefault() as ArrayList<Ziyaret> // local depodan kayıtlı ziyaretleri arrayliste aktarıyoruz

                    if(ziyaretler.size>0){
                        mZiyaretLisOne = ziyaretler // liste halinde Listeleyebilmek için üst taraftaki değikene atıyoruz.
                        mZiyaretLisGenel=ziyaretler
                        db.close()

                        linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                        mRecyleview.layoutManager = linearLayoutManager
                        adapter = GunlukAdminOneRcyc(applicationContext, ziyaretler)
                        mRecyleview.adapter = adapter
                    }else{
                        db.close()
                    }
                }
            }
        )
    }
}
