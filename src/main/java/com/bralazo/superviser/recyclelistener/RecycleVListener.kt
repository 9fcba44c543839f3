/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. A GestureDetector
 * built in init classifies the events that onInterceptTouchEvent passes to it. A tap is reported
 * from the intercept method once the detector confirms a single tap-up. A long press is reported
 * from the detector's own callback, which looks up the child under the press again. The listener
 * always returns false, so scrolling and the children's own touch handling still work.
 */
package com.bralazo.superviser.recyclelistener

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecycleVListener(context: Context, recyclerView: RecyclerView, private val mListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {
    private val mGestureDetector: GestureDetector

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.getX(), e.getY())
        // The && short-circuits, so the detector only receives events that land on a child while a
        // listener is set. Touches over empty space never update its gesture state.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) if the view has no
            // adapter position, for example during a layout change, and that value is passed on as
            // is.
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
        }
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    init {
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector's onTouchEvent return true on the UP of a tap,
            // which is the only case that triggers onItemClick above.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                val view = recyclerView.findChildViewUnder(e.getX(), e.getY())
                if (view != null && mListener != null) {
                    mListener.onItemLongClick(view, recyclerView.getChildAdapterPosition(view))
                }
            }
        })
    }
}
