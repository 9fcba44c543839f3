/*
 * Feeds a list widget with NRegionDataItem rows, each showing the region's name and the id carried
 * in the data rather than its position. getView inflates item_aregion only when no recycled row is
 * given, and it stores a ViewHolder in the tag for reuse. refresList replaces the contents in
 * place and notifies observers.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.NRegionDataItem

/**
 * getView reads layoutInflater, which only the secondary constructor sets. An adapter built with
 * the empty constructor alone cannot draw rows.
 */
public class AdapterRegion() : BaseAdapter() {
    private var notesList:ArrayList<NRegionDataItem> = ArrayList()
    lateinit var layoutInflater: LayoutInflater
    private var lastPosition = -1
    private var context: Context? = null

    constructor(context: Context, notesList:ArrayList<NRegionDataItem>) : this() {
        this.notesList = notesList
        this.context = context
        this.layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun refresList(notesListNew : ArrayList<NRegionDataItem>){
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    private class ViewHolder(view: View){
        val tvTitle: TextView = view.findViewById(R.id.tv_item_aregion_name)
        val tvIndex: TextView = view.findViewById(R.id.tv_item_aregion_id)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View
        val holder: ViewHolder
        if(convertView == null){
            view = layoutInflater.inflate(R.layout.item_aregion, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        }else{
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.tvTitle.text = notesList[position].name
        // String concatenation turns the id into text, whatever its type.
        holder.tvIndex.text = ""+notesList[position].id

        return view

    }

    override fun getItem(position: Int): Any { return notesList[position] }

    /**
     * Ids are just the position, so they are not tied to an item and change when refresList brings
     * in data in a different order.
     */
    override fun getItemId(position: Int): Long {return position.toLong()}

    override fun getCount(): Int {return notesList.size }
}
