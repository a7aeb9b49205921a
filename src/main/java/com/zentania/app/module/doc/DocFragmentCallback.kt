/*
 * One callable whose kind decides how it handles a value pushed to DocFragment: a tab position, a
 * selection state, an open event, a share-file event or a toast message. Values arrive as Any? and
 * are cast to the type that kind expects, so pairing a kind with the wrong value throws
 * ClassCastException. The share and message branches set a view model LiveData back to null after
 * handling, so the same value is not handled twice.
 */
package com.zentania.app.module.doc

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.gms.internal.mlkit_vision_common.DocActionGate
import com.google.android.gms.internal.mlkit_vision_common.Toasts

class DocFragmentCallback(
    private val fragment: DocFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 takes a tab position, moves the ViewPager to it and tells the view model
            // which tab is selected.
            0 -> {
                val position = value as Int
                val binding = fragment.binding
                val currentItem = binding.docVp.currentItem
                if (currentItem != position) {
                    // Only neighbouring pages scroll with animation; going from page 0 to page 2
                    // jumps at once and stores 2 in selectedTabIndex, while animated moves store
                    // null there.
                    val animateScroll = kotlin.math.abs(currentItem - position) <= 1
                    fragment.selectedTabIndex = if (animateScroll) null else position
                    binding.docVp.setCurrentItem(position, animateScroll)
                }
                // Runs even when the pager is already on that page; the position must be a valid
                // index into DocTabType.entries.
                fragment.viewModel.selectTabIfNeeded(DocTabType.entries[position])
            }

            // Kind 1: an active selection swaps the tab layout for a header showing the selected
            // count and turns off swiping between pages.
            1 -> {
                val state = value as DocSelectionState
                val binding = fragment.binding
                binding.selectionHeader.visibility = if (state.isActive) View.VISIBLE else View.GONE
                binding.docTabLayout.visibility = if (state.isActive) View.GONE else View.VISIBLE
                binding.tvSelectionTitle.text = "已选择${state.selectedRecordIds.size}项"
                binding.docVp.isUserInputEnabled = !state.isActive
            }

            // Kind 2: a non-null open event is run through DocActionGate with an action handler of
            // kind 0, and null is ignored.
            2 -> {
                val event = value as DocOpenEvent?
                if (event != null) {
                    DocActionGate.run(fragment, DocActionHandler(fragment, event, 0))
                }
            }

            3 -> {
                val event = value as DocShareFileEvent?
                if (event != null) {
                    // The file is exposed through a FileProvider whose authority is the package
                    // name, so a provider with that authority has to cover the file's directory.
                    val shareUri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireContext().packageName,
                        event.file
                    )
                    val extension = event.file.extension.lowercase()
                    // Extensions with no known MIME type fall back to a generic binary type.
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        ?: "application/octet-stream"
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = mimeType
                        putExtra(Intent.EXTRA_STREAM, shareUri)
                        // Lets the receiving app read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // Having no app to share with gets its own toast, and any other launch failure
                    // gets a generic one.
                    runCatching {
                        fragment.startActivity(Intent.createChooser(shareIntent, "分享文档"))
                    }.onFailure { throwable ->
                        if (throwable is ActivityNotFoundException) {
                            Toasts.show(fragment, "当前设备没有可用的分享应用")
                        } else {
                            Toasts.show(fragment, "分享失败，请稍后重试")
                        }
                    }
                    // Cleared after handling, whether or not the chooser opened.
                    fragment.viewModel.toastLiveData.value = null
                }
            }

            else -> {
                // Any other kind: a non-blank message is shown as a toast and the pending action
                // LiveData is cleared, while null or blank messages do nothing.
                val message = value as String?
                if (!message.isNullOrBlank()) {
                    Toasts.show(fragment, message)
                    fragment.viewModel.pendingActionLiveData.value = null
                }
            }
        }
    }
}
