/*
 * Wraps the Google Maps support fragment so a host can learn when the user touches the map.
 * onCreateView lays a transparent TouchableWrapper over the whole fragment view; the wrapper
 * reports each press and release to the listener stored by setListener.
 */
package com.dalrarel.ui.deliveryAddress.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.maps.SupportMapFragment

class MySupportMapFragment : SupportMapFragment() {
    interface OnTouchListener {
        fun onTouch()
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        val frameLayout = context?.let { TouchableWrapper(it) }?.apply {
            setBackgroundColor(
                this@MySupportMapFragment.getResources().getColor(android.R.color.transparent)
            )
        }
        (view as ViewGroup).addView(frameLayout, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        return view
    }

    private var mListener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener) {
        mListener = listener
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(
        context
    ) {


        override fun dispatchTouchEvent(event: MotionEvent): Boolean {

            // Only ACTION_DOWN and ACTION_UP notify, so a drag reports once at its start and once
            // at its end; moves and cancels are ignored.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mListener!!.onTouch()
                MotionEvent.ACTION_UP -> mListener!!.onTouch()
            }
            // The event then goes through normal FrameLayout dispatch, so notifying does not
            // change what dispatch returns.
            return super.dispatchTouchEvent(event)
        }

    }
}
