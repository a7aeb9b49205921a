/*
 * Shows one tab of the document list. It reads the tab from its arguments and watches the active
 * and deleted record lists in a view model shared with the parent fragment. Each time either list
 * changes, it rebuilds a flat list of date headers and record cards. The tab decides which list
 * and type filter apply, and whether swipe-refresh, the deleted hint and the create button appear.
 * Delete confirmations open through a dialog fragment driven by a config object.
 */
package com.zentania.app.module.doc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.DialogManagers
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.databinding.DialogDocDeleteConfirmBinding
import com.zentania.wbgsjwd.databinding.FragmentFileListBinding
import com.zentania.wbgsjwd.module.web.WebDocActionCallback
import com.nopever.viewx.data.DialogConfig
import dialog.ConfigDialogFragment
import app.docstore.DocOpenRecord
import java.util.Date

class FileListFragment : Hilt_FileListFragment<FragmentFileListBinding>(), DocEntryPoint {

    /**
     * Assigned in onViewCreated before the observers are registered, so refreshList never runs
     * against an uninitialised adapter.
     */
    lateinit var adapter: DocListAdapter
    var selectionBarShown = false
    /**
     * Cleared by both dismissDialog and onDestroyView, so a sheet is not kept past the view's
     * lifetime.
     */
    var activeDialog: BottomSheetDialog? = null

    /**
     * Scoped to the parent fragment, so every tab fragment under the same parent shares one
     * instance and its lists.
     */
    val viewModel: DocViewModel by viewModels({ requireParentFragment() })

    var tabType: DocTabType = DocTabType.RECENT

    /**
     * Both sources are cached so that refreshList can rebuild from whichever list the tab uses, no
     * matter which LiveData fired.
     */
    var activeRecords: List<DocOpenRecord> = emptyList()
    var deletedRecords: List<DocOpenRecord> = emptyList()
    var visibleRecords: List<DocListItem> = emptyList()

    fun requireBinding() = binding

    fun dismissDialog() {
        activeDialog?.dismiss()
        activeDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        val tabValue = arguments?.getString("arg_tab_type")
        // A missing or unmatched argument falls back to RECENT.
        tabType = DocTabType.entries.firstOrNull { it.value == tabValue } ?: DocTabType.RECENT

        adapter = DocListAdapter(
            deletedMode = tabType == DocTabType.RECENT_DELETED,
            actionHandler = this
        )

        binding.rvFile.adapter = adapter

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.color_primary)
            // Pull-to-refresh is turned off on the deleted tab.
            isEnabled = (tabType != DocTabType.RECENT_DELETED)
            setOnRefreshListener { viewModel.refreshAfterDelete(true) { DocActionCallback(this@FileListFragment, 1).invoke() } }
        }


        binding.tvDeletedHint.visibility = if (tabType == DocTabType.RECENT_DELETED) View.VISIBLE else View.GONE
        binding.btnBatchDelete.text = if (tabType == DocTabType.RECENT_DELETED) "彻底删除" else "删除"
        binding.selectionActionBar.visibility = View.GONE

        // LiveData delivers its current value on observe, so the list is filled as soon as data
        // exists.
        viewModel.docListLiveData.observe(viewLifecycleOwner) { records ->
            activeRecords = records
            refreshList()
        }
        viewModel.deletedListLiveData.observe(viewLifecycleOwner) { records ->
            deletedRecords = records
            refreshList()
        }

        viewModel.selectionState.observe(viewLifecycleOwner, FileListObserver(this, 2))
    }


    fun refreshList() {
        // Type 0, 2 and 1 filter the document, spreadsheet and presentation tabs; these match the
        // word, excel and ppt icons below.
        val sorted = when (tabType) {
            DocTabType.RECENT ->
                activeRecords.sortedWith(DocSortComparator(0, tabType))

            DocTabType.DOCUMENT ->
                activeRecords.filter { it.type == 0 }
                    .sortedWith(DocSortComparator(0, tabType))

            DocTabType.SPREADSHEET ->
                activeRecords.filter { it.type == 2 }
                    .sortedWith(DocSortComparator(1, tabType))

            DocTabType.PRESENTATION ->
                activeRecords.filter { it.type == 1 }
                    .sortedWith(DocSortComparator(2, tabType))

            DocTabType.RECENT_DELETED ->
                deletedRecords.sortedWith(DocSortComparator(0, tabType))
        }

        // An empty result skips grouping, and the empty state shown below takes over.
        visibleRecords = if (sorted.isEmpty()) {
            emptyList()
        } else {
            var last = ""
            buildList(sorted.size + 1) {
                for (it in sorted) {
                    // 日期与上一条不同时插入日期头
                    val sig = DocDateUtils.dateFormat.format(
                        Date(DocDateUtils.getSortTime(tabType, it))
                    )
                    // A header is added whenever the formatted date differs from the previous
                    // row's. For example, dates A, A, B give header A, card, card, header B, card:
                    // five rows.
                    if (sig != last) {
                        add(DateHeaderItem(sig))
                        last = sig
                    }
                    // Zero or negative sizes show as "0MB".
                    val size = if (it.sizeMb > 0.0)
                        "${DocDateUtils.sizeFormat.format(it.sizeMb)}MB"
                    else "0MB"
                    // Any type other than 0, 1 or 2 gets the pdf icon.
                    val icon = when (it.type) {
                        0 -> R.drawable.doc_word
                        1 -> R.drawable.doc_ppt
                        2 -> R.drawable.doc_excel
                        else -> R.drawable.pdf
                    }
                    add(
                        RecordItem(
                            DocRecordCardUiModel(
                                it.id,
                                it.name,
                                size,
                                icon,
                            )
                        )
                    )
                }
            }
        }

        adapter.submitList(visibleRecords)

        // The deleted tab hides the create button and uses its own message.
        val empty = when (tabType) {
            DocTabType.RECENT_DELETED ->
                DocEmptyStateUiModel("还没有删除的文档", showCreateButton = false)
            else ->
                DocEmptyStateUiModel("还没有文档", showCreateButton = true)
        }
        // Only visible when there are no rows at all.
        binding.emptyContainer.visibility =
            if (visibleRecords.isEmpty()) View.VISIBLE else View.GONE
        binding.tvEmptyMessage.text = empty.message
        binding.btnCreateNow.visibility =
            if (empty.showCreateButton) View.VISIBLE else View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        activeDialog?.dismiss()
        activeDialog = null
    }

    /**
     * Wraps onConfirm in a delete action and callback, and names the binding class so the dialog
     * inflates the delete-confirm layout at a width ratio of 0.8. The current-millis tag gives
     * each show its own tag.
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        onConfirm: () -> Any
    ) {
        val dialogAction = DeleteConfirmDialogAction(title, message, onConfirm, 0)
        val manager = DialogManagers.of(this)
        val config = DialogConfig()
        config.bindingClassName = DialogDocDeleteConfirmBinding::class.java.name
        config.widthRatio = 0.8f
        val callback = WebDocActionCallback(1, dialogAction)
        val tag = System.currentTimeMillis().toString()
        val dialog = ConfigDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("dialog_config", config)
        dialog.arguments = bundle
        dialog.actionListener = callback
        // Any exception from show is printed and swallowed, so the dialog simply does not appear.
        try {
            dialog.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
