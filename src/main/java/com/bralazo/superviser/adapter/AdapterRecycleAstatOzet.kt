/*
 * Binds Ziyaret visits into a RecyclerView, one item_recyle_astat_ozet row per visit. Each row
 * shows user_name, sta_name, brand, a 1-based index and the date with the time. onCreateViewHolder
 * inflates a row, and onBindViewHolder passes the visit at that position to the holder's setData.
 * setData writes the fields through synthetic view lookups.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret
import kotlinx.android.synthetic.main.item_recyle_astat_ozet.view.*

class AdapterRecycleAstatOzet(val context: Context, private val hobbies: ArrayList<Ziyaret>) :
    RecyclerView.Adapter<AdapterRecycleAstatOzet.MyRecylceViewHolder>() {

    lateinit var mContext: Context

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {

        holder.setData(hobbies[position], position)

        // mContext is only initialized once a row has been bound, so reading it before the first
        // bind throws.
        mContext = context

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recyle_astat_ozet, parent, false)
        return MyRecylceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }

    inner class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var currentHobby: Ziyaret? = null
        var currentPosition: Int = 0

        fun setData(hobby: Ziyaret?, pos: Int) {

            // A null visit leaves whatever text the row already had, but its reference and
            // position are still recorded below.
            hobby?.let {
                this.itemView.tv_item_recyle_asta_user.text = it.user_name
                this.itemView.tv_item_recyle_asta_sta.text = it.sta_name
                this.itemView.tv_item_recyle_asta_brand.text = it.brand
                this.itemView.tv_item_recyle_astat_ozet_index.text = "" + (pos+1)
                // Date and time are joined with two spaces. A null date throws here, while a null
                // time prints as "null".
                this.itemView.tv_item_recyle_asta_time.text = it.date!! + "  " + it.time

            }
            this.currentHobby = hobby
            this.currentPosition = pos
        }
    }

    companion object {
        val TAG = AdapterRecycleAstatOzet::class.java.simpleName
    }

    // Integer division by 1,048,576 rounds down, so 3,145,727 bytes gives 2.
    fun bytesToMeg(bytes: Long): Long {
        return bytes / (1024L * 1024L)
    }

}
