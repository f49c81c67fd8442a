package com.fentera.apollo.utils

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A replacement for PagerSnapHelper that notifies the caller of any updates to the selected position.
 *
 * @param onSnapToPosition A callback triggered with the newly selected position when that position updates.
 */
class UpdatingPagerSnapHelper(
    private val onSnapToPosition: (Int) -> Unit
) : PagerSnapHelper() {
    /**
     * SnapHelper calls this only when handling a fling, so slow drags that settle by snapping do
     * not notify. The callback fires before the snap scroll finishes and may receive
     * RecyclerView.NO_POSITION (-1).
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val updated = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        onSnapToPosition(updated)
        return updated
    }
}
