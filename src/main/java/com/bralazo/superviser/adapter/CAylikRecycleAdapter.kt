/*
 * Displays a list of Ziyaret visit records in a RecyclerView, one row per list entry. RecyclerView
 * asks getItemCount for the row count, and onCreateViewHolder inflates each row from the
 * item_recyle_caylik layout. onBindViewHolder then passes the entry at each position to the
 * holder's setData, which writes station, date and time, brand, user, a one-based index and a
 * region name into the row's text views. The region name comes from the private id-to-name table
 * at the end of the class.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret

class CAylikRecycleAdapter(val context: Context, private val hobbies: ArrayList<Ziyaret>) : RecyclerView.Adapter<CAylikRecycleAdapter.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object {
        val TAG: String = CAylikRecycleAdapter::class.java.simpleName

    }

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {

        // RecyclerView reuses holders, so setData runs again on every rebind and overwrites the
        // text the row showed for an earlier position.
        holder.setData(hobbies.get(position), position)
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view: View = LayoutInflater.from(context).inflate(com.bralazo.superviser.R.layout.item_recyle_caylik, parent, false)
        val myRecylceViewHolder = MyRecylceViewHolder(view)
        return myRecylceViewHolder
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }


    inner class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: Ziyaret? = null
        var currentPosition: Int = 0

        fun setData(hobby: Ziyaret?, pos: Int) {
            if (hobby != null) {
                itemView.findViewById<TextView>(R.id.tv_item_recyle_caylik_sta).setText(hobby.sta_name)

                // Shows the first ten characters of date, then two spaces and time. A null date
                // throws NullPointerException, and a date shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                itemView.findViewById<TextView>(R.id.tv_item_recyle_caylik_time).setText(hobby.date!!.substring(0, 10) + "  " + hobby.time)
                itemView.findViewById<TextView>(R.id.tv_item_recyle_caylik_brand).setText(hobby.brand)
                itemView.findViewById<TextView>(R.id.tv_item_recyle_caylik_user).setText(hobby.user_name)
                // The shown index is one-based, so position 0 displays "1".
                itemView.findViewById<TextView>(R.id.tv_item_recyle_caylik_index).setText("" + (pos + 1))
                itemView.findViewById<TextView>(R.id.tv_item_recyle_caylik_region).setText("" + getRegionrBy_id(hobby.region_id!!))
            }
            // A null entry skips the view updates above, but it is still stored in the holder
            // together with its position.
            currentHobby = hobby
            currentPosition = pos

        }
    }

    /**
     * Integer division by 1,048,576 truncates, so 5,767,168 bytes (5.5 MiB) returns 5.
     */
    fun bytesToMeg(bytes: Long): Long {
        return bytes / (1024L * 1024L)
    }

    /**
     * The caller must pass a non-null region_id. Ids 1 to 7 map to a name, with 1 and 2 both
     * giving "İstanbul", and any other id yields an empty string.
     */
    private fun getRegionrBy_id(region_id: Int): String {
        var name = ""
        when (region_id) {
            1 -> {
                name = "İstanbul"
            }
            2 -> {
                name = "İstanbul"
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
