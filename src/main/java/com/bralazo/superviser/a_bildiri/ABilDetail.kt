/*
 * Shows one record's details, which arrive as intent extras, and lets the user delete that record
 * on the server. onCreate reads the string extras and the integer id into mBildidir_id, then fills
 * a text view for each non-empty value. The delete card calls deleteBildiri, which shows the
 * progress bar and enqueues a Retrofit call. When the reply has status "0" and more than zero
 * affected rows, it shows a message and runs goBack. goBack is shared by the back image, the
 * system back key and a successful delete, and restarts ABildiriAct in a cleared task.
 */
package com.bralazo.superviser.a_bildiri

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.MHataDataItem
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
 * Is its own click listener for both the back image and the delete card, and tells them apart by
 * view id.
 */
class ABilDetail : AppCompatActivity(), View.OnClickListener {


    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.img_act_abil_detail_back -> {
                goBack()
            }
            R.id.cw_acti_abildetail_sil -> {

                //bildiri silme
                //delete
                try {

                    if (mBildidir_id == null || mBildidir_id != 0) {
                        deleteBildiri(mBildidir_id!!)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }


        }


    }

    var mObj: MHataDataItem? = null
    var mTv_brand: TextView? = null
    var mTv_product: TextView? = null
    /**
     * Holds the record id read from the "pbil_id" extra in onCreate, and is the id sent to
     * deleteBildiri.
     */
    var mBildidir_id: Int? = 0
    var mTv_sta: TextView? = null
    var mTv_date: TextView? = null
    var mTv_msg: TextView? = null
    var mTv_user: TextView? = null
    var mPb: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setFullScreen()
        setContentView(R.layout.act_a_bildetail)

        //back button setting
        val img_back: ImageView = findViewById(R.id.img_act_abil_detail_back)
        img_back.setOnClickListener(this)

        val tv_sil: CardView = findViewById(R.id.cw_acti_abildetail_sil)
        tv_sil.setOnClickListener(this)

        // Each cast throws if its extra is missing, so the caller must put every key;
        // ABildiriAct.gotoBildiriDetail puts all seven.
        val mBrand: String = intent.getSerializableExtra("pbil_brand") as String
        val mProduct: String = intent.getSerializableExtra("pbil_product") as String
        val mSta: String = intent.getSerializableExtra("pbil_sta") as String
        val mDate: String = intent.getSerializableExtra("pbil_date") as String
        val mMsg: String = intent.getSerializableExtra("pbil_msg") as String
        val mUser: String = intent.getSerializableExtra("pbil_user") as String

        // ABildiriAct stores this id as a Serializable, so it comes back through
        // getSerializableExtra and is cast to Int.
        mBildidir_id = intent.getSerializableExtra("pbil_id") as Int


        mTv_brand = findViewById(R.id.tv_act_abil_detail_brand)
        mTv_product = findViewById(R.id.tv_act_abil_detail_product)
        mTv_sta = findViewById(R.id.tv_act_abil_detail_sta_name)
        mTv_date = findViewById(R.id.tv_act_abil_detail_date)
        mTv_msg = findViewById(R.id.tv_act_abil_detail_msg)
        mTv_user = findViewById(R.id.tv_act_abil_detail_user_name)

        mPb = findViewById(R.id.progresbasr_act_abil_detail)
        // Empty strings leave the layout's own text in place instead of blanking the view.
        if (mBrand != "") {
            mTv_brand!!.text = mBrand
        }
        if (mProduct != "") {
            mTv_product!!.text = mProduct
        }
        if (mSta != "") {
            mTv_sta!!.text = mSta
        }
        if (mDate != "") {
            // Only the first ten characters of the date are shown; a non-empty date shorter than
            // ten characters throws here.
            mTv_date!!.text = mDate.substring(0, 10)
        }
        if (mMsg != "") {
            mTv_msg!!.text = mMsg
        }
        if (mUser != "") {
            mTv_user!!.text = mUser
        }


    }


    /**
     * Sends the delete request asynchronously; the result arrives later in the callback, on whose
     * outcome the screen either stays or returns to the list.
     */
    fun deleteBildiri(mID: Int) {

        mPb?.visibility = View.VISIBLE


        val service = ApiClient.getApiClient().create(APIService::class.java)

        val prodMData = service.deleteBildiri(mID)


        prodMData.enqueue(object : Callback<ResultM> {
            override fun onResponse(response: Response<ResultM>, retrofit: Retrofit) {

                val item = response.body()
                // A status of "0" means the request succeeded. A missing body, data or userList
                // leaves the affected row count at zero.
                val status = item?.status
                val data = item?.data
                val mResultLisT = data?.userList
                var resultSize: Int = mResultLisT?.affectedRows ?: 0


                // The progress bar is hidden before branching, so every reply clears it, including
                // the silent case below.
                mPb?.visibility = View.GONE
                if (status == "0") {
                    // A status of "0" with zero affected rows shows nothing and leaves the user on
                    // this screen.
                    if (resultSize > 0) {

                        showMessage(
                            this@ABilDetail,
                            "Bildiri Silindi"
                        )

                        try {
                            goBack()
                        } catch (e: Exception) {
                            e.message
                        }


                    }
                } else {


                    // Reached for any status other than "0", including a null body, where status
                    // is null; the response details are logged for diagnosis.
                    Util.showMessage(
                        this@ABilDetail,
                        getString(R.string.msg_admin_delete_bildiri)
                    )

                    Log.d(
                        "onResponse",
                        response.code().toString() + "  response body " + response.body() +
                                " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )


                }
            }

            // Called when the request cannot complete; it hides the progress bar and shows the
            // connection-error text.
            override fun onFailure(t: Throwable) {

                mPb?.visibility = View.GONE
                Util.showMessage(
                    this@ABilDetail,
                    getString(R.string.msg_conection_error_admin_bildiri_sil)
                )


                Log.d("onFailure", t.toString())

            }
        })
    }


    override fun onBackPressed() {
        super.onBackPressed()

        goBack()
    }

    private fun goBack() {

        val intent = Intent(this@ABilDetail, ABildiriAct::class.java)
        // NEW_TASK with CLEAR_TASK removes the whole task, so ABildiriAct is created anew and its
        // onCreate reloads the list without the deleted record.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()

    }
}
