/*
 * An Android screen for creating, editing or deleting one record that has a name, city, town,
 * address, region and group. In edit mode the form is filled from the local Room table by id. The
 * save and delete buttons send the record to a Retrofit web API. When a call succeeds, the full
 * list for the user's company is downloaded again. That list replaces the local table, and the
 * screen then returns to AMagazalarAct. Every network call runs asynchronously and shows the
 * progress bar until its callback hides it.
 */
package com.bralazo.superviser.a_magazalar

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import java.util.ArrayList
import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * One activity serves both modes. The "type" extra equal to 1 means edit, and any other value, or
 * no extra at all, means create.
 */
class AMagDetailAct : AppCompatActivity(), View.OnClickListener {

    var mTv_sil: TextView? = null
    var mCw_sil: CardView? = null
    var mMag_id: TextView? = null
    var mMag_ad: EditText? = null
    var mMag_sehir: EditText? = null
    var mMag_ilce : EditText? = null
    var mMag_adres: EditText? = null
    var mMag_bolge: EditText? = null
    var mMag_gr: EditText? = null
    var mUser: UserRDataList? = null
    /**
     * Read once in onCreate and checked again on save, so the mode can't change while the screen
     * is open.
     */
    var mType: Int? = null
    var mMagAd: String? = ""
    var mMagSehir: String? = ""
    var mMagIlce: String? = ""
    var mMagAdres: String? = ""
    /**
     * Filled with toIntOrNull on save. Text such as "12" becomes 12, while "" or "1a" becomes
     * null, and emptyAreaCheck rejects those.
     */
    var mMagBolge :Int? = 0
    var mMagGr :Int?= 0
    /**
     * Set only in edit mode. In create mode it stays null, and the delete controls are hidden
     * there.
     */
    var mMagazaID :Int? = null
    var mObj: UserRDataList?=null;
    var mPb: ProgressBar? = null

