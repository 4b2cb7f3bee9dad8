/*
 * Builds a search screen from view binding: an input over a three-page pager. initInput fills the
 * input from the intent's extras and sends both the keyboard's search action and the search button
 * to search(). search passes the trimmed text to SearchManager and always finishes. newIntent puts
 * those extras in place for callers.
 */
package com.fennovel.xsbrowser.browser.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.search.SearchManager
import com.dorromex.baselib.nightmode.BaseNightModeActivity
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.databinding.FragmentPageSearchBinding

/**
 * 搜索页: the input, filled with the word the page was opened with, over the search, bookmark and
 * history pages. A search goes to the main screen's current window and closes the page.
 */
class SearchPageActivity : BaseNightModeActivity() {

    /**
     * titles must have at least as many entries as fragments, since getPageTitle indexes it
     * without a check; initPages gives both lists three entries.
     */
    class SearchPageAdapter(
        fm: FragmentManager,
        val fragments: List<Fragment>,
        val titles: List<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    /**
     * Null until onCreate inflates it; every use goes through a safe call.
     */
    var binding: FragmentPageSearchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPageSearchBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initInput()
        initPages()
    }

    private fun initInput() {
        val word = intent.getStringExtra(EXTRA_WORD)
        val hint = intent.getStringExtra(EXTRA_HINT)
        binding?.etSearch?.apply {
            if (!hint.isNullOrEmpty()) {
                this.hint = hint
            }
            if (!word.isNullOrEmpty()) {
                setText(word)
                // The cursor goes after the text: for "abc" the selection is 3.
                setSelection(word.length)
            }
            // Only the search action is consumed; any other action returns false and is handled as
            // usual.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    true
                } else {
                    false
                }
            }
        }
        binding?.tvSearch?.setOnClickListener { search() }
    }

    private fun initPages() {
        // Page order search, bookmark, history matches the titles list by index.
        val fragments = listOf(
            SearchPageSearchFragment.create(),
            SearchPageCollectFragment.newInstance(),
            SearchPageHistoryFragment.newInstance()
        )
        val titles = listOf(
            getString(R.string.search_tab_search),
            getString(R.string.search_tab_bookmark),
            getString(R.string.search_tab_history)
        )
        binding?.viewPager?.adapter = SearchPageAdapter(supportFragmentManager, fragments, titles)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    /**
     * An empty input only closes the page.
     */
    private fun search() {
        // Trimming turns "  cats " into "cats"; input of spaces only becomes empty, so nothing is
        // searched but the page still closes.
        val input = binding?.etSearch?.text?.toString()?.trim()
        if (!input.isNullOrEmpty()) {
            SearchManager.getInstance().search(input)
        }
        finish()
    }

    companion object {
        const val EXTRA_WORD = "extra_word"
        const val EXTRA_HINT = "extra_hint"

        /**
         * The page with the input set to word; a non-empty hint replaces the default hint.
         */
        @JvmStatic
        fun newIntent(context: Context, word: String?, hint: String?): Intent {
            // Either extra may be null; initInput treats null and empty alike and leaves the input
            // or hint untouched.
            return Intent(context, SearchPageActivity::class.java)
                .putExtra(EXTRA_WORD, word)
                .putExtra(EXTRA_HINT, hint)
        }
    }
}
