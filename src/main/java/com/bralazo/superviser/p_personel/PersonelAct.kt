/*
 * Supervisor home screen. It lists today's visit records for the stored user from the local Room
 * database in a middle list, and has a left menu whose rows open other screens or log out, plus a
 * long-press card for deleting one visit. onCreate binds the views, then loads the list and
 * attaches the click and long-click handlers; the menu rows are filled only when the menu is
 * opened. mZiyaretLis is shared between loading and the row handlers, so a tapped position indexes
 * the same visit the adapter shows. Every database access builds a database named "supervisor"
 * inside runOnUiThread, runs its queries there and closes it afterwards.
 */
package com.bralazo.superviser.p_personel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room
import com.bralazo.superviser.R
import com.bralazo.superviser.a_act.MainActivity
import com.bralazo.superviser.adapter.AdapterTitle
import com.bralazo.superviser.adapter.AdapterZiyaret
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.model.ModelSatisNokta
import com.bralazo.superviser.model.ModelTitle
import com.bralazo.superviser.p_guncelle.GuncellePersAct
import com.bralazo.superviser.p_hata.PHataAct
import com.bralazo.superviser.p_img_quality.PImageQuality
import com.bralazo.superviser.p_local_kayit.LocalKayitlarAct
import com.bralazo.superviser.p_markalar.MarkalarAct
import com.bralazo.superviser.p_profile.PProfileAct
import com.bralazo.superviser.p_raporlar.PRaporlarAct
import com.bralazo.superviser.p_satisnoktlari.SatisNoktalariAct
import com.bralazo.superviser.p_setting.PAyarlarAct
import com.bralazo.superviser.p_ziyaret.ZiyaretBaslatAct
import com.bralazo.superviser.p_ziyaret_detail.ZiyaretDetail
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen

/**
 * Acts as the click listener for the header icons and the delete card's two buttons, all
 * dispatched by view id in onClick.
 */
class PersonelAct : AppCompatActivity(), View.OnClickListener {
    var mLinlay_left: LinearLayout? = null
    var mLv_left: ListView? = null
    var mImg_left_menu: ImageView? = null
    var mImg_plus: ImageView? = null
    var mLvMid: ListView? = null
    var mTv_super: TextView? = null
    lateinit var mTv_user_name: TextView
    /**
     * Left menu state: 0 means hidden, 1 means shown; onClick flips it on each tap of the left
     * icon.
     */
    var leftMenu = 0
    /**
     * Filled by setListviewLeft; the menu click handler reads it by position, so it stays empty
     * until the menu has been opened once.
     */
    var titleList = ArrayList<ModelTitle>()
    var ziyaretList = ArrayList<ModelSatisNokta>()
    lateinit var myDate: TextView
    var mTv_msg: TextView? = null
    var mTv_msg_2: TextView? = null
    var mTv_msg_3: TextView? = null
    var mCw_delete: CardView? = null
    var mCw_delete_iptal: CardView? = null
    var mCw_delete_sil: CardView? = null

    var mTV_delete_staname: TextView? = null
    var mTV_delete_brand: TextView? = null
    var mTV_delete_time: TextView? = null
    /**
     * Holds the uniq of the visit picked by a long press, so the delete button can act on it after
     * the card is confirmed; it starts at 0 and is overwritten by each long press.
     */
    var mDeleteUniq: Long? =0L

