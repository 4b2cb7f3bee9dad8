// Stand-in for the novel SDK's channel fragment: a plain page titled 小说频道.
package com.bytedance.novel.channel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class NovelSupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText("小说频道");
        title.setGravity(Gravity.CENTER);
        return title;
    }
}
