/*
 * Lets the signed-in user send a report about one store. The store name and id come in as intent
 * extras. Brands and products come from the local Room product table, and choosing a brand reloads
 * the product spinner with that brand's products. The spinner and switch listeners keep the chosen
 * brand, product, product id and a 0/1 type flag in fields, and the send card reads them when
 * tapped. It adds the saved user's name, id and company id and today's date, then sends it all
 * through the Retrofit `insertHata` call. A response with affected rows reopens the personnel
 * screen in a cleared task, and going back reopens the report list screen the same way.
 */
package com.bralazo.superviser.p_hata

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.ResultM
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * Many view fields are declared further down the class; Kotlin class members can be used before
 * their declaration, so `onCreate` can assign them.
 */
class PHataDetail : AppCompatActivity(), View.OnClickListener {
    var mSta_name: String? = ""
    var mSta_id: Int? = 0
    var mUserObj: UserRDataList? = null
    var mTv_sta_name: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_phata_detail)

        // The caller must supply both extras. The non-null casts throw if an extra is missing or
        // holds another type.
        mSta_name = intent.getSerializableExtra("ph_sta_name") as String
        mSta_id = intent.getSerializableExtra("ph_sta_id") as Int

        findViewById<ImageView>(R.id.img_act_phata_detail_back).setOnClickListener(this)
        findViewById<Switch>(R.id.switch_act_phata_detail).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_phata_detail_gonder).setOnClickListener(this)
        mTv_sta_name = findViewById(R.id.tv_act_phata_detail_sta_name);
        mTv_brand = findViewById(R.id.tv_act_phata_detail_sta_brand);
        mTv_product = findViewById(R.id.tv_act_phata_detail_sta_product);
        mSpinBrands = findViewById(R.id.spinner_act_phata_detail_brand)
        mSpinProduct = findViewById(R.id.spinner_act_phata_detail_product)
        mSwitch = findViewById(R.id.switch_act_phata_detail)
        mPb = findViewById<ProgressBar>(R.id.progresbasr_act_phata_detail)

        val sp = SharedPrefsJava.getInstance(this)
        // The stored user object supplies name, id and company id at send time, and is
        // force-unwrapped there.
        mUserObj = sp.userOBJ

        // The layout's own text stays when the name extra is empty.
        if (mSta_name != "") mTv_sta_name!!.text = "" + mSta_name
        // A spinner reports its first selection after layout, so the listeners registered on the
        // next lines still receive the first brand, and that fills the product spinner.
        setSpinnerBrands();
        spinnerBrandsSelectListener();
        spinnerProductSelectListener()
        setSwitchListener()
    }

    var mPb: ProgressBar? = null;
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.img_act_phata_detail_back -> {
                goBack()
            }
            R.id.cw_act_phata_detail_gonder -> {
                val et = findViewById<EditText>(R.id.et_act_phata_detail_msg)
                mMessage = et.text.toString()
                if (mMessage == "") {
                }
                val brand = mBrand
                // The brand id is looked up from the selected brand name, not taken from the
                // spinner position.
                val brand_id = UtilKotlin.getInstance(this).getBrandId(mBrand!!)
                val product = mProduct
                val product_id = mProduct_id
                val user = mUserObj!!.ad
                val user_id = mUserObj!!.id
                val sta_name = mSta_name
                val sta_id = mSta_id
                val company_id = mUserObj!!.company_id
                val msg = mMessage
                val date = Util.getInstance(this).yearMonthDay
                // Holds 1 when the switch is on and 0 otherwise, as set by the switch listener.
                val type = isYonetim
                // A null in any unwrapped field throws inside this try and shows the generic
                // insert error instead of sending.
                try {
                    insertNewMağaza(
                        brand!!,
                        brand_id,
                        product!!,
                        product_id!!,
                        user!!,
                        user_id!!,
                        sta_name!!,
                        sta_id!!,
                        company_id,
                        msg!!,
                        date,
                        type!!,
                        "",
                        "",
                    )
                } catch (e: Exception) {
                    e.message
                    Util.showMessage(this, getString(R.string.msg_personel_insert_hata))
                }
            }
        }
    }

    var mBrand: String? = ""
    var mProduct: String? = ""
    var mMessage: String? = ""
    /**
     * Stays 0 when the "Genel" entry is chosen, otherwise holds the id of the chosen product.
     */
    var mProduct_id: Int? = 0;
    var isYonetim: Int? = 0
    /**
     * Same order as the product spinner items, which have one extra "Genel" entry at the end.
     */
    var mProductList: ArrayList<Product>? = null
    var mTv_product: TextView? = null;
    var mTv_brand: TextView? = null;
    var mSpinBrands: Spinner? = null
    var mSpinProduct: Spinner? = null
    var mCw_gonder: CardView? = null;
    var mSwitch: Switch? = null;
    fun insertNewMağaza(
        mBrand: String,
        mBrand_id: Int,
        mProduct: String,
        mProduct_id: Int,
        mUser: String,
        mUser_id: Int,
        mSta_name: String,
        mSta_id: Int,
        mCompany_id: Int,
        mMsg: String,
        mDate: String,
        mType: Int,
        mImg_1: String,
        mImg_2: String
    ) {
        // The bar stays visible until one of the callbacks hides it.
        mPb?.visibility = View.VISIBLE
        val service = ApiClient.getApiClient().create(APIService::class.java)
        service.insertHata(
            mBrand,
            mBrand_id,
            mProduct,
            mProduct_id,
            mUser,
            mUser_id,
            mSta_name,
            mSta_id,
            mCompany_id,
            mMsg,
            mDate,
            mType,
            mImg_1,
            mImg_2
        ).enqueue(
            object : Callback<ResultM> {
                override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {
                    val data = response.body()
                    // A null body, for example from an error response, is treated as a failed
                    // insert.
                    if (data == null) {
                        mPb?.visibility = View.GONE
                        Util.showMessage(this@PHataDetail, getString(R.string.msg_personel_insert_hata))
                        return
                    }
                    val status = data.status
                    val res = data.data!!
                    val udL = res.userList!!
                    val affectedRows = udL.affectedRows
                    mPb?.visibility = View.GONE
                    // Status "0" counts as success, and the screen leaves only when at least one
                    // row was affected. With status "0" and 0 rows, no message is shown and the
                    // screen stays open.
                    if (status == "0") {
                        if (affectedRows > 0) {
                            showMessage(this@PHataDetail, "Bildiri Kaydedildi")
                            try {
                                goMain()
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    } else {
                        Util.showMessage(
                            this@PHataDetail,
                            getString(R.string.msg_personel_insert_hata)
                        )
                        // Logs the HTTP code, body, error body and message so a rejected request
                        // can be diagnosed.
                        Log.d(
                            "onResponse",
                            response.code()
                                .toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                        )
                    }
                }

                // Called when the request could not complete, for example when there is no
                // connection. It shows a connection-specific message rather than the insert error.
                override fun onFailure(t: Throwable) {
                    mPb?.visibility = View.GONE
                    Util.showMessage(
                        this@PHataDetail,
                        getString(R.string.msg_conection_error_personel_bildiri_insert)
                    )
                    Log.d("onFailure", t.toString())
                }
            }
        )
    }

    private fun goMain() {
        val logout = Intent(this, PersonelAct::class.java)
        // These flags together start the personnel screen in a new, empty task, so back cannot
        // return to this form.
        logout.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(logout)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish();
    }

    private fun setSwitchListener() {
        mSwitch?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                isYonetim = if (isChecked) 1 else 0
            }
        })
    }

    private fun spinnerProductSelectListener() {
        mSpinProduct!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mProduct = parent.getItemAtPosition(position).toString()
                // Example with 3 products: positions 0–2 index into `mProductList`, and position 3
                // is "Genel" with id 0. This works only because "Genel" is appended after the
                // products in the same order.
                if (mProduct == "Genel") mProduct_id = 0;
                else mProduct_id = mProductList!![position].id
                mTv_product!!.text = mProduct;
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun spinnerBrandsSelectListener() {
        mSpinBrands!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                mBrand = parent.getItemAtPosition(pos).toString()
                mTv_brand!!.text = mBrand;
                // Each brand change builds a new product adapter. The spinner then reports a fresh
                // product selection, which resets the product and its id.
                fillSpinnerProduct(mBrand!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }
    }

    private fun fillSpinnerProduct(mBrandd: String) {
        // Opens its own database instance for this single query and closes it right after.
        // Main-thread queries are allowed, so the call blocks the UI briefly.
        val db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "supervisor"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
        mProductList = db.productDao().getProductsByBrand(mBrandd) as ArrayList<Product>;
        db.close()
        val list = ArrayList<String>();
        for (productObj in mProductList!!) {
            val product = productObj.name
            list.add(product!!)
        }
        // "Genel" is always the last entry, so the product spinner offers it even when the brand
        // has no products.
        list.add("Genel")
        if (list.isNotEmpty()) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            mSpinProduct!!.adapter = adapter
        }
    }

    private fun setSpinnerBrands() {
        // When this is called from `onCreate` on the main thread, the block runs immediately.
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "supervisor"
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val brands = db.productDao().getOnlyBrands()
            db.close()
            // With no stored brands, no adapter is set. No brand is then ever selected, and the
            // product spinner stays empty.
            if (brands.isNotEmpty()) {
                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, brands)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                mSpinBrands!!.adapter = adapter
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the report list screen is started explicitly.
        goBack()
    }

    private fun goBack() {
        val logout = Intent(this, PHataAct::class.java)
        // The same task-clearing flags as `goMain`, so the report list becomes the only activity.
        logout.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(logout)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish();
    }
}
