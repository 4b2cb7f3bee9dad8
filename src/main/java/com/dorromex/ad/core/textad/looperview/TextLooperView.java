/*
 * Carousel that shows one adapter row at a time in a SafeViewFlipper and steps to the next row on
 * a main-thread timer. The adapter owns the data: setData copies it and notifies a
 * DataSetObserver. That observer rebuilds the flipper with one child per item, reports the first
 * item as shown, and starts or stops the loop. Each timer tick rebuilds the slide animations from
 * the current size, advances the flipper, reports the new item and schedules itself again.
 * Attaching to a window starts the loop and detaching stops it.
 */
package com.dorromex.ad.core.textad.looperview;

import com.lanberia.library.ad.widget.looperview.SafeViewFlipper;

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

import java.util.ArrayList;
import java.util.List;

import app.shared.base.log.LogUtils;

/**
 * <p>
 * 轮播view
 */
public class TextLooperView extends RelativeLayout {

    /**
     * Rebuilt on every tick by configureAnimations and then handed to the flipper.
     */
    public Animation inAnimation;
    public Animation outAnimation;
    /**
     * Slide direction: 0 enters from below, 1 from above, 2 from the right and 3 from the left.
     */
    public int direction = 0;
    /**
     * Slide length in milliseconds. It is also added to loopInterval between ticks, so a row rests
     * for the full interval after its slide ends.
     */
    public int animDuration = 300;
    /**
     * Milliseconds a row stays before the next step; zero or less keeps startLoop from scheduling.
     */
    public long loopInterval = 3000;
    /**
     * Bound to the main looper so ticks run on the UI thread. stopLoop clears everything queued on
     * this handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public LooperAdapter adapter;
    /**
     * Null until the adapter first reports a change, so every user checks it before use.
     */
    public SafeViewFlipper flipper;

    public TextLooperView(Context context) {
        this(context, null);
    }

