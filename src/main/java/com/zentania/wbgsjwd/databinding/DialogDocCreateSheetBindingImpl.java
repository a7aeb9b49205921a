/*
 * Concrete binding for dialog_doc_create_sheet that turns clicks on its four views into calls on
 * the bound FileListFragment. The constructor creates a BindingClickListener for each view, with
 * source IDs 1 to 4. The first executeBindings after invalidateAll hands them to
 * ViewUtils.setOnClick, and _internalCallbackOnClick maps each source ID back to an action.
 * Because the listeners read mPage only at click time, setting a new page needs no reattachment.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import app.ui.listeners.OnClickCallback;

import com.valvovik.base.util.UserSession;
import com.valvovik.base.util.ViewUtils;
import com.zentania.app.module.doc.DocDeferredAction;
import com.zentania.app.module.doc.FileListFragment;

public class DialogDocCreateSheetBindingImpl extends DialogDocCreateSheetBinding implements OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, mapBindings finds views only through the binding markers in the layout,
        // placing them in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DialogDocCreateSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDocCreateSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is word, 2 excel, 3 ppt and 4 cancel, while the super constructor wants excel,
        // ppt, word, cancel, so the casts reorder them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags used during mapping so each view's plain tag is free again.
        this.ivCreateExcel.setTag(null);
        this.ivCreatePpt.setTag(null);
        this.ivCreateWord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new BindingClickListener(this, 3);
        mCallback15 = new BindingClickListener(this, 4);
        mCallback12 = new BindingClickListener(this, 1);
        mCallback13 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings tests before attaching
                // listeners; 0x1 is left for page changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 4 is the page, the same ID that setPage reports through notifyPropertyChanged; any
        // other ID returns false.
        if (4 == variableId) {
            setPage((FileListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable FileListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests, so a new page never reattaches
            // listeners; it is simply read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setOnClick(this.mCallback13, this.ivCreateExcel);
            ViewUtils.setOnClick(this.mCallback14, this.ivCreatePpt);
            ViewUtils.setOnClick(this.mCallback12, this.ivCreateWord);
            ViewUtils.setOnClick(this.mCallback15, this.tvCancel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mPage once into a local, so the null check and the calls that follow use
                // the same object even if setPage runs in between.
                FileListFragment page = mPage;
                if (page != null) {
                    page.dismissDialog();
                    // The dialog is dismissed first. Then a DocDeferredAction carrying this page,
                    // a type string and 1 goes to UserSession.runWhenLoggedIn; cases 2 and 3
                    // differ only in the string.
                    UserSession.runWhenLoggedIn(new DocDeferredAction(page, "word", 1));
                }
                break;
            }
            case 2: {
                FileListFragment page = mPage;
                if (page != null) {
                    page.dismissDialog();
                    UserSession.runWhenLoggedIn(new DocDeferredAction(page, "excel", 1));
                }
                break;
            }
            case 3: {
                FileListFragment page = mPage;
                if (page != null) {
                    page.dismissDialog();
                    UserSession.runWhenLoggedIn(new DocDeferredAction(page, "ppt", 1));
                }
                break;
            }
            case 4: {
                FileListFragment page = mPage;
                if (page != null) {
                    // Cancel only dismisses the dialog and queues no deferred action.
                    page.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
