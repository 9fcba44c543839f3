/*
 * Fills one item_local_rap_det row per Ziyaret for an AdapterView, reusing a recycled row when one
 * is passed in.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.Ziyaret

/**
 * A local visit's lines: product, count, order and open/closed, as AdapterZiyaretRaporDetail shows
 * the server's.
 */
class AdapterLocalRaporDetail(context: Context, private val notesList: ArrayList<Ziyaret>) : BaseAdapter() {
    private val layoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView has every field set again below, so no text or color from an
        // earlier item stays on screen.
        val view = convertView ?: layoutInflater.inflate(R.layout.item_local_rap_det, parent, false)
        val item = notesList[position]
        view.findViewById<TextView>(R.id.tv_item_local_rap_det_ad).text = item.product
        view.findViewById<TextView>(R.id.tv_item_local_rap_det_stok).text = "Stok: ${item.count}"
        view.findViewById<TextView>(R.id.tv_item_local_rap_det_siparis).text = "Sipariş: ${item.my_order}"
        val tvActive = view.findViewById<TextView>(R.id.tv_item_local_rap_det_active)
        // Only active equal to 1 counts as open; 0, any other number and null all show Kapalı in
        // the second color.
        tvActive.text = if (item.active == 1) "Açık" else "Kapalı"
        tvActive.setTextColor(Color.parseColor(if (item.active == 1) "#D4E157" else "#212121"))
        return view
    }

    override fun getItem(position: Int): Any = notesList[position]

    /**
     * Ids are positions, so they change when the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = notesList.size
}
