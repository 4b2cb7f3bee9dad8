/*
 * Hosts a web page inside a fragment with a title strip and a five-item bottom navigation bar, and
 * passes navigation, menu and refresh actions to a WebPresenter. newInstance stores the URL under
 * "arg_url". onViewCreated sizes the status-bar spacer, reads that URL, builds the bar, registers
 * for tab-count changes and creates the presenter, which loads the URL. Presenter callbacks write
 * the title or URL into tvUrlTitle, refresh the forward icon and show or hide rlContent. The tab
 * listener is removed in onDestroyView, but the presenter lives until onDestroy, and the public
 * helpers fall back to null, false or nothing before it exists.
 */
package com.fennovel.xsbrowser.browser.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.FragmentPageWebBinding
import com.fennovel.xsbrowser.widget.night.NightChangeView
import app.listener.BrowserCallbackManager
import app.constant.Sentinel
import h.w.a.n.model.ItemActionListener
import h.w.a.n.model.ItemInfo
import app.settings.SettingsManager
import app.bookmark.BookmarkManager
import app.menu.MenuDialog
import app.tabswitcher.TabCountListener
import app.tabswitcher.TabPositionNotifier
import core.browser.app.page.web.WebPresenter
import lib.base.core.bus.RxBus
import app.statistic.StatEvent
import app.statistic.StatUploader

class WebPageFragmentTemp : Fragment() {
    /**
     * Every view access goes through binding?., so calls made before onCreateView quietly do
     * nothing.
     */
    private var binding: FragmentPageWebBinding? = null

