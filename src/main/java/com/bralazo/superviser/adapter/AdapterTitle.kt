/*
 * Lists ModelTitle entries for an Android list view, showing each one as a title text with an
 * image. The constructor takes the list and sets up the inflater. refresList refills that list in
 * place and notifies the view. getView inflates item_personel_left only for new rows and reuses
 * recycled rows through a ViewHolder kept in the view's tag.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bralazo.superviser.R
import com.bralazo.superviser.model.ModelTitle

class AdapterTitle() : BaseAdapter() {
    private var notesList: ArrayList<ModelTitle> = ArrayList()

    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    /**
     * Only this constructor sets layoutInflater; an adapter built with the empty one leaves it
     * uninitialised, and getView would throw.
     */
    constructor(context: Context, notesList: ArrayList<ModelTitle>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    fun refresList(notesListNew: ArrayList<ModelTitle>) {
        this.notesList.clear()
        this.notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }


    private class ViewHolder(view: View) {
        val tvTitle:TextView = view.findViewById(R.id.tv_item_personel_left)
        val img:ImageView = view.findViewById(R.id.img_item_personel_left)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder : ViewHolder
        if (convertView==null){
            view = layoutInflater.inflate(R.layout.item_personel_left,parent,false)
            holder= ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.tvTitle.text = notesList.get(position).title
        // img holds a drawable resource id, which is set as the view's background rather than as
        // its image source.
        holder.img.setBackgroundResource(notesList.get(position).img)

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
