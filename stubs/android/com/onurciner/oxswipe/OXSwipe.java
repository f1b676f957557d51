// Stand-in for the OXSwipe library: a touch listener calling upSwipe() or downSwipe() when a
// finger moves up or down by more than 50 dp between down and up.
package com.onurciner.oxswipe;

import android.view.MotionEvent;
import android.view.View;

public abstract class OXSwipe implements View.OnTouchListener {

    private float downX, downY;

    public abstract void upSwipe();

    public abstract void downSwipe();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > 50 * v.getResources().getDisplayMetrics().density
                        && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                    if (dy < 0) {
                        upSwipe();
                    } else {
                        downSwipe();
                    }
                }
                break;
        }
        return true;
    }
}
