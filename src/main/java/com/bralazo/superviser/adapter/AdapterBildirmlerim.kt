/*
 * Fills a ListView-style BaseAdapter with MHataDataItem entries, showing brand, date, station name
 * and a one-based index per row. getView reuses rows through a ViewHolder stored in the view's
 * tag. refresList swaps the contents in place and triggers a redraw. Only the two-argument
 * constructor sets layoutInflater, so an adapter built with the empty constructor cannot produce
 * views.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.MHataDataItem

import java.util.ArrayList

class AdapterBildirmlerim : BaseAdapter {
    private var notesList: ArrayList<MHataDataItem> = ArrayList()
    /**
     * orig is set to the same list object as notesList, so it changes whenever notesList does.
     */
    private var orig: ArrayList<MHataDataItem> = ArrayList()
    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    constructor()

    /**
     * The caller's list becomes the adapter's backing list directly, so refresList later clears
     * and refills that same caller-owned list.
     */
    constructor(context: Context, notesList: ArrayList<MHataDataItem>) : this() {
        this.notesList = notesList
        this.orig = notesList
        this.context = context
        layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /***
     * Replaces the list contents and refreshes the view
     */
    fun refresList(notesListNew: ArrayList<MHataDataItem>) {
        // Clearing then adding keeps the same list object, so orig and the caller's reference see
        // the new contents too.
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        // A null convertView means no row to reuse, so a new one is inflated and its holder saved
        // in the tag for later calls.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_pbildirimlerim, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder.tvBrand.text = notesList[position].brand
        holder.tvDate.text = notesList[position].date.toString() + ""
        holder.tvStaName.text = notesList[position].sta_name.toString() + ""
        // Position 0 shows as "1".
        holder.tvIndex.text = (position + 1).toString()

        return convertView
    }

    override fun getItem(position: Int): Any {
        return notesList[position]
    }

    override fun getCount(): Int {
        return notesList.size
    }

    /**
     * The id is just the position, so ids shift whenever items are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks each TextView up once at creation, so reused rows skip repeated findViewById calls.
     */
    private class ViewHolder internal constructor(view: View) {
        val tvDate: TextView = view.findViewById(R.id.tv_item_pbildirim_date)
        val tvIndex: TextView = view.findViewById(R.id.tv_item_pbildirim_index)
        val tvStaName: TextView = view.findViewById(R.id.tv_item_pbildirim_sta)
        val tvBrand: TextView = view.findViewById(R.id.tv_item_pbildirim_brand)
    }
}
