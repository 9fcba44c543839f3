/*
 * Shows the admin menu. onCreate wires every card and the logout icon to onClick, which opens the
 * matching admin screen on top of this one. On start it also reads the stored user and posts a
 * tracking record through inserCustomerTrack, with the date, time, brand name and device details
 * gathered from the Util and UtilKotlin helpers. The progress bar mPb is shown while that request
 * runs and hidden in either callback. Logout removes the stored user and restarts MainActivity in
 * a fresh task.
 */
package com.bralazo.superviser.a_admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.a_act.MainActivity
import com.bralazo.superviser.a_bildiri.ABildiriAct
import com.bralazo.superviser.a_brands.ABrandsAct
import com.bralazo.superviser.a_gunluk_rapor.GunlukRaporAct
import com.bralazo.superviser.a_istatistic.AStatisticAct
import com.bralazo.superviser.a_magazalar.AMagazalarAct
import com.bralazo.superviser.a_network.NetworkAct
import com.bralazo.superviser.a_rut.ARutAct
import com.bralazo.superviser.a_team.TeamAct
import com.bralazo.superviser.a_update.AUpdateAct
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class AdminMenuAct : AppCompatActivity(), View.OnClickListener {

    var mImg_logout: ImageView?=null
    var cw_gunluk_rap: CardView?=null
    /**
     * Progress indicator for the tracking request; it is null-checked before every use in
     * insertNewTrack and its callbacks.
     */
    var mPb: ProgressBar?=null
    var cw_anlik: CardView?=null

    /**
     * User loaded from SharedPrefsJava in onCreate. It supplies the id, name, brand id and company
     * id sent in the tracking record.
     */
    var mUser:UserRDataList?=null


    /**
     * Sends one tracking record built from the given values. It reports the outcome only through
     * the progress bar, a log line or a connection-error message; nothing else on screen depends
     * on the result.
     */
    fun insertNewTrack(
        mUser_id: Int,
        mUser_name: String,
        mBrand: String,
        mDate: String,
        mTime: String,
        mCompany_id: Int,
        mType: Int,
        mDevice_id: String,
        mDevice_name: String){

        if(mPb!=null){
            mPb!!.visibility=View.VISIBLE
        }



        // A new APIService proxy is created from ApiClient on each call.
        val apiService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call: Call<ResultM> = apiService.inserCustomerTrack(
            mUser_id,
            mUser_name,
            mBrand,
            mDate,
            mTime,
            mCompany_id,
            mType,
            mDevice_id,
            mDevice_name)!!

        call.enqueue(object : Callback<ResultM?> {


            override fun onResponse(response: Response<ResultM?>?, retrofit: Retrofit?) {


                // The safe calls turn a null body or missing data into a null status. That falls
                // into the else branch and is logged rather than thrown.
                val m = response!!.body()
                val status=m?.status
                val data=m?.data?.userList
                val affectedRow=data?.affectedRows

                if(mPb!=null){
                    mPb!!.visibility=View.GONE
                }

                // Status "0" means the record was accepted, and nothing further is done.
                if( status=="0"){

                }
                else{
                    Log.d(
                        "onResponse",
                        ("${
                            response
                                .code()
                        }  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${response
                            .message()}"))
                }
            }

            // Network or conversion failures hide the progress bar and show the connection-error
            // text from resources.
            override fun onFailure(t: Throwable?) {
                if(mPb!=null){
                    mPb!!.visibility=View.GONE
                }
                Util.showMessage(this@AdminMenuAct,
                    getString(R.string.msg_conection_error_customer_connection)
                )
                Log.d("onFailure", t.toString())
            }
        })
    }


    /**
     * Every menu card opens its screen on top of this one without finishing it, so Back returns
     * here. Only the logout icon leaves the menu.
     */
    override fun onClick(v: View?) {

        when(v?.id){

            R.id.img_act_admin_logout->{
                clearLocalUser()
            }

            R.id.cw_act_admin_gunluk_raporlar->{
                gotoGunlukRaporlar()
            }
            R.id.cw_act_admin_bildiri->{
                gotoBildiri()
            }

            R.id.cw_act_admin_team->{
                gotoTeam()
            }
            R.id.cw_act_admin_update->{
                gotoUpdate()
            }
            R.id.cw_act_admin_network->{
                gotoNetwork()
            }
            R.id.cw_act_admin_magazalar->{
                gotoMagazalar()
            }
            R.id.cw_act_admin_rutlar->{
                gotoTurlar()
            }
            R.id.cw_act_admin_istatistik->{
                gotoStatistics()
            }
            R.id.cw_act_admin_brand->{
                gotoBrands()
            }
        }
    }



    /**
     * The layout must be set before the findViewById calls below, which attach the click listeners
     * and bind mPb for insertNewTrack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_admin)

        findViewById<ImageView>(R.id.img_act_admin_logout).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_gunluk_raporlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_gunluk_raporlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_team).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_update).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_brand).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_magazalar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_rutlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_network).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_istatistik).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_admin_bildiri).setOnClickListener(this)


        mImg_logout=findViewById(R.id.img_act_admin_logout)
        cw_gunluk_rap=findViewById(R.id.cw_act_admin_gunluk_raporlar)
        mPb=findViewById(R.id.progresbasr_act_admin)


        // This is the same stored user that MainActivity checked before forwarding here.
        mUser= SharedPrefsJava.getInstance(this)!!.getUserOBJ()

        //customer trace
        try {
            insertNewTrack(
                mUser!!.id!!,mUser!!.ad!!,UtilKotlin.getInstance(this).getBrandName(mUser!!.brand_id)
                ,Util.getInstance(this)!!.getYearMonthDay(),Util.getInstance(this)!!.getHourStamp(),mUser!!.company_id,
                1,UtilKotlin.getInstance(this).getDevideId(),UtilKotlin.getInstance(this).getPhoneDeviceName())


        }catch (e:Exception){
            e.message
        }
    }

    private fun gotoBildiri() {

        startActivity(Intent(this, ABildiriAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }

    private fun gotoStatistics() {

        startActivity(Intent(this, AStatisticAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoNetwork() {

        startActivity(Intent(this, NetworkAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoTurlar() {

        startActivity(Intent(this, ARutAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoMagazalar() {


        startActivity(Intent(this, AMagazalarAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoBrands() {

        startActivity(Intent(this, ABrandsAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun gotoUpdate() {

        startActivity(Intent(this, AUpdateAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }



    private fun gotoTeam() {

        startActivity(Intent(this, TeamAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }

    private fun gotoGunlukRaporlar() {

        startActivity(Intent(this, GunlukRaporAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The stored user is removed before MainActivity starts, because its onCreate forwards to a
     * menu whenever getUserOBJ returns a user. The clear-task flags and finish() drop every admin
     * screen from the task, so Back cannot reopen them.
     */
    private fun clearLocalUser(){
        val mContext:Context=this
        SharedPrefsJava.getInstance(mContext)!!.removeLocalUser()
        val i = Intent(mContext, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }



}
