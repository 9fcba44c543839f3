/*
 * Lets the user pick a month, fetches that month's visit report for the logged-in user's brand
 * from a web service, stores the rows in a local Room table and lists them with a visit count. The
 * show button reads the month chosen in the month spinner and starts the fetch, and the fetch
 * cannot run while the placeholder is selected. After a successful fetch, the region and
 * store-group spinners are filled from the ids found in the stored rows. Choosing one of those
 * spinners queries the table again and replaces the list. Each database step builds its own Room
 * instance with main-thread queries allowed, and leaving the screen deletes every stored visit
 * before the statistics screen opens.
 */
package com.bralazo.superviser.c_aylik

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
import com.bralazo.superviser.adapter.CAylikRecycleAdapter
import com.bralazo.superviser.c_istatistic.CStatisticAct
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

/**
 * Keeps the current spinner selections and the last fetched and filtered lists as fields, and
 * handles both clickable views through onClick.
 */
class CAylikAct : AppCompatActivity(), View.OnClickListener {

    /**
     * The view fields are nullable and are assigned in onCreate; later methods dereference them
     * with !!.
     */
    var mPb : ProgressBar? = null
    var mSpin_ay : Spinner? = null
    var mSpin_region : Spinner? = null
    var mSpin_maggr : Spinner? = null

    var mTv_toplam : TextView? = null

    private lateinit var mRecyleview : RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: CAylikRecycleAdapter


    var mUser : UserRDataList? = null

    /**
     * Holds the month spinner's current text, which the spinner listener updates; checkAy compares
     * it against the placeholder.
     */
    var mAy_Spin : String? = ""
    /**
     * Start and end dates are built as strings of the form year-month-day and passed unchanged to
     * the report request.
     */
    var mDate_start : String? = ""
    var mDate_end : String? = ""
    /**
     * Set to 0 when the month text matches no known name.
     */
    var mDate_selected : Int? = 0

    var mMagGr_Spin : String? = ""
    var mRegion_Spin : String? = ""


    /**
     * Rows from the last successful fetch, before they are written to the database.
     */
    var mZiyaretLisTwo = ArrayList<WResultZiyaretDataItem>()

    /**
     * Rows currently shown after the store-group filter; each store-group selection replaces this
     * list.
     */
    var mTmp = ArrayList<Ziyaret>()
    /**
     * Filled from the table right after the fetched rows are inserted.
     */
    var mTmpZiyaretLisT = ArrayList<Ziyaret>()

    /**
     * Dispatches on the clicked view's id; ids other than the show card and the back image are
     * ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cw_act_c_aylik_goster -> {
                // If the placeholder month is selected, checkAy plays a bounce animation and
                // nothing is fetched.
                if(checkAy()){
                    mDate_selected = getIndexOfSelectedMonth(mAy_Spin)
                    val year = Util.getInstance(this).getYear()
                    // The month is not zero-padded and the day range is always 00 to 31, whatever
                    // the month's length. Example: for "Mart" the range is "<year>-3-00" to
                    // "<year>-3-31".
                    mDate_start = year.toString() + "-" + mDate_selected.toString() + "-00"
                    mDate_end = year.toString() + "-" + mDate_selected.toString() + "-31"
                    // A null brand id makes getCustomerTwoDate throw on its !! before any request
                    // is sent. The catch below then hides the progress bar that the method had
                    // already shown.
                    val b_id = mUser?.brand_id
                    try {
                        getCustomerTwoDate(mDate_start,mDate_end,b_id)
                    } catch (ex: Exception) {
                        mPb?.visibility = View.GONE
                        ex.message
                    }
                }
            }
            // The back image takes the same route as the back button: it clears the table and
            // returns to the statistics screen.
            R.id.img_act_c_aylik_back -> {
                goBack()
            }
        }
    }

    /**
     * Maps a Turkish month name to 1–12. The placeholder, or any other text, gives 0.
     */
    private fun getIndexOfSelectedMonth(mspinAy: String?): Int {
        when(mspinAy){
            "Ekim" -> {return 10}
            "Kasım" -> {return 11}
            "Aralık" -> {return 12}
            "Ocak" -> {return 1}
            "Şubat" -> {return 2}
            "Mart" -> {return 3}
            "Nisan" -> {return 4}
            "Mayıs" -> {return 5}
            "Haziran" -> {return 6}
            "Temmuz" -> {return 7}
            "Ağustos" -> {return 8}
            "Eylül" -> {return 9}
            else -> return 0
        }
    }

