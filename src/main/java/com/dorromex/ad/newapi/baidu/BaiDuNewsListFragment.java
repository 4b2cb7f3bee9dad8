/*
 * Shows a scrolling list of feed items for one channel inside a pull-to-refresh container, and a
 * presenter drives the loading. onCreate reads the channel id from the arguments, and initView
 * finds the list and refresh views. onActivityCreated then attaches the adapter and refresh
 * listener, and the first onResume asks the presenter to load the channel. The presenter reports
 * back through onNewsLoaded or onLoadFailed, which update the refresh layout and either replace or
 * extend the adapter's data.
 */
package com.dorromex.ad.newapi.baidu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.common.ad.R;
import lib.common.ad.feed.news.RefreshListener;
import lib.common.ad.feed.news.view.NewsListView;
import lib.common.base.mvp.presenter.NewsListPresenter;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.ad.newapi.baidu.adapter.NewsListAdapter;
import com.dorromex.baselib.base.mvp.BaseMvpFragment;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;

import java.util.List;

public class BaiDuNewsListFragment extends BaseMvpFragment implements
        NewsListView {

    public ChildRecyclerView newsRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public NewsListAdapter newsAdapter;

    public int channelId;

    /**
     * Cleared on the first onResume, so the initial request is sent once per fragment instance and
     * not on every return to the foreground.
     */
    public boolean needsInitialLoad = true;

    @Override
    public void onNewsLoaded(List<IBasicCPUData> list, boolean isRefresh) {
        refreshLayout.m(true);
        refreshLayout.k(true);
        // A refresh replaces the whole list; otherwise the new page is appended after the items
        // already shown.
        if (isRefresh) {
            newsAdapter.setData(list);
        } else {
            newsAdapter.addData(list);
        }
    }


    @Override
    public NewsListPresenter createPresenter() {
        return  new BaiduNewsListPresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initView(View view) {
        newsRecyclerView =  view.findViewById(R.id.recycler_news_list);
        refreshLayout =  view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void onLoadFailed(boolean hasMore) {
        refreshLayout.m(false);
        refreshLayout.k(false);
        newsAdapter.getItemCount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, channelId keeps its default of 0.
            channelId =  getArguments().getInt("arg_channel_id");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        newsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here rather than in initView, so onNewsLoaded and onLoadFailed
        // depend on this step having run before a result arrives.
        newsAdapter = new NewsListAdapter();
        newsRecyclerView.setAdapter(newsAdapter);

        refreshLayout.u(new RefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        if(needsInitialLoad) {
            needsInitialLoad = false;
            if (presenter != null) {
                ((BaiduNewsListPresenter) presenter).loadNews(channelId, true);
            }
            refreshLayout.i();
        }
    }


}
