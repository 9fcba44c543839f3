/*
 * Lets a user add a brand for their company. On start it reads brand names from the local Room
 * database and asks the server for the company's brands to work out the id the new brand will get.
 * Pressing the save card checks the name field, then sends the name, that id, the company id and
 * an active flag of 1 to the server. When the server confirms a written row, the brand list is
 * requested again and copied into the local brand table, and the screen returns to ABrandsAct.
 * Saving depends on the user object and the next id being filled first.
 */
package com.bralazo.superviser.a_brands

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Brand
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.MarkaR
import com.bralazo.superviser.web_results.MarkaRData
import com.bralazo.superviser.web_results.MarkaRDataList
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.ResultMData
import com.bralazo.superviser.web_results.ResultMDataUser
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Handles its own clicks; onCreate registers it on the back image and the save card.
 */
class AAddBrand : AppCompatActivity(), View.OnClickListener {

    var mEt_brand_name: EditText? = null
    var mPb: ProgressBar? = null
    /**
     * Logged-in user read from SharedPrefsJava in onCreate. Every server call here takes its
     * company_id through !!, so a null user throws at each use.
     */
    var mUserObj: UserRDataList? = null
    /**
     * Brand names loaded from the local database by setSpinnerValueMet1; stays null when that
     * table has none.
     */
    var mbrandList: List<String>? = null
    /**
     * Starts at 0, and onClick refuses to insert while it is still 0. Saving is therefore blocked
     * until getAllBrand has answered with the company's brands; an empty list makes it 1.
     */
    var mNextBand_ID:Int? =0
    /**
     * Text of the name field, captured on each save click before emptyAreaCheck reads it.
     */
    var mBrand: String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_aadd_brand)

        val  img_act_aadd_brand_back: ImageView = findViewById(R.id.img_act_aadd_brand_back)
        img_act_aadd_brand_back.setOnClickListener(this)

        findViewById<CardView>(R.id.cw_acti_aadd_brand).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_acti_aadd_brand).setOnClickListener(this)
        mEt_brand_name=findViewById(R.id.et_act_aadd_brand_name)
        mPb=findViewById(R.id.progresbasr_act_aadd_brand)
        val sharedPref =   SharedPrefsJava.getInstance(this)
        mUserObj = sharedPref.userOBJ
        // Runs before the network request, so the local names are read synchronously while the
        // screen is built.
        setSpinnerValueMet1()

           // A null user object throws here and is caught, so no request is made and mNextBand_ID
           // stays 0, which keeps saving blocked.
           try {
               getAllBrand(mUserObj!!.company_id)

           }catch (e:Exception){
               e.message

           }
    }

     /**
      * Refetches the company's brands and, when the list is non-empty, replaces the local brand
      * table with it through saveRoomDB_Brands. It is called only after a successful insert. An
      * empty list leaves the local table as it was and shows a message.
      */
     private fun getAllBrandAndSave(myCompany_id:Int) {
         if (mPb != null) {
             mPb!!.visibility = View.VISIBLE
         }
        val service = ApiClient.getApiClient().create(APIService::class.java)
         service.getAllBrands(myCompany_id).enqueue(object : Callback<MarkaR?> {
             override fun onResponse(response: Response<MarkaR?>, retrofit: Retrofit) {
                 if (mPb != null) {
                     mPb!!.visibility = View.GONE
                 }
                 // A null body, which Retrofit gives for an unsuccessful HTTP response, ends the
                 // callback with no message and nothing saved.
                 val sw_ResultU: MarkaR = response.body() ?: return
                 val status: String? = sw_ResultU.status
                 var userList:ArrayList<MarkaRDataList>? = null
                 val data: MarkaRData? = sw_ResultU.data
                 if (data != null) {
                     userList = data.userList
                 }
                 // A missing data object or list also ends the callback silently.
                 userList ?: return
                 if (userList != null) {
                     if (userList.size > 0) {
                         val count = userList.size
                         saveRoomDB_Brands(userList)
                         Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                     } else {
                         Log.d("onResponse", response.code().toString() + "  response body " + response.body()+ " responseError " + response.errorBody() + " responseMessage " + response.message())
                         showMessage(this@AAddBrand, "Admin Markalar Alınamadı")

                     }
                 }
             }

             // Network or conversion failures only hide the progress bar and show the connection
             // error; nothing is stored.
             override fun onFailure(t: Throwable) {
                 if (mPb != null) {
                     mPb!!.visibility = View.GONE
                 }
                 Util.showMessage(this@AAddBrand, getString(R.string.msg_conection_error_admin_brand_list))
                 Log.d("onFailure", t.toString())
             }
         })
     }
     /**
      * Sends the same request as getAllBrandAndSave, but the result only sets mNextBand_ID and
      * nothing is written locally. If the body, data or list is null or the call fails, the field
      * stays 0 and the save click refuses to insert.
      */
     private fun getAllBrand(myCompany_id:Int) {
         if (mPb != null) {
             mPb!!.visibility = View.VISIBLE
         }
         val service = ApiClient.getApiClient().create(APIService::class.java)
         service.getAllBrands(myCompany_id).enqueue(object : Callback<MarkaR?> {
             override fun onResponse(response: Response<MarkaR?>, retrofit: Retrofit) {
                 if (mPb != null) {
                     mPb!!.visibility = View.GONE
                 }
                 val sw_ResultU: MarkaR = response.body() ?: return
                 val status: String? = sw_ResultU.status
                 var userList:ArrayList<MarkaRDataList>? = null
                 val data: MarkaRData? = sw_ResultU.data
                 if (data != null) {
                     userList = data.userList
                 }
                 userList ?: return
                 if (userList != null) {
                     if (userList.size > 0) {
                         // The id comes from the list's last element in the order the server
                         // returns it; with a last id of 7, mNextBand_ID becomes 8, and the
                         // message below shows that 8.
                         val count = userList.size
                         // Next brand id is one past the id of the last brand returned
                         mNextBand_ID = userList[count-1]!!.id!!+1
                         showMessage(this@AAddBrand, "Servis Çalışıyor "+mNextBand_ID)
                         Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                     } else {
                         // A company with no brands yet gets its first brand with id 1.
                         mNextBand_ID = 1
                         Log.d("onResponse", response.code().toString() + "  response body " + response.body()+ " responseError " + response.errorBody() + " responseMessage " + response.message())
                         showMessage(this@AAddBrand, "Admin Markalar Alınamadı")

                     }
                 }
             }

             override fun onFailure(t: Throwable) {
                 if (mPb != null) {
                     mPb!!.visibility = View.GONE
                 }
                 Util.showMessage(this@AAddBrand, getString(R.string.msg_conection_error_admin_brand_list))
                 Log.d("onFailure", t.toString())
             }
         })
     }






    /**
     * Reads brand names from the local Room database named supervisor. onCreate already runs on
     * the UI thread, so runOnUiThread runs the block at once, and allowMainThreadQueries lets the
     * query run there. The database is opened and closed within this call.
     */
    private fun setSpinnerValueMet1() {
        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java!!, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            // An empty result keeps the field's previous value, which is null on the first call.
            val mbrandList = (db as AppDatabase).productDao().getOnlyBrands()
            if (mbrandList.size > 0) {
                this.mbrandList = mbrandList
            }
            db.close()
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_aadd_brand_back -> {
                goBack()
            }
            R.id.cw_acti_aadd_brand -> {
                // Read on every click so emptyAreaCheck sees the current text.
                this.mBrand = mEt_brand_name!!.text.toString()

                if (emptyAreaCheck()) {
                    try {
                        // A value of 0 means getAllBrand has not succeeded yet, whether still
                        // loading, failed or skipped for lack of a user, so no insert is sent.
                        if (mNextBand_ID== 0 ) {
                            showMessage(this, "NextBrand İd 0 ")
                        }else {
                            // The last argument, 1, is the active flag sent with the new brand.
                            insertMyBrand(mNextBand_ID!!,mBrand!!,mUserObj!!.company_id,1)
                        }


                    }catch (e:Exception){
                        e.message
                    }

                }









            }
        }
    }

     /**
      * Sends a new brand to the server. The progress bar stays visible until either callback
      * fires.
      */
     private fun insertMyBrand(mBrand_id:Int,mBran_name:String,mCompany_id:Int,mActive:Int) {
         if (mPb != null) {
             mPb!!.visibility = View.VISIBLE
         }
         val service = ApiClient.getApiClient().create(APIService::class.java)
         service.insertBrand(mBrand_id,mBran_name,mCompany_id,mActive).enqueue(object : Callback<ResultM?> {
             override fun onResponse(response: Response<ResultM?>, retrofit: Retrofit) {
                 if (mPb != null) {
                     mPb!!.visibility = View.GONE
                 }
                 val resultM: ResultM? = response.body()
                 val status: String? = resultM?.status
                 val data: ResultMData? = resultM?.data
                 val userList: ResultMDataUser? = data?.userList
                 // A null body makes status null and leads to the final else. A status of "0" with
                 // no data or userList gives 0 affected rows and the empty-result message.
                 val affectedRows: Int = userList?.affectedRows ?: 0
                 // A save counts only when status is "0" and at least one row was affected. Any
                 // other status shows an error message to the user.
                 if (status=="0"){
                     if (affectedRows > 0) {
                         Util.showMessage(this@AAddBrand, "Marka Kaydedildi")
                         // The refresh is only enqueued here. goBack runs right after, so the
                         // local table is rewritten when that response arrives, after the list
                         // screen has been started.
                         getAllBrandAndSave(mUserObj!!.company_id)
                         goBack()
                         Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                     }else{
                         Util.showMessage(this@AAddBrand, getString(R.string.msg_conection_error_admin_markalar_bos))
                     }
                 }else{
                     Util.showMessage(this@AAddBrand, getString(R.string.msg_conection_error_admin_update_satis))
                 }
             }
             // A failed call shows the same message as a status other than "0".
             override fun onFailure(t: Throwable) {
                 if (mPb != null) {
                     mPb!!.visibility = View.GONE
                 }
                 Util.showMessage(this@AAddBrand, getString(R.string.msg_conection_error_admin_update_satis))
                 Log.d("onFailure", t.toString())

             }
         })




     }


    /**
     * Replaces the local brand table with newList. The database is built with destructive
     * fallback, so a version with no matching migration drops and recreates tables instead of
     * failing. Each stage has its own try: a failed delete still lets the inserts run, while a
     * failure inside the loop stops the remaining inserts.
     */
    private fun saveRoomDB_Brands(newList: ArrayList<MarkaRDataList>?) {
        // Room runs this for a 31 to 32 upgrade; its empty body changes nothing in the schema.
        val MIGRATION_1_2: Migration = object  : Migration(31,32){
            override fun migrate(database: SupportSQLiteDatabase) {



            }
        }
        // The block runs on the UI thread, and allowMainThreadQueries permits the queries there.
        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java!!, "supervisor")
                    .fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2)
                    .allowMainThreadQueries()
                    .build()
            val myDao =(db as AppDatabase).brand()

            try {
                // Rows are cleared only when some exist. If every insert then succeeds, the table
                // holds exactly newList's entries.
                if(myDao.getAllBrand().size > 0){
                    myDao.deleteAllBrand()

                }
            }catch (e :Exception){
                val s = e.message
                println(s)

            }

            try {
                // A null newList throws here and is caught, leaving the table emptied.
                for (sche in newList!!) {
                    val id = sche!!.getId()
                    val brandId = sche.getName()
                    val userId = sche.getBrand_id()
                    val inOutId = sche.getActive()
                    val karsid = sche.getCompany_id()
                    // The constructor receives id, brand_id, name, company_id and active in that
                    // order; the local variable names do not describe the values they hold.
                    val myF =Brand(id, userId, brandId, karsid, inOutId)
                    myDao.insertAll(myF)
                }
                Log.d("TAG", "Yüklenen Marka Sayısı " + myDao.getAllBrand().size)

            }catch (e :Exception){
                val s = e.message
                println(s)

            }

            try {
                val sizeCoun =myDao.getAllBrand()

            }catch (e :Exception){
                val s = e.message
                println(s)

            }
            // Reached whether or not the stages above threw, since each catch is local.
            db.close()



        }

    }

    /**
     * Returns false only when the captured name is exactly empty, so a name made of spaces passes.
     * On false it plays the bounce animation on the name field, which is the only feedback.
     */
    fun emptyAreaCheck(
    ): Boolean {
        var b = true
        if (mBrand == "") {
            b = false

            if (mEt_brand_name != null) {
                mEt_brand_name!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            }
        }
        return b
    }

    /**
     * After the default handling finishes this activity, goBack still opens the brand list.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }
    private fun goBack() {
        val intent = Intent(this, ABrandsAct::class.java)
        // CLEAR_TASK together with NEW_TASK clears the current task, so the brand list becomes its
        // only activity; finish then removes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()


    }
}
