/*
 * Shows a list of Ziyaret room entities in a RecyclerView, one item_recyle_aaylik row each.
 * RecyclerView calls onCreateViewHolder for empty rows and onBindViewHolder to fill them.
 * onBindViewHolder passes the entity at that position to setData. setData writes station, date,
 * user, a one-based index and a region label. The region label comes from getRegionrBy_id, which
 * turns the stored numeric region_id into a display name.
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

import java.util.ArrayList

/**
 * The entity list is held as given rather than copied, so it must not change without notifying the
 * adapter.
 */
class AAylikRecycleAdapter(
    val context: Context, private
    val hobbies: ArrayList<Ziyaret>
) : RecyclerView.Adapter<AAylikRecycleAdapter.MyRecylceViewHolder>() {
    companion object {
        val TAG: String = AAylikRecycleAdapter::class.java.simpleName
    }

    lateinit var mContext: Context

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        // Binding always reads the list by position, which keeps recycled holders in step with
        // their slot.
        holder.setData(hobbies.get(position), position)
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        // The row is inflated against parent without attaching, since RecyclerView attaches it
        // itself.
        val view =
            LayoutInflater.from(context)
                .inflate(
                    R.layout.item_recyle_aaylik,
                    parent,
                    false
                )
        return MyRecylceViewHolder(view)
    }

    override fun getItemCount()
            : Int {
        return hobbies.size
    }

    /**
     * The ViewHolder which binds data to each list item
     */
    inner class MyRecylceViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var currentHobby: Ziyaret? = null
        var currentPosition = 0;
        /**
         * set the data of each item
         */
        fun setData(
            hobby: Ziyaret?,
            pos: Int
        ) {
            // A null entity skips all writes, so a reused row keeps its earlier texts.
            if (null != hobby) {
                itemView.findViewById<TextView>(R.id.tv_item_recyle_aaylik_sta)
                    .setText(hobby.sta_name)

                // Only the first ten characters of date are shown; the non-null assertion and
                // substring throw if date is null or shorter than ten characters.
                itemView.findViewById<TextView>(R.id.tv_item_recyle_aaylik_date)
                    .setText(hobby.date!!.substring(0, 10))

                itemView.findViewById<TextView>(R.id.tv_item_recyle_aaylik_user)
                    .setText(hobby.user_name)
                itemView.findViewById<TextView>(R.id.tv_item_recyle_aaylik_index)
                    .setText("" + (pos + 1))
                // region_id is asserted non-null, so an entity without a region throws here
                // instead of showing a blank.
                itemView.findViewById<TextView>(R.id.tv_item_recyle_aaylik_region)
                    .setText("" + getRegionrBy_id(hobby.region_id!!))

            }
// save current object for later reference
            currentHobby = hobby
            currentPosition = pos
        }
    }

    /**
     * Divides by 1024 squared with whole-number division: 3,670,016 bytes gives 3.
     */
    fun bytesToMeg(
        bytes: Long
    )
            : Long {
        return bytes / (1024L * 1024L)
    }

    /**
     * ids 1 and 2 give the same name, 3 to 7 each give their own name, and any other id, including
     * 0 or a negative one, gives an empty string.
     */
    private fun getRegionrBy_id(region_id: Int): String {
        var name = "İstanbul"
        when (region_id) {
            1 -> name = "İstanbul"
            2 -> name = "İstanbul"
            3 -> name = "Ankara"
            4 -> name = "İzmir"
            5 -> name = "Muğla"
            6 -> name = "Bodrum"
            7 -> name = "Antalya"
            else -> name = ""
        }
        return name
    }

}
