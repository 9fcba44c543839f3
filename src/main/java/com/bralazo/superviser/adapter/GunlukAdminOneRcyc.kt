/*
 * Lists Room Ziyaret records in item_recyleview_gunluk rows, each showing sta_name, a combined
 * date-and-time line, brand and user_name. RecyclerView inflates rows in onCreateViewHolder and
 * fills them in onBindViewHolder, which passes the item at that position to the holder's setData.
 * The row count comes from the list given to the constructor.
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
import com.bralazo.superviser.db_room.Ziyaret

import java.util.ArrayList

class GunlukAdminOneRcyc constructor(val context: Context, private val hobbies: ArrayList<Ziyaret>) :
    RecyclerView.Adapter<GunlukAdminOneRcyc.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object{
        val TAG=GunlukAdminOneRcyc::class.java.simpleName
    }
    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.setData(hobbies[position], position)
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recyleview_gunluk, parent, false)
        return MyRecylceViewHolder(view)
    }

    override fun getItemCount() = hobbies.size

    /**
     * Integer division by 1,048,576 truncates, so 5,242,880 bytes gives 5 and 6,000,000 gives 5.
     */
    fun bytesToMeg(bytes: Long): Long = (bytes / (1024 * 1024))

    inner class MyRecylceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: Ziyaret? = null
        var currentPosition: Int = 0

        @SuppressLint("SetTextI18n")
        fun setData(hobby: Ziyaret?, pos: Int) {
            hobby?.let {
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_ad).setText(hobby.sta_name)
                // Keeps only the first ten characters of date, then adds two spaces and time. date
                // must be non-null and at least ten characters long, or this bind throws.
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_time).setText(hobby.date!!.substring(0 , 10) + "  " +hobby.time)
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_brand).setText(hobby.brand)
                itemView.findViewById<TextView>(R.id.tv_ziraret_rapor_p_user).setText(hobby.user_name)
            }
            currentHobby = hobby
            currentPosition = pos
        }

    }
}
