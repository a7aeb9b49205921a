/*
 * Robolectric tests of the template tab, its Excel category page, search, and the preview page.
 * Each test builds activities with Robolectric and polls with waitUntil until asynchronous loads
 * settle, then compares the views with BackendServer's templates, documents and orders. openTab
 * reaches the tab through MainActivity's radio group, and openPage hosts a single fragment in
 * FragmentAttachActivity with string extras. The session is cleared before each test, and tests
 * that need a user call signIn and, for VIP paths, becomeVip. A test that changes
 * BackendServer.templates restores the list in a finally block.
 */
package com.zentania.app.module.template

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.valvovik.base.base.BaseItemAdapter
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.TestApp
import com.zentania.wbgsjwd.data.bean.TemplateCacheSnapshot
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.data.bean.TemplateWrap
import com.zentania.wbgsjwd.module.main.BuyVipActivity
import com.zentania.wbgsjwd.module.main.MainActivity
import com.zentania.wbgsjwd.screenshot
import com.zentania.wbgsjwd.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The 模板 tab: cached then served cards, refresh, clear cache, Excel categories, search, taps and the preview page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TemplateTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestApp>()

    /**
     * Without this reset, a user left by an earlier test would decide which path a card tap takes,
     * preview or editor.
     */
    @Before
    fun signedOut() {
        UserSession.userLiveData().value = null
    }

    /** The served cards in the tab's order: Word, each Excel group, PPT. */
    private fun servedTitles() = BackendServer.templates.sortedBy { listOf("word", "excel", "ppt").indexOf(it.fileType) }.map { it.name }

    /**
     * These are the titles submitted to the adapter. servedTitles keeps BackendServer's order
     * within each file type because sortedBy is stable, so an equality check also proves the tab
     * ordered the cards by type.
     */
    private val TemplateFragment.titles get() = adapterLazy.value.currentList.map { it.model.title }

    /** Opens the 模板 tab of the main screen and runs the main looper until the tab's page is shown. */
    private fun openTab(): TemplateFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.radioGroup.getChildAt(2) as RadioButton).isChecked = true
        // The third radio button selects the tab. The loop then runs one main-looper task at a
        // time until the fragment tagged "模板" has a view, and it never ends if the tab fails to
        // attach.
        while (main.supportFragmentManager.findFragmentByTag("模板")?.view == null) shadowOf(Looper.getMainLooper()).runOneTask()
        return main.supportFragmentManager.findFragmentByTag("模板") as TemplateFragment
    }

    /**
     * Each pair becomes a String extra, and a null value is still put, as a null String. The
     * returned fragment is the host's single one, so the page must not add a second top-level
     * fragment.
     */
    private fun <F : Fragment> openPage(fragmentClass: Class<F>, vararg args: Pair<String, String?>): Pair<FragmentAttachActivity, F> {
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", fragmentClass.name)
        args.forEach { (key, value) -> intent.putExtra(key, value) }
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        // The cast to F is unchecked because F is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return host to host.supportFragmentManager.fragments.single() as F
    }

    @Test
    fun firstLoadShowsTheCachedCardsThenTheServersWithTheirImages() {
        // The snapshot is written to MMKV before the tab opens, so the tab's first list can only
        // come from this cache.
        val cached = TemplateDoc("缓存的模板.docx", "template/word/cached.docx", "word", 1, null)
        MMKV.mmkvWithID("template_cache_store").encode("template_cache_snapshot", Gson().toJson(TemplateCacheSnapshot(1L, TemplateWrap(word = listOf(cached)))))
        val tab = openTab()
        val shown = mutableListOf<List<String>>()
        // The observer is added after openTab and records every list the view model emits.
        // shown.first() is therefore the value current at that moment, which the test expects
        // still to be the cached card.
        tab.viewModel.listLiveData.observeForever { cards -> shown += cards.map { it.title } }

        val previews = app.filesDir.resolve("template_preview_cache").path
        // This waits for the served list and for every card's previewSource to point into
        // filesDir/template_preview_cache.
        waitUntil { tab.titles == servedTitles() && tab.adapterLazy.value.currentList.all { it.model.previewSource!!.startsWith(previews) } }
        assertEquals(listOf("缓存的模板"), shown.first())
        // File.length() is 0 for a missing file, so this proves each preview was written with
        // content.
        assertTrue(tab.adapterLazy.value.currentList.all { java.io.File(it.model.previewSource!!).length() > 0 })
        assertEquals(false, tab.binding.emptyView.isShown)
        screenshot("template-tab", tab.requireActivity().window.decorView)
    }

    @Test
    fun refreshAfterTheServersListChangedShowsTheNewList() {
        val tab = openTab()
        waitUntil { tab.titles == servedTitles() }
        // The added template has type "ppt", which sorts last, so servedTitles and the tab should
        // both end with it.
        val added = BackendServer.Template("新品发布会", "template/ppt/launch.pptx", "ppt")
        BackendServer.templates += added
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener. Reflection
            // calls the same onRefresh a pull gesture would.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(tab.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // The wait also requires isRefreshing to be false, so the refresh has fully finished,
            // not just reached the list.
            waitUntil { tab.titles == servedTitles() && !tab.binding.swipeRefresh.isRefreshing }
            assertEquals("新品发布会", tab.titles.last())
        } finally {
            // BackendServer.templates is shared by every test, so the added entry is removed even
            // when an assertion fails.
            BackendServer.templates -= added
        }
    }

    @Test
    fun clearCacheEmptiesTheSnapshotAndPreviewStores() {
        val tab = openTab()
        val previews = app.filesDir.resolve("template_preview_cache")
        // One preview file per served template must exist before clearing, or the emptied
        // directory below would prove nothing.
        waitUntil { tab.titles == servedTitles() && previews.list()?.size == servedTitles().size }
        // The snapshot is checked before clearing, so its absence later must come from
        // clearTemplateCache.
        assertTrue(MMKV.mmkvWithID("template_cache_store").decodeString("template_cache_snapshot") != null)
        tab.clearTemplateCache()
        // The preview index is emptied after its files, so the wait includes it.
        waitUntil { tab.viewModel.repository.templatesFlow.value == null && previews.list()!!.isEmpty() &&
            MMKV.mmkvWithID("template_preview_cache_store").decodeString("template_preview_records") == null }
        assertNull(MMKV.mmkvWithID("template_cache_store").decodeString("template_cache_snapshot"))
        assertTrue(tab.viewModel.previewCacheManager.loadPreviewRecords().isEmpty())
    }

    @Test
    fun anExcelCategoryPageListsItsGroup() {
        val (host, page) = openPage(TemplateExcelFragment::class.java)
        waitUntil { page.binding.excelTabLayout.tabCount > 0 && host.supportFragmentManager.fragments.isNotEmpty() }
        // groupBy keeps categories in the order they first appear, and the tab titles are compared
        // with that order.
        val groups = BackendServer.templates.filter { it.fileType == "excel" }.groupBy { it.category }
        assertEquals(groups.keys.toList(), (0 until page.binding.excelTabLayout.tabCount).map { page.binding.excelTabLayout.getTabAt(it)!!.text })
        // Tab 1 is selected, yet the page checked is the one for groups.keys.last(). The two agree
        // only when BackendServer has exactly two Excel categories.
        page.binding.excelTabLayout.getTabAt(1)!!.select()
        // Each child page carries its category in the "extraInfo" argument. Waiting for isResumed
        // ensures the selected page has started before its list is read.
        waitUntil { page.childFragmentManager.fragments.any { it.isResumed && it.arguments?.getString("extraInfo") == groups.keys.last() } }
        val list = page.childFragmentManager.fragments.first { it.arguments?.getString("extraInfo") == groups.keys.last() } as TemplateListFragment
        waitUntil { (list.binding.recyclerView.adapter as BaseItemAdapter).currentList.isNotEmpty() }
        assertEquals(groups.values.last().map { it.name }, (list.binding.recyclerView.adapter as BaseItemAdapter).currentList.map { (it as TemplateDoc).name })
        screenshot("template-excel", host.window.decorView)
    }

    @Test
    fun searchFindsByNamePerTabAndShowsTheEmptyView() {
        val tab = openTab()
        waitUntil { tab.titles == servedTitles() }
        val (host, search) = openPage(TemplateSearchFragment::class.java)
        fun page(type: String) = search.childFragmentManager.fragments.filterIsInstance<TemplateListFragment>().single { it.arguments?.getString("type") == type }
        fun names(type: String) = (page(type).binding.recyclerView.adapter as BaseItemAdapter).currentList.map { (it as TemplateDoc).name }

        // A query of only spaces must not start a search, so results stay null.
        search.binding.etSearch.setText("   ")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(search.viewModel.results.value)

        search.binding.etSearch.setText("表")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Three child pages, one per file type, must exist before names() can find the Excel page
        // with single().
        waitUntil { search.childFragmentManager.fragments.size == 3 && names("search_excel").isNotEmpty() }
        // Only Excel names contain "表", so the pager moves to the Excel page at index 1.
        assertEquals(1, search.binding.searchViewPager.currentItem)
        assertEquals(listOf("收支明细表", "员工考勤表"), names("search_excel"))
        assertTrue(names("search_word").isEmpty())
        assertEquals(android.view.View.VISIBLE, page("search_word").binding.emptyView.visibility)
        assertEquals(android.view.View.VISIBLE, page("search_ppt").binding.emptyView.visibility)

        search.binding.etSearch.setText("总结")
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { names("search_word") == listOf("工作总结") }
        // With hits only in Word, the pager moves back to index 0, and the Excel page now shows
        // its empty view.
        assertEquals(0, search.binding.searchViewPager.currentItem)
        assertEquals(android.view.View.VISIBLE, page("search_excel").binding.emptyView.visibility)
        screenshot("template-search", host.window.decorView)
    }

    /**
     * The card list must be the served one and laid out, or child 0 could be a cached card or
     * absent.
     */
    private fun tapFirstCard(tab: TemplateFragment) {
        waitUntil { tab.titles == servedTitles() }
        val recycler = tab.binding.templateRecyclerView as RecyclerView
        waitUntil { recycler.childCount > 0 }
        recycler.getChildAt(0).performClick()
    }

    @Test
    fun aNonVipTapOpensThePreview() {
        signIn()
        val tab = openTab()
        tapFirstCard(tab)
        val intent = shadowOf(tab.requireActivity()).nextStartedActivity
        // The first child's card is compared with templates.first(), which matches only when that
        // template also sorts first by type.
        val first = BackendServer.templates.first()
        assertEquals(PreViewFragment::class.java.name, intent.getStringExtra("fragmentClass"))
        assertEquals(first.name, intent.getStringExtra("arg_template_name"))
        assertEquals(first.name, intent.getStringExtra("arg_template_display_name"))
        assertEquals(first.ossKey, intent.getStringExtra("arg_template_oss_key"))
        assertTrue(intent.getStringExtra("arg_preview_source")!!.isNotEmpty())

        // Only the "arg_" extras are copied, as strings, into a new host, rebuilding the page the
        // tap would open.
        val (host, preview) = openPage(PreViewFragment::class.java, *intent.extras!!.keySet().filter { it.startsWith("arg_") }.map { it to intent.getStringExtra(it) }.toTypedArray())
        assertEquals(first.name, preview.viewModel.searchText.value)
        assertTrue(!host.isFinishing)
        screenshot("template-preview", host.window.decorView)
    }

    @Test
    fun aVipTapCreatesTheDocumentAndOpensTheEditor() {
        val userId = signIn()
        becomeVip()
        val tab = openTab()
        tapFirstCard(tab)
        // peekNextStartedActivity waits without consuming the intent, which nextStartedActivity
        // then takes.
        waitUntil { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(BackendServer.templates.first().name, assertOpensEditorOnNewDoc(shadowOf(tab.requireActivity()).nextStartedActivity, userId))
    }

    @Test
    fun thePreviewWithBlankArgsCloses() {
        // The name is a single space while the key is well-formed, so only the blank name causes
        // the toast and the finish.
        val (host, _) = openPage(PreViewFragment::class.java, "arg_template_name" to " ", "arg_template_oss_key" to "template/word/resume.docx")
        assertEquals("模板信息异常，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
    }

    @Test
    fun unlockAsVipCreatesTheDocumentAndOpensTheEditor() {
        val userId = signIn()
        becomeVip()
        val template = BackendServer.templates.last()
        val (host, preview) = openPage(
            PreViewFragment::class.java,
            "arg_template_name" to template.name, "arg_template_display_name" to template.name,
            "arg_template_oss_key" to template.ossKey, "arg_preview_source" to null,
        )
        // single() fails if no view, or more than one, shows the download label.
        val use = preview.requireView().findViewsWithText(template_use(preview))
        use.single().performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(template.name, assertOpensEditorOnNewDoc(shadowOf(host).nextStartedActivity, userId))
        assertTrue(host.isFinishing)
    }

    @Test
    fun openVipThenBackAsVipUnlocksAndCreatesTheDocument() {
        val userId = signIn()
        val template = BackendServer.templates.first()
        val (host, preview) = openPage(PreViewFragment::class.java, "arg_template_name" to template.name, "arg_template_oss_key" to template.ossKey)
        // Several views show the open-VIP label, and the last of them is clicked.
        preview.requireView().findViewsWithText(preview.getString(com.zentania.wbgsjwd.R.string.template_preview_open_vip)).last().performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val buy = shadowOf(host).nextStartedActivity
        assertEquals(BuyVipActivity::class.java.name, buy.getStringExtra("fragmentClass"))
        // The user becomes VIP before the result arrives, so the page sees VIP state when it
        // handles RESULT_OK.
        becomeVip()
        // receiveResult delivers RESULT_OK for the BuyVip intent, as if the purchase screen had
        // returned.
        shadowOf(host).receiveResult(buy, android.app.Activity.RESULT_OK, null)
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(template.name, assertOpensEditorOnNewDoc(shadowOf(host).nextStartedActivity, userId))
    }

    @Test
    fun unlockOfATemplateTheServerNoLongerHasShowsItsMessage() {
        signIn()
        becomeVip()
        // This name and key are not in BackendServer.templates, so the unlock gets the "模板不存在"
        // message back.
        val (host, preview) = openPage(PreViewFragment::class.java, "arg_template_name" to "已下架", "arg_template_oss_key" to "template/word/gone.docx")
        template_use(preview).let { preview.requireView().findViewsWithText(it) }.single().performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "模板不存在" }
        // A null next activity shows that no editor was opened, and the host stays open.
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue(!host.isFinishing)
    }

    @Test
    fun unlockAsANonVipShowsTheVipDialog() {
        signIn()
        val template = BackendServer.templates.first()
        val (_, preview) = openPage(
            PreViewFragment::class.java,
            "arg_template_name" to template.name, "arg_template_oss_key" to template.ossKey,
        )
        template_use(preview).let { preview.requireView().findViewsWithText(it) }.single().performClick()
        // The dialog is looked up by its tag in the preview's child fragment manager.
        waitUntil { preview.childFragmentManager.findFragmentByTag("TemplateVipUnlockDialog") is VipUnlockDialogFragment }
        // No document may exist for the user, showing that a non-VIP tap creates nothing at
        // BackendServer.
        assertTrue(BackendServer.docs.values.none { it.userId == UserSession.userLiveData().value!!.user_id })
    }

    /**
     * Returns the label of the preview's download button, which the tests use to find the unlock
     * button.
     */
    private fun template_use(fragment: Fragment) = fragment.getString(com.zentania.wbgsjwd.R.string.template_preview_download)

    /**
     * Wraps the platform method that fills a caller-given list, so callers get the matching views
     * as a return value.
     */
    private fun android.view.View.findViewsWithText(text: String): List<android.view.View> =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
}
