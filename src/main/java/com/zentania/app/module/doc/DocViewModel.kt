/*
 * Keeps the state behind the document screens. This covers the active and deleted record lists,
 * the current selection, and LiveData for pending actions, progress and toasts. Two coroutines
 * start loading in init. findDocument and listForTab read the plain documents and deletedDocuments
 * fields, not the LiveData. An empty or cleared selection is always stored as a fresh default
 * DocSelectionState. Deleting records and refreshing after a delete both run as loading tasks,
 * with the results handled by the callbacks attached to each task.
 */
package com.zentania.app.module.doc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.wbgsjwd.module.base.TaskViewModel
import app.docstore.DocOpenRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocViewModel(
    val app: Application,
    val api: DocApi,
    val repository: DocOpenRecordRepository
) : TaskViewModel(app) {

    @JvmField var documents: List<DocOpenRecord> = emptyList()
    @JvmField var deletedDocuments: List<DocOpenRecord> = emptyList()

    @JvmField val docListLiveData = MutableLiveData<List<DocOpenRecord>>(emptyList())
    @JvmField val deletedListLiveData = MutableLiveData<List<DocOpenRecord>>(emptyList())
    val selectionLiveData = MutableLiveData(DocSelectionState())
    /**
     * This is the same LiveData object as selectionLiveData under a second name, so both see every
     * change.
     */
    @JvmField val selectionState = selectionLiveData
    val pendingActionLiveData = MutableLiveData<String?>(null)
    val progressLiveData = MutableLiveData<DocOpenEvent?>(null)
    val toastLiveData = MutableLiveData<DocShareFileEvent?>(null)

    init {
        // The two loads run as separate coroutines, and neither waits for the other.
        viewModelScope.launch { OpenRecordsLoader(this@DocViewModel).load() }
        viewModelScope.launch { DeletedRecordsLoader(this@DocViewModel).load() }
    }

    fun refreshAfterDelete(
        fallbackCurrentDocumentDeleted: Boolean,
        action: () -> Unit
    ) {
        val userId = UserSession.userLiveData().value?.user_id.orEmpty()
        // With no signed-in user, the action runs at once and nothing is reloaded.
        if (userId.isBlank()) {
            action()
            return
        }
        val task = launchWithLoading(Dispatchers.IO, block = LoadDocListLambda(this, userId))
        task.onCancel(SyncFailureHandler(fallbackCurrentDocumentDeleted, this))
        // Failure goes to SyncFailureHandler along with the fallback flag, while the caller's
        // action is wrapped and attached to dismissal.
        task.onDismiss(DocCallbackWrapper(1, action))
    }

    fun selectTabIfNeeded(tabType: DocTabType) {
        val current = selectionLiveData.value ?: DocSelectionState()
        // Moving to another tab ends an active selection. Staying on the same tab, or having no
        // active selection, leaves it unchanged.
        if (current.isActive && current.tabType != tabType) {
            selectionLiveData.value = DocSelectionState()
        }
    }

    fun toggleSelection(tabType: DocTabType, recordId: Long) {
        val current = selectionLiveData.value ?: DocSelectionState()
        // A first tap, or a tap on another tab, starts a new selection that holds only this id.
        if (!current.isActive || current.tabType != tabType) {
            selectionLiveData.value = DocSelectionState(isActive = true, tabType = tabType, selectedRecordIds = setOf(recordId))
            return
        }
        val ids = current.selectedRecordIds.toMutableSet()
        // add returns false when the id is already present, so the id is removed instead. For
        // example, toggling 5 in {3,5} gives {3}, and then toggling 3 gives an empty set, which
        // resets to the default state.
        if (!ids.add(recordId)) {
            ids.remove(recordId)
        }
        selectionLiveData.value = if (ids.isEmpty()) DocSelectionState() else current.copy(selectedRecordIds = ids)
    }

    fun clearSelection() {
        selectionLiveData.value = DocSelectionState()
    }

    // Records without a cloud id are synced with the cloud list and read back; otherwise the record is returned as is.
    suspend fun ensureDetailLoaded(record: DocOpenRecord): DocOpenRecord {
        if (record.cloudId.isNotBlank()) {
            return record
        }
        val userId = UserSession.userLiveData().value?.user_id.orEmpty()
        if (userId.isBlank()) {
            return record
        }

        val response = api.getDocList(userId)
        // If the request fails, the record passed in is returned unchanged.
        if (!response.isSuccess) {
            return record
        }
        repository.syncWithCloudDocs(response.data.orEmpty())
        // The record is read again by id after the sync. If it is no longer stored, the original
        // record is returned.
        return repository.dao.findById(record.id) ?: record
    }

    fun findDocument(recordId: Long): DocOpenRecord? {
        // Active documents are searched first, so an id found in both lists resolves to the active
        // record.
        return documents.firstOrNull { record -> record.id == recordId }
            ?: deletedDocuments.firstOrNull { record -> record.id == recordId }
    }

    fun listForTab(tab: DocTabType): ArrayList<Long> {
        return when (tab) {
            DocTabType.RECENT -> ArrayList(documents.map { record -> record.id })
            // Under this mapping, type 0 is the document tab, 2 the spreadsheet tab and 1 the
            // presentation tab, while RECENT includes every type. Each call builds a new list.
            DocTabType.DOCUMENT -> ArrayList(documents.filter { record -> record.type == 0 }.map { record -> record.id })
            DocTabType.SPREADSHEET -> ArrayList(documents.filter { record -> record.type == 2 }.map { record -> record.id })
            DocTabType.PRESENTATION -> ArrayList(documents.filter { record -> record.type == 1 }.map { record -> record.id })
            DocTabType.RECENT_DELETED -> ArrayList(deletedDocuments.map { record -> record.id })
        }
    }

    fun delete(ids: List<Long>) {
        // An empty id list returns before any loading task is started.
        val targets = ids.toList()
        if (targets.isEmpty()) {
            return
        }
        val task = launchWithLoadingOnIo(MarkRecordsDeletedLambda(this, targets))
        task.onConfirm(DocOperationCallback(this, 3))
        task.onCancel(DeleteFailureHandler(ids, this, 1))
    }

}
