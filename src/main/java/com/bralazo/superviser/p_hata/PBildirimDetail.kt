/*
 * Shows one notification's brand, station name, date and message, read as String extras from the
 * Intent that PBildirimlerim builds in gotoBildiriDetail. A field whose extra is an empty string
 * keeps the layout's default text. Back, by button or system key, reopens PBildirimlerim in a
 * fresh task and finishes this screen.
 */
package com.bralazo.superviser.p_hata

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.MHataDataItem
import com.bralazo.superviser.util.setFullScreen

class PBildirimDetail : AppCompatActivity(), View.OnClickListener {
    var mTv_brand: TextView? = null
    var mTv_sta: TextView? = null
    var mTv_date: TextView? = null
    var mTv_msg: TextView? = null
    var mObj: MHataDataItem? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_pbil_detail_back -> {
                goBack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_pbil_detail)

        val imgBack = findViewById<ImageView>(R.id.img_act_pbil_detail_back)
        imgBack.setOnClickListener(this)


        mTv_brand = findViewById(R.id.tv_act_pbil_detail_brand)
        mTv_sta = findViewById(R.id.tv_act_pbil_detail_sta_name)
        mTv_date = findViewById(R.id.tv_act_pbil_detail_date)
        mTv_msg = findViewById(R.id.tv_act_pbil_detail_msg)


        // Each of the four extras must be present and non-null. A missing key returns null, and
        // the as String cast then throws, ending onCreate.
        val mBrand = intent.getSerializableExtra("pbil_brand") as String
        val mStaName = intent.getSerializableExtra("pbil_sta") as String
        val mDate = intent.getSerializableExtra("pbil_date") as String
        val mMsg = intent.getSerializableExtra("pbil_msg") as String

        if (mBrand != "") {
            mTv_brand!!.setText(mBrand)
        }
        if (mStaName != "") {
            mTv_sta!!.setText(mStaName)
        }
        // A non-empty date must have at least 10 characters, or substring throws. For example, a
        // 19-character value keeps only its first 10.
        if (mDate != "") {
            // only the first 10 characters (the date part) are shown
            val datePart = mDate.substring(0, 10)
            mTv_date!!.setText(datePart)
        }
        if (mMsg != "") {
            mTv_msg!!.setText(mMsg)
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, PBildirimlerim::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the current task and starts
        // PBildirimlerim as the new root. It therefore runs onCreate again and refetches its list.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.finish()
    }

}
