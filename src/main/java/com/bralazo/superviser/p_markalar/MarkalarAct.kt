/*
 * Shows the products of one brand, chosen in a spinner. On create, the spinner is filled with
 * brand names read from the Room database "supervisor". Each selection then reloads the list view
 * with that brand's products through AdapterMarkalar. Both loads build a new database handle,
 * query it on the main thread and close it at once. The back icon and the system back button both
 * return to PersonelAct as the root of a fresh task.
 */
package com.bralazo.superviser.p_markalar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room

import com.bralazo.superviser.R
import com.bralazo.superviser.adapter.AdapterMarkalar
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.p_personel.PersonelAct
import com.bralazo.superviser.util.setFullScreen

class MarkalarAct : AppCompatActivity(), View.OnClickListener
{
    //Activite Değerleri
    var mImgBack: ImageView? = null
    var mSpinBrands: Spinner? = null
    // Holds the text of the last selected brand; it is replaced on every spinner selection and
    // passed on to setListviewByBrand.
    var mBrand: String? = ""
    var mLv: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setFullScreen(this@MarkalarAct)
        setContentView(R.layout.act_markalar)

        // The back icon is registered by its id, and onClick dispatches on that same id, so the id
        // used here and in onClick must stay the same.
        findViewById<ImageView>(R.id.img_act_markalar_back).setOnClickListener(this@MarkalarAct)
        mSpinBrands = findViewById(R.id.spinner_act_markalar_brands)
        mImgBack = findViewById(R.id.img_act_markalar_back)
        mLv = findViewById(R.id.lv_act_markalar)
        // The adapter is set before the listener is attached, so the spinner's first selection
        // already reaches the listener and the first brand's products load without a tap.
        setSpinnerValueMet1()
        spinnerBrandSelectListenerMet2()
    }

    override fun onClick(v: View?)
    {
        // A null view matches no branch, so nothing happens.
        when(v?.id)
        {
            R.id.img_act_markalar_back -> goBack()
        }
    }

    //Spinner seçim dinleyicisi
    private fun spinnerBrandSelectListenerMet2()
    {
        mSpinBrands!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
        {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
            {
                //Seçilen değeri aldık
                mBrand = parent.getItemAtPosition(position).toString()
                /**
                 * Markaya göre list view gönderdik.
                 * ( Set Listview by Brand )
                 * */
                setListviewByBrand(mBrand!!)
            }

            override fun onNothingSelected(parent: AdapterView<*>)
            {

            }

        }
    }

    //Markaya Göre Listeyi Oluşturur
    private fun setListviewByBrand(brand: String)
    {
        // Called from the UI thread, runOnUiThread runs the block at once, so the query below runs
        // synchronously and holds the screen until it returns.
        runOnUiThread(object : Runnable
        {
            override fun run()
            {
                // A schema version change drops and recreates the tables instead of failing.
                // Main-thread queries must be allowed because this block runs on the UI thread.
                val db: AppDatabase = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()//to be able to add new tables.
                        .allowMainThreadQueries() //Allows room to do operation on main thread because it is not preferable
                        .build()
                val prdctsList = db.productDao().getSelectedBrands(brand)
                // The database is closed right after the query; the adapter only receives the
                // already loaded list.
                db.close()

                // An empty result keeps the previous adapter, so the list still shows the last
                // brand that had products.
                if (prdctsList.size > 0)
                {
                    val adapter = AdapterMarkalar(this@MarkalarAct, prdctsList as ArrayList<Product>)
                    mLv!!.adapter = adapter
                }
            }

        })

    }

    //Spinnere marka değerlerini ekler
    private fun setSpinnerValueMet1()
    {
        runOnUiThread(object : Runnable
        {
            override fun run()
            {
                val db: AppDatabase = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "supervisor")
                        .fallbackToDestructiveMigration()//to be able to add new tables.
                        .allowMainThreadQueries() //Allows room to do operation on main thread because it is not preferable
                        .build()
                // With no brands, the spinner gets no adapter and fires no selection, so the list
                // view stays empty.
                var brandsList = db.productDao().getOnlyBrands()
                db.close()
                if (brandsList.size > 0)
                {
                    // simple_spinner_item shows each element's toString() as the row text.
                    val adapter = ArrayAdapter(this@MarkalarAct, android.R.layout.simple_spinner_item, brandsList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    mSpinBrands!!.adapter = adapter
                }

            }

        })

    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        goBack()
    }

    private fun goBack()
    {
        val i = Intent(this@MarkalarAct, PersonelAct::class.java)
        // NEW_TASK together with CLEAR_TASK clears the whole task before PersonelAct starts, so
        // this screen is not left underneath it.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
