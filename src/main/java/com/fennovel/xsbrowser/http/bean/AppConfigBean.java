package com.fennovel.xsbrowser.http.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * The app config: search and suggestion URL templates ("jimiword" stands for the query) and the
 * search engines offered, with a version and a flag (1) that forces the server's default engine.
 */
public class AppConfigBean extends BaseBean {
    /**
     * Gson leaves any String field null when its key is missing from the JSON.
     */
    @SerializedName("search_url")
    public String searchUrl;
    @SerializedName("word_query_url")
    public String wordQueryUrl;
    /**
     * Null, not empty, when the key is absent, so callers must check before iterating.
     */
    @SerializedName("search_box")
    public List<DTOSearchBox> searchBox;
    /**
     * Both ints stay 0 when their keys are absent, so only an explicit 1 forces the engine.
     */
    @SerializedName("search_version")
    public int searchVersion;
    @SerializedName("search_is_force")
    public int searchIsForce;

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getWordQueryUrl() {
        return wordQueryUrl;
    }

    public List<DTOSearchBox> getSearchBox() {
        return searchBox;
    }

    public int getSearchVersion() {
        return searchVersion;
    }

    public int getSearchIsForce() {
        return searchIsForce;
    }

    /**
     * One search engine: its code, title, icon and URL template.
     */
    public static class DTOSearchBox extends BaseBean {
        @SerializedName("search_code")
        public String searchCode;
        @SerializedName("search_title")
        public String searchTitle;
        @SerializedName("search_icon")
        public String searchIcon;
        /**
         * This engine's own template, separate from the top-level search_url.
         */
        @SerializedName("search_url")
        public String searchUrl;

        public String getSearchCode() {
            return searchCode;
        }

        public String getSearchTitle() {
            return searchTitle;
        }

        public String getSearchIcon() {
            return searchIcon;
        }

        public String getSearchUrl() {
            return searchUrl;
        }
    }
}
