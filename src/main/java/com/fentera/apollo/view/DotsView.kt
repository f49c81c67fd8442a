/*
 * Shows a horizontal row of page dots for a RecyclerView and marks the dot of the current page as
 * selected. Attaching builds one ImageView dot per adapter item and hooks a snap helper whose
 * callback drives selectItem, which toggles the isSelected flag on the dots. The selected index is
 * kept in selectedItem and saved to, and restored from, a parcelable State so it survives
 * recreation.
 */
package com.fentera.apollo.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fentera.apollo.R
import com.fentera.apollo.utils.UpdatingPagerSnapHelper
import kotlin.math.roundToInt

class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Total gap between two neighbouring dots, read from the dotMargin attribute; it defaults to
     * 0.
     */
    private val dotMargin: Float

    @DrawableRes
    private val dotDrawableResource: Int

    /**
     * Index of the selected dot; it can be set before any dots exist and is applied once they are
     * built.
     */
    private var selectedItem = 0

    private var recyclerView: RecyclerView? = null

    init {
        orientation = HORIZONTAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotsView)
        dotMargin = typedArray.getDimension(R.styleable.DotsView_dotMargin, 0f)
        dotDrawableResource = typedArray.getResourceId(
            R.styleable.DotsView_android_drawable,
            R.drawable.pager_dot
        )
        typedArray.recycle()
    }

    /**
     * The number of dots is fixed here from the adapter's item count; with no adapter, no dots are
     * created.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        UpdatingPagerSnapHelper {
            selectItem(it)
        }.attachToRecyclerView(recyclerView)
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val view = ImageView(context)
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each inner side gets half the gap, so neighbours end up dotMargin apart and the
            // outer edges get none; for example, dotMargin 8 gives 4 on each side and a gap of 8.
            if (i > 0) {
                params.marginStart = (dotMargin / 2f).roundToInt()
            }
            if (i < itemCount - 1) {
                params.marginEnd = (dotMargin / 2f).roundToInt()
            }
            view.layoutParams = params
            view.setImageResource(dotDrawableResource)
            addView(view)
        }

        // Applies a selection that was set or restored before the dots existed.
        selectItem(selectedItem)
    }

    fun overrideSelectedPosition(position: Int) {
        selectItem(position)
    }

    private fun selectItem(position: Int) {
        // With 5 dots, 7 becomes 4 and -1 becomes 0; with no dots yet, the raw position is kept so
        // it can be applied later.
        selectedItem = if (childCount > 0) position.coerceIn(0 until childCount) else position
        (0 until childCount).forEach {
            getChildAt(it).isSelected = it == selectedItem
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // BaseSavedState needs a non-null parent state, so EMPTY_STATE is used when super returns
        // null.
        val superState = super.onSaveInstanceState() ?: BaseSavedState.EMPTY_STATE
        return State(superState, selectedItem)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? State
        super.onRestoreInstanceState(savedState?.superState)
        // Falls back to the current selection when the state is not a State.
        selectItem(savedState?.selectedItem ?: selectedItem)
    }

    class State : BaseSavedState, Parcelable {
        val selectedItem: Int

        constructor(superState: Parcelable, selectedItem: Int) : super(superState) {
            this.selectedItem = selectedItem
        }

        constructor(parcel: Parcel) : super(parcel) {
            this.selectedItem = parcel.readInt()
        }

        /**
         * The int is written after the parent data, in the same order the Parcel constructor reads
         * it back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(selectedItem)
        }

        override fun describeContents() = 0

        /**
         * Naming the companion CREATOR exposes it as the static field that Android uses to
         * recreate State from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(parcel)

            override fun newArray(size: Int) = Array<State?>(size) { null }
        }
    }
}
