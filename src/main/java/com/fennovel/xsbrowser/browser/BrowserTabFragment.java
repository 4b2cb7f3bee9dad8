package com.fennovel.xsbrowser.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fennovel.xsbrowser.R;

import app.home.FragmentContainer;
import app.home.PageNavigator;

/**
 * One browser window: its PageNavigator shows either the home page or a web page in this
 * fragment's container.
 */
public class BrowserTabFragment extends Fragment implements FragmentContainer {
    /**
     * One navigator per window, living as long as this fragment.
     */
    public final PageNavigator navigator = new PageNavigator();

    public static BrowserTabFragment newInstance() {
        return new BrowserTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator gets its container here, before onViewCreated first shows a page.
        navigator.setValue(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every newly created view starts at the home page.
        navigator.showHomePage(getChildFragmentManager());
    }

    @Override
    public int getContainerId() {
        return R.id.browser_tab_container;
    }

    /** True when the window used the back press itself. */
    public boolean canGoBack() {
        // A fragment not added never takes the back press.
        return isAdded() && navigator.handleBack();
    }

    public void reload() {
        navigator.reloadWebPage();
    }

    public void loadUrl(String url) {
        // A URL given before the fragment is added is dropped, not queued.
        if (!isAdded()) {
            return;
        }
        // The navigator decides by the fragment it shows now, so earlier commits must have run.
        getChildFragmentManager().executePendingTransactions();
        navigator.showWebPage(getChildFragmentManager(), url);
    }

    public void showHomePage() {
        if (isAdded()) {
            navigator.showHomePage(getChildFragmentManager());
        }
    }

    /**
     * Delegates to the navigator, which may give null.
     */
    public String getCurrentTitle() {
        return navigator.getCurrentTitle();
    }

    /** Runs pending page changes so that the screenshot shows the page as it is now. */
    public void prepareForScreenshot() {
        if (isAdded()) {
            getChildFragmentManager().executePendingTransactions();
        }
    }
}
