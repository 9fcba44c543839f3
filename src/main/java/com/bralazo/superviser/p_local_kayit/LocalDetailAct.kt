/*
 * Shows one locally saved visit report, identified by a Long key passed in the launching Intent
 * along with date, station and brand strings. The screen switches between a ListView of Ziyaret
 * rows and a RecyclerView of image records for that key. Each switch shows one view, hides the
 * other and reloads from Room. Each load opens a new "supervisor" database handle, queries it on
 * the main thread, binds an adapter only when rows come back, then closes the handle.
 */
package com.bralazo.superviser.p_local_kayit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterLocalRaporDetail
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.recyclelistener.ZiyaretRecycleAdapter
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.setFullScreen

class LocalDetailAct : AppCompatActivity(), View.OnClickListener {
    var myUniq: Long? = 0
    var mUser_id: Int? = 0
    var mBrand: String = ""
    var mDate: String = ""
    var mSTA: String = ""

    var mRecylev: RecyclerView? = null
    var mLv: ListView? = null
    var mTv_Brand: TextView? = null
    var mTv_Sta_name: TextView? = null
    private var mRecyleview: RecyclerView? = null
    private lateinit var adapter: ZiyaretRecycleAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_local_detail)

        findViewById<ImageView>(R.id.img_act_praporlar_detail_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_local_detail_resimler).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_local_detail_kayitlar).setOnClickListener(this)
        mTv_Brand = findViewById(R.id.tv_act_local_rap_det_brand)
        mTv_Sta_name = findViewById(R.id.tv_act_local_rap_det_sta)
        mLv = findViewById(R.id.lv_act_local_detail_ziyaret)
        mRecylev = findViewById(R.id.recyclerView_local)
        // All four extras must be present with these types, because a missing or differently typed
        // extra makes its cast throw before any view is filled.
        myUniq = intent.getSerializableExtra("uniq_rap_deta") as Long
        mDate = intent.getSerializableExtra("uniq_rap_deta_date") as String
        mSTA = intent.getSerializableExtra("uniq_rap_deta_sta") as String
        mBrand = intent.getSerializableExtra("uniq_rap_deta_brand") as String
        mUser_id = SharedPrefsJava.getInstance(this).userOBJ.id
        if (myUniq != null) {
            mTv_Sta_name!!.text = mSTA
            mTv_Brand!!.text = mBrand + "    " + mDate

            // Any exception from the first load is caught and dropped, so the screen stays open
            // with an empty list.
            try {
                setListviewByUniq(myUniq!!)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * The records card reloads the ListView for the same key, and the images card switches to the
     * RecyclerView.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_act_praporlar_detail_back -> {
                goBack()
            }
            R.id.cw_act_local_detail_resimler -> {
                uploadRecycleview()
            }
            R.id.cw_act_local_detail_kayitlar -> {
                try {
                    setListviewByUniq(myUniq!!)
                } catch (e: Exception) {
                    e.message
                }

            }
        }
    }

    fun uploadRecycleview() {
        mRecylev?.visibility = View.VISIBLE
        mLv?.visibility = View.GONE
        // Both callers already run on the UI thread, so the block runs at once and the queries run
        // on the main thread, which is why the builder allows main-thread queries.
        runOnUiThread(java.lang.Runnable {
            // If the stored schema version has no migration, Room drops and recreates the tables,
            // which loses the local records.
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val userDao = db.person()
            try {
                // If no images come back, no adapter is set, so the RecyclerView keeps the adapter
                // from an earlier load.
                val user_uniqql = userDao.getImageByUniq(myUniq!!)!!
                if (user_uniqql.size > 0) {
                    linearLayoutManager =
                        LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
                    mRecylev?.layoutManager = linearLayoutManager
                    adapter = ZiyaretRecycleAdapter(applicationContext, user_uniqql)
                    mRecylev?.adapter = adapter
                }
            } catch (e: Exception) {
                e.message
            }

            // The handle is closed after binding because the adapter already holds the loaded
            // list. It is also closed after a caught failure.
            db.close()
        })
    }

    private fun setListviewByUniq(myUniqq: Long) {
        mRecylev?.visibility = View.GONE
        mLv?.visibility = View.VISIBLE
        runOnUiThread(java.lang.Runnable {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val userDao = db.ziyaretDao()

            // The result must be an ArrayList at runtime. If not, the cast throws and the block
            // ends before the handle is closed.
            val user_uniqql =
                userDao.getSelectedUniq(myUniqq) as ArrayList<Ziyaret>

            if (user_uniqql.size > 0) {

                var adapter = AdapterLocalRaporDetail(applicationContext, user_uniqql)
                mLv!!.adapter = adapter

            }

            db.close()
        })
    }

    /**
     * The parent call finishes this activity, and then goBack opens the list screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, LocalKayitlarAct::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so LocalKayitlarAct starts as
        // its new root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }


}
