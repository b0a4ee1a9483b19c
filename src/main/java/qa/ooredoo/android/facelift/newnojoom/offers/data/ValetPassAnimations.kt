/*
 * Plays entrance and attention effects on a CardView by animating its scale, alpha, translation,
 * rotation, elevation or background color. Each method builds its own animators and starts them at
 * once. The class keeps no state, so calls are independent of one another. The pulse, shimmer and
 * golden highlight keep running after the call returns, and no method here returns or cancels the
 * animators it starts.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

class ValetPassAnimations {
    /**
     * Pulse Animation - Makes card gently pulse for attention
     */
    fun applyPulseAnimation(cardView: CardView) {
        // The keyframes 1.0, 1.05 and 1.0 grow the card by 5% and bring it back within one 1500 ms
        // pass.
        val scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 1.0f, 1.05f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 1.0f, 1.05f, 1.0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        // The duration and interpolator set on the AnimatorSet apply to both child animators.
        animatorSet.duration = 1500
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        // Each call makes a new set. One pulse cycle is 1500 ms of motion plus the 2000 ms pause,
        // 3500 ms in all.
        animatorSet.start()

        // Repeat pulse 2 seconds after each run ends
        animatorSet.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Re-enters this method after the pause and builds a fresh set and listener each
                // time, so the pulse repeats with no end. postDelayed runs it on the view's UI
                // thread.
                cardView.postDelayed({ applyPulseAnimation(cardView) }, 2000)
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
    }

    /**
     * Shimmer Animation - Endlessly pulses the card elevation
     */
    fun applyShimmerAnimation(cardView: CardView) {
        // The start and end elevations are read once, at call time. For example, 4 rises to 12
        // mid-cycle and returns to 4.
        val shimmerAnimation = ObjectAnimator.ofFloat(
            cardView,
            "cardElevation",
            cardView.cardElevation,
            cardView.cardElevation + 8f,
            cardView.cardElevation
        )

        shimmerAnimation.duration = 2000
        // Infinite repeat restarts from the first keyframe every 2000 ms, so the elevation keeps
        // cycling for as long as the animator runs.
        shimmerAnimation.repeatCount = ObjectAnimator.INFINITE
        shimmerAnimation.interpolator = AccelerateDecelerateInterpolator()

        shimmerAnimation.start()
    }

    /**
     * Bounce Animation - Makes card bounce gently into view
     */
    fun applyBounceAnimation(cardView: CardView) {
        // Setting scale to zero before the start keeps the card from showing at full size before
        // the first frame.
        cardView.scaleX = 0f
        cardView.scaleY = 0f

        val scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 0f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 0f, 1.2f, 1.0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 800
        // BounceInterpolator makes the overshoot to 1.2 and the settle at 1.0 land with rebounds
        // over the 800 ms.
        animatorSet.interpolator = android.view.animation.BounceInterpolator()

        animatorSet.start()

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The bounce plays once; drop the listener when it ends
                animatorSet.removeListener(this)
            }
        })
    }

    /**
     * Slide In Animation - Animates card sliding in from bottom
     */
    fun applySlideInAnimation(cardView: CardView) {
        // Offsets the card 200 pixels below its layout position. This matches the first
        // translation keyframe, so nothing jumps when the animation begins.
        cardView.translationY = 200f
        cardView.alpha = 0f

        val translationY = ObjectAnimator.ofFloat(cardView, "translationY", 200f, 0f)
        val alpha = ObjectAnimator.ofFloat(cardView, "alpha", 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, alpha)
        animatorSet.duration = 1000
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        animatorSet.start()
    }

    /**
     * Rotation Scale Animation - Subtle rotation combined with scaling
     */
    fun applyRotationScaleAnimation(cardView: CardView) {
        // Animates the view's in-plane rotation through 0, 5, -5 and 0 degrees. That gives three
        // equal segments of about 667 ms across the 2000 ms run, while the scale rises to 1.1 and
        // back.
        val rotationY = ObjectAnimator.ofFloat(cardView, "rotation", 0f, 5f, -5f, 0f)
        val scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 1.0f, 1.1f, 1.0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(rotationY, scaleX, scaleY)
        animatorSet.duration = 2000
        animatorSet.interpolator = AccelerateDecelerateInterpolator()

        animatorSet.start()
    }

    /**
     * Golden Highlight Animation - Creates a golden glow effect
     */
    fun applyGoldenHighlightAnimation(cardView: CardView, originalColor: Int) {
        val goldColor = ContextCompat.getColor(cardView.context, android.R.color.holo_orange_light)
        // ofArgb blends the channels from the caller's color to the orange and back within each
        // 1500 ms pass. Passing the card's current background avoids a color jump at the start.
        val colorAnimation = ValueAnimator.ofArgb(originalColor, goldColor, originalColor)

        colorAnimation.duration = 1500
        colorAnimation.repeatCount = ValueAnimator.INFINITE

        // The ValueAnimator has no target, so each frame's color is written to the card background
        // here.
        colorAnimation.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            cardView.setCardBackgroundColor(animatedValue)
        }

        colorAnimation.start()
    }

    /**
     * VIP Animation Set - Comprehensive animation for VIP customers
     */
    fun applyVIPAnimation(cardView: CardView) {
        // Start with scale 0
        cardView.scaleX = 0f
        cardView.scaleY = 0f
        // Alpha starts at zero as well, so the card stays hidden until the entrance raises it to
        // 1.
        cardView.alpha = 0f

        // Entrance animation
        val scaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 0f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 0f, 1.2f, 1.0f)
        val alpha = ObjectAnimator.ofFloat(cardView, "alpha", 0f, 1f)

        val entranceAnimation = AnimatorSet()
        entranceAnimation.playTogether(scaleX, scaleY, alpha)
        entranceAnimation.duration = 1000
        entranceAnimation.interpolator = android.view.animation.BounceInterpolator()

        // Loop animation
        val loopScaleX = ObjectAnimator.ofFloat(cardView, "scaleX", 1.0f, 1.03f, 1.0f)
        val loopScaleY = ObjectAnimator.ofFloat(cardView, "scaleY", 1.0f, 1.03f, 1.0f)
        // The elevation keyframes use the value read now, before the entrance plays, and add 6.
        val loopElevation = ObjectAnimator.ofFloat(
            cardView, "cardElevation",
            cardView.cardElevation,
            cardView.cardElevation + 6f,
            cardView.cardElevation
        )

        val loopAnimation = AnimatorSet()
        loopAnimation.playTogether(loopScaleX, loopScaleY, loopElevation)
        // No repeat count is set, so this set plays a single 2000 ms pass after the entrance.
        loopAnimation.duration = 2000
        loopAnimation.interpolator = AccelerateDecelerateInterpolator()

        // Chain animations: on entrance end, start the loop
        entranceAnimation.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The loop starts only after the entrance ends, so the two sets never animate
                // scale on the card at the same time.
                loopAnimation.start()
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })

        // The entrance runs 1000 ms, so the card settles at scale 1.0 before the 2000 ms loop
        // begins, 3000 ms in total.
        entranceAnimation.start()
    }
}
