/*
 * Fills item_recyleview_gunluk rows from RAdminDataItem records, showing each one's sta_name, date
 * and time, brand and user_name. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it; the latter hands the item at that position to setData. getItemCount
 * uses the size of the list passed in.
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
import com.bralazo.superviser.model_web.RAdminDataItem

import java.util.ArrayList

class GunlukRecycleAdapterTwo constructor(val context: Context, private val hobbies: ArrayList<RAdminDataItem>) :
    RecyclerView.Adapter<GunlukRecycleAdapterTwo.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object{
        val TAG=GunlukRecycleAdapterTwo::class.java.simpleName
    }
    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.setData(hobbies[position] , position)
        mContext = context

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recyleview_gunluk, parent, false)
        return MyRecylceViewHolder(view)
    }

    override fun getItemCount() = hobbies.size

    fun bytesToMeg(bytes: Long): Long = (bytes / (1024 * 1024))

    inner class MyRecylceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // These hold the last bound item and position. They are null and 0 until setData first
        // runs, and they are updated even when the item is null.
        var currentHobby: RAdminDataItem? = null
        var currentPosition: Int = 0

        @SuppressLint("SetTextI18n")
        fun setData(hobby: RAdminDataItem? , pos: Int) {
            hobby?.let {
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_ad).setText(hobby.sta_name)
                // Shows the first ten characters of date, then two spaces, then time. date must be
                // non-null and at least ten characters long, otherwise the bind throws.
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_time).setText(hobby.date!!.substring(0 , 10) + "  " +hobby.time)
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_brand).setText(hobby.brand)
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_user).setText(hobby.user_name)
            }
            currentHobby = hobby
            currentPosition = pos
        }

    }
}
