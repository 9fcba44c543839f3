/*
 * Lets an admin add a product under a brand already stored in the local Room database
 * "supervisor". onCreate fills the brand spinner from the brand table and attaches a listener that
 * keeps mBrand in step with the selection. Tapping the save card copies the product name into
 * mProduct, runs emptyAreaCheck, looks the brand row up by name and passes its name, brand_id and
 * company_id to insertNewMağaza, which posts the product through APIService and reports the
 * outcome. Leaving by the back icon or the back key relaunches ABrandsAct in a cleared task.
 */
package com.bralazo.superviser.a_brands

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Brand
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Acts as its own click listener, so onClick dispatches on the tapped view's id.
 */
class AAddproduct : AppCompatActivity(), View.OnClickListener {

    /**
     * Text of the selected spinner item; it stays "" until a selection arrives, which
     * emptyAreaCheck treats as no brand chosen.
     */
    var mBrand: String? = ""
    /**
     * Product name, copied from mEt_product on each save tap just before validation.
     */
    var mProduct: String? = ""
    var mSpin_brand: Spinner? = null
    var mEt_product: EditText? = null
    var mCw_brand: CardView? = null
    var mCw_product: CardView? = null
    var mBrandList: Spinner? = null
    var mPb: ProgressBar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_a_addproduct)

        findViewById<ImageView>(R.id.img_act_aadd_product_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_a_aadd_product).setOnClickListener(this)
        mSpin_brand = findViewById<Spinner>(R.id.spinner_act_aadd_productbrand)
        mEt_product = findViewById<EditText>(R.id.et_act_a_aadd_product_name)
        mCw_brand = findViewById<CardView>(R.id.cw_act_a_addproduct_brand)
        mCw_product = findViewById<CardView>(R.id.cw_act_a_addproduct_product)
        mPb = findViewById<ProgressBar>(R.id.progresbasr_a_act_addproduct)

        setSpinnerValueMet1()
        spinnerBrandSelectListenerMet2()

    }



    override fun onClick(v: View?) {

        when (v?.getId()) {
            R.id.img_act_aadd_product_back -> goBack()

            R.id.cw_act_a_aadd_product  -> {
                mProduct = mEt_product!!.getText().toString()
                if (emptyAreaCheck()) {
                    // onClick runs on the main thread, so the lookup inside getBrandByName has
                    // finished before this line gets its result.
                    var tmBrand = getBrandByName(mBrand)
                    if (tmBrand != null) {
                        try {
                            // Only name, brand_id and company_id come from the brand row; category
                            // 0, empty barcode, sale_id 0, active 1 and empty price are fixed
                            // values for every new product. The catch covers exceptions thrown
                            // while building or sending the request, such as a null brand_id or
                            // company_id reaching !!.
                            insertNewMağaza(mProduct!!, tmBrand.name!!,
                                tmBrand.brand_id!!, 0, "", 0,
                                1, "", tmBrand.company_id!!)
                        } catch (e:Exception) {
                            Log.d("onClick", e.toString())
                            Util.showMessage(this, getString(R.string.msg_admin_insert_urun))

                        }
                    }
                }
            }
        }

    }
    /**
     * Called from onClick on the main thread, where runOnUiThread executes the Runnable at once,
     * so brand is assigned before the return reads it; allowMainThreadQueries lets Room query
     * there. A new database handle is opened and closed on each call. If no row matches, brand
     * stays null and the !! on return throws.
     */
    private fun getBrandByName(mBrand: String?) : Brand {
        var brand: Brand? = null
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val brandDao = db.brand()
            brand = brandDao.getBrandByName(mBrand!!)
            db.close()
        })
        return brand!!

    }
    /**
     * Shows the progress bar, then enqueues the insert; the null-body path, the parsed-body path
     * and onFailure each hide it again.
     */
    fun insertNewMağaza(mName: String, mBrand: String, mBrand_id: Int, mCategory: Int, mBarcode: String, mSale_id: Int, mActive: Int, mPrice: String, mCompany_id: Int) {
            mPb?.setVisibility(View.VISIBLE)

            val insertService = ApiClient.getApiClient().create(APIService::class.java)
            insertService.insertProduct(mName, mBrand, mBrand_id, mCategory, mBarcode, mSale_id, mActive, mPrice, mCompany_id).enqueue(object : Callback<ResultM>{
                override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                    var list = response.body()
                    if (list == null) {
                        mPb?.setVisibility(View.GONE)
                        Util.showMessage(this@AAddproduct, getString(R.string.msg_admin_insert_urun))
                        Log.d("onResponse", response.code().toString() + " responseMessage " + response.message())
                        return
                    }
                    var status = list.status
                    // data and userList are asserted non-null, so a parsed body lacking either
                    // throws here.
                    var data = list.data!!
                    var users = data.userList!!
                    var affectedR = users.affectedRows

                    mPb?.setVisibility(View.GONE)

                    // Status "0" counts as success, but the confirmation appears only when
                    // affectedRows is above zero; status "0" with 0 affected rows shows nothing.
                    // Any other status shows the insert error message and logs the response.
                    if (status.equals("0")) {
                        if (affectedR > 0) {
                            showMessage(this@AAddproduct, "Ürün Kaydedildi")
                        }

                    } else {
                        Util.showMessage(this@AAddproduct, getString(R.string.msg_admin_insert_urun))
                        Log.d("onResponse",response.code().toString() + "  response body "+response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message() )

                    }
                }
                override fun onFailure(t: Throwable) {
                    mPb?.setVisibility(View.GONE)
                    Util.showMessage(this@AAddproduct, getString(R.string.msg_conection_error_admin_product_insert))
                    Log.d("onFailure",t.toString())  }

            })
    }

    /**
     * Returns true only when both fields are filled. Brand is checked first, so with both empty
     * only the brand card bounces; with mBrand "A" and mProduct "" the product card bounces and
     * the result is false.
     */
    fun emptyAreaCheck() : Boolean {
        var check = false
        if (mBrand.equals("")) {
            mCw_brand?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        } else if (mProduct.equals("")) {
            mCw_product?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        } else {
            check = true
        }

        return  check
    }

    /**
     * Each selection overwrites mBrand with the item's text; onNothingSelected leaves the last
     * value in place.
     */
    private fun spinnerBrandSelectListenerMet2() {
        mSpin_brand!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mBrand = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        })

    }

    /**
     * Loads brand names synchronously, since runOnUiThread runs inline when called from onCreate.
     * With an empty list no adapter is set, no selection can happen, mBrand stays "" and every
     * save attempt stops at the brand check.
     */
    private fun setSpinnerValueMet1() {

        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val brandDao = db.brand()
            val brandList = brandDao.getOnlyBrandNames()
            db.close()
            if (brandList.size > 0) {
                // Spinner Drop down elements
            val dataAdapter = ArrayAdapter(this@AAddproduct, android.R.layout.simple_spinner_item,brandList)
                // Drop down layout style - list view with radio button
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // attaching data adapter to spinner
                mSpin_brand!!.setAdapter(dataAdapter)

            }
        })

    }
    /**
     * super finishes this activity; goBack then starts a fresh ABrandsAct.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()

    }
    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task with a new ABrandsAct, so the brand screen
     * is rebuilt and its spinner re-queried instead of being resumed from the back stack.
     */
    private fun goBack() {
        val intent = Intent(this, ABrandsAct::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()

    }
}
