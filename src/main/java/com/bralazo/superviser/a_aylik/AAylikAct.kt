/*
 * Lets the logged-in user pick a month, fetch that month's visit records for their company from a
 * web service, cache them in a local Room table and show them in a list with a total count. The
 * show button turns the month into two date strings and calls getAylikZiyaret. Its response goes
 * to setUpListviewTwo, which replaces the table contents, fills the list and then fills the person
 * and store-group spinners from the stored rows. The filter button reads those two spinners, picks
 * one of four query cases and shows the matching cached rows. Leaving the screen deletes the
 * cached rows and opens the statistics screen.
 */
package com.bralazo.superviser.a_aylik

import android.content.Intent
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
import com.bralazo.superviser.a_istatistic.AStatisticAct
import com.bralazo.superviser.adapter.AAylikRecycleAdapter
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.db_room.ZiyaretDao
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Spinner choices are kept as display strings and compared against the literal first items "Ay
 * Seçiniz", "Personel" and "Mağaza". Every database step builds its own Room instance named
 * "supervisor" on the main thread.
 */
class AAylikAct : AppCompatActivity(), View.OnClickListener {
    var mSpin_ay: Spinner? = null
    var mSpin_per: Spinner? = null
    var mSpin_maggr: Spinner? = null
    /**
     * Text of the selected month; checkAy compares it to the placeholder and
     * getIndexOfSelectedMonth maps it to 1–12, with any unmatched text mapping to 0.
     */
    var mAy_Spin: String? = ""
    /**
     * Starts equal to the group spinner's placeholder, so checkFilter treats the group as unset
     * until the user picks a real entry.
     */
    var mMagGr_Spin: String? = "Mağaza"
    /**
     * Starts equal to the person spinner's placeholder, with the same effect as the group default
     * above.
     */
    var mPerson_Spin: String? = "Personel"
    var mFilter_person: String? = ""
    var mFilter_Maggr: Int? = 0

    var mPb: ProgressBar? = null
    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: AAylikRecycleAdapter

    var mTv_toplam: TextView? = null
    var mUser: UserRDataList? = null

    var mDate_start: String? = ""
    var mDate_end: String? = ""
    /**
     * Month number used in both date strings: 1–12, or 0 when the month text has no match.
     */
    var mDate_selected: Int? = 0

