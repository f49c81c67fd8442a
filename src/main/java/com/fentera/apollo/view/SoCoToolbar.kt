/*
 * Replaces the toolbar's built-in title with one of two custom headers chosen by setTitle: a
 * non-empty title shows a small logo at the end plus a centered single-line title, while a null or
 * empty title shows a centered logo-with-name image. The child views are made lazily when first
 * needed, held in the fields, and removed and nulled when the other header is chosen, so setTitle
 * can be called any number of times. Each constructor sets the navigation button's content
 * description from the same string resource.
 */
package com.fentera.apollo.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

import com.fentera.apollo.R
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.getString

class SoCoToolbar : Toolbar {
    /**
     * Each field is non-null only while its view is a child of the toolbar.
     */
    private var logoImageView: ImageView? = null
    private var logoWithName: ImageView? = null
    private var titleView: TextView? = null

    constructor(context: Context) : super(context) {
        setNavigationContentDescription(
            this.getString(StringResource(R.string.accessibility_navigate_up))
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setNavigationContentDescription(
            this.getString(StringResource(R.string.accessibility_navigate_up))
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setNavigationContentDescription(
            this.getString(StringResource(R.string.accessibility_navigate_up))
        )
    }

    /**
     * Routes through the CharSequence overload; neither overload calls super, so the toolbar's own
     * title view stays unused.
     */
    override fun setTitle(resId: Int) = setTitle(context.getText(resId))

    /**
     * For example, setTitle("Home") adds the end logo and the title and drops logoWithName, and a
     * later setTitle(null) reverses that.
     */
    override fun setTitle(title: CharSequence?) {
        if (!title.isNullOrEmpty()) {
            setLogoImage()
            setTitleTextView(title)
            removeView(logoWithName)
            logoWithName = null
        } else {
            setLogoWithNameImage()
            removeView(logoImageView)
            removeView(titleView)
            logoImageView = null
            titleView = null
        }
    }

    /**
     * The view is created once and reused, and later calls only update its text; the 40 dp end
     * margin becomes 80 px on a screen of density 2.0.
     */
    private fun setTitleTextView(title: CharSequence?) {
        if (titleView == null) {
            titleView = TextView(
                context
            ).apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                TextViewCompat.setTextAppearance(this, R.style.SoCoToolBar_Title)
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    setMargins(
                        0,
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics
                        ).toInt(),
                        0
                    )
                }
            }
            addView(titleView)
        }
        titleView?.text = title
    }

    private fun setLogoWithNameImage() {
        if (logoWithName == null) {
            logoWithName = ImageView(
                context
            ).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            addView(logoWithName)
        }
        logoWithName?.setImageResource(R.drawable.ic_logo_with_name)
    }

    private fun setLogoImage() {
        if (logoImageView == null) {
            logoImageView = ImageView(
                context
            ).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Gravity.END puts the logo at the toolbar's end, inset by 16 dp, which is 32
                    // px at density 2.0.
                    gravity = Gravity.END
                    setMargins(
                        0,
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
                        ).toInt(),
                        0
                    )
                }
            }
            addView(logoImageView)
        }
        logoImageView?.setImageResource(R.drawable.header_logo)
    }
}