    private var presenter: WebPresenter? = null
    /**
     * Null when the arguments carry no "arg_url"; setupPresenter still passes it to load.
     */
    private var url: String? = null
    // Added with the bottom bar and removed with the view.
    private val tabCountListener = TabCountListener { count -> binding?.bottomNavBar?.updateItem(tabItem(count)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPageWebBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the fragment has no activity, and the spacer then keeps its layout
        // height.
        var statusBarHeight: Int = activity?.let { ImmersionBar.getStatusBarHeight(it) } ?: 0
        if (statusBarHeight != 0) {
            val layoutParams = binding?.topTopLineView?.layoutParams
            layoutParams?.height = statusBarHeight
            binding?.topTopLineView?.layoutParams = layoutParams
        }
        // Order matters: the bar must exist before the presenter's callbacks call updateForwardButton
        // on it, and url must be read before setupPresenter loads it.
        readArguments()
        setupBottomBar()
        TabPositionNotifier.getInstance().addListener(tabCountListener)
        setupPresenter()
        bindClickListeners()
    }

    fun setupBottomBar() {
        val items: MutableList<ItemInfo> = ArrayList<ItemInfo>()

        // Item ids: 1 back, 2 forward, 3 home, 4 tabs, 5 menu
        items.add(ItemInfo().also {
            it.setPosition(1)
            it.setLayout(2)
            it.setId(1)
            it.setIconRes(R.mipmap.ic_web_navigation_back)
        })

        items.add(ItemInfo().also {
            it.setPosition(1)
            it.setLayout(2)
            it.setId(2)
            // Starts with the disabled forward icon; updateForwardButton swaps it once the
            // presenter reports forward history.
            it.setIconRes(R.drawable.selecrt_web_navigation_foward_un_enable)
        })
        items.add(ItemInfo().also {
            it.setPosition(1)
            it.setLayout(2)
            it.setId(3)
            it.setIconRes(R.mipmap.ic_web_navigation_home)
        })
        // Built from the notifier's position at setup time; tabCountListener rebuilds it on later
        // count changes.
        items.add(tabItem(TabPositionNotifier.getInstance().position))

        items.add(ItemInfo().also {
            it.setPosition(1)
            it.setLayout(2)
            it.setId(5)
            it.setIconRes(R.mipmap.ic_web_navigation_menu)
        })

        binding?.bottomNavBar?.let { view ->
            view.setItems(items)
            view.setOnItemClickListener(object : ItemActionListener {
                override fun onItemClick(item: ItemInfo?) {
                    when (item?.id) {
                        1 -> {
                            // With no back history, back does the same as home:
                            // BrowserCallbackManager.refresh(). A null presenter makes the tap a
                            // no-op.
                            presenter?.let {
                                if (it.canGoBack()) {
                                    it.goBack()
                                } else {
                                    BrowserCallbackManager.getInstance().refresh()
                                }
                            }
                        }

                        2 -> {
                            presenter?.let {
                                // A forward tap with no forward history is ignored, whatever icon
                                // is showing.
                                if (it.canGoForward()) {
                                    it.goForward()
                                }
                            }
                        }

                        3 -> {
                            BrowserCallbackManager.getInstance().refresh()
                        }

                        4 -> {
                            val statUploader = StatEvent().apply { setName("tab_browser_tab_click") }
                            StatUploader.upload(statUploader)
                            // Uploads the statistic first, then posts a Sentinel on the RxBus for
                            // whatever subscribes to it.
                            RxBus.getInstance().post(Sentinel())
                        }

                        5 -> {
                            // The local listener keeps the fragment as act and reads act.presenter
                            // at call time, so it sees a presenter that setupPresenter replaced.
                            // With no presenter, addBookmark receives null title and url.
                            class Listener(private val act: WebPageFragmentTemp) :
                                MenuDialog.MenuListener {
                                override fun onNightModeToggle() {
                                    NightChangeView(act.activity).toggle(act.activity)
                                }

                                override fun onAddBookmark() {
                                    val url: String? = act.presenter?.url
                                    val title: String? = act.presenter?.title
                                    BookmarkManager.getInstance().addBookmark(title, url)
                                }

                                override fun onRefresh() {
                                    act.presenter?.refresh()
                                }

                            }

                            val statUploader = StatEvent().apply { setName("tab_menu_click") }
                            StatUploader.upload(statUploader)
                            // The statistic is uploaded even when no activity is attached, but the
                            // dialog is only shown with one.
                            activity?.let {
                                val dialog = MenuDialog(it, false)
                                dialog.setMenuListener(Listener(this@WebPageFragmentTemp))
                                dialog.show()
                            }
                        }
                    }
                }

                // Checked-state events from the bar are ignored.
                override fun onItemChecked(item: ItemInfo?, check: Boolean) {}

            })
        }
    }

    // The tabs item shows the window count; tabCountListener rebuilds it when the count changes.
    private fun tabItem(count: Int) = ItemInfo().also {
        it.setPosition(3)
        it.setLayout(2)
        it.setId(4)
        it.setCount(count)
        // The icon depends on the no-history setting, read when the item is built.
        it.setIconRes(if (SettingsManager.getInstance().isNoHistoryEnabled)
            R.mipmap.ic_navigation_windows_private else R.mipmap.ic_navigation_windows)
    }

    fun setupPresenter() {
        activity?.let {
            // Destroys any earlier presenter before replacing it, so a repeated call leaves only
            // one alive.
            presenter?.destroy()
            presenter = WebPresenter(
                it,
                binding?.webViewFlipper,
                { title ->
                    if (title != null) {
                        binding?.tvUrlTitle?.text = title
                    }
                },
                {
                    updateForwardButton()
                    // presenter is read when the callback fires, which is after the assignment
                    // above has finished.
                    binding?.tvUrlTitle?.text = presenter?.url
                    binding?.rlContent?.visibility = View.VISIBLE
                },
                {
                    updateForwardButton()
                    binding?.tvUrlTitle?.text = presenter?.url
                    binding?.rlContent?.visibility = View.VISIBLE
                },
                { binding?.rlContent?.visibility = View.GONE },
                { binding?.rlContent?.visibility = View.VISIBLE },
                { BrowserCallbackManager.getInstance().refresh() }
            )
        }
        // Sits outside the let, so without an activity it calls load on whatever presenter already
        // exists, if any.
        presenter?.load(url)
    }

    fun readArguments() {
        val args: Bundle? = arguments
        if (args != null) {
            // Defaults to null, matching newInstance, which omits the key for a null URL.
            url = args.getString("arg_url", null)
        }
    }

    // Swaps the forward button icon depending on whether the page can go forward
    fun updateForwardButton() {
        // Returns early before setupPresenter has run, leaving the initial disabled icon in place.
        if (presenter == null) return
        if (presenter?.canGoForward() == true) {
            // Builds a fresh ItemInfo with the same id, position and layout as the forward item
            // from setupBottomBar; only the icon differs.
            binding?.bottomNavBar?.updateItem(ItemInfo().also {
                it.setPosition(1)
                it.setLayout(2)
                it.setId(2)
                it.setIconRes(R.drawable.selecrt_web_navigation_foward)
            })
        } else {
            binding?.bottomNavBar?.updateItem(ItemInfo().also {
                it.setPosition(1)
                it.setLayout(2)
                it.setId(2)
                it.setIconRes(R.drawable.selecrt_web_navigation_foward_un_enable)
            })
        }
    }

    fun loadUrl(url: String?) {
        // Unlike setupPresenter, null URLs are dropped here rather than passed to load.
        if (url != null) {
            presenter?.load(url)
        }
    }

    fun getUrl(): String? = presenter?.url

    /**
     * Reports false while no presenter exists.
     */
    fun isReady() = presenter?.isReady() ?: false

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in onViewCreated; without this the notifier keeps calling a
        // listener whose bottom bar belongs to a destroyed view.
        TabPositionNotifier.getInstance().removeListener(tabCountListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroyed here rather than in onDestroyView, so the presenter outlives view recreation
        // until setupPresenter replaces it.
        presenter?.destroy()
    }

    fun bindClickListeners() {
        // Tapping rlContent notifies BrowserCallbackManager with (url, title), the reverse of the
        // argument order addBookmark gets in the menu listener.
        binding?.rlContent?.setOnClickListener {
            onShareClick(it)
        }
        binding?.ivHome?.setOnClickListener {
            // ivHome refreshes through the presenter, while the bar's home item refreshes through
            // BrowserCallbackManager.
            onBackClick(it)
        }
    }

    private  fun onShareClick(view: View) {
        val title: String? = presenter?.title
        val url: String? = presenter?.url
        BrowserCallbackManager.getInstance().notifyBookmarkAdded(url, title)
    }

    fun reload() {
        presenter?.reload()
    }


    private  fun onBackClick(view: View) {
        presenter?.refresh()
    }


    companion object {
        /**
         * Arguments are always set, so readArguments finds a bundle even when the URL is null.
         */
        fun newInstance(url: String?): WebPageFragmentTemp {
            val args = Bundle()
            val fragment = WebPageFragmentTemp()
            if (url != null) {
                args.putString("arg_url", url)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
