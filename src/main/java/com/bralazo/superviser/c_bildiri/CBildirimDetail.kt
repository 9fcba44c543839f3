/*
 * Shows one notification's brand, product, station name, date, message and user, which the list
 * screen's gotoBildiriDetail passes in as string extras under the pbil_ keys. Both the back icon
 * and the back key go through goBack, which restarts the list screen as a fresh task instead of
 * returning to an existing one.
 */
package com.bralazo.superviser.c_bildiri

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralazo.superviser.R
import com.bralazo.superviser.util.setFullScreen

class CBildirimDetail : AppCompatActivity(), View.OnClickListener {


    var mTv_brand : TextView? = null
    var mTv_product : TextView? = null
    var mTv_sta : TextView? = null
    var mTv_date : TextView? = null
    var mTv_msg : TextView? = null
    var mTv_user : TextView? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen(this)
        setContentView(R.layout.act_cbil_detail)

        findViewById<ImageView>(R.id.img_act_cbil_detail_back)!!.setOnClickListener(this)

        mTv_brand = findViewById(R.id.tv_act_cbil_detail_brand)
        mTv_product = findViewById(R.id.tv_act_cbil_detail_product)
        mTv_sta = findViewById(R.id.tv_act_cbil_detail_sta_name)
        mTv_date = findViewById(R.id.tv_act_cbil_detail_date)
        mTv_msg = findViewById(R.id.tv_act_cbil_detail_msg)
        mTv_user = findViewById(R.id.tv_act_cbil_detail_user_name)


        //data gelir
        val bil_brand = intent.getSerializableExtra("pbil_brand") as String
        // Each cast is non-null, so every pbil_ extra must be present; an absent one throws before
        // any text is set.
        val bil_user = intent.getSerializableExtra("pbil_user") as String
        val bil_product = intent.getSerializableExtra("pbil_product") as String
        val bil_sta_name = intent.getSerializableExtra("pbil_sta") as String
        val bil_date = intent.getSerializableExtra("pbil_date") as String
        val bil_msg = intent.getSerializableExtra("pbil_msg") as String

        // An empty value leaves the text that the layout gives this view in place.
        if (bil_brand != ""){
            mTv_brand!!.text = bil_brand
        }
        if (bil_product != ""){
            mTv_product!!.text = bil_product
        }
        if (bil_sta_name != ""){
            mTv_sta!!.text = bil_sta_name
        }
        if (bil_date != ""){
            // Keeps only the first ten characters, and a non-empty date shorter than ten
            // characters makes substring throw.
            mTv_date!!.text = bil_date.substring(0,10)
        }
        if (bil_msg != "") {
            mTv_msg!!.text = bil_msg
        }
        if (bil_user != "") {
            mTv_user!!.text = bil_user
        }
    }



    override fun onClick(v: View?) {

        when(v?.id){

            R.id.img_act_cbil_detail_back ->{
                goBack()
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed finishes this activity first, and goBack then still starts the list
        // screen, so the back key lands there and not on whatever was below.
        goBack()
    }


    private fun goBack(){

        val  intent = Intent(this, CBildirimler::class.java)
        // NEW_TASK together with CLEAR_TASK wipes the current task, so the list screen starts as
        // its only activity and its onCreate requests the notifications again.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