    public TextLooperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here with null attrs and style 0.
     */
    public TextLooperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetDefaults(context, attrs);
        setupViews(context);
    }

    public final void setupViews(Context context) {
    }

    /**
     * Applies the same values as the field initialisers: upward slide, 300 ms animation and 3000
     * ms interval.
     */
    public final void resetDefaults(Context context, AttributeSet attrs) {
        // Animation attributes
        direction = 0;
        animDuration = 300;
        loopInterval = 3000;
    }

    /**
     * Uses the current getHeight and getWidth, so the animations match the latest laid-out size.
     * For example, with height 40 and direction 0, the new row slides from y=40 to 0 while the old
     * row leaves from 0 to -40. A direction outside 0..3 keeps the previous animations.
     */
    public final void configureAnimations() {
        switch (direction) {
            case 0:
                inAnimation = new TranslateAnimation(0, 0, getHeight(), 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, 0, 0, -getHeight());
                outAnimation.setDuration(animDuration);
                break;
            case 1:
                inAnimation = new TranslateAnimation(0, 0, -getHeight(), 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, 0, 0, getHeight());
                outAnimation.setDuration(animDuration);
                break;
            case 2:
                inAnimation = new TranslateAnimation(getWidth(), 0, 0, 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, -getWidth(), 0, 0);
                outAnimation.setDuration(animDuration);
                break;
            case 3:
                inAnimation = new TranslateAnimation(-getWidth(), 0, 0, 0);
                inAnimation.setDuration(animDuration);
                outAnimation = new TranslateAnimation(0, getWidth(), 0, 0);
                outAnimation.setDuration(animDuration);
                break;
        }

        if (inAnimation != null && flipper != null) {
            flipper.setInAnimation(inAnimation);
        }
        if (outAnimation != null && flipper != null) {
            flipper.setOutAnimation(outAnimation);
        }
    }

    public void startLoop() {
        // With one item or fewer there is nothing to rotate, so any pending tick is cancelled
        // instead.
        if (loopInterval <= 0 || adapter == null || adapter.getCount() <= 1) {
            stopLoop();
            return;
        }
        // Clearing first keeps repeated calls, such as an attach followed by a data change, from
        // queuing two ticks.
        stopLoop();
        // The first step waits only loopInterval; later steps also include animDuration.
        handler.postDelayed(loopRunnable, loopInterval);
    }

    public void stopLoop() {
        // A null token removes every callback and message on the handler, not just loopRunnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rotation resumes when the view returns to a window, provided the adapter already holds
        // more than one item.
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the handler from advancing rows on a view that is no longer in a
        // window.
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * Reposts itself until stopLoop clears the handler. With TextAdView's settings of 10000 ms and
     * 300 ms, steps come at 10000 ms after start, then at 20300 ms, 30600 ms and so on.
     */
    public Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debug("LooperView", "Anim runnable");
            // 准备动画
            configureAnimations();
            if (flipper != null) {
                flipper.showNext();
            }
            dispatchCurrentItemShown();
            // 继续
            handler.postDelayed(this, loopInterval + animDuration);
        }
    };

    /**
     * Only called right after removeAllViews, so this flipper becomes the view's only child.
     */
    public final void createFlipper() {
        flipper = new SafeViewFlipper(getContext());
        flipper.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(flipper);
        // A tap on any part of the flipper counts as a tap on the row showing at that moment.
        flipper.setOnClickListener(view -> {
            if (flipper != null && adapter != null) {
                // The displayed child index doubles as the data position because children are
                // added in data order.
                int childIndex = flipper.getDisplayedChild();
                if (adapter != null) {
                    adapter.dispatchItemClick(flipper.getCurrentView(), childIndex);
                }
            }
        });
    }

    /**
     * With no items the flipper has no current view, so the shown listener receives a null view
     * and a null item at position 0.
     */
    public final void dispatchCurrentItemShown() {
        if (adapter != null && flipper != null) {
            int childIndex = flipper.getDisplayedChild();
            if (adapter != null) {
                adapter.dispatchItemShown(flipper.getCurrentView(), childIndex);
            }
        }
    }

    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            if (adapter != null) {
                // Discards the old flipper and its rows; every row is rebuilt from scratch rather
                // than updated.
                TextLooperView.this.removeAllViews();
                // 创建一个ViewFlipper视图
                createFlipper();

                // 添加子视图
                for (int i = 0; i < adapter.getCount(); i++) {
                    // createView runs for every item up front, so all rows are inflated at once.
                    if (flipper != null) {
                        flipper.addView(adapter.createView(flipper, i));
                    }
                }

                // The first row counts as shown immediately, before any rotation step.
                dispatchCurrentItemShown();
                // 开始轮播
                if (loopInterval > 0 && adapter.getCount() > 1) {
                    startLoop();
                } else {
                    stopLoop();
                }
            }
        }
    };

    /**
     * 设置数据集Adapter
     */
    public void setAdapter(LooperAdapter adapter) {
        // Detaching the observer from the old adapter stops that adapter's later setData calls
        // from rebuilding this view. The new adapter must be non-null, since
        // registerDataSetObserver is called on it directly. Existing rows remain until the new
        // adapter reports a change.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataObserver);
    }

    /**
     * 设置轮播间隔
     */
    public void setLoopDuration(long millis) {
        // The value is read each time a tick is scheduled, so a change applies from the next
        // scheduled step.
        this.loopInterval = millis;
    }

    /**
     * 轮播数据集Adapter
     *
     * @param <T> T
     */
    public static abstract class LooperAdapter<T> {
        public List<T> data;
        /**
         * Holds the registered observers; notifyChanged reaches them synchronously, so setData
         * rebuilds an attached looper before it returns.
         */
        public final DataSetObservable observable = new DataSetObservable();
        /**
         * The item last reported as shown; null when that position has no item.
         */
        public T selectedItem;
        public ItemClickListener<T> itemClickListener;
        public ItemShownListener<T> itemShownListener;

        public abstract View createView(ViewGroup container, int position);

        public T getItem(int index) {
            // Missing data or an out-of-range index yields null rather than an exception.
            if (data == null || index >= data.size() || index < 0) {
                return null;
            }
            return data.get(index);
        }

        public int getCount() {
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        /**
         * The listener is called even when the item is null.
         */
        public void dispatchItemClick(View itemView, int position) {
            T item = getItem(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemView, item, position);
            }
        }

        public void dispatchItemShown(View itemView, int position) {
            selectedItem = getItem(position);
            if (itemShownListener != null) {
                itemShownListener.onItemShown(itemView, selectedItem, position);
            }
        }

        /**
         * 数据通知刷新
         */
        public void notifyDataChanged() {
            observable.notifyChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        /**
         * 设置数据
         */
        public void setData(List<T> data) {
            // The internal list is created lazily, and the caller's list is copied into it rather
            // than kept.
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
            // Notifies even when nothing changed, so every call triggers a full rebuild in an
            // attached looper.
            notifyDataChanged();
        }

        public void setOnItemClickListener(ItemClickListener<T> listener) {
            itemClickListener = listener;
        }

        public void setOnItemShownListener(ItemShownListener<T> listener) {
            itemShownListener = listener;
        }

        /**
         * Item展示监听
         */
        public interface ItemShownListener<T> {

            /**
             * Item展示回调
             *
             * @param itemView 数据而展示的View
             * @param data     展示的数据
             * @param position 数据的索引
             */
            void onItemShown(View itemView, T data, int position);
        }

        /**
         * Item点击监听
         */
        public interface ItemClickListener<T> {
            void onItemClick(View itemView, T data, int position);
        }
    }
}