    var img_left: ImageView? = null
    var img_right: ImageView? = null
    /**
     * Backing list of the middle ListView; it is replaced on each reload, and both row handlers
     * index it by adapter position.
     */
    var mZiyaretLis = ArrayList<Ziyaret>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_personel)

        // Must run first, because the lateinit views myDate and mTv_user_name are written right
        // after it.
        initViewss()
        myDate.text = Util.getInstance(this).timeStamp


        setListviewMid()
        setListviewOnclick()
        setListviewOnLongclick()

        SharedPrefsJava.getInstance(this).userOBJ
        mTv_user_name.text = "SUPERVISOR"

        mTv_msg_3!!.text = "Gün sonu -> Menü - Local Kayıtlar - Geçmişi Sil"
        mTv_msg_2!!.text = "Günlük Kayıtlar 8:00 - 20:00 saatleri arası olması beklenmektedir "

        // Dispatches on the row position, not on the ModelTitle id, so the order in
        // getMenuListLeft decides the action. For example, row 7 is "Çıkış Yap" and calls
        // clearLocalUser, and row 9, "Ayarlar", opens the settings screen.
        mLv_left!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                l: Long
            ) {
                val title = titleList[position]

                if (position == 0) gotoProfile()
                if (position == 1) gotoGuncelle()
                if (position == 2) gotoHata()
                if (position == 3) gotoMarkalar()
                if (position == 4) gotoSatisNoktalari()
                if (position == 5) gotoRaporlar()
                if (position == 6) gotoLocalKayitlar()
                if (position == 7) clearLocalUser()
                if (position == 8) gotoResimQuality()
                if (position == 9) gotoAyarlar()
            }
        }

    }

    /**
     * Removes the stored user and relaunches MainActivity. CLEAR_TASK with NEW_TASK empties the
     * back stack, so Back cannot return to this screen. finish() also closes this activity.
     */
    private fun clearLocalUser() {
        SharedPrefsJava.getInstance(this).removeLocalUser()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * A tap opens the detail screen for the visit at that position; uniq must be non-null here or
     * the !! throws.
     */
    private fun setListviewOnclick() {
        mLvMid!!.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                val uniq = mZiyaretLis[position].uniq
                gotoMain(uniq!!)
            }
    }

    /**
     * A long press shows the delete card with the visit's station, brand and time, and disables
     * the middle list so no other row can be picked until the card is confirmed or cancelled.
     * Returning true consumes the event, so the ordinary click handler does not also fire.
     */
    private fun setListviewOnLongclick() {

        mLvMid!!.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { adapterView, view, position, id ->

                mCw_delete!!.visibility = View.VISIBLE
                mLvMid!!.isClickable = false
                mLvMid!!.isEnabled = false

                val ziyaret = mZiyaretLis[position]
                mDeleteUniq = mZiyaretLis[position].uniq

                mTV_delete_staname!!.setText(ziyaret.sta_name)
                mTV_delete_brand!!.setText("" + ziyaret.brand)
                mTV_delete_time!!.setText("" + ziyaret.time)

                true
            }

    }


    private fun gotoAyarlar() {
        startActivity(Intent(this, PAyarlarAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoResimQuality() {
        startActivity(Intent(this, PImageQuality::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Passes the visit's uniq as the "uniq" extra, the only data ZiyaretDetail receives from here.
     */
    private fun gotoMain(clickedObject: Long) {
        var intent = Intent(this, ZiyaretDetail::class.java)
        intent.putExtra("uniq", clickedObject)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The left and right header images and the name text get both a click listener and a field,
     * and the left and right images are each stored in two fields that point at the same view.
     */
    private fun initViewss() {
        findViewById<View>(R.id.img_act_personel_l).setOnClickListener(this)
        findViewById<View>(R.id.img_act_personel_r).setOnClickListener(this)
        findViewById<View>(R.id.tv_act_personle_name_p).setOnClickListener(this)
        findViewById<View>(R.id.cw_act_personle_delete_iptal).setOnClickListener(this)
        findViewById<View>(R.id.cw_act_personle_delete_sil).setOnClickListener(this)
        findViewById<View>(R.id.img_act_personel_google).setOnClickListener(this)
        img_left = findViewById<View>(R.id.img_act_personel_l) as ImageView
        img_right = findViewById<View>(R.id.img_act_personel_r) as ImageView
        mTv_user_name = findViewById<View>(R.id.tv_act_personle_name_p) as TextView
        myDate = findViewById<View>(R.id.tv_act_personle_date) as TextView

        mLinlay_left = findViewById<View>(R.id.cw_personel_left) as LinearLayout
        mImg_left_menu = findViewById<View>(R.id.img_act_personel_l) as ImageView
        mImg_plus = findViewById<View>(R.id.img_act_personel_r) as ImageView
        mLv_left = findViewById<View>(R.id.listview_act_personel_left) as ListView
        mLvMid = findViewById<View>(R.id.listview_act_personel_mid) as ListView

        mTv_super = findViewById<View>(R.id.tv_act_personle_name_p) as TextView
        mTv_msg = findViewById<View>(R.id.tv_act_personle_msg) as TextView
        mTv_msg_2 = findViewById<View>(R.id.tv_act_personle_msg_2) as TextView
        mTv_msg_3 = findViewById<View>(R.id.tv_act_personle_msg_3) as TextView
        mCw_delete = findViewById<View>(R.id.cw_act_personel_on_long_delete) as CardView
        mCw_delete_iptal = findViewById<View>(R.id.cw_act_personle_delete_iptal) as CardView
        mCw_delete_sil = findViewById<View>(R.id.cw_act_personle_delete_sil) as CardView

        mTV_delete_staname = findViewById<View>(R.id.tv_act_personel_delete_sta_name) as TextView
        mTV_delete_brand = findViewById<View>(R.id.tv_act_personel_delete_brand) as TextView
        mTV_delete_time = findViewById<View>(R.id.tv_act_personel_delete_time) as TextView

    }

    override fun onClick(v: View?) {

        // The name text is registered for clicks but its branch does nothing.
        when (v?.id) {
            R.id.img_act_personel_l -> {
                mImg_left_menu!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.bounce_view
                    )
                )
                // Opening the menu shows the panel with a fade-in, swaps the icon to its
                // highlighted image and dims the middle list to 0.2 alpha. It also rebuilds the
                // menu adapter each time it opens. Closing hides the panel, restores the list to
                // 1.0 and sets the icon back to 0.4 alpha.
                if (leftMenu == 0) {
                    leftMenu = 1
                    mLinlay_left!!.visibility = View.VISIBLE
                    mImg_left_menu!!.setBackgroundResource(R.drawable.ic_left_menu_onblue)
                    mLinlay_left!!.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.fade_in
                        )
                    )
                    mImg_left_menu!!.alpha = 0.9f
                    mLvMid!!.alpha = 0.2f
                    leftMenu = 1
                    setListviewLeft()

                } else {
                    mImg_left_menu!!.setBackgroundResource(R.drawable.ic_left_menu)
                    mLinlay_left!!.visibility = View.GONE
                    mImg_left_menu!!.alpha = 0.4f
                    mLvMid!!.alpha = 1.0f
                    leftMenu = 0
                }
            }
            // Confirming the delete re-enables the list and hides the card before deleting the
            // stored uniq and reloading.
            R.id.cw_act_personle_delete_sil -> {
                mLvMid!!.isClickable = true
                mLvMid!!.isEnabled = true
                mCw_delete!!.visibility = View.GONE
                deleteFromRoomAndRefresh(mDeleteUniq)

            }
            // Cancelling only undoes the long-press state; mDeleteUniq keeps its value until the
            // next long press.
            R.id.cw_act_personle_delete_iptal -> {
                mLvMid!!.isClickable = true
                mLvMid!!.isEnabled = true
                mCw_delete!!.visibility = View.GONE
            }

            R.id.img_act_personel_r -> {
                mImg_plus!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_view))
                gotoBolgeEkle()
            }
            R.id.tv_act_personle_name_p -> {
            }
            R.id.img_act_personel_google -> {
                gotoSupervisor()
            }

        }

    }

    /**
     * Opens a store page in whichever app handles an ACTION_VIEW of that web address.
     */
    fun gotoSupervisor() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.bralazo.superviser&hl=tr&gl=US")
            )
        )
    }

    /**
     * Deletes one visit by uniq and reloads the middle list from the database. A failed delete is
     * only printed, and the reload still runs.
     */
    private fun deleteFromRoomAndRefresh(clickedObject: Long?) {
        runOnUiThread {

            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

            val ziyaretDao = db!!.ziyaretDao()
            try {

                // A null clickedObject throws here and lands in the catch, so nothing is deleted.
                ziyaretDao.deleteByUniq(clickedObject!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // setListviewMid leaves the list untouched when no visit is left, so it is cleared first.
                mLvMid!!.adapter = null
                setListviewMid()
            } catch (e: Exception) {
                e.message
            }
            db.close()
        }
    }

    /**
     * Wipes all visits and all person rows, then rebuilds the middle list from getOnlySatisNok.
     * Both branches of the size check end with an adapter set on the list, even an empty one.
     */
    private fun clearDbZiyaret() {
        runOnUiThread(Runnable {

            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

            val ziyaretDao = db!!.ziyaretDao()

            val personDao = db!!.person()
            ziyaretDao.deleteAllZiyaret()
            personDao.deleteAll()

            mZiyaretLis = ziyaretDao.getOnlySatisNok() as ArrayList<Ziyaret>

            if (mZiyaretLis.size > 0) {
                val ziyaret = AdapterZiyaret(this, mZiyaretLis)
                mLvMid!!.adapter = ziyaret

            } else {
                runOnUiThread {
                    mZiyaretLis = ziyaretDao.getOnlySatisNok() as ArrayList<Ziyaret>
                    val ziyaret = AdapterZiyaret(this, mZiyaretLis)
                    mLvMid!!.adapter = ziyaret
                }
            }
            db.close()

        })
    }


    private fun gotoLocalKayitlar() {
        val intent = Intent(this, LocalKayitlarAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoRaporlar() {
        val intent = Intent(this, PRaporlarAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoSatisNoktalari() {
        val intent = Intent(this, SatisNoktalariAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoHata() {
        val intent = Intent(this, PHataAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoMarkalar() {
        val intent = Intent(this, MarkalarAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoProfile() {
        val intent = Intent(this, PProfileAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoGuncelle() {
        val intent = Intent(this, GuncellePersAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoBolgeEkle() {
        val intent = Intent(this, ZiyaretBaslatAct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Loads the user id from the stored user object (the !! throws if it has none) and shows only
     * that user's visits for today's date from Util.getYearMonthDay. The dated query runs only if
     * getAll finds at least one visit for the user.
     */
    private fun setListviewMid() {
        runOnUiThread(Runnable {

            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java,
                "supervisor"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

            val ziyaretDao = db.ziyaretDao()
            var userOBJ = SharedPrefsJava.getInstance(this).getUserOBJ()
            val userId = userOBJ.id!!

            var ziyarets = ziyaretDao.getAll(userId) as ArrayList<Ziyaret>
            if (ziyarets.size > 0) {
                val selectedUniq = ziyarets[0].uniq!!

                ziyaretDao.getSelectedUniq(selectedUniq)
                val yearMonthDay = Util.getInstance(this.applicationContext).getYearMonthDay()
                mZiyaretLis = ziyaretDao.getOnlySatisNok2(yearMonthDay, userId) as ArrayList<Ziyaret>

                // With no visits for today the previous adapter is left in place, which is why the
                // delete path clears it first.
                if (mZiyaretLis.size > 0) {
                    val ziyaret = AdapterZiyaret(this.applicationContext, mZiyaretLis)
                    mLvMid!!.adapter = ziyaret

                }


            }
            db.close()

        })
    }


    /**
     * The mLv_left null check is for safety; it is set in initViewss before this can run.
     */
    private fun setListviewLeft() {
        titleList = getMenuListLeft()
        val title = AdapterTitle(this, titleList)
        if (mLv_left != null) mLv_left!!.adapter = title
    }

    /**
     * Row order here must match the position checks in onCreate: ten rows, positions 0 to 9. The
     * numeric first argument of ModelTitle is not used for dispatch.
     */
    private fun getMenuListLeft(): ArrayList<ModelTitle> {
        val list = ArrayList<ModelTitle>()
        list.add(ModelTitle(0, "Profil", R.drawable.ic_profile))
        list.add(ModelTitle(1, "Senkronize", R.drawable.ic_refresh))
        list.add(ModelTitle(2, "Bildiri Gönder", R.drawable.ic_msg))
        list.add(ModelTitle(2, "Markalar", R.drawable.ic_markalar))
        list.add(ModelTitle(3, "Satış Noktaları", R.drawable.ic_bolgeler))
        list.add(ModelTitle(4, "Server Kayıtları", R.drawable.ic_cloud))
        list.add(ModelTitle(5, "Lokal Kayıtlar", R.drawable.ic_raporlar))
        list.add(ModelTitle(6, "Çıkış Yap", R.drawable.ic_logout))
        list.add(ModelTitle(7, "Resim Kalitesi", R.drawable.ic_settingss))
        list.add(ModelTitle(8, "Ayarlar", R.drawable.ic_settings))
        return list
    }
}
