/*
 * Rotating text ad strip in which a TextLooperView shows one Baidu native response at a time.
 * TextAdAdapter builds an icon-and-title row for each response. setAdData hands the list to the
 * adapter, and the adapter's change notice makes the looper rebuild its rows and restart rotation
 * every ten seconds. Each time a row comes into view, its response is registered with that row for
 * SDK tracking. Row taps go to the response's handleClick, and the close image reports through
 * CloseListener.
 */
package com.dorromex.ad.core.textad.looperview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.dorromex.ad.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.shared.base.log.LogUtils;
import app.shared.base.utils.BitmapUtil;

/**
 * 文字广告轮播view
 */
public class TextAdView extends FrameLayout {

    public CloseListener closeListener;
    public TextLooperView looperView;
    public ImageView closeButton;
    public TextAdAdapter adapter;

    public TextAdView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TextAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_text_ad_browser, this);
        looperView = rootView.findViewById(R.id.looper_view);
        closeButton = rootView.findViewById(R.id.img_close);

        adapter = new TextAdAdapter();
        // The adapter and the 10-second interval are set before any data arrives. setData later
        // triggers the first shown event synchronously, so both listeners below must be in place
        // before setAdData is first called. Each step then waits 10000 ms plus the 300 ms slide.
        looperView.setAdapter(adapter);
        // 设置轮播时长为10秒
        looperView.setLoopDuration(TimeUnit.SECONDS.toMillis(10));
        // 设置条目点击监听
        adapter.setOnItemClickListener(new TextLooperView.LooperAdapter.ItemClickListener<NativeResponse>() {
            @Override
            public void onItemClick(View itemView, NativeResponse data, int position) {
                // data is null when the tapped position has no item, and then the tap is dropped.
                if (data != null) {
                    // 交给广告数据处理点击
                    data.handleClick(itemView);
                }
            }
        });
        // 设置展示回调
        adapter.setOnItemShownListener(new TextLooperView.LooperAdapter.ItemShownListener<NativeResponse>() {
            @Override
            public void onItemShown(View shownView, NativeResponse shownData, int position) {
                // This runs for the first row right after each setAdData and again on every
                // rotation step. As a result, a response is registered once for each time it is
                // shown, each time with the row now on screen.
                if (shownData != null) {
                    // Bind event
                    shownData.registerViewForInteraction(shownView, new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            LogUtils.debug("Baidu TextAd", "onADExposed");
                        }

                        // Exposure failures are ignored and not logged.
                        @Override
                        public void onADExposureFailed(int i) {
                            // don't handle

                        }

                        @Override
                        public void onADStatusChanged() {
                            LogUtils.debug("Baidu TextAd", "onADStatusChanged");
                        }

                        @Override
                        public void onAdClick() {
                            LogUtils.debug("Baidu TextAd", "onAdClick");
                        }

                        @Override
                        public void onAdUnionClick() {
                            LogUtils.debug("Baidu TextAd", "onAdUnionClick");
                        }
                    });
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    /**
     * The adapter copies the list, so later edits to the caller's list are not seen until
     * setAdData is called again. A null list clears all rows.
     */
    public void setAdData(List<NativeResponse> list) {
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public void setOnCloseClickListener(CloseListener listener) {
        closeListener = listener;
    }

    /**
     * Rows are built eagerly, one for each response, whenever the data changes.
     */
    public static class TextAdAdapter extends TextLooperView.LooperAdapter<NativeResponse> {

        @Override
        public View createView(ViewGroup container, int position) {
            // Returns null without a container; the looper passes its flipper.
            if (container == null) {
                return null;
            }
            // inflate视图
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_item_text_ad_browser,
                    container, false);
            ImageView imageView = view.findViewById(R.id.img_icon);
            TextView textView = view.findViewById(R.id.tv_title);
            // A TextView's marquee text only scrolls while the view is selected, so the title is
            // marked selected up front.
            textView.setSelected(true);
            NativeResponse item = getItem(position);
            if (item != null) {
                String title = item.getTitle();
                String iconUrl = item.getIconUrl();
                // A null title keeps the text that the row layout already has.
                if (title != null) {
                    textView.setText(title);
                }
                BitmapUtil.loadRoundRectBitmap(imageView, iconUrl);
            }
            return view;
        }
    }

    public interface CloseListener {
        void onClose();
    }
}
