/*
 * Lays out a header, a scrolling body and a pinned toolbar in one box, in that order, so the
 * toolbar draws on top. One scroll position becomes headerOffset, clamped to collapseRange (the
 * header height minus the toolbar height). For Regular content that position comes from the
 * ScrollState, and for Lazy content from the LazyListState. headerOffset drives how far the header
 * slides up, how far its background slides back down inside it, and isCollapsed. isCollapsed sets
 * the slots' flags, the toolbar colour and the toolbar title. The body opens with a spacer as tall
 * as the header, so the first pixels scrolled collapse the header exactly.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Height of the toolbar row that stays pinned at the top.
 */
private val ToolbarHeight = 64.dp

/**
 * A screen whose parallax header collapses into a pinned toolbar as its body scrolls.
 * - The body starts under the expanded header; scrolling it up moves the header up by the same
 *   distance, and its background by half of it, until only the toolbar's height is left.
 * - Once collapsed, every slot gets isCollapsed = true (the content isExpanded = false) and the
 *   sticky title part, title(true), shows in the toolbar.
 */
@Composable
fun ComposeParallaxToolbarLayout(
    background: @Composable () -> Unit,
    title: @Composable (isCollapsed: Boolean) -> Unit,
    content: ParallaxContent,
    navigationIcon: @Composable (isCollapsed: Boolean) -> Unit,
    actions: @Composable RowScope.(isCollapsed: Boolean) -> Unit = {},
    subtitle: (@Composable (isCollapsed: Boolean) -> Unit)? = null,
    headerConfig: ParallaxHeaderConfig = ParallaxToolbarDefaults.headerConfigWithPercentage(heightPercentage = 0.4f),
    titleConfig: ParallaxTitleConfig = ParallaxToolbarDefaults.titleConfig(),
    bodyConfig: ParallaxBodyConfig = ParallaxToolbarDefaults.bodyConfig(),
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Example: an 800dp tall layout with Percentage(0.4f) gives 320dp, and a 360dp wide layout
        // with AspectRatio(16f / 9f) gives 202.5dp.
        val headerHeight = when (val height = headerConfig.height) {
            is HeaderHeight.Percentage -> maxHeight * height.value
            is HeaderHeight.AspectRatio -> maxWidth / height.ratio
        }
        val density = LocalDensity.current
        // The range is in pixels because scroll positions are. Example: a 320dp header, the 64dp
        // toolbar and density 2 give (320 - 64) × 2 = 512px. A header no taller than the toolbar
        // gives 0, so the layout counts as collapsed from the start.
        val collapseRange = with(density) { (headerHeight - ToolbarHeight).coerceAtLeast(0.dp).roundToPx() }
        // Body and spacer together fill at least this much, so the body can scroll through the range.
        val minBodyHeight = maxHeight - ToolbarHeight
        // A header that starts collapsed puts the Regular body at exactly collapseRange. The
        // initial value is read only when the state is first created.
        val scrollState = rememberScrollState(initial = if (headerConfig.isExpandedWhenFirstDisplayed) 0 else collapseRange)
        val isLazy = content is ParallaxContent.Lazy
        val listState = (content as? ParallaxContent.Lazy)?.state ?: rememberLazyListState()
        // derivedStateOf makes readers recompose only when the clamped result changes, so
        // scrolling past the range causes no more recomposition. The keys rebuild it when the
        // mode, the states or the range change.
        val headerOffset by remember(isLazy, listState, scrollState, collapseRange) {
            derivedStateOf {
                when {
                    !isLazy -> scrollState.value
                    // While the header's spacer item is first, its scroll offset is how far the
                    // header has moved. Example: 200px gives 200 of 512. Once item 1 or later is
                    // first, the header counts as fully collapsed.
                    listState.firstVisibleItemIndex == 0 -> listState.firstVisibleItemScrollOffset
                    else -> collapseRange
                }.coerceAtMost(collapseRange)
            }
        }
        val isCollapsed = headerOffset >= collapseRange

        when (content) {
            is ParallaxContent.Regular -> Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                Spacer(modifier = Modifier.height(headerHeight))
                // The header spacer plus at least maxHeight minus the toolbar makes the column at
                // least collapseRange taller than the viewport. So even a short body can scroll
                // far enough to collapse the header.
                Column(modifier = Modifier.heightIn(min = minBodyHeight)) {
                    content.content(!isCollapsed)
                    Spacer(modifier = Modifier.height(bodyConfig.minBottomSpacerHeight))
                }
            }

            is ParallaxContent.Lazy -> {
                // Height of the items between the header and the bottom spacer: 0 until measured,
                // infinite once the header's item has scrolled away (the spacer then needs no more).
                var itemsHeight by remember(listState) { mutableStateOf(0.dp) }
                LaunchedEffect(listState) {
                    // This runs each time the effect starts for a list state, before any
                    // measurement is watched.
                    if (!headerConfig.isExpandedWhenFirstDisplayed) listState.scrollToItem(index = 0, scrollOffset = collapseRange)
                    snapshotFlow { listState.layoutInfo }.collect { info ->
                        val first = info.visibleItemsInfo.firstOrNull()
                        // last is kept only when it is the final item, the bottom spacer.
                        // Otherwise part of the body is off screen, and itemsHeight keeps its
                        // previous value.
                        val last = info.visibleItemsInfo.lastOrNull()?.takeIf { it.index == info.totalItemsCount - 1 }
                        if (first?.index == 0 && last != null) {
                            // This is the span from the end of the header spacer to the start of
                            // the bottom spacer, arrangement gaps included. Example: header spacer
                            // at 0 with size 640px, bottom spacer at 1040px gives 400px, which is
                            // 200dp at density 2.
                            itemsHeight = with(density) { (last.offset - first.offset - first.size).toDp() }
                        } else if (first != null && first.index != 0) {
                            itemsHeight = Dp.Infinity
                        }
                    }
                }
                val padding = content.config.contentPadding
                // fill is what the bottom spacer must add to reach minBodyHeight. Example: 800dp
                // gives 736dp, and with 16dp of padding top and bottom and 200dp of items, fill is
                // 736 - 32 - 200 = 504dp. An infinite itemsHeight makes it negative, so the spacer
                // falls back to minBottomSpacerHeight.
                val fill = minBodyHeight - padding.calculateTopPadding() - padding.calculateBottomPadding() - itemsHeight
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = padding,
                    verticalArrangement = content.config.verticalArrangement,
                    horizontalAlignment = content.config.horizontalAlignment,
                    flingBehavior = content.config.flingBehavior ?: ScrollableDefaults.flingBehavior(),
                    userScrollEnabled = content.config.userScrollEnabled,
                    overscrollEffect = content.config.overscrollEffect ?: rememberOverscrollEffect(),
                ) {
                    item { Spacer(modifier = Modifier.height(headerHeight)) }
                    content.content(this, !isCollapsed)
                    item { Spacer(modifier = Modifier.height(maxOf(bodyConfig.minBottomSpacerHeight, fill))) }
                }
            }
        }

        // The header is drawn after the body, so it covers the body's top. It moves up by
        // headerOffset, so at full collapse only a toolbar's height of it stays on screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .offset { IntOffset(x = 0, y = -headerOffset) }
                .clipToBounds()
        ) {
            // Moving down by half the offset inside a box that moves up by the full offset nets
            // half the speed on screen. clipToBounds hides what slides past the header's bottom.
            Box(modifier = Modifier.fillMaxSize().offset { IntOffset(x = 0, y = headerOffset / 2) }) {
                background()
            }
            headerConfig.gradient?.let { Box(modifier = Modifier.fillMaxSize().background(brush = it)) }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = titleConfig.paddingStart, bottom = titleConfig.paddingBottom)
            ) {
                title(false)
                // Once collapsed, the subtitle leaves the expanded part (kept, it shows in the toolbar).
                if (subtitle != null && titleConfig.animateSubTitleHiding) {
                    AnimatedVisibility(visible = !isCollapsed) { subtitle(false) }
                } else if (subtitle != null && !isCollapsed) {
                    subtitle(false)
                }
            }
        }

        // The toolbar is drawn last, so it stays above the header. It is transparent while
        // expanded and takes the surface colour once collapsed.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ToolbarHeight)
                .background(color = if (isCollapsed) MaterialTheme.colorScheme.surface else Color.Transparent)
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigationIcon(isCollapsed)
            Column(modifier = Modifier.weight(1f).padding(start = titleConfig.collapsedPaddingStart)) {
                AnimatedVisibility(visible = isCollapsed, enter = fadeIn(), exit = fadeOut()) {
                    Column {
                        title(true)
                        // Independent of the header subtitle settings; only
                        // keepSubtitleAfterCollapse decides it.
                        if (subtitle != null && titleConfig.keepSubtitleAfterCollapse) subtitle(true)
                    }
                }
            }
            actions(isCollapsed)
        }
    }
}
