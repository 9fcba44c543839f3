/*
 * Feeds a list of SatisNok rows to an Android list view and narrows them by a name search. The
 * constructor stores one list object as both the full set (orig) and the shown set (notesList).
 * The filter from getFilter builds a new list from orig and swaps it into notesList. refresList
 * refills orig and points notesList back at it, which drops any active filter. getView, getCount
 * and getItem all read notesList, so they see the filtered set.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.TextView
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.SatisNok

class AdapterSatisNok() : BaseAdapter() {
    private var notesList: ArrayList<SatisNok> = ArrayList()
    private var orig:ArrayList<SatisNok> = arrayListOf()

    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    /**
     * Only this constructor sets layoutInflater, which getView needs, so the empty constructor is
     * not enough on its own.
     */
    constructor(context: Context, notesList: ArrayList<SatisNok>) : this() {
        this.notesList = notesList
        this.orig = notesList

        this.context = context
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Refills orig in place and shows it unfiltered: after a search showed 2 of 5 rows, a refresh
     * with 7 items shows all 7.
     */
    fun refresList(notesListNew: ArrayList<SatisNok>) {
        this.orig.clear()
        this.orig.addAll(notesListNew)
        this.notesList = this.orig
        notifyDataSetChanged()
    }
    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }
    fun getFilter(): Filter {
        return object : Filter() {
            // Keeps the items whose lowercased name contains the constraint
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val res = FilterResults()
                var values = ArrayList<SatisNok>()
                if (orig==null){
                    orig=notesList
                }
                if (orig!=null && orig.size>0){
                    for (note:SatisNok in orig){
                        // Both sides are lowercased, so "AL" keeps a row named "Kalem"; a null
                        // name makes the !! throw.
                        if (note.name!!.toLowerCase().contains(constraint.toString().toLowerCase())){
                            values.add(note)
                        }
                    }
                }
                res.values=values
                return res
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Only the shown list changes; orig keeps the full set, so a later, wider search
                // still finds every row.
                notesList=results.values as ArrayList<SatisNok>
                notifyDataSetChanged()
            }
        }
    }
    private class ViewHolder(view: View) {
        val tvTitle:TextView = view.findViewById(R.id.tv_item_satisnok_ad)
        val tvIndex:TextView = view.findViewById(R.id.tv_item_satisnok_index)
        val tvID:TextView = view.findViewById(R.id.tv_item_satisnok_id)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder : ViewHolder
        if (convertView==null){
            view = layoutInflater.inflate(R.layout.item_satis_nok2,parent,false)
            holder= ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.tvTitle.text = notesList.get(position).name
        holder.tvID.text = "${notesList.get(position).id}"
        // The row number is 1-based and counts within the shown list, so position 0 shows "1" even
        // while filtered.
        holder.tvIndex.text = "${position+1}"
        return view
    }

    override fun getItem(position: Int): Any {
        return notesList!![position]
    }

    override fun getCount(): Int {
        return notesList!!.size
    }

    /**
     * Returns the position, not the row's id; the id appears only in tvID.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
