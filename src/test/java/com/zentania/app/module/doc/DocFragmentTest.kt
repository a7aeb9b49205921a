/*
 * Robolectric tests of the document tab on MainActivity. They drive its FileListFragment pages,
 * one per DocTabType, with taps, then check both the rows each list shows and the records the
 * repository holds. Records are written straight through the repository, server documents go into
 * BackendServer.docs, and login sets the session user directly. Helpers lay the list out by hand
 * before reading rows, find sheets and dialogs, wait for toasts, and space taps so the click
 * throttle accepts each one. The tests cover listing, selection, delete, restore, rename, info,
 * share, open, create, sync and the daily cleanup.
 */
package com.zentania.app.module.doc

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.docstore.DocOpenRecord
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import com.zentania.wbgsjwd.databinding.DialogDocCreateSheetBinding
import com.google.android.material.R as MaterialR
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.login.LoginDefaultActivity
import dialog.ConfigDialogFragment
import com.google.gson.Gson
import com.valvovik.base.util.UserSession
import com.valvovik.commonbase.bean.MemberUserInfo
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.TestApp
import com.zentania.wbgsjwd.module.main.MainActivity
import com.zentania.wbgsjwd.screenshot
import com.zentania.wbgsjwd.waitUntil
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The 文档 tab of the main screen over the app's own record database and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DocFragmentTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestApp>()
    /**
     * The repository comes from the app's Hilt graph through DocRepositoryEntryPoint, so records
     * saved here are the ones the tab reads.
     */
    private val repository get() = EntryPoints.get(app, DocRepositoryEntryPoint::class.java).docRepository()
    /**
     * JUnit makes a new instance for each test, so each test dates its records from its own start.
     */
    private val now = System.currentTimeMillis()
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86 400 000.
     */
    private val day = 86_400_000L
    /**
     * docTab sets this and the other helpers read it, so docTab must run first.
     */
    private lateinit var main: MainActivity

    private fun save(name: String, type: Int, time: Long, remoteId: Long? = null, url: String = "") = runBlocking {
        // Every record gets a size of 1.5, the given time in its time fields, one open and deleted
        // false, which are the values the rows and the info dialog later show. saveRecord returns
        // the stored record, and the tests take its id from it.
        repository.saveRecord(DocOpenRecord(0, name, 1.5, type, time, time, 1, false, 0, time, remoteId, url))
    }

    private fun login() {
        // Sets u1 as the session user straight from JSON and skips the login page, so create and
        // sync run as u1.
        UserSession.userLiveData().value = Gson().fromJson("{\"user_id\":\"u1\",\"nickname\":\"n\"}", MemberUserInfo::class.java)
    }

    private fun docTab(): DocFragment {
        // Builds and resumes a new MainActivity on each call and keeps it in main.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab's fragment is tagged 文档 and resumes only after setup, so this waits for it.
        waitUntil { main.supportFragmentManager.findFragmentByTag("文档")?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag("文档") as DocFragment
    }

    /** Taps the tab's title in the strip and returns its page once it shows. */
    private fun DocFragment.open(tab: DocTabType): FileListFragment {
        val strip = requireBinding().docTabLayout
        // Climbs from the label to the first view, the label included, that has a click listener,
        // and taps it.
        generateSequence(findText(strip, tab.title)) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
        // The tab's ordinal is its pager position; the page also has to be resumed before it is
        // read.
        waitUntil { requireBinding().docVp.currentItem == tab.ordinal && page(tab)?.isResumed == true }
        return page(tab)!!
    }

    /**
     * The pages are child fragments of the tab; this gives null until the pager has created the
     * page for that tab.
     */
    private fun DocFragment.page(tab: DocTabType) =
        childFragmentManager.fragments.filterIsInstance<FileListFragment>().firstOrNull { it.tabType == tab }

    /**
     * A depth-first search for a TextView whose whole text matches; the first match in child order
     * wins.
     */
    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** What the list shows: date headers and file names with sizes, top down. */
    private fun FileListFragment.rows(): List<String> {
        val list = requireBinding().rvFile
        // Lays the list out at 720 by 1280 pixels, which is 360 by 640 dp at xhdpi's factor of 2,
        // so its child views exist without a drawing pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val name = row.findViewById<TextView?>(R.id.tv_file_name)
            // A row with a file name reads as name and size, such as 周报.docx 1.5MB. A row without
            // one is a date header and gives its first text.
            if (name == null) (row as? TextView ?: findFirstText(row)).text.toString()
            else "${name.text} ${row.findViewById<TextView>(R.id.tv_file_size).text}"
        }
    }

    /**
     * A leaf that isn't a TextView fails the cast, and a group with no text anywhere throws
     * NoSuchElementException.
     */
    private fun findFirstText(root: View): TextView =
        if (root is TextView) root else (0 until (root as ViewGroup).childCount).firstNotNullOf { findFirstText(root.getChildAt(it)) }

    /**
     * Four-digit year, two-digit month and day joined by dots, in the default time zone.
     */
    private fun date(time: Long) = SimpleDateFormat("yyyy.MM.dd").format(Date(time))

    @Test
    fun eachTabListsItsRecordsUnderDateHeaders() {
        save("周报.docx", 0, now)
        // Type 2 lands in the spreadsheet tab, as the checks below show.
        save("预算.xlsx", 2, now - 2 * day)
        val gone = save("旧稿.pptx", 1, now - 3 * day)
        // Marked as deleted one day ago, so the deleted tab heads it with that day rather than its
        // saved time.
        runBlocking { repository.markRecordsDeleted(listOf(gone.id), now - day) }
        val doc = docTab()

        val recent = doc.open(DocTabType.RECENT)
        // Four rows: two date headers and two files, newest first. The deleted record is left out.
        waitUntil { recent.rows().size == 4 }
        assertEquals(listOf(date(now), "周报.docx 1.5MB", date(now - 2 * day), "预算.xlsx 1.5MB"), recent.rows())
        screenshot("doc-1-recent", main.window.decorView)
        // The spreadsheet tab has only the type-2 record.
        assertEquals(listOf(date(now - 2 * day), "预算.xlsx 1.5MB"), doc.open(DocTabType.SPREADSHEET).rows())
        assertEquals(listOf(date(now - day), "旧稿.pptx 1.5MB"), doc.open(DocTabType.RECENT_DELETED).rows())

        // A swipe to the next page moves the strip's selection with it.
        doc.requireBinding().docVp.currentItem = DocTabType.PRESENTATION.ordinal
        waitUntil { doc.requireBinding().docTabLayout.selectedIndex == DocTabType.PRESENTATION.ordinal }
        val ppt = doc.open(DocTabType.PRESENTATION)
        // An empty presentation page shows the empty message and a create button.
        assertEquals(View.VISIBLE, ppt.requireBinding().emptyContainer.visibility)
        assertEquals("还没有文档", ppt.requireBinding().tvEmptyMessage.text.toString())
        assertEquals(View.VISIBLE, ppt.requireBinding().btnCreateNow.visibility)
    }

    /**
     * Reads the record straight from the DAO; this gives null once the record is gone for good.
     */
    private fun record(id: Long) = runBlocking { repository.dao.findById(id) }

    private fun FileListFragment.row(name: String): View {
        // Laying the list out first makes its row views exist.
        rows()
        val list = requireBinding().rvFile
        // Throws NoSuchElementException when no row on screen has that name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.tv_file_name)?.text == name }
    }

    /** A tap as the user makes it: the app's click throttle takes taps at least half a second apart. */
    private fun View.tap() {
        // One second is more than the half-second throttle, and the idle also runs anything posted
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        performClick()
    }

    private fun toastAfter(action: () -> Unit): String {
        // Clearing first keeps an older toast from ending the wait.
        ShadowToast.reset()
        action()
        // Some actions toast only after background work, so this waits for the toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The ConfigDialogFragment now showing anywhere under the main screen. */
    private fun configDialog(): View {
        // Collects fragments at every depth, because the dialog may be a child of the tab or of a
        // page.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        waitUntil { all(main.supportFragmentManager).any { it is ConfigDialogFragment && it.isResumed } }
        // When several dialogs are resumed, the last one in this depth-first order is taken.
        return all(main.supportFragmentManager).last { it is ConfigDialogFragment && it.isResumed }
            .let { (it as ConfigDialogFragment).dialog!!.window!!.decorView }
    }

    /**
     * The row and create sheets are found through Robolectric's record of the latest dialog.
     */
    private fun sheet() = ShadowDialog.getLatestDialog()

    @Test
    fun longPressSelectsAndTheBatchDeleteMovesToRecentlyDeleted() {
        // Three documents saved a second apart, with a the newest. They normally share one date
        // header, giving four rows.
        val a = save("a.docx", 0, now)
        val b = save("b.docx", 0, now - 1000)
        save("c.docx", 0, now - 2000)
        val doc = docTab()
        val page = doc.open(DocTabType.DOCUMENT)
        waitUntil { page.rows().size == 4 }

        // A long press starts selection with a, and a tap on b adds it, so the title counts 2.
        page.row("a.docx").findViewById<View>(R.id.card_container).performLongClick()
        page.row("b.docx").findViewById<View>(R.id.card_container).tap()
        waitUntil { doc.requireBinding().tvSelectionTitle.text == "已选择2项" }
        assertEquals(View.VISIBLE, doc.requireBinding().selectionHeader.visibility)
        waitUntil { page.requireBinding().selectionActionBar.visibility == View.VISIBLE }
        // The first select-all tap picks all three documents; the second clears the selection and
        // ends selection mode.
        page.requireBinding().selectAllContainer.tap()
        waitUntil { doc.requireBinding().tvSelectionTitle.text == "已选择3项" }
        page.requireBinding().selectAllContainer.tap()
        waitUntil { doc.requireBinding().selectionHeader.visibility == View.GONE }

        page.row("a.docx").findViewById<View>(R.id.card_container).performLongClick()
        page.row("b.docx").findViewById<View>(R.id.card_container).tap()
        // Selects a and b again and deletes them in one batch.
        assertEquals("已移入最近删除", toastAfter { page.requireBinding().btnBatchDelete.tap() })
        // The delete is soft: the records stay in the store, flagged as deleted.
        assertTrue(record(a.id)!!.deleted && record(b.id)!!.deleted)
        // Two rows are left: the header and c.
        waitUntil { page.rows().size == 2 }
        assertEquals(View.GONE, doc.requireBinding().selectionHeader.visibility)
        val deleted = doc.open(DocTabType.RECENT_DELETED)
        // Recently deleted lists a and b under one header, because both were deleted in the same
        // session, giving three rows.
        waitUntil { deleted.rows().size == 3 }
    }

    @Test
    fun deleteFromTheRowsSheetMovesToRecentlyDeleted() {
        val a = save("a.docx", 0, now)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        // The option icon opens the row's bottom sheet, and its delete asks for confirmation.
        page.row("a.docx").findViewById<View>(R.id.iv_option).tap()
        sheet().findViewById<View>(R.id.tv_delete).tap()
        val confirm = configDialog()
        assertEquals("已移入最近删除", toastAfter { confirm.findViewById<View>(R.id.tv_confirm).tap() })
        assertTrue(record(a.id)!!.deleted)
        // With its only record deleted, the recent page shows no rows.
        waitUntil { page.rows().isEmpty() }
    }

    @Test
    fun theCancelEndsTheSelection() {
        save("a.docx", 0, now)
        val doc = docTab()
        val page = doc.open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        page.row("a.docx").findViewById<View>(R.id.card_container).performLongClick()
        waitUntil { doc.requireBinding().selectionHeader.visibility == View.VISIBLE }
        // Cancel in the tab's header ends selection, and after idling the page's action bar is
        // hidden too.
        doc.requireBinding().tvCancelSelection.tap()
        waitUntil { doc.requireBinding().selectionHeader.visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, page.requireBinding().selectionActionBar.visibility)
    }

    @Test
    fun aDeletedRecordGoesForGoodAfterTheConfirm() {
        val a = save("a.docx", 0, now)
        runBlocking { repository.markRecordsDeleted(listOf(a.id), now) }
        val page = docTab().open(DocTabType.RECENT_DELETED)
        waitUntil { page.rows().size == 2 }
        // On a deleted row, the delete icon removes the record for good after the confirm.
        page.row("a.docx").findViewById<View>(R.id.iv_delete).tap()
        val confirm = configDialog()
        assertEquals("文件已彻底删除", toastAfter { confirm.findViewById<View>(R.id.tv_confirm).tap() })
        // The DAO no longer has the record.
        assertNull(record(a.id))
        waitUntil { page.rows().isEmpty() }
        // The deleted page's empty state has its own message and no create button.
        assertEquals("还没有删除的文档", page.requireBinding().tvEmptyMessage.text.toString())
        assertEquals(View.GONE, page.requireBinding().btnCreateNow.visibility)
    }

    @Test
    fun restoreBringsTheRecordBack() {
        val a = save("a.docx", 0, now)
        runBlocking { repository.markRecordsDeleted(listOf(a.id), now) }
        val page = docTab().open(DocTabType.RECENT_DELETED)
        waitUntil { page.rows().size == 2 }
        // Restore needs no confirm: it clears the flag, and the row leaves the deleted page.
        assertEquals("文档已恢复", toastAfter { page.row("a.docx").findViewById<View>(R.id.iv_restore).tap() })
        assertFalse(record(a.id)!!.deleted)
        waitUntil { page.rows().isEmpty() }
    }

    @Test
    fun renameRefusesABlankNameAndStoresANewOne() {
        val a = save("a.docx", 0, now)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        // Each rename reopens the sheet on the row's current name, checks that the dialog is
        // filled with that name, and returns the toast.
        fun rename(to: String): String {
            page.row(record(a.id)!!.name).findViewById<View>(R.id.iv_option).tap()
            sheet().findViewById<View>(R.id.tv_rename).tap()
            val dialog = configDialog()
            val name = dialog.findViewById<EditText>(R.id.et_name)
            assertEquals(record(a.id)!!.name, name.text.toString())
            name.setText(to)
            return toastAfter { dialog.findViewById<View>(R.id.tv_confirm).tap() }
        }
        // A name of two spaces counts as blank: the rename fails and the stored name stays.
        assertEquals("重命名失败", rename("  "))
        assertEquals("a.docx", record(a.id)!!.name)
        assertEquals("重命名成功", rename("计划.docx"))
        assertEquals("计划.docx", record(a.id)!!.name)
        // The list picks up the new name after the store changes.
        waitUntil { page.rows().contains("计划.docx 1.5MB") }
    }

    @Test
    fun theInfoDialogShowsTheRecord() {
        save("a.xlsx", 2, now)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        page.row("a.xlsx").findViewById<View>(R.id.iv_option).tap()
        sheet().findViewById<View>(R.id.tv_info).tap()
        val dialog = configDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("名称：a.xlsx", text(R.id.tv_name))
        // Type 2 appears as 表格 in the info dialog.
        assertEquals("类型：表格", text(R.id.tv_type))
        assertEquals("大小：1.5MB", text(R.id.tv_size))
        assertEquals("打开次数：1", text(R.id.tv_open_count))
        // Only the date is compared, because the time after it depends on when the test runs.
        assertTrue(text(R.id.tv_create_time).startsWith("创建时间：" + date(now)))
    }

    private fun serverDoc(name: String, content: ByteArray = ByteArray(0)): BackendServer.Doc {
        // Ids sit 1000 above the largest key. With no docs the first id is 1000 and the next is
        // 2000. Each doc belongs to u1, the user that login sets.
        val id = (BackendServer.docs.keys.maxOrNull() ?: 0) + 1000
        return BackendServer.Doc(id, name, "word", "u1", "2024-01-02 03:04:05", "2024-01-03 03:04:05", content)
            .also { BackendServer.docs[id] = it }
    }

    @Test
    fun shareOffersTheDownloadedFile() {
        login()
        val doc = serverDoc("s.docx", "正文".toByteArray())
        // The record's url points at this doc's file on the server, and share downloads from
        // there.
        save("s.docx", 0, now, doc.id, BackendServer.baseUrl + "/files/" + doc.id)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        page.row("s.docx").findViewById<View>(R.id.iv_share).tap()

        // Share downloads the file first, so the chooser arrives later.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file holds exactly the server's bytes, 正文 in UTF-8.
        assertEquals("正文", app.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) })
    }

    @Test
    fun shareWithoutALinkSaysSo() {
        save("s.docx", 0, now)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        // Without a url, share stops at a toast.
        assertEquals("暂未获取到分享链接", toastAfter { page.row("s.docx").findViewById<View>(R.id.iv_share).tap() })
    }

    @Test
    fun openingARecordReachesTheEditorWithTheServersUrl() {
        login()
        val doc = serverDoc("o.docx")
        // o.docx is linked to the server doc and is a day older; local.docx has no remote id, so
        // the page has two headers and two rows.
        val a = save("o.docx", 0, now - day, doc.id)
        save("local.docx", 0, now)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 4 }
        // A record with no remote id can't be opened and only shows a toast.
        assertEquals("当前记录暂不支持打开", toastAfter { page.row("local.docx").findViewById<View>(R.id.card_container).tap() })

        page.row("o.docx").findViewById<View>(R.id.card_container).tap()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // The editor URL carries the server id as fileId, and opening raises the open count from 1
        // to 2.
        val url = intent.getStringExtra("EDITOR_URL")!!
        assertTrue(url.startsWith(BackendServer.baseUrl + "/editor?fileId=" + doc.id))
        assertEquals(2, record(a.id)!!.openCount)
        // Building the started FragmentAttachActivity shows the editor page, whose WebView must
        // load that same URL.
        val editor = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        waitUntil { findWebView(editor.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == url }
    }

    /**
     * A depth-first search for the first WebView.
     */
    private fun findWebView(root: View): WebView? = when (root) {
        is WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findWebView(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun createStoresTheRecordAndOpensTheEditor() {
        login()
        // Clears the server's docs so the one created here is the only one.
        BackendServer.docs.clear()
        val page = docTab().open(DocTabType.DOCUMENT)
        page.requireBinding().btnCreateNow.tap()
        // The create sheet's content is the first child of the Material bottom-sheet container,
        // and its binding gives the Word icon.
        DataBindingUtil.findBinding<DialogDocCreateSheetBinding>(sheet().findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet).getChildAt(0))!!.ivCreateWord.tap()

        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val url = shadowOf(main).nextStartedActivity.getStringExtra("EDITOR_URL")!!
        // record(1) is the record the create stored, the first one in this test's store.
        val stored = record(1)!!
        val created = BackendServer.docs.getValue(stored.remoteFileId!!)
        assertEquals("u1", created.userId)
        assertEquals(created.name, stored.name)
        // The & after the id shows that more query parameters follow.
        assertTrue(url.startsWith(BackendServer.baseUrl + "/editor?fileId=" + created.id + "&"))
        // A new document is empty, so its row reads 0MB.
        waitUntil { page.rows().contains(created.name + " 0MB") }
        val counts = app.getSharedPreferences("doc_create_limit_cache", 0)
        // Creates are counted per user and type in doc_create_limit_cache, and u1's count for word
        // reaches 1.
        waitUntil { counts.getInt("doc_create_count_u1_word", 0) == 1 }
    }

    @Test
    fun pullToRefreshSyncsTheRowWithTheServer() {
        login()
        // The doc has 2 500 000 bytes and its row shows 2.5MB, so a MB here is 1 000 000 bytes.
        val doc = serverDoc("p.docx", ByteArray(2_500_000))
        val a = save("p.docx", 0, now, doc.id)
        val page = docTab().open(DocTabType.RECENT)
        waitUntil { page.rows().size == 2 }
        val swipe = page.requireBinding().swipeRefresh
        pull(page)
        // The sync is done once the record has a preview url and the spinner has stopped.
        waitUntil { record(a.id)!!.previewUrl.isNotEmpty() && !swipe.isRefreshing }
        assertEquals(2.5, record(a.id)!!.fileSize, 0.0)
        assertEquals(BackendServer.baseUrl + "/files/" + doc.id, record(a.id)!!.previewUrl)
        waitUntil { page.rows().contains("p.docx 2.5MB") }
    }

    private fun pull(page: FileListFragment) {
        val swipe = page.requireBinding().swipeRefresh
        // Setting the spinner in code doesn't call the listener, so the test calls the private
        // mListener field by reflection.
        swipe.isRefreshing = true
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
    }

    @Test
    fun aFailedSyncSaysSoAndStopsTheSpinner() {
        login()
        val page = docTab().open(DocTabType.RECENT)
        // The backend is stopped for the pull and restarted on the same port in finally, so later
        // tests find it where they expect.
        val port = BackendServer.port
        BackendServer.stop()
        try {
            assertEquals("文档记录同步失败", toastAfter { pull(page) })
        } finally {
            BackendServer.start(port)
        }
        // The failed sync still stops the spinner.
        waitUntil { !page.requireBinding().swipeRefresh.isRefreshing }
    }

    @Test
    fun creatingWithoutAUserAsksForTheLogin() {
        val page = docTab().open(DocTabType.RECENT)
        page.requireBinding().btnCreateNow.tap()
        // Without a session user, tapping Excel create opens the login page and stores nothing.
        DataBindingUtil.findBinding<DialogDocCreateSheetBinding>(sheet().findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet).getChildAt(0))!!.ivCreateExcel.tap()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginDefaultActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(record(1))
    }

    @Test
    fun theDailyCleanupRemovesOnlyRecordsDeletedBeforeTheCutOff() {
        // Three records are saved now. The first is marked deleted 31 days ago, the second 29 days
        // ago, and the third isn't deleted.
        val ids = listOf("old", "new", "open").map { save("$it.docx", 0, now).id }
        runBlocking {
            repository.markRecordsDeleted(listOf(ids[0]), now - 31 * day)
            repository.markRecordsDeleted(listOf(ids[1]), now - 29 * day)
        }
        // The cleanup is unique work named doc_cleanup_worker, and single() asserts there is
        // exactly one.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("doc_cleanup_worker").get().single()
        // Marks its period as elapsed, so the test driver runs the work now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work.id)
        // The cut-off falls between 29 and 31 days: the 31-day record is removed, the 29-day one
        // stays deleted, and the third stays untouched.
        waitUntil { record(ids[0]) == null }
        assertTrue(record(ids[1])!!.deleted)
        assertFalse(record(ids[2])!!.deleted)
    }
}
