/*
 * Lets a customer view and edit a profile. onCreate binds the edit texts and fills them from the
 * user object stored in SharedPrefsJava. A tap on the update card copies every field into the m*
 * strings, checks name and password length, and then calls APIService.updateUser asynchronously
 * with the stored user's id. On status "0" the first returned user replaces the stored one. Other
 * replies and network failures show a message and are logged. The progress bar is shown when a
 * request starts and hidden in both callbacks.
 */
package com.bralazo.superviser.c_profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bralazo.superviser.R
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.UserR
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class ProfileCustomer : AppCompatActivity(), View.OnClickListener {
    /**
     * Bound in onCreate, the same place the click listeners are attached, so the !! in onClick
     * finds these fields already set.
     */
    var mEt_ad: EditText? = null
    var mEt_sifre: EditText? = null
    var mEt_email: EditText? = null
    var mEt_dogum_t: EditText? = null
    var mEt_adres: EditText? = null
    var mEt_phone: EditText? = null
    /**
     * Filled in onClick just before emptyAreaCheck runs, because that check reads mName and mPass,
     * so the copy must come first.
     */
    var mName: String? = null
    var mPass: String? = null
    var mEmail: String? = null
    var mPhone: String? = null
    var mBirth: String? = null
    var mAdres: String? = null
    var mPb: ProgressBar? = null
    /**
     * Null when no user is stored. In that case mUser!! in onClick throws, and the catch there
     * absorbs it, so no request is sent.
     */
    var mUser: UserRDataList? = null

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.img_act_pprofile_customer_back) {
            goBack()
        } else if (id == R.id.cw_acti_profile_customer_guncelle) {
            /**
             * guncelle
             */
            mName = mEt_ad!!.getText().toString()
            mPass = mEt_sifre!!.getText().toString()
            mEmail = mEt_email!!.getText().toString()
            mBirth = mEt_dogum_t!!.getText().toString()
            mAdres = mEt_adres!!.getText().toString()
            mPhone = mEt_phone!!.getText().toString()

            // The request is made only if the name and password pass the length check, and the
            // other four fields may be empty.
            if (emptyAreaCheck()) {
                try {
                    updateProfile(
                        mName!!,
                        mPass!!,
                        mEmail!!,
                        mPhone!!,
                        mBirth!!,
                        mAdres!!,
                        mUser!!.id!!
                    )
                } catch (e: Exception) {
                    // Any exception from building the call is read and discarded, so the tap
                    // simply ends.
                    e.message
                }
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this@ProfileCustomer)
        setContentView(R.layout.act_profile_customer)
        findViewById<ImageView>(R.id.img_act_pprofile_customer_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_acti_profile_customer_guncelle).setOnClickListener(this)
        mEt_ad = findViewById<EditText>(R.id.et_act_pprofile_customer_ad)
        mEt_sifre = findViewById<EditText?>(R.id.et_act_pprofile_customer_pass)
        mEt_email = findViewById<EditText>(R.id.et_act_pprofile_customer_mail)
        mEt_dogum_t = findViewById<EditText>(R.id.et_act_pprofile_customer_birth)
        mEt_adres = findViewById<EditText?>(R.id.et_act_pprofile_customer_adress)
        mEt_phone = findViewById<EditText?>(R.id.et_act_pprofile_customer_tel)
        mPb = findViewById<ProgressBar?>(R.id.progresbasr_act_profile_customer)

        /**
         * get user
         */
        mUser = SharedPrefsJava.getInstance(this@ProfileCustomer).userOBJ

        // With no stored user the edit texts keep whatever the layout gives them.
        if (mUser != null) setUserInfo(mUser!!)

    }

    /**
     * update profile
     */
    fun updateProfile(
        mAd: String,
        mSifre: String,
        mEmail: String,
        mTel: String,
        mBirth: String,
        mAdres: String,
        mId: Int
    ) {
        // Stays visible until onResponse or onFailure hides it.
        mPb?.setVisibility(View.VISIBLE)
        val apiService: APIService = ApiClient.getApiClient().create(
            APIService::class.java
        )


        // enqueue returns immediately, and the outcome arrives later in one of the two callbacks
        // below.
        apiService.updateUser(mAd, mSifre, mEmail, mTel, mBirth, mAdres, mId).enqueue(object :
            Callback<UserR> {
            override fun onResponse(response: Response<UserR>, retrofit: Retrofit) {
                // Without a body, status is null and falls to the else branch. For example, a
                // reply with no body shows the update message and logs the response code.
                val r = response.body()
                val status = r?.status
                val data = r?.data
                val userList = data?.userList
                mPb?.visibility = View.GONE
                when (status) {
                    "0" -> {
                        // Only element 0 is stored. An empty list leaves the stored user as it was
                        // and shows no message.
                        if (userList!!.size > 0) {
                            try {
                                val user = userList.get(0)
                                // The old local user is removed before the server's copy is saved
                                // in its place.
                                SharedPrefsJava.getInstance(this@ProfileCustomer).removeLocalUser()
                                SharedPrefsJava.getInstance(this@ProfileCustomer).userOBJ = user
                                showMessage(this@ProfileCustomer, "Bilgiler Güncellendi")
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    }
                    else -> {
                        // Covers every status other than "0", including a missing body, and the
                        // log line records code, body, error body and message for tracing.
                        Util.showMessage(
                            this@ProfileCustomer,
                            getString(R.string.msg_customer_profile_guncelle)
                        )
                        Log.d(
                            "onResponse", response.code()
                                .toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                // Called when the request gets no usable reply, so no stored data changes and only
                // the progress bar is reset.
                if (mPb != null) mPb!!.visibility = View.GONE
                Util.showMessage(
                    this@ProfileCustomer,
                    getString(R.string.msg_conection_error_customr_profile_update)
                )
                Log.d("onFailure", t.toString())
            }
        })
    }

    /**
     * validate name and password
     */
    fun emptyAreaCheck(): Boolean {
        // Checks stop at the first failure. For example, a name of "Ali" (3 chars) reports a short
        // name even if the password is also short, while "Ayse" with "123" reports a short
        // password. Each needs at least 4 characters.
        var ok = false
        if (mName!!.length < 4) {
            showMessage(this@ProfileCustomer, "İsim kısa")
            mEt_ad?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        } else if (mPass!!.length < 4) {
            showMessage(this@ProfileCustomer, "Şifre Kısa")
            mEt_sifre?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        } else {
            ok = true
        }
        return ok
    }

    /**
     * show user info
     */

    private fun setUserInfo(mUser: UserRDataList) {

        // An empty stored value leaves that field as the layout set it, and the same applies to
        // each field below.
        if (mUser.ad != "") {
            mEt_ad?.setText(mUser.ad)
        }

        if (!mUser.sifre.equals("")) {
            mEt_sifre?.setText(mUser.sifre)
        }

        if (!mUser.email.equals("")) {
            mEt_email?.setText(mUser.email)
        }

        if (!mUser.birth.equals("")) {
            mEt_dogum_t?.setText(mUser.birth)
        }

        if (!mUser.adres.equals("")) {
            mEt_adres?.setText(mUser.adres)
        }

        if (!mUser.tel.equals("")) {
            mEt_phone?.setText(mUser.tel)
        }

    }

    override fun onBackPressed() {
        // The default back handling finishes this activity before goBack opens MenuCustomer.
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, MenuCustomer::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so after this MenuCustomer is the only
        // activity left in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
