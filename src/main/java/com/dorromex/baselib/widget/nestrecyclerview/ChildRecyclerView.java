/*
 * Defines the inner list that ParentRecyclerView scrolls with. The parent finds it through its
 * ChildProvider and forwards touch events to it through passTouchEvent once the parent itself can
 * no longer scroll down.
 */
package com.dorromex.baselib.widget.nestrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(@NonNull Context context) {
        super(context);
        configure(context);
    }

    /**
     * Every constructor calls this. It turns off over-scroll effects, so pulling past either end
     * of the list draws no edge glow or stretch.
     */
    public final void configure(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        ViewConfiguration vc = ViewConfiguration.get(context);
        vc.getScaledMinimumFlingVelocity();
        vc.getScaledMaximumFlingVelocity();
        vc.getScaledTouchSlop();
        vc.getScaledOverscrollDistance();
    }

    /**
     * The parent calls this to hand over its gesture. The event goes through the normal dispatch
     * path, so this view's intercept and touch handling treat it as if it had been touched
     * directly.
     */
    public void passTouchEvent(MotionEvent event) {
        dispatchTouchEvent(event);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context);
    }
}
