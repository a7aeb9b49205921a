/*
 * Routes a click to one of nine actions chosen by type, with target holding the one object that
 * action works on. The actions are: restarting the app from a crash screen, debouncing a callback,
 * confirming a date picker, going back, saving channel settings, closing a dialog or a palette, or
 * opening a dialog to edit watermark text. Each branch casts target to its own type, and any type
 * above 7 takes the watermark branch.
 */
package app.ui.click

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.android.material.datepicker.MaterialDatePicker
import com.valvovik.base.base.AgreementClickListener
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.base.BaseActivity
import com.valvovik.base.base.ChannelConfigDialog
import com.valvovik.base.config.AppConfig
import com.valvovik.base.identifier.AppComponent
import com.zentania.app.module.doc.FileListFragment
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkComponent
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkEditorOverlayView
import com.nopever.viewx.activity.CrashActivity
import app.resources.SingletonComponent
import app.resources.StringResources
import host.WatermarkHost
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import kotlin.system.exitProcess
import prefs.EncryptedPrefs
import dagger.hilt.EntryPoints
import app.resources.ViewIds

/**
 * 按 type 分发到不同点击行为的监听器
 */
class DispatchingClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // 重启应用
            0 -> {
                val activity = target as CrashActivity
                // With no launch intent, the app still exits without restarting; CLEAR_TOP is
                // added only when an intent exists.
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                intent?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                if (intent != null) {
                    activity.startActivity(intent)
                }
                // The new launch is requested before the activity finishes and the process ends
                // with status 0, so nothing after exitProcess runs.
                activity.finish()
                exitProcess(0)
            }
            // 防止快速多次点击
            1 -> {
                val nowTime = SystemClock.uptimeMillis()
                // The last accepted click time lives in a view tag, so the limit applies per view;
                // a missing or non-Long tag counts as 0.
                val lastTime = view.getTag(ViewIds.qmui_click_timestamp) as? Long ?: 0L
                // The gap must be strictly more than 300 ms. With a last click at 1000, a click at
                // 1250 is dropped and the stored time stays 1000, while one at 1400 runs the
                // callback and stores 1400.
                if (nowTime - lastTime > 300L) {
                    view.setTag(ViewIds.qmui_click_timestamp, nowTime)
                    (target as Function0<*>).invoke()
                }
            }
            2 -> {
                (target as MaterialDatePicker<*>).onPositiveButtonClick(view)
            }
            // 返回
            3 -> {
                (target as BaseActivity).onBackPressedDispatcher.onBackPressed()
            }
            // 返回
            4 -> {
                (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            }
            // 保存渠道配置
            5 -> {
                // Fetches the app-wide config through a Hilt entry point.
                val config = (EntryPoints.get(AppInstance.get(), AppComponent::class.java)
                    as SingletonComponent).config.get() as AppConfig
                val channelConfig = target as ChannelConfigDialog
                val channelBits = (channelConfig.configValue.value as Number).toInt()
                // The configValue number is written through the delegate of the property at index
                // 3 of AppConfig.properties, so the order of that list decides which setting
                // changes.
                val property: KProperty<*> = AppConfig.properties[3]
                config.configValueDelegate.setValue(config, property, channelBits)

                // 保存渠道到 SharedPreferences
                val ctx = channelConfig.requireContext()
                val prefs = EncryptedPrefs.encryptedSp(ctx)
                // The edit extension applies asynchronously by default. The channel may be null,
                // while forceNoAd must be a non-null Boolean or the cast throws.
                prefs.edit {
                    putString("channel", channelConfig.channel.value as String?)
                    putBoolean("forceNoAd", channelConfig.forceNoAd.value as Boolean)
                }

                // An empty result under the key ChannelConfigDialog tells any listener registered
                // for that key that the save finished, before the dialog closes.
                channelConfig.setFragmentResult("ChannelConfigDialog", bundleOf())
                channelConfig.dismiss()
            }
            6 -> {
                (target as FileListFragment).dismissDialog()
            }
            7 -> {
                (target as WaterMarkerFragment).let { fragment ->
                    fragment.dismissPalette()
                }
            }
            // 弹出水印文本编辑对话框
            else -> {
                // Nothing happens when the overlay has no callback; otherwise the callback must be
                // a WatermarkHost whose owner is a WaterMarkerFragment.
                val callback: WatermarkComponent? = (target as WatermarkEditorOverlayView).callback
                if (callback != null) {
                    val activityHost = callback as WatermarkHost
                    val fragment = activityHost.owner as WaterMarkerFragment
                    fragment.let { frag ->
                        val editText = EditText(frag.requireContext()).apply {
                            hint = frag.getString(StringResources.watermark_text_edit_hint)
                            // The field is prefilled with the current draft text, with the cursor
                            // placed at its end.
                            setText(frag.viewModel.draft.text)
                            setSelection(text.length)
                            setSingleLine()
                            setPadding(
                                frag.dpToPx(16f),
                                frag.dpToPx(14f),
                                frag.dpToPx(16f),
                                frag.dpToPx(14f)
                            )
                        }
                        // The EditText is wrapped in a FrameLayout so its 18 dp side margins take
                        // effect inside the dialog.
                        val container = FrameLayout(frag.requireContext()).apply {
                            addView(
                                editText,
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    leftMargin = frag.dpToPx(18f)
                                    rightMargin = frag.dpToPx(18f)
                                }
                            )
                        }
                        // Cancel has no listener, so it only closes the dialog; confirm passes the
                        // fragment and the EditText to AgreementClickListener with type 2.
                        AlertDialog.Builder(frag.requireContext())
                            .setTitle(StringResources.watermark_text_edit_title)
                            .setView(container)
                            .setNegativeButton(StringResources.watermark_text_edit_cancel, null)
                            .setPositiveButton(
                                StringResources.watermark_text_edit_confirm,
                                AgreementClickListener(2, frag, editText)
                            )
                            .show()
                    }
                }
            }
        }
    }
}
