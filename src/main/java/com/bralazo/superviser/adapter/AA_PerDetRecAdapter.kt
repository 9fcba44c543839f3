/*
 * Lists WResultZiyaretDataItem records in a RecyclerView using the item_recyle_acper_det row
 * layout. RecyclerView asks onCreateViewHolder for an empty row. It then calls onBindViewHolder,
 * which hands the record at that index to setData to fill the station, user, date-time, brand and
 * index fields. The adapter never copies or sorts the list, so row order is the list's order.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.WResultZiyaretDataItem

import java.util.ArrayList

/**
 * The list is stored as passed, so changes the caller makes are shared with the adapter.
 */
class AA_PerDetRecAdapter(
    val context: Context, private
    val hobbies: ArrayList<WResultZiyaretDataItem>
) : RecyclerView.Adapter<AA_PerDetRecAdapter.MyRecylceViewHolder>() {
    companion object {
        val TAG: String = AA_PerDetRecAdapter::class.java.simpleName
    }

    lateinit var mContext: Context

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        // Each bind looks the record up fresh by position, so a recycled holder always shows the
        // record for its current slot.
        holder.setData(hobbies.get(position), position)
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        // Passing parent with attachToRoot false sizes the row correctly without adding it twice.
        val view =
            LayoutInflater.from(context)
                .inflate(
                    R.layout.item_recyle_acper_det,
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
        var currentHobby: WResultZiyaretDataItem? = null
        var currentPosition = 0;
        /**
         * set the data of each item
         */
        fun setData(
            hobby: WResultZiyaretDataItem?,
            pos: Int
        ) {
            // When the record is null, the TextViews are not cleared and keep the previous bind's
            // text.
            if (null != hobby) {
                itemView.findViewById<TextView>(R.id.tv_item_rec_acper_det_sta_name)
                    .setText(hobby.sta_name)

                itemView.findViewById<TextView>(R.id.tv_item_rec_acper_det_user)
                    .setText(hobby.user_name)

                // The text is the date cut to its first ten characters plus a space and time; the
                // non-null assertion and substring throw if date is null or under ten characters.
                itemView.findViewById<TextView>(R.id.tv_item_rec_acper_det_date)
                    .setText("" + hobby.date!!.substring(0, 10) + " " + hobby.time)

                itemView.findViewById<TextView>(R.id.tv_item_rec_acper_det_time)
                    .setText(hobby.brand)

                // The displayed index is one-based: position 4 shows "5".
                itemView.findViewById<TextView>(R.id.tv_item_rec_acper_det_index)
                    .setText("" + (pos + 1))

            }
// save current object for later reference
            currentHobby = hobby
            currentPosition = pos
        }
    }

    /**
     * Whole-megabyte conversion by integer division, so 2,097,151 bytes gives 1.
     */
    fun bytesToMeg(
        bytes: Long
    )
            : Long {
        return bytes / (1024L * 1024L)
    }
}
