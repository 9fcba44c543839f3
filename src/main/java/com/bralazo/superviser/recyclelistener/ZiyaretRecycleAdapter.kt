/*
 * Shows a list of PersonSV records as rows of item_recyleview. Each row has a 1-based index and
 * the in-memory size of the record's _image bitmap, formatted as text. The RecyclerView creates
 * holders through onCreateViewHolder and fills them through onBindViewHolder. Filling is done in
 * the holder's setData, which also stores the bound record and its position.
 */
package com.bralazo.superviser.recyclelistener

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.BitmapCompat
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.superviser.R
import com.bralazo.superviser.db_room.sv.PersonSV

class ZiyaretRecycleAdapter(val context: Context, private val hobbies: List<PersonSV>) : RecyclerView.Adapter<ZiyaretRecycleAdapter.MyRecylceViewHolder>() {

    lateinit var mContext: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecylceViewHolder {
        val viewGroup = LayoutInflater.from(context)
            .inflate(R.layout.item_recyleview, parent, false)
        return MyRecylceViewHolder(viewGroup)
    }

    override fun onBindViewHolder(holder: MyRecylceViewHolder, position: Int) {
        holder.setData(hobbies[position], position)
        // mContext is only assigned here, so reading it before the first bind throws
        // UninitializedPropertyAccessException.
        mContext = context
    }

    override fun getItemCount(): Int {
        return hobbies.size
    }

    inner class MyRecylceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentHobby: PersonSV? = null

        var currentPosition = 0

        fun setData(hobby: PersonSV?, pos: Int) {
            // For a null record the text views keep whatever a recycled row showed before, but
            // currentHobby is still set to null.
            if (hobby != null) {

                var s: String
                BitmapCompat.getAllocationByteCount(hobby._image)

                // getByteCount is the bitmap's pixel memory, not a file size. formatFileSize
                // renders it with the context locale's unit and decimal separator.
                s = Formatter.formatFileSize(
                        context,
                        hobby._image.getByteCount().toLong()
                    )

                itemView.findViewById<TextView>(R.id.tv_item_recyleview_info).text = "" + s
                // Positions start at 0, so the first row shows "1".
                itemView.findViewById<TextView>(R.id.tv_item_recycleview_index).text = "" + (pos + 1)
            }
            this.currentHobby = hobby
            this.currentPosition = pos
        }


    }

    companion object {
        val TAG = ZiyaretRecycleAdapter::class.java.simpleName
    }

    /**
     * Integer division truncates, for example 1,572,864 bytes gives 1 and anything under 1,048,576
     * gives 0.
     */
    fun bytesToMeg(bytes: Long): Long {
        return bytes / (1024L * 1024L)
    }


}
