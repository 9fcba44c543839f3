/*
 * Lets the stored user edit their profile. On create, the six fields are filled from the user
 * object kept in SharedPrefsJava. Tapping the update card copies the fields into the m* strings,
 * checks the name and password lengths, and sends everything with the stored user id through the
 * Retrofit updateUser call. A status of "0" with at least one returned user replaces the stored
 * user with the first one. Any other status, or a network failure, shows a message and writes a
 * log line. The progress bar is shown before the request and hidden in both callbacks.
 */
package com.bralazo.superviser.p_profile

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
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserR
import com.bralazo.superviser.web_results.UserRData
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class PProfileAct : AppCompatActivity(), View.OnClickListener
{
    // Locally stored user; its id is what the update call sends. It stays null when nothing is
    // stored.
    var mUser: UserRDataList? = null
    // These six strings are snapshots of the edit fields, taken when the update card is tapped,
    // and they are what emptyAreaCheck and updateProfile read.
    var mName: String? = null
    var mPass: String? = null
    var mEmail: String? = null
    var mPhone: String? = null
    var mBirth: String? = null
    var mAdres: String? = null

    var mEt_ad: EditText? = null
    var mEt_sifre: EditText? = null
    var mEt_email: EditText? = null
    var mEt_adres: EditText? = null
    var mEt_phone: EditText? = null
    var mEt_dogum_t: EditText? = null

    var mPb: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setFullScreen(this@PProfileAct)
        setContentView(R.layout.act_p_profile)

        findViewById<ImageView>(R.id.img_act_pprofile_back).setOnClickListener(this@PProfileAct)
        findViewById<CardView>(R.id.cw_acti_profile_guncelle).setOnClickListener(this@PProfileAct)
        mEt_ad = findViewById(R.id.et_act_pprofile_ad)
        mEt_sifre = findViewById(R.id.et_act_pprofile_pass)
        mEt_email = findViewById(R.id.et_act_pprofile_mail)
        mEt_dogum_t = findViewById(R.id.et_act_pprofile_birth)
        mEt_phone = findViewById(R.id.et_act_pprofile_tel)
        mEt_adres = findViewById(R.id.et_act_pprofile_adress)
        mPb = findViewById(R.id.progresbasr_act_p_profile)

        // When no user is stored, the fields keep their layout defaults and mUser stays null, so
        // mUser!!.id!! in onClick throws, and the catch there swallows it.
        mUser = SharedPrefsJava.getInstance(this@PProfileAct).userOBJ
        if (mUser != null)
        {
            setUserInfo(mUser!!)
        }


    }

    override fun onClick(v: View?)
    {
        when (v?.id)
        {
            R.id.img_act_pprofile_back -> goBack()
            R.id.cw_acti_profile_guncelle ->
            {
                // These values are never null: a missing view makes ?.text null, and toString() on
                // null gives the text "null".
                this.mName = mEt_ad?.text.toString()
                this.mPass = mEt_sifre?.text.toString()
                this.mEmail = mEt_email?.text.toString()
                this.mPhone = mEt_phone?.text.toString()
                this.mBirth = mEt_dogum_t?.text.toString()
                this.mAdres = mEt_adres?.text.toString()

                // The request is sent only when both name and password have at least 4 characters.
                if (emptyAreaCheck())
                {
                    try
                    {
                        // Argument order must match the parameters of updateUser: name, password,
                        // email, phone, birth date, address, id.
                        updateProfile(mName!!, mPass!!, mEmail!!, mPhone!!, mBirth!!, mAdres!!, mUser!!.id!!)
                    }
                    catch (e: Exception)
                    {
                        e.message
                    }
                }
            }
        }
    }


    fun updateProfile(mAd: String, mSifre: String, mEmail: String, mTel: String, mBirth: String, mAdres: String, mId: Int)
    {
        if (mPb != null)
        {
            mPb!!.visibility = View.VISIBLE
        }
        // A new service is created from the shared client on each update. enqueue runs the request
        // asynchronously, so the UI is not blocked while waiting.
        val service: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call: Call<UserR> = service.updateUser(mAd, mSifre, mEmail, mTel, mBirth, mAdres, mId)
        call.enqueue(object : Callback<UserR>
        {
            override fun onResponse(response: Response<UserR>, retrofit: Retrofit)
            {
                // With no body, r and everything derived from it are null, and since null is not
                // "0", the else branch reports the error.
                val r: UserR? = response.body()
                val result: String? = r?.status

                val rData: UserRData? = r?.data
                val userList: List<UserRDataList>? = rData?.userList

                if (mPb != null)
                {
                    mPb!!.visibility = View.GONE
                }

                if (result == "0")
                {
                    // A success with an empty list changes nothing and shows no message.
                    if (userList!!.size > 0)
                    {
                        try
                        {
                            val user = userList[0]
                            // The old record is removed before the returned one is saved. The
                            // fields on screen are not refreshed from the returned user.
                            SharedPrefsJava.getInstance(this@PProfileAct).removeLocalUser()
                            SharedPrefsJava.getInstance(this@PProfileAct).setUserOBJ(user)
                            showMessage(this@PProfileAct, "Bilgiler Güncellendi")
                        }
                        catch (e: Exception)
                        {
                            e.message
                        }
                    }
                }
                else
                {
                    Util.showMessage(this@PProfileAct, getString(R.string.msg_person_profile_guncelle))
                    // Logs the HTTP code, body, error body and message together to show why the
                    // update was rejected.
                    Log.d("onResponse", response.code().toString() + "  response body " + response.body() + " responseError "
                            + response.errorBody() + " responseMessage " + response.message())
                }
            }

            // Called when no usable response arrives, for example a connection error; the progress
            // bar is hidden here as well.
            override fun onFailure(t: Throwable)
            {

                if (mPb != null)
                {
                    mPb!!.visibility = View.GONE
                }
                Util.showMessage(this@PProfileAct, getString(R.string.msg_conection_error_personel_profile_update))
                Log.d("onFailure", t.toString())
            }
        })
    }

    // Checks name first, then password, and only the first failing field gets the message and the
    // bounce. For example, name "Ali" has 3 characters: the message shows, the name field bounces,
    // false is returned and the password is not checked. Email, phone, birth date and address are
    // never checked.
    fun emptyAreaCheck(): Boolean
    {
        if (mName!!.length < 4)
        {
            showMessage(this, "En az 4 Karakter")
            if (mEt_ad != null)
            {
                mEt_ad!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            }
        }
        else if (mPass!!.length < 4)
        {
            showMessage(this, "En az 4 Karakter")
            if (mEt_sifre != null)
            {
                mEt_sifre!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
            }
        }
        else
            return true

        return false
    }

    private fun setUserInfo(user: UserRDataList)
    {
        // Each field is set only when its stored value differs from the empty string, so empty
        // values leave the field's layout default.
        if (user.ad != "")
        {
            if (mEt_ad != null)
            {
                mEt_ad!!.setText(user.ad)
            }
        }
        if (!user.sifre.equals(""))
        {
            if (mEt_sifre != null)
            {
                mEt_sifre!!.setText(user.sifre)
            }
        }
        if (!user.email.equals(""))
        {
            if (mEt_email != null)
            {
                mEt_email!!.setText(user.email)
            }
        }
        if (!user.birth.equals(""))
        {
            if (mEt_dogum_t != null)
            {
                mEt_dogum_t!!.setText(user.birth)
            }
        }
        if (!user.adres.equals(""))
        {
            if (mEt_adres != null)
            {
                mEt_adres!!.setText(user.adres)
            }
        }
        if (!user.tel.equals(""))
        {
            if (mEt_phone != null)
            {
                mEt_phone!!.setText(user.tel)
            }
        }


    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        goBack()
    }

    private fun goBack()
    {
        // Same return path as in MarkalarAct: PersonelAct becomes the root of a cleared task, with
        // a fade transition.
        val i = Intent(this@PProfileAct, PersonelAct::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
