/*
 * Binds WResultZiyaretDataItem records from the web model into item_recyleview_gunluk rows, each
 * showing sta_name, a date-and-time line, brand and user_name. onCreateViewHolder inflates a row,
 * and onBindViewHolder passes the item at that position to the holder's setData. getItemCount
 * takes the list's size, so positions stay within the list.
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

class GunlukRecycleAdapter constructor(val context: Context, private val hobbies: ArrayList<WResultZiyaretDataItem>) :
    RecyclerView.Adapter<GunlukRecycleAdapter.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object{
        val TAG=GunlukRecycleAdapter::class.java.simpleName
    }
    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.setData(hobbies[position], position)
        // mContext is assigned on each bind, so it is initialised only after the first row is
        // bound; reading it earlier throws, as it does for any lateinit property read before
        // assignment.
        mContext = context

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recyleview_gunluk, parent, false)
        return MyRecylceViewHolder(view)
    }

    override fun getItemCount() = hobbies.size

    fun bytesToMeg(bytes: Long): Long = (bytes / (1024 * 1024))

    inner class MyRecylceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: WResultZiyaretDataItem? = null
        var currentPosition: Int = 0

        @SuppressLint("SetTextI18n")
        fun setData(hobby: WResultZiyaretDataItem?, pos: Int) {
            hobby?.let {
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_ad).setText(hobby.sta_name)
                // date is cut to its first ten characters and joined to time by two spaces. A null
                // date, or one shorter than ten characters, throws here.
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_time).setText(hobby.date!!.substring(0 , 10) + "  " +hobby.time)
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_brand).setText(hobby.brand)
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_user).setText(hobby.user_name)
            }

            currentHobby = hobby
            currentPosition = pos
        }

    }
}
