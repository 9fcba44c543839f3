/*
 * Feeds a list widget with SatisRDataList rows, each showing the entry's name, its id and its
 * 1-based place in the list. getView inflates item_rut_daily only when no recycled row is offered.
 * It caches the three TextViews in a ViewHolder stored on the row's tag. refresList swaps the
 * contents in place and triggers a redraw.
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

/**
 * Only the secondary constructor sets layoutInflater, which getView needs.
 */
public class AdapterRutDaily() : BaseAdapter() {
    private var notesList:ArrayList<SatisRDataList> = ArrayList()
    lateinit var layoutInflater: LayoutInflater
    private var lastPosition = -1
    private var context: Context? = null

    constructor(context: Context, notesList:ArrayList<SatisRDataList>) : this() {
        this.notesList = notesList
        this.context = context
        this.layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * The held list object is kept and refilled, so the adapter still points at the same list
     * after a refresh.
     */
    fun refresList(notesListNew: ArrayList<SatisRDataList>) {
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    private class ViewHolder(view: View) {
        val tvTitle: TextView = view.findViewById(R.id.tv_item_rut_daily_ad)
        val tvIndex: TextView = view.findViewById(R.id.tv_item_rut_daily_index)
        val tvId: TextView = view.findViewById(R.id.tv_item_rut_daily_id)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_rut_daily, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.tvTitle.text = notesList[position].name
        holder.tvId.text = ""+notesList[position].id
        // Position 2 shows "3". The number follows the current order, not the entry.
        holder.tvIndex.text = ""+(position+1)
        return view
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
