/*
 * A status callback for Baidu content data whose handlers all do nothing. DTOBaiduProxy passes it
 * when registering a view, so download, permission, privacy, performance and status-change events
 * are dropped.
 */
package com.lanberia.library.ad.content.news.adapter.dto

import com.baidu.mobads.sdk.api.IBasicCPUData

class NoOpCpuStatusCallback : IBasicCPUData.CpuNativeStatusCB {

    override fun onAdDownloadWindowShow() {
    }

    override fun onPermissionShow() {
    }

    override fun onPermissionClose() {
    }

    override fun onPrivacyClick() {}

    override fun onPrivacyLpClose() {}

    override fun onNotifyPerformance(p: String?) {
    }

    override fun onAdStatusChanged(appStatus: String?, progress: Int) {
    }

}
