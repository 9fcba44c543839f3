/*
 * Shows the visit (Ziyaret) rows kept in the local Room database "supervisor" in a ListView, and
 * lets the user reload them, delete all local rows, or open one row in LocalDetailAct. onCreate
 * binds the header buttons and the list, then setListviewMid fills mZiyaretLis and the adapter.
 * The item click listener reads mZiyaretLis by position when the click happens, so that field must
 * hold the same list the current adapter shows. Each load and each clear builds its own database
 * instance, runs its queries on the UI thread (allowed by allowMainThreadQueries) and closes it at
 * the end.
 */
package com.bralazo.superviser.p_local_kayit

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaret
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage

class LocalKayitlarAct : AppCompatActivity(), View.OnClickListener {


    //******************************************mid**************************
    var mLvMid: ListView? = null
    var mCw_gunluk: CardView? = null
    var mCw_gecmis_sil: CardView? = null
    /**
     * Backing list for the ListView adapter, replaced on every load; item clicks index into it by
     * position.
     */
    var mZiyaretLis = ArrayList<Ziyaret>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_p_local)
        //***********header
        findViewById<ImageView>(R.id.img_act_p_local_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_p_local_temizle).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_p_local_gunluk).setOnClickListener(this)
        //************mid
        mLvMid = findViewById(R.id.lv_act_p_local)
        mCw_gunluk = findViewById(R.id.cw_act_p_local_gunluk)
        mCw_gecmis_sil = findViewById(R.id.cw_act_p_local_temizle)
        // The list is filled before the click listener is attached, but the listener only reads
        // mZiyaretLis when a click arrives.
        setListviewMid()
        setListviewOnclick()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cw_act_p_local_gunluk -> {
                showMessage(this, "Tıklandı")
                setListviewMid()
            }
            // Deletes every local visit and person row, then reloads the list; any exception
            // thrown by the reload is caught and dropped.
            R.id.cw_act_p_local_temizle -> {
                clearDbZiyaret()
                try {
                    setListviewMid()
                } catch (ignore: java.lang.Exception) {
                    ignore.message
                }

            }
            R.id.img_act_p_local_back -> {
                goBack()
            }
        }
    }


    /**
     * Runs on the UI thread with its own database instance: it wipes both tables, then queries
     * getOnlySatisNok. Both branches set a new adapter, so an empty result still replaces the
     * adapter and leaves the list blank.
     */
    private fun clearDbZiyaret() {
        runOnUiThread {
            val databaseLocal = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val db = databaseLocal
            val zDao = db.ziyaretDao()
            val pDao = db.person()

            zDao.deleteAllZiyaret()
            pDao.deleteAll()

            // The cast throws ClassCastException if the DAO returns a List that is not an
            // ArrayList.
            mZiyaretLis = zDao.getOnlySatisNok() as ArrayList<Ziyaret>

            if (mZiyaretLis.size > 0) {
                val adapterZiyaret = AdapterZiyaret(this, mZiyaretLis)
                mLvMid!!.adapter = adapterZiyaret
            } else {
                runOnUiThread {
                    mZiyaretLis = zDao.getOnlySatisNok() as ArrayList<Ziyaret>
                    val adapterZiyaret = AdapterZiyaret(this, mZiyaretLis)
                    mLvMid!!.adapter = adapterZiyaret
                }

            }
            // This instance was built only for this call, so it is closed here.
            db.close()
        }

    }


    /**
     * The four extras go out under fixed keys, and LocalDetailAct must read them with the same
     * names.
     */
    private fun gotoRaporDetail(mmUniq: Long, mmDate: String, mmStaName: String, mmBrand: String) {
        val intent = Intent(this, LocalDetailAct::class.java)
        intent.putExtra("uniq_rap_deta", mmUniq)
        intent.putExtra("uniq_rap_deta_date", mmDate)
        intent.putExtra("uniq_rap_deta_sta", mmStaName)
        intent.putExtra("uniq_rap_deta_brand", mmBrand)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }


    private fun setListviewOnclick() {
        mLvMid!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Position i indexes mZiyaretLis directly. The !! calls below throw
                // NullPointerException if uniq, date, sta_name or brand is null.
                val ziyaret = mZiyaretLis[i]
                val uniq = ziyaret.uniq
                val date = ziyaret.date
                val brand = ziyaret.brand
                val staname = ziyaret.sta_name
                gotoRaporDetail(uniq!!, date!!, staname!!, brand!!)
            }
        }

    }


    /**
     * Shows rows only when getAllDefault returns at least one row. The first row's uniq selects
     * the rows from getSelectedUniq, which are only logged. The list shown comes from
     * getOnlySatisNok2Default. If that list is empty, no new adapter is set and the earlier
     * adapter stays on screen.
     */
    private fun setListviewMid() {
        this.runOnUiThread {
            val databaseLocal = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val db = databaseLocal
            val zDao = db.ziyaretDao()
            //###########################################################################
            val pref = SharedPrefsJava.getInstance(this)
            pref.userOBJ.id
            val defaultList = zDao.getAllDefault() as ArrayList<Ziyaret>

            if (defaultList.size > 0) {
                val defaultUniq = defaultList[0].uniq!!
                val allSelectedList = zDao.getSelectedUniq(defaultUniq)
                Log.i("Tag:", "********* SİZE is : " + allSelectedList.size)
                for (z in allSelectedList) {
                    Log.i(
                        "Tag:",
                        "********* SİZE is :  Local is : " + z.saved
                    )
                }
                Util.getInstance(applicationContext).yearMonthDay
                mZiyaretLis = zDao.getOnlySatisNok2Default() as ArrayList<Ziyaret>
                if (mZiyaretLis.size > 0) {
                    val adapterZiyaret = AdapterZiyaret(applicationContext, mZiyaretLis)
                    mLvMid!!.adapter = adapterZiyaret
                }

            }
            db.close()

        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val i = Intent(this, PersonelAct::class.java)
        // These flags clear the existing task, so PersonelAct starts as its only activity.
        // finish() then ends this screen too.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }


}
