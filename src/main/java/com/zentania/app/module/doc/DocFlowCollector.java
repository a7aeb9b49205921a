/*
 * Receives flow emissions and pushes them into screen state. Kind 0 stores the active document
 * list in a DocViewModel and trims the current multi-selection to entries still present. Kind 1
 * stores the deleted-document list, and any other kind shows or hides a LoadingDialogController's
 * dialog from a Boolean. The constructor's kind and target must agree, because emit casts target
 * according to kind. Each branch finishes synchronously and returns Unit.INSTANCE.
 */
package com.zentania.app.module.doc;

import androidx.lifecycle.MutableLiveData;

import com.zentania.wbgsjwd.module.base.LoadingDialogController;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DocFlowCollector implements FlowCollector {
    // Selects which of the merged collectors this instance runs.
    public final int kind;
    /**
     * Holds a DocViewModel for kinds 0 and 1 and a LoadingDialogController otherwise. A mismatched
     * object throws ClassCastException on the first emit.
     */
    public final Object target;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List records = (List) value;
                DocViewModel docViewModel = (DocViewModel) this.target;
                // The list is kept in the plain field as well as in LiveData, so code that reads
                // documents directly sees the list observers receive.
                docViewModel.documents = records;
                docViewModel.docListLiveData.setValue(records);
                MutableLiveData mutableLiveData = docViewModel.selectionState;
                DocSelectionState current = (DocSelectionState) mutableLiveData.getValue();
                // Only an active selection is pruned; a null or inactive one is left untouched.
                if (current != null && current.isActive()) {
                    // Drops selected ids that no longer appear in the selection's tab: a selection
                    // of {a,b,c} against tab entries {b,c,d} keeps {b,c}.
                    Set currentIds = CollectionsKt.toSet(docViewModel.listForTab(current.getTabType()));
                    Set validSelected = CollectionsKt.intersect(current.getSelectedRecordIds(), currentIds);
                    if (validSelected.isEmpty()) {
                        // When nothing survives, the selection is replaced by a freshly
                        // constructed DocSelectionState rather than kept active with zero items.
                        mutableLiveData.setValue(new DocSelectionState());
                    } else {
                        mutableLiveData.setValue(current.copy(current.isActive(), current.getTabType(), validSelected));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) value;
                DocViewModel docViewModel2 = (DocViewModel) this.target;
                docViewModel2.deletedDocuments = list;
                docViewModel2.deletedListLiveData.setValue(list);
                return Unit.INSTANCE;
            default:
                // Unboxes the emitted flag; a null emission would throw NullPointerException here.
                boolean isLoading = ((Boolean) value).booleanValue();
                LoadingDialogController loadingController = (LoadingDialogController) this.target;
                if (isLoading) {
                    QMUIBaseDialog dialog = loadingController.getLoadingDialog();
                    // The dialog is shown only when it exists, is not already showing, and the
                    // fragment is added. A fragment that is not attached to its host gets no
                    // dialog.
                    if (dialog != null && !dialog.isShowing() && loadingController.getFragment().isAdded()) {
                        QMUIBaseDialog dialogToShow = loadingController.getLoadingDialog();
                        if (dialogToShow != null) {
                            dialogToShow.show();
                        }
                    }
                } else {
                    QMUIBaseDialog dialog = loadingController.getLoadingDialog();
                    // Only a dialog that is currently showing is dismissed, so repeated false
                    // emissions do nothing.
                    if (dialog != null && dialog.isShowing()) {
                        QMUIBaseDialog dialogToDismiss = loadingController.getLoadingDialog();
                        if (dialogToDismiss != null) {
                            dialogToDismiss.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public DocFlowCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
