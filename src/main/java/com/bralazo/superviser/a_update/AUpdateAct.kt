/*
 * Lets an admin download two lists from the web service, sales points and brand/product rows, for
 * the company of the user stored in shared preferences, and replace the matching tables in the
 * local Room database "supervisor". Tapping a card starts an asynchronous Retrofit call. Its
 * callback hides the progress bar. For a non-empty list it switches that card's cloud icon on and
 * hands the rows to a save method, which deletes the old rows and then inserts the new ones. The
 * brand path also copies the stored brands into shared preferences. onCreate must run first,
 * because it binds the views and loads mUser, which both requests read.
 */
package com.bralazo.superviser.a_update

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.MarkaR
import com.bralazo.superviser.web_results.MarkaRDataList
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class AUpdateAct : AppCompatActivity(), View.OnClickListener {


    /**
     * Icon views whose background shows ic_cloud until their list is downloaded during this
     * screen's lifetime, then ic_cloud_on.
     */
    var mImg_markalar: ImageView? = null
    var mImg_satis_nok: ImageView? = null
    /**
     * Shown when a request starts; both success and failure callbacks hide it again.
     */
    var mPb: ProgressBar? = null
    /**
     * Replaced in onCreate by the user from SharedPrefsJava; its company_id scopes both requests.
     */
    var mUser = UserRDataList()

    override fun onClick(v: View?) {

        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.img_act_aupdate_back -> {
                goBack()
            }
            R.id.cw_act_aupdate_satis_nok -> {
                // company_id!! throws when the stored user has no company id; the catch discards
                // it, so no request is sent and nothing is shown. The second argument is fixed at
                // 1.
                try {
                    getAllSatisNoktalari(mUser.company_id!!, 1)
                } catch (e: Exception) {
                    e.message
                }
            }
            R.id.cw_act_aupdate_magazalar -> {

                try {
                    // Same guard as the sales-point card: a missing company id silently skips the
                    // request.
                    getAllMarkalar(mUser.company_id!!, 1)
                } catch (e: Exception) {
                    e.message
                }


            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the layout is inflated into the full-screen window.
        setFullScreen(this)

        setContentView(R.layout.act_aupdate)

        mPb = findViewById(R.id.progresbasr_act_aupdate)
        mImg_satis_nok = findViewById(R.id.img_act_aupdate_satis_nok)
        mImg_markalar = findViewById(R.id.img_act_aupdate_markalar)

        findViewById<ImageView>(R.id.img_act_aupdate_back)
            .setOnClickListener(this)


        findViewById<CardView>(R.id.cw_act_aupdate_satis_nok)
            .setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_aupdate_magazalar)
            .setOnClickListener(this)

        mUser = SharedPrefsJava.getInstance(this).userOBJ
        // Icons start off on every creation, so a download from an earlier visit is not reflected
        // here.
        setIconsOff()

    }

    private fun setIconsOff() {
        // The !! assertions rely on onCreate having bound both views; calling this before binding
        // would throw.
        mImg_markalar!!.setBackgroundResource(R.drawable.ic_cloud)
        mImg_satis_nok!!.setBackgroundResource(R.drawable.ic_cloud)
    }

    private fun getAllSatisNoktalari(mCompany_id: Int, mActive: Int) {

        mPb?.visibility = View.VISIBLE

        // A fresh service proxy is created for every request rather than kept in a field.
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        val call = apiService.getSatisNokAdmin(mCompany_id, mActive)
        call.enqueue(object : Callback<SatisR> {
            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {

                mPb?.visibility = View.GONE

                // A missing body returns without any message, after the progress bar is already
                // hidden.
                val r = response.body() ?: return
                r.status
                // If data or userList is null, let is skipped and the user sees nothing. An empty
                // list shows a message, and any size above 0 saves the rows.
                r.data?.userList?.size?.let {
                    if (it > 0) {

                        setSatisOn()

                        // The cast requires userList to be an ArrayList at runtime; any other List
                        // implementation would throw ClassCastException here.
                        saveRoomDB_SatisNok(r.data?.userList as ArrayList<SatisRDataList>)
                        Util.showMessage(this@AUpdateAct, "Bölgeler Kaydedildi")

                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body()
                                .toString() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )


                    } else {
                        Util.showMessage(this@AUpdateAct, "Satış Noktaları Liste Boş")
                    }
                }
            }

            // Network and conversion errors arrive here instead of onResponse.
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(
                    this@AUpdateAct,
                    getString(R.string.msg_conection_error_admin_satisno_bos)
                )
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * Follows the same flow as getAllSatisNoktalari, with the brand endpoint, icon, save method
     * and messages.
     */
    private fun getAllMarkalar(mCompany_id: Int, mActive: Int) {
        mPb?.visibility = View.VISIBLE

        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        val call = apiService.getAllMarkalarAdmin(mCompany_id, mActive)

        call.enqueue(object : Callback<MarkaR> {
            override fun onResponse(response: Response<MarkaR>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE

                val r = response.body() ?: return

                // Same null and empty handling as the sales-point callback: null data is silent,
                // and an empty list shows a string resource.
                r.data?.userList?.size?.let {
                    if (it > 0) {
                        setMarkalarOn()
                        saveRoomDB_Markalar(r.data?.userList as ArrayList<MarkaRDataList>)
                        Util.showMessage(this@AUpdateAct, "Markalar Kaydedildi")

                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body()
                                .toString() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )

                    } else {
                        Util.showMessage(
                            this@AUpdateAct,
                            getString(R.string.msg_conection_error_admin_markalar_bos)
                        )
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(
                    this@AUpdateAct,
                    getString(R.string.msg_conection_error_admin_update_satis)
                )
                Log.d("onFailure", t.toString())
            }
        })

    }

    private fun setMarkalarOn() {
        mImg_markalar?.setBackgroundResource(R.drawable.ic_cloud_on)
    }

    private fun setSatisOn() {
        mImg_satis_nok?.setBackgroundResource(R.drawable.ic_cloud_on)
    }

    private fun saveRoomDB_Markalar(newList: ArrayList<MarkaRDataList>) {
        // The migrate body is empty, so an upgrade from 31 to 32 keeps the existing tables and
        // data as they are. Other version jumps with no registered migration fall back to dropping
        // and recreating the tables.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {

            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        // The whole database sequence is posted to the main thread, which allowMainThreadQueries
        // permits. Each save builds its own database instance and closes it when finished.
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()

            val productDao = db.productDao()
            try {
                // Old rows are deleted only if the table has any. A failure here is only printed,
                // and the insert step still runs.
                val list = productDao.getAll()

                val size = list.size

                if (size > 0) {
                    productDao.deleteAllProduct()
                }
            } catch (e: Exception) {
                val err = e.message
                println(err)
            }

            try {

                // Rows are inserted one at a time, with i.id passed in both of the first two
                // positions. An exception stops the remaining inserts and jumps to the
                // shared-preferences step, leaving only the rows inserted so far.
                for (i in newList) {
                    productDao.insertAll(
                        Product(
                            i.id,
                            i.id,
                            i.name,
                            i.brand,
                            i.brand_id,
                            i.category,
                            i.barcode,
                            i.sale_id,
                            i.active,
                            i.price,
                            i.company_id
                        )
                    )
                }
                Log.d("TAG", "Yüklenen Marka Sayısı " + productDao.getAll().size)


            } catch (e: Exception) {
                val err = e.message
                println(err)
            }

            // SharedPrefs Kaydetme islemi


            try {
                // The stored brand list is refreshed only when the table is non-empty.
                // getOnlyBrands reads from the rows just inserted, and the old list is removed
                // before the new one is set.
                val list = productDao.getAll()

                if (list.size > 0) {
                    val brands = productDao.getOnlyBrands()
                    SharedPrefsJava.INSTANCE.removeMarkaList()

                    SharedPrefsJava.INSTANCE.setMarkaList(brands)

                }
            } catch (e: Exception) {
                val err = e.message
                println(err)
            }
            // Closes the instance built above once deletion, insertion and the preference update
            // have all run.
            db.close()

        }


    }


    /**
     * Follows the same delete-then-insert sequence as saveRoomDB_Markalar on the sales-point
     * table, with no shared-preferences step.
     */
    private fun saveRoomDB_SatisNok(satisList: ArrayList<SatisRDataList>) {
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {

            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()

            // Uses the same database instance pattern and migration setup as the brand save.
            val satisNokDao = db.satisDao()
            try {
                val list = satisNokDao.getAllSatisNokList()

                val size = list.size

                if (size > 0) {
                    satisNokDao.deleteAllSatisNok()
                }
            } catch (e: Exception) {
                val err = e.message
                println(err)
            }

            try {

                // Each response item maps into a SatisNok of 21 arguments, with i.id again in both
                // of the first two positions. A failure partway through leaves the earlier rows in
                // place.
                for (i in satisList) {
                    Log.d("TAG", "name id" + i.id + i.name)
                    satisNokDao.insertAll(
                        SatisNok(
                            i.id,
                            i.id,
                            i.name,
                            i.city,
                            i.town,
                            i.address,
                            i.region,
                            i.mag_gr,
                            i.lat,
                            i.lon,
                            i.active,
                            i.frequency,
                            i.gp_rs,
                            i.visit,
                            i.company_id,
                            i.d1,
                            i.d2,
                            i.d3,
                            i.d4,
                            i.d5,
                            i.d6
                        )
                    )
                }
                Log.d("TAG", "Yüklenen Satış Nokta Sayısı " + satisNokDao.getAllSatisNokList().size)


            } catch (e: Exception) {
                val err = e.message
                println(err)
            }

            satisNokDao.getAllSatisNokList()
            db.close()

        }

    }

    /**
     * super.onBackPressed finishes this activity; goBack then also starts the admin menu, so
     * system back behaves like the back icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, AdminMenuAct::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the admin menu becomes
        // its only activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Replaces the default transition with fade animations for this switch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }


}
