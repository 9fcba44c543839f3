/*
 * Shows Ziyaret rows as cards that can be switched on and off, each with editable count and order
 * fields. Tapping a card flips its active flag, writes count and order into the record and saves
 * it through updateDb. updateDb then reloads every row with that uniq from the Room database,
 * replaces notesList and redraws the list. setDurum mirrors the active flag in the card's
 * background and status text after every bind and every tap. refresList, updateDb and
 * getAllListBYUniq are synchronized on the adapter instance.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.room.Room
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.AppDatabase
import com.bralazo.superviser.db_room.Ziyaret

class AdapterZiyaretDetail() : BaseAdapter() {
    var notesList: ArrayList<Ziyaret> = ArrayList<Ziyaret>()
    var context: Context? = null
    var lastPosition = -1
    var currentPositon = 0
    var myUniq: Long? = 0
    var talebelist: ArrayList<Ziyaret> = ArrayList()
    lateinit var layoutInflater: LayoutInflater
    /**
     * The list must not be empty, because the first element's uniq is read here; an empty list
     * throws IndexOutOfBoundsException.
     */
    constructor(context: Context, notesList: ArrayList<Ziyaret>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        talebelist = notesList
        myUniq = notesList[0].uniq

    }

    /**
     * Replaces the list object instead of copying into the old one, then asks the list view to
     * rebind the visible rows.
     */
    @Synchronized fun refresList(notesListNew: ArrayList<Ziyaret>) {
        notesList = notesListNew
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val vh: ViewHolder
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_ziyaret_detail, parent, false)
            vh = ViewHolder(view)
            view.tag = vh
            Log.i("JSA", "set Tag for ViewHolder, position: $position")
            currentPositon = position
        } else {
            view = convertView
            vh = convertView.tag as ViewHolder
        }


        // A recycled view can still hold text typed for another row, so the text is cleared when
        // the bound position changes. For example, a view last used for row 3 and now shown for
        // row 7 starts empty, with row 7's stored count and order as hints.
        if (vh.boundPosition != position) {
            vh.tvCount.setText("")
            vh.tvOrder.setText("")
        }
        vh.boundPosition = position
        vh.tvTitle.text = notesList[position].product
        vh.tvCount.setHint(notesList[position].count.toString())
        vh.tvOrder.setHint(notesList[position].my_order.toString())

        setDurum(position, vh)

        // The listener is set again on every bind, so it captures the position the view shows now.
        vh.cwDurum.setOnClickListener {



            if (notesList[position].active != 1) {
                // Empty or non-numeric input becomes 0, so "12" is stored as 12, while "" or "1a"
                // is stored as 0.
                val count = if (vh.tvCount.text.toString().toIntOrNull() == null) {
                    0
                } else {
                    vh.tvCount.text.toString().toInt()
                }

                val myOrder = if (vh.tvOrder.text.toString().toIntOrNull() == null) {
                    0
                } else {
                    vh.tvOrder.text.toString().toInt()
                }

                notesList[position].active = 1
                notesList[position].count = count
                notesList[position].my_order = myOrder
                setDurum(position, vh)
                updateDb(notesList[position])

            } else {
                // Switching a card off resets count and order to 0 and clears both text and hints,
                // so the card shows no values.
                notesList[position].active = 0
                notesList[position].count = 0
                notesList[position].my_order = 0
                vh.tvCount.setText("")
                vh.tvCount.setHint("")
                vh.tvOrder.setText("")
                vh.tvOrder.setHint("")
                setDurum(position, vh)
                updateDb(notesList[position])
            }


        }
        return view
    }

    private inline fun checkFields(count: String, order: String, onDone: () -> Unit): Boolean {
        return !(count == "" && order == "")
    }



    private fun setDurum(position: Int, vh: ViewHolder) {
        if (notesList[position].active == 1) {
            vh.linlay.setBackgroundColor(Color.parseColor("#FFF59D"))
            vh.tvDurum.text = "Açık"
        } else {
            vh.linlay.setBackgroundColor(Color.parseColor("#E0E0E0"))
            vh.tvDurum.text = "Kapalı"
        }
    }
    private class ViewHolder(view: View?) {
        var tvTitle: TextView = view?.findViewById(R.id.tv_item_ziyaret_detail_product) as TextView
        var tvOrder: TextView = view?.findViewById(R.id.et_item_ziyaret_detail_order) as TextView
        var tvCount: TextView = view?.findViewById(R.id.et_item_ziyaret_detail_count) as TextView
        var tvDurum: TextView = view?.findViewById(R.id.tv_item_ziyaret_detay_durum) as TextView
        var cwDurum: CardView = view?.findViewById(R.id.cw_item_ziyaret_detail) as CardView
        var linlay: LinearLayout = view?.findViewById(R.id.linlay_item_ziyarey_detay) as LinearLayout
        var boundPosition = -1


    }

    override fun getItem(position: Int): Any {
        return notesList[position]
    }

    override fun getCount(): Int {
        return notesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }




    @Synchronized fun updateDb(obj: Ziyaret) {

        // Saves the record, then reloads every row with the same uniq so the adapter matches the
        // database. The old list is cleared first, and because the constructor kept the caller's
        // list by reference, that list is emptied too. obj.uniq must be non-null for the reload.
        val roomDb = Room.databaseBuilder(context!!, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

        val myDao = roomDb.ziyaretDao()
        myDao.updateUsers(obj)

        notesList.clear()
        notesList = (myDao.getSelectedUniq(obj.uniq!!) as ArrayList<Ziyaret>)
        roomDb.close()
        refresList(notesList)


    }

    /**
     * Reads the same group of rows as updateDb but only returns it, without changing notesList or
     * notifying the list view.
     */
    @Synchronized fun getAllListBYUniq(uniq: Long) : ArrayList<Ziyaret>? {

        val roomDb = Room.databaseBuilder(context!!, AppDatabase::class.java, "supervisor")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

        val myDao = roomDb.ziyaretDao()
        val myList = myDao.getSelectedUniq(uniq) as ArrayList<Ziyaret>
        roomDb.close()
        return myList
    }
}
