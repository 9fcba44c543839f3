/*
 * Feeds a list widget with UserRDataList rows. Each row shows the entry's ad text on a
 * LinearLayout whose background color is picked from the entry's gender value. getView reuses a
 * recycled row when it is given one and reads the ViewHolder from its tag; otherwise it inflates
 * item_arut. refresList replaces the data in place and notifies observers.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.bralazo.superviser.R
import com.bralazo.superviser.web_results.UserRDataList

/**
 * layoutInflater is lateinit and set only by the secondary constructor, and getView depends on it.
 */
public class AdapterRut() : BaseAdapter() {
    private var notesList:ArrayList<UserRDataList> = ArrayList()
    lateinit var layoutInflater: LayoutInflater
    private var lastPosition = -1
    private var context: Context? = null

    constructor(context: Context, notesList:ArrayList<UserRDataList>) : this() {
        this.notesList = notesList
        this.context = context
        this.layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun refresList(notesListNew : ArrayList<UserRDataList>){
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    private class ViewHolder(view: View){
        val tvTitle: TextView = view.findViewById(R.id.tv_item_arut_name)
        val linlayGender: LinearLayout = view.findViewById(R.id.linlay_item_arut)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view : View
        val holder: ViewHolder
        if(convertView == null){
            view = layoutInflater.inflate(R.layout.item_arut, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        }else{
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.tvTitle.text = notesList[position].ad
        // The color is set on every bind, not only for new rows, so a recycled row never keeps the
        // color of the entry it showed before. Gender 0 and gender 1 each get their own color. Any
        // other value, such as 2 or -1, falls through to the third color.
        if (notesList[position].gender == 0){
            holder.linlayGender.setBackgroundColor(Color.parseColor("#FCE4EC"))
        }else if (notesList[position].gender == 1){
            holder.linlayGender.setBackgroundColor(Color.parseColor("#E3F2FD"))
        }else{
            holder.linlayGender.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }

        return view

    }

    override fun getItem(position: Int): Any { return notesList[position] }

    override fun getItemId(position: Int): Long {return position.toLong()}

    override fun getCount(): Int {return notesList.size }
}
