package com.zentania.wbgsjwd

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import androidx.test.core.app.ApplicationProvider
import app.resources.LayoutRes
import app.resources.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource pipeline: aapt gives the app's resources the numbers that the id classes hold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {

    @Test
    fun mainLayoutInflatesByItsNumberWithTheBindingsViews() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val root = LayoutInflater.from(context).inflate(LayoutRes.activity_main, null)

        assertEquals("layout/activity_main_0", root.tag)
        assertTrue(root.findViewById<FrameLayout>(ViewIds.attach_layout) is FrameLayout)
        assertTrue(root.findViewById<CardView>(ViewIds.bottom_tab_card) is CardView)
        assertTrue(root.findViewById<RadioGroup>(ViewIds.radio_group) is RadioGroup)
        assertEquals("com.zentania.wbgsjwd:id/radio_group", context.resources.getResourceName(ViewIds.radio_group))
    }
}
