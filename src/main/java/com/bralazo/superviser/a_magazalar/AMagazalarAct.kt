/*
 * Lists store records from the local Room database named supervisor. The user can narrow the list
 * by a name search, reload it for a city chosen in a spinner, or open a detail or add screen.
 * onCreate loads all records, fills the city spinner from getCity, then attaches the spinner and
 * list listeners. mSatisNokList is the source that searches and city reloads read, while
 * mNewSatisNokList mirrors what the list view shows, so a tapped position maps to the right
 * record. Each database access builds a new Room instance that allows main-thread queries and
 * closes it right after the query.
 */
package com.bralazo.superviser.a_magazalar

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
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.AdapterSatisNok
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.util.setFullScreen

class AMagazalarAct : AppCompatActivity(), View.OnClickListener,
    SearchView.OnQueryTextListener {


    /**
     * City used by the reload card. It starts as İstanbul in onCreate and is overwritten by each
     * spinner selection.
     */
    var mCity: String? = ""
    var mBrand: String? = ""

    var mSearchV: SearchView? = null
    var cw_getir: CardView? = null
    var mLv: ListView? = null
    /**
     * Rows from the last database load; searches filter this list.
     */
    var mSatisNokList: List<SatisNok> ?= null
    /**
     * Rows currently bound to the list adapter. Item clicks index into it, so it has to be
     * replaced together with the adapter.
     */
    var mNewSatisNokList: List<SatisNok> ?= null

    var mSpinCity: Spinner? = null
    var mSpinTown: Spinner? = null
    var mSpinBrands: Spinner? = null

    override fun onClick(v: View?) {

        when (v?.id) {

            //Act Bar
            R.id.img_act_amagazalar_back -> {
                goBack()
            }

            // Reload the list for the selected city
            R.id.cw_act_amazagalar_getir -> {
                // The reload reads mCity as last recorded by the spinner listener, not the spinner
                // itself.
                setlistviewByCity(mCity)
            }

            R.id.cw_act_amagazalar_ekle -> {
                gotoDetailSolo()
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_amagazalar)

        //ActBar
        findViewById<ImageView>(R.id.img_act_amagazalar_back).setOnClickListener(this)

        findViewById<CardView>(R.id.cw_act_amazagalar_getir).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_amagazalar_ekle).setOnClickListener(this)

        mLv = findViewById<ListView>(R.id.lv_act_amazagalar)
        cw_getir = findViewById<CardView>(R.id.cw_act_amazagalar_getir)
        mSearchV = findViewById<SearchView>(R.id.searchView_amazagalar)
        mSpinCity = findViewById<Spinner>(R.id.spinner_act_amazagalar_city)
        mCity = "İstanbul"

        mLv?.isTextFilterEnabled = true
        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.isSubmitButtonEnabled = true

        // runOnUiThread inside these loaders runs its block at once, because onCreate is already
        // on the main thread.
        setListviewFromRoomMet1()
        setSpinnerValueMet2()
        spinnerCitySelectListenerMet3()
        setListviewOnClick()
    }

    private fun setListviewOnClick() {
        mLv?.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes mNewSatisNokList, which matches the adapter's rows. The
                // record's id must be non-null and is sent with type 1.
                val myObje = mNewSatisNokList!![position]
                gotoDetail(myObje.id!!, 1)
            }

        }

    }

    private fun gotoDetailSolo() {
        val intent = Intent(this, AAddMagazaAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Passes the Room id under mag_id and the mode under type for AMagDetailAct to read.
     */
    private fun gotoDetail(mRoomID: Int, mType: Int) {
        val intent = Intent(this, AMagDetailAct::class.java)

        intent.putExtra("mag_id", mRoomID)
        intent.putExtra("type", mType)

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    /**
     * Filters mSatisNokList by a case-insensitive substring match on name. For example, the query
     * "Mer" keeps a record named "Merkez 2", because "merkez 2" contains "mer". An empty query
     * changes nothing, and when no name matches, the list keeps its current rows. Returning true
     * marks the submit as handled.
     */
    override fun onQueryTextSubmit(s: String?): Boolean {

        if (s!! != "" && !s.isEmpty()) {
            val newSatisList = ArrayList<SatisNok>()
            val selectSatis = s.toLowerCase()

            for (objectA in mSatisNokList!!) {
                val searchedText = objectA.name!!.toLowerCase()
                if (searchedText.contains(selectSatis)) {

                    newSatisList.add(objectA)

                }

            }
            if (newSatisList.size > 0) {
                try {
                    mNewSatisNokList = newSatisList
                    val myAdapter = AdapterSatisNok(this, newSatisList)
                    mLv!!.adapter = myAdapter

                } catch (ex: Exception) {
                    ex.message
                }

            }


        }

        return true
    }

    /**
     * Any text change, including clearing the box, restores the full mSatisNokList, so a submitted
     * filter lasts only until the next edit of the query.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        //Changing List result
        try {
            val myAdapter = AdapterSatisNok(this, mSatisNokList as ArrayList<SatisNok>)
            mNewSatisNokList = mSatisNokList
            mLv!!.adapter = myAdapter

        } catch (ex: Exception) {
            ex.message
        }

        return true
    }

    /**
     * Re-queries the database for the given city. mSatisNokList always takes the result, but the
     * adapter and mNewSatisNokList change only when it has rows, so a city with no records leaves
     * the previous rows on screen.
     */
    private fun setlistviewByCity(city: String?) {
        //Changing List result
        runOnUiThread {
            val db =
                Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()


            mSatisNokList = db.satisDao().getByCity(city!!)
            db.close()

            if (mSatisNokList!!.size > 0) {
                val myAdapter = AdapterSatisNok(this, mSatisNokList as ArrayList<SatisNok>)
                mNewSatisNokList = mSatisNokList

                mLv!!.adapter = myAdapter
            }
        }
    }

    /**
     * Only records the chosen city name; the list is reloaded later, when the reload card is
     * tapped.
     */
    private fun spinnerCitySelectListenerMet3() {

        mSpinCity!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                l: Long
            ) {
                val mSpinSelect = parent.getItemAtPosition(position).toString()
                mCity = mSpinSelect
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Fills the city spinner from getCity. With no cities the spinner gets no adapter, so no
     * selection ever replaces the default mCity.
     */
    private fun setSpinnerValueMet2() {

        val db =
            Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

        val citylis = db.satisDao().getCity()
        db.close()

        if (citylis.size > 0) {
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item, citylis
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpinCity!!.adapter = adapter
        }


    }

    /**
     * Loads every record. mNewSatisNokList is set even when the result is empty, but an adapter is
     * attached only for a non-empty result.
     */
    private fun setListviewFromRoomMet1() {
        runOnUiThread {
            val db =
                Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            val satisDao = db.satisDao()
            db.productDao()
            mSatisNokList = satisDao.getAllSatisNokList()
            db.close()
            mNewSatisNokList = mSatisNokList

            if (mSatisNokList!!.size > 0) {
                val myAdapter = AdapterSatisNok(this, mSatisNokList as ArrayList<SatisNok>)
                mLv!!.adapter = myAdapter
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    /**
     * The task flags clear this task so AdminMenuAct becomes its root, and finish ends this
     * screen.
     */
    private fun goBack() {
        val i = Intent(this, AdminMenuAct::class.java)
        // set the flag to clear all activities and open new
        i.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

}
