/*
 * Lists users fetched from the web service and opens a detail screen for the one tapped. Two cards
 * each start a request: one for users of the stored user's company with type 1, and one for
 * customers with type 3. Both callbacks replace mUserList and bind it through AdapterUser. The
 * list's click listener reads from mUserList, so the adapter and that field must hold the same
 * list for row positions to match. Back, from the button or the system key, restarts the admin
 * menu as the only activity in a cleared task.
 */
package com.bralazo.superviser.a_team

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.AdapterUser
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

class TeamAct : AppCompatActivity(), View.OnClickListener {
    var mLv: ListView? = null
    var mPb: ProgressBar? = null
    /**
     * Starts empty, so there are no rows to click until a request succeeds; each successful
     * response replaces the list rather than adding to it.
     */
    var mUserList = ArrayList<UserRDataList>()
    /**
     * Read once in onCreate from SharedPrefsJava; its company_id limits the team request to that
     * company.
     */
    var mUser: UserRDataList? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            // If mUser or its company_id is null, the !! throws inside this try, the exception is
            // caught and dropped, and no request is sent.
            R.id.cw_act_team -> try {
                getAllUsersByType(mUser?.company_id!!, 1)
            } catch (e: Exception) {
                e.message
            }
            R.id.cw_act_team_customer -> try {
                getAllCutomer(3)
            } catch (e: Exception) {
                e.message
            }
            R.id.img_act_team_back -> goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_team)
        findViewById<ImageView>(R.id.img_act_team_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_team).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_team_customer).setOnClickListener(this)
        mLv = findViewById(R.id.lv_act_team)
        mPb = findViewById(R.id.progresbasr_act_team)
        // This must be set before the team card is tapped, since onClick reads company_id from it.
        mUser = SharedPrefsJava.getInstance(this).userOBJ
        setListview()
    }

    private fun setListview() {
        // The position indexes mUserList directly; for example, with three users loaded, tapping
        // the second row sends mUserList[1] to the detail screen.
        mLv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val list = mUserList[position]
            gotoDetail(list)
        }
    }

    private fun gotoDetail(clickedObject: UserRDataList) {
        val intent = Intent(this, TeamDetailAct::class.java)
        // TeamDetailAct reads this same "team" key with getSerializableExtra, so the key must
        // change in both places together.
        intent.putExtra("team", clickedObject)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setListviewLeft(mList: ArrayList<UserRDataList>) {
        val user = AdapterUser(this, mList)
        mLv?.adapter = user
    }

    private fun getAllCutomer(mType: Int) {
        // The progress bar is shown here and hidden first in both callbacks, whichever one runs.
        if (null != mPb) mPb?.visibility = View.VISIBLE
        val leadApi = ApiClient.getApiClient().create(APIService::class.java)
        val getAllCustomer = leadApi.getAllCustomer(mType)
        getAllCustomer.enqueue(object : Callback<UserR> {
            override fun onResponse(response: Response<UserR>, retrofit: Retrofit) {
                if (null != mPb) mPb?.visibility = View.GONE
                val data = response.body()
                // Nothing is shown when the response carries no user list
                val size = data?.data?.userList?.size
                // A null size, for example when body() is null on an error response, leaves the
                // current rows in place and only hides the progress bar.
                if (size != null) {
                    if (size > 0) {
                        // The field is replaced before binding so that the click listener and the
                        // adapter share one list.
                        mUserList = data.data!!.userList as ArrayList<UserRDataList>
                        setListviewLeft(mUserList)
                        Log.d("onResponse", "" + response.code() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message())
                    } else {
                        // An empty list keeps the old rows on screen and only shows a message.
                        Util.showMessage(this@TeamAct, getString(R.string.msg_team_bos))
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                if (null != mPb) mPb?.visibility = View.GONE
                Toast.makeText(this@TeamAct, getString(R.string.msg_conection_error_team_rapor), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }

        })
    }

    /**
     * Follows the same flow as getAllCutomer but is limited by company id; the two differ only in
     * which APIService call they make.
     */
    private fun getAllUsersByType(mCompany_id: Int, mType: Int) {
        if (null != mPb) mPb?.visibility = View.VISIBLE
        val leadApi = ApiClient.getApiClient().create(APIService::class.java)
        val getAllUsers = leadApi.getAllUsers(mCompany_id, mType)
        getAllUsers.enqueue(object : Callback<UserR> {
            override fun onResponse(response: Response<UserR>, retrofit: Retrofit) {
                if (null != mPb) mPb?.visibility = View.GONE
                val data = response.body()
                // Nothing is shown when the response carries no user list
                val size = data?.data?.userList?.size
                if (size != null) {
                    if (size > 0) {
                        mUserList = data.data!!.userList as ArrayList<UserRDataList>
                        setListviewLeft(mUserList)
                        Log.d("onResponse", "" + response.code() + "  response body " + response.body()
                                + " responseError " + response.errorBody() + " responseMessage " + response.message())
                    } else {
                        Util.showMessage(this@TeamAct, getString(R.string.msg_team_bos))
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                if (null != mPb) mPb?.visibility = View.GONE
                Toast.makeText(this@TeamAct, getString(R.string.msg_conection_error_team_rapor), Toast.LENGTH_SHORT).show()
                Log.d("onFailure", t.toString())
            }

        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, AdminMenuAct::class.java)
        // NEW_TASK combined with CLEAR_TASK empties the current task, so AdminMenuAct ends up
        // alone in it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
