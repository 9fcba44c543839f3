/*
 * Handles sign-in and routes the signed-in user to a menu. On start it reads a stored user through
 * SharedPrefsJava; if there is one, it skips the form and forwards straight to a menu. Otherwise a
 * tap on the login card copies the two EditText values into fields, checks that neither is empty,
 * and sends them to chechUser through Retrofit. A reply with status "0" stores the first returned
 * user and hands it to gotoUsermenu, which picks the next screen from the user's type and finishes
 * this activity. While a request is in flight, the progress bar replaces the topic text.
 */
package com.bralazo.superviser.a_act

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserR
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Call
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Hold the last values read from the form. onClick must fill them before emptyAreaCheck runs,
     * because the check reads these fields rather than the views.
     */
    var mKullaniciAdi: String=""
    var mSifre: String=""
    var cw_login: CardView?=null
    var mPb: ProgressBar?=null
    var mImg_ad: ImageView?=null
    var mImg_pass: ImageView?=null
    /**
     * The user that drives navigation, either loaded from storage in onCreate or taken from a
     * successful login reply.
     */
    var mUserObj: UserRDataList?=null
    var mTv_topic: TextView?=null
    var mImg: ImageView?=null

    private fun loginUserr(ad:String,sifre:String ) {
        // Swaps the topic text for the progress bar during the request; both callbacks swap them
        // back, so every exit from the callback must pass through one of them.
        mPb?.visibility= View.VISIBLE
        mTv_topic?.visibility=View.GONE
        val apiService: APIService = ApiClient.getApiClient().create(APIService::class.java)
        val call: Call<UserR> =
            apiService.chechUser(ad, sifre)!!
        call.enqueue(object : Callback<UserR?> {
            override fun onResponse(response: Response<UserR?>?, retrofit: Retrofit?) {
                mPb?.visibility=View.GONE
                mTv_topic?.visibility=View.VISIBLE

                val r = response!!.body()
                // A reply with no parsed body is routed into onFailure with the HTTP message, so
                // the views are restored and the failure toast appears just as for a network
                // error.
                if (r == null) { onFailure(IOException(response.message())); return }
                // Status "0" counts as a successful login and takes the first entry of userList;
                // any other status leaves the user on the form with an error message.
                if (r.status==("0")) {
                    mUserObj = r.data!!.userList!!.get(0)
                    // The user is saved before navigating, so onCreate can skip the form on the
                    // next launch.
                    SharedPrefsJava.getInstance(this@MainActivity)!!.setUserOBJ(mUserObj)
                    Util.showMessage(this@MainActivity, "Kullanıcı bilgileri Kaydedildi")
                    //go to user menu
                    gotoUsermenu(mUserObj!!)
                    Log.d(
                        "onResponse",
                        ("${
                            response
                                .code()
                        }  response body ${response.body()} responseError ${response.errorBody()} responseMessage ${
                            response
                                .message()
                        }")
                    )
                } else {
                    Util.showMessage(this@MainActivity, "Kullanıcı bilgileri hatalı")

                }
            }

            override fun onFailure(t: Throwable?) {
                mPb?.visibility=View.GONE
                mTv_topic?.visibility=View.VISIBLE
                Toast.makeText(this@MainActivity, "Login Bağlantı Başarısız", Toast.LENGTH_SHORT)
                    .show()
                Log.d("onFailure", t.toString())
            }
        })
    }
    /**
     * Type 1 goes to PersonelAct, 2 to AdminMenuAct and 3 to MenuCustomer; any other value starts
     * nothing and leaves this screen open. The clear-task flags plus finish() make the chosen menu
     * the only activity in the task, so Back cannot return to the login form.
     */
    private fun gotoUsermenu(obj: UserRDataList) {

        if (obj.type==1) {
            val i = Intent(this, PersonelAct::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        } else if (obj.type==2) {
            val i = Intent(this, AdminMenuAct::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        }
        else if (obj.type==3) {
            val i = Intent(this, MenuCustomer::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        }
    }

    /**
     * Only an exact empty string counts as missing, so a username of spaces passes. The username
     * is checked first, so with both fields empty only the username icon bounces. Returns true
     * only when both fields are non-empty.
     */
    fun emptyAreaCheck(): Boolean {

        var valid = false

        //boş alanları kontrol et
        if (mKullaniciAdi == ("")) {
            //kullanıcı adı geçersiz

            if (mImg_ad != null) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
                mImg_ad!!.startAnimation(animation)
            }

        } else if (mSifre == "") {
            //şifre geçersiz
            if (mImg_pass != null) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.bounce)
                mImg_pass!!.startAnimation(animation)
            }
        } else
            valid = true

        return valid
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cw_act_act_login_menu_giris_yap -> {
                val etUserName = findViewById<EditText>(R.id.et_act_loginmenu_kullanici_adi)
                mKullaniciAdi = etUserName.text.toString()
                val etPassword = findViewById<EditText>(R.id.et_act_loginmenu_password)
                mSifre = etPassword.text.toString()
                //boş alan varsa girilmesi istenecek kontrol et
                if (emptyAreaCheck()) {
                    try {
                        loginUserr(mKullaniciAdi, mSifre)
                    } catch (e: Exception) {
                    }
                }
            }

        }

    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setFullScreen(this)
            setContentView(R.layout.act_main)

            // Forces the light theme regardless of the device's night setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            val cv_login = findViewById<CardView>(R.id.cw_act_act_login_menu_giris_yap)
            cv_login.setOnClickListener(this)

            mTv_topic = findViewById(R.id.tv_act_main_topic)
            mPb = findViewById(R.id.progres_bar_act_login_menu)
            cw_login = findViewById(R.id.cw_act_act_login_menu_giris_yap)
            mImg_ad = findViewById(R.id.img_act_login_menu_kullanici_adi)
            mImg_pass = findViewById(R.id.img_act_login_menu_password)

            //user obj varmı kontrol et...varsa direk menüye git
            mUserObj = SharedPrefsJava.getInstance(this)!!.getUserOBJ()

            if (mUserObj != null) {

                gotoUsermenu(mUserObj!!)

            }

        }
    }
