/*
 * Shows a full-screen consent dialog whose text holds two clickable titles and, when one is given,
 * a list of permission rows. onCreate inflates the binding first, then sets up the text, the
 * permission list and the window size, and wires the two buttons. The setup helpers reach the
 * views through null-safe calls on binding, so before inflation they silently do nothing. Each
 * button dismisses the dialog before running its optional callback. A tapped title opens an in-app
 * page through UrlSpan.
 */
package app.agreement

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.BaseApp
import app.util.resolveColor
import com.alibaba.android.arouter.launcher.ARouter
import com.dorromex.baselib.R
import com.dorromex.baselib.common.agreement.AgreementPermissionAdapter
import com.dorromex.baselib.databinding.CommonDialogAgreementBinding

/**
 * @Description: 自定义协议弹窗
 */
class AgreementDialog(
    context: Context,
    appName: String?,
    private var permissions: List<AgreementPermission>?,
    private var onAgree: (() -> Unit)?,
    private var onReject: (() -> Unit)?
) :
    Dialog(context, R.style.full_screen_dialog) {

    private var binding: CommonDialogAgreementBinding? = null
    /**
     * A null name is replaced here, so buildAgreementText always receives a String; the name is
     * inserted three times into the text.
     */
    private var appName = appName ?: ""

    private fun onAgreeClick(view: View) {
        dismiss()
        onAgree?.invoke()
    }

    private fun onRejectClick(view: View) {
        dismiss()
        onReject?.invoke()
    }

    /**
     * The two bracketed titles in this text are what setupAgreementText searches for, so changing
     * their wording here makes the lookup fail and no links are set.
     */
    private fun buildAgreementText(appName: String): String {
        return "感谢您使用${appName}APP！我们一直非常重视个人信息与隐私保护，为了更好地服务您，在您使用${appName}服务前，请仔细阅读《用户协议》和《隐私政策》，请您同意并接受全部条款后开始使用${appName}服务。"
    }

    private fun fillWindow() {
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * If either title is absent, indexOf returns -1 and the range becomes -1 to 5, so setSpan
     * throws. The catch only prints the trace, and contentText never receives the text.
     */
    private fun setupAgreementText() {
        try {
            val text = buildAgreementText(appName)
            val spanString = SpannableStringBuilder(text)
            // each link covers the six characters of the bracketed title
            var start = text.indexOf("《用户协议》")
            var end = start + 6
            // The user-agreement span carries BaseApp's getBaseUrl() value, and the privacy span
            // carries its getAppKey() value, as the url passed to the route.
            spanString.setSpan(UrlSpan(BaseApp.getInstance().getBaseUrl()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf("《隐私政策》")
            end = start + 6
            spanString.setSpan(UrlSpan(BaseApp.getInstance().getAppKey()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what delivers touches on the text to the ClickableSpans;
            // without it the titles are colored but cannot be tapped.
            binding?.contentText?.movementMethod = LinkMovementMethod.getInstance()
            binding?.contentText?.text = spanString
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runs only for a non-null, non-empty list; otherwise the recycler gets neither an
     * adapter nor a layout manager. The adapter is attached before its items are replaced.
     */
    private fun initPermissionList() {
        permissions?.takeIf { it.isNotEmpty() }?.run {
            val adapter = AgreementPermissionAdapter()
            binding?.permissionRecycler?.let {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(binding?.root?.context)
            }
            this@AgreementDialog.permissions?.run {
                adapter.replaceAll(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonDialogAgreementBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        setupAgreementText()
        initPermissionList()
        fillWindow()
        binding?.cancelText?.setOnClickListener { onRejectClick(it) }
        binding?.confirmText?.setOnClickListener { onAgreeClick(it) }
    }

    /**
     * A click opens the /base/h5 route with the stored value as the url extra, and a null value
     * makes the click do nothing. Drawing keeps ClickableSpan's default styling from super and
     * then overrides only the color with base_app_blue.
     */
    class UrlSpan(private var url: String?) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (url != null) {
                ARouter.getInstance().build("/base/h5").withString("url", url!!).navigation()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.base_app_blue.resolveColor()
        }
    }
}
