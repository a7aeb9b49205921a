/*
 * Shows a cancelable dialog whose layout binds to this fragment as page, and runs runCountdown in
 * a coroutine tied to the view's lifetime. The user's choice goes to the parent fragment manager
 * as a fragment result, and then the dialog closes. The binding and the countdown job exist only
 * between onCreateView and onDestroyView.
 */
package com.zentania.app.module.template

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zentania.wbgsjwd.databinding.DialogTemplateVipUnlockBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VipUnlockDialogFragment : DialogFragment(){
    var binding: DialogTemplateVipUnlockBinding? = null
    private var collectJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = DialogTemplateVipUnlockBinding.inflate(inflater, container, false).apply {
            page = this@VipUnlockDialogFragment
        }
        isCancelable = true
        // The binding was assigned just above, so this exception only satisfies the nullable
        // field's type.
        return binding?.root ?: throw IllegalStateException("DialogTemplateVipUnlockBinding is null.")
    }

    override fun onDestroyView() {
        collectJob?.cancel()
        collectJob = null
        // Clearing the binding drops the reference to the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets the layout's own shape show, with the rest of the
        // screen dimmed by 0.65.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setDimAmount(0.65f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any earlier job is cancelled first, so only one countdown runs for each view.
        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            runCountdown()
        }
    }
    fun dismissWithResult(action: String) {
        // Listeners for this key on the parent fragment manager get the action string under
        // result_action. dismissAllowingStateLoss still closes the dialog after state has been
        // saved.
        parentFragmentManager.setFragmentResult(
            "template_vip_unlock_request",
            bundleOf("result_action" to action)
        )
        dismissAllowingStateLoss()
    }
}
