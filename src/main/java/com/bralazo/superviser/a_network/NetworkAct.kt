/*
 * Screen that downloads a company's network data and shows it in one list with three tabs.
 * Pressing refresh starts a chain of Retrofit calls: regions, then store groups, then brands. Each
 * next call is made only when the previous response carried a non-empty list. Regions and store
 * groups are saved into SharedPrefsJava and brands into the Room "supervisor" database, and each
 * step that succeeds turns its tab label red. Tapping a tab reads back the stored data, not the
 * network, and swaps the adapter of the shared ListView.
 */
package com.bralazo.superviser.a_network

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.AdapterBrand
import com.bralazo.superviser.adapter.AdapterMagGr
import com.bralazo.superviser.adapter.AdapterRegion
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Brand
import com.bralazo.superviser.model_web.NMag
import com.bralazo.superviser.model_web.NRegion
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.MarkaR
import com.bralazo.superviser.web_results.MarkaRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Handles its own clicks, because onCreate registers this activity as the listener for the back
 * image and all four cards.
 */
class NetworkAct : AppCompatActivity(),View.OnClickListener {

    /**
     * Loaded from SharedPrefsJava in onCreate; its company_id is sent with all three requests, and
     * if it is null the refresh click throws inside the try and sends nothing.
     */
    var mUser : UserRDataList ?= null

    /**
     * Tab labels, recoloured by setTextColor and by each successful download.
     */
    var mTv_region : TextView ?= null
    var mTv_maggr :  TextView ?= null
    var mTv_brand : TextView ?= null
    /**
     * The one list shared by all three tabs; selecting a tab replaces its adapter.
     */
    var mLv : ListView ?= null

    /**
     * Shown when a request starts and hidden as soon as its callback arrives, on success or
     * failure.
     */
    var mPb : ProgressBar ?= null

    override fun onClick(v: View?) {
        // Each tab card fills the list first and then highlights its own label; the index passed
        // matches the branch with that number in setTextColor.
        when (v?.id){
            R.id.img_act_network_back -> goBack()
            R.id.cw_act_network_region -> { setRegionListview(); setTextColor(1) }
            R.id.cw_act_network_satisNok -> { setMagGrListview(); setTextColor(2) }
            R.id.cw_act_network_brand -> { setBrandListview(); setTextColor(3) }
            // Starts the regions, store groups, brands chain; the visible list is not rebuilt
            // here, so it keeps its old adapter until a tab is tapped again.
            R.id.cw_act_network_refresh ->  try {
                getRegions(mUser!!.company_id)
            }catch (e:Exception){
                e.message
            }
        }
    }

    /**
     * Turns one label red (#e74c3c) and the other two opaque black: 1 is regions, 2 store groups,
     * 3 brands, and any other value leaves every colour unchanged.
     */
    private fun setTextColor(mIndex : Int){
        if (mIndex == 1){
            mTv_region!!.setTextColor(Color.parseColor("#e74c3c"))
            mTv_maggr!!.setTextColor(Color.parseColor("#FF000000"))
            mTv_brand!!.setTextColor(Color.parseColor("#FF000000"))
        }
        else if (mIndex == 2){
            mTv_region!!.setTextColor(Color.parseColor("#FF000000"))
            mTv_maggr!!.setTextColor(Color.parseColor("#e74c3c"))
            mTv_brand!!.setTextColor(Color.parseColor("#FF000000"))
        }
        else if (mIndex == 3){
            mTv_region!!.setTextColor(Color.parseColor("#FF000000"))
            mTv_maggr!!.setTextColor(Color.parseColor("#FF000000"))
            mTv_brand!!.setTextColor(Color.parseColor("#e74c3c"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this@NetworkAct)
        setContentView(R.layout.act_network)

        // All five clickable views route to onClick through this activity.
        findViewById<ImageView>(R.id.img_act_network_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_network_refresh).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_network_region).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_network_satisNok).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_network_brand).setOnClickListener(this)

        mTv_region = findViewById(R.id.tv_act_network_region)
        mTv_maggr = findViewById(R.id.tv_act_network_maggr)
        mTv_brand = findViewById(R.id.tv_act_network_brand)

        mPb = findViewById(R.id.progresbasr_act_network)
        mLv = findViewById(R.id.lv_act_network)

