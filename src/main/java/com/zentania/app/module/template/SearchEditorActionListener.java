/*
 * Handles the soft keyboard's search key by calling search on the TemplateSearchFragment it was
 * built with.
 */
package com.zentania.app.module.template;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

//键盘搜索监听器
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final TemplateSearchFragment searchFragment;

    public SearchEditorActionListener(TemplateSearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_SEARCH is handled; any other action returns false, leaving the event
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchFragment.search();
            handled = true;
        }
        return handled;
    }
}
