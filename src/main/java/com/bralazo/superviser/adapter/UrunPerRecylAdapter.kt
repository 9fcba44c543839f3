/*
 * Shows a list of PPerDataItem records in a RecyclerView, with one row per item holding a brand, a
 * region name and a two-slice pie chart. onCreateViewHolder inflates the row layout.
 * onBindViewHolder passes the item at a position to the holder's setData, which fills the text
 * views and calls setupPieChartEtutDahili. That method turns the item's varr and yokk counts into
 * percentages through getpersentage, then passes the built PieData to pieChartDefault for styling
 * and drawing. The adapter keeps the item list by reference, and the list's size sets the row
 * count.
 */
package com.bralazo.superviser.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.PPerDataItem
import kotlinx.android.synthetic.main.item_recyle_urunper.view.*

class UrunPerRecylAdapter(val context: Context, private val hobbies: ArrayList<PPerDataItem>) : RecyclerView.Adapter<UrunPerRecylAdapter.MyRecylceViewHolder>() {

    lateinit var mContext: Context
    companion object {
        val TAG = UrunPerRecylAdapter::class.java.simpleName
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        val hobby = hobbies[position]
        holder.setData(hobby, position)
        mContext = context


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val holder: MyRecylceViewHolder
        val v = LayoutInflater.from(context).inflate(R.layout.item_recyle_urunper, parent, false)
        holder = MyRecylceViewHolder(v)
        return holder
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }

    inner class MyRecylceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These remember the last bound item and its position. setData sets them even when the
         * item is null, so a null item leaves the holder with no current item.
         */
        var currentHobby: PPerDataItem? = null
        var currentPosition: Int = 0


        @SuppressLint("SetTextI18n")
        fun setData(hobby: PPerDataItem?, pos: Int) {
            if (hobby != null) {
                itemView.tv_item_recyle_curun_brand.text = hobby.brand
                // region_id must be non-null here. An id outside 1 to 7 shows as empty text.
                itemView.tv_item_recyle_curun_region.text = "" + getRegionrBy_id(hobby.region_id!!)

                setupPieChartEtutDahili(hobby, itemView.piechart_dahili)

            }
            this.currentHobby = hobby
            this.currentPosition = pos

        }

    }

    private fun setupPieChartEtutDahili(hobby: PPerDataItem, piechartDahili: PieChart) {
        // Both counts must be non-null. For example, varr 3 and yokk 1 give a sum of 4, so the
        // slices are 75.0 and 25.0.
        val val1 = hobby.varr!!
        val val2 = hobby.yokk!!
        val sumVal = val1 + val2
        // The code below replaces these starting numbers before it uses them, so only the array
        // size of two matters.
        var yVals1 = floatArrayOf(25.3f, 10.6f)
        val xVals = arrayOf("% ", "% ")
        xVals[0] = "Açık % "
        xVals[1] = "Kapalı % "
        yVals1[0] = getpersentage(val1, sumVal)
        yVals1[1] = getpersentage(val2, sumVal)
        val yValues = java.util.ArrayList<PieEntry>()
        yValues.add(
            PieEntry(
                yVals1[0],
                xVals[0]
            )
        )
        yValues.add(
            PieEntry(
                yVals1[1],
                xVals[1]
            )
        )
        val dataSet = PieDataSet(yValues, "")
        val colors = java.util.ArrayList<Int>()
        // Colors apply to the slices in order, so the first color marks the Açık slice and the
        // second marks the Kapalı slice.
        colors.add(Color.parseColor("#66BB6A"))
        colors.add(Color.parseColor("#fb2800"))
        dataSet.colors = colors
        dataSet.sliceSpace = 2f
        dataSet.valueTextSize = 8f
        val data = PieData(dataSet)
        pieChartDefault(piechartDahili, data, "Bulunurluk")
    }

    // The lock is on the adapter instance, so two calls never set up charts at the same time.
    @Synchronized
    private fun pieChartDefault(pieChart: PieChart, data: PieData, s: String) {
        pieChart.data = data
        pieChart.setCenterTextColor(Color.WHITE)
        pieChart.setEntryLabelColor(Color.WHITE)
        pieChart.setHoleColor(Color.parseColor("#FFEBEE"))
        // Percent mode shows each slice as its share of the total. The entries already sum to 100,
        // so the shown numbers match the computed ones.
        pieChart.setUsePercentValues(true)
        pieChart.description.text = s
        pieChart.setEntryLabelTextSize(9f)
        pieChart.setCenterTextSize(5f)
        pieChart.holeRadius = 30f
        pieChart.setDrawEntryLabels(true)
        // The chart animates along the Y axis for 1000 ms, and invalidate then asks for a redraw
        // with the new data.
        pieChart.animateY(1000)
        pieChart.invalidate()
    }


    // Dividing by 1024 twice with integers truncates; for example, 3,145,727 bytes give 2.
    fun bytesToMeg(bytes: Long): Long {
        return bytes / 1024 / 1024
    }

    // Maps a region id to its display name; unknown ids give an empty string
    private fun getRegionrBy_id(s: Int): String? {
        var sad = "İstanbul"
        when (s) {
            1, 2 -> sad = "İstanbul"
            3 -> sad = "Ankara"
            4 -> sad = "İzmir"
            5 -> sad = "Muğla"
            6 -> sad = "Bodrum"
            7 -> sad = "Antalya"
            else -> sad = ""
        }
        return sad
    }

    fun getpersentage(bulunan_sayi: Int, liste_adet_topla: Int): Float {
        // A zero count returns 0 before any division, so when both counts are zero each slice gets
        // 0 rather than NaN.
        if (bulunan_sayi == 0) {
            return 0.0f
        }
        return (bulunan_sayi * 100.0f) / liste_adet_topla
    }
}
