package com.dorromex.baselib.base.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * Base of a fragment that shows one web page: once its views exist (after initView and initData)
 * agentWeb is built in getParentView() from the subclass's WebView, clients and settings and
 * opens getUrl2(); the page follows the fragment's resume, pause and view destruction.
 */
public abstract class BaseAgentWebViewFragment extends BaseFragment {

    protected AgentWeb agentWeb;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first, so initView and initData execute before agentWeb exists and must not
        // use it.
        super.onViewCreated(view, savedInstanceState);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getParentView(), new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, -1)
                .setWebChromeClient(getWebChromeClient())
                .setWebViewClient(getWebViewClient())
                .setWebView(getWebView2())
                .setAgentWebWebSettings(getAgentWebSettings2())
                .createAgentWeb()
                .ready()
                .go(getUrl2());
    }

    @Override
    public void onResume() {
        // agentWeb stays null until a view has been created.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            // The page ends with the view, not the fragment. A recreated view builds a new
            // agentWeb in onViewCreated.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }

    @NonNull
    public abstract ViewGroup getParentView();

    @Nullable
    public abstract IAgentWebSettings getAgentWebSettings2();

    @Nullable
    public abstract String getUrl2();

    @Nullable
    public abstract WebChromeClient getWebChromeClient();

    @Nullable
    public abstract WebViewClient getWebViewClient();

    @Nullable
    public abstract WebView getWebView2();
}
