/*
 * Shows the two policy rows and builds consent text whose titles can be tapped; both paths send
 * the chosen policy key to SupportPageOpener.open together with a lifecycle owner, which is the
 * fragment itself for the rows and the caller's owner for the text.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.SupportPageOpener
import com.valvovik.base.base.BaseFragment
import com.zentania.wbgsjwd.R

/**
 * The policy list: the user agreement and the privacy policy, each opened by SupportPageOpener.open.
 */
class SupportPage : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_privacy_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.user_agreement).setOnClickListener { SupportPageOpener.open(this, USER_AGREEMENT) }
        view.findViewById<View>(R.id.privacy_policy).setOnClickListener { SupportPageOpener.open(this, PRIVACY_POLICY) }
    }

    companion object {
        const val USER_AGREEMENT = "user_agreement"
        const val PRIVACY_POLICY = "privacy_policy"
        /** The page the Mine tab's agreement row opens. */
        const val pageClass = USER_AGREEMENT

        /** "[prefix]阅读并同意《用户协议》和《隐私政策》" with each title opening its page. */
        fun agreementText(owner: LifecycleOwner, prefix: String): CharSequence {
            // Each span is added right after its piece is appended, so ranges are measured on the
            // text built so far; with prefix "ab" the first title spans 7 to 13, the joining word
            // 13 to 14 and the second title 14 to 20.
            val text = SpannableStringBuilder(prefix).append("阅读并同意")
            for ((title, key) in listOf("《用户协议》" to USER_AGREEMENT, "和" to null, "《隐私政策》" to PRIVACY_POLICY)) {
                val start = text.length
                text.append(title)
                // The joining word has a null key, so it stays plain text between the two links.
                if (key != null) {
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the
                    // link; taps reach the span only if the TextView showing it has a movement
                    // method such as LinkMovementMethod.
                    text.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = SupportPageOpener.open(owner, key)
                    }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return text
        }
    }
}
