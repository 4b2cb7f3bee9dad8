/*
 * Shows a full-screen follow-up consent dialog with fixed text in which two bracketed titles
 * become links, plus reject and confirm buttons. onCreate inflates the binding before setting up
 * the text, the window size and the click listeners. The order matters because the helpers skip
 * their work silently while binding is null. Each button dismisses the dialog and then runs its
 * optional callback, and this dialog has no permission list.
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
import app.BaseApp
import app.util.resolveColor
import com.alibaba.android.arouter.launcher.ARouter
import com.dorromex.baselib.R
import com.dorromex.baselib.databinding.CommonDialogAgreementSecondBinding

/**
 * @Description: 二次自定义协议弹窗
 */
class SecondAgreementDialog(
    context: Context,
    appName: String?,
    private var onAgree: (() -> Unit)?,
    private var onReject: (() -> Unit)?
) :
    Dialog(context, R.style.full_screen_dialog) {

    private var binding: CommonDialogAgreementSecondBinding? = null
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
     * The appName argument is ignored and the text is fixed. It must keep both bracketed titles so
     * that the link spans can find them.
     */
    private fun buildAgreementText(appName: String?): String {
        return "您的信任对我们非常重要，我们将全力为您的隐私提供保护， 请求同意《用户协议》和《隐私政策》，方便我们提供更好的服务。"
    }

    private fun fillWindow() {
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Each title is six characters including its brackets, so end = start + 6. A missing title
     * gives start -1; the resulting setSpan failure is caught and only printed, and tvContent
     * never receives the text.
     */
    private fun setupAgreementText() {
        try {
            val text = buildAgreementText(appName)
            val spanString = SpannableStringBuilder(text)
            // each link covers the six characters of the bracketed title
            var start = text.indexOf("《用户协议》")
            var end = start + 6
            spanString.setSpan(UrlSpan(BaseApp.getInstance().getBaseUrl()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf("《隐私政策》")
            end = start + 6
            spanString.setSpan(UrlSpan(BaseApp.getInstance().getAppKey()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the spans would still be drawn, but taps would never
            // reach their onClick.
            binding?.tvContent?.movementMethod = LinkMovementMethod.getInstance()
            binding?.tvContent?.text = spanString
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonDialogAgreementSecondBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        setupAgreementText()
        fillWindow()
        binding?.tvCancel?.setOnClickListener { onRejectClick(it) }
        binding?.tvConfirm?.setOnClickListener { onAgreeClick(it) }
    }

    /**
     * This works like AgreementDialog.UrlSpan: it opens route /base/h5 with the url extra unless
     * the value is null, and colors the link base_app_blue over the default styling.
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
