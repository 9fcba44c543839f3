/*
 * Binds a list of WResultZiyaretDataItem records to list rows through the BaseAdapter contract.
 * The secondary constructor stores the list and obtains an inflater. getView inflates a row or
 * recycles one and fills in station name, brand, time and a one-based index. refresList replaces
 * the contents and tells the attached view to redraw.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.WResultZiyaretDataItem

class AdapterZiyaretRapor() : BaseAdapter() {
    private var notesList = ArrayList<WResultZiyaretDataItem>()
    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    /**
     * The adapter keeps the caller's list itself rather than a copy. This is also the only place
     * layoutInflater is set, so getView works only on an adapter built through this constructor.
     */
    constructor(context: Context, notesList: ArrayList<WResultZiyaretDataItem>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Clears and refills the stored list in place, which also changes the list object the caller
     * passed to the constructor.
     */
    fun refresList(notesListNew: ArrayList<WResultZiyaretDataItem>) {
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var datResult =
            convertView// re-use an existing view, if one is supplied
        var holder: AdapterZiyaretRapor.ViewHolder
        // A new row has its child views looked up once and cached in its tag; a recycled row reads
        // them back from the tag.
        if (datResult == null) {
            datResult = layoutInflater.inflate(R.layout.item_ziyret_rapor_p, parent, false)
            holder = AdapterZiyaretRapor.ViewHolder(datResult)
            datResult.tag = holder
        } else {
            holder = datResult.tag as AdapterZiyaretRapor.ViewHolder
        }



        holder.tvTitle.text = notesList[position].sta_name
        holder.tvBrand.text = notesList[position].brand
        holder.tvTime.text = notesList[position].time
        // The shown index is one-based: position 0 shows 1.
        holder.tvIndex.text = "${position + 1}"


        return datResult
    }


    private class ViewHolder(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_item_ziraret_rap_p_sta)!!
        val tvIndex = view.findViewById<TextView>(R.id.tv_item_ziraret_rapor_p_index)!!
        val tvBrand = view.findViewById<TextView>(R.id.tv_item_ziraret_rap_p_brand)!!
        val tvTime = view.findViewById<TextView>(R.id.tv_item_ziraret_rap_p_time)!!
    }

    override fun getItem(position: Int): Any {
        return notesList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return notesList.size
    }


}
