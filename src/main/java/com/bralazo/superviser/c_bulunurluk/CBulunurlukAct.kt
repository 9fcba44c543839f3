/*
 * Shows how available a chosen product is in each region. Products come from shared preferences
 * into a spinner whose first entry is a placeholder. Picking a product sends a Retrofit request
 * for per-region rows, which fill a RecyclerView and an overall percentage card. Tapping a row
 * opens CBulDetail for that product and region. The spinner callback, the network callback and the
 * row click all share mUrunList, mSelected_obj and mRegionList, so a row position must index the
 * same list the adapter was given.
 */
package com.bralazo.superviser.c_bulunurluk

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.UrunPerRecylAdapter
import com.bralazo.superviser.c_istatistic.CStatisticAct
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.model_web.NBrandDataItem
import com.bralazo.superviser.model_web.PPer
import com.bralazo.superviser.model_web.PPerDataItem
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import java.util.ArrayList
import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Implements View.OnClickListener itself so the back image can register the activity directly as
 * its click handler.
 */
class CBulunurlukAct : AppCompatActivity(), View.OnClickListener {

    private lateinit var mRecyleview: RecyclerView

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: UrunPerRecylAdapter
    private var adapterr: ArrayAdapter<NBrandDataItem>? = null

    var mLin_top: LinearLayout? = null
    var mChart: PieChart? = null

    /**
     * Text of the current spinner item, compared against the placeholder label to tell a real
     * product from the prompt.
     */
    var mUrun_spin: String = ""
    var mSpin_urun: Spinner? = null

