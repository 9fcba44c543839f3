/*
 * Loads visit records for one day from a web service, keeps them in a local Room table and shows
 * them in a RecyclerView that two spinners filter by user name or by brand. onCreate asks for
 * today's records. A successful reply goes to setUpListview, which replaces the table contents,
 * refills both spinners from the new rows and lists every row. Spinner selections then query the
 * local table again rather than the network. Each database access builds its own Room instance on
 * the UI thread. Going back empties the table before returning to AStatisticAct.
 */
package com.bralazo.superviser.a_istatistic

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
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
import com.bralazo.superviser.adapter.AdapterRecycleAstatOzet
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import java.util.Calendar
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class AStatByDateOzet : AppCompatActivity(), View.OnClickListener {

    var mTv_date: TextView? = null
    var mPb: ProgressBar? = null
    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: AdapterRecycleAstatOzet
    var mSpin_names: Spinner? = null
    var mSpin_brand: Spinner? = null

    /**
     * Stays empty until a date is picked in the dialog, and emptyAreaCheck blocks the "show"
     * request while it is empty.
     */
    var mDate_start = ""
    var mUserName = ""
    var mBrandName = ""

    /**
     * Assigned in onCreate, so it exists before the date picker can be opened.
     */
    lateinit var mDateSetListenerTurStart: DatePickerDialog.OnDateSetListener
    /**
     * Holds the last non-empty result from the web service, set in onResponse.
     */
    var mZiyaretLis: ArrayList<Ziyaret>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_astat_ozet)
        findViewById<ImageView>(R.id.img_act_astat_ozet_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_astat_ozet_goster).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_astat_ozet_tarih_sec).setOnClickListener(this)
        mPb = findViewById(R.id.pb_act_astat_ozet)
        mTv_date = findViewById(R.id.tv_act_astat_ozet_tarih)
        mRecyleview = findViewById(R.id.recyclerView_act_astat)
        mSpin_names = findViewById(R.id.spinner_act_astat_user_names)
        mSpin_brand = findViewById(R.id.spinner_act_astat_brand)
        // The picker's month is zero-based, so month 0 becomes 1, and no zero padding is added.
        // The label gets spaced text, while mDate_start gets the compact form sent to the service.
        mDateSetListenerTurStart = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val mm = month + 1
            mTv_date!!.text = "$year - $mm - $day"
            mDate_start = "$year-$mm-$day"
        }
        // The first load uses today's date from Util, so the screen is filled before the user
        // picks anything.
        val util = Util.getInstance(this)
        val date = util.getYearMonthDay()
        try {
            getZiyaretByDate(date)
        } catch (e: Exception) {
            e.message
        }
        // Spinners are first filled from whatever is already in the local table, before the
        // network reply arrives. setUpListview refills them once the fresh rows are stored.
        setSpinnerNames()
        spinnerUserSelectListener()
        setSpinnerBrands()
        spinnerBrandSelectListener()
    }

    /**
     * Empties the visits table so rows from this screen do not remain for the next time it opens.
     */
    private fun clearDbFirst() {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            db.ziyaretDao().deleteAllZiyaret()
        }
    }

    /**
     * Each brand selection rebuilds the list from the local table. Setting the spinner's adapter
     * puts the "Marka" placeholder in first place, which lists all rows.
     */
    private fun spinnerBrandSelectListener() {
        mSpin_brand!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mBrandName = parent.getItemAtPosition(position).toString()
                setListViewByBrand(mBrandName)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun spinnerUserSelectListener() {
        mSpin_names!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mUserName = parent.getItemAtPosition(position).toString()
                setListViewByUser(mUserName)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Builds a new layout manager and adapter on every call rather than updating the existing
     * adapter's data.
     */
    private fun setListViewByBrand(mBrand: String) {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            // "Marka" is the placeholder entry meaning "all brands"
            val list = if (mBrand == "Marka") db.ziyaretDao().getAllDefault() as ArrayList<Ziyaret>
            else db.ziyaretDao().getListByBrand(mBrand) as ArrayList<Ziyaret>
            db.close()
            linearLayoutManager = LinearLayoutManager(
                applicationContext, LinearLayoutManager.VERTICAL, false
            )
            mRecyleview.layoutManager = linearLayoutManager
            adapter = AdapterRecycleAstatOzet(applicationContext, list)
            mRecyleview.adapter = adapter
        }
    }

    /**
     * Same flow as setListViewByBrand, but filters on the user name column, and "İsim" lists all
     * rows.
     */
    private fun setListViewByUser(mUserName: String) {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            // "İsim" is the placeholder entry meaning "all users"
            val list = if (mUserName == "İsim") db.ziyaretDao().getAllDefault() as ArrayList<Ziyaret>
            else db.ziyaretDao().getListByUser(mUserName) as ArrayList<Ziyaret>
            db.close()
            linearLayoutManager = LinearLayoutManager(
                applicationContext, LinearLayoutManager.VERTICAL, false
            )
            mRecyleview.layoutManager = linearLayoutManager
            adapter = AdapterRecycleAstatOzet(applicationContext, list)
            mRecyleview.adapter = adapter
        }
    }

    private fun setSpinnerBrands() {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            // The placeholder goes in first, so it sits at index 0 ahead of the distinct brands
            // from the table. The list therefore has at least one entry even when the table is
            // empty.
            var list = ArrayList<String>()
            list.add("Marka")
            list.addAll(db.ziyaretDao().getOnlyBrand())
            db.close()
            if (list.size > 0) {
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item, list
                )
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_brand!!.adapter = adapter
            }
        }
    }

    private fun setSpinnerNames() {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            // Mirrors setSpinnerBrands, with "İsim" as index 0 ahead of the distinct user names.
            var list = ArrayList<String>()
            list.add("İsim")
            list.addAll(db.ziyaretDao().getOnlyUserNames())
            db.close()
            if (list.size > 0) {
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item, list
                )
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_names!!.adapter = adapter
            }
        }
    }

    /**
     * Opens the dialog on the current date. Its result reaches mDateSetListenerTurStart, which
     * only stores the date; nothing is fetched until the show card is tapped.
     */
    private fun openDatePickerStart() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListenerTurStart,
            year, month, day
        )
        // Clears the window background so only the Holo dialog content is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cw_act_astat_ozet_tarih_sec -> {
                openDatePickerStart()
            }
            // Fetches only when a date has been chosen. Otherwise emptyAreaCheck bounces the date
            // label as a prompt.
            R.id.cw_act_astat_ozet_goster -> {
                if (emptyAreaCheck()) {
                    try {
                        getZiyaretByDate(mDate_start)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            R.id.img_act_astat_ozet_back -> {
                goBack()
            }
        }
    }

    /**
     * Returns false and animates the date label when no date has been picked; any non-empty
     * mDate_start passes.
     */
    fun emptyAreaCheck(): Boolean {
        var isOK = true
        if (mDate_start == "") {
            isOK = false
            this.mTv_date!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        }
        return isOK
    }

    /**
     * Sends the date to the service asynchronously. The progress bar shown here is hidden in both
     * onResponse and onFailure.
     */
    fun getZiyaretByDate(mmDate: String) {
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient()!!.create<APIService>(APIService::class.java)
        val call = apiService.getAdminRutByUser(mmDate)
        call.enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {
                val ziyaret = response.body()
                // A reply without a body is sent through onFailure, so the progress bar is hidden
                // and the connection-error toast appears.
                if (ziyaret == null) { onFailure(IOException(response.message())); return }
                val status = ziyaret.status
                val data = ziyaret.data
                mPb!!.visibility = View.GONE
                // When the result list is empty, a message is shown and the reply details are
                // logged. The local table and the displayed list keep their previous contents.
                if (data!!.results!!.size > 0) {
                    val result = data.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLis = result as ArrayList<Ziyaret>
                    setUpListview(result)
                } else {
                    Util.showMessage(this@AStatByDateOzet, getString(R.string.msg_admin_ista_a_rut_bos))
                    Log.d(
                        "onResponse", response.code()
                                .toString() + "  response body " + response.body()
                                .toString() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@AStatByDateOzet,
                    getString(R.string.msg_conection_error_admin_ista_a_rut),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * Replaces the local visits with the fetched items and shows them unfiltered.
     */
    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>) {
        // This migration from 31 to 32 has an empty body. Because it is registered, Room uses it
        // for that upgrade instead of the destructive fallback, leaving the existing tables as
        // they are.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries().build()
            val dao = db.ziyaretDao()
            // A failed delete is swallowed, so inserting the new rows still goes ahead.
            try {
                dao.deleteAllZiyaret()
            } catch (e: Exception) {
                e.message
            }
            try {
                for (item in myList) {
                    // Copies each web item field by field into the Ziyaret constructor. item.uniq
                    // is passed in both the first and the third position.
                    dao.insertZiyaret(Ziyaret(item.uniq, item.id, item.uniq, item.sta_name, item.sta_id, item.brand, item.brand_Id, item.product, item.product_Id, item.count, item.my_order, item.price, item.active, item.user_name, item.user_id, item.note, item.date, item.time, item.saved, item.lat, item.lon, item.company_id, item.region_id, item.mag_gr))
                }
                // Refills the name and brand spinners from the rows just inserted. Setting their
                // adapters resets both to the placeholder entries.
                setSpinners()
                val list = dao.getAllDefault() as ArrayList<Ziyaret>
                linearLayoutManager = LinearLayoutManager(
                    applicationContext, LinearLayoutManager.VERTICAL, false
                )
                mRecyleview.layoutManager = linearLayoutManager
                adapter = AdapterRecycleAstatOzet(applicationContext, list)
                mRecyleview.adapter = adapter
            } catch (e: Exception) {
                Log.d("setUpListview", e.toString())
                Toast.makeText(this@AStatByDateOzet, e.toString(), Toast.LENGTH_SHORT).show()
            }
            db.close()
        }
    }

    /**
     * Wraps both spinner refills so an exception in either is swallowed rather than ending
     * setUpListview's work.
     */
    private fun setSpinners() {
        runOnUiThread {
            try {
                setSpinnerNames()
                setSpinnerBrands()
            } catch (e: Exception) { e.message }
        }
    }

    /**
     * The table is emptied before leaving. goBack then starts AStatisticAct and finishes this
     * activity.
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

    private fun goBack() {
        val i = Intent(this, AStatisticAct::class.java)
        // These flags clear the existing task, so AStatisticAct becomes its new root and nothing
        // is left to return to.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
