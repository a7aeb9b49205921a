/*
 * Keeps the typed content and contact in a view model so they survive the view being rebuilt. On
 * submit it sends them with the signed-in user's id, or none. Blank content stops at a toast, and
 * a reply that is not successful throws from check with the reply's message.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.resources.SingletonComponent
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.R
import dagger.hilt.EntryPoints

/**
 * The feedback form: what happened and how to reply, sent to the backend.
 */
class FeedbackActivity : BaseFragment() {
    private val viewModel by viewModels<FeedbackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<EditText>(R.id.content)
        val contact = view.findViewById<EditText>(R.id.contact)
        // The saved text is restored before the listeners are added, so restoring does not write
        // back into the view model.
        content.setText(viewModel.content.value)
        contact.setText(viewModel.contact.value)
        content.doAfterTextChanged { viewModel.content.value = it.toString() }
        contact.doAfterTextChanged { viewModel.contact.value = it.toString() }
        view.findViewById<View>(R.id.submit).setOnClickListener {
            // Only surrounding spaces are trimmed, for both the check and the request; contact is
            // sent untrimmed.
            val text = viewModel.content.value.orEmpty().trim()
            if (text.isEmpty()) return@setOnClickListener Toasts.show(this, "请输入反馈内容")
            val api = EntryPoints.get(requireContext().applicationContext, SingletonComponent::class.java).baseApi.get() as BaseApi
            runWithTip("正在提交") {
                val reply = api.feedback(UserSession.userLiveData().value?.user_id, text, viewModel.contact.value.orEmpty())
                check(reply.isSuccess()) { reply.msg() ?: "提交失败，请稍后再试" }
                Toasts.show(this, "提交成功，感谢您的反馈")
                requireActivity().finish()
            }
        }
    }
}
