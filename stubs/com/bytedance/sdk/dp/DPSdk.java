// Stand-in for the ByteDance DP content SDK: init succeeds; its widgets are plain fragments showing a short text.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Unlike the real SDK, init ignores the context, settings file and config except its listener, and
 * posts a success report to the main thread; each widget only shows a fixed text, and scrollToTop
 * does nothing.
 */
public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new TextWidget("暂无视频内容");
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new TextWidget("暂无资讯内容");
        }
    };

    private DPSdk() {
    }

    public static void init(Context context, String settingFile, DPSdkConfig config) {
        final DPSdkConfig.InitListener listener = config == null ? null : config.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true, ""));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class TextWidget implements IDPWidget {
        private final Fragment fragment;

        TextWidget(String text) {
            fragment = TextFragment.newInstance(text);
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void scrollToTop() {
        }
    }

    public static class TextFragment extends Fragment {
        private static final String ARG_TEXT = "text";

        static TextFragment newInstance(String text) {
            Bundle args = new Bundle();
            args.putString(ARG_TEXT, text);
            TextFragment fragment = new TextFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView textView = new TextView(inflater.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(getArguments() == null ? "" : getArguments().getString(ARG_TEXT, ""));
            return textView;
        }
    }
}
