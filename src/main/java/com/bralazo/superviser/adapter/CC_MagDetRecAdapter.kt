/*
 * Lists WResultZiyaretDataItem visit entries in a RecyclerView, using the item_recyle_ccmag_det
 * row layout. onBindViewHolder passes each entry and its position to the holder's setData. setData
 * fills the station name, user name, the first ten characters of the date, the time and a
 * one-based index.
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

class CC_MagDetRecAdapter(val context: Context, private val hobbies: ArrayList<WResultZiyaretDataItem>) :
        RecyclerView.Adapter<CC_MagDetRecAdapter.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object {
        val TAG: String = CC_MagDetRecAdapter::class.java.simpleName

    }

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {

        holder.setData(hobbies.get(position), position)
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_recyle_ccmag_det, parent, false)
        val myRecylceViewHolder = MyRecylceViewHolder(view)
        return myRecylceViewHolder
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }


    inner class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: WResultZiyaretDataItem? = null
        var currentPosition: Int = 0

        fun setData(hobby: WResultZiyaretDataItem?, pos: Int) {
            if (hobby != null) {
                itemView.findViewById<TextView>(R.id.tv_item_rec_ccmag_det_sta_name).setText(hobby.sta_name)
                itemView.findViewById<TextView>(R.id.tv_item_rec_ccmag_det_user).setText(hobby.user_name)
                // Keeps only the first ten characters of date. A null date throws
                // NullPointerException, and one shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                itemView.findViewById<TextView>(R.id.tv_item_rec_ccmag_det_date).setText("" + hobby.date!!.substring(0, 10))
                itemView.findViewById<TextView>(R.id.tv_item_rec_ccmag_det_time).setText(hobby.time)

                // Position 0 is shown as "1".
                itemView.findViewById<TextView>(R.id.tv_item_rec_ccmag_det_index).setText("" + (pos + 1))
            }
            // The entry and position are recorded even when the entry is null and no text was
            // written.
            currentHobby = hobby
            currentPosition = pos

        }
    }

    /**
     * Integer division truncates, so 3,145,728 bytes returns 3 and 1,048,575 bytes returns 0.
     */
    fun bytesToMeg(bytes: Long): Long {
        return bytes / (1024L * 1024L)
    }
}