    /**
     * Products in spinner order, but shifted by one because spinner position 0 is the placeholder.
     */
    var mUrunList: ArrayList<NBrandDataItem>? = null
    /**
     * Rows currently shown in the RecyclerView, indexed by row position on click; set to null
     * while a new request runs.
     */
    var mRegionList: ArrayList<PPerDataItem>? = null
    /**
     * Product picked in the spinner; read later by the row click and by gotoRaporDetail, so rows
     * must never be clickable before it is set.
     */
    var mSelected_obj: NBrandDataItem? = null
    var mTv_yuzde: TextView? = null
    var mCw_yuzde: CardView? = null
    var selected = false
    var mPb: ProgressBar? = null

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.img_act_cbul_back -> goBack()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_cbulurluk)
        findViewById<ImageView>(R.id.img_act_cbul_back).setOnClickListener(this@CBulunurlukAct)
        mSpin_urun = findViewById<Spinner?>(R.id.spinner_act_cbulunur_urun)
        mLin_top = findViewById<LinearLayout?>(R.id.linlay_cbulunurluk)
        mChart = findViewById<PieChart?>(R.id.piechart_act_bulunurluk)
        mRecyleview = findViewById(R.id.recyclerView_act_cbulunurluk)
        mPb= findViewById<ProgressBar>(R.id.pb_act_cbul)
        mTv_yuzde = findViewById(R.id.tv_act_bulunurluk_yuzde)
        mCw_yuzde = findViewById(R.id.cw_act_bulunurluk_yuzde)

        mLin_top?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))

        // The adapter is attached before the listener; the spinner's first selection callback on
        // layout lands on the placeholder at position 0 and does nothing.
        setSpinnerUrun()
        spinnerSelectListener()
        setOnClickLisneterRecycleView()
    }

    private fun setOnClickLisneterRecycleView() {
        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                applicationContext, mRecyleview,
                object : RecycleVListener.OnItemClickListener {

                    fun onLongItemClick(view: View?, position: Int) {
                        val menuObj = mUrunList!![position]
                    }

                    // Rows exist only after a product was chosen and mRegionList was filled, so
                    // mSelected_obj is set and the position matches the adapter's list.
                    override fun onItemClick(view: View, position: Int) {
                        val obj = mSelected_obj!!
                        val mRegion_id = mRegionList!![position].region_id
                        gotoRaporDetail(obj, mRegion_id)
                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                    }
                }
            ))
    }

    /**
     * The caller passes mSelected_obj as mClickedObj, so reading id and name from the field gives
     * the same values; the three extras are the keys the detail screen is started with.
     */
    private fun gotoRaporDetail(mClickedObj: NBrandDataItem, mRegion_id: Int?) {
            val intent = Intent(this,CBulDetail::class.java)
            val obj2 = mSelected_obj!!.id

            intent.putExtra("cus_urun_id", obj2)
            intent.putExtra("cus_urun_name", mSelected_obj!!.name)
            intent.putExtra("cus_urun_reg", mRegion_id)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    @Synchronized
    private fun setupPieChartEtutDahili() {
        var times = floatArrayOf(25.3f, 10.6f)
        var plant = arrayOf<String>("% ", "% ")

        times[0] = getpersentage(41, (41 + 12))
        times[1] = getpersentage(12, (41 + 12))

        plant[0] = " " + 41.toString()
        plant[1] = " " + 12.toString()

        val pieEntries = ArrayList<PieEntry>()
        pieEntries.add(PieEntry(times[0], plant[0]))
        pieEntries.add(PieEntry(times[1], plant[1]))

        val dataSet = PieDataSet(pieEntries, "")

        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#ff9966"))
        colors.add(Color.parseColor("#fb2800"))

        dataSet.colors = colors
        dataSet.sliceSpace = 2.0f
        dataSet.setValueTextSize(8.0f)

        val pieData = PieData(dataSet)
        pieChartDefault(mChart!!, pieData, "Bulunurluk")
    }

    @Synchronized
    private fun pieChartDefault(pieChart: PieChart, data: PieData, name: String) {
        pieChart.setData(data)
        pieChart.setCenterTextColor(Color.WHITE)
        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setHoleColor(Color.parseColor("#FFEBEE"))
        pieChart.setUsePercentValues(true)
        val description = pieChart.getDescription()
        description.setText(name)
        pieChart.setEntryLabelTextSize(9f)
        pieChart.setCenterTextSize(5f)
        pieChart.setHoleRadius(30f)
        pieChart.setDrawEntryLabels(true)
        pieChart.animateY(1000)
        pieChart.invalidate()
    }

    @SuppressLint("NewApi")
    private fun setSpinnerUrun() {
        // onCreate already runs on the UI thread, so this block runs immediately rather than being
        // queued.
        runOnUiThread {
            // Falls back to an empty list when nothing is stored, which leads to the message
            // branch below.
            mUrunList = SharedPrefsJava.getInstance(this).customerUrun?.results ?: ArrayList()

            val spinnerArray: MutableList<String> = java.util.ArrayList()
            // The placeholder at index 0 is why every product sits one spinner position after its
            // list index.
            spinnerArray.add("Ürün Seçiniz")
            for (item in mUrunList!!) {
                // A product with a null name throws here.
                spinnerArray.add(item.name!!)
            }
            // With no products no adapter is attached, so the spinner stays empty and no selection
            // callback reaches a product.
            if (mUrunList!!.size > 0) {
                val spinArr = ArrayAdapter(
                    this@CBulunurlukAct,
                    android.R.layout.simple_spinner_item,
                    spinnerArray
                )
                spinArr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpin_urun!!.adapter = spinArr
            } else {
                showMessage(this, "Ana Ekran Ürünlerimden Güncelleme Yapınız")
            }
        }
    }

    private fun spinnerSelectListener() {
        mSpin_urun!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mUrun_spin = parent.getItemAtPosition(position).toString()
                try {
                    if (mUrun_spin != "Ürün Seçiniz") {
                        // position - 1 undoes the placeholder offset: spinner position 3 selects
                        // mUrunList[2].
                        mSelected_obj = mUrunList!![position - 1]
                        callWebService(mSelected_obj!!)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun callWebService(mUrun: NBrandDataItem) {
        // The old list and adapter are cleared before the request so rows from the previous
        // product cannot be tapped while the new one loads.
        mPb!!.visibility = View.VISIBLE
        mRegionList = null
        mRecyleview.adapter = null
        val apiClient: APIService = ApiClient.getApiClient().create(APIService::class.java)

        val call: Call<PPer> = apiClient.getUrunYuzde(mUrun.id!!)
        call.enqueue(object : Callback<PPer> {
            override fun onResponse(
                response: Response<PPer>,
                retrofit: Retrofit,
            ) {
                val resource = response.body()
                // A missing body, for example from a non-success response, only hides the progress
                // bar and logs; the list stays cleared.
                if (resource == null) {
                    mPb!!.visibility = View.GONE
                    Log.d("onResponse", response.code().toString()
                            + " responseError " + response.errorBody()
                            + " responseMessage " + response.message())
                    return
                }

                val mStatus = resource.status
                val mPerformanceData =  resource.data
                mPb!!.visibility = View.GONE
                // An empty result only shows a message; the previous rows were cleared when the
                // request started.
                if (mPerformanceData!!.results!!.size > 0) {
                   // mRegionList is assigned before the adapter is built from the same list,
                   // keeping click positions and displayed rows in step.
                   mRegionList = mPerformanceData.results
                    setUpListviewTwo(mPerformanceData.results!!)
                } else {
                    Util.showMessage(
                        this@CBulunurlukAct, getString(R.string.msg_customer_urun_yuzde_rapor_bos))
                    Log.d("onResponse", response.code().toString()
                            + "  response body " + response.body()
                            + " responseError " + response.errorBody()
                            + " responseMessage " + response.message())
                }
            }
            // Network or parsing failures hide the progress bar and show a short toast; the list
            // stays cleared from the request start.
            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(this@CBulunurlukAct, getString(R.string.msg_conection_error_customer_urun_yuzde), Toast.LENGTH_SHORT)
                    .show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setUpListviewTwo(myList: ArrayList<PPerDataItem>) {
        // Only called with a non-empty list from the response handler, so the layout manager and
        // adapter are always rebuilt for each new result.
        if (myList.size > 0) {
            linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            mRecyleview.setLayoutManager(linearLayoutManager)
            adapter = UrunPerRecylAdapter(applicationContext, myList)
            mRecyleview.setAdapter(adapter)
        }
        try {
            // A null count inside a row throws here and is caught, leaving the card visible with
            // whatever text it already had.
            getGeneralPercentage(myList)
        }catch (e: Exception){
            e.message
        }
    }

    private fun getGeneralPercentage(myList: ArrayList<PPerDataItem>) {
            // The card is shown before summing, so it becomes visible even when the sum fails.
            mCw_yuzde!!.visibility = View.VISIBLE
            // varr totals the present counts and absent the yokk counts over the included rows.
            var varr = 0
            var absent = 0
            // the first row is left out of the totals
            myList.forEachIndexed { index, pPerDataItem ->
                if (index != 0) {
                    varr += pPerDataItem.varr!!
                    absent+= pPerDataItem.yokk!!
                }
            }
            // Passes present and present-plus-absent, e.g. rows after the first with varr 30 and
            // 10 and yokk 5 and 5 give a call with 40 and 50.
            val result: Float = UtilKotlin.getInstance(this@CBulunurlukAct).getpersentage(varr,  varr + absent)
            mTv_yuzde!!.text = "% ".plus(result)
    }

    fun setListViewByMagGr(mMagGr: String) {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries().build()
            val ziyaretDao = db.ziyaretDao()
            if (mMagGr != "" && mMagGr == "Mağaza") {
                val ziyaretList = ziyaretDao.getAllDefault() as ArrayList<Ziyaret>
            }
            db.close()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val mIntent = Intent(this, CStatisticAct::class.java)
        // Clearing the task makes CStatisticAct the only activity left, and finish() removes this
        // screen even though the task is already being cleared.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Returns number as a percentage of total: 41 of 53 gives 4100 / 53 ≈ 77.36. A zero number
     * returns 0 without dividing, so 0 of 0 yields 0 instead of NaN.
     */
    fun getpersentage(number: Int, total: Int): Float {
        var ratio = 0.0F
        if (number != 0) {
            ratio = (number * 100f / total)
        }
        return ratio
    }
}
