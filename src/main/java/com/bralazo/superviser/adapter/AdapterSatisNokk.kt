/*
 * Shows SatisRDataList items in an Android list view, with a name and a city on each row. The
 * adapter keeps the list handed to the constructor as it is. refresList rewrites that list's
 * contents in place and then notifies the view. getView reuses recycled rows through a ViewHolder
 * stored in each row's tag.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bralazo.superviser.R
import com.bralazo.superviser.web_results.SatisRDataList

class AdapterSatisNokk() : BaseAdapter() {
    private var notesList: ArrayList<SatisRDataList> = ArrayList()

    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    constructor(context: Context, notesList: ArrayList<SatisRDataList>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * Clears and refills the held list rather than replacing it, so the caller's list object gets
     * the new contents too.
     */
    fun refresList(notesListNew: ArrayList<SatisRDataList>) {
        this.notesList.clear()
        this.notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }
    private class ViewHolder(view: View) {
        val tvTitle:TextView = view.findViewById(R.id.tv_item_satisnok_ad)
        val tvSehir:TextView = view.findViewById(R.id.tv_item_satisnok_sehir)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder : ViewHolder
        if (convertView==null){
            view = layoutInflater.inflate(R.layout.item_satisnok,parent,false)
            holder= ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled row already carries its ViewHolder, so the findViewById lookups are not
            // repeated; both texts are overwritten below, so no old values remain.
            holder = view.tag as ViewHolder
        }

        holder.tvTitle.text = notesList.get(position).name
        holder.tvSehir.text = notesList.get(position).city
        return view
    }

    override fun getItem(position: Int): Any {
        return notesList!![position]
    }

    override fun getCount(): Int {
        return notesList!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
