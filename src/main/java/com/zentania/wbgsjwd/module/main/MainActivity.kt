/*
 * Builds a bottom tab bar from four tab configs and swaps fragments in a shared container when a
 * tab is checked. onCreate adds one radio button per config, stores the config as the button's
 * tag, registers this class as the group's listener and then checks the default tab, which
 * triggers the first onCheckedChanged. Each switch looks up the fragment by the tab text used as
 * its tag and only creates one if none is found. It then hides all added fragments, caps the
 * unselected ones at STARTED, and shows or adds the selected one at RESUMED.
 */
package com.zentania.wbgsjwd.module.main

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.zentania.app.module.doc.DocFragment
import com.zentania.app.module.template.TemplateFragment
import com.zentania.wbgsjwd.module.edit.EditFragment
import com.zentania.wbgsjwd.databinding.ActivityMainBinding
import com.zentania.wbgsjwd.utils.UiUtils
import app.resources.DrawableIds
import app.resources.ViewIds
import splitties.views.dsl.core.view

class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {

    /**
     * List order is the button order, and defaultTabIndex counts into it; each text also becomes
     * the fragment tag, so texts must stay distinct or two tabs would share one fragment.
     */
    private val tabs = listOf(
        MainTabConfig(
            text = "文档",
            iconRes = DrawableIds.document_unclicked,
            onChecked = { DocFragment() },
            iconResSelected = DrawableIds.document_clicked
        ),
        MainTabConfig(
            text = "编辑",
            iconRes = DrawableIds.edit_unclicked,
            onChecked = { EditFragment() },
            iconResSelected = DrawableIds.edit_clicked
        ),
        MainTabConfig(
            text = "模板",
            iconRes = DrawableIds.temple_unclicked,
            onChecked = { TemplateFragment() },
            iconResSelected = DrawableIds.temple_clicked
        ),
        MainTabConfig(
            text = "我的",
            iconRes = DrawableIds.myspace_unclicked,
            onChecked = { MineFragment() },
            iconResSelected = DrawableIds.myspace_clicked
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setTransparentStatusBar(this)
        UiUtils.setSystemBars(this, lightStatusBar = true, lightNavigationBar = true)
        UiUtils.applyBottomInset(binding.bottomTabCard)
        for (tab in tabs) {
            binding.radioGroup.addView(
                view<RadioButton> {
                    text = tab.text
                    // The icon sits above the text and is a state list, so it changes with the
                    // button's checked state without extra code.
                    setCompoundDrawablesWithIntrinsicBounds(null, tab.iconDrawable, null, null)
                    setTextColor(tab.textColorStateList)
                    this.tag = tab
                    // Removing the radio circle and the background makes the button look like a
                    // plain tab.
                    buttonDrawable = null
                    setBackgroundResource(0)
                    gravity = Gravity.CENTER
                },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            )
        }
        // The listener is set before the default tab is checked, so that first check reaches
        // onCheckedChanged and adds the first fragment.
        binding.radioGroup.setOnCheckedChangeListener(this)
        (binding.radioGroup[defaultTabIndex] as RadioButton).isChecked = true
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Buttons whose tag is not a tab config are ignored.
        val tab = group.findViewById<RadioButton>(checkedId).tag as? MainTabConfig ?: return
        val fragmentTag = tab.text
        // Reusing by tag keeps one fragment per tab; the factory lambda runs only the first time a
        // tab is chosen, or when no fragment with that tag exists.
        val fragmentToSelect = supportFragmentManager.findFragmentByTag(fragmentTag) ?: tab.onChecked.invoke()
        val transaction = supportFragmentManager.beginTransaction()
        // Hide every other tab and cap it at STARTED; only the selected one is resumed
        for (fragment in supportFragmentManager.fragments) {
            // The selected fragment is hidden here too, but the show later in the same transaction
            // undoes that for it.
            transaction.hide(fragment)
            if (fragment != fragmentToSelect) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
        // A freshly created fragment is not added yet, so it is added to the container under its
        // tab text, which the lookup above finds next time.
        if (fragmentToSelect.isAdded) {
            transaction.show(fragmentToSelect)
        } else {
            transaction.add(ViewIds.attach_layout, fragmentToSelect, fragmentTag)
        }
        transaction.setMaxLifecycle(fragmentToSelect, Lifecycle.State.RESUMED)
        // The commit still runs if state has already been saved, but then the switch may be lost
        // when the screen is restored.
        transaction.commitAllowingStateLoss()
        // Ad hook for the "inter_ad_tab" slot
        AppInstance.get().adManager
    }

    companion object {
        /** 默认显示的tab的索引 */
        private const val defaultTabIndex = 0
    }
}