        // Read once here, so a user saved later is not seen until the activity is created again.
        mUser = SharedPrefsJava.getInstance(this@NetworkAct).userOBJ

    }

    /**
     * NETWORK CALL ** REGIONS
     */
    private fun getRegions(mCompany_id: Int) {


        mPb?.visibility = View.VISIBLE

        ApiClient.getApiClient().create(APIService::class.java).getNetworkRegion(mCompany_id).enqueue(object : Callback<NRegion> {
            override fun onResponse(response: Response<NRegion>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE


                // A missing body, such as on an error status code, ends the callback silently with
                // the progress bar already hidden.
                val mDataR = response.body() ?: return
                val mStatusR = mDataR.status

                val mResultList = mDataR.data

                val mMessageR = mResultList?.results

                // A null result list also ends silently; only an empty list reaches the else
                // branch with a message.
                if (mMessageR != null){

                    if (mMessageR.size > 0){


                        mTv_region?.setTextColor(Color.parseColor("#e74c3c"))
                        // Regions are stored before the next request, so the regions tab can show
                        // them even if a later step fails.
                        saveRegionsLocal(mDataR)
                        try {
                            // The next request takes company_id from mUser again rather than from
                            // the mCompany_id parameter; on the refresh path both come from the
                            // same user.
                            getMagGr(mUser!!.company_id)
                        }catch (e :Exception){
                            e.message
                        }


                            Log.d("onResponse", "${response.code()}  response body ${response.body()} " +
                                    "responseError ${response.errorBody()} " +
                                    "responseMessage ${response.message()}")
                        }
                        else{


                            Log.d("onResponse", "${response.code()}  response body ${response.body()} " +
                                    "responseError ${response.errorBody()} " +
                                    "responseMessage ${response.message()}")

                            // Shown when the server answered with an empty region list.
                            Util.showMessage(this@NetworkAct, "Admin Bölgeler Alınamadı")

                        }
                    }

                }
            // A transport failure stops the chain here, so the store-group and brand requests are
            // never sent.
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@NetworkAct, this@NetworkAct.getString(R.string.msg_conection_error_admin_region))
                Log.d("onFailure", t.toString())
            }


        })
    }

    /**
     * NETWORK CALL ** MAGAZALAR
     */
    private fun getMagGr(mCompany_id: Int) {

        mPb?.visibility = View.VISIBLE
        // Same shape as getRegions: a non-empty result is saved to preferences and then triggers
        // the brand request.
        ApiClient.getApiClient().create(APIService::class.java).getNetworkMagGr(mCompany_id).enqueue(object : Callback<NMag> {
            override fun onResponse(response: Response<NMag>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE

                val mDataR = response.body() ?: return
                val mStatusR = mDataR.status

                val mResultList = mDataR.data

                val mMessageR = mResultList?.results

                if (mMessageR != null){

                    if (mMessageR.size > 0){



                        mTv_maggr?.setTextColor(Color.parseColor("#e74c3c"))
                        // Stored before the brand request so the store-group tab works even if
                        // brands fail.
                        saveMagazaLocal(mDataR)
                        try {
                            getBrand(mUser!!.company_id)
                        }catch (e :Exception){
                            e.message
                        }


                        Log.d("onResponse", "${response.code()}  response body ${response.body()} " +
                                "responseError ${response.errorBody()} " +
                                "responseMessage ${response.message()}")
                    }
                    else{


                        Log.d("onResponse", "${response.code()}  response body ${response.body()} " +
                                "responseError ${response.errorBody()} " +
                                "responseMessage ${response.message()}")

                        // Shown when the server answered with an empty store-group list.
                        Util.showMessage(this@NetworkAct, "Admin Mağazlar Alınamadı")

                    }
                }

            }
            // Failure here ends the chain before brands are requested.
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@NetworkAct, this@NetworkAct.getString(R.string.msg_conection_error_admin_mag_gr))
                Log.d("onFailure", t.toString())
            }


        })
    }

    /**
     * NETWORK CALL ** Markalar
     */
    private fun getBrand(mCompany_id: Int) {

        mPb?.visibility = View.VISIBLE
        // Last step of the chain; the brands arrive in the list named userList inside the MarkaR
        // data.
        ApiClient.getApiClient().create(APIService::class.java).getAllBrands(mCompany_id).enqueue(object : Callback<MarkaR> {
            override fun onResponse(response: Response<MarkaR>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE

                val mDataR = response.body() ?: return
                val mStatusR = mDataR.status

                val mResultList = mDataR.data

                val mMessageR = mResultList?.userList

                if (mMessageR != null) {
                    if (mMessageR.size > 0) {


                        mTv_brand?.setTextColor(Color.parseColor("#e74c3c"))
                        // Both values were already checked non-null above, so these !! cannot
                        // throw; the downloaded list replaces the whole local brand table.
                        saveBrandLocal(mDataR.data!!.userList!!)



                        Log.d("onResponse", "${response.code()}  response body ${response.body()} " +
                                "responseError ${response.errorBody()} " +
                                "responseMessage ${response.message()}")
                    } else {


                        Log.d("onResponse", "${response.code()}  response body ${response.body()} " +
                                "responseError ${response.errorBody()} " +
                                "responseMessage ${response.message()}")

                        // Shown when the server answered with an empty brand list.
                        Util.showMessage(this@NetworkAct, "Admin Markalar Alınamadı")

                    }
                }

            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@NetworkAct, this@NetworkAct.getString(R.string.msg_conection_error_admin_brand))
                Log.d("onFailure", t.toString())
            }


        })
    }

    /**
     * Shows the brands stored in Room; an empty table leaves the previous adapter in place and
     * shows no message.
     */
    fun setBrandListview(){

        // Declares a 31-to-32 step that does no schema work; any other missing migration path
        // falls back to destructive migration, which recreates the database and drops its rows.
        val MIGRATION_1_2 : Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }

        // runOnUiThread runs the block at once when called on the main thread, as it is from
        // onClick; allowMainThreadQueries is what lets Room query there.
        runOnUiThread {
            // A fresh database instance is built on every call and closed at the end of the block.
            val mDbLocLocal =  Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries().build()
            val regionDao = mDbLocLocal.brand()

            try {
                val list = regionDao.getAllBrand()


                if (list.size > 0){



                    // The cast needs the DAO result to be an ArrayList at runtime; otherwise the
                    // ClassCastException lands in the catch below and the list keeps its old
                    // adapter.
                    val mAdapterLoc = AdapterBrand(applicationContext, list as ArrayList<Brand>)
                    mAdapterLoc.notifyDataSetChanged()
                    mLv!!.adapter = mAdapterLoc

                }

            }
            catch (e:Exception){
                val mErrorMessage = e.message
                println(mErrorMessage)

            }
            // Reached even after an error, because the catch above swallows it.
            mDbLocLocal.close()
        }




    }

    /**
     * Replaces the local brand table by clearing the old rows and then inserting one Brand per
     * downloaded item; the two steps sit in separate try blocks, so a failed delete still lets the
     * inserts run.
     */
    private fun saveBrandLocal(newList : ArrayList<MarkaRDataList>) {

        val MIGRATION_1_2 : Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }
        }

        runOnUiThread {
            val mDbLocLocal =  Room.databaseBuilder(applicationContext,
                AppDatabase::class.java, "supervisor").fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries().build()
            val regionDao = mDbLocLocal.brand()


            try {

                /**
                 * Room Delete All Table
                 */


                val mBrandlist = regionDao.getAllBrand()

                // The delete is issued only when rows exist; on an empty table nothing runs.
                if (mBrandlist.size > 0){

                    regionDao.deleteAllBrand()

                }



            }
            catch (e:Exception){
                val mErrorMessage = e.message
                println(mErrorMessage)
            }


            try {
                for (tmpData in newList) {

                    val mId = tmpData.id
                    val mName = tmpData.name
                    val mBrandId = tmpData.brand_id
                    val mActive = tmpData.active
                    val mCompanyId = tmpData.company_id

                    /**
                     * Save to Room Database
                     */
                    val mBrandLoc : Brand = Brand(mId, mBrandId, mName, mCompanyId, mActive)
                    // Rows are inserted one at a time; an exception on one item stops the loop,
                    // skips the remaining items and skips the count log.
                    regionDao.insertAll(mBrandLoc)
                }

                // Logs the row count after all inserts, for example 12 when 12 brands were
                // downloaded into an emptied table.
                Log.d("TAG", "Yüklenen Marka Sayısı "+regionDao.getAllBrand().size)
            }

            catch (e:Exception){
                val mErrorMessage = e.message
                println(mErrorMessage)

            }

            try {

                val list = regionDao.getAllBrand()

            }
            catch (e:Exception){
                val mErrorMessage = e.message
                println(mErrorMessage)

            }

            // Closed after both steps, whether or not they threw.
            mDbLocLocal.close()
        }


    }

    /**
     * Overwrites the stored store-group data with the latest download; setMagGrListview reads it
     * back.
     */
    private fun saveMagazaLocal(loginMData: NMag) {

        SharedPrefsJava.getInstance(this@NetworkAct).magaza = loginMData.data

    }
    /**
     * Overwrites the stored region data with the latest download; setRegionListview reads it back.
     */
    private fun saveRegionsLocal(loginMData: NRegion) {

        SharedPrefsJava.getInstance(this@NetworkAct).region = loginMData.data
        val mns = SharedPrefsJava.getInstance(this@NetworkAct).region

    }

    /**
     * Builds the region list from the data last saved in preferences; an empty stored list shows a
     * message and leaves the list unchanged.
     */
    fun setRegionListview(){


        val mRegionData = SharedPrefsJava.getInstance(this@NetworkAct).region

        val mTmpList = mRegionData.results

        if (mTmpList!!.size > 0){

            val mAdapterLoc = AdapterRegion(applicationContext, mRegionData.results!!)
            mAdapterLoc.notifyDataSetChanged()
            mLv!!.adapter = mAdapterLoc

        }
        else{

            showMessage(this@NetworkAct, "Bölgeleri Güncelleyin")

        }

    }

    /**
     * Same flow as setRegionListview, but it reads the stored store-group data and uses
     * AdapterMagGr.
     */
    fun setMagGrListview(){

        val mMagazaData = SharedPrefsJava.getInstance(this@NetworkAct).magaza

        val mTmpList = mMagazaData.results

        if (mTmpList!!.size > 0){

            val mAdapterLoc = AdapterMagGr(applicationContext, mMagazaData.results!!)
            mAdapterLoc.notifyDataSetChanged()
            mLv!!.adapter = mAdapterLoc

        }
        else{

            showMessage(this@NetworkAct, "Bölgeleri Güncelleyin")

        }

    }

    /**
     * After the default back handling, goBack also opens the admin menu.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        goBack()
    }

    private fun goBack() {
        val intent = Intent(this@NetworkAct, AdminMenuAct ::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing task before the admin menu starts, so
        // pressing back there does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Replaces the default transition with a fade between the two screens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
