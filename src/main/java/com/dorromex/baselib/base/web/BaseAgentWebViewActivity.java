package com.dorromex.baselib.base.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dorromex.baselib.base.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * Base of an activity that shows the web page its "url" extra names: the page goes into
 * getWebContainer(), or fills the activity when that gives none. Back goes back in the page first.
 */
public abstract class BaseAgentWebViewActivity extends BaseActivity {

    public AgentWeb agentWeb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before this class sets any content, so a non-null container must already
        // be in the layout.
        ViewGroup parent = getWebContainer();
        if (parent == null) {
            parent = new FrameLayout(this);
            setContentView(parent);
        }
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, -1)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back() is true when the page went back. Only otherwise does the activity handle back.
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }

    public abstract ViewGroup getWebContainer();
}
