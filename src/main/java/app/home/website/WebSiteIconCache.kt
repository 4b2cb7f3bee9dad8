/*
 * Caches a list of website icons in KvStore as JSON under "cache_key_website". refresh fetches the
 * list from the server and saveWebsiteIcons stores it, while loadCachedIcons parses the stored
 * JSON back and filters it. refresh sets no schedulers itself, so the handler runs on whatever
 * thread the service's observable delivers on.
 */
package app.home.website

import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite
import app.response.ApiResponse
import app.network2.ApiClient
import app.storage.KvStore
import app.util.JsonUtil
import app.util.DeviceUtil
import com.google.gson.reflect.TypeToken

object WebSiteIconCache {

    private fun saveWebsiteIcons(response: ApiResponse<DTOWebSite>?) {
        if (response == null) return
        
        val body = response.data as DTOWebSite?
        body?.let {
            // A null or empty list removes the key instead of storing an empty array.
            if (it.websiteLIst.isNullOrEmpty()) {
                KvStore.remove("cache_key_website")
            } else {
                val json = JsonUtil.toJson(it.websiteLIst)
                // A null JSON result leaves the previously stored value in place.
                if (json != null) {
                    KvStore.putString("cache_key_website", json)
                }
            }
        }
    }

    fun refresh() {
        ApiClient.getInstance().getService()
            .getWebSiteIcons()
            .subscribe(::saveWebsiteIcons, ::onError)
    }

    private fun onError(throwable: Throwable) {}

    fun loadCachedIcons(): List<DTOWebSite.DTOWebSiteIcon>? {
        var websiteList = JsonUtil.fromJson<List<DTOWebSite.DTOWebSiteIcon>>(
            KvStore.getString("cache_key_website"),
            object : TypeToken<List<DTOWebSite.DTOWebSiteIcon>>() {}.type
        )
        try {
            // The list starts as an empty list and is replaced by an ArrayList on the first kept
            // icon, so the cast below is only reached on a mutable list. If no icon is kept, an
            // empty list is returned.
            var icons: List<DTOWebSite.DTOWebSiteIcon> = emptyList()
            websiteList.forEach { icon ->
                // Icons of type 2 belong to an app and are kept only when it is installed
                val isValid = if (icon.type == 2) {
                    DeviceUtil.isInstalled(icon.packageName)
                } else {
                    true
                }
                
                if (isValid) {
                    if (icons.isEmpty()) {
                        icons = ArrayList()
                    }
                    (icons as MutableList<DTOWebSite.DTOWebSiteIcon>).add(icon)
                }
            }
            // This line is reached only if the loop finishes. If anything throws, for example
            // forEach on a null parse result, the catch logs it and the unfiltered parsed value is
            // returned.
            websiteList = icons
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return websiteList
    }
}
