/*
 * A LinearLayout that creates one child view per adapter item, with no recycling, so every item
 * view exists at once. Setting adapter clears the children, builds them through addViews and
 * registers an observer. The observer rebuilds all children on onChanged and clears them on
 * onInvalidated. init reads the orientation and an optional divider from XML, resizing the divider
 * along the orientation when dividerHeight differs from its natural size. In the layout editor it
 * may build a PreviewAdapter, which onFinishInflate installs.
 */
package com.fentera.apollo.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.database.DataSetObserver
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.fentera.apollo.R

@SuppressLint("CustomViewStyleable")
class AdapterView : LinearLayout {

    /**
     * Every data change throws away and recreates all children. After onInvalidated the layout
     * stays empty until the next change or a new adapter.
     */
    private val mAdapterObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            removeAllViews()
            addViews()
        }

        override fun onInvalidated() {
            removeAllViews()
        }
    }
    var adapter: android.widget.Adapter? = null
        set(value) {
            // Assigning the same instance again does nothing, so the observer is never registered
            // twice. The old adapter is unregistered first so it stops driving this view.
            if (field !== value) {
                field?.unregisterDataSetObserver(mAdapterObserver)
                field = value
                removeAllViews()
                if (field != null) {
                    addViews()
                    field?.registerDataSetObserver(mAdapterObserver)
                }
            }
        }
    private var previewAdapter: PreviewAdapter? = null

    /**
     * convertView is always null, so every item gets a fresh view. Null views returned by the
     * adapter are skipped.
     */
    internal fun addViews() {
        adapter?.let {
            for (i: Int in 0 until it.count) {
                val v: View? = it.getView(i, null, this)
                if (v != null) {
                    addView(v)
                }
            }
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AdapterView, defStyle, 0)
        orientation = attributes.getInt(R.styleable.AdapterView_android_orientation, LinearLayout.VERTICAL)
        val drawable: Drawable? = attributes.getDrawable(R.styleable.AdapterView_android_divider)
        // The default thickness is the drawable's intrinsic size along the orientation. For
        // example, a drawable 2px tall in a vertical layout gives 2.
        val defSize = if (drawable != null) {
            if (orientation == LinearLayout.VERTICAL) drawable.intrinsicHeight else drawable.intrinsicWidth
        } else {
            0
        }
        if (drawable != null) {
            val size: Int = attributes.getDimensionPixelSize(R.styleable.AdapterView_android_dividerHeight, defSize)
            // wraps the divider so its size along the orientation is the configured divider height
            val divider: Drawable = if (size != defSize && size >= 0) {
                object : InsetDrawable(drawable, 0) {
                    override fun getIntrinsicHeight(): Int {
                        return if (orientation == VERTICAL) {
                            size
                        } else {
                            super.getIntrinsicHeight()
                        }
                    }

                    override fun getIntrinsicWidth(): Int {
                        return if (orientation == VERTICAL) {
                            super.getIntrinsicWidth()
                        } else {
                            size
                        }
                    }
                }
            } else {
                drawable
            }
            dividerDrawable = divider
            dividerPadding = 0
            showDividers = SHOW_DIVIDER_MIDDLE
        }
        // The preview adapter is built only in the layout editor, and only when both attributes
        // are non-zero.
        if (isInEditMode) {
            val previewAdapterType: Int = attributes.getInt(3, 0)
            val layout: Int = attributes.getResourceId(4, 0)
            if (previewAdapterType != 0 && layout != 0) {
                previewAdapter = PreviewAdapter(previewAdapterType, layout)
            }
        }

        // Recycled only after every read, including the preview attributes above.
        attributes.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Installed after inflation. A non-null preview adapter replaces any adapter already set.
        previewAdapter?.let {
            adapter = it
        }
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Base for adapters shown here. getItem returns a fresh placeholder and ids equal positions,
     * so subclasses supply only getCount and getView.
     */
    abstract class Adapter : BaseAdapter() {
        override fun getItem(position: Int): Any {
            return Any()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * attachToRoot is false, so the view gets layout params from parent while addViews does
         * the actual adding.
         */
        fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    }
}
