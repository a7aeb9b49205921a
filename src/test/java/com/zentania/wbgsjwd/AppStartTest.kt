package com.zentania.wbgsjwd

import android.content.DialogInterface
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.resources.ViewIds
import com.zentania.app.module.doc.DocFragment
import com.zentania.app.module.template.TemplateFragment
import com.zentania.wbgsjwd.module.edit.EditFragment
import com.zentania.wbgsjwd.module.main.MainActivity
import com.zentania.wbgsjwd.module.main.MineFragment
import com.zentania.wbgsjwd.module.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import prefs.EncryptedPrefs

/** The app's start: consent on the splash, the main screen and its four tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestApp>()

    private fun consentDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun startUpEnqueuesTheDailyCleanup() {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("doc_cleanup_worker").get()
        assertEquals(1, work.size)
    }

    @Test
    fun agreeingStoresConsentAndOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = consentDialog()!!
        screenshot("1-splash-consent", splash.window.decorView, dialog.window!!.decorView)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(EncryptedPrefs.getAppPrefs(app).getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun decliningClosesTheAppWithoutTheMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        consentDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(EncryptedPrefs.getAppPrefs(app).getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun aLaterStartSkipsTheConsentDialog() {
        EncryptedPrefs.getAppPrefs(app).edit().putBoolean("READ_AND_AGREE", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(consentDialog())

        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachTabShowsItsFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(
            "文档" to DocFragment::class.java, "编辑" to EditFragment::class.java,
            "模板" to TemplateFragment::class.java, "我的" to MineFragment::class.java,
        )
        tabs.forEachIndexed { index, (text, fragmentClass) ->
            val button = main.binding.radioGroup.getChildAt(index) as RadioButton
            assertEquals(text, button.text)
            button.isChecked = true
            waitUntil { main.supportFragmentManager.findFragmentByTag(text)?.isResumed == true }
            val shown = main.supportFragmentManager.fragments.single { it.isVisible && it.id == ViewIds.attach_layout }
            assertEquals(fragmentClass, shown.javaClass)
            screenshot("${index + 2}-main-$text", main.window.decorView)
        }
    }
}