    /**
     * The three branches compare against different view ids, so a single tap runs at most one of
     * them.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null && id == R.id.img_act_amag_detail_back){
            goBack()
        }

        if (id != null && id == R.id.cw_act_amag_detail_sil){
            try {
                // The delete card can only be tapped in edit mode, so the id is normally set here.
                // Any exception from the call is caught and dropped.
                deleteMagaza(mMagazaID!!)
            }catch (e:Exception){
                e.message
            }

        }
        if (id != null && id == R.id.cw_act_amag_detail_guncelle){
            // The fields are read at tap time, so validation and the request see the text as it is
            // now, not as it was loaded.
            mMagAd = mMag_ad!!.text.toString()
            mMagSehir = mMag_sehir!!.text.toString()
            mMagIlce = mMag_ilce!!.text.toString()
            mMagAdres = mMag_adres!!.text.toString()
            mMagBolge = mMag_bolge!!.text.toString().toIntOrNull()
            mMagGr = mMag_gr!!.text.toString().toIntOrNull()
            val company_id = mUser!!.company_id
            val mMagId = mMagazaID

            // Nothing is sent unless all required fields pass; a failing field bounces instead.
            if (emptyAreaCheck()){

                showMessage(this@AMagDetailAct, "Tamam")

                // Only type 1 updates. A null or any other type inserts a new record.
                if (mType == 1){
                    showMessage(this@AMagDetailAct, "Update")
                    try {
                        // emptyAreaCheck has already ruled out null text, a null or zero region
                        // and a null group. So only a missing id can make these !! throw, and the
                        // catch drops that.
                        updateeMağaza(mMagAd!!,mMagSehir!!,mMagIlce!!,mMagAdres!!,mMagBolge!!, mMagGr!!, mMagId!!)
                    }catch (e:Exception){
                        e.message
                    }

                }else{
                    try {
                        // A new record is sent with empty lat, lon and gp_rs, active 1, frequency
                        // 2, visit 1, and the company id of the stored user.
                        insertNewMağaza(mMagAd!!,mMagSehir!!,mMagIlce!!,mMagAdres!!,mMagBolge!!, mMagGr!!,"", "", 1,2,"",1, company_id)
                    }catch (e:Exception){
                        e.message
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this@AMagDetailAct)
        setContentView(R.layout.act_amag_detail)

        // The views must be bound before setDetailsFromRoom writes into them.
        initViews()
        mUser = SharedPrefsJava.getInstance(this@AMagDetailAct).userOBJ
        // The as? cast yields null when the extra is missing or isn't an Int, which puts the
        // screen in create mode.
        mType = intent.getSerializableExtra("type") as? Int

        if(mType == 1){
            mMagazaID = intent.getSerializableExtra("mag_id") as? Int
            setDetailsFromRoom(mMagazaID!!)
        }else{
            mTv_sil?.visibility = View.GONE
            mCw_sil?.visibility = View.GONE
        }
    }

    /**
     * Deletes by id on the server. Only a reply with status "0" and at least one affected row
     * triggers the list refresh, and with it the return to the list screen.
     */
    fun deleteMagaza(mID: Int) {
        mPb?.visibility = View.VISIBLE

        val mAPI_INTER = ApiClient.getApiClient().create(APIService::class.java)
        val get: Call<ResultM> = mAPI_INTER.deleteMagaza( mID)

        get.enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                val r: ResultM? = response.body()
                val mData = r?.data
                val mList = mData?.userList
                // Falls back to 0 when the body, data or list is missing, so such replies count as
                // nothing deleted.
                val affectedRows = mList?.affectedRows ?: 0

                mPb?.visibility = View.GONE

                // With status "0" but zero affected rows, only the progress bar is hidden: no
                // message appears and the screen stays open.
                if (r?.status == "0") {
                    if (affectedRows > 0) {
                        showMessage(this@AMagDetailAct, "Mağaza Silindi")

                        try {
                            getAllSatisNoktalari(mUser!!.company_id, 1)
                        }catch (e:Exception){
                            e.message
                        }

                    }
                } else {
                    Util.showMessage(this@AMagDetailAct, getString(R.string.msg_admin_delete_hata))
                    Log.d("onResponse", "" + response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                }

            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@AMagDetailAct, getString(R.string.msg_conection_error_admin_mag_sil))
                Log.d("onFailure", t.toString())
            }

        })

    }


    /**
     * Sends the edited fields with the id. Success is judged by a non-empty list in the reply
     * rather than by a row count.
     */
    fun updateeMağaza(mName: String, mCity: String, mTown: String, mAdress:String, mRegion:Int, mMag_gr:Int,mID: Int) {
        mPb?.visibility = View.VISIBLE

        val mAPI_INTER = ApiClient.getApiClient().create(APIService::class.java)
        val get: Call<SatisR> = mAPI_INTER.updateMagaza(mName,mCity,mTown,mAdress,mRegion,mMag_gr, mID)

        get.enqueue(object : Callback<SatisR> {
            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                val r: SatisR? = response.body()
                val mData = r?.data
                val mList = mData?.userList

                mPb?.visibility = View.GONE

                if (r?.status == "0") {
                    // With status "0" but no data list in the body, this !! throws inside the
                    // callback.
                    if (mList!!.size > 0) {
                        showMessage(this@AMagDetailAct, "Bilgiler Güncellendi")

                        try {
                            getAllSatisNoktalari(mUser!!.company_id, 1)
                        }catch (e:Exception){
                            e.message
                        }

                    }
                } else {
                    Util.showMessage(this@AMagDetailAct, getString(R.string.msg_admin_update_hata))
                    Log.d("onResponse", "" + response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                }

            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@AMagDetailAct, getString(R.string.msg_conection_error_admin_mag_update))
                Log.d("onFailure", t.toString())
            }

        })

    }


    /**
     * Sends the new record. As with delete, status "0" plus at least one affected row leads to the
     * refresh.
     */
    fun insertNewMağaza(mName: String, mCity: String,mTown: String, mAdress: String, mRegion :Int, mMag_gr:Int,mLat: String,mLon:String,mActive:Int,mFrequency: Int,mGp_rs:String, mVisit:Int, mCompany_id :Int) {
        mPb?.visibility = View.VISIBLE

        val mAPI_INTER = ApiClient.getApiClient().create(APIService::class.java)
        val get: Call<ResultM> = mAPI_INTER.insertMagaza(mName,mCity,mTown,mAdress,mRegion,mMag_gr,mLat,mLon,mActive, mFrequency,mGp_rs,mVisit,mCompany_id)

        get.enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                val r: ResultM? = response.body()
                val mData = r?.data
                val mList = mData?.userList
                val affectedRows = mList?.affectedRows ?: 0

                mPb?.visibility = View.GONE

                if (r?.status == "0") {
                    if (affectedRows > 0) {
                        showMessage(this@AMagDetailAct, "Mağaza Kaydedildi")

                        try {
                            getAllSatisNoktalari(mUser!!.company_id, 1)
                        }catch (e:Exception){
                            e.message
                        }

                    }
                } else {
                    Util.showMessage(this@AMagDetailAct, getString(R.string.msg_admin_insert_hata))
                    Log.d("onResponse", "" + response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                }

            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@AMagDetailAct, getString(R.string.msg_conection_error_admin_mag_insert))
                Log.d("onFailure", t.toString())
            }

        })

    }


    /**
     * Registers this activity as the click listener for back, save and delete, and keeps the input
     * views for later reads.
     */
    private fun initViews() {
        findViewById<ImageView>(R.id.img_act_amag_detail_back)
            .setOnClickListener(this@AMagDetailAct)

        findViewById<CardView>(R.id.cw_act_amag_detail_guncelle)
            .setOnClickListener(this@AMagDetailAct)

        findViewById<CardView>(R.id.cw_act_amag_detail_sil)
            .setOnClickListener(this@AMagDetailAct)

        mTv_sil = findViewById<TextView>(R.id.tv_act_amag_detail_sil)



        mCw_sil = findViewById<CardView>(R.id.cw_act_amag_detail_sil);

        mMag_id = findViewById<TextView>(R.id.et_act_amag_detail_id)
        // The lookup is typed as TextView and then cast, so the layout views must really be
        // EditText.
        mMag_ad = findViewById<TextView>(R.id.et_act_amag_detail_ad) as EditText?
        mMag_sehir = findViewById<TextView>(R.id.et_act_amag_detail_sehir) as EditText?
        mMag_ilce = findViewById<TextView>(R.id.et_act_amag_detail_ilce) as EditText?
        mMag_adres = findViewById<TextView>(R.id.et_act_amag_detail_adres) as EditText?
        mMag_bolge = findViewById<TextView>(R.id.et_act_amag_detail_bolge) as EditText?
        mMag_gr = findViewById<TextView>(R.id.et_act_amag_detail_mag_gr) as EditText?

        mPb = findViewById<ProgressBar>(R.id.progresbasr_act_amag_detail)
    }

    /**
     * Builds a fresh database handle with main-thread queries allowed. It loads the row for the
     * id, fills the form from the first match and closes the handle. Called from onCreate,
     * runOnUiThread runs the block at once on the main thread.
     */
    private fun setDetailsFromRoom(mId :Int) {

        runOnUiThread {
            val mAppDatabase = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()
            val mList = mAppDatabase.satisDao().getByID(mId)!!;

            // If no row has this id, the form stays blank and the screen behaves like edit mode
            // with empty fields.
            if (mList.size > 0){
                val mObj = mList[0]

                // The Int is turned into a String first, because setText with an Int would treat
                // it as a string resource id.
                mMag_id!!.setText(""+mObj.id)
                mMag_ad!!.setText(mObj.name)
                mMag_sehir!!.setText(mObj.city)
                mMag_ilce!!.setText(mObj.town)
                mMag_adres!!.setText(mObj.address)
                mMag_bolge!!.setText(""+mObj.region)
                mMag_gr!!.setText(""+mObj.mag_gr)
            }
            mAppDatabase.close()
        }
    }

    /**
     * Checks the fields in the order name, region, city, group, and the first that fails bounces.
     * Example: name "A" with region "0" bounces only the region and returns false. Town and
     * address are never checked, and a group of 0 passes because only null is rejected.
     */
    fun emptyAreaCheck(): Boolean {
        var check = false

        if (mMagAd!! ==""){
            mMag_ad?.startAnimation(AnimationUtils.loadAnimation(this@AMagDetailAct, R.anim.bounce))
        }else if (mMagBolge == null || mMagBolge ==0){
            mMag_bolge?.startAnimation(AnimationUtils.loadAnimation(this@AMagDetailAct, R.anim.bounce))
        }else if (mMagSehir!! ==""){
            mMag_sehir?.startAnimation(AnimationUtils.loadAnimation(this@AMagDetailAct, R.anim.bounce))
        }else if (mMagGr==null){
            mMag_gr?.startAnimation(AnimationUtils.loadAnimation(this@AMagDetailAct, R.anim.bounce))
        }else{
            check = true
        }

        return check
    }

    /**
     * Downloads every record for the company with the given active flag. A non-empty list replaces
     * the local table and leaves the screen. An empty list shows a message and stays. A missing
     * list only hides the progress bar. The reply's status value is read but not used to decide
     * anything.
     */
    private fun getAllSatisNoktalari(mCompanyID :Int, mActive:Int) {
        mPb?.visibility = View.VISIBLE

        val mAPI_INTER = ApiClient.getApiClient().create(APIService::class.java)
        val get: Call<SatisR> = mAPI_INTER.getSatisNokAdmin(mCompanyID, mActive)
        get.enqueue(object : Callback<SatisR> {
            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE
                val r: SatisR? = response.body()
                val status= r?.status

                val size = r?.data?.userList?.size
                if (size != null) {
                    if (size > 0) {
                        // size being non-null means the list exists, so this !! can't throw here.
                        saveRoomDB_SatisNok(r?.data?.userList!!)

                        Util.showMessage(this@AMagDetailAct, "Bölgeler Kaydedildi")
                        Log.d("onResponse", "" + response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())

                    } else
                        Util.showMessage(this@AMagDetailAct, "Satış Noktaları Liste Boş")
                }

            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@AMagDetailAct, getString(R.string.msg_conection_error_admin_satisno_bos))
                Log.d("onFailure", t.toString())
            }
        })
    }


    /**
     * Replaces the whole local table with the downloaded list, then closes the handle and returns
     * to the list screen.
     */
    private fun saveRoomDB_SatisNok(mSatisList: ArrayList<SatisRDataList>)
    {
        // Gives Room a path from schema version 31 to 32 that runs no statements. For that step
        // Room uses it instead of the destructive fallback.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }


        runOnUiThread {
            val mAppDatabase = Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries().build()

            val satRoomDB = mAppDatabase.satisDao()

            try {
                // Clearing and inserting sit in separate try blocks, so a failure while clearing
                // still lets the inserts run.
                val satIDList = satRoomDB.getAllSatisNokList()

                // Eski satış noktalarını temizle
                if (satIDList.size > 0)
                    satRoomDB.deleteAllSatisNok()

            } catch (e: Exception) {
                println(e.message)
            }

            try {
                for (g in mSatisList) {
                    Log.d("TAG", "name id" + g.id + g.name)
                    // Gelen satış noktalarını kaydet
                    satRoomDB.insertAll(
                        SatisNok(
                            g.id,
                            g.id,
                            g.name,
                            g.city,
                            g.town,
                            g.address,
                            g.region,
                            g.mag_gr,
                            g.lat,
                            g.lon,
                            g.active,
                            g.frequency,
                            g.gp_rs,
                            g.visit,
                            g.company_id,
                            g.d1,
                            g.d2,
                            g.d3,
                            g.d4,
                            g.d5,
                            g.d6))
                }

                // Counts the rows after the inserts for the log, which shows how many rows really
                // landed.
                val da = satRoomDB.getAllSatisNokList().size
                Log.d("TAG", "Yüklenen Satış Nokta Sayısı $da")

            } catch (e: Exception) {
                println(e.message)
            }

            mAppDatabase.close()

            // Runs even when an insert above failed, because exceptions are caught before this
            // point.
            goBack()
        }
    }

    /**
     * super finishes this activity, and goBack then starts the list screen as well, so pressing
     * back always lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val mi = Intent(this@AMagDetailAct, AMagazalarAct::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task, so the list screen becomes its only
        // activity and back from it can't return here.
        mi.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mi)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
