/*
 * Applies the fragment's system bar style again through UiUtils.applyFragmentStyle each time the
 * observed lifecycle resumes.
 */
package com.zentania.wbgsjwd.utils

class FragmentSystemBarStyleObserver(
    private val fragment: androidx.fragment.app.Fragment,
    private val lightStatusBar: Boolean,
    private val styleCallback: WindowInsetsConfig
) : androidx.lifecycle.DefaultLifecycleObserver {

    override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
        UiUtils.applyFragmentStyle(fragment, lightStatusBar, styleCallback)
    }
}
