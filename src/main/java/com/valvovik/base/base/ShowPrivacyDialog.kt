/*
 * Builds the consent dialog, whose message links the user agreement and the privacy statement to
 * their pages, and keeps the calling producer open while the dialog is up. Each button gets a
 * listener built with this producer: the negative one with 0 and the positive one with 1.
 */
package com.valvovik.base.base

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.mlkit_vision_common.SupportPageOpener
import com.valvovik.base.page.SupportPage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Shows the consent dialog and suspends until a button listener sends 1 and closes this scope.
 */
suspend fun ProducerScope<Int>.showPrivacyDialog(owner: BaseSplashActivity) {
    // The splash activity is the dialog's context, so the dialog lives in that activity's window.
    AlertDialog.Builder(/* context = */ owner)
        .setMessage(
            /* message = */ SpannableString.valueOf(
                /* source = */ "为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。"
            ).apply {
                // Span lengths 8 and 6 are the character counts of the two titles, including the
                // 《》 brackets, so they must change together with the text.
                var start = indexOf(string = "《用户服务协议》")
                // indexOf returns the first match; for this text start is 26, so the span covers
                // 26 to 34. If the title were missing, start would be -1 and setSpan would throw.
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SupportPageOpener.open(owner, SupportPage.USER_AGREEMENT)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Drops the underline but keeps the default link colour.
                            ds.isUnderlineText = false
                        }
                    }, start, start + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // For this text start is 35, right after 和, so the privacy span covers 35 to 41.
                start = indexOf(string = "《隐私声明》")
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SupportPageOpener.open(owner, SupportPage.PRIVACY_POLICY)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }, start, start + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        ).setCancelable(
        /* cancelable = */ false
    ).setNegativeButton(/* text = */ "不同意", /* listener = */ AgreementClickListener(0, owner, this)
    ).setPositiveButton(/* text = */ "同意", /* listener = */ AgreementClickListener(1, owner, this)
    ).show().apply {
        // Looked up after show(), once the dialog's views exist; a null result leaves the links
        // untappable.
        val textView = findViewById<TextView?>(android.R.id.message)
        // ClickableSpans only receive taps when LinkMovementMethod is set.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        // With setCancelable(false), only the two buttons can close the dialog, so this producer
        // is closed only by a button.
        setCanceledOnTouchOutside(false)
    }
    // Suspends until close(); there is nothing to release.
    awaitClose {}
}
