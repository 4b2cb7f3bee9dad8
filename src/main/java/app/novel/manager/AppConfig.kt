/*
 * Adapts a flat settings list to the bd constructor, which takes its arguments in another order.
 * appName and channel come first and appId fifth, an empty string is inserted sixth, and the
 * remaining arguments follow in their given order.
 */
package app.novel.manager

import com.bytedance.novel.proguard.bd

class AppConfig(appId: String, appName: String, appVersionName: String, logLevel: Int, channel: String, debug: Boolean, isTestMode: Boolean, siteId: String,
                preAdCodeId: String, midAdCodeId: String, endAdCodeId: String, excitingAdCodeId: String, interstitialCodeId: String, bannerAdCodeId: String,
                novelVersion: String, jsonFileName: String, normalFontSize: String, appPriority: Int) : bd(
    appName,
    channel,
    appVersionName,
    logLevel,
    appId,
    "",
    debug,
    isTestMode,
    siteId,
    preAdCodeId,
    midAdCodeId,
    endAdCodeId,
    excitingAdCodeId,
    interstitialCodeId,
    bannerAdCodeId,
    novelVersion,
    jsonFileName,
    normalFontSize,
    appPriority
)
