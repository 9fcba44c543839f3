// Stand-in for the Kotlin Android Extensions accessors of layout item_recyle_astat_ozet (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.item_recyle_astat_ozet.view

import android.view.View
import android.widget.TextView
import com.bralazo.superviser.R

val View.tv_item_recyle_asta_user: TextView get() = findViewById(R.id.tv_item_recyle_asta_user)
val View.tv_item_recyle_asta_sta: TextView get() = findViewById(R.id.tv_item_recyle_asta_sta)
val View.tv_item_recyle_asta_brand: TextView get() = findViewById(R.id.tv_item_recyle_asta_brand)
val View.tv_item_recyle_astat_ozet_index: TextView get() = findViewById(R.id.tv_item_recyle_astat_ozet_index)
val View.tv_item_recyle_asta_time: TextView get() = findViewById(R.id.tv_item_recyle_asta_time)
