/*
 * Displays a list of MHataDataItem entries in a RecyclerView, one row per entry, using the
 * item_rcy_cusbil layout. onCreateViewHolder inflates each row, and onBindViewHolder hands the
 * entry at a position to the holder's setData. setData writes the station name, the first ten
 * characters of the date, the brand and a one-based index into the row.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.MHataDataItem

class CBildiriRecycleAdapter(val context: Context, private val hobbies: ArrayList<MHataDataItem>) : RecyclerView.Adapter<CBildiriRecycleAdapter.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object {
        val TAG: String = CBildiriRecycleAdapter::class.java.simpleName

    }

    override fun onBindViewHolder(holder: CBildiriRecycleAdapter.MyRecylceViewHolder, position: Int) {

        // This runs for each position as rows come into view. The holder may be a reused one, so
        // setData overwrites whatever that row showed before.
        holder.setData(hobbies.get(position), position)
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CBildiriRecycleAdapter.MyRecylceViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_rcy_cusbil, parent, false)
        val myRecylceViewHolder = MyRecylceViewHolder(view)
        return myRecylceViewHolder
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }


    inner class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: MHataDataItem? = null
        var currentPosition: Int = 0

        fun setData(hobby: MHataDataItem?, pos: Int) {
            if (hobby != null) {

                itemView.findViewById<TextView>(R.id.tv_item_cbildirim_sta).setText(hobby.sta_name)
                // Only the first ten characters of date are shown. A null date throws
                // NullPointerException, and a shorter string throws
                // StringIndexOutOfBoundsException.
                itemView.findViewById<TextView>(R.id.tv_item_cbildirim_date).setText( hobby.date!!.substring(0, 10) )
                itemView.findViewById<TextView>(R.id.tv_item_cbildirim_brand).setText(hobby.brand)
                // The index comes from the adapter position, so position 0 displays "1".
                itemView.findViewById<TextView>(R.id.tv_item_cbildirim_index).setText("" + (pos + 1))
            }
            // A null entry skips the view updates above, but it is still stored in the holder with
            // its position.
            currentHobby = hobby
            currentPosition = pos

        }
    }

    /**
     * Integer division by 1,048,576 truncates, so 2,097,151 bytes returns 1 and 2,097,152 returns
     * 2.
     */
    fun bytesToMeg(bytes: Long): Long {
        return bytes / (1024L * 1024L)
    }

    private fun getRegionrBy_id(region_id: Int): String {
        var name = ""
        when (region_id) {
            1 -> {
                name = "İstanbul Avrupa"
            }
            2 -> {
                name = "İstanbul Anadolu"
            }
            3 -> {
                name = "Ankara"
            }
            4 -> {
                name = "İzmir"
            }
            5 -> {
                name = "Muğla"
            }
            6 -> {
                name = "Bodrum"
            }
            7 -> {
                name = "Antalya"
            }


        }
        return name
    }
}
