// Stand-in for the infinity menu's ChildScrollView: a hidden menu that opens over a bar of its
// RootScrollView and closes when dragged down past the close distance (dp).
package com.desnyki.library.infinitymenu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ChildScrollView extends ScrollView {

    private RootScrollView backgroundScrollView;
    private int closeDistance;
    private float downY;

    public ChildScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setBackgroundScrollView(RootScrollView rootScrollView) {
        backgroundScrollView = rootScrollView;
    }

    public void setCloseDistance(int distance) {
        closeDistance = distance;
    }

    // The menu shows one content view: adding one replaces the last.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        removeAllViews();
        if (child.getParent() != null) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        super.addView(child, index, params);
    }

    // The two flags of the library are accepted but change nothing here.
    public void openWithAnim(View bar, boolean flagA, boolean flagB) {
        Rect rect = new Rect();
        bar.getDrawingRect(rect);
        backgroundScrollView.offsetDescendantRectToMyCoords(bar, rect);
        setTranslationY(backgroundScrollView.getTop() + rect.top - backgroundScrollView.getScrollY() - getTop());
        scrollTo(0, 0);
        setVisibility(VISIBLE);
        setAlpha(0);
        animate().alpha(1).setDuration(300);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getScrollY() == 0
                && ev.getRawY() - downY > closeDistance * getResources().getDisplayMetrics().density) {
            setVisibility(GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
