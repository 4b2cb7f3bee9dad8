package core.browser.app.page.web

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.web.view.WebPageController
import com.lanberia.library.ad.widget.looperview.SafeViewFlipper

/**
 * The web pages of one window: a stack of [WebPageController]s, each in its own container in the
 * flipper, the top one shown. A link the page opens as a new tab goes on top; back steps through
 * the top page's history, then returns to the page below. [onEmpty] runs when the last page closes.
 */
class WebPresenter(
    private val activity: Activity,
    private val flipper: SafeViewFlipper?,
    private val onTitle: (String?) -> Unit,
    private val onPageStarted: () -> Unit,
    private val onPageFinished: () -> Unit,
    private val onScrollUp: () -> Unit,
    private val onScrollDown: () -> Unit,
    private val onEmpty: () -> Unit
) {

    private class Page(val container: FrameLayout) {
        /**
         * This is lateinit because the controller's callbacks capture this page; it is set in open
         * right after construction.
         */
        lateinit var controller: WebPageController
    }

    private val pages = ArrayList<Page>()

    /**
     * The last entry is the top of the stack and the page shown.
     */
    private val current: Page?
        get() = pages.lastOrNull()

    val url: String?
        get() = current?.controller?.getUrl()

    val title: String?
        get() = current?.controller?.getTitle()

    fun load(url: String?) {
        // A null or empty url opens nothing.
        if (url.isNullOrEmpty()) return
        open(url)
    }

    /**
     * Also true when the top page has no history left but a page lies below it.
     */
    fun canGoBack(): Boolean = current?.controller?.canGoBack() == true || pages.size > 1

    fun goBack() {
        val page = current ?: return
        // The top page's own history is used up before the page is closed.
        if (page.controller.canGoBack()) {
            page.controller.goBack()
            onPageStarted()
        } else if (pages.size > 1) {
            close(page)
            // This shows the page now on top and reports its title again.
            showCurrent()
        }
    }

    fun canGoForward(): Boolean = current?.controller?.canGoForward() == true

    fun goForward() {
        val page = current ?: return
        if (page.controller.canGoForward()) {
            page.controller.goForward()
            onPageStarted()
        }
    }

    fun refresh() {
        reload()
    }

    fun reload() {
        current?.controller?.reloadPage()
    }

    /**
     * Takes a back press: steps back (see [goBack]) and answers true, or answers false when there
     * is nothing to go back to, and the window then returns to its home page.
     */
    fun isReady(): Boolean {
        // On false nothing changes, and the caller handles the press.
        if (!canGoBack()) return false
        goBack()
        return true
    }

    fun destroy() {
        while (pages.isNotEmpty()) {
            // Pages are closed from the top down; onEmpty is not called here.
            close(pages.last())
        }
    }

    private fun open(url: String) {
        val container = FrameLayout(activity)
        // (-1, -1) is MATCH_PARENT both ways. The flipper's children stay in the same order as
        // pages.
        flipper?.addView(container, ViewGroup.LayoutParams(-1, -1))
        val page = Page(container)
        page.controller = WebPageController(
            activity,
            url,
            { container },
            { open(it) },
            { title ->
                if (page === current) {
                    onPageFinished()
                    onTitle(title)
                }
            },
            { if (page === current) onScrollUp() },
            { if (page === current) onScrollDown() },
            { removeTab(page) }
        )
        pages.add(page)
        // The new container is the flipper's last child, matching its place in pages.
        flipper?.displayedChild = pages.size - 1
        onPageStarted()
    }

    /**
     * The controller asks for this when its download dialog closes; a page that was opened only
     * for the download has loaded nothing and is closed, a page with content stays.
     */
    private fun removeTab(page: Page) {
        // A page already closed by back or destroy is ignored.
        if (!pages.contains(page)) return
        // Any history entry means the page loaded something, so it stays.
        if (page.controller.getWebView()?.copyBackForwardList()?.currentItem != null) return
        val wasCurrent = page === current
        close(page)
        if (pages.isEmpty()) {
            // This is the only place onEmpty runs; goBack never closes the last page.
            onEmpty()
        } else if (wasCurrent) {
            showCurrent()
        }
    }

    private fun close(page: Page) {
        // The page is removed from the list first, so current already names the page below.
        pages.remove(page)
        page.controller.destroy()
        flipper?.removeView(page.container)
    }

    private fun showCurrent() {
        val page = current ?: return
        flipper?.displayedChild = pages.size - 1
        onPageFinished()
        onTitle(page.controller.getTitle())
    }
}
