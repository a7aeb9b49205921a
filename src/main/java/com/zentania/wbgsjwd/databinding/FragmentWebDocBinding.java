/*
 * Declares the typed views and variables of the web document page. A concrete subclass finds the
 * header bar, its back icon and the web view once and passes them in. The page and view model
 * variables sit in protected fields that only the subclass's setters write. Callers get an
 * instance through inflate, then assign the page so the back icon gets its listener.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.zentania.wbgsjwd.module.web.WebDocFragment;
import com.zentania.wbgsjwd.module.web.WebDocViewModel;

/** Binding of fragment_web_doc: the header with its back button, and the editor's web view. */
public abstract class FragmentWebDocBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final WebView webView;

    @Bindable
    protected WebDocFragment mPage;

    @Bindable
    protected WebDocViewModel mViewModel;

    /**
     * The three views arrive already found and are kept in final fields, so they stay the same for
     * the binding's whole lifetime.
     */
    public FragmentWebDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerBar, ImageView ivBack, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.ivBack = ivBack;
        this.webView = webView;
    }

    public abstract void setPage(@Nullable WebDocFragment page);

    public abstract void setViewModel(@Nullable WebDocViewModel viewModel);

    @Nullable
    public WebDocFragment getPage() {
        return mPage;
    }

    @Nullable
    public WebDocViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWebDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWebDocBinding>inflateInternal(inflater, LayoutRes.fragment_web_doc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
