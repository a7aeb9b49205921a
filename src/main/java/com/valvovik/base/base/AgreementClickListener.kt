/*
 * Handles button clicks for two kinds of dialog, chosen by the constructor's kind value, and casts
 * owner and argument to the types each branch expects. Kinds 0 and 1 dismiss a consent dialog on
 * BaseSplashActivity, then emit 1 into a ProducerScope and close it. Kind 1 also stores the
 * agreement flag and launches runAfterAgreement. Any other kind copies an EditText's text into the
 * watermark fragment's view model draft and refreshes its preview and editor.
 */
package com.valvovik.base.base

import android.content.DialogInterface
import android.widget.EditText
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import prefs.sp

/**
 * Button listener of the consent dialog (BaseSplashActivity) and of the watermark text dialog
 * (WaterMarkerFragment).
 */
class AgreementClickListener(private val kind: Int, private val owner: Any, private val argument: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A kind that does not match the runtime types of owner and argument makes the casts below
        // throw ClassCastException.
        when (kind) {
            0 -> {
                dialog.dismiss()
                (owner as BaseSplashActivity).finish()
                (argument as ProducerScope<Int>).run {
                    // trySendBlocking waits until the channel takes the value or is closed, and
                    // close then ends the flow its collector is waiting on.
                    trySendBlocking(1)
                    close()
                }
            }
            1 -> {
                dialog.dismiss()
                val activity = owner as BaseSplashActivity
                sp(activity).edit { putBoolean("READ_AND_AGREE", true) }
                AppInstance.get().onPrivacyAgreed()
                activity.lifecycleScope.launch { runAfterAgreement(owner = activity) }
                (argument as ProducerScope<Int>).run {
                    trySendBlocking(1)
                    close()
                }
            }
            else -> {
                val fragment = owner as WaterMarkerFragment
                // Null, empty or whitespace-only input falls back to a fixed default label, so the
                // draft text is never blank.
                val text = (argument as EditText).text?.toString().orEmpty().trim().ifBlank { "添加水印" }
                fragment.viewModel.draft = fragment.viewModel.draft.copy(text = text)
                fragment.viewModel.renderPreview()
                fragment.binding.watermarkEditorView.setDraft(fragment.viewModel.copyDraft())
            }
        }
    }
}
