/*
 * Gson-mapped list of URL paths under check_url_paths, empty by default.
 */
package h.novel.settings

import com.google.gson.annotations.SerializedName

class NetConfig {

    @SerializedName("check_url_paths")
    var checkUrlPaths = emptyList<String>()

}
