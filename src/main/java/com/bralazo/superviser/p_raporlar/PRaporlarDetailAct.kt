/*
 * Shows the details of one report: onCreate reads the report id, date, station name and brand from
 * the launching Intent, shows the name and the date, then loads the visit records for that id and
 * the stored user through Retrofit. Tapping the records card loads the records again, and tapping
 * the pictures card loads the picture items for the same id. Both result sets go into the same
 * list view, mLv, so each successful load replaces whatever it showed before. Each request shows
 * the progress bar and hides it again when a response or failure arrives. A failure or an empty
 * body shows a connection toast.
 */
package com.bralazo.superviser.p_raporlar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetail
import com.bralazo.superviser.adapter.AdapterZiyaretRaporDetailPic
import com.bralazo.superviser.model_web.RPic
import com.bralazo.superviser.model_web.RPicDataItem
import com.bralazo.superviser.model_web.WResultZiyaret
import com.bralazo.superviser.model_web.WResultZiyaretDataItem
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import java.io.IOException

class PRaporlarDetailAct : AppCompatActivity(), View.OnClickListener {

    var mImg_back: ImageView? = null
    var mPb: ProgressBar? = null
    var mTv_Sta_name: TextView? = null
    var mTv_Brand: TextView? = null
    var mLv: ListView? = null
    var mLv_resim: ListView? = null
    var mCw_kayitlar: CardView? = null
    var mCw_resimler: CardView? = null
    /**
     * Report id from the "uniq_rap_deta" extra, used by both requests.
     */
    var myUniq: Long? = 0
    var mZiyaretLis: ArrayList<WResultZiyaretDataItem> = ArrayList()
    var mDate: String? = ""
    var mSTA: String? = ""
    var mBrand: String? = ""

