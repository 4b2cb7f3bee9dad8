/*
 * Retrofit declaration of the browser backend endpoints. Each method returns an RxJava3 Observable
 * that performs the call when subscribed and emits one ApiResponse wrapping a typed payload. Most
 * endpoints are parameterless GETs. Two form-encoded POSTs each send a single string field named
 * data, and the website list is paged by a category id and a next_data cursor. The paths begin
 * with "/", so Retrofit resolves them from the host root and ignores any path in the base URL.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.response.ApiResponse;

public interface BrowserService {
	@GET("/browser/v3/icon")
	Observable<ApiResponse<DTOWebSite>> getWebSiteIcons();

	@GET("/browser/v3/classification_site")
	Observable<ApiResponse<DTOWebList>> getClassificationSites();

	/**
	 * Sends the bookmark payload as one form field named data rather than as a JSON body.
	 */
	@FormUrlEncoded
	@POST("/browser/v3/collect")
	Observable<ApiResponse<BookmarkResponse>> collectBookmark(@Field("data") String data);

	@GET("/browser/v3/website_classify")
	Observable<ApiResponse<DTOWebsiteCategory>> getWebsiteCategories();

	@FormUrlEncoded
	@POST("/browser/v3/index_website")
	Observable<ApiResponse<DTOHomeWebSite>> indexWebsites(@Field("data") String data);

	@GET("/browser/v3/appconfig")
	Observable<ApiResponse<AppConfigBean>> getAppConfig();

	@GET("/browser/v3/hotword")
	Observable<ApiResponse<HotWordBean>> getHotWords();

	@GET("/browser/v3/home")
	Observable<ApiResponse<HomepageBean>> getHomepage();

	/**
	 * Retrofit leaves a query parameter out of the URL when its value is null, so a null nextData
	 * requests the list without a cursor.
	 */
	@GET("/browser/v3/website_list")
	Observable<ApiResponse<DTOWebsiteList>> getWebsiteList(
		@Query("classify_id") int classifyId,
		@Query("next_data") String nextData
	);

	/**
	 * The only endpoint under the common prefix instead of the browser one.
	 */
	@GET("/common/v3/ads/ad_blocking_white_list")
	Observable<ApiResponse<DTOAdBlockWhite>> getAdBlockWhiteList();
}
