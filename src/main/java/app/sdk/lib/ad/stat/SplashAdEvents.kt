/*
 * Holds fixed event-name strings in three groups: template, draw and full-template. Each group has
 * load, show and click names, and the template group adds click-out and shake-click names. This
 * file only defines the names and sends nothing itself.
 */
package app.sdk.lib.ad.stat

/**
 * 业务自定义事件
 */
object SplashAdEvents {
    //穿山甲模板
    val templateLoadEvent = "splash_ad_load_csj_template"
    val templateShowEvent = "splash_ad_show_csj_template"
    val templateClickEvent = "splash_ad_click_csj_template"
    val templateClickOutEvent = "splash_ad_click_out_csj_template"
    val templateClickShakeEvent = "splash_ad_click_shake_csj_template"
    //穿山甲信息流
    val drawLoadEvent = "splash_ad_load_csj_draw"
    val drawShowEvent = "splash_ad_show_csj_draw"
    val drawClickEvent = "splash_ad_click_csj_draw"

    //穿山甲全屏广告
    val fullTemplateLoadEvent = "splash_ad_load_csj_full_template"
    val fullTemplateShowEvent = "splash_ad_show_csj_full_template"
    val fullTemplateClickEvent = "splash_ad_click_csj_full_template"
}
