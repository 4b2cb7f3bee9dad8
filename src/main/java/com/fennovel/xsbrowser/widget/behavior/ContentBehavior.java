/*
 * CoordinatorLayout behavior that positions its child against another view chosen by id. When
 * measuring, it limits the child's height to the parent's height less the collapsed height. At
 * layout it moves the child so its top sits on the target's bottom, and it copies the target's
 * translationY on layout and on every change the coordinator reports. With targetId left at 0,
 * measuring, layout and dependency tracking all fall back to the coordinator's defaults.
 */
package com.fennovel.xsbrowser.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior of the content under a collapsing header: it is laid out right below the view with the
 * target id and follows that view's translation. Its height is the parent's height less the
 * collapsed height, so with the header collapsed it reaches the bottom of the parent.
 */
public class ContentBehavior extends CoordinatorLayout.Behavior<View> {

    private int targetId;
    private int collapsedHeight;

    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setCollapsedHeight(int collapsedHeight) {
        this.collapsedHeight = collapsedHeight;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Declaring the target a dependency is what makes the coordinator call
        // onDependentViewChanged when the target moves.
        return targetId != 0 && dependency.getId() == targetId;
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        int parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // Returning false hands measuring back to the coordinator, as when no target is set or the
        // parent's height is not yet known.
        if (targetId == 0 || parentHeight == 0) {
            return false;
        }
        // Example: a 1920 px parent with a collapsed height of 168 gives 1752 px, and the result
        // never goes below 0.
        int height = Math.max(0, parentHeight - collapsedHeight);
        // A MATCH_PARENT child gets exactly that height; any other child may be shorter but never
        // taller.
        int mode = child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                View.MeasureSpec.makeMeasureSpec(height, mode), heightUsed);
        return true;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        View target = targetId != 0 ? parent.findViewById(targetId) : null;
        if (target == null) {
            return false;
        }
        // The child is laid out normally first and then shifted so its top meets the target's
        // bottom: with the target's bottom at 600 and the child's top at 0, it moves down 600.
        parent.onLayoutChild(child, layoutDirection);
        ViewCompat.offsetTopAndBottom(child, target.getBottom() - child.getTop());
        // Copying the translation here keeps the child aligned after a relayout that happens while
        // the header is already shifted.
        child.setTranslationY(target.getTranslationY());
        return true;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Returns true only when the child's translation actually changed.
        if (child.getTranslationY() == dependency.getTranslationY()) {
            return false;
        }
        child.setTranslationY(dependency.getTranslationY());
        return true;
    }
}
