/*
 * Binds one document record card to its views and sends its taps and long press to the list's
 * FileListFragment. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags, resets them to zero and reapplies only the view
 * groups whose bits are set. Each click listener is built with a number equal to one sourceId
 * branch in _internalCallbackOnClick. Both click paths read mItem and mHandler at tap time, so
 * they act on whatever record is bound when the user taps.
 */
package com.zentania.wbgsjwd.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.BindingClickListener
import app.ui.click.DispatchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvovik.base.util.ViewUtils
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchOnIo
import com.zentania.app.module.doc.DocEntryPoint
import com.zentania.app.module.doc.DocRecordCardUiModel
import com.zentania.app.module.doc.DocSelectCheckView
import com.zentania.app.module.doc.DocSelectionState
import com.zentania.app.module.doc.DocTabType
import com.zentania.app.module.doc.DocOperationCallback as DocTaskCallback
import com.zentania.app.module.doc.FileListFragment
import com.zentania.app.module.doc.DocActionTask as FileListFragmentAction
import com.zentania.app.module.doc.OpenRecordAction
import com.zentania.app.module.doc.DocItemClickListener as RecordSheetClickListener
import com.zentania.app.module.doc.RestoreRecordLambda as RestoreRecordTask
import com.zentania.app.module.doc.DownloadRecordFileLambda as ShareRecordTask
import app.ui.listeners.DocRecordLongClickListener
import app.ui.listeners.LongClickCallback
import app.ui.listeners.OnClickCallback
import app.resources.ViewIds

/**
 * Takes the view array from mapBindings and hands fixed slots to the superclass as typed views; a
 * slot holding a view of another type makes its cast throw ClassCastException here.
 */
class ItemDocRecordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ItemDocRecordBinding(
    bindingComponent, root, 0,
    bindings[12] as LinearLayout,
    bindings[2] as ConstraintLayout,
    bindings[9] as ImageView,
    bindings[3] as ImageView,
    bindings[11] as ImageView,
    bindings[7] as ImageView,
    bindings[8] as ImageView,
    bindings[6] as ImageView,
    bindings[10] as DocSelectCheckView,
    bindings[4] as TextView,
    bindings[5] as TextView
), OnClickCallback, LongClickCallback {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to binding slots 10, 11 and 12 so mapBindings can place these views
         * in the array as well.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.select_check_view, 10)
            sViewsWithIds.put(ViewIds.iv_motion_shadow, 11)
            sViewsWithIds.put(ViewIds.action_container, 12)
        }
    }

    private val ItemRow: LinearLayout
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback3: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback4: View.OnLongClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback7: View.OnClickListener
    /**
     * Bit set of pending rebind work: 0x1 item, 0x2 deletedMode, 0x4 handler, 0x8 selectionMode,
     * 0x20 everything; it starts with all bits set until init's invalidateAll replaces it with
     * 0x20.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    init {
        this.cardContainer.setTag(null)
        this.ivDelete.setTag(null)
        this.ivFileType.setTag(null)
        this.ivOption.setTag(null)
        this.ivRestore.setTag(null)
        this.ivShare.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.ItemRow = bindings[1] as LinearLayout
        this.ItemRow.setTag(null)
        this.tvFileName.setTag(null)
        this.tvFileSize.setTag(null)
        setRootTag(root)
        // listeners
        this.mCallback1 = BindingClickListener(this, 7)
        this.mCallback2 = BindingClickListener(this, 5)
        this.mCallback3 = BindingClickListener(this, 1)
        this.mCallback4 = DocRecordLongClickListener(this)
        this.mCallback5 = BindingClickListener(this, 2)
        this.mCallback6 = BindingClickListener(this, 6)
        this.mCallback7 = BindingClickListener(this, 4)
        // Queues the first full bind so listeners and all view state are applied even if no setter
        // is ever called.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x20 alone triggers every block in executeBindings because
            // each block's mask includes 0x20.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Picks the setter by variable id: 3 item, 1 deletedMode, 2 handler, 8 selectionMode, 6
     * selected; any other id returns false so the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setItem(variable as DocRecordCardUiModel?)
        } else if (1 == variableId) {
            setDeletedMode(variable as Boolean)
        } else if (2 == variableId) {
            setHandler(variable as DocEntryPoint?)
        } else if (8 == variableId) {
            setSelectionMode(variable as Boolean)
        } else if (6 == variableId) {
            setSelected(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 makes the next executeBindings rewrite the icon, name and size, while leaving the
     * action icons untouched.
     */
    override fun setItem(Item: DocRecordCardUiModel?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setDeletedMode(deletedMode: Boolean) {
        this.mDeletedMode = deletedMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is tested by no block in executeBindings; the click handlers read mHandler when
     * tapped, so a new handler takes effect without touching any view.
     */
    override fun setHandler(Handler: DocEntryPoint?) {
        this.mHandler = Handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setSelected(Selected: Boolean) {
        this.mSelected = Selected
    }

    override fun setSelectionMode(selectionMode: Boolean) {
        this.mSelectionMode = selectionMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the same lock the setters use, so a setter running
        // during the bind adds its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        val deletedMode = mDeletedMode
        val selectionMode = mSelectionMode
        var itemIconResId = 0
        var tvFileNameItemFileName: String? = null
        var tvFileSizeItemFileSizeText: String? = null

        // Mask 0x21 fires on an item change or a full rebind; with a null item the locals stay
        // null and 0, and those are what the views are given below.
        if ((dirtyFlags and 0x21L) != 0L) {
            if (item != null) {
                // read item.fileName
                tvFileNameItemFileName = item.fileName
                // read item.fileSizeText
                tvFileSizeItemFileSizeText = item.fileSizeText
                // read item.iconResId
                itemIconResId = item.iconResId
            }
        }
        // Mask 0x28 covers selection mode or a full rebind. Example: setSelectionMode(true) alone
        // leaves flags at 0x8, so this block dims to 0.55 and disables the four action icons and
        // shows ItemRow, while the 0x21 and 0x22 blocks are skipped.
        if ((dirtyFlags and 0x28L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivDelete.alpha = if (selectionMode) 0.55f else 1.0f
                this.ivOption.alpha = if (selectionMode) 0.55f else 1.0f
                this.ivRestore.alpha = if (selectionMode) 0.55f else 1.0f
                this.ivShare.alpha = if (selectionMode) 0.55f else 1.0f
            }
            ViewUtils.setViewEnabled(this.ivDelete, !selectionMode)
            ViewUtils.setViewEnabled(this.ivOption, !selectionMode)
            ViewUtils.setViewEnabled(this.ivRestore, !selectionMode)
            ViewUtils.setViewEnabled(this.ivShare, !selectionMode)
            // Outside selection mode ItemRow becomes INVISIBLE, not GONE, so it keeps its space in
            // the layout.
            ViewUtils.setViewVisibility(if (selectionMode) View.VISIBLE else View.INVISIBLE, this.ItemRow)
        }
        // Mask 0x22: deleted mode shows delete and restore and hides option and share, and normal
        // mode does the reverse, so a row shows one pair at a time.
        if ((dirtyFlags and 0x22L) != 0L) {
            ViewUtils.setViewVisibility(if (deletedMode) View.VISIBLE else View.GONE, this.ivDelete)
            ViewUtils.setViewVisibility(if (deletedMode) View.GONE else View.VISIBLE, this.ivOption)
            ViewUtils.setViewVisibility(if (deletedMode) View.VISIBLE else View.GONE, this.ivRestore)
            ViewUtils.setViewVisibility(if (deletedMode) View.GONE else View.VISIBLE, this.ivShare)
        }
        if ((dirtyFlags and 0x21L) != 0L) {
            com.google.android.gms.internal.mlkit_vision_common.ImageResourceBinding.setImageResource(this.ivFileType, itemIconResId)
            TextViewBindingAdapter.setText(this.tvFileName, tvFileNameItemFileName)
            TextViewBindingAdapter.setText(this.tvFileSize, tvFileSizeItemFileSizeText)
        }
        // Listeners are attached only on a full rebind (0x20); they read mItem and mHandler when
        // fired, so data changes need no new listeners.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewUtils.setOnClick(this.mCallback5, this.cardContainer)
            this.cardContainer.setOnLongClickListener(this.mCallback4)
            ViewUtils.setOnClick(this.mCallback1, this.ivDelete)
            ViewUtils.setOnClick(this.mCallback2, this.ivOption)
            ViewUtils.setOnClick(this.mCallback6, this.ivRestore)
            ViewUtils.setOnClick(this.mCallback7, this.ivShare)
            ViewUtils.setOnClick(this.mCallback3, this.ItemRow)
        }
    }

    /**
     * Every branch does nothing while mHandler is null and otherwise casts it to FileListFragment,
     * which throws if the handler is some other DocEntryPoint.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            // ItemRow tap toggles this record in the selection for the fragment's tab.
            1 -> {
                val item = mItem
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as FileListFragment
                    fragment.viewModel.toggleSelection(fragment.tabType, item.recordId)
                }
            }
            2 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null) {
                    val fragment = handler as FileListFragment
                    val state = fragment.viewModel.selectionState.value ?: DocSelectionState()
                    // while selecting in this tab, a tap toggles the selection instead of opening
                    if (state.isActive && state.tabType == fragment.tabType) {
                        fragment.viewModel.toggleSelection(fragment.tabType, item.recordId)
                        return
                    }
                    // Outside selection, a card in the RECENT_DELETED tab does nothing. In other
                    // tabs the record is looked up by id: a missing record or one without fileId
                    // puts a message into pendingActionLiveData, and otherwise OpenRecordAction
                    // runs.
                    if (fragment.tabType != DocTabType.RECENT_DELETED) {
                        val viewModel = fragment.viewModel
                        val recordId = item.recordId
                        val record = viewModel.findDocument(recordId)
                        val toastMessage = viewModel.pendingActionLiveData
                        if (record == null) {
                            toastMessage.value = "文档记录不存在"
                        } else {
                            val fileId = record.fileId
                            if (fileId == null) {
                                toastMessage.value = "当前记录暂不支持打开"
                            } else {
                                OpenRecordAction(viewModel, fileId, record, recordId).invoke()
                            }
                        }
                    }
                }
            }
            // Share icon: launchOnIo returns a task whose success and error callbacks are attached
            // right after the launch.
            4 -> {
                val item = mItem
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as FileListFragment
                    val viewModel = fragment.viewModel
                    val recordId = item.recordId
                    // Codes 4 and 5 select the success and error handling inside DocTaskCallback.
                    val task = viewModel.launchOnIo(block = ShareRecordTask(viewModel, recordId))
                    task.onSuccess = DocTaskCallback(viewModel, 4)
                    task.onError = DocTaskCallback(recordId, viewModel, 5)
                }
            }
            // Option icon: the fragment's current dialog is dismissed first, then the new bottom
            // sheet is shown and stored as activeDialog, so the fragment holds one sheet at a
            // time.
            5 -> {
                val item = mItem
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as FileListFragment
                    val recordId = item.recordId
                    fragment.dismissDialog()
                    val binding = DialogDocActionSheetBinding.inflate(fragment.layoutInflater)
                    val dialog = BottomSheetDialog(fragment.requireContext())
                    dialog.setContentView(binding.root)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                    fragment.activeDialog = dialog
                    // Rename, info and delete each get this record id with codes 1, 2 and 0;
                    // cancel gets code 6 and no record id.
                    binding.tvRename.setOnClickListener(RecordSheetClickListener(fragment, recordId, 1))
                    binding.tvInfo.setOnClickListener(RecordSheetClickListener(fragment, recordId, 2))
                    binding.tvDelete.setOnClickListener(RecordSheetClickListener(fragment, recordId, 0))
                    binding.tvCancel.setOnClickListener(DispatchingClickListener(6, fragment))
                }
            }
            // Restore icon: same launch-and-attach pattern as share, using RestoreRecordTask.
            6 -> {
                val item = mItem
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as FileListFragment
                    val viewModel = fragment.viewModel
                    val recordId = item.recordId
                    val task = viewModel.launchOnIo(block = RestoreRecordTask(viewModel, recordId))
                    // Restore uses codes 10 and 11 for success and error.
                    task.onSuccess = DocTaskCallback(viewModel, 10)
                    task.onError = DocTaskCallback(recordId, viewModel, 11)
                }
            }
            // Delete icon: nothing is deleted here; FileListFragmentAction with code 1 is handed
            // to the confirmation dialog along with an empty second text.
            7 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null) {
                    val fragment = handler as FileListFragment
                    val recordId = item.recordId
                    fragment.showConfirmDialog(
                        "确定永久删除选中的文件？删除后的文件将不能找回",
                        "",
                        FileListFragmentAction(fragment, recordId, 1)
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole selection with one holding only this record in the fragment's tab, so a
     * long press drops any earlier selection. Returning true consumes the press so no click
     * follows; false, with no handler, lets the view handle it.
     */
    override fun _internalCallbackOnLongClick(sourceId: Int, view: View): Boolean {
        val handler = mHandler
        val item = mItem
        if (handler != null) {
            val fragment = handler as FileListFragment
            val viewModel = fragment.viewModel
            val tabType = fragment.tabType
            val recordId = item.recordId
            // a long press starts selection mode with this record selected
            viewModel.selectionState.value = DocSelectionState(true, tabType, setOf(recordId))
            return true
        }
        return false
    }
}
