/*
 * Lays out one OverviewCard per adapter item and moves the cards as a vertical stack, driven by a
 * scroll value held in StackScroller. holders is index-aligned with adapter positions and is
 * rebuilt whole when the data changes. Cards are laid out at the top of the view, and only
 * translationY, set from cardTop in updateCardTransforms, places them vertically. A tapped card
 * becomes the exit card: it is laid out from exitBounds while cardAnimator grows it, and touches
 * are swallowed from then on. A removed card makes the remaining cards rebind and slide to their
 * new tops, using the same cardAnimator field.
 */
package com.fennovel.xsbrowser.widget.overview.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.overview.tab.StackScroller;
import app.overview.tab.StackTouchHandler;
import h.w.a.n.adapter.OverviewAdapter;
import h.w.a.n.adapter.OverviewViewHolder;

/**
 * The card stack: card i lies cardSpacing (in progress) below card i - 1 and is drawn over it.
 * A tapped card grows to fill the view; a swiped or closed card leaves and the rest close up.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OverviewStackView extends FrameLayout implements OverviewAdapter.OverviewAdapterListener {

    public Overview overview;
    public OverviewConfiguration config;
    public OverviewAdapter adapter;
    public final List<OverviewViewHolder> holders = new ArrayList<>();
    public final LayoutAlgorithm layoutAlgorithm = new LayoutAlgorithm();
    public StackScroller scroller;
    public StackTouchHandler touchHandler;
    public boolean blockTouchEvent;
    /** Card to bring into view at the next layout, or -1. */
    public int focusPosition = -1;
    /** Card growing to fill the view, or -1. */
    public int exitPosition = -1;
    // Bounds of the exit card in this view's coordinates; onMeasure, onLayout and layoutExitCard
    // all read them.
    public final Rect exitBounds = new Rect();
    public ValueAnimator cardAnimator;

    public OverviewStackView(Context context, Overview overview, OverviewConfiguration config) {
        super(context);
        this.overview = overview;
        this.config = config;
        this.scroller = new StackScroller(context, this);
        this.touchHandler = new StackTouchHandler(context, this, config, scroller);
    }

    public void setAdapter(OverviewAdapter adapter) {
        if (this.adapter != null) {
            // Detaching the old adapter stops its changes from rebuilding this stack.
            this.adapter.setListener((OverviewAdapter.OverviewAdapterListener) null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setListener(this);
        }
        rebuildCards();
    }

    /**
     * One card per item. The adapter's card count names the card the stack opens at.
     */
    public final void rebuildCards() {
        if (cardAnimator != null) {
            // Cancelling also runs the end listener of the running animation, so an interrupted
            // grow still reports its end before the cards are removed.
            cardAnimator.cancel();
        }
        removeAllViews();
        holders.clear();
        exitPosition = -1;
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            OverviewViewHolder holder = adapter.createViewHolder(getContext(), config);
            holders.add(holder);
            addView(holder.getCard());
            bindCard(holder, i);
        }
        // Clamped to the cards: with 5 items a card count of 7 focuses card 4, and with no items
        // focusPosition is 0.
        focusPosition = Math.max(0, Math.min(count - 1, adapter.getCardCount()));
        requestLayout();
        if (count > 0 && overview.callbacks != null) {
            overview.callbacks.onExitComplete();
        }
    }

    public final void bindCard(OverviewViewHolder holder, int position) {
        // Set before binding, so bindItem runs with the holder's new position.
        holder.setPosition(position);
        adapter.bindItem(holder, position);
        adapter.updateTitleColor(holder);
    }

    @Override
    public void onDataChanged() {
        rebuildCards();
    }

    @Override
    public void onItemClicked(int position) {
        // Ignores taps while a card is already growing, and positions outside holders.
        if (exitPosition >= 0 || position < 0 || position >= holders.size()) {
            return;
        }
        exitPosition = position;
        final int selected = position;
        OverviewViewHolder holder = holders.get(position);
        final OverviewCard card = holder.getCard();
        adapter.onCardRestored(position);
        if (overview.callbacks != null) {
            overview.callbacks.onTaskSelected(position);
        }
        adapter.updateViewsWhileExit(holder);
        // bringToFront makes the card the last child so it draws over the others. After that,
        // child indices, as used by findCardAt, no longer match holder positions.
        card.bringToFront();
        // Cards are laid out at top 0 and placed by translation, so the start rect adds
        // translationY to get the visible bounds. The translation is then reset because the exit
        // card is positioned by exitBounds alone.
        final Rect start = new Rect(card.getLeft(), (int) (card.getTop() + card.getTranslationY()),
                card.getRight(), (int) (card.getBottom() + card.getTranslationY()));
        final Rect end = new Rect(0, 0, getWidth(), getHeight());
        exitBounds.set(start);
        card.setTranslationX(0f);
        card.setTranslationY(0f);
        cardAnimator = ValueAnimator.ofFloat(0f, 1f);
        cardAnimator.setDuration(250);
        cardAnimator.setInterpolator(new DecelerateInterpolator());
        cardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // Each bound is interpolated on its own: a start top of 648 is at 324 halfway and
                // at 0 at the end, while the other cards fade to transparent.
                exitBounds.set(lerp(start.left, end.left, f), lerp(start.top, end.top, f),
                        lerp(start.right, end.right, f), lerp(start.bottom, end.bottom, f));
                layoutExitCard(card);
                for (OverviewViewHolder other : holders) {
                    if (other.getCard() != card) {
                        other.getCard().setAlpha(1f - f);
                    }
                }
            }
        });
        cardAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                adapter.onCardDismissed(selected);
                if (overview.callbacks != null) {
                    overview.callbacks.onEnterComplete();
                }
            }
        });
        cardAnimator.start();
    }

    /**
     * The card has already left; the cards after it close up, then the adapter hears whether any
     * is left.
     */
    @Override
    public void onItemRemoved(OverviewAdapter<?, ?> adapter, int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        OverviewViewHolder removed = holders.remove(position);
        removeView(removed.getCard());
        // Rebinding every remaining holder closes the gap in positions, so each card's position
        // again equals its index.
        for (int i = 0; i < holders.size(); i++) {
            bindCard(holders.get(i), i);
        }
        // The scroll bounds shrink with the count, and the current scroll is pulled back into them
        // before the new tops are computed.
        layoutAlgorithm.update(holders.size(), getHeight());
        scroller.stackScroll = scroller.getBoundedStackScroll(scroller.stackScroll);
        if (overview.callbacks != null) {
            overview.callbacks.onTaskDismissed(position);
        }
        final int count = holders.size();
        final float[] from = new float[count];
        final float[] to = new float[count];
        for (int i = 0; i < count; i++) {
            // from is where each card is drawn now; to is its top for its new index and the
            // bounded scroll.
            from[i] = holders.get(i).getCard().getTranslationY();
            to[i] = cardTop(i);
        }
        if (cardAnimator != null) {
            cardAnimator.cancel();
        }
        cardAnimator = ValueAnimator.ofFloat(0f, 1f);
        cardAnimator.setDuration(200);
        cardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                // The size check keeps the loop inside holders if the list shrinks while the slide
                // runs.
                for (int i = 0; i < count && i < holders.size(); i++) {
                    holders.get(i).getCard().setTranslationY(from[i] + (to[i] - from[i]) * f);
                }
            }
        });
        cardAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores the final tops and the cover shading, which the slide does not touch.
                updateCardTransforms();
                // The parameter named adapter shadows the field, so the field is named explicitly;
                // setEditMode receives true only when no card is left.
                OverviewStackView.this.adapter.setEditMode(holders.isEmpty());
            }
        });
        cardAnimator.start();
    }

    public void onStackScrollChanged() {
        updateCardTransforms();
        invalidate();
    }

    public final float cardTop(int position) {
        // With taskPadding 48, cardSpacing 0.2, height 2000 and scroll 0.3, card 3 has its top at
        // 48 + (0.6 - 0.3) * 2000 = 648.
        return config.taskPadding + (position * config.cardSpacing - scroller.getStackScroll()) * getHeight();
    }

    /**
     * Places the cards for the current scroll; a card nearer the top of the stack is shaded more.
     */
    public final void updateCardTransforms() {
        int height = getHeight();
        // travel is the height left below a card placed at the top padding: 800 for a 2000-pixel
        // view at factor 0.6.
        float travel = height * (1f - config.cardHeightFactor);
        for (int i = 0; i < holders.size(); i++) {
            // The exit card keeps the bounds set by its animation.
            if (i == exitPosition) {
                continue;
            }
            OverviewViewHolder holder = holders.get(i);
            float top = cardTop(i);
            holder.getCard().setTranslationY(top);
            // depth runs from 0 at the top padding to 1 one travel lower. A top of 448 gives (448
            // - 48) / 800 = 0.5 and a cover alpha of 0.15. Tops at or above the padding get 0.3
            // and tops past 848 get 0. A travel of zero or below gives depth 1 and no cover.
            float depth = travel > 0 ? (top - config.taskPadding) / travel : 1f;
            adapter.updateCoverAlpha(holder, 0.3f * (1f - Math.max(0f, Math.min(1f, depth))));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every card except the exit one gets the full width less the padding on each side, and
        // cardHeightFactor of the height.
        int cardWidth = Math.max(0, width - 2 * config.taskPadding);
        int cardHeight = (int) (height * config.cardHeightFactor);
        for (int i = 0; i < holders.size(); i++) {
            OverviewCard card = holders.get(i).getCard();
            if (i == exitPosition) {
                card.measure(MeasureSpec.makeMeasureSpec(exitBounds.width(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(exitBounds.height(), MeasureSpec.EXACTLY));
            } else {
                card.measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The geometry is refreshed first because scrollToShow below reads its height.
        layoutAlgorithm.update(holders.size(), bottom - top);
        for (int i = 0; i < holders.size(); i++) {
            OverviewCard card = holders.get(i).getCard();
            if (i == exitPosition) {
                card.layout(exitBounds.left, exitBounds.top, exitBounds.right, exitBounds.bottom);
            } else {
                // Cards sit at top 0; their vertical place comes only from translationY.
                card.layout(config.taskPadding, 0, config.taskPadding + card.getMeasuredWidth(), card.getMeasuredHeight());
            }
        }
        // The focus is applied once the view has a height and then cleared, so later layouts keep
        // the current scroll.
        if (focusPosition >= 0 && bottom > top) {
            scroller.stackScroll = scroller.getBoundedStackScroll(layoutAlgorithm.scrollToShow(focusPosition));
            focusPosition = -1;
        }
        updateCardTransforms();
    }

    public final void layoutExitCard(OverviewCard card) {
        card.measure(MeasureSpec.makeMeasureSpec(exitBounds.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(exitBounds.height(), MeasureSpec.EXACTLY));
        card.layout(exitBounds.left, exitBounds.top, exitBounds.right, exitBounds.bottom);
        // Content bounds equal to the card's own size make OverviewCard measure and place its
        // content to fill the growing card on every frame.
        card.setContentContainerBounds(new Rect(0, 0, exitBounds.width(), exitBounds.height()));
        card.measureContent();
        card.layoutContent();
    }

    @Override
    public void computeScroll() {
        // While the scroller returns true, another frame is requested, which calls this method
        // again.
        if (scroller.computeScroll()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While touch is blocked or a card is growing, every touch is taken here and consumed in
        // onTouchEvent, so neither the cards nor the touch handler see it.
        if (blockTouchEvent || exitPosition >= 0) {
            return true;
        }
        return touchHandler.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blockTouchEvent || exitPosition >= 0) {
            return true;
        }
        return touchHandler.onTouchEvent(ev);
    }

    public void setBlockTouchEvent(boolean blocked) {
        this.blockTouchEvent = blocked;
        if (overview.callbacks != null) {
            overview.callbacks.onTouchEnabledChanged(!blocked);
        }
    }

    /**
     * The card that is child number index, or null.
     */
    public OverviewCard findCardAt(int index) {
        View child = getChildAt(index);
        return child instanceof OverviewCard ? (OverviewCard) child : null;
    }

    /**
     * A card swiped off the stack: its item is dismissed from the adapter.
     */
    public void notifyCardDismissed(OverviewCard card) {
        for (OverviewViewHolder holder : holders) {
            if (holder.getCard() == card) {
                // The holder's position, kept current by bindCard, names the item to dismiss; a
                // card that is not in holders is ignored.
                adapter.dismissItem(holder.getPosition());
                return;
            }
        }
    }

    public boolean isPointInView(int x, int y, OverviewCard card) {
        // The bounds include translation so the test matches where the card is drawn: a card at
        // top 0 with translationY 648 and height 1200 covers y from 648 up to, but not including,
        // 1848.
        float left = card.getLeft() + card.getTranslationX();
        float top = card.getTop() + card.getTranslationY();
        return x >= left && x < left + card.getWidth() && y >= top && y < top + card.getHeight();
    }

    public static int lerp(int from, int to, float fraction) {
        // Truncates toward zero: lerp(648, 0, 0.5) is 324 and lerp(0, 5, 0.5) is 2.
        return (int) (from + (to - from) * fraction);
    }

    /**
     * Stack geometry in progress units (1 = the view's height).
     */
    public class LayoutAlgorithm {
        public float minScrollProgress;
        public float maxScrollProgress;
        public int height;

        public void update(int count, int height) {
            this.height = height;
            minScrollProgress = 0f;
            // scrollToShow of the last card, floored at 0. With height 2000 and taskPadding 48, a
            // single card gives 0.6 - 0.952, which is below 0, so the maximum stays 0.
            maxScrollProgress = Math.max(0f, scrollToShow(count - 1));
        }

        public float screenYToProgress(int y) {
            // y 500 in a 2000-pixel view gives 0.25; the result is 0 before the first layout sets
            // a height.
            return height > 0 ? (float) y / height : 0f;
        }

        /**
         * The scroll that puts the bottom of the card at the bottom padding.
         */
        public float scrollToShow(int position) {
            float padding = height > 0 ? (float) config.taskPadding / height : 0f;
            // With height 2000 and taskPadding 48, padding is 0.024 and card 4 needs 0.8 + 0.6 -
            // 0.952 = 0.448. cardTop(4) is then 752, and the card's bottom is 752 + 1200 = 1952,
            // which is 48 above the view's bottom.
            return position * config.cardSpacing + config.cardHeightFactor - (1f - 2f * padding);
        }
    }
}
