// Stand-in for the Kotlin Android Extensions accessors of layout act_ziyaret_detail (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.act_ziyaret_detail

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R

/**
 * Each accessor calls findViewById on every read, while the Kotlin Android Extensions plugin
 * caches the views it finds in an Activity.
 */
val Activity.img_act_ziyaret_detail_back: ImageView get() = findViewById(R.id.img_act_ziyaret_detail_back)
val Activity.cw_act_iyaret_detay_camera: CardView get() = findViewById(R.id.cw_act_iyaret_detay_camera)
val Activity.cw_act_iyaret_detay_galery: CardView get() = findViewById(R.id.cw_act_iyaret_detay_galery)
val Activity.cw_act_iyaret_detay_new: CardView get() = findViewById(R.id.cw_act_iyaret_detay_new)
val Activity.cw_act_ziyaret_detay_refresh: CardView get() = findViewById(R.id.cw_act_ziyaret_detay_refresh)
val Activity.cw_act_ziyaret_detail_popup_tamam: CardView get() = findViewById(R.id.cw_act_ziyaret_detail_popup_tamam)
val Activity.cw_act_ziyaret_detail_popup_sil: CardView get() = findViewById(R.id.cw_act_ziyaret_detail_popup_sil)
val Activity.cw_act_ziyaret_detay_send: CardView get() = findViewById(R.id.cw_act_ziyaret_detay_send)
val Activity.recyclerView_ziyaret: RecyclerView get() = findViewById(R.id.recyclerView_ziyaret)
