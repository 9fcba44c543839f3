/*
 * Lets a supervisor add a station from the local Room database to a route user's plan on chosen
 * weekdays. On create, the screen loads every station into the list, fills a city spinner and
 * reads the route user from shared preferences. The "getir" card reloads the list for the selected
 * city, and the search box narrows it by name. Six day cards toggle flags on mWebSatisNok. A list
 * tap first asks the server whether the user already has that station, and only then sends an
 * insert. mSatisNokList holds the loaded rows, and mNewSatisNokList holds the rows currently bound
 * to the list, which click positions index into.
 */
package com.bralazo.superviser.a_rut

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterSatisNok
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.ResultMData
import com.bralazo.superviser.web_results.ResultMDataUser
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRData
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class AAddRutAct : AppCompatActivity(), View.OnClickListener, SearchView.OnQueryTextListener {
    /**
     * Rows from the last Room load, either all stations or one city. Search always filters this
     * list, not the one currently shown.
     */
    var mSatisNokList: List<SatisNok>? = null
    /**
     * The rows bound to the ListView right now. Every place that swaps the adapter must also set
     * this, or a tap at position N would pick a different station than the one on screen.
     */
    var mNewSatisNokList: List<SatisNok>? = null
    /**
     * Carries the six day flags (d1..d6) and the id of the last tapped station. Flags persist
     * across taps, so the same days apply to every station added until they are toggled again.
     */
    var mWebSatisNok: SatisRDataList? = null
    var mSpinCity: Spinner? = null
    var mPb: ProgressBar? = null
    var mTv_user_name: TextView? = null
    var mLv: ListView? = null
    var mSearchV: SearchView? = null

    var mlin_1: LinearLayout? = null
    var mlin_2: LinearLayout? = null
    var mlin_3: LinearLayout? = null
    var mlin_4: LinearLayout? = null
    var mlin_5: LinearLayout? = null
    var mlin_6: LinearLayout? = null
    /**
     * Route user read from shared preferences in onCreate. Its id is the user half of both the
     * existence check and the insert.
     */
    var mPersonel: UserRDataList = UserRDataList()
    /**
     * City used by the "getir" card, read at click time. It starts from the literal set in
     * onCreate and is overwritten whenever the spinner reports a selection.
     */
    var mCity: String? = ""


    /**
     * Each day card flips its own flag and then repaints all six rows. For example, clicking card
     * 3 twice takes d3 from null to 1, turning row 3 yellow, and then back to 0, turning it white.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cw_act_aadd_rut_getir ->   setlistviewByCity(mCity)
            R.id.cw_act_aadd_rut_1 ->  {mWebSatisNok?.d1=setDay(mWebSatisNok?.d1); setCWColor(mWebSatisNok!!)}
            R.id.cw_act_aadd_rut_2 ->  {mWebSatisNok?.d2=setDay(mWebSatisNok?.d2);setCWColor(mWebSatisNok!!)}
            R.id.cw_act_aadd_rut_3 ->  {mWebSatisNok?.d3=setDay(mWebSatisNok?.d3);setCWColor(mWebSatisNok!!)}
            R.id.cw_act_aadd_rut_4 ->  {mWebSatisNok?.d4=setDay(mWebSatisNok?.d4);setCWColor(mWebSatisNok!!)}
            R.id.cw_act_aadd_rut_5 ->  {mWebSatisNok?.d5=setDay(mWebSatisNok?.d5);setCWColor(mWebSatisNok!!)}
            R.id.cw_act_aadd_rut_6 ->  {mWebSatisNok?.d6=setDay(mWebSatisNok?.d6);setCWColor(mWebSatisNok!!)}
            R.id.img_act_aadd_rut_back ->  goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_aadd_rut)
        findViewById<ImageView>(R.id.img_act_aadd_rut_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_getir).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_1).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_2).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_3).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_4).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_5).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aadd_rut_6).setOnClickListener(this)
        mTv_user_name =  findViewById(R.id.tv_act_aadd_rut)
        mLv =  findViewById(R.id.lv_act_aadd_rut)
        mSearchV=findViewById(R.id.searchView_aadd_rut)
        mSpinCity=findViewById(R.id.spinner_act_aadd_rut_city)
        mPb=findViewById(R.id.progresbasr_aadd_rut)


        mlin_1=findViewById(R.id.lin_act_aadd_rut_1)
        mlin_2=findViewById(R.id.lin_act_aadd_rut_2)
        mlin_3=findViewById(R.id.lin_act_aadd_rut_3)
        mlin_4=findViewById(R.id.lin_act_aadd_rut_4)
        mlin_5=findViewById(R.id.lin_act_aadd_rut_5)
        mlin_6=findViewById(R.id.lin_act_aadd_rut_6)
        mCity="İstanbul"
        // Must be non-null before any day card or list tap, because those paths dereference it
        // with !!.
        mWebSatisNok= SatisRDataList()

        // Text filtering on the ListView itself; the search box below drives its own manual
        // filtering instead.
        mLv?.setTextFilterEnabled(true)
        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.isSubmitButtonEnabled = true
        // The user's name is shown in the header; its id is needed later by checkUserRut and
        // insertNewMağaza.
        mPersonel= SharedPrefsJava.getInstance(this).rutUserObj

        mTv_user_name?.text=mPersonel.ad

        // The list is loaded before the spinner is filled. The spinner listener is attached only
        // after its adapter is set.
        setListviewFromRoomMet1()
        setSpinnerValueMet2()
        spinnerCitySelectListenerMet3()
        setListviewOnClick()
    }

    /**
     * Only records the chosen city text. Nothing reloads until the "getir" card is clicked.
     */
    private fun spinnerCitySelectListenerMet3() {
        mSpinCity!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
                mCity = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }



    /**
     * Case-insensitive substring match on station names in the default locale. For example, the
     * query "ab" keeps names "Cab" and "ABC" but drops "Xyz". A blank query or zero matches leaves
     * the current adapter as it is. Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if(query!! != ""&&query.isNotEmpty()){
            var newList = ArrayList<SatisNok>()
            val lowercaseQuery = query.toLowerCase()
            for (item in mSatisNokList!!) {
                val lowercaseItem = item.name?.toLowerCase()
                if (lowercaseItem!!.contains(lowercaseQuery)) {
                    newList.add(item)
                }
            }
            if(newList.size>0){
                try {
                    // Keeps click positions aligned with the filtered rows now on screen.
                    mNewSatisNokList=newList
                    var  dilar_adapter = AdapterSatisNok(this,newList)
                    mLv!!.adapter = dilar_adapter
                }catch (e:Exception){
                    e.message
                }
            }

        }

        return true

    }

    /**
     * Any keystroke, including clearing the box, rebinds the full mSatisNokList. A filtered view
     * therefore lasts only until the text changes again. Exceptions are swallowed, so a failure
     * leaves the old adapter in place.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            var  dilar_adapter = AdapterSatisNok(this,mSatisNokList as ArrayList<SatisNok>)
            mNewSatisNokList=mSatisNokList
            mLv!!.adapter = dilar_adapter
        }catch (e:Exception){
            e.message
        }


        return true
    }

    private fun setListviewOnClick() {
        mLv?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is taken from mNewSatisNokList, which matches whatever adapter was
                // bound last.
                val mSatisNok=mNewSatisNokList!![position]
                mWebSatisNok!!.id=mSatisNok.id
                // At least one day flag must be 1 before the server is contacted; otherwise the
                // user is asked to choose a day.
                if(checkAnyDaySelected(mWebSatisNok!!)){
                    try {
                        checkUserRut(mPersonel.id!!,mSatisNok.id!!)
                    }catch (e:Exception){
                        e.message
                    }
                }else{
                    Util.showMessage(this@AAddRutAct,"Gün Seçiniz")
                }

            }

        }
    }
    /**
     * Shows the progress bar, then asks the server whether this user and station pair already
     * exists. An empty userList counts as "not present" and triggers insertNewMağaza with active
     * set to 1. A non-empty list blocks the insert.
     */
    private fun checkUserRut(mUser_id: Int,mSta_id:Int) {
        mPb?.visibility= View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.chechUserRutStation(mUser_id,mSta_id).enqueue(object : Callback<SatisR> {
            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                mPb?.visibility=View.GONE
                val  r = response.body()
                // A missing body is sent through the same failure path as a network error, which
                // hides the progress bar and shows the connection message.
                if (r == null) { onFailure(IOException(response.message())); return }
                r.status
                val  data: SatisRData =r.data!!
                val  userList: List<SatisRDataList> =data.userList!!
                if(userList.size>0){
                    Util.showMessage(this@AAddRutAct,"Kayıtlarda Mevcut, Tekrar Eklenemez")
                    Log.d("onResponse", "${response.code()}  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${response.message()}")
                }else{
                    Util.showMessage(this@AAddRutAct,"Eklenebilir")
                    try {
                        // Day flags are read when the response arrives, so toggles made while the
                        // request was in flight are included. Exceptions here are caught and
                        // dropped without a message.
                        insertNewMağaza(mPersonel.id!!,mWebSatisNok!!.id!!,1,mWebSatisNok!!.d1!!,mWebSatisNok!!.d2!!,mWebSatisNok!!.d3!!,mWebSatisNok!!.d4!!,mWebSatisNok!!.d5!!,mWebSatisNok!!.d6!!)

                    }catch (e:Exception){
                        e.message
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility=View.GONE
                Util.showMessage(this@AAddRutAct,getString(R.string.msg_conection_error_admin_rut_check))
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Sends the insert with the six day flags as given. Status "0" with affectedRows above 0 shows
     * success. Status "0" with zero rows shows nothing. Any other status shows the insert error
     * and logs the response. A null body shows the same error.
     */
    fun insertNewMağaza(mUser_id: Int,mSta_id:Int,mActive:Int,mD1:Int,mD2:Int,mD3:Int,mD4:Int,mD5:Int,mD6:Int) {
        mPb?.visibility= View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.insertUserRut(mUser_id,mSta_id,mActive,mD1,mD2,mD3,mD4,mD5,mD6).enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                val  r = response.body()
                if (r == null) {
                    mPb?.visibility= View.GONE
                    Util.showMessage(this@AAddRutAct,getString(R.string.msg_admin_rut_insert_hata))
                    return
                }
                val  status=r.status
                val  data: ResultMData =r.data!!
                val  userList: ResultMDataUser =data.userList!!
                val  affectedRows: Int=userList.affectedRows
                // The progress bar is hidden only after the nested data has been read.
                mPb?.visibility= View.GONE
                if(status=="0"){
                    if(affectedRows>0){
                        showMessage(this@AAddRutAct,"Rut Kaydedildi")
                    }
                }else{
                    Util.showMessage(this@AAddRutAct,getString(R.string.msg_admin_rut_insert_hata))
                    Log.d("onResponse", "${response.code()}  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${response.message()}")

                }
            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility= View.GONE
                Util.showMessage(this@AAddRutAct,getString(R.string.msg_conection_error_admin_rut_insert))
                Log.d("onFailure", t.toString())
            }
        })
    }



    /**
     * Paints a day row yellow when its flag is exactly 1 and white otherwise, null included. This
     * keeps the six rows matching mWebSatisNok after every toggle.
     */
    private fun setCWColor(mS_N: SatisRDataList) {
        if(mS_N.d1==1){
            mlin_1?.setBackgroundColor(Color.parseColor("#FFF176"))
        }else{mlin_1?.setBackgroundColor(Color.parseColor("#ffffff"))}
        if(mS_N.d2==1){
            mlin_2?.setBackgroundColor(Color.parseColor("#FFF176"))
        }else{mlin_2?.setBackgroundColor(Color.parseColor("#ffffff"))}
        if(mS_N.d3==1){
            mlin_3?.setBackgroundColor(Color.parseColor("#FFF176"))
        }else{mlin_3?.setBackgroundColor(Color.parseColor("#ffffff"))}
        if(mS_N.d4==1){
            mlin_4?.setBackgroundColor(Color.parseColor("#FFF176"))
        }else{
            mlin_4?.setBackgroundColor(Color.parseColor("#ffffff"))}
        if(mS_N.d5==1){
            mlin_5?.setBackgroundColor(Color.parseColor("#FFF176"))
        }else{mlin_5?.setBackgroundColor(Color.parseColor("#ffffff"))}
        if(mS_N.d6==1){
            mlin_6?.setBackgroundColor(Color.parseColor("#FFF176"))
        }else{mlin_6?.setBackgroundColor(Color.parseColor("#ffffff"))}

    }

  // Toggles a day flag: 1 becomes 0, anything else becomes 1
  private  fun setDay(d1: Int?): Int? {
            var d :Int = 1
            if(d1==1){
                d=0
            }else{
                d=1
            }
        return d
    }


    /**
     * A flag counts as selected only when it equals 1; null and 0 both count as unselected.
     */
    private fun checkAnyDaySelected(mSatisNok: SatisRDataList): Boolean {
        if(mSatisNok.d1==1||mSatisNok.d2==1||mSatisNok.d3==1||mSatisNok.d4==1||mSatisNok.d5==1||mSatisNok.d6==1){
            return true
        }else {
            return false
        }
    }



    /**
     * Called from a click handler, so runOnUiThread runs the block immediately on the main thread.
     * The query is allowed there by allowMainThreadQueries. A database instance is built and
     * closed on each call.
     */
    private fun setlistviewByCity(city: String?) {
        runOnUiThread(object : Runnable {
            override fun run() {

                val dbBuilder = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "supervisor"
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()

                val mSataRoom = dbBuilder.satisDao()
                mSatisNokList = mSataRoom.getByCity(city!!)
                dbBuilder.close()
                // When the city has no rows, mSatisNokList is still replaced by the empty result,
                // but the old adapter and mNewSatisNokList stay. The screen then keeps showing the
                // previous rows while search works on the empty list.
                if (mSatisNokList!!.size > 0) {
                    mNewSatisNokList=mSatisNokList
                    var  dilar_adapter = AdapterSatisNok(this@AAddRutAct,mSatisNokList as ArrayList<SatisNok>)
                    mLv!!.adapter = dilar_adapter


                }
            }
        })


    }

    /**
     * Fills the spinner from the dao's getCity result. The local mCity shadows the field, so the
     * field's default city is not changed here. With no rows, the spinner is left without an
     * adapter.
     */
    private fun setSpinnerValueMet2() {
        val dbBuilder = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "supervisor"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()

        val mCity = dbBuilder.satisDao().getCity()
        dbBuilder.close()
        if (mCity.size > 0) {
            val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item,mCity)
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            //Setting the ArrayAdapter data on the Spinner
            mSpinCity!!.adapter = aa


        }
    }

    /**
     * Loads every station on start. mNewSatisNokList is set even when the result is empty, so both
     * lists start out in step.
     */
    private fun setListviewFromRoomMet1() {
        runOnUiThread(object : Runnable {
            override fun run() {
                val dbBuilder = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "supervisor"
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                val mSataRoom = dbBuilder.satisDao()
                 val mProductRoom = dbBuilder.productDao()
                mSatisNokList = mSataRoom.getAllSatisNokList()
                dbBuilder.close()
                mNewSatisNokList=mSatisNokList

                if (mSatisNokList!!.size > 0) {
                    var  dilar_adapter = AdapterSatisNok(this@AAddRutAct,mSatisNokList as ArrayList<SatisNok>)
                    mLv!!.adapter = dilar_adapter


                }
            }
        })


    }

    /**
     * Runs the default back handling and then goBack, which starts the daily route screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }
    private fun goBack() {
        val mAct: AppCompatActivity =this@AAddRutAct
        // These flags start the daily screen as the root of a fresh task and clear the existing
        // stack, so back from there does not return here.
        val intent = Intent(mAct, ARutDailyAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        mAct.startActivity(intent)
        mAct.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
