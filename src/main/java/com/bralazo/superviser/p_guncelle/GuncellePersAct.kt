/*
 * Fetches sales points and products from a web API and replaces the matching tables in the local
 * Room database named "supervisor" with them. It then shows either table in one of two list views.
 * Taps on the cards reach onClick. The region card fetches sales points by region and company, and
 * the route card fetches them by user ID. Each of those then also requests products with aktif set
 * to 1. The other two cards only read Room and swap which list is visible. User region, ID and
 * company are read from SharedPrefsJava in onCreate. Every request hides the title and back icon
 * behind a progress bar until its callback restores them.
 */
package com.bralazo.superviser.p_guncelle

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterMarkalar
import com.bralazo.superviser.adapter.AdapterSatisNok
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.db_room.SatisNokDao
import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.MarkaR
import com.bralazo.superviser.web_results.MarkaRDataList
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class GuncellePersAct : AppCompatActivity(), View.OnClickListener {

    /**
     * The view fields are nullable and assigned only in initViews, so callbacks reach them through
     * ?. while the list handlers use !!.
     */
    var img_back: ImageView? = null
    var img_refresh: ImageView? = null
    var mCwSatisNok: CardView? = null
    var mCwSMarkalar: CardView? = null
    var mLv: ListView? = null
    var mLvMarkalar: ListView? = null
    var mPb: ProgressBar? = null
    var mTv_baslik: TextView? = null
    /**
     * Read from the stored user in onCreate and passed as the company filter to getAllRegion.
     */
    var mCompnay_id: Int = 0
    var mUserID = 0
    /**
     * The default of 1 is overwritten in onCreate by the stored user's bolge_id before any card
     * can be tapped.
     */
    var mBolge = 1


    /*****
     * LifeCycle
    ****/

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        this.setFullScreen()
        setContentView(R.layout.act_guncelle_per)

        // Both icons and all four cards share this activity as their listener, so every tap is
        // dispatched by view id in onClick.
        findViewById<ImageView>(R.id.img_act_guncelle_per_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_act_guncelle_per_refresh).setOnClickListener(this)

        findViewById<CardView>(R.id.cw_actguncelle_per_satis).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_actguncelle_per_markalar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_guncelle_per_rut).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_guncelle_per_region).setOnClickListener(this)

        // initViews must run before any tap, because the list handlers dereference mLv and
        // mLvMarkalar with !!.
        this.initViews()
        this.mBolge = SharedPrefsJava.getInstance(this).getUserOBJ().bolge_id
        this.mBolge = SharedPrefsJava.getInstance(this).getUserOBJ().bolge_id
        // The !! makes onCreate throw a NullPointerException if the stored user object has a null
        // id.
        this.mUserID = SharedPrefsJava.getInstance(this).getUserOBJ().id!!
        this.mCompnay_id = SharedPrefsJava.getInstance(this).getUserOBJ().company_id
    }


    override fun onClick(v: View?) {
        // Each branch is keyed by the view id registered in onCreate; an id with no branch falls
        // through and does nothing.
        when (v!!.id) {
            R.id.cw_actguncelle_per_markalar -> this.setListviewMarkalar()
            R.id.cw_actguncelle_per_satis -> this.setListviewSatis()
            // getAllRegion only enqueues its request and returns, so getAllMarkalar starts
            // immediately and both requests run at the same time. These try/catch blocks only see
            // exceptions thrown while building or enqueuing a call, never those thrown later
            // inside the callbacks.
            R.id.cw_act_guncelle_per_region -> try {
                this.getAllRegion(
                    mBolge,
                    mCompnay_id
                )
                try {
                    this.getAllMarkalar(1)
                } catch (e: java.lang.Exception) {
                    Log.d("GuncellePersAct", e.localizedMessage)
                }
            } catch (e: java.lang.Exception) {
                Log.d("GuncellePersAct", e.localizedMessage)
            }
            R.id.img_act_guncelle_per_back -> goBack()
            // Same pattern as the region branch, but sales points are requested by user ID instead
            // of region and company.
            R.id.cw_act_guncelle_per_rut -> try {
                this.getAllSatisNoktalari(this.mUserID)
                try {
                    this.getAllMarkalar(1)
                } catch (e: java.lang.Exception) {
                    Log.d("GuncellePersAct", e.localizedMessage)
                }
            } catch (e: java.lang.Exception) {
                Log.d("GuncellePersAct", e.localizedMessage)
            }
        }
    }


    override
    fun onBackPressed() {
        // super.onBackPressed() finishes this activity first, and goBack then still opens
        // PersonelAct as the root of a new task.
        super.onBackPressed()
        goBack()
    }


    /**
     * Shows the products list in place of the sales list and fills it from Room on the main
     * thread, which allowMainThreadQueries permits. If the table is empty, the list keeps whatever
     * adapter it already had.
     */
    private fun setListviewMarkalar() {
        this.mLv!!.visibility = View.GONE
        this.mLvMarkalar!!.visibility = View.VISIBLE
        val db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "supervisor"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries().build()
        val all = db.productDao().getAll()
        // The rows are already loaded, so the database can be closed before the adapter is built.
        db.close()
        if (all.size > 0) {
            // The cast requires the DAO to return an ArrayList; any other List implementation
            // throws ClassCastException here.
            val adapter = AdapterMarkalar(
                this,
                all as ArrayList<Product>
            )
            mLvMarkalar!!.adapter = adapter
        }
    }

    /**
     * Mirror of setListviewMarkalar for the sales point table: it hides the products list, shows
     * the sales list and binds it only when rows exist.
     */
    private fun setListviewSatis() {
        this.mLvMarkalar!!.visibility = View.GONE
        this.mLv!!.visibility = View.VISIBLE
        val db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "supervisor"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries().build()
        val allSatisNokList: List<SatisNok> = db.satisDao().getAllSatisNokList()
        db.close()
        if (allSatisNokList.size > 0) {
            val adapter = AdapterSatisNok(
                this,
                allSatisNokList as ArrayList<SatisNok>
            )
            mLv!!.adapter = adapter
        }
    }

    private fun initViews() {
        this.img_back = this.findViewById(R.id.img_act_guncelle_per_back)
        this.img_refresh = this.findViewById(R.id.img_act_guncelle_per_refresh)
        this.mCwSatisNok = this.findViewById(R.id.cw_actguncelle_per_satis)
        this.mCwSMarkalar = this.findViewById(R.id.cw_actguncelle_per_markalar)
        this.mLv = this.findViewById(R.id.lv_act_guncelle_satis)
        this.mLvMarkalar = this.findViewById(R.id.lv_act_guncelle_markalar)
        this.mPb = this.findViewById(R.id.progres_bar_act_guncelle_per)
        this.mTv_baslik = this.findViewById(R.id.tv_tv_act_guncelle_baslik)
    }


    /* *******************************************************************************************
     * GET WEB SERVER SATIS NOKTALARI LISTESI AND SAVE TO THE ROOM
     */
    private fun getAllRegion(mRegion: Int, mCompany_id: Int) {


        // The progress bar replaces the title and back icon until onResponse or onFailure restores
        // them. Both paths restore them before doing anything else.
        this.mPb?.visibility = View.VISIBLE
        this.mTv_baslik?.visibility = View.GONE
        this.img_back?.visibility = View.GONE

        val destService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val postCall: Call<SatisR> = destService.getAllRegion(mRegion, mCompany_id)
        postCall.enqueue(object : Callback<SatisR> {
            override fun onResponse(
                response: Response<SatisR>, retrofit: Retrofit
            ) {
                mPb?.visibility = View.GONE
                mTv_baslik?.visibility = View.VISIBLE
                img_back?.visibility = View.VISIBLE
                // A null body ends the callback quietly after the views are restored, so no
                // message is shown.
                val r = response.body() ?: return
                r.status

                val dataList: ArrayList<SatisRDataList>
                // count is null when data or userList is null, and then nothing happens. Zero
                // shows a message. Any positive count colours the card and replaces the stored
                // sales points.
                val count = r.data?.userList?.size
                if (count != null) {
                    if (count > 0) {
                        // Yellow marks that the table was last filled by region;
                        // getAllSatisNoktalari paints the same card green for the per-user source.
                        mCwSatisNok?.setBackgroundColor(Color.parseColor("#FFF176"))
                        dataList = r.data?.userList as ArrayList<SatisRDataList>
                        // Replaces the whole sales point table rather than merging into it.
                        saveRoomSatisDatabase(dataList)
                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body() + " responseError "
                                    + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(
                            this@GuncellePersAct,
                            "Satış Noktaları ALınamadı"
                        )
                    }
                }
            }

            override fun onFailure(t: Throwable) { // Log error here since request failed
                mPb?.visibility = View.GONE
                mTv_baslik?.visibility = View.VISIBLE
                img_back?.visibility = View.VISIBLE
                Toast.makeText(this@GuncellePersAct, "Satış Noktaları - Hata", Toast.LENGTH_SHORT)
                    .show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * Same flow as getAllRegion, except the server is asked for the sales points tied to userID.
     */
    private fun getAllSatisNoktalari(userID: Int) {


        this.mPb?.visibility = View.VISIBLE
        this.mTv_baslik?.visibility = View.GONE
        this.img_back?.visibility = View.GONE

        val destService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val postCall: Call<SatisR> = destService.getSatisnkByUser(userID)
        postCall.enqueue(object : Callback<SatisR> {
            override fun onResponse(
                response: Response<SatisR>, retrofit: Retrofit
            ) {
                mPb?.visibility = View.GONE
                mTv_baslik?.visibility = View.VISIBLE
                img_back?.visibility = View.VISIBLE
                val r = response.body() ?: return
                r.status

                val dataList: ArrayList<SatisRDataList>
                val count = r.data?.userList?.size
                if (count != null) {
                    if (count > 0) {
                        // Green here versus yellow in getAllRegion tells which request last filled
                        // the sales point table.
                        mCwSatisNok?.setBackgroundColor(Color.parseColor("#C8E6C9"))
                        dataList = r.data?.userList as ArrayList<SatisRDataList>
                        saveRoomSatisDatabase(dataList)
                        Log.d(
                            "onResponse",
                            "" + response.code() + "  response body " + response.body() + " responseError "
                                    + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(
                            this@GuncellePersAct,
                            "Satış Noktaları ALınamadı"
                        )
                    }
                }
            }

            override fun onFailure(t: Throwable) { // Log error here since request failed
                mPb?.visibility = View.GONE
                mTv_baslik?.visibility = View.VISIBLE
                img_back?.visibility = View.VISIBLE
                Toast.makeText(this@GuncellePersAct, "Satış Noktaları - Hata", Toast.LENGTH_SHORT)
                    .show()
                Log.d("onFailure", t.toString())
            }
        })
    }



    /* *******************************************************************************************
     * SAVE SATIS NOKTALARI LISTESINI ROOM DB
     */
    private fun saveRoomSatisDatabase(satisList: ArrayList<SatisRDataList>) {

        // This is an empty 31 to 32 migration, so that one version step keeps existing tables as
        // they are. Any other version gap is handled by fallbackToDestructiveMigration and drops
        // the data. The builders in setListviewMarkalar and setListviewSatis do not add it.
        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        // Runs the database work on the main thread, which is why the builder needs
        // allowMainThreadQueries.
        runOnUiThread(object : Runnable {
            override fun run() {
                // store the data to the db
                val db: AppDatabase = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java, "supervisor"
                ).fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2)
                    .allowMainThreadQueries().build()

                val satisDao: SatisNokDao = db.satisDao()
                try {
                    // Old rows are deleted only if any exist. A failure is just printed, and the
                    // inserts below still run.
                    if (satisDao.getAllSatisNokList().size > 0) {
                        satisDao.deleteAllSatisNok()
                    }
                } catch (ex: java.lang.Exception) {
                    println(ex.message)
                }

                try {
                    // Rows are inserted one at a time with no surrounding transaction. An
                    // exception stops the loop at that row and leaves the rows inserted before it
                    // in place.
                    for (satisR in satisList) {
                        Log.d("TAG", "name id" + satisR.id + satisR.name)
                        // The server id fills both of the first two SatisNok arguments.
                        satisDao.insertAll(
                            SatisNok(
                                satisR.id,
                                satisR.id,
                                satisR.name,
                                satisR.city,
                                satisR.town,
                                satisR.address,
                                satisR.region,
                                satisR.mag_gr,
                                satisR.lat,
                                satisR.lon,
                                satisR.active,
                                satisR.frequency,
                                satisR.gp_rs,
                                satisR.visit,
                                satisR.company_id,
                                satisR.d1,
                                satisR.d2,
                                satisR.d3,
                                satisR.d4,
                                satisR.d5,
                                satisR.d6
                            )
                        )
                    }
                    // Reads the table again only to log how many rows it now holds.
                    Log.d("TAG", "Yüklenen Satış Nokta Sayısı " + satisDao.getAllSatisNokList().size)
                } catch (ex: java.lang.Exception) {
                    println(ex.message)
                }

                satisDao.getAllSatisNokList()
                db.close()
            }
        })

    }



    /* *******************************************************************************************
     * SAVE MARKALAR LISTESINI ROOM DB
     */
    private fun saveRoomDatabase(newList: ArrayList<MarkaRDataList>) {


        val MIGRATION_1_2: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        // Same main-thread Room pattern as saveRoomSatisDatabase, applied to the product table and
        // the stored brand list.
        runOnUiThread(object : Runnable {
            override fun run() {
                // store the data to the db
                val db: AppDatabase = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java, "supervisor"
                )
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2)
                    .allowMainThreadQueries().build()

                // delete items previous
                val productDao = db.productDao()

                // varsa sil, yeniyi ekle
                try {
                    // Delete-then-insert means the table ends up holding only this response's
                    // products, unless the delete throws.
                    if (productDao.getAll().size > 0) productDao.deleteAllProduct()
                } catch (ex: java.lang.Exception) {
                    println(ex.message)
                }


                try {
                    for (prd: MarkaRDataList in newList) {
                        // As with sales points, prd.id is passed as both of the first two Product
                        // arguments.
                        productDao.insertAll(
                            Product(
                                prd.id,
                                prd.id,
                                prd.name,
                                prd.brand,
                                prd.brand_id,
                                prd.category,
                                prd.barcode,
                                prd.sale_id,
                                prd.active,
                                prd.price,
                                prd.company_id,
                            )
                        )
                    }
                    Log.d("TAG", "Yüklenen Marka Sayısı " + productDao.getAll().size)
                } catch (ex: java.lang.Exception) {
                    println(ex.message)
                }


                // The brand list in shared preferences is rebuilt from the freshly inserted
                // products. If the table ended up empty, the previously stored list is left
                // untouched.
                try {
                    if (productDao.getAll().size > 0) {
                        val onlyBrands = productDao.getOnlyBrands()
                        SharedPrefsJava.INSTANCE.removeMarkaList()
                        SharedPrefsJava.INSTANCE.setMarkaList(onlyBrands)
                    }
                } catch (ex: java.lang.Exception) {
                    println(ex.message)
                }
                db.close()
            }

        })


    }

    /**
     * aktif is sent unchanged to getAllMarka; both callers in onClick pass 1.
     */
    private fun getAllMarkalar(aktif: Int) {

        this.mPb?.visibility = View.VISIBLE
        this.mTv_baslik?.visibility = View.GONE
        this.img_back?.visibility = View.GONE


        val destService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val postCall: Call<MarkaR> = destService.getAllMarka(aktif)
        postCall.enqueue(object : Callback<MarkaR> {
            override fun onResponse(
                response: Response<MarkaR>,
                retrofit: Retrofit
            ) {
                mPb?.visibility = View.GONE
                mTv_baslik?.visibility = View.VISIBLE
                img_back?.visibility = View.VISIBLE
                // As in the sales point callbacks, a null body stops here with no message after
                // the views are restored.
                val r = response.body() ?: return

                val dataList: ArrayList<MarkaRDataList>

                val count = r.data?.userList?.size
                if (count != null) {
                    if (count > 0) {
                        // This is the same card held in mCwSMarkalar, looked up again by id; green
                        // marks a successful product download.
                        findViewById<CardView>(R.id.cw_actguncelle_per_markalar)
                            .setBackgroundColor(Color.parseColor("#C8E6C9"))
                        dataList = r.data?.userList as ArrayList<MarkaRDataList>
                        saveRoomDatabase(dataList)
                        // This message is shown as soon as saveRoomDatabase returns, without
                        // checking whether the inserts inside it succeeded.
                        Util.showMessage(this@GuncellePersAct, "Markalar Kaydedildi")
                        Log.d(
                            "onResponse",
                            ("" + response.code() + "  response body " + response.body() + " responseError "
                                    + response.errorBody() + " responseMessage " + response.message())
                        )
                    } else {
                        // An empty product list leaves the stored products and brand list
                        // unchanged and only shows this message.
                        Util.showMessage(
                            this@GuncellePersAct,
                            getString(R.string.msg_admin_markalar_bos)
                        )
                    }
                }
            }

            // A network failure leaves the existing product table as it was.
            override fun onFailure(t: Throwable) { // Log error here since request failed
                mPb?.visibility = View.GONE
                mTv_baslik?.visibility = View.VISIBLE
                img_back?.visibility = View.VISIBLE
                Toast.makeText(this@GuncellePersAct, "Markalar Connection - Error", Toast.LENGTH_SHORT)
                    .show()
                Log.d("onFailure", t.toString())
            }
        }
        )
    }


    /*******
     * GO BACK OPERATIONS
    ****/
    private fun goBack() {
        val intent = Intent(this@GuncellePersAct, PersonelAct::class.java)
        // NEW_TASK together with CLEAR_TASK makes PersonelAct the only activity of a fresh task,
        // discarding everything above it, this screen included.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // The fade animations replace the default transition for this switch; finish then closes
        // this activity.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        this.finish()
    }

}
