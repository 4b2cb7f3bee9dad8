/*
 * Fetches any absolute URL, or one relative to the base, as a raw response body.
 */
package app.network2;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RawUrlService {
	@GET
	Observable<ResponseBody> fetchUrl(@Url String url);
}
