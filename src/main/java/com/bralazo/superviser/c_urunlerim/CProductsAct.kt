/*
 * Shows the customer products kept in local storage and lets the user refresh them from the web
 * service. onCreate wires the back image and the refresh card to onClick, loads the stored user
 * and fills the list through setBrandListview. A refresh runs getBrand with the user's brand_id. A
 * non-empty answer goes through saveBrandLocal, which overwrites the stored copy and rebuilds the
 * list from it, so the list always shows what storage holds.
 */
package com.bralazo.superviser.c_urunlerim

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterCustomerUrun
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.model_web.NBrand
import com.bralazo.superviser.model_web.NBrandData
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

class CProductsAct : AppCompatActivity(), View.OnClickListener {
    /**
     * Made visible when getBrand starts and hidden again in both onResponse and onFailure.
     */
    var mPb: ProgressBar? = null
    var mLv: ListView? = null
    /**
     * Read once in onCreate. If it is null, the brand_id lookup in onClick throws, and the catch
     * around it makes the refresh click do nothing.
     */
    var mUser: UserRDataList? = null
    var mUrunList = NBrandData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_cproducts)
        findViewById<ImageView>(R.id.imgActCproductBack).setOnClickListener(this)
        findViewById<CardView>(R.id.cwActCustomerRefresh).setOnClickListener(this)
        mPb = findViewById(R.id.progresbasr_act_curunler)
        mLv = findViewById(R.id.lv_act_cproduct)
        mUser = SharedPrefsJava.getInstance(this).getUserOBJ()
        // setBrandListview throws when the stored results list or the list view is missing. The
        // catch shows the same message as an empty list, so the user sees the same thing in both
        // cases.
        try {
            setBrandListview()
        } catch (e: Exception) {
            showMessage(this, "Ürünleri Güncelleyin")
        }
    }

    /**
     * Reads the stored products on every call instead of keeping them in a field, which is what
     * lets saveBrandLocal refresh the screen by calling it again. Each call builds a new adapter.
     */
    fun setBrandListview() {
        val customerUrun = SharedPrefsJava.getInstance(this).getCustomerUrun()
        if (customerUrun.results!!.size > 0) {
            var mAdapter = AdapterCustomerUrun(
                applicationContext, customerUrun.results!!
            )
            mAdapter.notifyDataSetChanged()
            mLv!!.adapter = mAdapter
        } else {
            showMessage(this, "Ürünleri Güncelleyin")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cwActCustomerRefresh ->
                try {
                    getBrand(mUser!!.brand_id)
                } catch (e: Exception) {
                    e.message
                }

            R.id.imgActCproductBack -> goBack()
        }
    }

    private fun getBrand(mBrand_id: Int) {
        mPb?.visibility = View.VISIBLE

        val mApiclient = ApiClient.getApiClient().create(APIService::class.java)
        val callResponse = mApiclient.getCustomerBrand(mBrand_id)
        callResponse.enqueue(object : Callback<NBrand?> {
            override fun onResponse(response: Response<NBrand?>, retrofit: Retrofit) {
                mPb?.visibility = View.GONE

                // If the body, its data or its results are null, none of the branches below run:
                // the progress bar is already hidden and no message appears.
                val mResult: NBrand? = response.body()
                mResult?.status
                var mRes: NBrandData? = mResult?.data

                if (mRes?.results != null) {
                    // Only a non-empty list replaces the stored copy. An empty one keeps the
                    // earlier data and shows a message instead.
                    if (mRes?.results!!.size > 0) {
                        saveBrandLocal(mResult!!)
                        showMessage(this@CProductsAct, "Ürünler Güncellendi")
                        Log.d(
                            "onResponse", "" + response.code()
                                .toString() + "  response body " + response.body() + " responseError " + response.errorBody()
                                .toString() + " responseMessage " + response.message()
                        )
                    } else {
                        Log.d(
                            "onResponse", "" + response.code()
                                .toString() + "  response body " + response.body() + " responseError " + response.errorBody()
                                .toString() + " responseMessage " + response.message()
                        )
                        Util.showMessage(this@CProductsAct, "Customer Ürünler Alınamadı")
                    }
                }
            }

            // Runs when the request could not complete, for example with no connection. The stored
            // data and the list stay unchanged.
            override fun onFailure(t: Throwable) {
                mPb?.visibility = View.GONE
                Util.showMessage(
                    this@CProductsAct, getString(
                        R.string.msg_conection_error_customer_brand
                    )
                )
                Log.d("onFailure", "" + t.toString())
            }

        })
    }

    /*
    Customer Urunler Local'e Kayit
     */
    private fun saveBrandLocal(loginMData: NBrand) {
        // The assignment comes first so that the rebuild reads the new data. An exception during
        // the rebuild is swallowed, so the new data stays stored even if the list is not redrawn.
        SharedPrefsJava.getInstance(this).customerUrun = loginMData.data
        try {
            setBrandListview()
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, MenuCustomer::class.java)
        // NEW_TASK together with CLEAR_TASK empties the current task before MenuCustomer starts,
        // so it becomes the task's only activity and pressing back from it does not return to this
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
