// Stand-in for the Kotlin Android Extensions accessors of layout act_satis_noktalari (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.act_satis_noktalari

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bralazo.superviser.R

val Activity.img_act_satisnoktalari_back: ImageView get() = findViewById(R.id.img_act_satisnoktalari_back)
val Activity.cw_act_satisnoktlari_getir: CardView get() = findViewById(R.id.cw_act_satisnoktlari_getir)
