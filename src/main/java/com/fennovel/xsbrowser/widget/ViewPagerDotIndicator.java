/*
 * Custom view that mirrors a ViewPager's page count and selected page as a row of dots.
 * setViewPager attaches two listeners: an adapter change reads the count and position again and
 * requests a new layout, while a page selection only stores the new index and redraws. The
 * measured width grows with the page count, and drawing centres the row inside whatever width the
 * view is given.
 */
package com.fennovel.xsbrowser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot highlighted. Nothing
 * is drawn while the pager has fewer than two pages.
 */
public class ViewPagerDotIndicator extends View {

    /**
     * One Paint serves every dot, and its colour is switched per dot while drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    /**
     * The default unselected colour is black at an alpha of 0x33, about 20 percent.
     */
    private int normalColor = 0x33000000;
    private int selectedColor = Color.parseColor("#2F7BF5");
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;

    /**
     * The listeners are final fields so that exactly these instances can be removed from an old
     * pager later.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            refresh();
        }
    };

    public ViewPagerDotIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerDotIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerDotIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 8 * density;
    }

    /**
     * Detaches from the previous pager first so it stops driving this view; passing null detaches
     * and sets the count to 0.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
        }
        refresh();
    }

    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * A new count changes the measured width, so requestLayout is needed as well as invalidate.
     */
    private void refresh() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        pageCount = adapter != null ? adapter.getCount() : 0;
        currentPage = viewPager != null ? viewPager.getCurrentItem() : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 the radius is 6 px and the spacing 16 px, so 4 pages need 4 × 12 +
        // 3 × 16 = 96 px of width plus padding and 12 px of height. Math.max keeps the width at 0
        // when there are no pages.
        int width = (int) (getPaddingLeft() + getPaddingRight() + pageCount * 2 * dotRadius
                + Math.max(0, pageCount - 1) * dotSpacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * dotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // A single page draws nothing, even though measuring still reserves room for one dot.
        if (pageCount < 2) {
            return;
        }
        float total = pageCount * 2 * dotRadius + (pageCount - 1) * dotSpacing;
        // x starts at the first dot's centre with the row centred. With a width of 200 and a total
        // of 96, x = 52 + 6 = 58, then it steps 2 × 6 + 16 = 28 px per dot.
        float x = (getWidth() - total) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPage ? selectedColor : normalColor);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += 2 * dotRadius + dotSpacing;
        }
    }
}
