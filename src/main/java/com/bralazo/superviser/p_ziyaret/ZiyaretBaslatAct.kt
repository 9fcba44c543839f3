/*
 * Lets the user pick a sales point and brand and then records a visit for it. The sales points
 * come from the Room database "supervisor" and are shown in a list, with brand and city spinners
 * filled from the same database. A submitted search filters the list by name, and the button
 * reloads it for the chosen city. Tapping a row inserts one Ziyaret row per product of the chosen
 * brand and then opens PersonelAct. mSatisNokList holds the last loaded list and mNewSatisNokList
 * the one on screen; every database access builds, uses and closes its own instance with
 * main-thread queries allowed.
 */
package com.bralazo.superviser.p_ziyaret

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterSatisNok
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen

class ZiyaretBaslatAct : AppCompatActivity(), View.OnClickListener, SearchView.OnQueryTextListener {
    var mSearchV: SearchView? = null
    var cw_getir: CardView? = null
    var mLv: ListView? = null
    var mSpinBrands: Spinner? = null
    var mSpinCity: Spinner? = null
    var mSpinTown: Spinner? = null
    /**
     * Last list loaded from the database, either all sales points or one city's; submitted
     * searches filter over it.
     */
    var mSatisNokList: List<SatisNok>? = null
    /**
     * List behind the adapter currently shown; row clicks index into it by position, so it must
     * change whenever the adapter does.
     */
    var mNewSatisNokList: List<SatisNok>? = null
    /**
     * Read by gotoMain for the product query, the stored brand name and getBrandId.
     */
    var mBrand: String? = ""
    var mCity: String? = ""
    var mImg_back: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_ziyaret_baslat)
        findViewById<ImageView>(R.id.img_act_ziyaret_baslat_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_ziyaret_baslat_getir).setOnClickListener(this)


        // Defaults used until the spinner listeners report a selection.
        mBrand = "UNIVITA";
        mCity = "İstanbul";


        mImg_back = findViewById<ImageView>(R.id.img_act_ziyaret_baslat_back)
        mLv = findViewById<ListView>(R.id.lv_act_ziyaret_baslat)
        mSpinBrands = findViewById<Spinner>(R.id.spinner_act_ziyaret_brands) as Spinner
        mSpinCity = findViewById<Spinner>(R.id.spinner_act_ziyaret_city) as Spinner
        mSpinTown = findViewById<Spinner>(R.id.spinner_act_ziyaret_town) as Spinner
        cw_getir = findViewById<CardView>(R.id.cw_act_ziyaret_baslat_getir)
        mSearchV = findViewById<SearchView>(R.id.searchView)

        mLv?.isTextFilterEnabled = true
        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.isSubmitButtonEnabled = true






        // Runs first so both list fields are set before any search, filter or row click can read
        // them.
        setListviewFromRoomMet1()
        setSpinnerValueMet2()
        spinnerCitySelectListenerMet3()
        spinnerBrandsSelectListenerMet4()
        setListviewOnclick()


    }

    /**
     * Keeps items whose lowercased name contains the lowercased query, so "MAR" matches "Marmara
     * Market". The adapter is replaced only when at least one item matches; with no match the
     * previous rows stay on screen.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != "") {
            if (query!!.isNotEmpty()) {
                val satisNokNew: ArrayList<SatisNok> = ArrayList<SatisNok>()
                for (item in mSatisNokList!!) {
                    val lowerQuery = query.toLowerCase()
                    val lowerName = item.name!!.toLowerCase()
                    if ((lowerName.contains(lowerQuery))) satisNokNew.add(item)
                }//for End...

                try {
                    if (satisNokNew.size > 0) {
                        // Click positions now refer to the filtered rows.
                        mNewSatisNokList = satisNokNew

                        val adapterSatisNok = AdapterSatisNok(this, satisNokNew)
                        mLv!!.adapter = adapterSatisNok
                    }
                } catch (e: Exception) {
                    e.message
                }

            }//if(query!!.isNotEmpty() End..
        }//if(query != "") End...

        return true
    }

    /**
     * Ignores newText and always restores the full mSatisNokList, so any keystroke after a submit
     * undoes that filter. Errors from the ArrayList cast or a missing list are caught and dropped.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            val adapterSatisNok = AdapterSatisNok(this, mSatisNokList as ArrayList<SatisNok>)
            // Keeps click positions aligned with the restored full list.
            mNewSatisNokList = mSatisNokList

            mLv!!.adapter = adapterSatisNok
        } catch (e: Exception) {
            e.message
        }
        return true
    }

    private fun setListviewOnclick() {
        //Listview Click...
        mLv!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pozisyon: Int, aydi: Long) {
                // pozisyon is the row index in the current adapter, which mirrors
                // mNewSatisNokList.
                val clickedObject = mNewSatisNokList!![pozisyon]
                gotoMain(clickedObject)
            }
        }
    }

    /**
     * Called from the item-click listener on the UI thread, so runOnUiThread runs the runnable at
     * once. The inserts therefore finish before PersonelAct is started below.
     */
    private fun gotoMain(clickedObject: SatisNok) {
        this.runOnUiThread(object : Runnable {
            override fun run() {
                val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                val spName = SharedPrefsJava.INSTANCE.getUserOBJ().ad
                val spId = SharedPrefsJava.INSTANCE.getUserOBJ().id
                val ziyaretDao = db.ziyaretDao()
                val productDao = db.productDao()


                // Products of the selected brand; one Ziyaret is inserted per product. If the list
                // is empty, nothing is inserted but navigation still happens.
                val list = productDao.getSelectedBrands(mBrand!!)

                Util.getInstance(this@ZiyaretBaslatAct).uniqMillis
                val sat_nok_id = clickedObject.id
                // Both the sales point id and the visit id take the clicked item's id.
                val ziyaret_id = clickedObject.id
                val ziyaret_name = clickedObject.name
                val brand_name = mBrand
                // Numeric id is derived from the brand name in mBrand, not read from the database.
                val brand_id = getBrandId()
                val date_year_month_day = Util.getInstance(this@ZiyaretBaslatAct).yearMonthDay
                Util.getInstance(this@ZiyaretBaslatAct).currentTime
                val hourStamp = Util.getInstance(this@ZiyaretBaslatAct).hourStamp
                Util.getInstance(this@ZiyaretBaslatAct).currentSecond
                val stokLastTime = Util.getInstance(this@ZiyaretBaslatAct).uniqMillis
                // Starts at a millisecond-based value and is incremented per product. If it starts
                // at 1000 and there are three products, the rows get 1000, 1001 and 1002.
                // stokLastTime comes from a separate uniqMillis call.
                var yeniExcelId = Util.getInstance(this@ZiyaretBaslatAct).uniqMillis
                val region = clickedObject.region
                val mag_gr = clickedObject.mag_gr

                for (i in list) {
                    ziyaretDao.insertZiyaret(
                        Ziyaret(
                            yeniExcelId,
                            sat_nok_id,
                            stokLastTime,
                            ziyaret_name,
                            ziyaret_id,
                            brand_name,
                            brand_id,
                            i.name, //urun_name
                            i.id, //urun_id
                            0,
                            0,
                            "0",
                            0,
                            spName, //personel_name
                            spId,  //personel_id
                            "",
                            date_year_month_day,
                            hourStamp,
                            0,
                            "",
                            "",
                            i.company_id,
                            region,
                            mag_gr
                        )
                    )
                    // Gives the next product's row the following id.
                    yeniExcelId++
                }
                db.close()
            }
        })


        //Intent to PersonelAct....
        this.startActivity(Intent(this, PersonelAct::class.java))
        // Fade transition for the switch to PersonelAct.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    /**
     * Exact, case-sensitive comparison against fixed names, returning 1 to 21. For example, "BEEO"
     * gives 2 but "Beeo" gives 0. Any unlisted name, including null, returns 0.
     */
    private fun getBrandId(): Int {
        var brand_id: Int = 0
        if (mBrand == "UNIVITA") {
            brand_id = 1
        } else if (mBrand == "BEEO") {
            brand_id = 2
        } else if (mBrand == "Biomed") {
            brand_id = 3
        } else if (mBrand == "BURMİNO") {
            brand_id = 4
        } else if (mBrand == "ELİTE NATURAL") {
            brand_id = 5
        } else if (mBrand == "JUST FOR MEN") {
            brand_id = 6
        } else if (mBrand == "KOMBUCHA") {
            brand_id = 7
        } else if (mBrand == "MAYİ TUZ") {
            brand_id = 8
        } else if (mBrand == "MILKSHAKE") {
            brand_id = 9
        }


        else if (mBrand == "NATURAGEN") {
            brand_id = 10
        } else if (mBrand == "REBUL") {
            brand_id = 11
        } else if (mBrand == "VARTA PİLLERİ") {
            brand_id = 12
        } else if (mBrand == "PARGA") {
            brand_id = 13
        } else if (mBrand == "NİTA TOYS") {
            brand_id = 14
        } else if (mBrand == "HUMM") {
            brand_id = 15
        } else if (mBrand == "Oliwise Kozmetik") {
            brand_id = 16
        } else if (mBrand == "Kaja Natural") {
            brand_id = 17
        } else if (mBrand == "Patiswiss") {
            brand_id = 18
        } else if (mBrand == "AG KOZMETİK") {
            brand_id = 19
        }
        else if (mBrand == "DERMİNİX") {
            brand_id = 20
        }
        else if (mBrand == "NOI") {
            brand_id = 21
        }
        return brand_id
    }

    /**
     * Only stores the choice; the list is reloaded for it when the button is pressed.
     */
    private fun spinnerCitySelectListenerMet3() {
        mSpinCity!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pozisyon: Int, aydi: Long) {
                mCity = adapterView.getItemAtPosition(pozisyon).toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }//spinner - OnItemSelectedListener ... End.......
    }

    /**
     * Stores the chosen brand for the next row click in gotoMain.
     */
    private fun spinnerBrandsSelectListenerMet4() {
        mSpinBrands!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pozisyon: Int, aydi: Long) {
                mBrand = adapterView.getItemAtPosition(pozisyon).toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }//spinner - OnItemSelectedListener ... End.......
    }

    /**
     * Reads brand names and cities, then closes the database before building adapters, since the
     * lists are already in memory. An empty list leaves that spinner without an adapter, so the
     * matching default from onCreate stays in effect.
     */
    private fun setSpinnerValueMet2() {
        val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
        val productDao = db.productDao()
        val satisDao = db.satisDao()
        val brandList = productDao.getOnlyBrands()

        val citiList = satisDao.getCity()
        db.close()

        if (brandList.size > 0) {
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, brandList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpinBrands!!.adapter = adapter
        }//If:: End..

        if (citiList.size > 0) {
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, citiList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpinCity!!.adapter = adapter
        }//If:: End..
    }//SetSpinnerValueMet2..

    /**
     * Called from onCreate on the UI thread, so the runnable runs immediately and the lists are
     * ready when onCreate returns. Both list fields are set even when empty, but the adapter is
     * attached only for a non-empty result.
     */
    private fun setListviewFromRoomMet1() {
        this.runOnUiThread(object : Runnable {
            override fun run() {
                val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()

                val satisDao = db.satisDao()
                db.productDao()
                mSatisNokList = satisDao.getAllSatisNokList()
                db.close()
                mNewSatisNokList = mSatisNokList
                if (mSatisNokList!!.size > 0) {
                    val adapterSatisNok = AdapterSatisNok(this@ZiyaretBaslatAct, mSatisNokList as ArrayList<SatisNok>)
                    mLv!!.adapter = adapterSatisNok
                }
            }
        })
    }//setListviewFromRoomMet1() end...


    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_act_ziyaret_baslat_back -> goBack()
            // Uses the city last chosen in the spinner, or the onCreate default.
            R.id.cw_act_ziyaret_baslat_getir -> setlistviewByCity(mCity)
        }
    }//onClick End...

    /**
     * mSatisNokList is replaced before the size check. If the city has no sales points, it becomes
     * empty while the old rows and mNewSatisNokList stay, so later searches match nothing.
     */
    private fun setlistviewByCity(city: String?) {

        this.runOnUiThread(object : Runnable {
            override fun run() {

                val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()

                val satisDao = db.satisDao()
                // Throws if city is null; mCity starts non-null and the spinner sets it from
                // toString().
                mSatisNokList = satisDao.getByCity(city!!)
                db.close()
                if (mSatisNokList!!.size > 0) {
                    // Item clicks read from mNewSatisNokList, so keep it in step with the shown list
                    mNewSatisNokList = mSatisNokList
                    val adapterSatisNok = AdapterSatisNok(this@ZiyaretBaslatAct, mSatisNokList as ArrayList<SatisNok>)
                    mLv!!.adapter = adapterSatisNok
                }
            }
        })
    }//setlistviewByCity() end...

    /**
     * Opens PersonelAct in a fresh task with the existing activity stack cleared, then finishes
     * this screen.
     */
    private fun goBack() {
        val intent = Intent(this, PersonelAct::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity of the task, not just this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed() already finishes this activity; goBack then also starts
        // PersonelAct with the cleared task.
        goBack()
    }
}
