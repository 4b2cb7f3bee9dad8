/*
 * Shows splash, interstitial and template (native) ads. For each call it looks up config.placeId
 * in AdConfigManager and hands the place's ad lists to a loader. Each loader is created on its
 * first use, kept in a field and reused. destroy releases them. When the place is not found, the
 * listener gets onAdFailed with code -3 and an ad_no_ad_place_id stat event is queued, with
 * place_id sent as an empty string when the id is null. When AdSdkContext.getIsSdkEnabled() is
 * true, splash and interstitial fail with code -1001. loadAd instead hides and empties the
 * container and calls onAdDismiss, unless config.isKeepOnVip is set.
 */
package h.v.a.ad

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanberia.library.ad.config.dto.DTOAdConfig
import app.ad.config.AdConfigManager
import app.ad.config.AdSdkContext
import app.ad.listener.AdDisplayListener
import app.ad.listener.AdEventListener
import app.ad.listener.AdStatusListener
import ad.splash.SplashAdLoader2
import ad.splash.TableAdLoader
import ad.splash.TemplateAdLoader
import app.sdk.lib.ad.stat.StatEvent
import app.sdk.lib.ad.stat.StatManager
import app.sdk.lib.store.MmkvStore

class AdController{
  private var splashAd:SplashAdLoader2? = null
  private var interstitialAd:TableAdLoader? = null
  private var nativeAd:TemplateAdLoader? = null
  
  fun showSplashAd(activity:FragmentActivity?, config:AdConfig?, listener: AdEventListener?){
    // A null or finishing activity, or a null config, returns without calling the listener.
    if(activity == null || activity.isFinishing) return
    if(config == null) return
    if(AdSdkContext.getIsSdkEnabled()){
      listener?.onAdFailed(-1001, "VIP用户无广告")
      return
    }
    val placeId = config.placeId
    val place = AdConfigManager.findPlace(placeId)
    if(place != null){
      // The loader is built with the first place found and then reused. A later call with another
      // placeId passes the new lists to this same loader.
      if(splashAd == null){
        splashAd = SplashAdLoader2(place)
      }
      val baseAdList = place.adList
      splashAd?.load(activity,config,baseAdList, place.adList2, listener)
    }else{
      listener?.onAdFailed(-3, "未匹配到后台下发的广告数据")
      val event = StatEvent()
      event.setName("ad_no_ad_place_id")
      event.addParam("place_id", if(placeId == null) "" else placeId)
      StatManager.enqueueEvent(event)
    }
  }
  
  fun showInterstitialAd(activity:FragmentActivity?, tag:String, config:AdConfig?, listener: AdDisplayListener?, noPlaceIdListener:() -> Unit = {}){
    if(activity == null || activity.isFinishing) return
    if(config == null) return
    if(AdSdkContext.getIsSdkEnabled()){
      listener?.onAdFailed(-1001, "Vip用户无广告")
      return
    }
    val placeId = config.placeId
    val place = AdConfigManager.findPlace(placeId)
    if(place != null){
      if(interstitialAd == null){
        interstitialAd = TableAdLoader()
      }
      val baseAdList = place.adList
      interstitialAd?.loadTable(activity,config,baseAdList,tag,listener)
      // The show time is recorded per tag as soon as loading is requested, whether or not the ad
      // later loads. showIntervalInterstitialAd reads this key.
      MmkvStore.putLong("cache_key_table_ad_show_time$tag", System.currentTimeMillis())
    }else{
      listener?.onAdFailed(-3, "未匹配到后台下发的广告数据")
      val event = StatEvent()
      event.setName("ad_no_ad_place_id")
      event.addParam("place_id", if(placeId == null) "" else placeId)
      StatManager.enqueueEvent(event)
      // Runs only when the place is missing. Its default is an empty lambda.
      noPlaceIdListener()
    }
  }
  
  /**
   * Shows an interstitial only after the place's interval has passed since the last recorded show
   * for this tag. For example, intervalTime 30 gives 30000 ms, so a call 20000 ms after the last
   * show does nothing. An intervalTime of 0 or less falls back to 500000 ms. A tag that has never
   * been shown reads 0, so its first call passes. An unknown place returns with no callback.
   */
  fun showIntervalInterstitialAd(activity:FragmentActivity?,tag:String,config:AdConfig?, listener: AdDisplayListener?){
    if(config == null) return
    val placeId = config.placeId
    val place = AdConfigManager.findPlace(placeId)
    if(place != null){
      var interval = place.intervalTime * 1000L
      val showTime = MmkvStore.getLong("cache_key_table_ad_show_time$tag", 0L)
      if(interval <= 0){
        interval = 500000L
      }
      if(System.currentTimeMillis() - showTime > interval){
        // The activity and VIP checks happen inside showInterstitialAd, which is called without a
        // noPlaceIdListener.
        showInterstitialAd(activity, tag, config,listener)
      }
    }
  }
  
  fun loadAd(activity:FragmentActivity?, config:AdConfig?, listener: AdStatusListener?){
    if(activity == null || activity.isFinishing) return
    if(config == null) return
    val keepOnVip = config.isKeepOnVip
    // For VIP users the container, if any, is set to GONE and cleared, so no old ad view stays on
    // screen. isKeepOnVip skips this and loads as usual.
    if(AdSdkContext.getIsSdkEnabled() && !keepOnVip){
      val container = config.container
      if(container != null){
        container.setVisibility(View.GONE)
        container.removeAllViews()
      }
      listener?.onAdDismiss()
      return
    }
    val placeId = config.placeId
    val place:DTOAdConfig.DTOAdPlace? = AdConfigManager.findPlace(placeId)
    if(place != null){
      if(nativeAd == null){
        nativeAd = TemplateAdLoader()
      }
      val baseAdList = place.adList
      nativeAd?.load(activity,config,baseAdList,listener)
    }else{
      listener?.onAdFailed(-3, "后台未配置placeId")
      val event = StatEvent()
      event.setName("ad_no_ad_place_id")
      event.addParam("place_id", if(placeId == null) "" else placeId)
      StatManager.enqueueEvent(event)
    }
  }
  
  /**
   * Loaders never created are skipped through the safe calls. The fields keep their references
   * afterward, so later show calls reuse these same loader objects.
   */
  fun destroy(){
    splashAd?.release()
    interstitialAd?.destroy()
    nativeAd?.release()
  }
}
