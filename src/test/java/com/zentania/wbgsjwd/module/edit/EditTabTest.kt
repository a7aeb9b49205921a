/*
 * Robolectric tests of the second tab of MainActivity and of the web editor page. They click the
 * tab's tiles and check the activity each tile starts. They also host WebDocFragment alone in
 * FragmentAttachActivity to check the URL it loads and how its file chooser answers. editTab opens
 * the tab, and editorPage hosts the editor with a given address. Document creation and editor
 * addresses come from the in-process BackendServer, and the assertions read its docs map and
 * baseUrl. The file-chooser test reuses one page for a refused round and two granted rounds, so
 * its steps must run in the order written.
 */
package com.zentania.wbgsjwd.module.edit

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.RadioButton
import android.app.AlertDialog
import app.resources.ViewIds
import backend.BackendServer
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.app.module.doc.DocFragment
import com.zentania.wbgsjwd.module.main.MainActivity
import com.zentania.wbgsjwd.module.web.WebDocFragment
import com.zentania.app.module.template.signIn
import com.zentania.wbgsjwd.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The 编辑 tab's tiles and the web editor page they lead to. */
@RunWith(RobolectricTestRunner::class)
class EditTabTest {
    /**
     * Checks the radio button at index 1, which is expected to show the fragment tagged "编辑". The
     * wait ends only once that fragment is resumed, so clicks on its tiles reach live views.
     */
    private fun editTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.radioGroup.getChildAt(1) as RadioButton).isChecked = true
        waitUntil { main.supportFragmentManager.findFragmentByTag("编辑")?.isResumed == true }
        return main
    }

    /**
     * Builds the intent the host reads: the fragment class name under "fragmentClass" and the
     * editor address under "EDITOR_URL". The host must then hold exactly one fragment; single()
     * fails the test otherwise.
     */
    private fun editorPage(url: String?): WebDocFragment {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", WebDocFragment::class.java.name).putExtra("EDITOR_URL", url)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        return host.supportFragmentManager.fragments.single() as WebDocFragment
    }

    @Test
    fun newWordCreatesTheDocumentAndOpensItInTheEditor() {
        // Signing in first gives the user id that the created document must carry on the backend.
        val userId = signIn()
        val main = editTab()
        main.findViewById<android.view.View>(ViewIds.iv_new_word).performClick()

        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebDocFragment::class.java.name, started.getStringExtra("fragmentClass"))
        // single fails the test if the click created no document, or more than one, for this user.
        val created = BackendServer.docs.values.single { it.userId == userId }
        assertEquals("我的文档.docx", created.name)
        // Only the prefix is compared, because BackendServer's detail() continues the editor
        // address with "&token=" and a random UUID made for each detail reply.
        assertTrue(started.getStringExtra("EDITOR_URL")!!.startsWith("${BackendServer.baseUrl}/editor?fileId=${created.id}"))
    }

    @Test
    fun editDocumentSwitchesToTheDocumentsTab() {
        val main = editTab()
        main.findViewById<android.view.View>(ViewIds.iv_edit_document).performClick()
        // The click is expected to switch tabs rather than start an activity, so the test waits
        // for the fragment tagged "文档" to resume.
        waitUntil { main.supportFragmentManager.findFragmentByTag("文档")?.isResumed == true }
        assertTrue(main.supportFragmentManager.findFragmentByTag("文档") is DocFragment)
    }

    @Test
    fun eachToolTileOpensItsPage() {
        val main = editTab()
        // nextStartedActivity consumes each tile's intent, so every pass reads only the intent its
        // own tile started.
        for (tile in listOf(ViewIds.iv_compress_file, ViewIds.iv_convert_type, ViewIds.iv_ocr)) {
            main.findViewById<android.view.View>(tile).performClick()
            val intent = shadowOf(main).nextStartedActivity
            val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
            // The host must have created exactly the fragment class named in the intent's
            // "fragmentClass" extra.
            assertEquals(intent.getStringExtra("fragmentClass"), host.supportFragmentManager.fragments.single().javaClass.name)
        }
    }

    @Test
    fun theEditorPageLoadsItsUrlAndRefusesAnEmptyOne() {
        // start() returns the server already running if there is one, so baseUrl on the next line
        // names the same port.
        val page = editorPage("${BackendServer.start().baseUrl}/editor?fileId=1&token=t")
        assertEquals("${BackendServer.baseUrl}/editor?fileId=1&token=t", shadowOf(page.binding.webView).lastLoadedUrl)

        // An empty address must not be loaded; the page reports it with the toast checked below.
        editorPage("")
        assertEquals("文档链接加载失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFileChooserAnswersThePickedImageOrNothingWhenPermissionIsRefused() {
        val page = editorPage("${BackendServer.start().baseUrl}/editor")
        // Starts as a non-null array, so the assertNull below proves the callback was called with
        // null, not merely never called.
        var answer: Array<Uri>? = arrayOf(Uri.EMPTY)
        // The WebChromeClient that the page set on its WebView is read from the shadow, so
        // onShowFileChooser can be called the way the WebView would call it.
        val chooser = shadowOf(page.binding.webView).webChromeClient!!
        // A minimal FileChooserParams for opening one image, built by hand because no HTML file
        // input is ever shown.
        val images = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // One round: show the chooser, press a button on the permission dialog that appears, then
        // run the main looper so that work posted by the press completes. The dialog must be an
        // android.app.AlertDialog or the cast fails.
        fun choose(button: Int) {
            chooser.onShowFileChooser(page.binding.webView, ValueCallback { answer = it }, images)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Refusing answers the page with null and shows both toasts checked below.
        choose(AlertDialog.BUTTON_NEGATIVE)
        assertNull(answer)
        assertTrue(ShadowToast.showedToast("请授予权限才能使用此功能"))
        assertTrue(ShadowToast.showedToast("您拒绝了授予权限，相关功能不可用"))

        // Granted: PictureSelector's gallery opens, and the image picked there answers the page.
        shadowOf(page.requireActivity().application).grantPermissions(
            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the gallery ignores taps within 600 ms of start
        choose(AlertDialog.BUTTON_POSITIVE)
        // With the permissions granted first, the positive button must start PictureSelector's
        // supporter activity, which is the gallery.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
        // Cancelled in the gallery: the page is answered with nothing, and can ask again.
        answer = arrayOf(Uri.EMPTY)
        // The result listener is read from the selector's shared config, where this launch
        // registered it, and is called directly as if the user had cancelled.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertNull(answer)
        // Waits out the gallery's start-up window again before the second request, as before the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        choose(AlertDialog.BUTTON_POSITIVE)
        val picked = "content://media/external/images/media/5"
        // The picked entry is built from a content URI and a MIME type; the page must pass that
        // URI back unchanged as the only answer.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(picked, "image/png")))
        assertEquals(listOf(Uri.parse(picked)), answer?.toList())
    }
}
