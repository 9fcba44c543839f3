/*
 * Binds WResultZiyaretDataItem records to rows showing product, stock count, order value and a
 * two-state status label. It follows the same flow as AdapterZiyaretRapor: the secondary
 * constructor stores the caller's list and creates the inflater, getView recycles rows through a
 * tagged ViewHolder, and refresList refills the list in place before notifying the view.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.WResultZiyaretDataItem

class AdapterZiyaretRaporDetail() : BaseAdapter() {
    private var notesList = ArrayList<WResultZiyaretDataItem>()
    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    /**
     * Only this constructor initializes layoutInflater. The list is kept by reference, so
     * refresList also empties and refills the caller's list.
     */
    constructor(context: Context, notesList: ArrayList<WResultZiyaretDataItem>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun refresList(notesListNew: ArrayList<WResultZiyaretDataItem>) {
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var datResult =
            convertView// re-use an existing view, if one is supplied
        var holder: AdapterZiyaretRaporDetail.ViewHolder
        // Inflation and the four TextView lookups happen only when no row can be recycled; the
        // holder is carried on the view's tag.
        if (datResult == null) {
            datResult = layoutInflater.inflate(R.layout.item_ziyaret_rap_det, parent, false)
            holder = AdapterZiyaretRaporDetail.ViewHolder(datResult)
            datResult.tag = holder
        } else {
            holder = datResult.tag as AdapterZiyaretRaporDetail.ViewHolder
        }


        // Concatenating with an empty string turns a null product into the text "null" instead of
        // failing.
        holder.tvTitle.text = "" + notesList[position].product
        holder.tvStok.text = "Stok: ${notesList[position].count}"
        holder.tvSiparis.text = "Sipariş: ${notesList[position].my_order}"


        var isActive = notesList[position].active

        // Only an active value of exactly 1 selects the second label and color; null or any other
        // number, such as 0 or 2, takes the first branch. Both branches set the color because a
        // recycled row keeps the previous row's color.
        if (isActive == null || isActive != 1) {
            holder.tvActive.text = "Kapalı"
            holder.tvActive.setTextColor(Color.parseColor("#212121"))
        } else {

            holder.tvActive.text = "Açık"
            holder.tvActive.setTextColor(Color.parseColor("#D4E157"))
        }



        return datResult
    }


    private class ViewHolder(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_ziyaret_rap_det_ad)!!
        val tvStok = view.findViewById<TextView>(R.id.tv_ziraret_rap_det_stok)!!
        val tvSiparis = view.findViewById<TextView>(R.id.tv_ziraret_rap_det_siparis)!!
        val tvActive = view.findViewById<TextView>(R.id.tv_ziraret_rap_det_active)!!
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