    /**
     * True for any text except the placeholder entry that setSpinnerAylik puts at position 0.
     */
    private fun checkAy() : Boolean{
        if(mAy_Spin == "Ay Seçiniz"){
            mSpin_ay?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_soft))
            return false
        }else{
            return true
        }
    }

    /**
     * Only the month spinner receives an adapter here. The region and store-group spinners stay
     * empty until a fetch succeeds and setSpinners fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_c_aylik)
        val cmBack = findViewById<ImageView>(R.id.img_act_c_aylik_back)
        cmBack.setOnClickListener(this)
        val cmGoster = findViewById<CardView>(R.id.cw_act_c_aylik_goster)
        cmGoster.setOnClickListener(this)

        mSpin_ay = findViewById(R.id.spinner_act_c_aylik_ay)
        mSpin_region = findViewById(R.id.spinner_act_c_aylik_region)
        mSpin_maggr = findViewById(R.id.spinner_act_c_aylik_mag_gr)

        mTv_toplam = findViewById(R.id.tv_act_c_aylik_toplam)
        mPb = findViewById(R.id.pb_act_c_aylik)
        mRecyleview = ( findViewById<RecyclerView>(R.id.recyclerView_act_caylik))
        // The stored user supplies the brand id used by the report request.
        mUser = SharedPrefsJava.getInstance(this).getUserOBJ()

        // The adapter is set before the listeners are attached, so the listener only records the
        // month text and triggers no fetch.
        setSpinnerAylik()
        spinnerAySelectListener()
        spinnerMagGrSelectListener()
        spinnerRegionSelectListener()


    }

    /**
     * Builds the region spinner entries: the placeholder "Bölge" first, then one name for each
     * region id that getOnlyRegions returns. An id with no name adds "".
     */
    private fun setSpinnerRegion() {
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val daoMethod = db.ziyaretDao()
            val liste = ArrayList<String>()
            liste.add("Bölge")
            // Region ids come from the visits currently stored in the table, so the spinner only
            // offers regions that appear in the last fetch.
            for(r in daoMethod.getOnlyRegions()){
                liste.add(getRegionrBy_id(r))
            }
            db.close()
            if (liste.size > 0) {
                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, liste)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_region!!.adapter = adapter
            }
        }) // run on  ui
    }

    /**
     * Shows the progress bar and sends the report request asynchronously; onResponse or onFailure
     * hides the bar again. A null date or brand id throws here, before the request is queued.
     */
    fun getCustomerTwoDate(mDate_start : String? , mDate_end : String? , mmBrandId : Int? ){
        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.getCustomerTwoDateReport2(mDate_start!!,mDate_end!!, mmBrandId!!).enqueue(object :
            Callback<WResultZiyaret> {

            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                val resp = response.body()
                // A missing body, for example from an error response, is routed to onFailure with
                // the response message. That hides the bar and shows the connection-error toast.
                if (resp == null) { onFailure(IOException(response.message())); return }
                resp.status
                val myData = resp.data
                mPb!!.visibility = View.GONE
                // The !! on data and results throws if the body lacks them. Only a non-empty
                // result list is stored and shown; an empty one shows a message and leaves the
                // previous list in place.
                if (myData!!.results!!.size > 0) {
                    // basarili cekim
                    mZiyaretLisTwo = myData.results as ArrayList<WResultZiyaretDataItem>
                    mTv_toplam!!.text = "Ziyaret Sayısı : " + mZiyaretLisTwo.size
                    setUpListviewTwo(mZiyaretLisTwo)

                }else{
                    // bos cevap
                    Util.showMessage(this@CAylikAct,  getString(R.string.msg_customer_aylik_rapor_bos))
                    // The body, error body and message are logged only for the empty-result case.
                    Log.d("onResponse", "" + response.code() + "  response body "+ response.body()
                            + " responseError "+response.errorBody() + " responseMessage "+ response.message())
                }

            }

            // Covers transport errors and the null-body case redirected from onResponse.
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CAylikAct, getString(R.string.msg_conection_error_customer_aylik_rapor), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString());
            }
        })

    }



    /**
     * Replaces the table contents with the fetched rows, reads them back, shows them, and then
     * rebuilds the region and store-group spinners from the stored data.
     */
    private fun setUpListviewTwo(myList: ArrayList<WResultZiyaretDataItem>) {

        // The empty migration from 31 to 32 lets Room upgrade between those two versions without
        // the destructive fallback. Other version changes still recreate the database.
        val MIGRATION_1_2 =  object: Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }


        runOnUiThread(Runnable {

            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()

            val daoMethod = db.ziyaretDao()

            try {
                // The old rows are deleted first so that visits from an earlier month do not mix
                // with this fetch; a failed delete is ignored and insertion continues.
                daoMethod.deleteAllZiyaret()

            }catch (ex: Exception) {
                ex.message
            }

            try {
                for (r in myList) {
                    // One insert per fetched item. The first and third constructor arguments both
                    // take getUniq.
                    daoMethod.insertZiyaret(
                        Ziyaret(
                        r.getUniq(),
                        r.getId(),
                        r.getUniq(),
                        r.getSta_name(),
                        r.getSta_id(),
                        r.getBrand(),
                        r.getBrand_Id(),
                        r.getProduct(),
                        r.getProduct_Id(),
                        r.getCount(),
                        r.getMy_order(),
                        r.getPrice(),
                        r.getActive(),
                        r.getUser_name(),
                        r.getUser_id(),
                        r.getNote(),
                        r.getDate(),
                        r.getTime(),
                        r.getSaved(),
                        r.getLat(),
                        r.getLon(),
                        r.getCompany_id(),
                        r.getRegion_id(),
                        r.getMag_gr()

                    )
                    )

                }
                // The list that is shown is read back from the table, not taken from myList, so it
                // reflects whatever the DAO's default query returns.
                val cc = daoMethod.getAllDefault()
                mTmpZiyaretLisT = cc as ArrayList<Ziyaret>
                // On this path the database is closed before the adapter is attached, since the
                // adapter receives the already-loaded list.
                db.close()
                //  -------- son olarak adapte et -----------------------
                linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                mRecyleview.layoutManager = linearLayoutManager
                adapter = CAylikRecycleAdapter(applicationContext, cc )
                mRecyleview.adapter = adapter

            }catch (ex: Exception) {
                ex.message
            }

        }) // run on  ui
        // runOnUiThread runs its block immediately when called on the main thread, so the inserts
        // finish before the spinners query the table. If the block is posted instead, the spinners
        // may read the table before the new rows are there.
        try{
            setSpinners()
        }catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Region first, then store group. An exception in the region step skips the store-group step.
     */
    private fun setSpinners() {
        try {
          setSpinnerRegion()
          setSpinnerMagGr()

        }catch (ex: Exception) {
               ex.message
        }
    }

    /**
     * Same pattern as setSpinnerRegion: the "Mağaza" placeholder first, then one name per
     * store-group id stored in the table; unknown ids add "".
     */
    private fun setSpinnerMagGr() {
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val daoMethod = db.ziyaretDao()
            val liste = ArrayList<String>()
            liste.add("Mağaza")
            for (r in daoMethod.getOnlyMagGr()) {
                  liste.add(getMaggrBy_id(r))
            }
            db.close()
            if (liste.size > 0) {
                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, liste)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_maggr!!.adapter = adapter
            }
        }) // run on  ui
    }

    /**
     * Puts the placeholder at position 0 and the months in calendar order. The fetch uses the
     * selected name through getIndexOfSelectedMonth, not the position.
     */
    private fun setSpinnerAylik() {
        val liste = ArrayList<String>()
            liste.add("Ay Seçiniz")
            liste.add("Ocak")
            liste.add("Şubat")
            liste.add("Mart")
            liste.add("Nisan")
            liste.add("Mayıs")
            liste.add("Haziran")
            liste.add("Temmuz")
            liste.add("Ağustos")
            liste.add("Eylül")
            liste.add("Ekim")
            liste.add("Kasım")
            liste.add("Aralık")

        if (liste.size > 0) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, liste)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpin_ay!!.adapter = adapter
        }

    }

    /**
     * Each region selection immediately re-filters the list. This includes the placeholder, which
     * shows all stored rows.
     */
    private fun spinnerRegionSelectListener() {
        mSpin_region!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mRegion_Spin = parent.getItemAtPosition(position).toString()
                setListViewByregion(mRegion_Spin!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * An empty string does nothing. The placeholder loads all rows; any other name is turned into
     * a region id and queried. An empty result leaves the previous list and count on screen.
     */
    fun setListViewByregion(mRegion: String) {
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val daoMethod = db.ziyaretDao()
            if(mRegion != "") {
                val a: ArrayList<Ziyaret>
                if (mRegion.equals("Bölge")) {
                    val cc = daoMethod.getAllDefault()
                    a = cc as ArrayList<Ziyaret>

                } else {
                    // A name missing from getRegionByString is queried as region 0.
                    val cc = daoMethod.getListByRegion(getRegionByString(mRegion))
                    a = cc as ArrayList<Ziyaret>
                }

                if (a.size > 0) {
                    linearLayoutManager = LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = CAylikRecycleAdapter(applicationContext, a)
                    mRecyleview.adapter = adapter
                    mTv_toplam!!.text = "Ziyaret Sayısı : " + a.size
                }
            }
            db.close()
        }) // run on  ui
    }


    /**
     * Reverses getRegionrBy_id. Example: "Ankara" gives 3, and getRegionrBy_id(3) gives "Ankara"
     * again. Unknown names give 0.
     */
    private fun getRegionByString(mMagGr: String): Int {
        when (mMagGr) {
            "İstanbul Avrupa" -> return 1
            "İstanbul Anadolu" -> return 2
            "Ankara" -> return 3
            "İzmir" -> return 4
            "Muğla" -> return 5
            "Bodrum" -> return 6
            "Antalya" -> return 7
        }
        return 0
    }

    /**
     * Only records the chosen month text; the fetch waits for the show button.
     */
    private fun spinnerAySelectListener() {
        mSpin_ay!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mAy_Spin = parent.getItemAtPosition(position).toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Like the region listener, each selection, including the placeholder, reloads the list
     * through setListViewByMagGr.
     */
    private fun spinnerMagGrSelectListener() {
        mSpin_maggr!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                mMagGr_Spin = parent.getItemAtPosition(position).toString()
                setListViewByMagGr(mMagGr_Spin!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Mirrors setListViewByregion but keeps the result in mTmp. An empty result keeps the old list
     * and count.
     */
    fun setListViewByMagGr(mMagGr: String) {

        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val daoMethod = db.ziyaretDao()
            if(mMagGr != "") {

                if (mMagGr.equals("Mağaza")) {
                    val cc = daoMethod.getAllDefault()
                    mTmp = cc as ArrayList<Ziyaret>

                } else {
                    val cc = daoMethod.getListByMagGr(getMagGrIDByString(mMagGr))
                    mTmp = cc as ArrayList<Ziyaret>
                }

                if (mTmp.size > 0) {
                    linearLayoutManager = LinearLayoutManager(
                        applicationContext,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    mRecyleview.layoutManager = linearLayoutManager
                    adapter = CAylikRecycleAdapter(applicationContext, mTmp)
                    mRecyleview.adapter = adapter
                    mTv_toplam!!.text = "Ziyaret Sayısı : " + mTmp.size
                }
            }
            db.close()
        }) // run on  ui
    }

    /**
     * Reverses getMaggrBy_id. Example: "Watsons" gives 8. Names not listed give 0.
     */
    private fun getMagGrIDByString(mMagGr: String?): Int {
        when (mMagGr) {
            "1M Migros" -> return 1
            "2M Migros" -> return 2
            "3m Migros" -> return 3
            "5m Migros" -> return 4
            "Macro Center" -> return 5
            "Mjet" -> return 6
            "Rossmann" -> return 7
            "Watsons" -> return 8
            "Carrefour" -> return 9
            "Carrefour Mini" -> return 10
            "Carrefour Süper" -> return 11
            "Carrefour Hiper" -> return 12
            "Carrefour Gurme" -> return 13
            "Özdilek" -> return 14
            "Eatly" -> return 15
        }
        return 0
    }

    /**
     * Deletes every stored visit so that nothing from this screen remains in the table after
     * leaving.
     */
    private fun clearDbFirst() {
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val daoMethod = db.ziyaretDao()
            daoMethod.deleteAllZiyaret()
            db.close()
        }) // run on  ui
    }

    /**
     * Clears the table, lets the framework handle back, then calls goBack, which clears the table
     * again and starts the statistics screen.
     */
    override fun onBackPressed() {
        try {
            clearDbFirst()
        }catch (ex: Exception) {
            ex.message
        }
        super.onBackPressed()
        goBack()
    }

    /**
     * A failure while clearing is ignored, so navigation still happens.
     */
    private fun goBack() {
        try {
            clearDbFirst()
        }catch (ex: Exception) {
            ex.message
        }
        val intent = Intent(this, CStatisticAct::class.java)
        // NEW_TASK together with CLEAR_TASK starts the statistics screen as the root of a fresh
        // task, removing this screen and everything beneath it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    } // go back

    /**
     * Turns a stored store-group id into the name shown in its spinner. Ids outside 1–15 give "".
     */
    private fun getMaggrBy_id(magGrId: Int): String{
        when (magGrId) {
            1 -> return  "1M Migros"
            2 -> return  "2M Migros"
            3 -> return  "3m Migros"
            4 -> return  "5m Migros"
            5 -> return  "Macro Center"
            6 -> return  "Mjet"
            7 -> return  "Rossmann"
            8 -> return "Watsons"
            9 -> return  "Carrefour"
            10 -> return  "Carrefour Mini"
            11 -> return  "Carrefour Süper"
            12 -> return  "Carrefour Hiper"
            13 -> return  "Carrefour Gurme"
            14 -> return  "Özdilek"
            15 -> return  "Eatly"
        }
        return ""
    }

    /**
     * An unknown id gives "".
     */
    private fun getRegionrBy_id(regionId: Int): String{
        // Ids 1–7 give the names that getRegionByString accepts, so a selected spinner entry maps
        // back to the same id.
        when (regionId) {
            1 -> return "İstanbul Avrupa"
            2 -> return "İstanbul Anadolu"
            3 -> return "Ankara"
            4 -> return "İzmir"
            5 -> return "Muğla"
            6 -> return "Bodrum"
            7 -> return "Antalya"
        }
        return ""
    }



}
