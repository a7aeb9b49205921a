/*
 * Fills a RecyclerView with date header rows and document record cards, choosing the row type by
 * item class. selectionMode and selectedIds are public state that is read only at bind time, so
 * rows show a change only after they are rebound. A rebind that carries PAYLOAD_SELECTION_MODE
 * slides the card toward its new offset over time and shows a blurred snapshot shadow. Any other
 * bind places the card at once. The fragment is passed to every record binding as its handler, and
 * deletedMode is passed as well.
 */
package com.zentania.app.module.doc

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.MotionShadows
import com.google.android.gms.internal.mlkit_vision_common.BlurSnapshot
import com.zentania.wbgsjwd.databinding.ItemDocDateHeaderBinding
import com.zentania.wbgsjwd.databinding.ItemDocRecordBinding

class DocListAdapter(
    private val deletedMode: Boolean,
    private val actionHandler: FileListFragment
) : ListAdapter<DocListItem, RecyclerView.ViewHolder>(DocItemDiffCallback()) {

    var selectionMode = false
    /**
     * Holds record ids; a card is drawn as selected when its recordId is in this set.
     */
    var selectedIds = emptySet<Long>()

    init {
        // Stable ids let RecyclerView keep holders matched to items across updates, and getItemId
        // below provides them.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DateHeaderItem -> VIEW_TYPE_HEADER
        else -> VIEW_TYPE_RECORD
    }

    /**
     * Headers use the hash of their title and records use their recordId. Any item that is not a
     * DateHeaderItem is cast to RecordItem, so any other item class would throw ClassCastException
     * here.
     */
    override fun getItemId(position: Int): Long = when (val item = getItem(position)) {
        is DateHeaderItem -> item.title.hashCode().toLong()
        else -> (item as RecordItem).model.recordId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            DateHeaderViewHolder(
                ItemDocDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            DocRecordViewHolder(
                ItemDocRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passing an empty payload list makes this a full bind, so the card is placed without
        // animation.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is DateHeaderViewHolder -> {
                val item = getItem(position) as DateHeaderItem
                holder.binding.setTitle(item.title)
                holder.binding.executePendingBindings()
            }

            is DocRecordViewHolder -> {
                val item = (getItem(position) as RecordItem).model
                // True only for a selection-mode payload rebind; every other bind counts as a full
                // bind.
                val animationOnly = payloads.contains(PAYLOAD_SELECTION_MODE)
                val selected = selectedIds.contains(item.recordId)
                holder.binding.item = item
                holder.binding.handler = actionHandler
                holder.binding.selectionMode = selectionMode
                holder.binding.selected = selected
                holder.binding.deletedMode = deletedMode
                // Applies the bound values right away, before the checkbox and card offset are
                // changed by hand below.
                holder.binding.executePendingBindings()
                holder.binding.selectCheckView.setChecked(selected, !animationOnly)
                val targetTranslationX = if (selectionMode) {
                    // This is 34dp in pixels. At a density of 3.0 the card shifts 102px to the
                    // right in selection mode, and it returns to 0 otherwise.
                    holder.binding.cardContainer.resources.displayMetrics.density * 34f
                } else {
                    0f
                }
                // A full bind sets the final offset directly and hides any shadow, so a reused
                // holder starts without one.
                if (!animationOnly) {
                    holder.binding.cardContainer.translationX = targetTranslationX
                    MotionShadows.hide(holder.binding.ivMotionShadow)
                } else if (holder.binding.cardContainer.translationX != targetTranslationX) {
                    val shadowBitmap = BlurSnapshot.capture(holder.binding.cardContainer.context, holder.binding.cardContainer)
                    if (shadowBitmap != null) {
                        MotionShadows.hide(holder.binding.ivMotionShadow)
                        holder.binding.ivMotionShadow.setImageBitmap(shadowBitmap)
                        holder.binding.ivMotionShadow.visibility = View.VISIBLE
                        // The shadow starts fully transparent when sliding into selection mode and
                        // at 0.18 when sliding out. The update listener gets the mode and the
                        // target for the frames that follow.
                        holder.binding.ivMotionShadow.alpha = if (selectionMode) 0f else 0.18f
                    }
                    // Runs for 220 ms, starting from the card's current offset rather than from a
                    // fixed start point.
                    ValueAnimator.ofFloat(holder.binding.cardContainer.translationX, targetTranslationX).apply {
                        duration = 220
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener(
                            MotionShadowUpdateListener(
                                holder.binding.cardContainer,
                                holder.binding.ivMotionShadow,
                                selectionMode,
                                targetTranslationX
                            )
                        )
                        addListener(object : android.animation.AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: android.animation.Animator) {
                                // The shadow is hidden when the slide ends, whether or not a
                                // snapshot was captured.
                                MotionShadows.hide(holder.binding.ivMotionShadow)
                            }
                        })
                        start()
                    }
                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_RECORD = 2
        /**
         * Public so that callers can pass it as the change payload that starts the animated path.
         */
        const val PAYLOAD_SELECTION_MODE = "payload_selection_mode"
    }
}
