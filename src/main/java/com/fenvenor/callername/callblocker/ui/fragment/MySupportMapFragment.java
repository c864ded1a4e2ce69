/*
 * Extends the Google Maps SupportMapFragment to lay a transparent, full-size TouchableWrapper over
 * the map view. The wrapper tells the registered OnTouchListener whenever a finger goes down or
 * up, then passes the event on so the map still handles its gestures. setListener must be called
 * before the first touch reaches the map, since the wrapper calls mListener directly.
 */
package com.fenvenor.callername.callblocker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class MySupportMapFragment extends SupportMapFragment {

    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState) {
        // The view from super is cast to ViewGroup so the wrapper can be added as a child covering
        // it.
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();

    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // getAction is matched against DOWN and UP only, so one tap calls onTouch twice and
            // moves in between call nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // The event goes on to normal dispatch, so the wrapper observes touches without
            // consuming them.
            return super.dispatchTouchEvent(event);
        }
    }
}
