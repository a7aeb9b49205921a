/*
 * Base binding for one record list on the documents tab. It holds the RecyclerView and
 * SwipeRefreshLayout, the empty-state container with its message and create button, and the
 * selection bar with select-all and batch delete. Two bindable variables, a FileListFragment page
 * and a DocViewModel, live in protected fields that only the subclass's setters write; the getters
 * return null until then. inflate builds the fragment_file_list layout through the data-binding
 * library with the default component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentania.app.module.doc.DocSelectCheckView;
import com.zentania.app.module.doc.DocViewModel;
import com.zentania.app.module.doc.FileListFragment;

import app.resources.LayoutRes;

/**
 * One record list of the Documents tab with its empty state and selection bar; variables page and
 * viewModel.
 */
public abstract class FragmentFileListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBatchDelete;
    @NonNull
    public final TextView btnCreateNow;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final DocSelectCheckView selectAllCheckView;
    @NonNull
    public final LinearLayout selectAllContainer;
    @NonNull
    public final LinearLayout selectionActionBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvDeletedHint;
    @NonNull
    public final TextView tvEmptyMessage;

    /**
     * Written only by the subclass's setPage, which is declared abstract below.
     */
    @Bindable
    protected FileListFragment mPage;

    @Bindable
    protected DocViewModel mViewModel;

    /**
     * Views are taken by position in this fixed parameter order, which callers must match. Each
     * view is stored once in a final field.
     */
    public FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBatchDelete,
            TextView btnCreateNow, LinearLayout emptyContainer, RecyclerView rvFile, DocSelectCheckView selectAllCheckView,
            LinearLayout selectAllContainer, LinearLayout selectionActionBar, SwipeRefreshLayout swipeRefresh,
            TextView tvDeletedHint, TextView tvEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatchDelete = btnBatchDelete;
        this.btnCreateNow = btnCreateNow;
        this.emptyContainer = emptyContainer;
        this.rvFile = rvFile;
        this.selectAllCheckView = selectAllCheckView;
        this.selectAllContainer = selectAllContainer;
        this.selectionActionBar = selectionActionBar;
        this.swipeRefresh = swipeRefresh;
        this.tvDeletedHint = tvDeletedHint;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    public abstract void setPage(@Nullable FileListFragment page);

    @Nullable
    public FileListFragment getPage() {
        return mPage;
    }

    /**
     * Abstract like setPage: the concrete binding decides how a new view model is stored and
     * bound.
     */
    public abstract void setViewModel(@Nullable DocViewModel viewModel);

    @Nullable
    public DocViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding the library maps to fragment_file_list. A null root with
        // attachToRoot false leaves the view unattached.
        return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, LayoutRes.fragment_file_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
