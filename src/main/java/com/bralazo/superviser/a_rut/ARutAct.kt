/*
 * Shows the users of the stored user's company, fetched from the web service with type 1, and
 * opens a daily screen for the tapped one. onCreate reads the stored user and starts the request.
 * The response callback fills mUserList and binds it to the ListView. The click listener looks up
 * taps by position in that same list. Both the back arrow and the system back key end in goBack.
 */
package com.bralazo.superviser.a_rut

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.AdapterRut
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserR
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class ARutAct : AppCompatActivity(), View.OnClickListener {
    var mLv: ListView? = null
    var mPb: ProgressBar? = null
    var mUser: UserRDataList? = null
    /**
     * Starts empty and is replaced by the response list, so taps before a response cannot match
     * any row.
     */
    var mUserList = ArrayList<UserRDataList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_arut)
        findViewById<ImageView>(R.id.img_act_arut_back).setOnClickListener(this)
        mPb = findViewById<ProgressBar>(R.id.progresbasr_act_arut)
        mLv = findViewById<ListView>(R.id.lv_act_arut)
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        // If no user object is stored, mUser!! throws and the catch swallows it, so no request is
        // made and the list stays empty.
        try {
            getAllUsersByType(mUser!!.company_id, 1)
        } catch (e: Exception) {
            e.message
        }
        setListviewListener()
    }

    private fun setListviewListener() {
        mLv?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(arg0: AdapterView<*>?, arg1: View?, pos: Int, id: Long) {
                // pos indexes mUserList, which only works because onResponse hands that same list
                // to the adapter.
                gotoDetail(mUserList[pos])
            }
        }
    }

    private fun gotoDetail(clickedObject: UserRDataList) {
        // The clicked user is stored before ARutDailyAct starts, so it is already set when that
        // screen is created.
        SharedPrefsJava.getInstance(this).setRutUserObj(clickedObject)
        startActivity(Intent(this, ARutDailyAct::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_arut_back -> goBack()
        }
    }

    private fun getAllUsersByType(mCompany_id: Int, mType: Int) {
        // The spinner is hidden again in both onResponse and onFailure.
        mPb?.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.getAllUsers(mCompany_id,mType).enqueue(object : Callback<UserR> {
            override fun onResponse(response: Response<UserR>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE
                val r = response.body()
                // A null body is routed through onFailure so the spinner and message handling are
                // shared.
                if (r == null) { onFailure(IOException(response.message())); return }
                // Nothing is shown when the response carries no user list at all
                val size = r.data?.userList?.size
                // For example, 3 users are listed, 0 users show msg_team_bos, and a null list
                // shows nothing.
                if (size != null) {
                    if (size > 0) {
                        // The cast assumes the parsed list is an ArrayList.
                        mUserList = r.data?.userList as ArrayList<UserRDataList>
                        setListviewLeft(mUserList)
                        Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message())
                    } else
                        Util.showMessage(this@ARutAct, getString(R.string.msg_team_bos))
                }
            }
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(this@ARutAct, getString(R.string.msg_team_bos))
                Log.d("onFailure", t.toString())
            }
        })
    }
    private fun setListviewLeft(mList: ArrayList<UserRDataList>) {
        val adapter = AdapterRut(this, mList)
        mLv?.adapter = adapter
    }

    override fun onBackPressed() {
        // super finishes this activity, then goBack opens the admin menu.
        super.onBackPressed()
        goBack()
    }

    private fun goBack(){
        val intent  = Intent(this, AdminMenuAct::class.java)
        // These flags clear the task, so AdminMenuAct becomes its only activity and back from
        // there does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
