/*
 * Lists Ziyaret records in a RecyclerView using the item_recyleview_gunluk row layout.
 * onCreateViewHolder inflates a row. onBindViewHolder passes the record at that position to
 * setData, which writes the station name, date and time, brand and user name into the row's text
 * views. The adapter keeps the list by reference, and the list's size is the row count.
 */
package com.bralazo.superviser.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret
import kotlinx.android.synthetic.main.item_recyleview_gunluk.view.*

class ZiyaretRecycleAdapter(val context: Context, private val hobbies: ArrayList<Ziyaret>) : RecyclerView.Adapter<ZiyaretRecycleAdapter.MyRecylceViewHolder>() {

    lateinit var mContext: Context
    companion object {
        val TAG = ZiyaretRecycleAdapter::class.java.simpleName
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
        val v = LayoutInflater.from(context).inflate(R.layout.item_recyleview_gunluk, parent, false)
        holder = MyRecylceViewHolder(v)
        return holder
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }

    inner class MyRecylceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: Ziyaret? = null
        var currentPosition: Int = 0


        @SuppressLint("SetTextI18n")
        fun setData(hobby: Ziyaret?, pos: Int) {
            if (hobby != null) {
                itemView.tv_ziraret_rapor_p_ad.text = hobby.sta_name
                // date must be non-null and at least ten characters long. Only its first ten
                // characters are shown, followed by two spaces and the time.
                itemView.tv_ziraret_rapor_p_time.text = "${hobby.date!!.substring(0, 10)}  ${hobby.time}"
                itemView.tv_ziraret_rapor_p_brand.text = hobby.brand
                itemView.tv_ziraret_rapor_p_user.text = hobby.user_name
            }
            // These are set even for a null record, and in that case the holder refers to no item.
            this.currentHobby = hobby
            this.currentPosition = pos

        }

    }

    // This is the same truncating conversion, dividing by 1024 twice; for example, 1,048,575 bytes
    // give 0.
    fun bytesToMeg(bytes: Long): Long {
        return bytes / 1024 / 1024
    }
}
