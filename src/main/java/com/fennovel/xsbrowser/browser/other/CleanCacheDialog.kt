/*
 * Lets the user wipe stored browser data. On confirm, the first check box clears the historyDao
 * table, the second clears the webHistoryDao table, and the third clears both the WebView cache
 * and all cookies. The first two start checked and the third unchecked. After the chosen steps,
 * the dialog dismisses itself and shows a short toast; cancel only dismisses.
 */
package com.fennovel.xsbrowser.browser.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.database.BrowserDatabase
import android.webkit.CookieManager
import android.webkit.WebView

class CleanCacheDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    /**
     * These views are looked up in initView from the layout's cb1, cb2 and cb3, and stay null
     * until onCreate has run.
     */
    private var historyCheckBox: CheckBox? = null
    private var bookmarkCheckBox: CheckBox? = null
    private var cookieCheckBox: CheckBox? = null

    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_clear)
        // initView has to come after setContentView, because findViewById only finds views once
        // the layout is set.
        initView()
        historyCheckBox?.isChecked = true
        bookmarkCheckBox?.isChecked = true
        confirmButton?.setOnClickListener {
            if (historyCheckBox?.isChecked == true) clearHistory()
            if (bookmarkCheckBox?.isChecked == true) clearBookmarks()
            // One check box controls both cache and cookie clearing, so this dialog never clears
            // one without the other.
            if (cookieCheckBox?.isChecked == true) {
                clearCache()
                clearCookies()
            }
            dismiss()
            ToastUtils.showShort("清除完成")
        }
        cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    private fun clearCache() {
        // The WebView cache is shared by all pages of the app.
        WebView(context).clearCache(true)
    }

    private fun clearCookies() {
        try {
            // A null callback means the removal count is not reported; any exception is printed,
            // and the dialog still dismisses.
            CookieManager.getInstance().removeAllCookies(null)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }



    private fun clearHistory() {
        BrowserDatabase.getInstance().historyDao.clear()
    }

    private fun clearBookmarks() {
        BrowserDatabase.getInstance().webHistoryDao.clear()
    }

    private fun initView() {
        historyCheckBox = findViewById<CheckBox>(R.id.cb1)
        bookmarkCheckBox = findViewById<CheckBox>(R.id.cb2)
        cookieCheckBox = findViewById<CheckBox>(R.id.cb3)
        confirmButton = findViewById<TextView>(R.id.tv_sure)
        cancelButton = findViewById<TextView>(R.id.tv_cancel)
    }
}
