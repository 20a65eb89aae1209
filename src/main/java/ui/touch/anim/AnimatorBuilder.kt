/*
 * Wraps one ValueAnimator for configuration. setValues picks float or int values from the array
 * type. Update listeners pass each frame's animated value to a Kotlin block. start starts the
 * animator only if it has not started yet.
 */
package ui.touch.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener

internal class AnimatorBuilder : BaseAnimatorBuilder() {


    private val animator: Animator = ValueAnimator()

    fun setValues(values: Any?) {
        // A null value is ignored. Any type other than FloatArray or IntArray throws.
        if (values != null) {
            when (values) {
                is FloatArray -> getValueAnimator().setFloatValues(*values)
                is IntArray -> getValueAnimator().setIntValues(*values)
                else -> throw IllegalArgumentException("unsupported value type")
            }
        }
    }

    override fun getAnimator(): Animator {
        return animator
    }

    internal class ActionListener(private val actionBlock: (value: Any) -> Unit) : AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            actionBlock(animation.animatedValue)
        }
    }

    internal class NullableActionListener(private val actionBlock: ((value: Any) -> Unit)?) : AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue
            // A null block still registers a listener, which then does nothing on each frame.
            actionBlock?.invoke(value)
        }
    }

    fun addActionListener(actionBlock: (value: Any) -> Unit) {
        // The same block is registered through both listener types, so it runs twice on every
        // frame.
        addUpdateListener(actionBlock)
        getValueAnimator().addUpdateListener(ActionListener(actionBlock))
    }

    fun addUpdateListener(actionBlock: ((value: Any) -> Unit)?) {
        getValueAnimator().addUpdateListener(NullableActionListener(actionBlock))
    }

    internal fun getValueAnimator(): ValueAnimator {
        // The cast always succeeds here, because the field holds a ValueAnimator and this final
        // class does not override getAnimator.
        return getAnimator() as ValueAnimator
    }

    fun floatValues(values: FloatArray) = setValues(values)

    fun intValues(values: IntArray) = setValues(values)

    fun duration(value: Long) = setDuration(value)

    fun startDelay(value: Long) = setStartDelay(value)

    /** Runs [actionBlock] with the animated value on each frame. */
    fun onUpdate(actionBlock: (value: Any) -> Unit) = addUpdateListener(actionBlock)

    /** Runs [actionBlock] when the animation ends. */
    fun doOnEnd(actionBlock: (Animator) -> Unit) {
        onEnd = actionBlock
    }

    /** The step that [AnimatorFactory.createAnimator] adds to a configured animator: it starts it. */
    fun applyDefaults() {
        start()
    }

    /**
     * Does nothing once started, start delay included, so repeated calls do not restart the animation.
     */
    fun start() {
        if (getAnimator().isStarted) return
        getAnimator().start()
    }
}
