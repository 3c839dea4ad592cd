package com.dalrarel.ui.home.adapter

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal banner list one item per fling, never skipping past the next banner.
 */
class SnapHelperOneByOne : LinearSnapHelper() {
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Returns NO_POSITION when no view can be snapped to, such as before layout.
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val current = layoutManager.getPosition(currentView)
        // Only velocityX is read, so this assumes a horizontal list.
        val target = when {
            velocityX > 0 -> current + 1
            velocityX < 0 -> current - 1
            else -> current
        }
        // Keeps the target in range. For example, a backward fling on item 0 stays on 0.
        return target.coerceIn(0, layoutManager.itemCount - 1)
    }
}
