/*
 * Shows a list of WResultZiyaretDataItem records in a RecyclerView, with one item_recyle_ccmag row
 * per record showing its user_name and a one-based list number. RecyclerView calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder, which hands the item at that
 * position to the holder's setData. getItemCount returns the list's size, which bounds every
 * position used.
 */
package com.bralazo.superviser.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.WResultZiyaretDataItem

import java.util.ArrayList

class CC_PerRecyAdapter constructor(val context: Context, private val hobbies: ArrayList<WResultZiyaretDataItem>) :
    RecyclerView.Adapter<CC_PerRecyAdapter.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object{
        val TAG=CC_PerRecyAdapter::class.java.simpleName
    }
    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.setData(hobbies[position] , position)
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recyle_ccmag, parent, false)
        return MyRecylceViewHolder(view)
    }

    override fun getItemCount() = hobbies.size

    /**
     * Integer division by 1,048,576 drops the remainder, so 3,145,728 bytes gives 3 and 1,572,864
     * gives 1.
     */
    fun bytesToMeg(bytes: Long): Long = (bytes / (1024 * 1024))

    inner class MyRecylceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: WResultZiyaretDataItem? = null
        var currentPosition: Int = 0

        @SuppressLint("SetTextI18n")
        fun setData(hobby: WResultZiyaretDataItem? , pos: Int) {
            hobby?.let {
                itemView.findViewById<TextView>(R.id.tv_item_recyle_ccmag_sta_name).setText(hobby.user_name)
                itemView.findViewById<TextView>(R.id.tv_item_recyle_ccmag_index).setText((pos+1).toString())
            }
            currentHobby = hobby
            currentPosition = pos
        }

    }
}
