// Stand-in for the Kotlin Android Extensions accessors of layout item_recyleview_gunluk (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.item_recyleview_gunluk.view

import android.view.View
import android.widget.TextView
import com.bralazo.superviser.R

val View.tv_ziraret_rapor_p_ad: TextView get() = findViewById(R.id.tv_ziraret_rapor_p_ad)
val View.tv_ziraret_rapor_p_time: TextView get() = findViewById(R.id.tv_ziraret_rapor_p_time)
val View.tv_ziraret_rapor_p_brand: TextView get() = findViewById(R.id.tv_ziraret_rapor_p_brand)
val View.tv_ziraret_rapor_p_user: TextView get() = findViewById(R.id.tv_ziraret_rapor_p_user)
