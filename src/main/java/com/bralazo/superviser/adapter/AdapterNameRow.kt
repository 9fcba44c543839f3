/*
 * Turns a list into item_name_row views for a BaseAdapter, with the two texts of each row taken
 * from functions that subclasses pass to the constructor.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralazo.superviser.R

/**
 * A list of item_name_row rows: each shows [no] (by default its row number) and [name] of its item.
 */
open class AdapterNameRow<T>(
    context: Context, private val notesList: ArrayList<T>,
    private val name: (T) -> String?, private val no: (Int, T) -> String = { position, _ -> "" + (position + 1) }
) : BaseAdapter() {
    private val layoutInflater = LayoutInflater.from(context)

    // convertView is reused when given, and both TextViews are set each time, so a recycled row
    // never keeps another item's text.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.item_name_row, parent, false)
        view.findViewById<TextView>(R.id.tv_item_name_row_name).text = name(notesList[position])
        view.findViewById<TextView>(R.id.tv_item_name_row_no).text = no(position, notesList[position])
        return view
    }

    override fun getItem(position: Int): Any = notesList[position] as Any

    // Item ids are positions, so they are not stable across list changes.
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = notesList.size
}
