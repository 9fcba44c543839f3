/*
 * Shows visit records (Ziyaret) for one day, fetched from a web service for the logged-in user's
 * brand, and lets the user filter them by region or store group. onCreate requests today's
 * records. A non-empty response goes to setUpListview, which replaces every row in the local Room
 * table with the response, rebuilds both spinners from the region and store-group ids now stored,
 * and lists all rows. Choosing a spinner entry re-queries that local table, not the server. Each
 * database step builds its own "supervisor" Room instance with main-thread queries allowed and
 * closes it afterwards, and both exit paths empty the visit table before going to CStatisticAct.
 */
package com.bralazo.superviser.c_istatistic

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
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
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.util.ArrayList
import java.util.Calendar

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Registered in onCreate as the click listener for the back image and for the two cards that pick
 * a date and run the query.
 */
class CStatCityMagAct : AppCompatActivity(), View.OnClickListener {
    var mPb: ProgressBar? = null

    var mTv_date: TextView? = null

    /**
     * Empty until a date is picked, and emptyAreaCheck treats "" as no date. The picker writes it
     * as year-month-day without zero padding, so day 3 of month 1 gives month "1" and day "3".
     */
    var mDate_start: String? = ""

    var mSpin_region: Spinner? = null
    var mSpin_maggr: Spinner? = null

    var mUser: UserRDataList? = null

    /**
     * Holds the last non-empty result list from getZiyaretByDate; an empty response leaves the
     * previous value in place.
     */
    var mZiyaretLis: ArrayList<WResultZiyaretDataItem>? = null

    var mUserName: String? = ""
    /**
     * Hold the text of the last chosen spinner entry, which is passed straight to the matching
     * setListView method.
     */
    var mMagGr_Spin: String? = ""
    var mRegion_Spin: String? = ""
    var mBrandName: String? = ""


    /**
     * Assigned in onCreate, so openDatePickerStart may only run after onCreate has set it.
     */
    lateinit var mDateSetListenerTurStart: DatePickerDialog.OnDateSetListener


    private lateinit var mRecyleview: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: AdapterRecycleAstatOzet



    override fun onClick(view: View?) {
        when(view?.id){
            R.id.cw_act_cstat_ozet_tarih_sec -> {openDatePickerStart()}
            // The show card queries only after emptyAreaCheck confirms a date was picked.
            // Exceptions, such as a null user, are swallowed and the list stays as it was.
            R.id.cw_act_cstat_ozet_goster -> {if(emptyAreaCheck()){
                try
                {
                    getZiyaretByDate(mDate_start!!,mUser!!.brand_id)
                }catch (e:Exception){ e.message}
            }
            }
            R.id.img_act_cstat_citymag_back ->{goBack()}

        }//when

    }//onclick

    /**
     * Returns false and plays the bounce animation on the date label when no date has been picked
     * yet; otherwise returns true.
     */
    fun emptyAreaCheck(): Boolean {
        var tmReturn =true

        if(mDate_start!! == ""){tmReturn =false

            val animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
            mTv_date!!.startAnimation(animation)
        }


        return tmReturn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setFullScreen()

        setContentView(R.layout.act_cstat_citymag)

        mPb = findViewById(R.id.pb_act_cstat_ozet)
        mTv_date = findViewById(R.id.tv_act_cstat_ozet_tarih)
        mRecyleview = findViewById(R.id.recyclerView_act_cstat)
        mSpin_maggr = findViewById(R.id.spinner_act_cstat_mag_gr)
        mSpin_region = findViewById(R.id.spinner_act_cstat_region)


        findViewById<ImageView>(R.id.img_act_cstat_citymag_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cstat_ozet_tarih_sec).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_cstat_ozet_goster).setOnClickListener(this)

        //------------------------------------------------------------------------------

