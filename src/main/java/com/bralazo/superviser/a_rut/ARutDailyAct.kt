/*
 * Shows a list of sales points for the user stored in shared preferences, one of six day cards at
 * a time, and opens a detail or add screen from it. Tapping a day card stores the day in
 * mClickedDay, empties the list and sends that day's Retrofit request. Each response callback
 * ignores itself unless mClickedDay still holds its own day, so only a response for the day now
 * selected fills the list. An accepted non-empty result is stored in mUserList, its day label is
 * highlighted and a new AdapterRutDaily is set. A row tap reads mUserList by position to open
 * ARutDetailAct, the add card opens AAddRutAct, and the back icon or back key restarts ARutAct in
 * a cleared task.
 */
package com.bralazo.superviser.a_rut

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterRutDaily
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.SatisR
import com.bralazo.superviser.web_results.SatisRDataList
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Implements View.OnClickListener itself, so the back icon and all seven cards share one onClick
 * that dispatches by view id.
 */
class ARutDailyAct() : AppCompatActivity(), View.OnClickListener {

    /**
     * Last tapped day, 1 to 6, starting at 0. Every onResponse compares its own day to this value
     * to throw away replies to earlier taps.
     */
    private var mClickedDay: Int? = 0
    private var mTv_topic: TextView? = null
    private var mPersonel = UserRDataList()
    /**
     * Replaced in onCreate by the object from shared preferences. Its ad is shown as the title,
     * its id is sent with each day request, and the whole object is passed on to the add screen.
     */
    private var mPb: ProgressBar? = null
    private var mLv: ListView? = null
    /**
     * Holds the list last shown by an accepted response. The row click listener indexes it by
     * position, so it has to stay in step with the adapter's rows.
     */
    private var mUserList: ArrayList<SatisRDataList> = ArrayList()
    /**
     * The six day labels. setTextViewColor recolors them to mark the selected day.
     */
    private var mTv_1: TextView? = null
    private var mTv_2: TextView? = null
    private var mTv_3: TextView? = null
    private var mTv_4: TextView? = null
    private var mTv_5: TextView? = null
    private var mTv_6: TextView? = null


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_arut_daily)

        // Every view registered here has a branch in onClick. An id that the when does not match
        // would do nothing.
        findViewById<ImageView>(R.id.img_act_arut_daily_back).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_arut_daily_1).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_arut_daily_2).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_arut_daily_3).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_arut_daily_4).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_arut_daily_5).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_arut_daily_6).setOnClickListener(this)
        findViewById<androidx.cardview.widget.CardView>(R.id.cw_act_daily_ekle).setOnClickListener(this)

        mTv_topic = findViewById(R.id.tv_arut_daily_topic)
        mPb = findViewById(R.id.progresbasr_act_arut_daily)
        mLv = findViewById(R.id.lv_act_arut_daily)
        mTv_1 = findViewById(R.id.tv_act_arut_daily_1)
        mTv_2 = findViewById(R.id.tv_act_arut_daily_2)
        mTv_3 = findViewById(R.id.tv_act_arut_daily_3)
        mTv_4 = findViewById(R.id.tv_act_arut_daily_4)
        mTv_5 = findViewById(R.id.tv_act_arut_daily_5)
        mTv_6 = findViewById(R.id.tv_act_arut_daily_6)

        // Everything later reads ad and id from the object returned here. The day branches force
        // id to be non-null with !!.
        mPersonel = SharedPrefsJava.getInstance(this).rutUserObj
        mTv_topic?.text = mPersonel.ad

        // Registered once. The listener reads mUserList at tap time, so it sees whatever list the
        // last accepted response stored.
        setListviewOnclick()

    }// End onCreate

    /**
     * Uses one anonymous listener for the whole list. It turns a tapped position into a
     * SatisRDataList and hands it to gotoDetail.
     */
    private fun setListviewOnclick() {
        mLv?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                itemView: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes mUserList directly. This lines up because setListviewByDay
                // builds the adapter from that same list. After resetListview the adapter is
                // empty, so no row from an earlier day can be tapped.
                val clickedObject: SatisRDataList = mUserList.get(position)

                gotoDetail(clickedObject)
            }
        })
    }//setListviewOnclick

    /**
     * Sends the user's ad and id together with the tapped sales point. The extras compile only
     * because these types match one of Intent's Serializable or Parcelable putExtra overloads.
     */
    private fun gotoDetail(clickedObject: SatisRDataList) {
        val intent = Intent(this, ARutDetailAct::class.java)
        intent.putExtra("r_user_name", mPersonel.ad)
        intent.putExtra("r_user_id", mPersonel.id)
        intent.putExtra("r_obj", clickedObject)

        startActivity(intent)
        // Replaces the default activity transition with a fade. It is called right after
        // startActivity so that it applies to this launch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Each day branch runs the same steps in the same order. First it sets mClickedDay, so a
     * callback still pending for another day drops its result. Then it clears the list and
     * enqueues the new request. The second argument is 1 for every day.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_arut_daily_back -> goBack()

            R.id.cw_act_arut_daily_1 ->
                try {
                    mClickedDay = 1
                    resetListview()
                    // If mPersonel.id is null, the !! throws here, after the day was set and the
                    // list was emptied. No request is sent, and the catch leaves the screen blank
                    // with no message.
                    getrRutDay_1(mPersonel.id!!, 1)
                } catch (e: Exception) {
                    // The message is read and thrown away. Nothing is logged or shown.
                    e.message
                }

            // Days 2 to 6 repeat the day 1 branch, each with its own number and fetch method.
            R.id.cw_act_arut_daily_2 ->
                try {
                    mClickedDay = 2
                    resetListview()
                    getrRutDay_2(mPersonel.id!!, 1)
                } catch (e: Exception) {
                    e.message
                }

            R.id.cw_act_arut_daily_3 ->
                try {
                    mClickedDay = 3
                    resetListview()
                    getrRutDay_3(mPersonel.id!!, 1)
                } catch (e: Exception) {
                    e.message
                }

            R.id.cw_act_arut_daily_4 ->
                try {
                    mClickedDay = 4
                    resetListview()
                    getrRutDay_4(mPersonel.id!!, 1)
                } catch (e: Exception) {
                    e.message
                }

            R.id.cw_act_arut_daily_5 ->
                try {
                    mClickedDay = 5
                    resetListview()
                    getrRutDay_5(mPersonel.id!!, 1)
                } catch (e: Exception) {
                    e.message
                }

            R.id.cw_act_arut_daily_6 ->
                try {
                    mClickedDay = 6
                    resetListview()
                    getrRutDay_6(mPersonel.id!!, 1)
                } catch (e: Exception) {
                    e.message
                }

            // Passes the whole user object, so this card works even when id is null.
            R.id.cw_act_daily_ekle -> gotoAddRut(mPersonel)

        }
    }//onClick

    private fun gotoAddRut(personel: UserRDataList) {
        val intent = Intent(this, AAddRutAct::class.java)
        intent.putExtra("r_obj", personel)

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Only day 1 sets a color. Any other value leaves every card unchanged.
     */
    private fun setBackGroundOfCardview(mDay: Int) {
        if (mDay == 1)
            findViewById<CardView>(R.id.cw_act_arut_daily_1).setBackgroundColor(Color.parseColor("#C8E6C9")) // Green

    }

    /**
     * Puts an adapter over a new empty list and leaves mUserList alone. The rows disappear, while
     * mUserList keeps the previous day's data until a non-empty response replaces it. The !!
     * throws if mLv is null.
     */
    fun resetListview() {
        mLv?.setAdapter(null)
        val mList: ArrayList<SatisRDataList> = ArrayList()
        val adapter = AdapterRutDaily(this, mList)
        mLv!!.setAdapter(adapter)
    }

    /**
     * Shows the progress bar, then enqueues the day 6 request for userID and mDay. The callbacks
     * below decide whether the result is shown.
     */
    private fun getrRutDay_6(userID: Int, mDay: Int) {
        this.mPb?.visibility = View.VISIBLE

        // A new APIService is created for every request. The !! throws if ApiClient returns no
        // client.
        val rut: APIService = ApiClient.getApiClient()!!.create(APIService::class.java!!)
        val call = rut.getSatisnkByUserDay6(userID, mDay)


        call.enqueue(object : Callback<SatisR> {
            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                // Drops stale replies. For example, tap 6 then 2: when the day 6 reply arrives,
                // mClickedDay is 2, so this returns. The progress bar is also left alone and waits
                // for the newer request to hide it.
                if (mClickedDay != 6) return

                this@ARutDailyAct.mPb?.visibility = View.GONE

                // Retrofit gives a null body for a non-2xx response and puts the payload in
                // errorBody. In that case the callback ends here with the bar already hidden and
                // no message.
                val respo: SatisR = response.body() ?: return

                val status = respo.status
                // a missing list shows nothing, an empty one shows a message
                val size = respo.data?.userList?.size
                if (size != null) {
                    if (size > 0) {

                        val mNoktaInfoList = respo.data
                        // The list is stored in mUserList, not only given to the adapter, because
                        // the row click listener indexes it by position.
                        mUserList = mNoktaInfoList?.userList as ArrayList<SatisRDataList>

                        // The guard above makes mClickedDay equal to 6 here, so the sixth label is
                        // highlighted.
                        setTextViewColor(mClickedDay!!)

                        setListviewByDay(mUserList)


                        // Logs only on the non-empty path. Empty and null results leave no log
                        // line.
                        Log.d(
                            "onResponse", "" + response.code().toString() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        // The labels are not recolored on this path. An empty day shows no rows
                        // and keeps the previous day's highlight.
                        Util.showMessage(this@ARutDailyAct, "Cumartesi Satış Noktaları Alınamadı")
                    }
                }

            }

            // Runs on network or conversion errors. Unlike onResponse, it does not check
            // mClickedDay. A failure for an earlier day therefore hides the bar and shows the
            // error even while a newer request is still loading. Every day uses the same string
            // resource here.
            override fun onFailure(t: Throwable) {
                this@ARutDailyAct.mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDailyAct, this@ARutDailyAct.getString(R.string.msg_conection_error_admin_day_1))
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Colors exactly one label with the accent and the other five white, so the highlight moves
     * with each accepted response. A day outside 1 to 6 changes nothing. For example, day 4 colors
     * mTv_4 and sets mTv_1, 2, 3, 5 and 6 to white.
     */
    private fun setTextViewColor(day: Int) {
        if (day == 1) {
            mTv_1?.setTextColor(Color.parseColor("#FF4081"))
            mTv_2?.setTextColor(Color.parseColor("#ffffff"))
            mTv_3?.setTextColor(Color.parseColor("#ffffff"))
            mTv_4?.setTextColor(Color.parseColor("#ffffff"))
            mTv_5?.setTextColor(Color.parseColor("#ffffff"))
            mTv_6?.setTextColor(Color.parseColor("#ffffff"))
        } else if (day == 2) {
            mTv_1?.setTextColor(Color.parseColor("#ffffff"))
            mTv_2?.setTextColor(Color.parseColor("#FF4081"))
            mTv_3?.setTextColor(Color.parseColor("#ffffff"))
            mTv_4?.setTextColor(Color.parseColor("#ffffff"))
            mTv_5?.setTextColor(Color.parseColor("#ffffff"))
            mTv_6?.setTextColor(Color.parseColor("#ffffff"))
        } else if (day == 3) {
            mTv_1?.setTextColor(Color.parseColor("#ffffff"))
            mTv_2?.setTextColor(Color.parseColor("#ffffff"))
            mTv_3?.setTextColor(Color.parseColor("#FF4081"))
            mTv_4?.setTextColor(Color.parseColor("#ffffff"))
            mTv_5?.setTextColor(Color.parseColor("#ffffff"))
            mTv_6?.setTextColor(Color.parseColor("#ffffff"))
        } else if (day == 4) {
            mTv_1?.setTextColor(Color.parseColor("#ffffff"))
            mTv_2?.setTextColor(Color.parseColor("#ffffff"))
            mTv_3?.setTextColor(Color.parseColor("#ffffff"))
            mTv_4?.setTextColor(Color.parseColor("#FF4081"))
            mTv_5?.setTextColor(Color.parseColor("#ffffff"))
            mTv_6?.setTextColor(Color.parseColor("#ffffff"))
        } else if (day == 5) {
            mTv_1?.setTextColor(Color.parseColor("#ffffff"))
            mTv_2?.setTextColor(Color.parseColor("#ffffff"))
            mTv_3?.setTextColor(Color.parseColor("#ffffff"))
            mTv_4?.setTextColor(Color.parseColor("#ffffff"))
            mTv_5?.setTextColor(Color.parseColor("#FF4081"))
            mTv_6?.setTextColor(Color.parseColor("#ffffff"))
        } else if (day == 6) {
            mTv_1?.setTextColor(Color.parseColor("#ffffff"))
            mTv_2?.setTextColor(Color.parseColor("#ffffff"))
            mTv_3?.setTextColor(Color.parseColor("#ffffff"))
            mTv_4?.setTextColor(Color.parseColor("#ffffff"))
            mTv_5?.setTextColor(Color.parseColor("#ffffff"))
            mTv_6?.setTextColor(Color.parseColor("#FF4081"))
        }
    }

    /**
     * Same flow as the day 6 fetch. It uses the day 5 endpoint, checks for the value 5 and shows
     * its own empty-list message.
     */
    private fun getrRutDay_5(userID: Int, mDay:Int) {
        this.mPb?.visibility = View.VISIBLE

        val rut: APIService = ApiClient.getApiClient()!!.create(APIService::class.java!!)
        val call = rut.getSatisnkByUserDay5(userID, mDay)

        call.enqueue(object : Callback<SatisR> {
            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                // Passes only while day 5 is still selected. Otherwise the reply and the progress
                // bar are left untouched.
                if (mClickedDay != 5) return

                this@ARutDailyAct.mPb?.visibility = View.GONE

                val respo: SatisR = response.body() ?: return

                val status = respo.status
                val size = respo.data?.userList?.size
                if (size != null) {
                    if (size > 0) {

                        val mNoktaInfoList = respo.data
                        mUserList = mNoktaInfoList?.userList as ArrayList<SatisRDataList>

                        setTextViewColor(mClickedDay!!)

                        setListviewByDay(mUserList)


                        Log.d(
                            "onResponse", "" + response.code().toString() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(this@ARutDailyAct, "Cuma Satış Noktaları Alınamadı")
                    }
                }

            }

            override fun onFailure(t: Throwable) {
                this@ARutDailyAct.mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDailyAct, this@ARutDailyAct.getString(R.string.msg_conection_error_admin_day_1))
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Same flow as the day 6 fetch, for day 4: the day 4 endpoint, a check for 4 and its own
     * empty-list message.
     */
    private fun getrRutDay_4(userID: Int, mDay:Int) {
        this.mPb?.visibility = View.VISIBLE

        val rut: APIService = ApiClient.getApiClient()!!.create(APIService::class.java!!)
        val call = rut.getSatisnkByUserDay4(userID, mDay)

        call.enqueue(object : Callback<SatisR> {

            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                if (mClickedDay != 4) return
                this@ARutDailyAct.mPb?.visibility = View.GONE

                val respo: SatisR = response.body() ?: return

                val status = respo.status
                // As for day 6, a null list shows nothing and a list of size 0 shows the message.
                val size = respo.data?.userList?.size
                if (size != null) {
                    if (size > 0) {

                        val mNoktaInfoList = respo.data
                        mUserList = mNoktaInfoList?.userList as ArrayList<SatisRDataList>

                        setTextViewColor(mClickedDay!!)
                        setListviewByDay(mUserList)


                        Log.d(
                            "onResponse", "" + response.code().toString() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(this@ARutDailyAct, "Perşembe Satış Noktaları Alınamadı")
                    }
                }

            }

            override fun onFailure(t: Throwable) {
                this@ARutDailyAct.mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDailyAct, this@ARutDailyAct.getString(R.string.msg_conection_error_admin_day_1))
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Same flow as the day 6 fetch, for day 3, with the day 3 endpoint and its own empty-list
     * message.
     */
    private fun getrRutDay_3(userID: Int, mDay:Int) {
        this.mPb?.visibility = View.VISIBLE

        val rut: APIService = ApiClient.getApiClient()!!.create(APIService::class.java!!)
        val call = rut.getSatisnkByUserDay3(userID, mDay)

        call.enqueue(object : Callback<SatisR> {

            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                if (mClickedDay != 3) return
                this@ARutDailyAct.mPb?.visibility = View.GONE

                val respo: SatisR = response.body() ?: return

                val status = respo.status
                val size = respo.data?.userList?.size
                if (size != null) {
                    if (size > 0) {

                        val mNoktaInfoList = respo.data
                        mUserList = mNoktaInfoList?.userList as ArrayList<SatisRDataList>

                        // Because of the guard, mClickedDay is 3 here, so the third label gets the
                        // accent color.
                        setTextViewColor(mClickedDay!!)

                        setListviewByDay(mUserList)


                        Log.d(
                            "onResponse", "" + response.code().toString() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(this@ARutDailyAct, "Çarşamba Satış Noktaları Alınamadı")
                    }
                }

            }

            override fun onFailure(t: Throwable) {
                this@ARutDailyAct.mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDailyAct, this@ARutDailyAct.getString(R.string.msg_conection_error_admin_day_1))
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Same flow as the day 6 fetch, for day 2, with the day 2 endpoint and its own empty-list
     * message.
     */
    private fun getrRutDay_2(userID: Int, mDay:Int) {
        this.mPb?.visibility = View.VISIBLE

        val rut: APIService = ApiClient.getApiClient()!!.create(APIService::class.java!!)
        val call = rut.getSatisnkByUserDay2(userID, mDay)

        call.enqueue(object : Callback<SatisR> {

            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                if (mClickedDay != 2) return

                this@ARutDailyAct.mPb?.visibility = View.GONE

                val respo: SatisR = response.body() ?: return

                val status = respo.status
                val size = respo.data?.userList?.size
                if (size != null) {
                    if (size > 0) {

                        val mNoktaInfoList = respo.data
                        mUserList = mNoktaInfoList?.userList as ArrayList<SatisRDataList>

                        setTextViewColor(mClickedDay!!)

                        setListviewByDay(mUserList)

                        Log.d(
                            "onResponse", "" + response.code().toString() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(this@ARutDailyAct, "Salı Satış Noktaları Alınamadı")
                    }
                }

            }

            // Like every onFailure here, it does not check the selected day before hiding the bar.
            override fun onFailure(t: Throwable) {
                this@ARutDailyAct.mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDailyAct, this@ARutDailyAct.getString(R.string.msg_conection_error_admin_day_1))
                Log.d("onFailure", t.toString())
            }
        })

    }

    /**
     * Same flow as the day 6 fetch, for day 1, with the day 1 endpoint and its own empty-list
     * message.
     */
    private fun getrRutDay_1(userID: Int, mDay:Int) {
        this.mPb?.visibility = View.VISIBLE

        val rut: APIService = ApiClient.getApiClient()!!.create(APIService::class.java!!)
        val call = rut.getSatisnkByUserDay1(userID, mDay)

        call.enqueue(object : Callback<SatisR> {

            override fun onResponse(response: Response<SatisR>, retrofit: Retrofit) {
                if (mClickedDay != 1) return
                this@ARutDailyAct.mPb?.visibility = View.GONE

                val respo: SatisR = response.body() ?: return

                val status = respo.status
                val size = respo.data?.userList?.size
                if (size != null) {
                    if (size > 0) {

                        val mNoktaInfoList = respo.data
                        // Replaces mUserList only when the list is non-empty, so row taps keep
                        // matching the rows set on the next line.
                        mUserList = mNoktaInfoList?.userList as ArrayList<SatisRDataList>

                        setTextViewColor(mClickedDay!!)

                        setListviewByDay(mUserList)


                        Log.d(
                            "onResponse", "" + response.code().toString() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    } else {
                        Util.showMessage(this@ARutDailyAct, "Pazartesi Satış Noktaları Alınamadı")
                    }
                }

            }

            override fun onFailure(t: Throwable) {
                this@ARutDailyAct.mPb?.visibility = View.GONE
                Util.showMessage(this@ARutDailyAct, this@ARutDailyAct.getString(R.string.msg_conection_error_admin_day_1))
                Log.d("onFailure", t.toString())
            }
        })

    }


    /**
     * Builds a new adapter over the list it is given on every call. Callers pass mUserList itself,
     * so the positions the row listener reads from mUserList match the rows shown.
     */
    fun setListviewByDay(mList: ArrayList<SatisRDataList>) {
        val adapter = AdapterRutDaily(this, mList)
        mLv!!.setAdapter(adapter)
    }


    /**
     * super.onBackPressed finishes this activity by default. goBack then starts ARutAct in a
     * cleared task and calls finish as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, ARutAct::class.java)
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task before ARutAct
        // starts, so back from ARutAct does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    //region GETTERS-SETTERS

    fun getMClickedDay(): Int? {
        return mClickedDay
    }

    /**
     * Changing this value also changes which pending day response is accepted, because every
     * onResponse compares its own day to it.
     */
    fun setMClickedDay(mClickedDay: Int?) {
        this.mClickedDay = mClickedDay
    }

    fun getMTv_topic(): TextView? {
        return mTv_topic
    }

    fun setMTv_topic(mTv_topic: TextView?) {
        this.mTv_topic = mTv_topic
    }

    fun getMPb(): ProgressBar? {
        return mPb
    }

    fun setMPb(mPb: ProgressBar?) {
        this.mPb = mPb
    }

    fun getMLv(): ListView? {
        return mLv
    }

    /**
     * resetListview and setListviewByDay dereference mLv with !!. A null here makes resetListview
     * throw inside onClick's try, and setListviewByDay throw inside the response callback.
     */
    fun setMLv(mLv: ListView?) {
        this.mLv = mLv
    }

    fun getMPersonel(): UserRDataList {
        return mPersonel
    }

    /**
     * The next day tap sends this object's id and the add card passes this object. The title text
     * is not updated, because it is set only in onCreate.
     */
    fun setMPersonel(mPersonel: UserRDataList) {
        this.mPersonel = mPersonel
    }

    fun getMUserList(): ArrayList<SatisRDataList> {
        return mUserList
    }

    /**
     * Row taps index this list by position, while the adapter shows the list it was built with. A
     * replacement that differs from the shown rows changes what a tap opens.
     */
    fun setMUserList(mUserList: ArrayList<SatisRDataList>) {
        this.mUserList = mUserList
    }

    fun getMTv_1(): TextView? {
        return mTv_1
    }

    /**
     * setTextViewColor recolors whatever views these fields hold at the time. The same applies to
     * mTv_2 through mTv_6.
     */
    fun setMTv_1(mTv_1: TextView?) {
        this.mTv_1 = mTv_1
    }

    fun getMTv_2(): TextView? {
        return mTv_2
    }

    fun setMTv_2(mTv_2: TextView?) {
        this.mTv_2 = mTv_2
    }

    fun getMTv_3(): TextView? {
        return mTv_3
    }

    fun setMTv_3(mTv_3: TextView?) {
        this.mTv_3 = mTv_3
    }

    fun getMTv_4(): TextView? {
        return mTv_4
    }

    fun setMTv_4(mTv_4: TextView?) {
        this.mTv_4 = mTv_4
    }

    fun getMTv_5(): TextView? {
        return mTv_5
    }

    fun setMTv_5(mTv_5: TextView?) {
        this.mTv_5 = mTv_5
    }

    fun getMTv_6(): TextView? {
        return mTv_6
    }

    fun setMTv_6(mTv_6: TextView?) {
        this.mTv_6 = mTv_6
    }
    //endregion

}//End
