/*
 * Shows a control menu with a back image and two cards, and sends every tap through the one
 * onClick, which compares view ids to choose the screen. The two cards open CCMag or CCPer on top
 * of this activity, each with a fade animation. Back, from either the image or the system button,
 * rebuilds the task around MenuCustomer.
 */
package com.bralazo.superviser.c_kontrol

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bralazo.superviser.R
import com.bralazo.superviser.c_customer.MenuCustomer
import com.bralazo.superviser.c_k_mag.CCMag
import com.bralazo.superviser.c_k_per.CCPer
import com.bralazo.superviser.util.setFullScreen

/**
 * Registers itself as the click listener for all three views, so each new clickable view needs
 * both a setOnClickListener call in onCreate and a branch here.
 */
class CKontrolAct : AppCompatActivity(),View.OnClickListener {

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        val id = v?.id
       if (id == R.id.img_act_c_control_back) {
            goBack()
        } else if (id == R.id.cw_act_c_control_magaza) {
            /**
             * magaza kontrol
             */
            gotoMag()
        }else if (id == R.id.cw_act_c_control_personel) {
            /**
             * personel kontrol
             */
            gotoPer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this@CKontrolAct)
        setContentView(R.layout.act_c_kontrol)
        // Listeners are attached only after setContentView, because findViewById needs the
        // inflated layout.
        findViewById<ImageView>(R.id.img_act_c_control_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_c_control_magaza).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_c_control_personel).setOnClickListener(this)
    }
    private fun gotoPer() {
        val intent = Intent(this@CKontrolAct,CCPer::class.java)
        startActivity(intent)
        // Called right after startActivity so the fade replaces the default transition for this
        // switch.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    private fun gotoMag() {
        val intent = Intent(this@CKontrolAct,CCMag::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    override fun onBackPressed() {
        // The default back handling finishes this activity, and then goBack starts MenuCustomer as
        // well.
        super.onBackPressed()
        goBack()
    }
    private fun goBack() {
        val intent = Intent(this, MenuCustomer::class.java)
        // NEW_TASK combined with CLEAR_TASK clears the current task, so MenuCustomer becomes its
        // only activity and back from it will not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
