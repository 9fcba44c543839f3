/*
 * Shows the fields of one user, passed in by TeamAct under the "team" extra, one field per
 * TextView, and goes back to a fresh TeamAct on back.
 */
package com.bralazo.superviser.a_team

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralazo.superviser.R
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.web_results.UserRDataList

class TeamDetailAct : AppCompatActivity(), View.OnClickListener {
    var mTv_name: TextView? = null
    var mTv_pass: TextView? = null
    var mTv_email: TextView? = null
    var mTv_birth: TextView? = null
    var mTv_adres: TextView? = null
    var mTv_phone: TextView? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_act_team_det_back -> goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        setContentView(R.layout.act_team_detail)
        findViewById<ImageView>(R.id.img_act_team_det_back).setOnClickListener(this)
        mTv_name = findViewById<TextView>(R.id.et_act_team_det_ad)
        mTv_pass = findViewById<TextView>(R.id.et_act_team_det_pass)
        mTv_email = findViewById<TextView>(R.id.et_act_team_det_mail)
        mTv_birth = findViewById<TextView>(R.id.et_act_team_det_birth)
        mTv_adres = findViewById<TextView>(R.id.et_act_team_det_adress)
        mTv_phone = findViewById<TextView>(R.id.et_act_team_det_phone)
        // as? gives null when the extra is missing or of another type, and setinfo then throws at
        // people!!, so this screen must only be started with the extra set.
        val people = intent.getSerializableExtra("team") as? UserRDataList
        setinfo(people)
    }

    private fun setinfo(people: UserRDataList?) {
        // The !! on each TextView holds only because onCreate looks them all up after
        // setContentView and before calling this.
        mTv_name!!.text = people!!.ad
        mTv_pass!!.text = people.sifre
        mTv_email!!.text = people.email
        mTv_birth!!.text = people.birth
        mTv_adres!!.text = people.adres
        mTv_phone!!.text = people.tel
    }

    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        // TeamAct is recreated in a cleared task, so its list starts empty again until one of its
        // cards is tapped.
        val intent = Intent(this, TeamAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
