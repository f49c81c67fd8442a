/*
 * An image view that loads an Animation from its spinnerAnimation attribute, falling back to
 * R.anim.loading_rotate, and starts it once XML inflation finishes.
 */
package com.fentera.apollo.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.fentera.apollo.R

@SuppressLint("CustomViewStyleable")
class AnimatedImageView : AppCompatImageView {

    /**
     * Every constructor assigns this through init, so it is set before onFinishInflate reads it.
     */
    lateinit var spinnerAnimation: Animation

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val animStyle = context.obtainStyledAttributes(attrs, R.styleable.AnimatedImageView, defStyle, 0)
        val resourceId = animStyle.getResourceId(R.styleable.AnimatedImageView_spinnerAnimation, R.anim.loading_rotate)
        spinnerAnimation = AnimationUtils.loadAnimation(context, resourceId)
        animStyle.recycle()
    }

    /**
     * onFinishInflate runs only for views inflated from XML. An instance created in code never
     * starts the animation by itself.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation(spinnerAnimation)
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }
}
