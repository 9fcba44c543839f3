/*
 * Lists sales points stored in the local Room database named supervisor and filters them by city.
 * onCreate sets a default mCity and fills the ListView with every stored record. It then loads the
 * values from getCity into the spinner and attaches a listener that keeps mCity in step with the
 * selection. Choosing a city alone does not change the list: the list is refiltered only when the
 * Getir card is tapped, which queries by the current mCity. Each query opens its own database
 * instance with main-thread queries allowed and closes it once the rows are read.
 */
package com.bralazo.superviser.p_satisnoktlari

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterSatisNok
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen

import java.util.ArrayList

import kotlinx.android.synthetic.main.act_satis_noktalari.*

class SatisNoktalariAct : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_satis_noktalari)
        // The activity handles both clicks itself, and onClick tells them apart by view id.
        this.img_act_satisnoktalari_back.setOnClickListener(this)
        this.cw_act_satisnoktlari_getir.setOnClickListener(this)

        // These lateinit fields must be assigned before the three helper calls below, which read
        // mLv and mSpinCity.
        mImgBack = findViewById(R.id.img_act_satisnoktalari_back)
        mLv = findViewById(R.id.lv_act_satisnoktlari)
        mSpinCity = findViewById(R.id.spinner_act_satisnoktlari_city)
        mCwGetir = findViewById(R.id.cw_act_satisnoktlari_getir)

        //******************************************************************************************
        mCity = "İstanbul"
        // Order matters: the spinner gets its adapter before the listener is attached. The default
        // in mCity stands until the spinner reports a selection.
        setListviewDefaultM1()
        setSpinnerValueMet2()
        spinnerCitySelectListenerMet3()
    }

    //********************************************************************** DB CITY SELECT
    private fun setSpinnerValueMet2() {

        // When already on the main thread, as in onCreate, runOnUiThread runs the block at once,
        // so the query is synchronous. allowMainThreadQueries is what lets Room accept that.
        this.runOnUiThread(object : Runnable {
            override fun run() {
                //************************************************** DB
                val db = Room.databaseBuilder(applicationContext,
                        AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration().allowMainThreadQueries().build()
                val mCitys = db.satisDao().getCity()
                db.close()
                // With no cities the spinner gets no adapter, so mCity keeps its default.
                if (mCitys.size > 0) {
                    val cityAdapter = ArrayAdapter(this@SatisNoktalariAct,
                            android.R.layout.simple_spinner_item, mCitys)
                    cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mSpinCity.adapter = cityAdapter
                }
            }
        })
    }

    //********************************************************************** LİSTENER
    private fun spinnerCitySelectListenerMet3() {
        mSpinCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The item's toString becomes the city for the next Getir tap; picking the third
                // entry, for example, sets mCity to that entry's text.
                mCity = parent.getItemAtPosition(position).toString()
                Log.i("Tag", "debug: " + mCity)
            }

            // Nothing is reset when the selection clears, so mCity keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    //********************************************************************** Set Listview By City
    private fun setListviewByCity(brand: String) {

        this.runOnUiThread(object : Runnable {
            override fun run() {
                //************************************************** DB
                val db = Room.databaseBuilder(applicationContext,
                        AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration().allowMainThreadQueries().build()
                // The brand parameter holds the city name passed from onClick, and that is what
                // getByCity filters on.
                val mBrandList = db.satisDao().getByCity(brand)
                db.close()
                // An empty result leaves the previous adapter in place, so a city with no records
                // still shows the earlier list.
                if (mBrandList.size > 0) {
                    val adapter = AdapterSatisNok(this@SatisNoktalariAct, mBrandList as ArrayList<SatisNok>)
                    mLv.adapter = adapter
                }
            }
        })
    }

    //********************************************************************** Set Listview Default
    private fun setListviewDefaultM1() {

        this.runOnUiThread(object : Runnable {
            override fun run() {
                //************************************************** DB
                val db = Room.databaseBuilder(applicationContext,
                        AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries().build()
                val mSatisNokDao = db.satisDao()
                // The full list is also kept in mSatisNokList, which the shown code reads only
                // within this block.
                mSatisNokList = mSatisNokDao.getAllSatisNokList()
                db.close()
                if (mSatisNokList.size > 0) {
                    val adapter = AdapterSatisNok(this@SatisNoktalariAct, mSatisNokList as ArrayList<SatisNok>)
                    mLv.adapter = adapter
                }
            }
        })
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.img_act_satisnoktalari_back -> {
                goBack()
            }
            //*********************** Getir button
            R.id.cw_act_satisnoktlari_getir -> {
                Log.i("Tag", "debug : " + mCity)
                // The query uses whatever mCity holds at tap time: the default or the last spinner
                // selection.
                setListviewByCity(mCity)
            }

        }
    }

    //***********************************    BACK BUTTON     **************************
    override fun onBackPressed() {
        // super finishes this activity before goBack starts PersonelAct.
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, PersonelAct::class.java)
        // NEW_TASK with CLEAR_TASK leaves PersonelAct as the only activity in a fresh task, so
        // back from it does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    //***************************************    VARIABLES   **************************
    lateinit var mImgBack: ImageView
    lateinit var mLv: ListView
    lateinit var mSpinCity: Spinner
    // The city used by the Getir query; onCreate overwrites this empty initial value before any
    // tap can read it.
    var mCity: String = ""
    lateinit var mCwGetir: CardView
    // Assigned only in setListviewDefaultM1; reading it before that block runs throws, since it is
    // lateinit.
    lateinit var mSatisNokList: List<SatisNok>
}
