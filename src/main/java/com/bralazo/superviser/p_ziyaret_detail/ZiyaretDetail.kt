/*
 * Shows one visit, meaning the rows that share the "uniq" id passed in the intent, together with
 * the photos stored for it. It lets the user add photos from the camera or a gallery and uploads
 * the visit and its photos to a web service. onCreate reads the id, and setListview_Default_M1
 * fills the header and the row list from ziyaretDao. uploadRecycleview fills the horizontal photo
 * strip from personDao. A photo flows from onActivityResult through a downscale into
 * saveCameraAndGalleryPhotos, which inserts a PersonSV row and reloads the strip. The upload is a
 * callback chain: check visit, save visit, check pictures, save pictures. Each database helper
 * builds its own Room instance of the "supervisor" database.
 */
package com.bralazo.superviser.p_ziyaret_detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterZiyaretDetail
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret
import com.bralazo.superviser.db_room.sv.PersonSV
import com.bralazo.superviser.model_web.StatusModel
import com.bralazo.superviser.model_web.WPicture
import com.bralazo.superviser.model_web.WZiyaret
import com.bralazo.superviser.model_web.WebPictures
import com.bralazo.superviser.model_web.WebZiyaret
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.recyclelistener.RecycleVListener
import com.bralazo.superviser.recyclelistener.ZiyaretRecycleAdapter
import com.bralazo.superviser.util.SharedPrefsJava
import com.bralazo.superviser.util.Util
import com.bralazo.superviser.util.UtilKotlin
import com.bralazo.superviser.util.setFullScreen
import com.bralazo.superviser.util.showMessage
import com.bralazo.superviser.web_results.UserRDataList
import com.bralazo.superviser.web_service.APIService
import com.bralazo.superviser.web_service.ApiClient

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.act_ziyaret_detail.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit.Response
import retrofit.Retrofit

/**
 * Activity that also serves as the click listener for every button registered in initViews;
 * onClick dispatches on the view id.
 */
class ZiyaretDetail : AppCompatActivity(),View.OnClickListener {

    var mLv:ListView? = null
    var cw_camera:CardView? = null
    var cw_gallery:CardView? = null
    var cw_refresh:CardView? = null
    var cw_popup_tamam:CardView? = null
    var cw_popup_sil:CardView? = null
    var cw_progres:CardView? = null
    var cw_send:CardView? = null
    var linlay_footer:LinearLayout? = null
    var mStation:TextView? = null
    var mBrand:TextView? = null
    var mImg_tick:ImageView? = null
    var mProgressBar: ProgressBar? = null
    var mTv_progres:TextView? = null
    /**
     * Key of the visit, read from the "uniq" extra in onCreate. Every DAO lookup and web call uses
     * it through !!, which throws if it is null.
     */
    var myUniq: Long? = 0
    /**
     * Copied from the first visit row by setListview_Default_M1, together with mBrandName.
     */
    var mStaitonID = 0
    var mBrandName = ""
    /**
     * Date of the first visit row, sent with both check calls. It stays empty until
     * setListview_Default_M1 finds at least one row.
     */
    var myDate = ""
    /**
     * Filled with the visit rows by start_Web_Operation and sent as is by webServiceSendZiyaret.
     */
    var mObjWebZiyaret = WebZiyaret()
    /**
     * Divisor applied to both width and height when downsizing. For example, 4000x3000 with a
     * divisor of 2 becomes 2000x1500; integer division drops remainders.
     */
    var mScaleDevider: Int? = 2
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: ZiyaretRecycleAdapter
    private lateinit var mRecyleview: RecyclerView
    var mLinlay_popup: LinearLayout? = null
    var mImg_popup: ImageView? = null
    /**
     * Photo row last tapped in the strip. The popup shows its image, and the delete button passes
     * it to deleteAndrefreshDB.
     */
    var mClickedObj: PersonSV? = null
    var mUser: UserRDataList? = null
    /**
     * Rows currently shown in the photo strip. Click positions index into it, so it must be
     * reloaded whenever the adapter is.
     */
    var mList: List<PersonSV>? = null