    /**
     * Raw result list from the last successful non-empty web response.
     */
    var mZiyaretLisTwo: ArrayList<WResultZiyaretDataItem> = ArrayList()
    var mTmp: ArrayList<Ziyaret> = ArrayList()
    /**
     * Rows currently shown in the list, replaced by both the load path and the filter path.
     */
    var mTmpZiyaretLisT: ArrayList<Ziyaret> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_aaylik)

        findViewById<ImageView>(R.id.img_act_a_aylik_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_a_aylik_goster).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_a_aylik_filtre).setOnClickListener(this)
        mSpin_ay = findViewById(R.id.spinner_act_a_aylik_ay)
        mPb = findViewById(R.id.pb_act_a_aylik)
        mRecyleview = findViewById(R.id.recyclerView_act_aaylik)
        mTv_toplam = findViewById(R.id.tv_act_a_aylik_toplam)
        mSpin_per = findViewById(R.id.spinner_act_a_aylik_per)
        mSpin_maggr = findViewById(R.id.spinner_act_a_aylik_mag_gr)

        //logged in user
        mUser = SharedPrefsJava.getInstance(this).userOBJ

        // The month spinner gets its items here, but the person and group spinners stay empty
        // until a month's data has been stored, because their items come from the cached table.
        setSpinnerAylik()
        spinnerAySelectListener()
        spinnerPersonSelectListener()
        spinnerMagGrSelectListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_a_aylik_back -> goBack()
            // checkAy returns false while the placeholder month is selected and bounces the
            // spinner, so no request is sent.
            R.id.cw_act_a_aylik_goster -> if (checkAy()) {
                mDate_selected = getIndexOfSelectedMonth(mAy_Spin)

                //set start date 00 end day 31 for each month
                val year = Util.getInstance(this).year
                // Month is not zero-padded and days are fixed at 00 and 31. For "Mart" this gives
                // "<year>-3-00" and "<year>-3-31", with the year taken from Util.
                mDate_start =
                    year.toString() + "-" + mDate_selected + "-" + "00"
                mDate_end =
                    year.toString() + "-" + mDate_selected + "-" + "31"

                //set company id
                val company_id = mUser?.company_id

                //call webservice
                try {
                    // A null date or company id throws from the force-unwraps before the request
                    // is queued, and that exception is caught here.
                    getAylikZiyaret(mDate_start, mDate_end, company_id)
                } catch (e: Exception) {
                    e.message
                }
            }
            R.id.cw_act_a_aylik_filtre -> {
                if (checkFilter()) {
                    // Filtering runs only when at least one of the person and group spinners is
                    // off its placeholder, so setSpinnerFilter never sees case 0 from this path.
                    setSpinnerFilter()
                }
            }
        }
    }

    /**
     * Call webserice
     */
    fun getAylikZiyaret(
        mDate_start: String?,
        mDate_end: String?,
        mmCompany_id: Int?
    ) {
        // The progress bar is hidden again in both callbacks before their result is used.
        mPb!!.visibility = View.VISIBLE

        //define service from Interface
        val apiService =
            ApiClient.getApiClient().create(APIService::class.java)

        //call API
        apiService.getAdminAylik(
            mDate_start!!, mDate_end!!, mmCompany_id!!
        ).enqueue(object : Callback<WResultZiyaret> {
            // Handles any HTTP reply. Only a non-null body with a non-empty results list reaches
            // the database and list code.
            override fun onResponse(
                response: Response<WResultZiyaret>,
                retrofit: Retrofit
            ) {
                val result = response.body()
                // A missing body, for example on an error status, just hides the progress bar with
                // no message.
                if (result == null) {
                    mPb!!.visibility = View.GONE
                    return
                }
                val status = result.status
                val data = result.data
                mPb!!.visibility = View.GONE
                // A non-empty month is cached and displayed. An empty one shows a message and logs
                // the response details, leaving the previous list on screen.
                if (data!!.results!!.size > 0) {
                    // Cast to ArrayList because the list is handed to setUpListviewTwo, which
                    // takes that type.
                    val myList = data.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLisTwo = myList
                    setUpListviewTwo(myList)
                } else {
                    Util.showMessage(
                        this@AAylikAct,
                        getString(R.string.msg_admin_aylik_rapor_bos)
                    )
                    Log.d(
                        "onResponse", response.code().toString() +
                                "  response body " + response.body() +
                                " responseError " + response.errorBody() +
                                " responseMessage " + response.message()
                    )
                }
            }

            // Called for network or conversion failures; it shows a toast and leaves the current
            // list and table unchanged.
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@AAylikAct,
                    getString(R.string.msg_conection_error_admin_aylik_rapor),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * Replaces the whole local visit table with myList, reads it back for display and then
     * rebuilds the person and group spinners from the new rows.
     */
    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>) {

        //MIGRATION
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }

        // The queries run inside this block on the main thread, which is why
        // allowMainThreadQueries is set on the builder.
        runOnUiThread {
            //CALL DATABASE INSTANCE AND CREATE
            val db: AppDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()

            //DB QUIRYS
            val ziyaretDao: ZiyaretDao = db.ziyaretDao()

            //delete all old data from DB
            try {
                // Clearing first keeps the table holding only the latest month. A failing delete
                // is swallowed and the inserts still run.
                ziyaretDao.deleteAllZiyaret()
            } catch (e: Exception) {
                e.message
            }
            try {
                //SET API JSON SUBMISSIONS TO DB
                for (model: WResultZiyaretDataItem in myList) {
                    // Fields are copied in the Ziyaret constructor's argument order. model.uniq is
                    // read twice, so the same value is passed as both the first and third
                    // arguments.
                    val uniq = model.uniq
                    val ID = model.id
                    val org_uniq = model.uniq
                    val staName = model.sta_name
                    val staId = model.sta_id
                    val brand = model.brand
                    val brandId = model.brand_Id
                    val pro = model.product
                    val proId = model.product_Id
                    val qt = model.count
                    val myOrder = model.my_order
                    val price = model.price
                    val active = model.active
                    val userName = model.user_name
                    val userId = model.user_id
                    val note = model.note
                    val date = model.date
                    val time = model.time
                    val saved = model.saved
                    val lat = model.lat
                    val lon = model.lon
                    val company_id = model.company_id
                    val region_id = model.region_id
                    val maggr_id = model.mag_gr

                    // One insert per item. If an insert throws, the loop stops and the rest of
                    // this try block, including the count and the list, is skipped.
                    ziyaretDao.insertZiyaret(
                        Ziyaret(
                            uniq,
                            ID,
                            org_uniq,
                            staName,
                            staId,
                            brand,
                            brandId,
                            pro,
                            proId,
                            qt,
                            myOrder,
                            price,
                            active,
                            userName,
                            userId,
                            note,
                            date,
                            time,
                            saved,
                            lat,
                            lon,
                            company_id,
                            region_id,
                            maggr_id
                        )
                    )
                }
                // The displayed list is read back from the table rather than taken from myList, so
                // it shows exactly what was stored. The cast assumes the DAO returns an ArrayList.
                val items: ArrayList<Ziyaret> =
                    ziyaretDao.getAllZiyaretOnce() as ArrayList<Ziyaret>
                mTmpZiyaretLisT = items
                // For example, 25 stored rows give "Ziyaret Sayısı : 25".
                mTv_toplam!!.text =
                    "Ziyaret Sayısı : " + items.size

                //CLOSE DB
                db.close()

                //SET RECYCLER VIEW
                //orientation can be changed here
                linearLayoutManager =
                    LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                // A new layout manager and adapter are installed on every load instead of updating
                // the existing adapter's data.
                mRecyleview.layoutManager = linearLayoutManager
                adapter = AAylikRecycleAdapter(applicationContext, items)
                mRecyleview.adapter = adapter
            } catch (e: java.lang.Exception) {
                e.message
            }
        }
        // Both this block and the one above go through runOnUiThread on the same activity, so they
        // execute in order and the spinner queries see the rows inserted above.
        try {
            setSpinners()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Spinner filter selection check and filter purposes
     */
    private fun checkFilterNumber(): Int {
        // Returns 0 for no filter, 1 for person and group, 2 for person only and 3 for group only.
        // For example, a chosen person with the group left on "Mağaza" gives 2.
        var i = 0

        //CASE 0 NO FILTER (DEFAULT)
        if (mPerson_Spin != "Personel" && mMagGr_Spin != "Mağaza") {
            //CASE 1 ALL FILTER (PERSON & MAGGR)
            i = 1
        } else if (mPerson_Spin != "Personel" && mMagGr_Spin == "Mağaza") {
            //CASE 2 PERSON FILTER
            i = 2
        } else if (mPerson_Spin == "Personel" && mMagGr_Spin != "Mağaza") {
            //CASE 3  MAG GROUP FILTER
            i = 3
        } else {
            //CASE 0 NO FILTER (DEFAULT)
        }
        return i
    }

    /**
     * Returns false only when both spinners sit on their placeholders, bouncing both to show that
     * a choice is needed.
     */
    private fun checkFilter(): Boolean {
        var returnBool = true
        if (mPerson_Spin == "Personel"
            && mMagGr_Spin == "Mağaza"
        ) {
            mSpin_per?.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.bounce_soft
                )
            )
            mSpin_maggr?.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.bounce_soft
                )
            )
            returnBool = false
        }
        return returnBool
    }

    private fun setSpinnerFilter() {
        // Same empty 31-to-32 step as in setUpListviewTwo, so both builders open the database the
        // same way.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }

        runOnUiThread {
            //CALL DATABASE INSTANCE AND CREATE
            val db: AppDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()

            //DB QUIRYS
            val ziyaretDao: ZiyaretDao = db.ziyaretDao()

            //define integer to check filter choice
            val flag = checkFilterNumber()
            // Starts empty, so a flag of 0 or any unexpected value clears the list and shows a
            // count of 0.
            var tmpZiyaret = ArrayList<Ziyaret>()
            when (flag) {
                0 -> {
                    //CASE 0 NO FILTER (DEFAULT)
                }
                // The person is matched by its display name. The group is matched by the id that
                // UtilKotlin derives from the displayed name, so that mapping has to turn each
                // name from getMaggrBy_id back into the id it came from.
                1 -> {
                    //CASE 1 ALL FILTER (PERSON & MAGGR)
                    tmpZiyaret = ziyaretDao.getPerandMaggr(
                        mPerson_Spin!!, UtilKotlin.getInstance(this@AAylikAct).getMagGrIDByString(mMagGr_Spin!!)
                    ) as ArrayList<Ziyaret>
                }
                2 -> {
                    //CASE 2 PERSON FILTER
                    tmpZiyaret = ziyaretDao.getListByUserZiyaretOnce(mPerson_Spin!!) as ArrayList<Ziyaret>
                }
                // The group-only case uses the same name-to-id conversion as case 1.
                3 -> {
                    //CASE 3  MAG GROUP FILTER
                    tmpZiyaret = ziyaretDao.getListByMagGrZiyaretOnce(
                        UtilKotlin.getInstance(this@AAylikAct).getMagGrIDByString(mMagGr_Spin!!)) as ArrayList<Ziyaret>
                }
                else -> {
                    //CASE 0 NO FILTER (DEFAULT)
                }
            }
            // Filtering only queries the month already cached by the last load; no network call is
            // made.
            try {
                // set total ziyaret number
                mTmpZiyaretLisT = tmpZiyaret
                mTv_toplam!!.text =
                    "Ziyaret Sayısı: " + tmpZiyaret.size
                db.close()

                //SET RECYCLER VIEW
                if (tmpZiyaret.size > 0) {
                    //orientation can be changed here
                    linearLayoutManager =
                        LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = AAylikRecycleAdapter(applicationContext, tmpZiyaret)
                    mRecyleview.adapter = adapter
                } else {
                    //remove listview data
                    val newList = ArrayList<Ziyaret>()

                    //orientation can be changed here
                    linearLayoutManager =
                        LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = AAylikRecycleAdapter(applicationContext, newList)
                    mRecyleview.adapter = adapter
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * A failure in either spinner setup is swallowed, and a failure in the person spinner also
     * skips the group spinner.
     */
    private fun setSpinners() {
        try {
            setSpinnerPersonel()
            setSpinnerMagGr()
        } catch (e: Exception) {
        }
    }

    /**
     * set human resouces to spinner
     */
    private fun setSpinnerPersonel() {
        // Rebuilds the person spinner from the names stored in the cached table, behind a
        // placeholder entry.
        runOnUiThread {
            //CALL DATABASE INSTANCE AND CREATE
            val db: AppDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val ziyaretDao: ZiyaretDao = db.ziyaretDao()
            val persons = ArrayList<String?>()

            //add one default item shows first
            persons.add("Personel")
            // The placeholder stays at index 0, and its text must match the "Personel" literal
            // used by checkFilter and checkFilterNumber.
            persons.addAll(ziyaretDao.getOnlyPersonel())
            db.close()
            // The list always holds at least the placeholder, so the adapter is always installed,
            // even for an empty table.
            if (persons.size > 0) {
                val arrayAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    persons
                )
                arrayAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
                )
                mSpin_per!!.adapter = arrayAdapter
            }
        }
    }

    /**
     * set mag group values to spinner
     */
    private fun setSpinnerMagGr() {
        // Reads the store-group values stored in the table and shows each one as a display name
        // through getMaggrBy_id.
        runOnUiThread {
            //CALL DATABASE INSTANCE AND CREATE
            val db: AppDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val ziyaretDao: ZiyaretDao = db.ziyaretDao()
            //DB QUIRYS
            val magGr: ArrayList<String?> = ArrayList<String?>()

            magGr.add("Mağaza")
            val groups = ziyaretDao.getOnlyMagGr()
            db.close()
            for (ii in groups) {
                // Each stored value must parse as an integer or toInt throws. Ids outside 1–15
                // produce an empty-string entry.
                val name_byID: String? = getMaggrBy_id(ii!!.toInt())
                magGr.add(name_byID)
            }
            // Always true because of the placeholder added above.
            if (magGr.size > 0) {
                val arrayAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    magGr
                )
                arrayAdapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item
                )
                mSpin_maggr!!.adapter = arrayAdapter
            }
        }
    }

    /**
     * spinner onclick listener
     */
    private fun spinnerPersonSelectListener() {
        // Records the chosen person's text, which checkFilter and checkFilterNumber read when the
        // filter button is pressed.
        mSpin_per!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mPerson_Spin = parent.getItemAtPosition(position).toString()

                //set filter
                mFilter_person = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }

    /**
     * spinner onclick listener
     */
    private fun spinnerMagGrSelectListener() {
        // Keeps the group as display text and converts it to an id through UtilKotlin.
        mSpin_maggr!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mMagGr_Spin = parent.getItemAtPosition(position).toString()

                //set filter
                mFilter_Maggr = UtilKotlin.getInstance(this@AAylikAct).getMagGrIDByString(mMagGr_Spin!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }

    /*
     *set month names to the month spinner*/
    private fun setSpinnerAylik() {
        // List index equals month number: index 0 is the placeholder, 1 is "Ocak" and 12 is
        // "Aralık".
        var ayList: ArrayList<String?> = ArrayList()
        ayList.add("Ay Seçiniz")
        ayList.add("Ocak")
        ayList.add("Şubat")
        ayList.add("Mart")
        ayList.add("Nisan")
        ayList.add("Mayıs")
        ayList.add("Haziran")
        ayList.add("Temmuz")
        ayList.add("Ağustos")
        ayList.add("Eylül")
        ayList.add("Ekim")
        ayList.add("Kasım")
        ayList.add("Aralık")
        // Always true, since thirteen items were added.
        if (ayList.size > 0) {
            val arrayAdapter = ArrayAdapter<String?>(
                this,
                android.R.layout.simple_spinner_item,
                ayList
            )
            arrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
            mSpin_ay!!.adapter = arrayAdapter
        }
    }

    /**
     * Spinner selection check and filter purposes
     */
    private fun checkAy(): Boolean {
        var returnBool = true
        // Only the exact placeholder text blocks the request; an empty mAy_Spin passes and maps to
        // month 0.
        if (mAy_Spin == "Ay Seçiniz") {
            mSpin_ay?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_soft))
            returnBool = false
        }
        return returnBool
    }

    /*
     *stores the month selected in the month spinner*/
    private fun spinnerAySelectListener() {
        // Stores the chosen month text, which the show button later checks and converts.
        mSpin_ay!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mAy_Spin = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }

    /**
     * Maps a month name to 1–12 and any other text, including null, to 0. The nullable return type
     * never actually carries null.
     */
    private fun getIndexOfSelectedMonth(mspinAy: String?): Int? {
        var ii = 0
        when (mspinAy) {
            "Ocak" -> ii =  1
            "Şubat" ->ii=2
            "Mart" -> ii =  3
            "Nisan" ->ii=4
            "Mayıs" ->ii=5
            "Haziran" ->ii=6
            "Temmuz" ->ii=7
            "Ağustos" ->ii=8
            "Eylül" ->ii=9
            "Ekim" ->ii=10
            "Kasım" ->ii=11
            "Aralık" ->ii=12
        }
        return ii
    }

    /**
     * Deletes every cached visit row so that no month's data stays behind after leaving the
     * screen.
     */
    private fun clearDbFirst() {
        runOnUiThread {
            //CALL DATABASE INSTANCE AND CREATE
            val db: AppDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

            //DB QUIRYS
            val ziyaretDao: ZiyaretDao = db.ziyaretDao()
            ziyaretDao.deleteAllZiyaret()

            //CLOSE DB
            db.close()
        }
    }

    /**
     * Clears the table, runs the default back handling and then calls goBack, which clears the
     * table again and opens the statistics screen.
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
     * The clear-task flags start the statistics screen in a fresh task, removing this screen and
     * anything below it, and then a fade transition plays before this activity finishes.
     */
    private fun goBack() {
        try {
            clearDbFirst()
        } catch (e: Exception) {
            e.message
        }
        val intent = Intent(this, AStatisticAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Maps store-group ids 1–15 to display names; any other id returns an empty string.
     */
    private fun getMaggrBy_id(i: Int): String {
        var name = ""
        when (i) {
            1 -> name = "1M Migros"
            2 -> name = "2M Migros"
            3 -> name = "3m Migros"
            4 -> name = "5m Migros"
            5 -> name = "Macro Center"
            6 -> name = "Mjet"
            7 -> name = "Rossmann"
            8 -> name = "Watsons"
            9 -> name = "Carrefour"
            10 -> name = "Carrefour Mini"
            11 -> name = "Carrefour Süper"
            12 -> name = "Carrefour Hiper"
            13 -> name = "Carrefour Gurme"
            14 -> name = "Özdilek"
            15 -> name = "Eatly"
        }
        return name
    }
}
