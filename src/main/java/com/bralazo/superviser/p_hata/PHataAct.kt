/*
 * Lists SatisNok rows read from the local Room database and lets the user narrow them by name
 * through a SearchView. mSatisNokList keeps the full loaded list. mNewSatisNokList tracks
 * whichever list the adapter currently shows, so item clicks map a position back to the right row.
 * A tap opens PHataDetail with that row's name and id, the card opens PBildirimlerim, and back
 * reopens PersonelAct in a new task.
 */
package com.bralazo.superviser.p_hata

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterSatisNok
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.SatisNok
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen
import java.util.Locale

class PHataAct : AppCompatActivity(), View.OnClickListener,
    SearchView.OnQueryTextListener {

    var mLv: ListView? = null
    var mSearchV: SearchView? = null
    var mSatisNokList: List<SatisNok>? = null
    /**
     * Must be replaced together with the adapter. If the two diverge, a click index picks the
     * wrong row or goes out of range.
     */
    var mNewSatisNokList: List<SatisNok>? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_phata_back -> {
                goBack()
            }
            R.id.cw_act_phata_bildirmlerim -> {
                gotoBildirimlerim()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_phata)

        val imgBack = findViewById<ImageView>(R.id.img_act_phata_back)
        imgBack.setOnClickListener(this)

        val cwBild = findViewById<CardView>(R.id.cw_act_phata_bildirmlerim)
        cwBild.setOnClickListener(this)


        mSearchV = findViewById(R.id.searchView_phata)
        mLv = findViewById(R.id.lv_act_phata)
        mLv?.setTextFilterEnabled(true);
        mSearchV?.setOnQueryTextListener(this)
        mSearchV?.setSubmitButtonEnabled(true)


        setListviewFromRoomMet1()
        setListviewOnclick()
    }

    private fun setListviewOnclick() {
        mLv!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                val clickedObject = mNewSatisNokList!!.get(position)
                gotoHataDetail(clickedObject)
            }
        })
    }

    private fun gotoHataDetail(clickedObject: SatisNok) {
        val intent = Intent(this, PHataDetail::class.java)
        intent.putExtra("ph_sta_name", clickedObject?.name)
        intent.putExtra("ph_sta_id", clickedObject?.id)
        startActivity(intent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setListviewFromRoomMet1() {

        // This is called from onCreate on the main thread, so the Runnable runs at once.
        // allowMainThreadQueries is what lets the DAO query run there.
        // fallbackToDestructiveMigration drops the database on a schema version change that has no
        // migration.
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "supervisor"
            )
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()

            var mSatisNok = db.satisDao()
            val dao1 = db.productDao()

            mSatisNokList = mSatisNok.getAllSatisNokList()
            db.close()
            mNewSatisNokList = mSatisNokList
            if (mSatisNokList!!.size > 0) {
                val adapter = AdapterSatisNok(this@PHataAct, mSatisNokList as ArrayList<SatisNok>)
                mLv!!.setAdapter(adapter);
            }
        })
    }

    override fun onQueryTextSubmit(query: String?): Boolean {

        // A blank submit does nothing and keeps the current list.
        if (query!!.equals("") || query!!.length == 0) {

        } else {
            var listnew = ArrayList<SatisNok>()

            // Both sides are lowercased with the default locale, so matching ignores case. For
            // example, the query "ERK" becomes "erk" and matches a name "Merkez". A null name
            // makes the !! throw.
            for (s in mSatisNokList!!) {
                val sta_name = s.name!!.lowercase(Locale.getDefault())
                val query2 = query!!.lowercase(Locale.getDefault())
                if (sta_name.contains(query2)) {
                    listnew.add(s)
                }
            }
            // With no match, the adapter and mNewSatisNokList are left as they were, so the
            // previous list stays on screen.
            if (listnew.size > 0) {
                try {

                    mNewSatisNokList = listnew
                    val adapter = AdapterSatisNok(this@PHataAct, listnew as ArrayList<SatisNok>)
                    mLv!!.setAdapter(adapter);
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        // Returning true marks the submit as handled by this listener.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every text change, including each keystroke and clearing the field, restores the full
        // list. A filter applied on submit therefore lasts only until the next edit. A null
        // mSatisNokList makes the cast throw, and the catch leaves the view as it was.
        try {
            val adapter = AdapterSatisNok(this@PHataAct, mSatisNokList as ArrayList<SatisNok>)
            mNewSatisNokList = mSatisNokList
            mLv!!.setAdapter(adapter);
        } catch (e: Exception) {
            e.message
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    fun gotoBildirimlerim() {
        val intent: Intent = Intent(this, PBildirimlerim::class.java)
        startActivity(intent);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private fun goBack() {
        val intent = Intent(this, PersonelAct::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so PersonelAct becomes its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.finish()
    }
}