    /**
     * Id of the stored user object, sent with myUniq when visit records are requested.
     */
    var mUser_id: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_praporlar_detail)
        initViews()
        // The casts need every extra to be present with these types, because a missing extra makes
        // a cast throw. Past this point myUniq is never null, so the check below always passes.
        myUniq = intent.getSerializableExtra("uniq_rap_deta") as Long
        mDate = intent.getSerializableExtra("uniq_rap_deta_date") as String
        mSTA = intent.getSerializableExtra("uniq_rap_deta_sta") as String
        mBrand = intent.getSerializableExtra("uniq_rap_deta_brand") as String;

        val sys = SharedPrefsJava.getInstance(this)
        mUser_id= sys.userOBJ.id

        if (myUniq != null) {
            mTv_Sta_name!!.text=mSTA
            // Only the date part, characters 0 to 9 of mDate, is shown. A shorter string throws here.
            mTv_Brand!!.text="$mBrand    ${mDate!!.subSequence(0,10)}"
            // The request runs asynchronously, so this try only covers starting it; exceptions
            // thrown inside the callbacks later are not caught here.
            try {
                getZiyaretRaporDetailByUniq(mUser_id!!,myUniq!!)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * super.onBackPressed already finishes this activity, and goBack then still opens PRaporlarAct
     * with the fade transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }
    override fun onClick(v: View?) {

        // initViews registers this activity as the listener for the back image and both cards; any
        // other id does nothing.
        when (v!!.id) {
            R.id.img_act_praporlar_detail_back -> goBack()

            // Loading again replaces the list adapter with a fresh one built from the new results.
            R.id.cw_act_praporlar_detail_kayitlar -> try {
                getZiyaretRaporDetailByUniq(mUser_id!!,myUniq!!)
            } catch (e: Exception) {
                e.message
            }


            R.id.cw_act_praporlar_detail_resimler -> try {
                getPicturesByUniq(myUniq)
            } catch (e: Exception) {
                e.message
            }

        }
    }

    /**
     * The id is passed to getPicByUniq as it is, without a null check.
     */
    private fun getPicturesByUniq(myUniq: Long?) {
        mPb!!.visibility = View.VISIBLE
        ApiClient.getApiClient().create(APIService::class.java).getPicByUniq(myUniq).enqueue(object: Callback<RPic>{
            override fun onResponse(response: Response<RPic>, retrofit: Retrofit) {

                // A null body is reported as an error; non-null data and results are needed,
                // otherwise this callback throws.
                val pic = response.body()
                if (pic == null) { onFailure(IOException(response.message())); return }
                val myPicStatus = pic.status;
                val myPIcData = pic.data;
                mPb!!.visibility = View.GONE
                val myPicArrayList = myPIcData!!.results;
                // With at least one picture item, a message is shown and the items replace the
                // list contents.
                if (myPicArrayList!!.size > 0) {
                    showMessage(this@PRaporlarDetailAct, "Resimler Kayıtlı")
                    val myPicString = myPIcData.results!![0].image!!.data;

                    // This reuses mLv, so the pictures replace the visit records until the records
                    // card is tapped again.
                    setUpListviewViaBitmap(myPIcData.results!!)
                } else {
                    Util.showMessage(
                        this@PRaporlarDetailAct,
                        getString(R.string.msg_ziyaret_rapor_detail_bos)
                    )
                    Log.d(
                        "onResponse",
                        response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }


            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@PRaporlarDetailAct,
                    getString(R.string.msg_conection_error_ziyaret_rapor_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })
    }

    private fun setUpListviewViaBitmap(results: ArrayList<RPicDataItem>?) {
        val adapter = AdapterZiyaretRaporDetailPic(this, results!!)
        mLv!!.adapter = adapter
    }

    /**
     * Turns the bytes into text using the platform default charset and treats that text as Base64
     * image data.
     */
    private fun stringArrayToBitmap(imageAray: ByteArray?) {

        val aa = String(imageAray!!)
        convertString64ToBitmap(aa)
    }

    /**
     * Base64.decode throws on malformed input. If the bytes are not a decodable image,
     * BitmapFactory returns null, and the non-null return type then throws.
     */
    fun convertString64ToBitmap(base64String: String): Bitmap {

        val MyBlob = Base64.decode(base64String, Base64.DEFAULT)

        val bitmap = BitmapFactory.decodeByteArray(MyBlob, 0, MyBlob.size)

        return bitmap


    }

    /**
     * Listeners are attached before the fields are filled, so the same three views are looked up
     * twice.
     */
    private fun initViews() {

        findViewById<ImageView>(R.id.img_act_praporlar_detail_back).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_praporlar_detail_kayitlar).setOnClickListener(this)
        findViewById<CardView>(R.id.cw_act_praporlar_detail_resimler).setOnClickListener(this)

        mImg_back = findViewById<ImageView>(R.id.img_act_praporlar_detail_back)
        mCw_kayitlar = findViewById<CardView>(R.id.cw_act_praporlar_detail_kayitlar)
        mCw_resimler = findViewById<CardView>(R.id.cw_act_praporlar_detail_resimler)
        mLv = findViewById<ListView>(R.id.lv_act_praporlar_detail_ziyaret)
        mLv_resim = findViewById<ListView>(R.id.lv_act_praporlar_detail_resim)
        mPb = findViewById<ProgressBar>(R.id.pb_act_raporlar_detail)
        mTv_Sta_name = findViewById<TextView>(R.id.tv_act_ziyaret_rap_det_sta)
        mTv_Brand = findViewById<TextView>(R.id.tv_act_ziyaret_rap_det_brand)
    }

    /**
     * Both arguments are unwrapped with !!, so a null id or user id throws before the progress bar
     * is shown or any request is sent.
     */
    fun getZiyaretRaporDetailByUniq(userID: Int?, mUniq: Long?) {

        mPb!!.visibility = View.VISIBLE
        val apiService = ApiClient.getApiClient().create(APIService::class.java)
        apiService.getZiyaretByUniq(mUniq!!, userID!!).enqueue(object : Callback<WResultZiyaret> {
            override fun onResponse(response: Response<WResultZiyaret>, retrofit: Retrofit) {

                val ziyaret = response.body()
                if (ziyaret == null) { onFailure(IOException(response.message())); return }
                val myZiyaretStatus = ziyaret.status;
                val myZiyaretData = ziyaret.data;
                mPb!!.visibility = View.GONE
                val myZiyaretArrayList = myZiyaretData!!.results;

                // An empty result keeps the previous adapter, shows the empty-report message and
                // logs the response details.
                if (myZiyaretArrayList!!.size > 0) {

                    // The stored list is replaced on each non-empty response, not merged.
                    mZiyaretLis = myZiyaretData!!.results!!
                    setUpListview(mZiyaretLis)
                } else {
                    Util.showMessage(
                        this@PRaporlarDetailAct,
                        getString(R.string.msg_ziyaret_rapor_detail_bos)
                    )
                    Log.d(
                        "onResponse",
                        response.code().toString() + "  response body " + response.body() + " responseError " + response.errorBody() + " responseMessage " + response.message()
                    )
                }
            }

            override fun onFailure(t: Throwable) {
                mPb!!.visibility = View.GONE
                Toast.makeText(
                    this@PRaporlarDetailAct,
                    getString(R.string.msg_conection_error_ziyaret_rapor_detail),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("onFailure", t.toString())
            }
        })

    }

    private fun setUpListview(myList: ArrayList<WResultZiyaretDataItem>?) {
        val adapter = AdapterZiyaretRaporDetail(this, myList!!)
        mLv!!.adapter = adapter
    }

    private fun goBack() {
        val intent = Intent(this, PRaporlarAct::class.java)
        // CLEAR_TASK together with NEW_TASK clears the whole task, so the new PRaporlarAct starts
        // as its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Called right after startActivity so the fade applies to this switch.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
