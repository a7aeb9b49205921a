/*
 * Feeds a ViewPager2 one TemplateListFragment per ExcelWrap, and tells each fragment through its
 * arguments which category to list.
 */
package com.zentania.app.module.template

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zentania.wbgsjwd.data.bean.ExcelWrap

class TemplateExcelPagerAdapter(
    fragment: TemplateExcelFragment,
    private val excelWraps: List<ExcelWrap>,
) : FragmentStateAdapter(fragment) {

    /**
     * The page count equals the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = excelWraps.size

    override fun createFragment(position: Int): Fragment {
        val excelWrap = excelWraps[position]
        return TemplateListFragment().apply {
            // The fragment receives the type "excel_cat" and the wrap's category as extraInfo.
            arguments = bundleOf(
                "type" to "excel_cat",
                "extraInfo" to excelWrap.category,
            )
        }
    }
}
