/*
 * Cycles adapter-supplied child views inside a SafeViewFlipper, sliding a new one in on a timer.
 * Setting items on a LooperAdapter notifies dataObserver, which rebuilds the flipper and records
 * the shown item as current. It starts the loop only when there is more than one item and
 * loopDuration is positive. Each loopRunnable tick rebuilds the slide animations, advances the
 * flipper, dispatches the new selection and reposts itself on the main-thread handler. Clicks on
 * the flipper reach the adapter with the displayed child's index.
 */
package com.fennovel.xsbrowser.browser.homepage.widget.looper;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.lanberia.library.ad.widget.looperview.SafeViewFlipper;

import app.log.Log2;

import java.util.ArrayList;
import java.util.List;

public class TextLooperView extends RelativeLayout {

    public int direction = 0;
    public LooperAdapter adapter;
    public int animDuration = 300;
    public long loopDuration = 3000;
    public Animation inAnimation;
    public Animation outAnimation;
    public SafeViewFlipper flipper;
    /**
     * Bound to the main looper, so ticks run on the UI thread; stopLoop clears every callback on
     * this handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            Log2.logDebug("LooperView", "Anim runnable");
            applyAnimations();
            if (flipper != null) {
                flipper.showNext();
            }
            dispatchItemSelected();
            // The delay adds animDuration so the pause after each slide is loopDuration: with the
            // defaults, 3000 + 300 = 3300 ms between ticks.
            handler.postDelayed(this, loopDuration + animDuration);
        }
    };
    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (adapter != null) {
                // Each change discards the old flipper and its item views and builds a fresh set,
                // so views are never reused.
                removeAllViews();
                createFlipper();
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (flipper != null) {
                        flipper.addView(adapter.createItemView(flipper, i));
                    }
                }
                // A new flipper shows child 0, so current becomes the first item right away; with
                // zero items, getItem(0) yields null.
                dispatchItemSelected();
                // With one item there is nothing to cycle, and stopLoop drops any pending tick.
                if (loopDuration > 0 && adapter.getCount() > 1) {
                    startLoop();
                } else {
                    stopLoop();
                }
            }
        }
    };

    public TextLooperView(Context context) {
        this(context, null);
    }

    public TextLooperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLooperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        init(context);
    }

    public final void init(Context context) {
    }

    /**
     * The observer moves from the old adapter to the new one, so the old adapter no longer
     * rebuilds this view. No views are built until the new adapter reports a change, and the
     * adapter must be non-null because registerObserver is called on it.
     */
    public void setAdapter(LooperAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerObserver(dataObserver);
    }

    public final void createFlipper() {
        flipper = new SafeViewFlipper(getContext());
        // -2 is WRAP_CONTENT for both width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        flipper.setLayoutParams(layoutParams);
        addView(flipper);
        flipper.setOnClickListener(v -> {
            if (flipper != null && adapter != null) {
                // The displayed child's index equals the adapter position because dataObserver
                // adds children in order 0 to count-1.
                int index = flipper.getDisplayedChild();

                if (adapter != null) {
                    adapter.dispatchClick(flipper.getCurrentView(), index);
                }
            }
        });
    }

    public final void dispatchItemSelected() {
        if (adapter != null && flipper != null) {
            int index = flipper.getDisplayedChild();

            if (adapter != null) {
                adapter.dispatchSelected(flipper.getCurrentView(), index);
            }
        }
    }

