/*
 * Bottom dialog listing search boxes. onCreate inflates the binding, stretches the window, fills
 * the RecyclerView through BottomSearchBoxAdapter and dismisses on a tap on the root view. Picking
 * an item stores its searchCode through SearchManager and closes the dialog. binding stays null
 * until onCreate, so setupList called earlier attaches the adapter to no view.
 */
package app.home.website.search

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennovel.xsbrowser.R
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.BottomSearchBoxAdapter
import com.fennovel.xsbrowser.databinding.DialogBottomSearchBoxBinding
import com.fennovel.xsbrowser.http.bean.AppConfigBean
import app.settings.SettingsManager
import app.search.SearchManager

class SearchBoxDialog(context: Context, @JvmField var searchBoxes: List<AppConfigBean.DTOSearchBox>) : 
    Dialog(context, R.style.bottom_dialog) {
    
    @JvmField
    var binding: DialogBottomSearchBoxBinding? = null

    private fun onSearchBoxSelected(item: AppConfigBean.DTOSearchBox?, position: Int) {
        // A null item stores a null search code.
        SearchManager.getInstance().saveSearchCode(item?.searchCode)
        dismiss()
    }

    private fun onBackgroundClicked(view: View) {
        dismiss()
    }

    fun matchWindowSize() {
        val attrs = window?.attributes
        // A value of -1 is MATCH_PARENT, so the window fills the screen in both directions. The
        // attributes object is changed in place.
        attrs?.width = -1
        attrs?.height = -1
    }

    fun setupList() {
        val adapter = BottomSearchBoxAdapter()
        adapter.setItemClickListener { item, position ->
            onSearchBoxSelected(item, position)
        }
        binding?.recyclerView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        // The items are handed over after the adapter is attached, so the list shows them once it
        // lays out.
        adapter.replaceAll(searchBoxes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set here before matchWindowSize and setupList, because
        // setupList reaches the views only through binding.
        binding = DialogBottomSearchBoxBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        
        matchWindowSize()
        setupList()
        
        // Any tap on the root that no child consumes closes the dialog without saving a search
        // code.
        binding?.root?.setOnClickListener { view ->
            onBackgroundClicked(view)
        }

        // flBg is shown only while isTrackingEnabled is set and hidden otherwise.
        if (SettingsManager.getInstance().isTrackingEnabled) {
            binding?.flBg?.visibility = View.VISIBLE
        } else {
            binding?.flBg?.visibility = View.GONE
        }
    }
}
