/*
 * Feeds a list widget with Product rows, showing each product's name beside its 1-based place in
 * the list. getView inflates item_markalar only when no recycled row is offered. It keeps a
 * ViewHolder in the row's tag, so reused rows skip the findViewById lookups. refresList replaces
 * the contents in place and notifies observers.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.prdct.Product

/**
 * Only the secondary constructor sets layoutInflater. An instance made with the empty constructor
 * alone fails in getView when that lateinit field is read.
 */
public class AdapterMarkalar() : BaseAdapter() {
    private var notesList:ArrayList<Product> = ArrayList()
    lateinit var layoutInflater: LayoutInflater
    private var lastPosition = -1
    private var context: Context? = null

    constructor(context: Context, notesList:ArrayList<Product>) : this() {
        this.notesList = notesList
        this.context = context
        this.layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Empties the held list and copies the new entries into it, so the same list object stays in
     * use. notifyDataSetChanged then makes the attached view ask for its rows again.
     */
    fun refresList(notesListNew : ArrayList<Product>){
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    private class ViewHolder(view: View){
        val tvTitle: TextView = view.findViewById(R.id.tv_item_smarkalar_name)
        val tvIndex: TextView = view.findViewById(R.id.tv_item_smarkalar_index)

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View
        val holder: ViewHolder
        if(convertView == null){
            view = layoutInflater.inflate(R.layout.item_markalar, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        }else{
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        holder.tvTitle.text = notesList[position].name
        // The number follows the row's position, so position 0 shows as "1".
        holder.tvIndex.text = ""+(position+1)


        return view

    }

    override fun getItem(position: Int): Any { return notesList[position] }

    override fun getItemId(position: Int): Long {return position.toLong()}

    override fun getCount(): Int {return notesList.size }
}
