/*
 * Draws a row of short line indicators under a horizontal RecyclerView, one per adapter item, and
 * highlights the one for the first visible item. getItemOffsets reserves a strip at the bottom of
 * each item for them. onDrawOver then draws all inactive lines, recording each line's start x in
 * listOfInActivePositions, and draws the active line on top at the recorded start. While the user
 * swipes, the active line shrinks from its left end in step with how far the current item has
 * scrolled out. The list is cleared and refilled on every draw, so drawHighlights must run after
 * drawInactiveIndicators.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
        private val colorActive: Int = Color.parseColor("#ED1C24")
        private val colorInactive: Int = Color.parseColor("#616161")

        /**
         * Height of the strip reserved under each item, 32dp; the indicators are drawn near its
         * vertical middle.
         */
        private val mIndicatorHeight: Int

        private val mIndicatorStrokeWidth: Float
        private val mIndicatorItemLength: Float
        private val mIndicatorItemPadding: Float

        private val mInterpolator = AccelerateDecelerateInterpolator()

        // paint used for drawing on the canvas
        private val mPaint: Paint

        // horizontal offset of the first indicator
        private val mStartIndicatorItemMargin: Float

        /**
         * Start x of each inactive line in draw order, so index i is the left end of the indicator
         * for adapter position i; rebuilt on every onDrawOver.
         */
        private val listOfInActivePositions = ArrayList<Float>()


        companion object {
            // Density of the system display, used to turn the dp sizes below into pixels; for
            // example, at a density of 2, 8dp becomes 16 px.
            private val DP = Resources.getSystem().displayMetrics.density
        }
        init {
            mIndicatorHeight = (DP * 32).toInt()
            mIndicatorStrokeWidth = 8 * DP
            mIndicatorItemLength = 8 * DP
            mIndicatorItemPadding = 8 * DP

            mStartIndicatorItemMargin = 16 * DP.toFloat()

            mPaint = Paint().apply {
                strokeCap = Paint.Cap.ROUND
                strokeWidth = mIndicatorStrokeWidth
                style = Paint.Style.STROKE
                isAntiAlias = true
            }
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            listOfInActivePositions.clear()

            val itemCount = parent.adapter!!.itemCount

            // indicators start at a fixed margin from the left edge
            val startX = mStartIndicatorItemMargin
            // The line's y is half the reserved height up from the bottom of the RecyclerView,
            // shifted 5 px down.
            val startY = parent.height - mIndicatorHeight / 2f + 5
            drawInactiveIndicators(c, startX, startY, itemCount)

            // find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            val currentPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
            if (currentPosition == RecyclerView.NO_POSITION) return

            // find offset of active page (if the user is scrolling)
            val activeChild: View? = layoutManager.findViewByPosition(currentPosition)
            // left runs from 0 to -width as the active item is swiped out; for example, left -540
            // on a 1080 px wide item gives a raw fraction of 0.5, which the accelerate-decelerate
            // curve also maps to 0.5.
            val left = activeChild!!.left
            val width = activeChild.width

            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

            drawHighlights(c, startX, startY, currentPosition, progress, itemCount)
        }

        private fun drawInactiveIndicators(
            c: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            itemCount: Int
        ) {

            // draw the line for every item
            mPaint.color = colorInactive
            val itemWidth = mIndicatorItemLength +
                    mIndicatorItemPadding
            var start = indicatorStartX
            var position = 0
            Log.d("TEST", "drawInactiveIndicators position:" + position + " start: " + start)

            // The first start is recorded before the loop and one more after each line, so the
            // list holds itemCount + 1 entries, the last one past the final line.
            listOfInActivePositions.add(start)
            while (position < itemCount) {
                c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint)
                // Each line is 8dp long, and the step between line starts is itemWidth plus
                // another padding, 24dp; at density 2, starting from 32 px, lines start at 32, 80,
                // 128 px and so on.
                start += itemWidth + mIndicatorItemPadding
                Log.d("TEST", "drawInactiveIndicators position:" + position + " start: " + start)
                position++

                listOfInActivePositions.add(start)
            }
        }

        private fun drawHighlights(
            c: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            highlightPosition: Int,
            progress: Float,
            itemCount: Int
        ) {
            mPaint.color = colorActive

            // At rest the active line covers the whole inactive line for highlightPosition, drawn
            // over it in the active color.
            if (progress == 0f) {
                // no swipe, draw a normal indicator
                val highlightStart = listOfInActivePositions.get(highlightPosition)
                Log.d("TEST", "drawHighlights progress 0 highlightStart: " + highlightStart)

                c.drawLine(
                    highlightStart,
                    indicatorPosY,
                    highlightStart + mIndicatorItemLength,
                    indicatorPosY,
                    mPaint
                )
            } else {
                val highlightStart = listOfInActivePositions.get(highlightPosition)
                // During a swipe the line starts partialLength further right, so it shrinks from
                // the left; with a 16 px length and progress 0.5 it covers only the right 8 px.
                val partialLength = mIndicatorItemLength * progress
                Log.d("TEST", "drawHighlights progress Not0 highlightStart: " + highlightStart)
                Log.d("TEST", "drawHighlights progress Not0 partialLength: " + partialLength)

                c.drawLine(
                    highlightStart + partialLength,
                    indicatorPosY,
                    highlightStart + mIndicatorItemLength,
                    indicatorPosY,
                    mPaint
                )
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets this bottom offset, so the RecyclerView leaves room below each
            // item's content for the indicators to be drawn in.
            outRect.bottom = mIndicatorHeight
        }
    }
