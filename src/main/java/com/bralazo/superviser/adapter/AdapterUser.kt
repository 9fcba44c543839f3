/*
 * Shows UserRDataList entries as numbered rows in an Android list view, tinting each row by
 * gender. The adapter keeps the list passed to the constructor. refresList refills that list in
 * place and then notifies the view. getView inflates item_team only for new rows and reuses
 * recycled rows through a ViewHolder kept in the view's tag.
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

class AdapterUser() : BaseAdapter() {
    private  var notesList: ArrayList<UserRDataList> = ArrayList()

    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    constructor(context: Context, notesList: ArrayList<UserRDataList>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * Copies notesListNew into the held list; if the caller passes that same list object, the
     * clear runs first and the adapter ends up empty.
     */
    fun refresList(notesListNew: ArrayList<UserRDataList>) {
        this.notesList.clear()
        this.notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }
    private class ViewHolder(view: View) {
        val tvTitle:TextView = view.findViewById(R.id.tv_item_team_name)
        val tvPosition:TextView = view.findViewById(R.id.tv_item_team_position)
        val linlayGender:LinearLayout = view.findViewById(R.id.linlay_item_team)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder : ViewHolder
        if (convertView==null){
            view = layoutInflater.inflate(R.layout.item_team,parent,false)
            holder= ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        holder.tvTitle.text = notesList.get(position).ad
        // Row numbers start at 1: position 0 shows "1" and position 4 shows "5".
        holder.tvPosition.text = "${position+1}"
        // Row background depends on gender: 0, 1 or anything else
        if (notesList.get(position).gender==0) {
            holder.linlayGender.setBackgroundColor(Color.parseColor("#FCE4EC"))
        } else if (notesList.get(position).gender==1){
            holder.linlayGender.setBackgroundColor(Color.parseColor("#E3F2FD"))
        } else {
            // The fallback branch also sets a color, so a recycled row never keeps the tint of the
            // user it showed before.
            holder.linlayGender.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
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
