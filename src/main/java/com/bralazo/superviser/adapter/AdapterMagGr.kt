package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.NMagDataItem

class AdapterMagGr(context: Context, private val notesList: ArrayList<NMagDataItem>) : BaseAdapter() {
    private val layoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.item_name_row, parent, false)
        view.findViewById<TextView>(R.id.tv_item_name_row_name).text = notesList[position].ad
        view.findViewById<TextView>(R.id.tv_item_name_row_no).text = "" + (position + 1)
        return view
    }

    override fun getItem(position: Int): Any = notesList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = notesList.size
}