        mDateSetListenerTurStart = object : DatePickerDialog.OnDateSetListener {override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                // DatePicker months are zero-based, so the picker's 0 becomes month 1.
                val month_r = month + 1
                // The label uses spaced dashes for display, while mDate_start below keeps the
                // unspaced form that is sent to the server.
                mTv_date!!.text = year.toString() + " - " + month_r + " - " + dayOfMonth
                mDate_start = year.toString() + "-" + month_r + "-" + dayOfMonth
            }
        }

        // The stored user supplies brand_id for every query. If it is null, the !! below throws
        // and the catch skips the initial load.
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        val today = Util.getInstance(this).yearMonthDay
        try{
            getZiyaretByDate(today,mUser!!.brand_id)
        }catch (e:Exception){e.message}

        // Adapters are set before the listeners are attached. Once the listeners exist, Android's
        // first selection report for each spinner lands on the placeholder at position 0, which
        // lists all rows.
        setSpinnerRegion()
        setSpinnerMagGr()
        spinnerMagGrSelectListener()
        spinnerRegionSelectListener()
    }//on create


    /**
     * Rebuilds both spinners from the current table contents once setUpListview has replaced the
     * cached visits.
     */
    fun setSpinners(){
        this.runOnUiThread(java.lang.Runnable {
            try
            {


                setSpinnerMagGr()
                setSpinnerRegion()
            }catch (e:Exception){e.message}

        })
    }


    /**
     * The "Bölge" placeholder lists every row. Any other name is mapped to its region id by
     * getRegionByString, and an unknown name maps to 0.
     */
    fun setListViewByregion(mRegion:String)
    {
        this.runOnUiThread(Runnable {

            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()

            val dao = db.ziyaretDao()

            val dbList: ArrayList<Ziyaret>

            if(mRegion == "Bölge")
            {
                dbList = dao.getAllDefault() as ArrayList<Ziyaret>
            }else{
                dbList = dao.getListByRegion(getRegionByString(mRegion)) as ArrayList<Ziyaret>
            }
            db.close()

            // An empty result leaves the RecyclerView showing whatever it displayed before.
            if(dbList.size > 0)
            {

                linearLayoutManager = LinearLayoutManager(applicationContext,
                    LinearLayoutManager.VERTICAL,false)
                mRecyleview.layoutManager = linearLayoutManager
                adapter = AdapterRecycleAstatOzet(applicationContext,dbList)
                mRecyleview.adapter = adapter
            }//if


        })
    }



    /**
     * Same flow as setListViewByregion, but keyed on store group. The "Mağaza" placeholder lists
     * every row, and other names go through getMagGrIDByString.
     */
    fun setListViewByMagGr(mMagGr:String)
    {
        this.runOnUiThread(Runnable {

            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()

            val dao = db.ziyaretDao()

            val dbList: ArrayList<Ziyaret>

            if(mMagGr == "Mağaza")
            {
                dbList = dao.getAllDefault() as ArrayList<Ziyaret>
            }else{
                dbList = dao.getListByMagGr(getMagGrIDByString(mMagGr)) as ArrayList<Ziyaret>
            }
            db.close()

            if(dbList.size > 0)
            {

                linearLayoutManager = LinearLayoutManager(applicationContext,
                    LinearLayoutManager.VERTICAL,false)
                mRecyleview.layoutManager = linearLayoutManager
                adapter = AdapterRecycleAstatOzet(applicationContext,dbList)
                mRecyleview.adapter = adapter
            }//if


        })
    }


    /**
     * Each region selection, including the initial placeholder, reloads the list from the local
     * table filtered by that region.
     */
    private fun spinnerRegionSelectListener() {
        mSpin_region!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position).toString()
                mRegion_Spin= item
                setListViewByregion(mRegion_Spin!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }


    /**
     * Each store-group selection reloads the list filtered by that group. The region spinner is
     * not reset, so the two filters do not combine.
     */
    private fun spinnerMagGrSelectListener() {
        mSpin_maggr!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position).toString()

                mMagGr_Spin = item
                setListViewByMagGr(mMagGr_Spin!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }


    /**
     * Builds the region spinner with the placeholder first, followed by one name per region id
     * that getOnlyRegions returns from the local table.
     */
    private fun setSpinnerRegion() {
        this.runOnUiThread(Runnable {

            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()
            val dao = db.ziyaretDao()

            val dropDown =ArrayList<String>()
            dropDown.add("Bölge")

            val idList =dao.getOnlyRegions()
            db.close()

            for(i in idList )
            {
                // An id outside 1..7 becomes an empty entry, because getRegionrBy_id returns ""
                // for it.
                dropDown.add(getRegionrBy_id(i.toInt()))
            }

            if(dropDown.size > 0)
            {

                val adapterItem = ArrayAdapter(this,android.R.layout.simple_spinner_item, dropDown)
                adapterItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_region!!.adapter = adapterItem

            }//if

        })


    }


    /**
     * Builds the store-group spinner the same way: the "Mağaza" placeholder, then one name per id
     * from getOnlyMagGr.
     */
    private fun setSpinnerMagGr() {
        this.runOnUiThread(Runnable {

            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()
            val dao = db.ziyaretDao()

            val dropDown =ArrayList<String>()
            dropDown.add("Mağaza")

            val idList =dao.getOnlyMagGr()
            db.close()

            for(i in idList )
            {
                dropDown.add(getMaggrBy_id(i.toInt()))
            }

            if(dropDown.size > 0)
            {

                val adapterItem = ArrayAdapter(this,android.R.layout.simple_spinner_item, dropDown)
                adapterItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_maggr!!.adapter = adapterItem

            }//if

        })


    }


    /**
     * Inverse of getRegionrBy_id, matching names exactly. For example, "Ankara" gives 3, and any
     * unlisted text, including the placeholder, gives 0.
     */
    private fun getRegionByString(_region_str:String):Int
    {
        when(_region_str){
            "İstanbul Avrupa" -> return 1

            "İstanbul Anadolu" -> return 2

            "Ankara" -> return 3

            "İzmir" -> return 4

            "Muğla" -> return 5

            "Bodrum" -> return 6

            "Antalya" -> return 7

        }//when
        return 0
    }//getRegionByString


    /**
     * Inverse of getMaggrBy_id, matching names case-sensitively. The ids do not follow the names:
     * "5m Migros" gives 4, and "3m Migros" only matches with a lowercase m. Unlisted text gives 0.
     */
    private fun getMagGrIDByString(_mag_gr_str:String):Int
    {

        when(_mag_gr_str){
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


        }//when
        return 0
    }







    /**
     * Shows the progress bar and enqueues an asynchronous request for one day's visits for the
     * given brand. Both null arguments throw before the call is made, and the caller catches that.
     */
    fun getZiyaretByDate(mmDate:String?,mmBrandId:Int? )
    {

        mPb!!.visibility = View.VISIBLE



        val apiInterface = ApiClient.getApiClient().create(APIService::class.java)

        val call1 = apiInterface.getDailyZiyaretByCustomer(mmDate!!,mmBrandId!!)

        call1.enqueue(object: Callback<WResultZiyaret> {
            override fun onResponse( response: Response<WResultZiyaret>, retrofit: Retrofit) {

                val results = response.body()

                // A missing body counts as a connection error: the progress bar is hidden, a toast
                // is shown, and the cached table is left untouched.
                if(results == null)
                {
                    mPb!!.visibility = View.GONE
                    Toast.makeText(this@CStatCityMagAct, getString(R.string.msg_conection_error_customer_statistic), Toast.LENGTH_SHORT).show()
                    return
                }

                val status = results.status
                val data = results.data

                mPb!!.visibility = View.GONE

                // Expects both data and its results list to be present in a non-null body.
                if(data!!.results!!.size > 0)
                {

                    val mData = data.results!!
                    mZiyaretLis = mData


                    // Only a non-empty result replaces the local table and refreshes the spinners
                    // and list.
                    setUpListview(mData)




                }else{
                    // With an empty result the user gets a message and the response details are
                    // logged. The table and list keep their previous contents.
                    Util.showMessage(this@CStatCityMagAct,getString(R.string.msg_customer_gunluk_rapor_bos))
                    Log.d("onResponse", response.code().toString() + "  response body " + response.body() +  " responseError " + response.errorBody() + " responseMessage " + response.message())



                }





            }

            // A transport failure hides the progress bar, shows the same connection toast as a
            // null body, and logs the throwable.
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CStatCityMagAct, getString(R.string.msg_conection_error_customer_statistic), Toast.LENGTH_SHORT).show()


                Log.d("onFailure", t.toString())
            }
        })


    }// getZiyaretByDate






    /**
     * Replaces the cached visits with myList, rebuilds both spinners from the new data, and shows
     * all rows.
     */
    private fun setUpListview(myList:ArrayList<WResultZiyaretDataItem>?)
    {

        // A no-op migration from version 31 to 32, registered next to the destructive fallback so
        // that this one version step keeps existing data.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // no schema changes
            }
        }


        this.runOnUiThread(Runnable {



            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries().build()

            val dao = db.ziyaretDao()


            try {

                // The table is cleared first so it holds only the latest response. A failed delete
                // is swallowed and the inserts still run.
                dao.deleteAllZiyaret()


            }catch (e:java.lang.Exception){e.message}


            try {


                for (i in myList!!) {
                    // Copies each field one to one, except ser_id, which takes the item's uniq
                    // value rather than a separate field.
                    val ecn = Ziyaret(
                        uniq = i.uniq, id = i.id, ser_id = i.uniq,
                        sta_name = i.sta_name, sta_id = i.sta_id, brand = i.brand, brand_Id = i.brand_Id,
                        product = i.product, product_Id = i.product_Id, count = i.count,
                        my_order = i.my_order, price = i.price, active = i.active,
                        user_name = i.user_name, user_id = i.user_id, note = i.note,
                        date = i.date, time = i.time, saved = i.saved, lat = i.lat, lon = i.lon,
                        company_id = i.company_id, region_id = i.region_id, mag_gr = i.mag_gr)

                    dao.insertZiyaret(ecn)


                }//for

                // Runs on the UI thread here, so runOnUiThread executes the spinner rebuild at
                // once. It opens its own database instances while this one is still open.
                setSpinners()

                // After a fetch the list starts unfiltered, whatever the spinners showed before.
                val dbList = dao.getAllDefault() as ArrayList<Ziyaret>


                linearLayoutManager = LinearLayoutManager(applicationContext,
                    LinearLayoutManager.VERTICAL,false)
                mRecyleview.layoutManager = linearLayoutManager
                adapter = AdapterRecycleAstatOzet(applicationContext,dbList)
                mRecyleview.adapter = adapter


            }catch (e:Exception){e.message}

            // Closed outside the try, so it also runs when an insert or the list setup throws.
            db.close()

        })
    }



    /**
     * Opens the picker on the current date. The chosen value reaches mDate_start only through
     * mDateSetListenerTurStart.
     */
    private fun openDatePickerStart() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            this, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListenerTurStart, year, month, day
        )
        // Clears the window background so only the Holo dialog's own frame is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }




    /**
     * Empties the visit table so the cache does not outlive this screen.
     */
    private fun clearDbFirst()
    {

        this.runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()
            val dao = db.ziyaretDao()

            dao.deleteAllZiyaret()
            db.close()



        })
    }//clearDbFirst




    /**
     * Clears the cache, lets the default back handling run, then calls goBack, which clears the
     * table again and starts CStatisticAct.
     */
    override fun onBackPressed() {
        try {
            clearDbFirst()

        }catch (e:java.lang.Exception){e.message}

        super.onBackPressed()

        goBack()


    }//onback

    private fun goBack()
    {
        try {
            clearDbFirst()

        }catch (e:java.lang.Exception){e.message}
        val intent = Intent(this, CStatisticAct::class.java)

        // These flags start CStatisticAct as the root of a fresh task and drop the existing back
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }



    /**
     * Maps a store-group id from the local table to its display name; any id outside 1..15 gives
     * "".
     */
    private fun getMaggrBy_id(_id:Int):String
    {
        when(_id){

            1 -> return "1M Migros"

            2 -> return "2M Migros"

            3 -> return "3m Migros"

            4 -> return "5m Migros"

            5 -> return "Macro Center"

            6 -> return "Mjet"

            7 -> return "Rossmann"

            8 -> return "Watsons"

            9 -> return "Carrefour"

            10 -> return "Carrefour Mini"

            11 -> return "Carrefour Süper"

            12 -> return "Carrefour Hiper"

            13 -> return "Carrefour Gurme"

            14 -> return "Özdilek"

            15 -> return "Eatly"


        }//when

        return ""
    }





    /**
     * Maps a region id to its display name; any id outside 1..7 gives "".
     */
    private fun getRegionrBy_id(_id:Int):String
    {
        when(_id){
            1 -> return "İstanbul Avrupa"
            2 -> return "İstanbul Anadolu"
            3 -> return "Ankara"
            4 -> return "İzmir"
            5 -> return "Muğla"
            6 -> return "Bodrum"
            7 -> return "Antalya"


        }//when

        return ""
    }






}//class
