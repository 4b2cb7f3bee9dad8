/*
 * Syncs the locally stored website list with the server. loadWebsites reads every stored
 * WebsiteEntity and the cached version from KvStore, packs them into a JSON request, encrypts it
 * with CryptoUtil and sends it through indexWebsites on an IO thread. The response is handled on
 * the main thread by updateCache, which rewrites the database table and the version key and then
 * passes the new list to the callback. The local version reaches the handler through a Ref.IntRef
 * captured by the subscribe lambda. Errors go to onError, which does nothing, so after a failed
 * request the cache is unchanged and the callback is never called.
 */
package app.home.website

import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOHomeWebSite
import com.fennovel.xsbrowser.database.WebSiteDatabase
import app.response.ApiResponse
import app.entity.WebsiteEntity
import app.network2.ApiClient
import app.crypto.CryptoUtil
import app.storage.KvStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

object WebSiteCacheUpdater {

    private fun updateCache(version: Ref.IntRef, callback: ((List<WebsiteEntity>) -> Unit)?, response: ApiResponse<DTOHomeWebSite>) {
        // A null body skips the whole update, so neither the database nor the callback is touched.
        val body = response.data as DTOHomeWebSite?
        
        // The stored websites are replaced only when the returned version differs from the local one
        if (body != null && body.version != version.element) {
            val entities = mutableListOf<WebsiteEntity>()
            body.websiteList?.forEachIndexed { index, item ->
                entities.add(WebsiteEntity().apply {
                    // Adding the index gives each entity a distinct, increasing time in server
                    // order, e.g. three items at time t get t, t+1 and t+2.
                    time = System.currentTimeMillis() + index
                    title = item.title
                    iconUrl = item.iconUrl
                    url = item.url
                    isRemote = item.isRemote
                })
            }
            
            val db = WebSiteDatabase.getInstance()
            // Clearing first leaves only the server list in the table; a null websiteList still
            // clears it and stores the new version.
            db?.websiteDao?.clear()
            WebSiteDatabase.getInstance()?.websiteDao?.insert(entities)
            KvStore.putInt("cache_key_user_website_version", body.version)
            
            // The callback runs only when the version changed; when it matches, the caller gets
            // nothing back.
            callback?.invoke(entities)
        }
    }

    fun loadWebsites(callback: ((List<WebsiteEntity>) -> Unit)?) {
        val db = WebSiteDatabase.getInstance()
        // A null database gives a null list, which is sent as an empty "website" array.
        val sites: Iterable<WebsiteEntity>? = db?.websiteDao?.getAll()
        
        val version = Ref.IntRef().apply {
            // When no version has been stored yet, 0 is sent.
            element = KvStore.getIntWithDefault("cache_key_user_website_version", 0)
        }
        
        val requestJson = JSONObject()
        requestJson.put("website_version", version.element)
        
        val siteArray = JSONArray()
        sites?.forEach { site ->
            val item = JSONObject()
            item.put("website_url", site.url)
            item.put("website_icon_url", site.iconUrl)
            item.put("website_title", site.title)
            item.put("is_remote", site.isRemote)
            siteArray.put(item)
        }
        
        requestJson.put("website", siteArray)
        val encryptedData = CryptoUtil.encryptDefault(requestJson.toString())

        ApiClient.getInstance().getService()
            .indexWebsites(encryptedData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> updateCache(version, callback, response) }, ::onError)
    }

    private fun onError(throwable: Throwable) {}
}