    /**
     * attrs is ignored; the three values are fixed defaults.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        direction = 0;
        animDuration = 300;
        loopDuration = 3000;
    }

    public void setLoopDuration(long loopDuration) {
        this.loopDuration = loopDuration;
    }

    /**
     * Distances come from the current size, so they are rebuilt on each tick. Example, direction 0
     * at height 40 px: the new view moves from y 40 to 0 while the old one moves from 0 to -40,
     * both over 300 ms. A direction outside 0–3 keeps the previous animations.
     */
    public final void applyAnimations() {
        // Scroll direction: 0 up, 1 down, 2 left, 3 right
        switch (direction) {
            case 1:
                this.inAnimation = new TranslateAnimation(0.0F, 0.0F, (float) (-this.getHeight()), 0.0F);
                this.inAnimation.setDuration((long) this.animDuration);
                this.outAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) this.getHeight());
                this.outAnimation.setDuration((long) this.animDuration);
                break;
            case 2:
                this.inAnimation = new TranslateAnimation((float) this.getWidth(), 0.0F, 0.0F, 0.0F);
                this.inAnimation.setDuration((long) this.animDuration);
                this.outAnimation = new TranslateAnimation(0.0F, (float) (-this.getWidth()), 0.0F, 0.0F);
                this.outAnimation.setDuration((long) this.animDuration);
                break;
            case 3:
                this.inAnimation = new TranslateAnimation((float) (-this.getWidth()), 0.0F, 0.0F, 0.0F);
                this.inAnimation.setDuration((long) this.animDuration);
                this.outAnimation = new TranslateAnimation(0.0F, (float) this.getWidth(), 0.0F, 0.0F);
                this.outAnimation.setDuration((long) this.animDuration);
                break;
            case 0:
                this.inAnimation = new TranslateAnimation(0.0F, 0.0F, (float) this.getHeight(), 0.0F);
                this.inAnimation.setDuration((long) this.animDuration);
                this.outAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) (-this.getHeight()));
                this.outAnimation.setDuration((long) this.animDuration);
                break;
        }

        if (this.inAnimation != null && flipper != null) {
            flipper.setInAnimation(this.inAnimation);
        }

        if (this.outAnimation != null && flipper != null) {
            flipper.setOutAnimation(this.outAnimation);
        }

    }

    /**
     * The first tick waits only loopDuration; stopLoop runs first in both branches so repeated
     * calls never queue two runnables.
     */
    public void startLoop() {
        if (this.loopDuration <= 0L || adapter == null || adapter.getCount() <= 1) {
            stopLoop();
        } else {
            stopLoop();
            handler.postDelayed(loopRunnable, loopDuration);
        }
    }

    public void stopLoop() {
        handler.removeCallbacksAndMessages(null);
    }

    public static abstract class LooperAdapter<T> {
        public final DataSetObservable observable = new DataSetObservable();
        public List<T> items;
        public OnItemClickListener<T> clickListener;
        public OnItemSelectedListener<T> selectListener;
        public T current;

        public LooperAdapter() {
        }

        public T getCurrentItem() {
            return current;
        }

        public T getItem(int pos) {
            // A null list or an out-of-range position yields null rather than throwing.
            return this.items != null && pos < this.items.size() && pos >= 0 ? this.items.get(pos) : null;
        }

        public abstract View createItemView(ViewGroup parent, int position);

        public void dispatchClick(View view, int position) {
            T item = this.getItem(position);
            if (this.clickListener != null) {
                this.clickListener.onItemClick(view, item, position);
            }
        }

        public void dispatchSelected(View view, int position) {
            T item = this.getItem(position);
            // current is updated before the listener runs, so getCurrentItem already returns the
            // new item inside the callback.
            this.current = item;
            if (this.selectListener != null) {
                this.selectListener.onItemSelected(view, item, position);
            }
        }

        public void notifyDataChanged() {
            this.observable.notifyChanged();
        }

        public void registerObserver(DataSetObserver observer) {
            this.observable.registerObserver(observer);
        }

        public void unregisterObserver(DataSetObserver observer) {
            this.observable.unregisterObserver(observer);
        }

        public int getCount() {
            return this.items == null ? 0 : this.items.size();
        }

        /**
         * Items are copied into the adapter's own list; a null list clears it. Every call notifies
         * observers, even with unchanged data, so the looper rebuilds its views and restarts its
         * timer.
         */
        public void setItems(List<T> list) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }

            this.items.clear();
            if (list != null) {
                this.items.addAll(list);
            }

            this.notifyDataChanged();
        }

        public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
            this.clickListener = clickListener;
        }

        public interface OnItemClickListener<T> {
            void onItemClick(View view, T item, int position);
        }

        public interface OnItemSelectedListener<T> {
            void onItemSelected(View view, T item, int position);
        }
    }
}
