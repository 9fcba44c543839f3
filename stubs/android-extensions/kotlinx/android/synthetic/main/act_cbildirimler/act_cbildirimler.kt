// Stand-in for the Kotlin Android Extensions accessors of layout act_cbildirimler (that plugin does not run under Maven).
package kotlinx.android.synthetic.main.act_cbildirimler

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R

val Activity.recyclerView_act_cbildirim: RecyclerView get() = findViewById(R.id.recyclerView_act_cbildirim)
