/*
 * Draws a rounded-rectangle outline that traces itself around the view, filling in over two
 * seconds and restarting from empty in an endless loop. Each size change rebuilds the path and its
 * length measure and restarts the animator. Each animator tick stores a fraction in progress and
 * redraws, and onDraw strokes only that fraction of the path. Detaching cancels the animator and
 * attaching starts it again, while public methods let the owner pause, resume or clear it.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views.custom_views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class BorderAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint().apply {
        color = Color.parseColor("#CAB969")
        strokeWidth = 12f
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private var animator: ValueAnimator? = null
    private var progress = 0f
    private var pathLength = 0f
    private var borderPath: Path? = null
    private var pathMeasure: PathMeasure? = null

    init {
        // Render on a hardware layer
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            createBorderPath(w.toFloat(), h.toFloat())
            startAnimation()
        }
    }

    private fun createBorderPath(width: Float, height: Float) {
        borderPath = Path().apply {
            // Insetting by half the stroke width keeps the stroke inside the view; for example, a
            // 200×100 view gives a rect from (6,6) to (194,94).
            val padding = (borderPaint.strokeWidth / 2)
            val rect = RectF(
                padding,
                padding,
                width - padding,
                height - padding
            )

            // Add rounded rectangle with corner radius
            addRoundRect(rect, 12f, 12f, Path.Direction.CW)
        }

        pathMeasure = PathMeasure(borderPath, false)
        // A null measure leaves the length at 0, which onDraw treats as nothing to draw.
        pathLength = pathMeasure?.length ?: 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        pathMeasure?.let { measure ->
            if (pathLength == 0f) return

            val segmentPath = Path()
            // For example, progress 0.25 on a 560-pixel path draws the first 140 pixels of the
            // outline.
            val stopLength = progress * pathLength

            // Only extract a segment if we have a valid segment length
            if (stopLength > 0) {
                measure.getSegment(0f, stopLength, segmentPath, true)
            }
            canvas.drawPath(segmentPath, borderPaint)
        }
    }

    private fun startAnimation() {
        // Cancelling first keeps a resize from leaving an older animator still updating progress.
        animator?.cancel()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L // 2 seconds for full border animation
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                invalidate()
            }

            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached again at the same size, no size change restarts the sweep, so the animator
        // cancelled at detach starts again here from empty.
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    // Methods to control animation
    fun pauseAnimation() {
        // Pausing keeps progress at its current value, so the partial border stays on screen.
        animator?.pause()
    }

    fun resumeAnimation() {
        animator?.resume()
    }

    fun stopAnimation() {
        animator?.cancel()
        // Resetting progress to 0 makes the next draw an empty path, which clears the border.
        progress = 0f
        invalidate()
    }
}
