/*
 * A base fragment for a news list that pages data through a NewsPresenter and shows the results in
 * a NewsAdapter inside a pull-to-refresh layout. onCreate reads the channel and place ids from
 * arguments and builds the presenter with the subclass's config; initView finds the views;
 * onActivityCreated wires the adapter, the refresh and load-more callbacks, and the retry button.
 * The first onResume starts a refresh load, and the presenter reports back through onNewsLoaded or
 * onLoadFailed, which update the list, a short fetch tip, and the error layout.
 */
package com.jalladex.adshell.newapi;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalladex.adshell.R;
import com.jalladex.adshell.news.NewsConfig;
import com.jalladex.adshell.news.NewsPresenter;
import com.jalladex.adshell.news.NewsView;
import com.jalladex.adshell.newapi.adapter.NewsAdapter;
import com.jalladex.adshell.newapi.adapter.model.IYYNewsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.widget.nestrecyclerview.ChildRecyclerView;

import java.util.List;

/**
 * Subclasses provide getAdConfig; everything else, including the refresh flow, is shared.
 */
public abstract class NewsListFragment extends BaseFragment implements NewsView {
    /**
     * Argument keys read in onCreate; whatever creates the fragment must store the ids under these
     * exact strings.
     */
    private static final String ARG_CHANNEL_ID = "arg_channel_id";
    private static final String ARG_PLACE_ID = "arg_place_id";

    public ChildRecyclerView recyclerView;
    public NewsAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout errorLayout;
    public TextView retryButton;
    public String placeId;
    public String channelId;
    public TextView fetchTips;
    public Handler handler;
    public NewsPresenter presenter;
    /**
     * True only until the first onResume, which clears it so later resumes do not reload unless
     * some code sets it to true again.
     */
    public boolean shouldRefreshOnResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }


    /**
     * Depends on errorLayout and retryButton already being assigned by initView; if either is
     * null, this throws.
     */
    public final void bindClickListeners() {
        // swallow clicks so they don't reach the list below the error view
        errorLayout.setOnClickListener(view -> {
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the refresh layout to act, then hides the error layout right away, without
                // waiting for the load result.
                refreshLayout.j();
                errorLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * A new adapter is created on each call, so calling this twice drops any data already shown.
     */
    public final void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewsAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter is created in onCreate, so this guard only matters if the
                // presenter is cleared later.
                if (presenter != null) {
                    //刷新
                    presenter.loadNews(channelId, true);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    //加载更多
                    presenter.loadNews(channelId, false);
                }
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both calls use views found in initView, so that method has to have run before this
        // point.
        initViews();
        bindClickListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, channelId and placeId stay null and are passed to the presenter and
        // loadNews as null.
        if (getArguments() != null) {
            channelId = getArguments().getString(ARG_CHANNEL_ID);
            placeId = getArguments().getString(ARG_PLACE_ID);
        }
        // The presenter is built only after the arguments are read because its constructor takes
        // placeId; the config is applied right after construction.
        presenter = new NewsPresenter(getActivity(), this, placeId);
        presenter.setConfig(getAdConfig());
    }

    /**
     * Called from onCreate, before any view exists, so implementations must not touch views.
     */
    public abstract NewsConfig getAdConfig();

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag before loading, so one resume starts exactly one refresh.
        if (shouldRefreshOnResume) {
            shouldRefreshOnResume = false;
            refreshLayout.l();
            if (presenter != null) {
                presenter.loadNews(channelId, true);
            }
        }
    }

    /**
     * Jumps to the first item without animation.
     */
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_news_list);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        errorLayout = rootView.findViewById(R.id.rel_error);
        retryButton = rootView.findViewById(R.id.tv_error_retry);
        fetchTips = rootView.findViewById(R.id.tv_fetch_tips);
    }

    /**
     * Shows the error layout only when the adapter exists and is empty; a null adapter hides it.
     */
    public final void updateErrorVisibility() {
        if (adapter != null && adapter.isEmpty()) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewsLoaded(List<IYYNewsModel> newList, int total, boolean isRefresh) {
        refreshLayout.r();
        refreshLayout.m();
        // Load-more results never show the tip, and a refresh with a null list skips it as well.
        if (isRefresh && newList != null) {
            showFetchTip(total);
        }
        // A refresh replaces the adapter's data, while load-more appends; the error state is
        // re-checked after either path.
        if (isRefresh) {
            adapter.setData(newList);
        } else {
            adapter.addData(newList);
        }
        updateErrorVisibility();
    }

    /**
     * Creates the Handler on first use, bound to the calling thread's looper, and reuses it
     * afterwards.
     */
    public final void showFetchTip(int total) {
        if (handler == null) {
            handler = new Handler();
        }
        // Cancels any pending hide, so a second refresh within 1500 ms restarts the timer instead
        // of hiding the new tip early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchTips.setVisibility(View.GONE);
            }
        }, 1500);
        fetchTips.setVisibility(View.VISIBLE);
        // A positive total gives a count message, for example 5 gives the text with 5 in the
        // middle; zero or a negative value shows the no-update text.
        if (total > 0) {
            fetchTips.setText("已为您推荐" + total + "条内容");
        } else {
            fetchTips.setText("暂无更新");
        }
    }

    /**
     * Leaves the adapter's data as it was, so a failed load-more over existing items keeps the
     * list visible, and the error view appears only when nothing is loaded.
     */
    @Override
    public void onLoadFailed() {
        refreshLayout.u(false);
        refreshLayout.p(false);
        updateErrorVisibility();
    }
}