    /**
     * Maps each registered view id to its action. The popup buttons act on mClickedObj, which a
     * strip tap sets before the popup becomes visible.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_act_ziyaret_detail_back -> goBack()
            R.id.cw_act_iyaret_detay_camera -> dispatchTakePictureIntent()
            R.id.cw_act_iyaret_detay_galery -> getGalleryImageIntent()
            R.id.cw_act_iyaret_detay_new -> openNewGallery()
            R.id.cw_act_ziyaret_detay_refresh -> {
                // setActiveOnOff is a suspend function that touches views, so it is launched on
                // the Main dispatcher.
                CoroutineScope(Dispatchers.Main).launch{
                    setActiveOnOff()
                }
            }
            R.id.cw_act_ziyaret_detay_send -> start_Web_Operation()
            R.id.cw_act_ziyaret_detail_popup_tamam -> mLinlay_popup!!.visibility = View.GONE
            // Hides the popup first, then deletes the tapped photo and reloads the strip.
            R.id.cw_act_ziyaret_detail_popup_sil ->{mLinlay_popup!!.visibility = View.GONE
                deleteAndrefreshDB(mClickedObj)
            }
        }
    }

    /**
     * initViews must run before anything else here, because every later step reads the view fields
     * it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(this)
        setContentView(R.layout.act_ziyaret_detail)
        initViews()
        mImg_tick?.setBackgroundResource(R.drawable.ic_tick_off)
        // The cast throws if the extra is absent or is not a Long, so this activity needs the
        // extra to start.
        myUniq = intent.getSerializableExtra("uniq") as Long
        setListview_Default_M1(myUniq!!)
        // uploadRecycleview posts its own work to the UI thread, so this IO launch only hands the
        // call off.
        CoroutineScope(Dispatchers.IO).launch {
            uploadRecycleview()
        }
        setOnClickLisneterRecycleView()
        // saveCameraAndGalleryPhotos reads the region id from this user, so a photo saved without
        // it fails on !!.
        mUser = SharedPrefsJava.getInstance(this).userOBJ
    }

    /**
     * Starts the camera only when some activity resolves the intent and the target file was
     * created. The full-size photo is written through a FileProvider URI with authority
     * "<packageName>.fileprovider", so onActivityResult reads it from currentPhotoPath instead of
     * the returned data.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    ex.message
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    val photoURI: Uri =
                        FileProvider.getUriForFile(this, "$packageName.fileprovider", it)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    /**
     * Builds the prefix from a yyyyMMdd_HHmmss timestamp. createTempFile adds a unique part, so
     * two shots in the same second get different files. getExternalFilesDir returns null when
     * external storage is unavailable, and !! then throws. As a side effect, sets
     * currentPhotoPath.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!! /* directory */
        ).apply {
            // Remember the file path for reading the photo back
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Asks the media scanner to index the last camera file. It needs createImageFile to have run
     * first, or reading currentPhotoPath throws.
     */
    private fun galleryAddPic() {
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also { mediaScanIntent ->
            val f = File(currentPhotoPath)
            mediaScanIntent.data = Uri.fromFile(f)
            sendBroadcast(mediaScanIntent)
        }
    }

    /**
     * Set only by createImageFile; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    lateinit var mBitmap_org: Bitmap
    lateinit var mBitmap_com: Bitmap
    /**
     * Handles both sources. A camera result reads the saved file. A gallery result reads the
     * picked content URI. Either way the bitmap is scaled down by a divisor from UtilKotlin,
     * decoded again, and stored with saveCameraAndGalleryPhotos.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {

            //from CAMERA currentPhotoPath we reach file , no need data
            mBitmap_org = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(File(currentPhotoPath)))
            mScaleDevider = 3
            mScaleDevider = UtilKotlin.getInstance(this).getScaleSizeByBitmap(mBitmap_org)!!
            // With a divisor of 3, a 4032x3024 photo becomes 1344x1008.
            val width = mBitmap_org.width / mScaleDevider!!
            val height = mBitmap_org.height / mScaleDevider!!
           try {
               val byteArray = UtilKotlin.getInstance(this).getDownsizedImageBytes(mBitmap_org,width,height)
               // If getDownsizedImageBytes returns null, the !! throws and the catch below drops
               // this photo.
               mBitmap_com = BitmapFactory.decodeByteArray(byteArray,0,byteArray?.size!!)
               if (mBitmap_com != null)saveCameraAndGalleryPhotos(mBitmap_com)
           }catch (e:Exception){ e.message}
        } else if (resultCode == RESULT_OK && (requestCode == REQUEST_GALLERY_CAPTURE || requestCode == REQUEST_GALLERY_CAPTURE_NEW) && data != null) {
            val selectedImage = data.data
            var imageStream: InputStream? = null
            try {
                imageStream = contentResolver.openInputStream(selectedImage!!)
                // decodeStream returns null for data it cannot decode, and such a pick is dropped.
                val bmp = BitmapFactory.decodeStream(imageStream)
                if (bmp == null) return

                UtilKotlin.getInstance(this).getBitmapByte(bmp)
                mScaleDevider = 2
                mScaleDevider = UtilKotlin.getInstance(this).getScaleSizeByBitmap2(bmp)
                val width = bmp.width / mScaleDevider!!
                val height = bmp.height / mScaleDevider!!
                val byteArray = UtilKotlin.getInstance(this@ZiyaretDetail).getDownsizedImageBytes(bmp,width, height)
                // A second decode of the downsized bytes yields the bitmap that gets stored. The
                // !! throws if that decode fails.
                val mBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray?.size!!)

                UtilKotlin.getInstance(this).getBitmapByte(mBitmap!!)
                saveCameraAndGalleryPhotos(mBitmap)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                // Also runs on the early return above, so the stream is closed on every path after
                // it opens.
                imageStream?.close()
            }
        }
    }

    /**
     * Reads the visit rows for myUniq synchronously, which allowMainThreadQueries permits, and
     * stores them in mObjWebZiyaret before the chain starts. If the cast or query throws, the
     * outer catch swallows it and no request is sent.
     */
    fun start_Web_Operation() {

        try {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries()
                .build()
            val ziyaretDao = db.ziyaretDao()
            val list = ziyaretDao.getSelectedUniq(myUniq!!) as ArrayList<WZiyaret>
            mObjWebZiyaret.ziyaretList = list
            db.close()
            try {
                webServiceCHECKZiyaret(myUniq!!, myDate)
            }catch (e:Exception){e.message}
        }catch (e:Exception){e.message}
    }

    /**
     * Picture check step of the chain. Status "1" builds the picture payload and sends it when the
     * payload has a list. Any other status leaves the step label "2.1" on screen and shows a
     * message. Either answer makes the send button visible again.
     */
    fun webServiceCHECK_Pictures(mmUniq: Long,mDate:String) {
        setVisibleWithMsg("2. Resim Kontrol")
        ApiClient.getApiClient().create(APIService::class.java).checkPictures(mmUniq,mDate)
            .enqueue(object : retrofit.Callback<StatusModel> {
                override fun onResponse(response: Response<StatusModel>, retrofit: Retrofit) {
                    // A response without a body takes the onFailure path, so the spinner is hidden
                    // and the send button returns.
                    if (response.body() == null) { onFailure(IOException(response.message())); return }
                    val status = response.body().getStatus()
                    setVisibityGone()
                    cw_send!!.visibility = View.VISIBLE
                    if (status.equals("1")){
                        try {
                            val mObj = convertBitmapToStringandApload()
                            // pictureList stays null when the visit has no photo rows or the query
                            // throws, which leads to the "Resim Yok" message.
                            if (mObj.pictureList != null){
                                webServiceSendPictures(mObj)
                            }else{showMessage(this@ZiyaretDetail,"Resim Yok")}
                        }catch (e:Exception){e.message}
                    }else {
                        setINVisibleWithMsg("2.1 Resim Kayıt Mevcut")
                        Util.showMessage(this@ZiyaretDetail, getString(R.string.msg_picture_check))
                        Log.d("onResponse",response.code().toString()+"  response body "+response.body()+" responseError "+response.errorBody()+" responseMessage "+response.message())
                    }
                }
                override fun onFailure(t: Throwable) {
                    setVisibityGone()
                    cw_send!!.visibility = View.VISIBLE
                    Toast.makeText(this@ZiyaretDetail, getString(R.string.msg_conection_error_check_picture), Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString())
                }
            })
    }

    /**
     * Maps each stored photo row to a WPicture carrying today's yearMonthDay date and the image as
     * Base64 JPEG. The list is filled inside a coroutine launched on lifecycleScope, and the same
     * WebPictures object is returned.
     */
    private fun convertBitmapToStringandApload():WebPictures {
            val mWebList = WebPictures()
            lifecycleScope.launch  {
                val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                val personDao = db.person()
                val mCurrentDate = Util.getInstance(this@ZiyaretDetail).yearMonthDay
                try {
                    val list = personDao.getImageByUniq(myUniq!!)!!
                    // With no rows, pictureList is left unset.
                    if (list.size > 0){
                        val mlist = ArrayList<WPicture>()
                        for (i in list.indices){
                            val mObj = WPicture()
                            mObj._date = mCurrentDate
                            // The numeric uniq is sent as a string.
                            mObj._uniq = "" + list[i]._uniq
                            mObj._image = convertBitmapToString(list[i]._image)
                            mObj._company_id = list[i].company_id
                            mObj._region_id = list[i].region_id
                            mObj._sta_id = list[i].sta_id
                            mObj._sta_name = list[i].sta_name
                            mObj._mag_gr = list[i].mag_gr
                            mObj._user_name = list[i].user_name
                            mObj._user_id = list[i].user_id
                            mlist.add(mObj)
                        }
                        mWebList.pictureList = mlist
                    }
                }catch (e:Exception) {
                    e.message
                }
                db.close()
        }
        return mWebList
    }


    /**
     * Compresses at JPEG quality 60. Base64.DEFAULT inserts line breaks into the encoded text.
     */
    private fun convertBitmapToString(mBitmap: Bitmap):String{
        val baos = ByteArrayOutputStream()
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        val imgBytes = baos.toByteArray()
        return  Base64.encodeToString(imgBytes, Base64.DEFAULT)
    }
    /**
     * First step of the upload chain. Status "1" sends the visit rows and then checks the
     * pictures. Any other status means the visit already exists, so the chain skips to the picture
     * check. The send button stays hidden until a picture check answers or this check fails.
     */
    fun webServiceCHECKZiyaret(mmUniq: Long,mDate:String) {
        cw_send!!.visibility = View.GONE
        setVisibleWithMsg("1. Kayıt Kontrol")
        ApiClient.getApiClient().create(APIService::class.java).checkZiyaret(mmUniq,mDate)
            .enqueue(object : retrofit.Callback<StatusModel> {
                override fun onResponse(response: Response<StatusModel>, retrofit: Retrofit) {
                    // A missing body is treated like a network failure, which restores the send
                    // button.
                    if (response.body() == null) { onFailure(IOException(response.message())); return }
                    val status = response.body().getStatus()
                    setVisibityGone()
                    if (status.equals("1")){
                        try {
                            // Sends the rows that start_Web_Operation loaded into mObjWebZiyaret
                            // before calling this check.
                            webServiceSendZiyaret(mObjWebZiyaret)
                        }catch (e:Exception){e.message}
                    }else {
                        setINVisibleWithMsg("1.1 Kayıt Mevcut")
                        Util.showMessage(this@ZiyaretDetail, getString(R.string.msg_ziyaret_save))
                        try {
                            // Forwards the same uniq and date to the picture check.
                            webServiceCHECK_Pictures(mmUniq,mDate)
                        }catch (e:Exception){e.message}
                        Log.d("onResponse",response.code().toString()+"  response body "+response.body()+" responseError "+response.errorBody()+" responseMessage "+response.message())
                    }
                }
                override fun onFailure(t: Throwable) {
                    setVisibityGone()
                    cw_send!!.visibility = View.VISIBLE
                    Toast.makeText(this@ZiyaretDetail, getString(R.string.msg_conection_error_ziyaret), Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString())
                }
            })
    }


    /**
     * Final step of the chain. Here status "0" means success, unlike the check steps, where "1"
     * means proceed. It does not touch the send button, which the picture check has already
     * restored.
     */
    fun webServiceSendPictures(mObj: WebPictures) {
        val mMsg = "4. Resimler Yükleniyor"
        setVisibleWithMsg(mMsg)
        ApiClient.getApiClient().create(APIService::class.java).savePictures(mObj)
            .enqueue(object : retrofit.Callback<StatusModel> {
                override fun onResponse(response: Response<StatusModel>, retrofit: Retrofit) {
                    if (response.body() == null) { onFailure(IOException(response.message())); return }
                    val status = response.body().getStatus()
                    setVisibityGone()
                    if (status.equals("0")) showMessage(this@ZiyaretDetail, "Resimler Kaydedildi")
                    else {
                        Util.showMessage(this@ZiyaretDetail, getString(R.string.msg_resim_save))
                        Log.d("onResponse",response.code().toString()+"  response body "+response.body()+" responseError "+response.errorBody()+" responseMessage "+response.message())
                    }
                }

                override fun onFailure(t: Throwable) {
                    setVisibityGone()
                    Toast.makeText(this@ZiyaretDetail, getString(R.string.msg_conection_error_resim_yukle), Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString())
                }
            })
    }

    /**
     * Status "0" marks the local rows for myUniq as saved and moves on to the picture check. Any
     * other status or a failure ends the chain at this step.
     */
    fun webServiceSendZiyaret(mObj:WebZiyaret) {
        setVisibleWithMsg("2. Kayıtlar Yükleniyor")
        ApiClient.getApiClient().create(APIService::class.java).saveZiyaret(mObj)
            .enqueue(object : retrofit.Callback<StatusModel> {
                override fun onResponse(response: Response<StatusModel>, retrofit: Retrofit) {
                    if (response.body() == null) { onFailure(IOException(response.message())); return }
                    val status = response.body().getStatus()
                    setVisibityGone()
                    if (status.equals("0")){
                        showMessage(this@ZiyaretDetail, "Ziyaret Kaydedildi")
                        try {
                            // Runs before the picture check is sent; the update itself runs in its
                            // own lifecycleScope coroutine.
                            setZiyaretAsSaved(myUniq!!)
                            try {
                                webServiceCHECK_Pictures(myUniq!!,myDate)
                            }catch (e:Exception){e.message}
                        }catch (e:Exception){e.message}
                    }
                    else {
                            Util.showMessage(this@ZiyaretDetail,getString(R.string.msg_ziyaret_hata_save))
                            Log.d("onResponse",response.code().toString()+"  response body "+response.body()+" responseError "+response.errorBody()+" responseMessage "+response.message())
                    }
                }
                override fun onFailure(t: Throwable) {
                    setVisibityGone()
                    Toast.makeText(this@ZiyaretDetail, getString(R.string.msg_conection_error_ziyaret), Toast.LENGTH_SHORT).show()
                    Log.d("onFailure", t.toString())
                }
            })
    }

    /**
     * Wrapped in runOnUiThread because Retrofit callbacks and other callers reach it from outside
     * a view context.
     */
    private fun setVisibleWithMsg(msg:String) {
        runOnUiThread {
            cw_progres!!.visibility = View.VISIBLE
            mProgressBar!!.visibility = View.VISIBLE
            mTv_progres!!.visibility = View.VISIBLE
            mTv_progres!!.text = "$msg"
        }
    }
    /**
     * Hides the card and the spinner but leaves the text visible, so the last step label stays on
     * screen.
     */
    private fun setINVisibleWithMsg(msg:String) {
        runOnUiThread {
            cw_progres!!.visibility = View.GONE
            mProgressBar!!.visibility = View.GONE
            mTv_progres!!.visibility = View.VISIBLE
            mTv_progres!!.text = "$msg"
        }
    }

    /**
     * Hides all three progress views, including the step text.
     */
    private fun setVisibityGone() {
        runOnUiThread {
            cw_progres!!.visibility = View.GONE
            mProgressBar!!.visibility = View.GONE
            mTv_progres!!.visibility = View.GONE
        }
    }

    /**
     * Has no suspension point. It switches the tick icon on and writes active = 1 for every row of
     * myUniq through updateListview.
     */
    suspend fun setActiveOnOff() {
            mImg_tick!!.setBackgroundResource(R.drawable.ic_tick_on)
                updateListview(1)
    }

    /**
     * Writes saved = 1 for the visit. lifecycleScope runs on the main thread, and
     * allowMainThreadQueries lets the DAO call run there.
     */
    private fun setZiyaretAsSaved(myUniq: Long) {
        lifecycleScope.launch{
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val ziyaretDao = db.ziyaretDao()
            ziyaretDao.updateSaved(myUniq, 1)
            db.close()
        }
    }

    /**
     * Writes the active flag, then drops the list adapter and rebuilds it. runOnUiThread runs the
     * block at once when already on the UI thread, so setListview_Default_M1 runs inline while
     * this database is still open.
     */
    private fun updateListview(onOff: Int) {
        runOnUiThread {
            val db = Room.databaseBuilder(
                applicationContext, AppDatabase::class.java, "supervisor"
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            val ziyaretDao = db.ziyaretDao()
            try {
                ziyaretDao.updateActiveByTick(myUniq!!, onOff)
                mLv!!.adapter = null
                setListview_Default_M1(myUniq!!)
            } catch (e: Exception) {
                e.message
            }
            db.close()
        }
    }

    /**
     * Does the same saved = 1 update as setZiyaretAsSaved, but runs it through runOnUiThread.
     */
    private fun update_Saved_As_Yes() {

        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries()
                .build()
            val ziyaretDao = db.ziyaretDao()
            ziyaretDao.updateSaved(myUniq!!, 1)
        }
    }

    /**
     * A tap shows the tapped photo full size in the popup. The position indexes mList, so mList
     * has to match the adapter's list. The overridden long-press does nothing.
     */
    private fun setOnClickLisneterRecycleView() {

        mRecyleview.addOnItemTouchListener(
            RecycleVListener(
                applicationContext, recyclerView_ziyaret,
                object : RecycleVListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        mClickedObj = mList!![position]
                        mLinlay_popup!!.visibility = View.VISIBLE
                        mImg_popup!!.setImageBitmap(mClickedObj!!._image)
                    }

                    fun onLongItemClick(view: View?, position: Int) {
                        val obj = mList!![position]
                    }

                    override fun onItemLongClick(view: View?, position: Int) {

                    }
                })
        )
    }

    /**
     * Registers this activity as the listener through synthetic view properties, then caches views
     * with findViewById into the nullable fields that later code reads with !!.
     */
    private fun initViews() {
        img_act_ziyaret_detail_back.setOnClickListener(this)
        cw_act_iyaret_detay_camera.setOnClickListener(this)
        cw_act_iyaret_detay_galery.setOnClickListener(this)
        cw_act_ziyaret_detay_refresh.setOnClickListener(this)
        cw_act_ziyaret_detail_popup_tamam.setOnClickListener(this)
        cw_act_ziyaret_detail_popup_sil.setOnClickListener(this)
        cw_act_ziyaret_detay_send.setOnClickListener(this)
        cw_act_ziyaret_detay_send.setOnClickListener(this)
        cw_act_iyaret_detay_new.setOnClickListener(this)
        // Inflated with a null root, so this footer is not attached to any parent here.
        linlay_footer = layoutInflater.inflate(R.layout.footer_act_ziyaret_detail,null) as LinearLayout
        mLv = findViewById(R.id.listview_act_ziyaret_detail)
        cw_camera = findViewById(R.id.cw_act_iyaret_detay_camera)
        cw_gallery = findViewById(R.id.cw_act_iyaret_detay_galery)
        cw_refresh = findViewById(R.id.cw_act_ziyaret_detay_refresh)

        mStation = findViewById(R.id.tv_act_ziyaret_detail_station)
        mBrand = findViewById(R.id.tv_act_ziaret_detail_brand)

        mRecyleview = findViewById(R.id.recyclerView_ziyaret)
        mLinlay_popup = findViewById(R.id.linlay_item_ziyarey_detay_popup)
        mImg_popup = findViewById(R.id.img_act_ziyaret_detail_popup)
        cw_popup_tamam = findViewById(R.id.cw_act_ziyaret_detail_popup_tamam)
        cw_popup_sil = findViewById(R.id.cw_act_ziyaret_detail_popup_sil)

        mImg_tick = findViewById(R.id.img_act_ziyaret_tick)
        cw_progres = findViewById(R.id.cw_act_ziyaret_detail_progres)
        mProgressBar = findViewById(R.id.pb_act_ziyaret_detail)
        mTv_progres = findViewById(R.id.tv_act_ziyaret_detail_pb_msg)

        cw_send = findViewById(R.id.cw_act_ziyaret_detay_send)
    }

    /**
     * Deletes the tapped photo row and reloads the strip. A null argument throws on !! inside the
     * try, so nothing is deleted. Thread.sleep pauses the UI thread for 500 ms before the reload.
     */
    private fun deleteAndrefreshDB(clickedObj: PersonSV?) {
        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries()
                .build()
            val personDao = db.person()
            try {
                personDao.deleteImage(clickedObj!!); Thread.sleep(500)
                // uploadRecycleview sets a new adapter only for a non-empty list, so deleting the
                // last photo leaves the strip empty because of this reset.
                mRecyleview?.adapter = null
                uploadRecycleview()
            } catch (e: Exception) {
                e.message
            }
            try {
                db.close()
            } catch (e: Exception) {
                e.message
            }
        }
    }
    /**
     * Restarts this screen after 300 ms by finishing it and starting it again with the same
     * intent, so the same "uniq" extra is reused.
     */
    suspend fun openActivityAgain() {
        delay(300)
        finish()
        startActivity(intent)
    }
    /**
     * Reloads the photo rows for myUniq into mList on the UI thread. A new horizontal layout
     * manager and adapter are installed only when the list is non-empty; otherwise the current
     * adapter is left in place.
     */
    fun uploadRecycleview() {
        runOnUiThread{
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries()
                .build()
            val personDao = db.person()
            try {
                mList =
                    personDao.getImageByUniq(myUniq!!)
                if (mList!!.isNotEmpty()) {
                    linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                    mRecyleview?.layoutManager = linearLayoutManager
                    adapter = ZiyaretRecycleAdapter(applicationContext, mList!!)
                    mRecyleview?.adapter = adapter
                }
            } catch (e: Exception) {
                e.message
            }

            db.close()
        }
    }

    /**
     * Uses request code 3, which onActivityResult handles the same way as code 2. Unlike
     * getGalleryImageIntent, it does not catch ActivityNotFoundException.
     */
    private fun openNewGallery() =
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY_CAPTURE_NEW)

    /**
     * Catches the case where no app can handle the pick intent, so the click has no effect.
     */
    private fun getGalleryImageIntent() {
        // Picks from the external media store, like openNewGallery.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        try {
            startActivityForResult(galleryIntent, REQUEST_GALLERY_CAPTURE)
        } catch (exception: ActivityNotFoundException) {
            exception.stackTrace
        }
    }

    /**
     * Runs on the IO dispatcher. It copies company, station, group and user fields from the first
     * visit row, takes the region from mUser, and stamps the row with getCurrentDate. It then
     * inserts the photo row and refreshes the strip on lifecycleScope.
     */
    private fun saveCameraAndGalleryPhotos(myBitmap: Bitmap) {
        var result = false
        CoroutineScope(Dispatchers.IO).launch {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            val personDao = db.person()
            val ziyaretDao = db.ziyaretDao()
            val mZiyaretList = ziyaretDao.getSelectedUniq(myUniq!!) as ArrayList<Ziyaret>
            // Throws when the visit has no rows. This is outside the try, so no photo row is
            // inserted.
            val list = mZiyaretList[0]
            val mDate = Util.getInstance(applicationContext).getCurrentDate()
            val mInsertObj = PersonSV(
                1, myUniq!!, mDate, myBitmap,
            list.company_id!!,mUser!!.bolge_id, list.sta_id!!, list.sta_name!!,
            list.mag_gr!!, list.user_name!!, list.user_id!!
            )
            try {
                personDao.insertPerson(mInsertObj)
                result = true
            } catch (e: Exception) {
                e.stackTrace
            }

            // The database is closed before the refresh, and the refresh opens its own instance.
            db.close()
            // Views may only be touched on the main thread, hence the hop to lifecycleScope. The
            // two 300 ms delays put about 600 ms between the insert and the reload.
            lifecycleScope.launch {
                delay(300)
                mRecyleview.adapter = null
                delay(300)
                uploadRecycleview()
            }
        }
    }

    /**
     * Loads every row of the visit into the list adapter and fills the header from the first row.
     * When no rows are found, the header and myDate keep their previous values and the list is
     * left unchanged.
     */
    private fun setListview_Default_M1(mUniq:Long) {
        runOnUiThread {
            val db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration().allowMainThreadQueries()
                .build()
            val ziyaretDao = db.ziyaretDao()
            val list = ziyaretDao.getSelectedUniq(mUniq) as ArrayList<Ziyaret>
            if (list.size > 0) {
                mStaitonID = list[0].sta_id!!
                mBrandName = "" + list[0].brand
                mStation!!.text = "" + list[0].sta_name
                mBrand!!.text = "" + list[0].brand
                // The check calls in the upload chain send this value.
                myDate = "" + list[0].date

                val customAdapter = AdapterZiyaretDetail(applicationContext, list)
                customAdapter.notifyDataSetChanged()
                mLv!!.adapter = customAdapter
            }
            db.close()
        }
    }


    /**
     * super finishes this activity, and goBack then opens PersonelAct.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        val intent = Intent(this, PersonelAct::class.java)
        // NEW_TASK together with CLEAR_TASK makes PersonelAct the root of a fresh task and drops
        // the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()

    }


    /**
     * Request codes matched in onActivityResult: 1 for the camera, and 2 and 3 for the two gallery
     * pickers, which share one branch.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_GALLERY_CAPTURE = 2
    val REQUEST_GALLERY_CAPTURE_NEW = 3


    var cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
}
