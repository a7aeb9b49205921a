/*
 * Supplies ViewPager2 pages in one of two layouts fixed by tabMode. Mode 0 creates one
 * FileListFragment per DocTabType entry. Any other mode creates TemplateListFragments sized to
 * templateSearchTabs.
 */
package com.zentania.app.module.doc

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentania.app.module.template.TemplateListFragment
import config.templateSearchTabs

class DocPagerAdapter(
    fragment: Fragment,
    private val tabMode: Int,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return when (tabMode) {
            0 -> DocTabType.entries.size
            else -> templateSearchTabs.size
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (tabMode) {
            0 -> {
                val tabType = DocTabType.entries[position]
                FileListFragment().apply {
                    // The fragment receives the enum's value property under arg_tab_type, and the
                    // entry is picked by position in declaration order.
                    arguments = bundleOf("arg_tab_type" to tabType.value)
                }
            }

            else -> when (position) {
                // Positions 0 and 1 get the word and excel searches. Every position from 2 up gets
                // search_ppt, so any tabs beyond three repeat it.
                0 -> TemplateListFragment().apply { arguments = bundleOf("type" to "search_word", "extraInfo" to "") }
                1 -> TemplateListFragment().apply { arguments = bundleOf("type" to "search_excel", "extraInfo" to "") }
                else -> TemplateListFragment().apply { arguments = bundleOf("type" to "search_ppt", "extraInfo" to "") }
            }
        }
    }
}
