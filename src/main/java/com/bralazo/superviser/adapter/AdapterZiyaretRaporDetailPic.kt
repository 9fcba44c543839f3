/*
 * Shows RPicDataItem images as numbered rows. getView reuses or inflates a row, reads each item's
 * image data as UTF-8 Base64 text, decodes it to a Bitmap with convertString64ToBitmap and puts it
 * in the row's ImageView. The list is held by reference and refreshed in place by refresList.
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
import com.bralazo.superviser.model_web.RPicDataItem

class AdapterZiyaretRaporDetailPic() : BaseAdapter() {
    private var notesList = ArrayList<RPicDataItem>()
    private var lastPosition = -1
    private var context: Context? = null
    lateinit var layoutInflater: LayoutInflater

    /**
     * Only this constructor sets layoutInflater, which getView requires.
     */
    constructor(context: Context, notesList: ArrayList<RPicDataItem>) : this() {
        this.notesList = notesList
        this.context = context
        layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun refresList(notesListNew: ArrayList<RPicDataItem>) {
        notesList.clear()
        notesList.addAll(notesListNew)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var datResult =
            convertView// re-use an existing view, if one is supplied
        var holder: AdapterZiyaretRaporDetailPic.ViewHolder
        // A recycled row has both its bitmap and its index overwritten below, so nothing from its
        // previous item remains.
        if (datResult == null) {
            datResult = layoutInflater.inflate(R.layout.item_ziyaret_rap_det_pic, parent, false)
            holder = AdapterZiyaretRaporDetailPic.ViewHolder(datResult)
            datResult.tag = holder
        } else {
            holder = datResult.tag as AdapterZiyaretRaporDetailPic.ViewHolder
        }

        // Each item must have a non-null image and data. The bytes are read as Base64 text, and
        // decoding runs on every bind, including for recycled rows.
        var image =notesList[position].image!!.data!!
        var bit = convertString64ToBitmap(image.toString(Charsets.UTF_8 ))
        holder.tvPic.setImageBitmap(bit)
        // The label is one-based: position 4 shows 5.
        holder.tvIndex.text = "${position +1}"

        return datResult
    }


    private class ViewHolder(view: View) {
        val tvPic = view.findViewById<ImageView>(R.id.tv_ziyaret_rap_det_pic)!!
        val tvIndex = view.findViewById<TextView>(R.id.tv_item_ziyaret_rap_det_pic_index)!!

    }

    override fun getItem(position: Int): Any {
        return notesList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return notesList.size
    }


}
