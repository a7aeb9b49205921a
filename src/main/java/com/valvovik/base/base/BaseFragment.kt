/*
 * Base fragment that runs suspend work behind a loading tip dialog and wires a toolbar, when one
 * is found, into the host activity as its action bar with back navigation.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.ToolbarFinder
import com.zentania.wbgsjwd.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {
    /**
     * The action runs in the dialog's lifecycle scope and receives the dialog. An
     * IllegalStateException shows its own message, and any other exception shows a generic text,
     * in a fail tip that stays up for 2000 ms. The loading dialog is dismissed in finally, so on
     * error it stays up until that tip closes, and cancelling the dialog cancels the job.
     */
    fun runWithTip(tipWord: String, action: suspend (QMUITipDialog) -> Unit) {
        val builder = QMUITipDialog.Builder(requireContext())
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        builder.setTipWord(tipWord)
        val dialog: QMUITipDialog = builder.create(false)
        dialog.show()
        val job = dialog.lifecycleScope.launch {
            try {
                action(dialog)
            } catch (e: Exception) {
                e.printStackTrace()
                val errorBuilder = QMUITipDialog.Builder(requireContext())
                errorBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                errorBuilder.setTipWord(if (e is IllegalStateException) e.message else "出错啦，请稍候重试")
                errorBuilder.create(true).apply {
                    show()
                    delay(2000)
                    dismiss()
                }
            } finally {
                dialog.dismiss()
            }
        }
        dialog.setOnCancelListener { job.cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the toolbar by id first and falls back to ToolbarFinder; requireActivity must
        // be an AppCompatActivity.
        val toolbar: Toolbar? =
            view.findViewById<Toolbar>(R.id.toolbar) ?: ToolbarFinder.find(view) as Toolbar?
        if (toolbar != null) {
            val activity: AppCompatActivity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            // The navigation icon goes through the back dispatcher, so it behaves the same as a
            // system back press.
            toolbar.setNavigationOnClickListener {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
