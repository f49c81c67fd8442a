package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.primitives

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Responsive screen container with integrated scrolling capabilities.
 *
 * The [AdaptiveScrollableView] component automatically adjusts its scroll behavior
 * based on content height. It measures the total height of its [content] and compares
 * it to the screen height. If the content height exceeds the screen height, vertical
 * scrolling is enabled; otherwise, the content is placed without scrolling.
 *
 * @param content The content to render inside the screen container.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AdaptiveScrollableView(content: @Composable () -> Unit) {
    // Starts at zero, so the first layout always takes the non-scrolling branch; the size measured
    // there decides the branch on the next recomposition.
    var contentSize by remember { mutableStateOf(IntSize.Zero) }
    // Converted to pixels so it can be compared with contentSize, which onGloballyPositioned
    // reports in pixels; for example, 800dp at density 2.5 gives 2000px.
    val screenHeightPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        when {
            // Scrolling starts only when content is strictly taller than the screen; equal height
            // stays static.
            contentSize.height > screenHeightPx -> Column(Modifier.verticalScroll(rememberScrollState()).onGloballyPositioned { contentSize = it.size }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = { content() })
            else -> Column(Modifier.wrapContentHeight(Alignment.Top, unbounded = true).onGloballyPositioned { contentSize = it.size }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { content() }
        }
    }
}
