/*
 * Binds TabInfoModel items to tab cards for the OverviewAdapter stack view, and forwards the
 * stack's events and data requests to a single TabStackListener. Each card shows the stored
 * screenshot and title. Tapping a card reports notifyItemClick. The close button starts a chain,
 * CardClickListener to CardRemoveAnimationListener to AnimationEndRunnable, that ends in
 * dismissItem. The card count, thumbnails, removal, clearing, dismissal and restore are answered
 * by or passed to the listener; with no listener set, each does nothing or returns 0 or null.
 */
package app.tabswitcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.log.Log2;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.browsertab.TabInfoModel;

import h.w.a.n.adapter.OverviewAdapter;

import java.util.List;

public class TabStackAdapter extends OverviewAdapter<TabViewHolder, TabInfoModel>{
    public TabStackListener tabStackListener;
    public interface TabStackListener {
        /**
         * 卡片移除动画结束
         * @param isRemoveAll 是否全部移除
         */
        void onCardsRemoved(boolean isRemoveAll);

        /**
         * 清空所有卡片
         */
        void onCardsCleared();

        /**
         * 当前选中的卡片
         * @param position 被选中卡片的位置
         */
        void onCardSelected(int position);
        /**
         * 获取截图
         * @param position 卡片位置
         * @return 截图图像
         */
        Bitmap getScreenshot(int position);
        /**
         * 退出动画结束
         * @param position 退出动画结束的卡片位置
         */
        void onExitAnimation(int position);
        /**
         * 获取当前卡片数量
         * @return 当前卡片数量
         */
        int getCurrentPosition();
    }
    @Override
    public void onBindViewHolder(TabViewHolder viewHolder, final int position) {
        List<TabInfoModel> items = this.items;
        // With a null item the reused holder keeps whatever screenshot and title it last showed. A
        // null title likewise keeps the previous text.
        if (items != null && items.get(position) != null){
            TabInfoModel browserTabInfoModel = this.items.get(position);
            viewHolder.screenshotView.setImageBitmap(browserTabInfoModel.getScreenshot());
            if (browserTabInfoModel.getTitle() != null) {
                viewHolder.titleView.setText(browserTabInfoModel.getTitle());
            }
        }
        // The click reports the position captured at bind time. The close button instead reads the
        // holder's position when the fade ends.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClick(position);;
            }
        });
        viewHolder.closeButton.setOnClickListener(new CardClickListener( this, viewHolder));
    }

    @Override
    public TabViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.tabswitcher_card_layout, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public int getCardCount() {
        // The listener's getCurrentPosition: the stack opens at that card, or at the first with no
        // listener.
        int size = 0;
        // The listener's getCurrentPosition serves as the card count, so 3 open tabs give 3 cards.
        // With no listener the count is 0.
        if (tabStackListener != null){
            size =  tabStackListener.getCurrentPosition();
        }
        return size;
    }

    @Override
    public Bitmap getThumbnail(final int position) {
        Log2.logWithTag("stackOerAdapter","getScreenshot:" + position);
        if (tabStackListener != null) {
            return tabStackListener.getScreenshot(position);
        }
        return null;
    }


    @Override
    public void setEditMode(boolean b) {
        Log2.logWithTag("stackOerAdapter","onCardRemovedAnimationEnd isRemoveAll:"+ b);
        if (tabStackListener != null){
            tabStackListener.onCardsRemoved(b);
        }
    }

    @Override
    public void clearCards() {
        if (tabStackListener != null){
            tabStackListener.onCardsCleared();
        }
    }

    @Override
    public void onCardDismissed(int idx) {
        Log2.logWithTag("stackOerAdapter","onExitAnimationEnd:" + idx);
        if (tabStackListener != null){
            tabStackListener.onExitAnimation(idx);
        }
    }

    @Override
    public void onCardRestored(int idx) {
        if (tabStackListener != null){
            tabStackListener.onCardSelected(idx);
        }
    }

    public void setListener(TabStackListener listener){
        tabStackListener = listener;
    }

    @Override
    public void updateCoverAlpha(TabViewHolder holder, float alpha) {
        Log2.logWithTag("stackOerAdapter","updateCoverAlpha");
        if (holder != null){
            if (holder.coverView != null) {

                // Values outside 0 to 1 are ignored and the previous alpha stays, so 1.2 changes
                // nothing.
                if (alpha >= 0.0f && alpha <= 1.0f) {

                    holder.coverView.setAlpha(alpha);
                }
            }
        }
    }

    @Override
    public void updateTitleColor(TabViewHolder holder) {
        Log2.logWithTag("stackOerAdapter","updateTitleColor");
    }

    @Override
    public void updateViewsWhileExit(TabViewHolder holder) {
        Log2.logWithTag("stackOerAdapter","updateViewsWhileExit");
        if (holder != null){
            holder.bottomBar.setVisibility(View.GONE);
            holder.hintView.setVisibility(View.GONE);
            holder.coverView.setVisibility(View.GONE);
            holder.shadowView.setVisibility(View.GONE);
        }
    }
}
