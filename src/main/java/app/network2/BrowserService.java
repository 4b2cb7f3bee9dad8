package app.network2;

import com.fennovel.xsbrowser.browser.adblock.DTOAdBlockWhite;
import com.fennovel.xsbrowser.browser.bookmark.remote.BookmarkResponse;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOHomeWebSite;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebList;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.HomepageBean;
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteCategory;
import com.fennovel.xsbrowser.browser.website.dto.DTOWebsiteList;
import com.fennovel.xsbrowser.http.bean.AppConfigBean;

import io.reactivex.rxjava3.core.Observable;

import p.b0.b;
import p.b0.d;
import p.b0.e_2;
import p.b0.l_2;
import p.b0.q_2;

import app.response.ApiResponse;

/**
 * Paths start with "/", so they resolve against the host root and ignore any path in the base URL.
 */
public interface BrowserService {
	@e_2("/browser/v3/icon")
	Observable<ApiResponse<DTOWebSite>> getWebSiteIcons();

	@e_2("/browser/v3/classification_site")
	Observable<ApiResponse<DTOWebList>> getClassificationSites();

	/**
	 * Form-encoded POST; the data argument is sent as a single "data" field.
	 */
	@d
	@l_2("/browser/v3/collect")
	Observable<ApiResponse<BookmarkResponse>> collectBookmark(@b("data") String data);

	@e_2("/browser/v3/website_classify")
	Observable<ApiResponse<DTOWebsiteCategory>> getWebsiteCategories();

	@d
	@l_2("/browser/v3/index_website")
	Observable<ApiResponse<DTOHomeWebSite>> indexWebsites(@b("data") String data);

	@e_2("/browser/v3/appconfig")
	Observable<ApiResponse<AppConfigBean>> getAppConfig();

	@e_2("/browser/v3/hotword")
	Observable<ApiResponse<HotWordBean>> getHotWords();

	@e_2("/browser/v3/home")
	Observable<ApiResponse<HomepageBean>> getHomepage();

	/**
	 * next_data is a paging cursor passed back as a query parameter; a null value leaves the
	 * parameter out.
	 */
	@e_2("/browser/v3/website_list")
	Observable<ApiResponse<DTOWebsiteList>> getWebsiteList(
		@q_2("classify_id") int classifyId,
		@q_2("next_data") String nextData
	);

	@e_2("/common/v3/ads/ad_blocking_white_list")
	Observable<ApiResponse<DTOAdBlockWhite>> getAdBlockWhiteList();
}
