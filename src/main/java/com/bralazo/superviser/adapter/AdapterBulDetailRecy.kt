/*
 * Shows a list of BulDataItem in a RecyclerView, one item_name_row layout per item with its
 * sta_name and its 1-based position. The holder keeps only the row view, so every bind looks both
 * TextViews up again by id.
 */
package com.bralazo.superviser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bralazo.superviser.R
import com.bralazo.superviser.model_web.BulDataItem

class AdapterBulDetailRecy(val context: Context, private val hobbies: ArrayList<BulDataItem>) :
    RecyclerView.Adapter<AdapterBulDetailRecy.MyRecylceViewHolder>() {

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_item_name_row_name).text = hobbies[position].sta_name
        holder.itemView.findViewById<TextView>(R.id.tv_item_name_row_no).text = "" + (position + 1)
    }

    /**
     * Inflating with attachToRoot false takes the layout params from parent but leaves adding the
     * row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyRecylceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_row, parent, false))

    override fun getItemCount() = hobbies.size

    class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
