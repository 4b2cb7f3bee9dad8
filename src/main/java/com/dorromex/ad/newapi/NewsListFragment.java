/*
 * Shows one channel's news in a refreshable RecyclerView and hands loading to a NewsPresenter.
 * newInstance packs placeId and channelId into the arguments. onCreate reads them back and builds
 * the presenter with placeId. onActivityCreated wires the layout manager, a NewsAdapter, and the
 * refresh and retry listeners, passing the fragment itself as their delegate. Only on the first
 * onResume does it trigger the refresh layout and ask the presenter for channelId's news.
 * updateEmptyView toggles the error layout from the adapter's data.
 */
package com.dorromex.ad.newapi;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adsdk.news.Ids;
import com.adsdk.news.Layouts;
import com.adsdk.news.list.FragmentViewDelegate;
import com.adsdk.news.list.NewsPresenter;
import com.adsdk.news.list.RefreshListener;
import com.adsdk.news.list.RetryClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.ad.newapi.adapter.NewsAdapter;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;

public class NewsListFragment extends BaseFragment implements FragmentViewDelegate {

    private static final String ARG_CHANNEL_ID = "arg_channel_id";
    private static final String ARG_PLACE_ID = "arg_place_id";

    public RelativeLayout errorLayout;
    public ChildRecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView retryButton;
    public TextView fetchTipsView;

    public NewsAdapter adapter;
    public NewsPresenter presenter;

    public String channelId;
    public String placeId;

    // 首次展示页面时主动刷新一次的标志位
    public boolean firstLoad = true;
    public Handler handler = null;

    public static NewsListFragment newInstance(String placeId, String channelId) {
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channelId);
        args.putString(ARG_PLACE_ID, placeId);

        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the view fields from the layout's ids. They must be set before onActivityCreated,
     * which dereferences recyclerView, refreshLayout, errorLayout and retryButton.
     */
    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(Ids.recycler_news_list);
        refreshLayout = view.findViewById(Ids.refresh_layout);
        errorLayout = view.findViewById(Ids.rel_error);
        retryButton = view.findViewById(Ids.tv_error_retry);
        fetchTipsView = view.findViewById(Ids.tv_fetch_tips);
    }


    @Override
    public int getLayoutId() {
        return Layouts.fragment_news_list;
    }

    /**
     * 更新空白提示的展示
     */
    public final void updateEmptyView() {
        int visible = View.GONE;
        // A null adapter keeps the layout hidden. Only an existing adapter with a null or empty
        // dataList shows it.
        if (adapter != null && (adapter.dataList == null || adapter.dataList.size() == 0)) {
            // 列表中没有任何数据，展示提示
            visible = View.VISIBLE;
        }
        errorLayout.setVisibility(visible);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsAdapter();
        recyclerView.setAdapter(adapter);
        // 同一个监听同时负责刷新和加载更多
        refreshLayout.c0 = refreshLayout.b0 = new RefreshListener(this);
        refreshLayout.C = refreshLayout.C || !refreshLayout.V;

        // An empty listener still makes the layout clickable, so taps on it are absorbed instead
        // of reaching views behind it.
        errorLayout.setOnClickListener(v -> {});
        // RetryClickListener receives the fragment as its delegate, as RefreshListener does above.
        retryButton.setOnClickListener(new RetryClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            // 还没切过页面，这是第一次进来，主动刷一次列表数据
            firstLoad = false;

            // The last argument below equals rate for any nonzero height, since height cancels
            // out. For example, p0 = 1.0 gives rate 1.0 / 2 + 0.5 = 1.0, and height 300 gives 1.0
            // * 300 / 300 = 1.0. A height of 0 is replaced by 1 in the divisor, which yields 0
            // instead of a division by zero.
            int delay = !refreshLayout.H0 ? 400 : 0;
            int duration = refreshLayout.f;
            float rate = refreshLayout.p0 / 2.0F + 0.5F;
            int height = refreshLayout.j0;
            refreshLayout.h(delay, duration, rate * height * 1.0F / (height == 0 ? 1 : height), true);

            // The presenter is built in onCreate, which runs before onResume. channelId is null
            // when the fragment was created without arguments, and that null is passed on as is.
            if (presenter != null) {
                presenter.loadNews(channelId, true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null. The presenter below is still built, with a null
        // placeId.
        if (getArguments() != null) {
            channelId = getArguments().getString(ARG_CHANNEL_ID);
            placeId = getArguments().getString(ARG_PLACE_ID);
        }
        presenter = new NewsPresenter(getActivity(), this, placeId);
    }

}
