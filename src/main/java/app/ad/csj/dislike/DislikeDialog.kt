package app.ad.csj.dislike

import android.app.Activity
import android.app.Dialog
import com.bytedance.sdk.openadsdk.DislikeInfo

/**
 * 穿山甲模板广告的自定义反馈弹窗，持有广告下发的反馈信息
 */
class DislikeDialog(activity: Activity, val dislikeInfo: DislikeInfo?) : Dialog(activity)
