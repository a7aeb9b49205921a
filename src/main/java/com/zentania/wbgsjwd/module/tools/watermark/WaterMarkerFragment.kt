/*
 * Hosts a watermark editing screen: it loads the image URI passed in the arguments through the
 * view model, shows it in a preview, and keeps an overlay editor view aligned with the rectangle
 * where that image is drawn. Sliders, the tile switch, the colour swatches and most editor
 * callbacks forward changes to the view model. Its LiveData observers then restyle the swatches
 * and hand the editor a fresh draft copy. A palette overlay opens and closes through chained
 * height and circular-reveal animations, and the running AnimatorSet is kept in one field so each
 * new toggle cancels the previous one.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.databinding.FragmentWaterMarkerBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.utils.UiUtils
import com.zentania.wbgsjwd.utils.WindowInsetsConfig
import dagger.hilt.android.AndroidEntryPoint
import host.WatermarkHost
import kotlinx.coroutines.Dispatchers
import kotlin.math.hypot

@AndroidEntryPoint
class WaterMarkerFragment : Hilt_WaterMarkerFragment<FragmentWaterMarkerBinding>() {
    /**
     * Scoped to this fragment rather than its view, so the same instance is used again when the
     * view is rebuilt, and the controls are seeded from it in onViewCreated.
     */
    val viewModel: WatermarkViewModel by viewModels()
    /**
     * Created lazily on first use, which is the observeLoading call in onViewCreated;
     * onDestroyView later uses the same instance to dismiss the loading dialog.
     */
    private val loadingController: LoadingDialogController by lazy { WaterMarkerFragmentAction(this, 1).invoke() as LoadingDialogController }
    /**
     * Maps each palette colour to the swatch container built for it, so updateColorSelection can
     * restyle the swatches. Keys are colour ints: a repeated colour keeps only its last container
     * here, and rebuilding the view overwrites the old entries with the new containers.
     */
    private val colorOptionViews = mutableMapOf<Int, FrameLayout>()
    /**
     * Owned by this fragment; clearPreview recycles it unless it is already recycled, then drops
     * the reference.
     */
    var previewBitmap: Bitmap? = null
    /**
     * The palette animation currently running, if any; togglePalette and onDestroyView cancel it
     * before it is replaced or discarded.
     */
    private var paletteAnimator: AnimatorSet? = null

    override fun onDestroyView() {
        paletteAnimator?.cancel()
        paletteAnimator = null
        // Clears the blur image before recycling the bitmap, then drops the reference.
        clearPreview()
        super.onDestroyView()
        loadingController.dismissLoading()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        UiUtils.setTransparentStatusBar(activity)
        loadingController.observeLoading(viewModel.loading)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            page = this@WaterMarkerFragment
            viewModel = this@WaterMarkerFragment.viewModel
            UiUtils.applyStatusBarStyle(
                this@WaterMarkerFragment,
                this@WaterMarkerFragment.viewLifecycleOwner,
                true,
                WindowInsetsConfig(-1, -1, true)
            )
            UiUtils.applyBottomInset(toolboxPanel)
            UiUtils.applyBottomInset(paletteContent)

            // The controls are seeded before their listeners are attached below, so these initial
            // values are not sent back to the view model as user changes.
            sliderOpacity.setProgress(this@WaterMarkerFragment.viewModel.opacityProgress)
            sliderTextSize.setProgress(this@WaterMarkerFragment.viewModel.textSizeProgress)
            switchTile.isChecked = this@WaterMarkerFragment.viewModel.tileMode.value == true

            sliderOpacity.setOnProgressChangeListener { progress, _ ->
                this@WaterMarkerFragment.viewModel.setOpacityPercent(progress)
            }
            sliderTextSize.setOnProgressChangeListener { progress, _ ->
                this@WaterMarkerFragment.viewModel.setTextSizePercent(progress)
            }
            switchTile.setOnCheckedChangeListener { _, checked ->
                this@WaterMarkerFragment.viewModel.setTileMode(checked)
            }

            // Touches on the preview stage go to a dedicated listener built with this fragment;
            // the editor callback below handles the editor's own events.
            previewStage.setOnTouchListener(WatermarkTouchListener(2, this@WaterMarkerFragment))
            watermarkEditorView.callback = object : WatermarkHost {
                override val owner: Any get() = this@WaterMarkerFragment

                override fun onCenterChanged(xRatio: Float, yRatio: Float, fromUser: Boolean) {
                    this@WaterMarkerFragment.viewModel.setCenter(xRatio, yRatio, false)
                }

                override fun onRotationChanged(degrees: Float, commit: Boolean) {
                    this@WaterMarkerFragment.viewModel.setRotation(degrees)
                }

                override fun onTrash() { }

                override fun onOpacityPercentChanged(value: Int) {
                    this@WaterMarkerFragment.viewModel.setOpacityPercent(value)
                }

                override fun onTextSizePercentChanged(value: Int) {
                    this@WaterMarkerFragment.viewModel.setTextSizePercent(value)
                }

                override fun onTilingChanged(checked: Boolean) {
                    this@WaterMarkerFragment.viewModel.setTileMode(checked)
                }

                override fun onDraftChanged(draft: WatermarkDraft) {
                    this@WaterMarkerFragment.viewModel.updateDraft(draft)
                }

                // Acts as a toggle. Before opening, the editor bounds are recomputed so the editor
                // lines up with the preview image drawn behind the palette.
                override fun onPaletteRequested() {
                    if (paletteOverlay.isVisible) {
                        togglePalette(false)
                    } else {
                        updateEditorBounds()
                        togglePalette(true)
                    }
                }

                override fun onPagerRequested() { }

                override fun onCopyRequested() { }

                override fun onConfirmRequested() { }

                override fun onColorChanged(color: Int) {
                    this@WaterMarkerFragment.viewModel.setTextColor(color)
                }
            }

            // If the stage is already laid out, the bounds are computed now. Otherwise once, on
            // its first layout (later changes come with each new preview).
            if (previewStage.isLaidOut && !previewStage.isLayoutRequested) {
                updateEditorBounds()
            } else {
                previewStage.addOnLayoutChangeListener(OneShotLayoutListener(0, this@WaterMarkerFragment))
            }

            // A tap on the dimmed overlay outside the panel closes the palette.
            paletteOverlay.setOnClickListener {
                dismissPalette()
            }
            // An empty listener consumes taps on the panel itself, so they never reach the
            // overlay's dismiss listener.
            paletteContent.setOnClickListener { }

            // Builds one 40dp swatch per palette colour, with a 28dp filled circle centred inside
            // it. At a density of 3 the container is 120px, the sample 84px, and the margins are
            // 30px on top and 36px at the end.
            WatermarkColors.paletteColors.forEach { paletteColor ->
                val container = FrameLayout(requireContext()).apply {
                    layoutParams = GridLayout.LayoutParams().apply {
                        width = dpToPx(40f)
                        height = dpToPx(40f)
                        setMargins(0, dpToPx(10f), dpToPx(12f), 0)
                    }
                    // Only sets the colour in the view model; the selection ring is drawn later by
                    // the textColor observer through updateColorSelection.
                    setOnClickListener { this@WaterMarkerFragment.viewModel.setTextColor(paletteColor) }
                }
                val sample = View(requireContext()).apply {
                    layoutParams = FrameLayout.LayoutParams(dpToPx(28f), dpToPx(28f), Gravity.CENTER)
                }
                container.addView(sample)
                styleColorOption(container, sample, paletteColor, selected = false)
                colorOptionViews[paletteColor] = container
                paletteGrid.addView(container)
            }

            // The five fixed swatches start with red marked as selected, and
            // updateColorSelection(RED) then applies the same state to the plus option and the
            // palette grid.
            styleColorOption(optionColorRed, viewColorRed, WatermarkColors.RED, selected = true)
            styleColorOption(optionColorBlack, viewColorBlack, WatermarkColors.BLACK, selected = false)
            styleColorOption(optionColorBlue, viewColorBlue, WatermarkColors.BLUE, selected = false)
            styleColorOption(optionColorYellow, viewColorYellow, WatermarkColors.ORANGE, selected = false)
            styleColorOption(optionColorGreen, viewColorGreen, WatermarkColors.GREEN, selected = false)
            updateColorSelection(WatermarkColors.RED)
        }

        // Each new displayed bitmap is handed to a callback built with this fragment.
        viewModel.displayedBitmap.observe(viewLifecycleOwner) { bitmap ->
            WaterMarkerCallback(this, 0).invoke(bitmap)
        }
        // A colour change restyles every swatch and pushes a fresh draft copy, so the editor
        // redraws with the new colour.
        viewModel.textColor.observe(viewLifecycleOwner) { color ->
            updateColorSelection(color)
            binding.watermarkEditorView.setDraft(viewModel.copyDraft())
        }
        // Keeps the switch in step with tile-mode changes that come from the editor rather than
        // the switch, and refreshes the editor's draft.
        viewModel.tileMode.observe(viewLifecycleOwner) { checked ->
            binding.switchTile.isChecked = checked
            binding.watermarkEditorView.setDraft(viewModel.copyDraft())
        }
        viewModel.feedback.observe(viewLifecycleOwner) {
            WaterMarkerCallback(this, 3).invoke(it)
        }

        // Load the image handed over by the caller, or report that none was given
        val source = arguments?.getString("arg_source_image_uri")
        // A null or blank argument skips loading and falls through to the feedback message below.
        // The return after starting the load keeps that message from being posted when a source
        // exists.
        if (source != null && !source.isBlank()) {
            val uri = Uri.parse(source)
            viewModel.sourceUri = uri
            // The bitmap is decoded on the IO dispatcher. Success and failure are routed to
            // separate handlers, and the error handler also receives the URI.
            val task = viewModel.launchSilently(Dispatchers.IO, "watermark_load_preview") {
                viewModel.loadSourceBitmap(uri)
            }
            task.onSuccess(WatermarkResultHandler(viewModel, 0))
            task.onError(WatermarkErrorHandler(uri, viewModel, 0))
            return
        }
        viewModel.feedback.value = WatermarkFeedback("未获取到需要加水印的图片，请重新选择")
    }

    /**
     * Truncates toward zero: 1.6dp at a density of 2.625 is 4.2, which becomes 4px.
     */
    fun dpToPx(value: Float): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    /**
     * Does nothing while the preview has no drawable. Otherwise it copies the image rectangle into
     * the editor's bounds. When the editor is visible, it posts a refresh that runs after setDraft
     * below has already given the editor a new draft copy.
     */
    fun updateEditorBounds() {
        val rect = getPreviewBounds() ?: return
        binding.watermarkEditorView.let {
            it.bounds.set(rect)
            if (it.visibility == View.VISIBLE) {
                it.post {
                    it.refreshFromDraft()
                }
            }
            it.setDraft(viewModel.copyDraft())
        }
    }

    fun clearPreview() {
        binding.ivPaletteBlur.setImageDrawable(null)
        previewBitmap?.takeIf { !it.isRecycled }?.recycle()
        previewBitmap = null
    }

    /**
     * Maps the drawable's intrinsic size through the ImageView's matrix and offsets it by the
     * view's position in its parent. Only scale and translation entries are read, so the result
     * matches just for matrices without rotation or skew. Example: a 1000x500 image at scale 0.5,
     * translated by (0,100), in a view at (0,56) gives RectF(0, 156, 500, 406). Returns null when
     * no drawable is set.
     */
    fun getPreviewBounds(): RectF? {
        val drawable = binding.ivPreview.drawable ?: return null
        val matrix = binding.ivPreview.imageMatrix
        val values = FloatArray(9)
        matrix.getValues(values)
        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]
        val transX = values[Matrix.MTRANS_X]
        val transY = values[Matrix.MTRANS_Y]
        val width = drawable.intrinsicWidth * scaleX
        val height = drawable.intrinsicHeight * scaleY
        val left = binding.ivPreview.left + transX
        val top = binding.ivPreview.top + transY
        return RectF(left, top, left + width, top + height)
    }

    fun togglePalette(show: Boolean) {
        val overlay = binding.paletteOverlay
        val content = binding.paletteContent
        val blur = binding.ivPaletteBlur
        val panel = binding.palettePanel
        val toolbox = binding.toolboxPanel
        // The collapsed panel is as tall as the toolbox but never less than 122dp. A 300px toolbox
        // at a density of 2 (244px minimum) gives 300.
        val collapsedHeight = toolbox.height.coerceAtLeast(dpToPx(122f))
        // If the content has not been measured yet, it is measured here at the root's exact width
        // with unbounded height. The panel therefore never grows past what the content needs, and
        // never below the collapsed height.
        val measuredHeight = if (binding.paletteContent.measuredHeight > 0) {
            binding.paletteContent.measuredHeight
        } else {
            content.measure(
                android.view.View.MeasureSpec.makeMeasureSpec(binding.root.width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
            )
            binding.paletteContent.measuredHeight
        }
        val contentHeight = measuredHeight.coerceAtLeast(collapsedHeight)
        // Reveal centre: middle of the "plus" option, relative to the palette content
        val plusLocation = IntArray(2)
        val contentLocation = IntArray(2)
        binding.optionColorPlus.getLocationOnScreen(plusLocation)
        binding.paletteContent.getLocationOnScreen(contentLocation)
        // The reveal centre is converted from screen coordinates to the content's own coordinates.
        // cy is held at 18dp or more, so a plus option lying above the content cannot yield a
        // negative centre.
        val cx = plusLocation[0] - contentLocation[0] + binding.optionColorPlus.width / 2
        val cy = (plusLocation[1] - contentLocation[1] + binding.optionColorPlus.height / 2)
            .coerceAtLeast(dpToPx(18f))

        // Cancelling first stops a half-finished open or close from fighting the new animation
        // over height and visibility.
        paletteAnimator?.cancel()

        if (show) {
            // The overlay shows; the content stays invisible while the panel grows from the
            // collapsed height, and appears as the reveal begins.
            overlay.visibility = View.VISIBLE
            // The content stays invisible while the panel grows; it becomes visible when the
            // height animation ends and, again, when the reveal starts.
            content.visibility = View.INVISIBLE
            content.alpha = 1f
            blur.alpha = 0.72f
            setPaletteHeight(collapsedHeight)

            val heightAnimator = ValueAnimator.ofInt(collapsedHeight, contentHeight).apply {
                duration = 180L
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener {
                    setPaletteHeight(it.animatedValue as Int)
                    blur.alpha = 0.72f
                }
            }
            // The reveal radius is fixed from the content's size at this moment, before the panel
            // has grown.
            val revealAnimator = createRevealAnimator(content, cx, cy, reveal = true)
            heightAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    content.visibility = View.VISIBLE
                }
            })
            paletteAnimator = AnimatorSet().apply {
                playSequentially(heightAnimator, revealAnimator)
                start()
            }
            return
        }

        // Closing runs in reverse order: the circle shrinks first, then the panel collapses, and
        // only after that is the overlay hidden and the content state reset for the next open.
        val revealAnimator = createRevealAnimator(content, cx, cy, reveal = false)
        // Starts from the panel's current height but never below the collapsed height, so a panel
        // that has not grown yet still animates from a valid value.
        val heightAnimator = ValueAnimator.ofInt(panel.height.coerceAtLeast(collapsedHeight), collapsedHeight).apply {
            duration = 160L
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                setPaletteHeight(it.animatedValue as Int)
                blur.alpha = 0.72f
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    overlay.visibility = View.GONE
                    content.visibility = View.INVISIBLE
                    content.alpha = 1f
                    content.translationY = 0f
                }
            })
        }
        paletteAnimator = AnimatorSet().apply {
            playSequentially(revealAnimator, heightAnimator)
            start()
        }
    }

    /**
     * Marks at most one fixed swatch with a ring in its own colour, and restyles every grid swatch
     * the same way.
     */
    fun updateColorSelection(color: Int) {
        binding.optionColorRed.let { view ->
            styleColorOption(view, binding.viewColorRed, WatermarkColors.RED, color == WatermarkColors.RED)
        }
        binding.optionColorBlack.let { view ->
            styleColorOption(view, binding.viewColorBlack, WatermarkColors.BLACK, color == WatermarkColors.BLACK)
        }
        binding.optionColorBlue.let { view ->
            styleColorOption(view, binding.viewColorBlue, WatermarkColors.BLUE, color == WatermarkColors.BLUE)
        }
        binding.optionColorYellow.let { view ->
            styleColorOption(view, binding.viewColorYellow, WatermarkColors.ORANGE, color == WatermarkColors.ORANGE)
        }
        binding.optionColorGreen.let { view ->
            styleColorOption(view, binding.viewColorGreen, WatermarkColors.GREEN, color == WatermarkColors.GREEN)
        }
        binding.optionColorPlus.let { view ->
            val strokeColor = if (WatermarkColors.defaultColors.contains(color)) Color.TRANSPARENT else color
            view.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.TRANSPARENT)
                setStroke(dpToPx(1.6f), strokeColor)
            }
        }
        // Each container's first child is the sample view added when the grid was built.
        colorOptionViews.forEach { (paletteColor, container) ->
            styleColorOption(container, container.getChildAt(0), paletteColor, paletteColor == color)
        }
    }

    /**
     * The panel and the blur image are always given the same height, so the blurred backdrop
     * exactly covers the panel at every animation frame.
     */
    fun setPaletteHeight(height: Int) {
        binding.palettePanel.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
        binding.ivPaletteBlur.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
    }

    /**
     * Closing is skipped when the overlay is already hidden, so repeated taps do not start a close
     * animation again.
     */
    fun dismissPalette() {
        if (binding.paletteOverlay.isVisible) {
            togglePalette(false)
        }
    }

    /**
     * Draws the container as a ring 1.6dp wide, in the colour when selected and transparent
     * otherwise, and the sample as a filled circle of that colour.
     */
    fun styleColorOption(
        container: FrameLayout,
        sample: View,
        color: Int,
        selected: Boolean
    ) {
        container.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(dpToPx(1.6f), if (selected) color else Color.TRANSPARENT)
        }
        sample.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    companion object {
        /**
         * The radius is the view's diagonal, which reaches every corner from any centre inside the
         * view: for 1080x600 it is about 1235.5. Opening grows from 0 and shows the view when it
         * starts; closing shrinks to 0 and hides the view, as INVISIBLE rather than GONE, when it
         * ends.
         */
        fun createRevealAnimator(
            view: LinearLayout,
            cx: Int,
            cy: Int,
            reveal: Boolean
        ): Animator {
            val width = view.width
            val height = view.height
            val finalRadius = hypot(width.toDouble(), height.toDouble()).toFloat()
            return if (reveal) {
                ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius).apply {
                    duration = 240L
                    interpolator = FastOutSlowInInterpolator()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            view.visibility = View.VISIBLE
                        }
                    })
                }
            } else {
                ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0f).apply {
                    duration = 180L
                    interpolator = FastOutSlowInInterpolator()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = View.INVISIBLE
                        }
                    })
                }
            }
        }
    }
}
