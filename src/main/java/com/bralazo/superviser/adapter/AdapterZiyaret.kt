/*
 * Supplies list rows for a collection of Ziyaret records. getView inflates or reuses a row and
 * fills four text fields from the record. It also paints a numbered badge whose color comes from a
 * status read from the local Room database. The list is held by reference and refreshed in place
 * by refresList, and each row bind opens and closes its own database connection through
 * checkSavedAndSetColor.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.room.Room
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret

class AdapterZiyaret() : BaseAdapter() {
    private var notesList: ArrayList<Ziyaret> = ArrayList<Ziyaret>()
    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater
    /**
     * Keeps the caller's list itself, not a copy, so clearing and refilling it in refresList also
     * changes the caller's list.
     */
    constructor(context: Context, notesList: ArrayList<Ziyaret>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater  = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun refresList(notesListNew: ArrayList<Ziyaret>) {
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val vh: ViewHolder
        // A null convertView means no row is free for reuse, so one is inflated and its ViewHolder
        // is stored in the tag; recycled rows read the holder back instead of looking up every
        // TextView again.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_per_ziya, parent, false)
            vh = ViewHolder(view)
            view.tag = vh
            Log.i("JSA", "set Tag for ViewHolder, position: $position")
        } else {
            view = convertView
            vh = convertView.tag as ViewHolder
        }

        val mainNew: Ziyaret = notesList[position]

        vh.tvTitle.text = mainNew.sta_name
        vh.tvBrand.text = mainNew.brand
        vh.tvUserName.text = mainNew.user_name
        vh.tvDate.text = mainNew.date + "  " + mainNew.time




        // The status is queried on every bind. Value 0 and value 1 each pick their own color, and
        // any other value falls through to a third color.
        val saved1 = checkSavedAndSetColor(mainNew.uniq)

        Log.i("JSA", "SAVED ******** : $saved1")

        if (saved1 == 0) {
            vh.tv_ziya_ok.setBackgroundColor(Color.parseColor("#ffee58"))
        } else if (saved1 == 1) {
            vh.tv_ziya_ok.setBackgroundColor(Color.parseColor("#4CAF50"))
        } else {
            vh.tv_ziya_ok.setBackgroundColor(Color.parseColor("#e74c3c"))
        }

        // The badge number is 1-based, so position 0 shows 1.
        val rowNumber = position + 1
        vh.tv_ziya_ok.text = "" + rowNumber
        return view
    }

    private class ViewHolder(view: View?) {
        val tv_ziya_ok: TextView = view?.findViewById(R.id.tv_item_per_ziy_ok) as TextView
        val tvTitle: TextView = view?.findViewById(R.id.tv_item_ziyaret_bolge_ad) as TextView
        val tvBrand: TextView = view?.findViewById(R.id.tv_item_ziyaret_brand) as TextView
        val tvDate: TextView = view?.findViewById(R.id.tv_item_ziyaret_date) as TextView
        val tvUserName: TextView = view?.findViewById(R.id.tv_item_ziyaret_user_name) as TextView

    }

    /**
     * Builds a connection to the database named supervisor, runs getifSaved for the record's uniq
     * and closes the connection in finally, even when the query throws. A null uniq makes the !!
     * throw before the query runs. allowMainThreadQueries lets this run from getView on the UI
     * thread.
     */
    private fun checkSavedAndSetColor(uniq:Long?):Int {
        val roomDb = Room.databaseBuilder(context!!, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

        val myDao = roomDb.ziyaretDao()
        try {
            return  myDao.getifSaved(uniq!!)
        } finally {
            roomDb.close()
        }
    }

    override fun getItem(position: Int): Any {
        return notesList[position]
    }

    override fun getCount(): Int {
        return notesList.size
    }

    /**
     * Ids are plain positions, so they shift when rows are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
