package com.fennovel.xsbrowser.widget.overview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fennovel.xsbrowser.widget.overview.misc.OverviewConfiguration;

import h.w.a.n.adapter.OverviewAdapter;

/**
 * The window overview: a scrolling stack of cards, one per item of its adapter, that reports to
 * its callbacks when a card is chosen or dismissed.
 */
public class Overview extends FrameLayout {

    public OverviewConfiguration config;
    public OverviewStackView stackView;
    public OverviewCallbacks callbacks;

    public Overview(Context context) {
        super(context);
        // One configuration per overview. The stack view gets it and passes it to its view
        // holders.
        config = new OverviewConfiguration(context);
    }

    public Overview(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new OverviewConfiguration(context);
    }

    /**
     * Shows the cards of the adapter, dropping those of an adapter set before.
     */
    public void setTaskStack(OverviewAdapter adapter) {
        // The stack view is made on the first call and kept. Later adapters replace the cards
        // through setAdapter.
        if (stackView == null) {
            stackView = new OverviewStackView(getContext(), this, config);
            addView(stackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        stackView.setAdapter(adapter);
    }

    public void setCallbacks(OverviewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface OverviewCallbacks {
        /** A card was tapped; its window is the one to show. */
        void onTaskSelected(int cardIndex);

        /** The stack is shown. */
        void onExitComplete();

        /** The tapped card has grown to fill the overview. */
        void onEnterComplete();

        /**
         * Called with the opposite of the stack view's block flag whenever that flag is set.
         */
        void onTouchEnabledChanged(boolean enabled);

        /** A card was swiped away or closed; the cards after it move up by one. */
        void onTaskDismissed(int cardIndex);
    }
}
