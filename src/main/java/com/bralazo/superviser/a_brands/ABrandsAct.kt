/*
 * Shows products grouped by brand and links to the add-brand and add-product screens. onCreate
 * fills the spinner with brand values read through the product DAO, and the selection listener
 * reloads the list view with that brand's products through AdapterMarkalar. Each load builds its
 * own Room handle on "supervisor" and queries on the main thread. The two cards open AAddBrand and
 * AAddproduct on top of this screen, while back relaunches AdminMenuAct in a cleared task.
 */
package com.bralazo.superviser.a_brands

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.a_admin.AdminMenuAct
import com.bralazo.superviser.adapter.AdapterMarkalar
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList

class ABrandsAct : AppCompatActivity(), View.OnClickListener {

    var mUserObj:UserRDataList? = null
    /**
     * Last selected brand, handed to setListviewByBrand on each selection.
     */
    var mBrand: String? = ""
    var mImgBack:ImageView? = null
    var mSpinBrands: Spinner? = null
    var mLv: ListView? = null
    var mPb: ProgressBar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_abrands)

        findViewById<ImageView>(R.id.img_act_abrand_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_abrands_marka).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_abrands_urun).setOnClickListener(this)
         mSpinBrands = findViewById<Spinner>(R.id.spinner_act_abrand)
        mLv = findViewById<ListView>(R.id.lv_act_abrand)
        mPb = findViewById<ProgressBar>(R.id.progresbasr_act_aadd_brand)

        setSpinnerValueMet1()
        spinnerBrandSelectListenerMet2()

    }
    /**
     * set spinner for brands
     */
    private fun setSpinnerValueMet1() {

        // Brand values come from productDao rather than from the brand table used by AAddproduct.
        // With an empty result no adapter is set, so no selection fires and the list view stays
        // empty.
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val productDao = db.productDao()
            val brandList = productDao.getOnlyBrands()
            if (brandList.size > 0) {
                // Spinner Drop down elements
                val dataAdapter = ArrayAdapter(this@ABrandsAct, android.R.layout.simple_spinner_item,brandList)
                // Drop down layout style - list view with radio button
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // attaching data adapter to spinner
                mSpinBrands!!.setAdapter(dataAdapter)

            }
        })

    }
    override fun onClick(v: View?) {

        when (v?.getId()) {
            R.id.img_act_abrand_back -> goBack()
            R.id.cw_act_abrands_urun -> gotoUrun()
            R.id.cw_act_abrands_marka -> gotoAddMarka()
        }
    }
    /**
     * Starts AAddproduct without finishing, so this screen stays below it; AAddproduct's goBack
     * then replaces the task with a new instance of this screen.
     */
    private fun gotoUrun() {
        val intent = Intent(this,AAddproduct::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    private fun spinnerBrandSelectListenerMet2() {
        mSpinBrands!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                mBrand = parent.getItemAtPosition(position).toString()
                // Each selection reloads the list for the chosen brand.
                setListviewByBrand(mBrand!!)

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
    }

    /**
     * Runs inline on the main thread. When the query returns rows they replace the list's adapter;
     * with no rows the previous adapter stays, so the list keeps showing the last brand that had
     * products.
     */
    private fun setListviewByBrand(mBrand: String) {
        runOnUiThread(Runnable {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val productDao = db.productDao()
            val productList = productDao.getSelectedBrands(mBrand)
            db.close()
            if (productList.size > 0) {
                val tmp = AdapterMarkalar(this@ABrandsAct, productList as ArrayList<Product>)
                mLv!!.setAdapter(tmp)
            }
        })

    }


    /**
     * super finishes this activity; goBack then starts AdminMenuAct.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    /**
     * Starts AAddBrand on top of this screen without finishing it.
     */
    private fun gotoAddMarka() {
        val intent = Intent(this,AAddBrand::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    
    /**
     * Clears the task so AdminMenuAct becomes its only activity.
     */
    private fun goBack() {
        val intent = Intent(this, AdminMenuAct::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
