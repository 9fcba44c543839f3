// Stand-in for the Kotlin Android Extensions accessors of layout act_satisnok (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.act_satisnok

import android.app.Activity
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import com.bralazo.superviser.R

val Activity.img_act_satisnok_back: ImageView get() = findViewById(R.id.img_act_satisnok_back)
val Activity.img_act_satisnok_refresh: ImageView get() = findViewById(R.id.img_act_satisnok_refresh)
val Activity.lv_act_satisnok: ListView get() = findViewById(R.id.lv_act_satisnok)
val Activity.progres_bar_act_satisNok: ProgressBar get() = findViewById(R.id.progres_bar_act_satisNok)
val Activity.tv_tv_act_satisnok_baslik: TextView get() = findViewById(R.id.tv_tv_act_satisnok_baslik)
