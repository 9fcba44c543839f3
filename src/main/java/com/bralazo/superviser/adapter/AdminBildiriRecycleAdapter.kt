package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.MHataDataItem

/**
 * RecyclerView adapter with one row per MHataDataItem; hobbies is held by reference, so later
 * changes need a notify call.
 */
class AdminBildiriRecycleAdapter(val context: Context, private val hobbies: ArrayList<MHataDataItem>)
    : RecyclerView.Adapter<AdminBildiriRecycleAdapter.MyRecylceViewHolder>() {
    lateinit var mContext: Context

    companion object {
        val TAG: String = AdminBildiriRecycleAdapter::class.java.simpleName
    }


    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.setData(hobbies[position], position)
        mContext = context


    }//function above is used to customise the layout for each item of ur recycle view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_rcy_adminbildiri,parent,false) //ur custom layout for recylce view here

        return MyRecylceViewHolder(itemView)
    } //this is used to create the view for u recycle view/ it infletes ur row layout into ur recylce view place

    override fun getItemCount(): Int {
        return hobbies.size
    } //the no. of rows in a recycle view is returned here

    /**
     * Inner so setData can call the adapter's getYonetim.
     */
    inner class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: MHataDataItem? = null
        var currentPosition: Int = 0



        // Remember, this is a INNER CLASS
        fun setData(hobby: MHataDataItem?, pos: Int) {


            if (hobby != null) {

                // The views are looked up again on every bind because the holder does not cache
                // them.
                itemView.findViewById<TextView>(R.id.tv_item_abildirim_sta).text = hobby.sta_name
                // Keeps the first 10 characters; a null date or one shorter than 10 characters
                // throws.
                itemView.findViewById<TextView>(R.id.tv_item_abildirim_date).text = hobby.date!!.substring(0, 10)
                itemView.findViewById<TextView>(R.id.tv_item_abildirim_brand).text = hobby.brand
                itemView.findViewById<TextView>(R.id.tv_item_abildirim_index).text = "${pos + 1}"
                // type 1 shows "Sadece Yönetim"; any other value, including null, leaves the text
                // empty.
                itemView.findViewById<TextView>(R.id.tv_item_abildirim_yonetim).text = "${getYonetim(hobby.type)}"
            } //this part is used to customise the data in ur row




            this.currentHobby = hobby
            this.currentPosition = pos
        } // setting current data as per the poisition

    }

    private fun getYonetim(type: Int?): String {
        return when(type) {
            1 -> "Sadece Yönetim"
            else -> ""

        }

    }

    /**
     * Ids outside 1..7 give an empty string.
     */
    private fun getRegionrBy_id(i: Int): String {
        return when(i) {
            1 -> "İstanbul Avrupa"
            2 -> "İstanbul Anadolu"
            3 -> "Ankara"
            4 -> "İzmir"
            5 -> "Muğla"
            6 -> "Bodrum"
            7 -> "Antalya"
            else -> ""
        }

    }

    fun bytesToMeg(bytes: Long): Long {
        // Integer division rounds down: 1,572,864 bytes gives 1, and anything under 1,048,576
        // gives 0.
        return bytes / (1024 * 1024)
    }

}
