/*
 * Shows visit reports for the user saved in shared preferences, either for today's date or for a
 * date picked in a dialog. Clicks on the cards go through onClick: the daily card fetches right
 * away, while the calendar card fetches only after the picker listener has filled mDate_start.
 * Each fetch runs asynchronously through Retrofit. Its callback replaces mZiyaretLis and builds a
 * new adapter over that same list. Row clicks then index mZiyaretLis by position to open the
 * detail screen, so the list and the adapter must always be replaced together.
 */
package com.bralazo.superviser.p_raporlar

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRapor
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.sv.PersonSV
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretData
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Calendar

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class PRaporlarAct : AppCompatActivity(), View.OnClickListener {

    /**
     * Starts at -1 and is overwritten in onCreate from the stored user object; -1 is the value
     * onCreate treats as having no user.
     */
    var mUserID: Int? = -1
    var mDate: String? = ""
    /**
     * Stays empty until a date is picked; emptyAreaCheck uses the empty value to block the
     * date-based fetch.
     */
    var mDate_start: String? = ""

    override fun onClick(view: View?) {
        // Only the four views registered in initViews send clicks here.
        when (view!!.id) {
            R.id.cw_act_raporlar_date -> {
                openDatePickerStart()
            }

            // The fetch runs only when a date has already been chosen; otherwise emptyAreaCheck
            // bounces this card and nothing is requested.
            R.id.cw_act_praporlar_calendar -> {
                if (emptyAreaCheck()) {
                    try {
                        getZiyaretByUserID(mUserID, mDate_start)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            // Uses mDate, which onCreate sets to today's date, so no picker check is needed.
            R.id.cw_act_raporlar_gunluk -> {
                try {
                    getZiyaretByUserID(mUserID, mDate)
                } catch (e: Exception) {
                    e.message
                }
            }

            R.id.img_act_raporlar_back -> {
                goBack()
            }
        }
    }

    /**
     * Assigned at the end of onCreate and read by openDatePickerStart, so the picker only works
     * once onCreate has finished.
     */
    lateinit var mDateSetListenerTurStart: DatePickerDialog.OnDateSetListener


    /**
     * Holds the rows the ListView currently shows; the item click listener reads it by position,
     * so it must be the same list passed to the adapter.
     */
    var mZiyaretLis = arrayListOf<WResultZiyaretDataItem>()
    var mCw_Bugun: CardView? = null
    var mImg_back: ImageView? = null
    var mPb: ProgressBar? = null
    var mLv: ListView? = null
    var mTv_tarih: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this@PRaporlarAct)
        setContentView(R.layout.act_praporlar)
        // Must run before any view field is dereferenced with !!, for example by
        // setListviewOnclick below.
        initViews()
        showMessage(this@PRaporlarAct,"Bilgiler tam${Util.getInstance(this@PRaporlarAct).hourStamp}")
        mUserID = SharedPrefsJava.getInstance(this@PRaporlarAct).userOBJ.id
        mDate = Util.getInstance(this@PRaporlarAct).yearMonthDay
        if (mUserID != -1) {
            if (!mDate.equals("")) {
            }
        }
        setListviewOnclick()
        // On a pick, this listener sets both the visible date text and mDate_start, the value the
        // calendar card sends to the server.
        mDateSetListenerTurStart =
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->

                var month = month
                // DatePicker months are zero-based, so a picked month of 2 becomes 3. Day and
                // month are not zero-padded, so day 5 in that month yields "Y-3-5".
                month = month + 1
                mTv_tarih!!.setText("$year - $month - $day")
                mDate_start = "$year" + "-" + month + "-" + day
            }
    }

    /**
     * Returns true only when mDate_start is non-empty; otherwise it plays the bounce animation on
     * the calendar card and returns false.
     */
    fun emptyAreaCheck(): Boolean {
        var mBol = true

        var tv = mDate_start!!
        if (tv.equals("")) {
            var scale = findViewById<CardView>(R.id.cw_act_praporlar_calendar)
            mBol = false
            //To Blink target view
            val anim = AnimationUtils.loadAnimation(this@PRaporlarAct, R.anim.bounce)
            scale.startAnimation(anim)
        }
        return mBol
    }

    private fun openDatePickerStart() {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // The dialog opens on today's date and delivers the chosen date to
        // mDateSetListenerTurStart.
        val dialog = DatePickerDialog(
            this@PRaporlarAct,
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            mDateSetListenerTurStart,
            year,
            month,
            day
        )
        // Makes the dialog window's own background transparent so only the Holo dialog content is
        // drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun setListviewOnclick() {
        mLv!!.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, l ->
            var mmUniq = mZiyaretLis.get(position).uniq!!
            var mmDate = mZiyaretLis.get(position).date!!
            var mmBrand = mZiyaretLis.get(position).brand!!
            var mmStaName = mZiyaretLis.get(position).sta_name!!
            gotoRaporDetail(mmUniq, mmDate, mmStaName, mmBrand)
        }
    }

    /**
     * The four values travel as intent extras under the "uniq_rap_deta" keys, with the uniq value
     * stored as a Long.
     */
    private fun gotoRaporDetail(mmUniq: Long, mmDate: String, mmStaName: String, mmBrand: String) {
        var mIntent = Intent(this@PRaporlarAct, PRaporlarDetailAct::class.java)
        mIntent.putExtra("uniq_rap_deta", mmUniq)
        mIntent.putExtra("uniq_rap_deta_date", mmDate)
        mIntent.putExtra("uniq_rap_deta_sta", mmStaName)
        mIntent.putExtra("uniq_rap_deta_brand", mmBrand)
        startActivity(mIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Opens the "supervisor" Room database on the UI thread, which allowMainThreadQueries permits.
     * It reads the person rows, takes only the first row's _image and passes it to
     * convertBitmapToString.
     */
    private fun clearDbZiyaret() {
        this@PRaporlarAct.runOnUiThread(Runnable {

            // get the database and run any queries

            var db =
                Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries().build()

            var mUser: List<PersonSV> = db.person().readPerson()
            db.close()
            if (mUser.size > 0) {
                var mDatabase_name = mUser.get(0)._image

                var mBitmap = mDatabase_name!!
                convertBitmapToString(mBitmap)
            }
        })
    }

    fun getZiyaretByUserID(userID: Int?, mmDate: String?) {
        // The progress bar is shown here and hidden in every callback path, including a null body
        // and a network failure.
        mPb!!.visibility = View.VISIBLE
        val api = ApiClient.getApiClient().create(APIService::class.java)

        api.getZiyaretByUserID2(userID!!, mmDate!!).enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                val mWpuanlar: WResultZiyaret? = response.body()
                // A null body, for example after a non-success HTTP status, only hides the
                // progress bar; the current list stays on screen.
                if (mWpuanlar == null) {
                    mPb!!.visibility = View.GONE
                    return
                }

                val status = mWpuanlar.status
                val mWPuanlar: WResultZiyaretData? = mWpuanlar.data
                mPb!!.visibility = View.GONE
                // The results list is cast to ArrayList before it is stored, so mZiyaretLis and
                // the adapter share the same instance.
                if (mWPuanlar!!.results!!.size > 0) {
                    val mWZiyaretDataItem: ArrayList<WResultZiyaretDataItem> =
                        mWPuanlar.results as ArrayList<WResultZiyaretDataItem>
                    mZiyaretLis = mWZiyaretDataItem
                    setUpListview(mWZiyaretDataItem)


                } else {
                    // An empty result clears both the list and the adapter so stale rows, and
                    // their positions, do not stay clickable. It also shows a message and logs the
                    // response details.
                    mZiyaretLis = arrayListOf()
                    setUpListview(mZiyaretLis)
                    Util.showMessage(
                        this@PRaporlarAct,
                        getString(R.string.msg_ziyaret_rapor_bos)
                    )
                    Log.d(
                        "onResponse",
                        ("" + response.code() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message())
                    )
                }

            }

            // Called on transport failure, such as no connection. The list is left unchanged and a
            // toast is shown.
            override fun onFailure(t: Throwable) {

                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@PRaporlarAct,
                    getString(R.string.msg_conection_error_ziyaret_rapor),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }


        })


    }

    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>) {


        // A new adapter is built on every fetch instead of refreshing the existing one.
        val mAdapter = AdapterZiyaretRapor(this@PRaporlarAct, myList)
        mLv!!.setAdapter(mAdapter)
    }

    private fun convertString64ToImage(base64String: String): Bitmap {
        // A flag of 0 decodes in default Base64 mode; BitmapFactory returns null if the bytes are
        // not a valid image.
        val imageBytes = Base64.decode(base64String, 0)
        val decodedImage =
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        return decodedImage
    }

    private fun convertBitmapToString(mBitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // A JPEG quality of 10 on the 0–100 scale produces a small, heavily lossy image before
        // Base64 encoding.
        mBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            10,
            baos
        )
        val byteArrayImage = baos.toByteArray()
        val encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
        return encodedImage
    }

    private fun initViews() {

        // actRaporlar On Click Operations
        findViewById<ImageView>(R.id.img_act_raporlar_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_raporlar_gunluk).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_raporlar_date).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_praporlar_calendar).setOnClickListener(this)

        mImg_back = findViewById<ImageView>(R.id.img_act_raporlar_back)
        mCw_Bugun = findViewById<CardView>(R.id.cw_act_raporlar_gunluk)
        mPb = findViewById<ProgressBar>(R.id.pb_act_raporlar)
        mLv = findViewById<ListView>(R.id.lv_act_raporlar_p)
        mTv_tarih = findViewById<TextView>(R.id.tv_act_praporlar)
    }

    /**
     * The default back handling runs first; goBack then opens PersonelAct and finishes this
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        var intent = Intent(this@PRaporlarAct, PersonelAct::class.java)
        // These flags clear the task so PersonelAct starts as the only activity in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
