package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.*;

/**
 * Stand-in for SmartRefreshLayout (not served here): a drag down at its child's top refreshes, a
 * drag up at its bottom loads more, each open until its finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private boolean refreshing;
    private boolean loading;
    // NaN once this gesture has started one.
    private float downY = Float.NaN;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    /**
     * Only tracks the drag: unlike the library, it draws no header or footer and does not move its
     * content while dragging.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (dy > 24 && !getChildAt(0).canScrollVertically(-1) && !refreshing) {
            downY = Float.NaN;
            refreshing = true;
            onRefreshListener.onRefresh(this);
        } else if (dy < -24 && !getChildAt(0).canScrollVertically(1) && !loading) {
            downY = Float.NaN;
            loading = true;
            onLoadmoreListener.onLoadmore(this);
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }
}
