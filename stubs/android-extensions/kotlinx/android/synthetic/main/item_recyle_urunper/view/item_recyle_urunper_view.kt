// Stand-in for the Kotlin Android Extensions accessors of layout item_recyle_urunper (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.item_recyle_urunper.view

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.bralazo.superviser.R

val View.tv_item_recyle_curun_brand: TextView get() = findViewById(R.id.tv_item_recyle_curun_brand)
val View.tv_item_recyle_curun_region: TextView get() = findViewById(R.id.tv_item_recyle_curun_region)
val View.piechart_dahili: PieChart get() = findViewById(R.id.piechart_dahili)
