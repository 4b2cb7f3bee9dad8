package app.network2;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import p.b0.e_2;
import p.b0.u;

/**
 * The URL is passed whole at call time and overrides the base URL.
 */
public interface RawUrlService {
	@e_2
	Observable<ResponseBody> fetchUrl(@u String url);
}
