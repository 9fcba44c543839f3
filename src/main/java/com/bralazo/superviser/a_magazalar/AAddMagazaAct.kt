/*
 * Collects the fields for a new mağaza record from a form and two spinners, checks them, and posts
 * them to the server through a Retrofit call. On a confirmed insert it fetches the company's
 * active list with a second call, replaces the local Room table in the "supervisor" database with
 * it, and returns to AMagazalarAct on a cleared task. The m-prefixed String and Int fields are
 * shared state: onClick and the spinner listeners write them, and emptyAreaCheck reads them.
 * onCreate must bind the views and set the spinner adapters before the listeners are attached, and
 * mUser must be loaded before a save.
 */
package com.bralazo.superviser.a_magazalar

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.db_room.SatisNokDao
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Both the back image and the save card register this activity as their click listener, so onClick
 * tells them apart by view id.
 */
class AAddMagazaAct : AppCompatActivity(), View.OnClickListener {

    var mMag_ad: EditText? = null
    var mMag_sehir: TextView? = null
    var mMag_ilce: EditText? = null
    var mMag_adres: EditText? = null
    var mMag_bolge: EditText? = null
    var mMag_gr: TextView? = null
    var mSpinCity: Spinner? = null
    var mSpinMag_type: Spinner? = null
    var mUser: UserRDataList? = null
    var mPb: ProgressBar? = null

