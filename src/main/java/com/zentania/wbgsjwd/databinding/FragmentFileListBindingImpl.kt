/*
 * Binds the file-list fragment layout by mapping the root's views into eleven slots, attaching
 * three click listeners on the first full bind and routing their clicks to actions on the page
 * fragment. Views tagged in the layout fill slots 0–3, and the id table in the companion fills
 * slots 4–10. setPage marks a dirty bit and requests a rebind, and executeBindings consumes the
 * bits under a lock. Clicks come back as source ids 1–3 through _internalCallbackOnClick and do
 * nothing while no page has been set.
 */
package com.zentania.wbgsjwd.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.BindingClickListener as OnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvovik.base.base.buyvip.BuyVipMultiLambda
import com.valvovik.base.util.DeferredProvider
import com.valvovik.base.util.UserSession
import com.valvovik.base.util.ViewUtils
import com.valvovik.commonbase.bean.MemberUserInfo
import com.zentania.wbgsjwd.module.base.ActionCallbacks
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchOnIo
import com.zentania.app.module.doc.CountUserDocsLambda
import com.zentania.app.module.doc.DocActionCallback
import com.zentania.app.module.doc.DocCallbackWrapper
import com.zentania.app.module.doc.DocSelectCheckView
import com.zentania.app.module.doc.DocSelectionState
import com.zentania.app.module.doc.DocTabType
import com.zentania.app.module.doc.DocViewModel
import com.zentania.app.module.doc.FileListFragment
import app.ui.listeners.OnClickCallback
import app.resources.ViewIds

/**
 * Casts each mapped slot into the superclass's view fields; the 0 passed up means no observable
 * fields are tracked, which matches onFieldChange always returning false.
 */
class FragmentFileListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFileListBinding(
    bindingComponent, root, 0,
    bindings[3] as TextView?, bindings[1] as TextView?, bindings[7] as LinearLayout?, bindings[6] as RecyclerView?,
    bindings[10] as DocSelectCheckView?, bindings[2] as LinearLayout?, bindings[9] as LinearLayout?,
    bindings[4] as SwipeRefreshLayout?, bindings[5] as TextView?, bindings[8] as TextView?
), OnClickCallback {

    /**
     * Collects the root's views into an 11-slot array before the private constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks a page change and 0x4 a full rebind; the initial -1 has every bit set until
     * init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    @NonNull
    private val mboundView0: FrameLayout

    private val mCallback10: View.OnClickListener?
    private val mCallback11: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    init {
        // The tags only served to locate these views while mapping, so they are cleared once the
        // fields hold the views.
        this.btnBatchDelete.tag = null
        this.btnCreateNow.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.selectAllContainer.tag = null

        this.setRootTag(root)
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
        // create, 2 for select all, 3 for batch delete.
        this.mCallback10 = OnClickListener(this, 2)
        this.mCallback11 = OnClickListener(this, 3)
        this.mCallback9 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending page bit is dropped here, though
            // executeBindings only tests 0x4.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Id 4 is the page and 10 the view model; any other id returns false so the caller knows this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setPage(variable as FileListFragment?)
            }
            10 -> {
                setViewModel(variable as DocViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPage(@Nullable page: FileListFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable viewModel: DocViewModel?) {
        this.mViewModel = viewModel
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags inside one lock keeps a concurrent setPage from losing
        // its bit between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are set only on a full rebind: after init plus setPage the flags are 0x5 and
        // pass, while a later setPage alone leaves 0x1 and skips this.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewUtils.setOnClick(this.mCallback11, this.btnBatchDelete)
            ViewUtils.setOnClick(this.mCallback9, this.btnCreateNow)
            ViewUtils.setOnClick(this.mCallback10, this.selectAllContainer)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            1 -> {
                // 新建：已登录时后台统计文档数量，然后弹出新建面板
                val page = mPage
                if (page != null) {
                    val fragment = page
                    val viewModel = fragment.viewModel

                    val onFinished = DeferredProvider(5)
                    val infoLazy = UserSession.userLiveDataLazy

                    // A missing user or user_id becomes an empty string, which the blank check
                    // below treats as not logged in.
                    val userId = (UserSession.userLiveData().getValue() as MemberUserInfo?)?.user_id ?: ""

                    if (!userId.isBlank()) {
                        // The count runs on the IO scope under a fixed key; failure goes to
                        // BuyVipMultiLambda(3) and completion to a DocCallbackWrapper around the
                        // deferred provider.
                        val job: ActionCallbacks<Unit> = viewModel.launchOnIo("cache_create_count_job", CountUserDocsLambda(viewModel, userId))
                        val goVipAction = BuyVipMultiLambda(3)
                        job.onError = goVipAction
                        job.onComplete = DocCallbackWrapper(0, onFinished)
                    }

                    // ── 🌟 呼出底部弹窗 ──
                    fragment.dismissDialog()
                    // The sheet opens whether or not a count job was started, after any earlier
                    // dialog has been dismissed.
                    val sheetBinding = DialogDocCreateSheetBinding.inflate(fragment.layoutInflater)
                    sheetBinding.setPage(fragment)

                    val sheetDialog = BottomSheetDialog(fragment.requireContext())
                    sheetDialog.setContentView(sheetBinding.root)
                    sheetDialog.setCanceledOnTouchOutside(true)
                    sheetDialog.show()

                    // Keeping the sheet here lets the next dismissDialog call close it before
                    // another one opens.
                    fragment.activeDialog = sheetDialog
                }
            }
            2 -> {
                // 全选 / 取消全选
                val page = mPage
                if (page != null) {
                    val viewModel = page.viewModel
                    val tab = page.tabType
                    val allIds = viewModel.listForTab(tab)
                    // A tab with no records leaves the selection as it is.
                    if (allIds.isNotEmpty()) {
                        val selection = viewModel.selectionState.value ?: DocSelectionState()
                        // Toggles against the current tab, e.g. tab ids {a,b} with an active
                        // selection {a,b,c} on the same tab counts as all selected and clears it,
                        // while {a} on that tab, or any selection on another tab, is replaced by
                        // exactly {a,b}.
                        val isCurrentlyAll = selection.isActive &&
                                selection.tabType == tab &&
                                selection.selectedRecordIds.containsAll(allIds)
                        viewModel.selectionState.setValue(
                            if (isCurrentlyAll) DocSelectionState()
                            else DocSelectionState(isActive = true, tabType = tab, selectedRecordIds = allIds.toSet())
                        )
                    }
                }
            }
            3 -> {
                // 批量删除
                val page = mPage
                if (page != null) {
                    // Only the recently-deleted tab asks for confirmation, handing action code 2
                    // to DocActionCallback for when the user accepts.
                    if (page.tabType == DocTabType.RECENT_DELETED) {
                        // 永久删除 → 弹出二次确认框
                        page.showConfirmDialog("\u786e\u5b9a\u6c38\u4e45\u5220\u9664\u9009\u4e2d\u7684\u6587\u4ef6\uff1f\u5220\u9664\u540e\u7684\u6587\u4ef6\u5c06\u4e0d\u80fd\u627e\u56de", "" , DocActionCallback(
                            page,
                            2
                        ))
                    } else {
                        // 其他标签页 → 直接删除选中文件，不弹确认框
                        val viewModel = page.viewModel
                        val selection = viewModel.selectionState.value
                        // With no selection state nothing is deleted; otherwise the selected id
                        // set is copied to a list for delete.
                        if (selection != null) {
                            viewModel.delete(selection.selectedRecordIds.toList())
                        }
                    }
                }
            }
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            // These ids place the untagged views into slots 4–10, and sIncludes is null because no
            // included layouts are bound.
            sViewsWithIds = SparseIntArray().apply {
                put(ViewIds.swipe_refresh, 4)
                put(ViewIds.tv_deleted_hint, 5)
                put(ViewIds.rv_file, 6)
                put(ViewIds.empty_container, 7)
                put(ViewIds.tv_empty_message, 8)
                put(ViewIds.selection_action_bar, 9)
                put(ViewIds.select_all_check_view, 10)
            }
        }
    }
}
