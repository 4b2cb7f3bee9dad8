/*
 * Turns user input into a page to open and manages search engine settings fetched from the server.
 * loadSearchConfig caches the search URL, suggestion URL, search box list and version in SpUtils
 * and KvStore. getSearchBoxes, getCurrentSearchBox and getSearchUrl2 read these back, picking the
 * box whose code saveSearchCode stored, or else the first box. searchWord treats input as a full
 * URL, a bare domain or a query, records history unless it is disabled, sends the resulting URL to
 * the BrowserCallbackManager listener and uploads a click event.
 */
package app.search;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;
import com.fennovel.xsbrowser.http.bean.AppConfigBean;

import app.prefs.SpUtils;
import app.listener.BrowserCallbackManager;
import app.network2.ApiClient;
import app.settings.SettingsManager;
import app.statistic.StatEvent;
import app.statistic.StatUploader;
import app.storage.KvStore;
import app.util.JsonUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SearchManager {

	public static SearchManager instance;
	public String wordQueryUrl;

	public static SearchManager getInstance() {
		if (instance == null) {
			synchronized (SearchManager.class) {
				if (instance == null) {
					instance = new SearchManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Runs on the io scheduler and handles the result on the main thread. Errors are swallowed, so
	 * the cached values from an earlier run stay in effect.
	 */
	public void loadSearchConfig() {
		ApiClient.getInstance().getService().getAppConfig()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					if (response != null && response.data != null) {
						String search_url = response.data.getSearchUrl();
						String wordQueryUrl = response.data.getWordQueryUrl();
						// Only a non-empty, valid URL overwrites the stored template, so a blank
						// or malformed server value keeps the previous one.
						if (!TextUtils.isEmpty(search_url) && URLUtil.isValidUrl(search_url)) {
							SpUtils.putString("sp_key_search_url", search_url);
						}
						if (!TextUtils.isEmpty(wordQueryUrl) && URLUtil.isValidUrl(wordQueryUrl)) {
							// The template is also kept in memory so that getWordQueryUrl2 uses it
							// without reading preferences again.
							this.wordQueryUrl = wordQueryUrl;
							SpUtils.putString("sp_key_word_url", wordQueryUrl);
						}
						List<AppConfigBean.DTOSearchBox> searchBox = response.data.getSearchBox();
						// A null list leaves the previously cached boxes untouched. A non-null
						// list, even an empty one, replaces them.
						if (searchBox != null) {
							KvStore.putString("cache_key_search_box", JsonUtil.toJson(searchBox));
						}
						// A version change, for example from a cached 0 to a server value of 3, is
						// stored. If the server also sets the force flag to 1, the user's saved
						// choice is dropped, so getCurrentSearchBox falls back to the first box.
						int searchCache = KvStore.getIntWithDefault("cache_key_search_box_version", 0);
						int searchVersion = response.data.getSearchVersion();
						if (searchCache != searchVersion) {
							KvStore.putInt("cache_key_search_box_version", searchVersion);
							if (response.data.getSearchIsForce() == 1) {
								KvStore.remove("cache_key_search_code");
							}
						}
					}
				}, throwable -> {
				});
	}

	/**
	 * Returns null when nothing has been cached yet, and callers must handle that.
	 */
	public List<AppConfigBean.DTOSearchBox> getSearchBoxes() {
		String searchBoxList = KvStore.getString("cache_key_search_box");
		if (!TextUtils.isEmpty(searchBoxList)) {
			return JsonUtil.fromJson(searchBoxList, new com.google.gson.reflect.TypeToken<List<AppConfigBean.DTOSearchBox>>() {});
		}
		return null;
	}

	/**
	 * The "jimiword" token in the returned template is later replaced by the encoded query. With no
	 * box the server's search URL is used, and the fixed fallback when neither is configured.
	 */
	public String getSearchUrl2() {
		String searchUrl = null;
		AppConfigBean.DTOSearchBox currentSearchBox = getCurrentSearchBox();
		if (currentSearchBox != null) {
			searchUrl = currentSearchBox.getSearchUrl();
		}
		if (TextUtils.isEmpty(searchUrl)) {
			return SpUtils.getStringDefault("sp_key_search_url", "https://so.toutiao.com/search?keyword=jimiword&pd=synthesis&traffic_source=BM1135&original_source=1&source=client");
		}
		return searchUrl;
	}

	public AppConfigBean.DTOSearchBox getCurrentSearchBox() {
		String oldSearchCode = KvStore.getString("cache_key_search_code");
		List<AppConfigBean.DTOSearchBox> searchBoxes = getSearchBoxes();
		AppConfigBean.DTOSearchBox box = null;
		// Looks for the box whose code matches the one stored by saveSearchCode.
		if (!TextUtils.isEmpty(oldSearchCode) && searchBoxes != null) {
			for (AppConfigBean.DTOSearchBox currentSearchBox : searchBoxes) {
				if (TextUtils.equals(oldSearchCode, currentSearchBox.getSearchCode())) {
					box = currentSearchBox;
					break;
				}
			}
		}
		// Falls back to the first box when no code is saved or the saved code is no longer in the
		// list. The result is null only when the list is missing or empty.
		if (box == null && searchBoxes != null && !searchBoxes.isEmpty()) {
			box = searchBoxes.get(0);
		}
		return box;
	}

	public String getWordQueryUrl2(String input) {
		// Loaded lazily from preferences, with a fixed template as the default.
		if (this.wordQueryUrl == null) {
			this.wordQueryUrl = SpUtils.getStringDefault("sp_key_word_url", "http://suggestion.baidu.com//su?action=opensearch&wd=jimiword");
		}
		// Inserts the input without URL encoding, unlike searchWord. For example, input "ab" fills
		// the wd parameter with "ab". A null input yields an empty string.
		if (!(input == null || this.wordQueryUrl == null)) {
			return this.wordQueryUrl.replace("jimiword", input);
		}
		return "";
	}

	/**
	 * 搜索，保存搜索记录
	 */
	public void search(String input) {
		searchWord(input, true);
	}

	/**
	 * The branches are checked in order: valid URL, then bare domain, then search query. Each
	 * branch stores history, notifies the listener and uploads the same event name.
	 */
	public void searchWord(String input, boolean saveHistory) {
		if (TextUtils.isEmpty(input)) {
			return;
		}
		// The prefix is stripped so that only the text after it is searched or opened.
		if (input.startsWith("网页搜索_")) {
			input = input.replace("网页搜索_", "");
		}
		// URLUtil accepts inputs that carry a recognized scheme, and these are opened unchanged.
		if (URLUtil.isValidUrl(input)) {
			HistoryEntity historyEntity = new HistoryEntity();
			historyEntity.setWord(input);
			historyEntity.setDate(System.currentTimeMillis());
			// With the no-history setting on, only the database insert is skipped; navigation and
			// the statistics upload still happen.
			if (!SettingsManager.getInstance().isNoHistoryEnabled()) {
				BrowserDatabase.getInstance().getHistoryDao().insert(historyEntity);//向数据库中插入历史记录
			}
			BrowserCallbackManager.getInstance().notifyUrlSelected(input);

			//统计
			StatEvent statEvent = new StatEvent();
			statEvent.setName("search_word_click");
			statEvent.putParam("word", input);
			statEvent.putParam("url", input);
			StatUploader.upload(statEvent);
		} else if (isUrlLike(input) && !input.startsWith("http")) {
			HistoryEntity historyEntity = new HistoryEntity();
			historyEntity.setWord(input);
			historyEntity.setDate(System.currentTimeMillis());
			if (!SettingsManager.getInstance().isNoHistoryEnabled()) {
				BrowserDatabase.getInstance().getHistoryDao().insert(historyEntity);//向数据库中插入历史记录
			}
			String url = "http://" + input;
			BrowserCallbackManager.getInstance().notifyUrlSelected(url);

			//统计
			StatEvent statEvent = new StatEvent();
			statEvent.setName("search_word_click");
			statEvent.putParam("word", input);
			statEvent.putParam("url", url);
			StatUploader.upload(statEvent);
		} else {
			// History and statistics record the raw input, while the URL carries the encoded form.
			String encoded = input;
			String url = "";
			String searchUrl2 = getSearchUrl2();
			if (!(input == null || searchUrl2 == null)) {
				try {
					// Encodes as UTF-8 form data, so "a b" becomes "a+b". If encoding throws, the
					// raw input is inserted.
					encoded = URLEncoder.encode(input, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// Every occurrence of the placeholder is replaced, not only the first.
				url = searchUrl2.replace("jimiword", encoded);
			}
			HistoryEntity historyEntity = new HistoryEntity();
			historyEntity.setWord(input);
			historyEntity.setDate(System.currentTimeMillis());
			if (!SettingsManager.getInstance().isNoHistoryEnabled()) {
				BrowserDatabase.getInstance().getHistoryDao().insert(historyEntity);//向数据库中插入历史记录
			}
			BrowserCallbackManager.getInstance().notifyUrlSelected(url);

			//统计
			StatEvent statEvent = new StatEvent();
			statEvent.setName("search_word_click");
			statEvent.putParam("word", input);
			statEvent.putParam("url", url);
			StatUploader.upload(statEvent);
		}
	}

	public final boolean isUrlLike(String input) {
		if (input == null) {
			return false;
		}
		// The check ignores surrounding spaces and letter case.
		String normalized = input.trim().toLowerCase();
		// A plain prefix and suffix heuristic: "wapfoo" counts as a domain, while "example.org"
		// does not and is searched as a query.
		if (normalized.startsWith("www.") || normalized.startsWith("wap") || normalized.endsWith(".cn") || normalized.endsWith(".com")) {
			return true;
		}
		return false;
	}

	public void saveSearchCode(String searchCode) {
		// A null code is ignored. A stored code selects the current box on the next
		// getCurrentSearchBox call.
		if (searchCode != null) {
			KvStore.putString("cache_key_search_code", searchCode);
		}
	}
}