    /**
     * Each save refreshes these from the views; the city comes only from the spinner listener,
     * never from a view read in onClick.
     */
    var mMagAd = ""
    var mMagSehir = ""
    var mMagIlce = ""
    var mMagAdres = ""
    /**
     * Nullable because toIntOrNull gives null for empty or non-numeric text, and emptyAreaCheck
     * treats null as missing.
     */
    var mMagBolge: Int? = 0
    /**
     * Stays 0 until the type spinner reports a label that getMagGr recognises; 0 blocks saving.
     */
    var mMagGr: Int? = 0


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_aadd_mag_back -> {
                goBack()
            }
            R.id.cw_act_aadd_mag_kaydet -> {
                mMagAd = mMag_ad!!.text.toString()
                mMagIlce = mMag_ilce!!.text.toString()
                mMagAdres = mMag_adres!!.text.toString()
                // "12" becomes 12, while "" or "12a" becomes null and fails the check below.
                mMagBolge = mMag_bolge!!.text.toString().toIntOrNull()
                // Throws if no user object was stored in shared preferences.
                val mCompany_id = mUser!!.company_id
                // Every new record is sent with frequency 2, active 1, visit 1 and empty lat, lon
                // and gp_rs.
                val mFrequency = 2
                val mActive = 1
                val mLat = ""
                val mLon = ""
                val mGp_rs = ""
                val mVisit = 1
                // The `!!` on mMagBolge and mMagGr cannot throw here, because emptyAreaCheck only
                // returns true when mMagBolge is non-null.
                if (emptyAreaCheck()) {
                    try {
                        insertNewMağaza(
                            mMagAd,
                            mMagSehir,
                            mMagIlce,
                            mMagAdres,
                            mMagBolge!!,
                            mMagGr!!,
                            mLat,
                            mLon,
                            mActive,
                            mFrequency,
                            mGp_rs,
                            mVisit,
                            mCompany_id
                        )
                    } catch (e: Exception) {
                        // An exception raised while building or enqueuing the call ends here; its
                        // message is read but not shown or logged.
                        e.message
                    }

                }

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_aadd_magaza)
        val bacBtn: ImageView = findViewById(R.id.img_act_aadd_mag_back)
        bacBtn.setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_mag_kaydet).setOnClickListener(this)
        mMag_ad = findViewById(R.id.et_act_aadd_mag_ad)
        mMag_sehir = findViewById(R.id.tv_act_aadd_mag_sehir)
        mMag_ilce = findViewById(R.id.et_act_aadd_mag_ilce)
        mMag_adres = findViewById(R.id.et_act_aadd_mag_adres)
        mMag_bolge = findViewById(R.id.et_act_aadd_mag_bolge)
        mMag_gr = findViewById(R.id.tv_act_aadd_mag_mag_gr)
        mSpinCity = findViewById(R.id.spinner_act_aadd_mag_city)
        mSpinMag_type = findViewById(R.id.spinner_act_aadd_mag_mag_type)
        mPb = findViewById(R.id.progresbasr_act_aadd_magaza)

        // Supplies the company_id sent with the insert and used for the refresh after it.
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        // Adapters are set before the listeners are attached. The Spinner reports its initial
        // selection once it is laid out, so the first city and type are stored without a user
        // touch.
        setSpinnerValues()
        setSpinnerMagTypeValues()
        spinnerCitySelectListenerCity()
        spinnerCitySelectListenerMag_gr()
    }

    /**
     * Fills the type spinner from the names stored in preferences. A null results list or a null
     * name throws, and an empty list leaves the spinner without an adapter, so mMagGr stays 0 and
     * saving is blocked.
     */
    private fun setSpinnerMagTypeValues() {
        val sodal = SharedPrefsJava.getInstance(this).magaza

        val m_magtype = ArrayList<String>()

        for (p in sodal.results!!) {
            val cx = p.ad!!
            m_magtype.add(cx)
        }
        if (sodal.results!!.size > 0) {
            val adapterx = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, m_magtype
            )
            adapterx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinMag_type!!.adapter = adapterx
        }
    }

    /**
     * Converts the chosen label to a group id at selection time, so onClick only reads mMagGr.
     */
    private fun spinnerCitySelectListenerMag_gr() {
        mSpinMag_type!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, position: Int, id: Long
            ) {
                mMagGr = getMagGr(parent.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    // Maps the store type name shown in the spinner to its group id; 0 means unknown
    private fun getMagGr(mag_name: String): Int {
        // The match is exact and case-sensitive. A preference label spelled differently from these
        // cases yields 0, and emptyAreaCheck then refuses the save.
        var magGr = 0
        when (mag_name) {
            "1M Migros" -> magGr = 1
            "2M Migros" -> magGr = 2
            "3M Migros" -> magGr = 3
            "5M Migros" -> magGr = 4
            "Macro Center" -> magGr = 5
            "MJet" -> magGr = 6
            "RossMann" -> magGr = 7
            "Watsons" -> magGr = 8
            "Carrefour" -> magGr = 9
            "Carrefour Mini" -> magGr = 10
            "Carrefour Süper" -> magGr = 11
            "Carrefour Hiper" -> magGr = 12
            "Carrefour Gurme" -> magGr = 13
            "Özdilek" -> magGr = 14
            "Eatly" -> magGr = 15
        }
        return magGr
    }

    /**
     * Stores the displayed city string itself, with no id mapping.
     */
    private fun spinnerCitySelectListenerCity() {
        mSpinCity!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, position: Int, id: Long
            ) {
                mMagSehir = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Opens the Room database on the main thread, which allowMainThreadQueries permits, reads the
     * city list, and closes it again. With no cities the spinner gets no adapter, mMagSehir stays
     * "" and saving is blocked.
     */
    private fun setSpinnerValues() {
        val db = Room.databaseBuilder(
            applicationContext, AppDatabase::class.java, "supervisor"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries().build()
        val sodal = db.satisDao()
        val m_city: List<String> = sodal.getCity()
        db.close()
        if (m_city.size > 0) {
            val adapterx = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, m_city
            )
            adapterx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinCity!!.adapter = adapterx
        }
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, bouncing only that view.
     * For example, with a name filled in and no city, only the city view animates. District and
     * address are not checked and may be sent empty.
     */
    fun emptyAreaCheck(): Boolean {
        var isCheck = true

        if (mMagAd == "") {
            mMag_ad?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            isCheck = false
        } else if (mMagSehir == "") {
            mMag_sehir?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            isCheck = false
        } else if (mMagBolge == null) {
            mMag_bolge?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            isCheck = false
        } else if (mMagGr == 0) {
            mMag_gr?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            isCheck = false
        }
        return isCheck

    }


    /**
     * Shows the progress bar and enqueues the insert asynchronously. The result arrives only
     * through the callback, which hides the bar on both paths.
     */
    fun insertNewMağaza(
        mName: String,
        mCity: String,
        mTown: String,
        mAdress: String,
        mRegion: Int,
        mMag_gr: Int,
        mLat: String,
        mLon: String,
        mActive: Int,
        mFrequency: Int,
        mGp_rs: String,
        mVisit: Int,
        mCompany_id: Int
    ) {

        mPb?.visibility = View.VISIBLE
        val apiService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call: Call<ResultM> = apiService.insertMagaza(
            mName,
            mCity,
            mTown,
            mAdress,
            mRegion,
            mMag_gr,
            mLat,
            mLon,
            mActive,
            mFrequency,
            mGp_rs,
            mVisit,
            mCompany_id
        )
        call.enqueue(object : Callback<ResultM> {
            override fun onResponse(
                response: Response<ResultM>,
                retrofit: Retrofit
            ) {
                // A null body leaves status null and falls into the error branch. A missing
                // affectedRows counts as 0.
                val r = response.body()
                val status = r?.status
                val rowAfected = r?.data?.userList?.affectedRows ?: 0
                mPb?.visibility = View.GONE
                // Success needs both status "0" and at least one affected row. Status "0" with 0
                // rows hides the bar and shows nothing, leaving the form open.
                if (status == "0") {
                    if (rowAfected > 0) {
                        showMessage(this@AAddMagazaAct, "Mağaza Kaydedildi")
                        try {
                            val mactive = 1
                            // Reloads the company's active records (aktif = 1), so the local table
                            // includes the new row before the screen closes.
                            getAllSatisNoktalari(mUser!!.company_id, mactive)
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } else {
                    Util.showMessage(
                        this@AAddMagazaAct,
                        getString(R.string.msg_admin_insert_hata)
                    )
                    // Logs HTTP code, body, error body and message for non-"0" statuses.
                    Log.d(
                        "onResponse",
                        "" + response.code() + "  response body " + response.body() + " responseError "
                                + response.errorBody() + " responseMessage " + response.message()
                    )
                }

            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(
                    this@AAddMagazaAct,
                    getString(R.string.msg_conection_error_admin_mag_insert)
                )
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Navigation back only happens via saveRoomDB_SatisNok, so it needs a non-empty list. Failure,
     * an empty list or a null body leave the user on this screen.
     */
    private fun getAllSatisNoktalari(company_id: Int, aktif: Int) {
        mPb?.visibility = View.VISIBLE
        val apiService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call: Call<SatisR> = apiService.getSatisNokAdmin(company_id, aktif)
        call.enqueue(object : Callback<SatisR> {
            override fun onResponse(
                response: Response<SatisR>,
                retrofit: Retrofit
            ) {
                mPb?.visibility = View.GONE
                val r = response.body()
                val status = r?.status
                val listSize = r?.data?.userList?.size
                // A null body or null list skips every branch, so no message appears.
                if (listSize != null) {
                    if (listSize > 0) {
                        val userlist = r?.data?.userList
                        // Not null here: the size was read from this same list just above.
                        saveRoomDB_SatisNok(userlist!!)
                        Util.showMessage(this@AAddMagazaAct, "Bölgeler Kaydedildi")
                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body() + " responseError "
                                    + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(this@AAddMagazaAct, "Satış Noktaları Liste Boş")
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(
                    this@AAddMagazaAct,
                    getString(R.string.msg_conection_error_admin_satisno_bos)
                )
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * The 31→32 migration does nothing, so that step keeps the data. Any other version gap falls
     * back to dropping and recreating the tables.
     */
    private fun saveRoomDB_SatisNok(satisList: ArrayList<SatisRDataList>) {
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        // Runs the whole replace on the main thread, which the builder allows through
        // allowMainThreadQueries.
        runOnUiThread {
            val db: AppDatabase = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().addMigrations(MIGRATION_31_32)
                .allowMainThreadQueries().build()
            val satisDataDao: SatisNokDao = db.satisDao()
            try {

                // Clears existing rows first, so the table ends up holding exactly the fetched
                // list. A failure here is printed and the inserts still run.
                if (satisDataDao.getAllSatisNokList().size > 0) {
                    satisDataDao.deleteAllSatisNok()
                }
            } catch (e: Exception) {
                val m = e.message
                println(m)
            }
            try {
                for (c in satisList) {
                    // The server id is passed twice, as both the first and second SatisNok
                    // arguments.
                    val id = c.id
                    val idx = c.id
                    val name = c.name
                    val city = c.city
                    val town = c.town
                    val adress = c.address
                    val region = c.region
                    val mag_gr = c.mag_gr
                    val lat = c.lat
                    val lon = c.lon
                    val active = c.active
                    val frequency = c.frequency
                    val gp_rs = c.gp_rs
                    val visit = c.visit
                    val company_id = c.company_id
                    // The server fields d1 to d5 become status1 to status5, and d6 becomes
                    // visit_date.
                    val status1 = c.d1
                    val status2 = c.d2
                    val status3 = c.d3
                    val status4 = c.d4
                    val status5 = c.d5
                    val visit_date = c.d6
                    val GroupWithToInsert = SatisNok(
                        id, idx, name, city, town, adress, region, mag_gr, lat, lon,
                        active, frequency, gp_rs, visit, company_id, status1, status2,
                        status3, status4, status5, visit_date
                    )
                    Log.d("TAG", "name id" + c.id + c.name)
                    // Rows are inserted one at a time. An exception stops the remaining rows but
                    // still reaches close and goBack below.
                    satisDataDao.insertAll(GroupWithToInsert)
                }

                // Logs the row count after the inserts as a check against the fetched list size.
                Log.d("TAG", "Yüklenen Satış Nokta Sayısı " + satisDataDao.getAllSatisNokList().size)
            } catch (e: Exception) {
                val m = e.message
                println(m)
            }
            db.close()
            // Always reached, even when an insert failed, so the user returns to the list screen
            // either way.
            goBack()
        }
    }


    override fun onBackPressed() {
        // The default back handling runs first, then goBack also opens the list screen.
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val returnIntent = Intent(this, AMagazalarAct::class.java)
        // Together these flags clear the current task and start AMagazalarAct fresh as its only
        // activity, so pressing back from it does not return here.
        returnIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(returnIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
