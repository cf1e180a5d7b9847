/*
 * Five composable samples each build one ComposeParallaxToolbarLayout and differ mainly in the
 * headerConfig they pass. Two samples pass a height percentage to headerConfigWithPercentage, and
 * three pass a width-to-height ratio to headerConfigWithAspectRatio. Each title lambda receives
 * isCollapsed and picks CollapsedTitle or ExpandedTitle from it. Content is either
 * ParallaxContent.Regular, which wraps one composable, or ParallaxContent.Lazy, whose block adds
 * rows through items. The samples share no state and need no call order.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Pairs a 0.40f height percentage with Regular content, so the 25-item VerticalList is passed as a
 * single composable rather than as lazy items.
 */
@Composable
fun PercentageHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { FullScreenBackround() },
        title = { isCollapsed -> if (isCollapsed) CollapsedTitle("Toolbar Title") else ExpandedTitle("Parallax Toolbar") },
        content = ParallaxContent.Regular {
            VerticalList(itemCount = 25)
        },
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithPercentage(
            heightPercentage = 0.40f,
        ),
    )
}

/**
 * The 16f / 9f ratio is about 1.78. With Lazy content, items(count = 30) calls ListItem once for
 * each index from 0 to 29.
 */
@Composable
fun AspectRatioHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { Image() },
        title = { isCollapsed -> if (isCollapsed) CollapsedTitle("Cinematic View") else ExpandedTitle("Widescreen Header") },
        content = ParallaxContent.Lazy(
            content = {
                items(
                    count = 30,
                ) { index ->
                    ListItem(index)
                }
            },
        ),
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithAspectRatio(
            ratio = 16f / 9f, // Perfect for video/cinematic content
        ),
    )
}

/**
 * Uses a ratio of 1f with 20 lazy rows, indexed from 0 to 19.
 */
@Composable
fun SquareHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { Image() },
        title = { isCollapsed -> if (isCollapsed) CollapsedTitle("Square Image Feed") else ExpandedTitle("Instagram Style") },
        content = ParallaxContent.Lazy(
            content = {
                items(
                    count = 20,
                ) { index ->
                    ListItem(index)
                }
            },
        ),
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithAspectRatio(
            ratio = 1f, // Square header for social media style
        ),
    )
}

/**
 * Unlike the other samples, this one passes no actions argument. It also overrides the lazy column
 * config with 4.dp spacing, and its 0.25f percentage is the smallest in this file.
 */
@Composable
fun CompactHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { FullScreenBackround() },
        title = { isCollapsed -> if (isCollapsed) CollapsedTitle("Efficient Space Usage") else ExpandedTitle("Compact Layout") },
        content = ParallaxContent.Lazy(
            config = ParallaxToolbarDefaults.lazyColumnConfig(
                verticalArrangement = Arrangement.spacedBy(4.dp), // More compact
            ),
            content = {
                items(
                    count = 50,
                ) { index ->
                    ListItem(index)
                }
            },
        ),
        navigationIcon = { BackButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithPercentage(
            heightPercentage = 0.25f,
        ),
    )
}

/**
 * At about 2.33, the 21f / 9f ratio is the largest in this file. Its Regular content holds a
 * HorizontalList.
 */
@Composable
fun UltrawideHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { Image() },
        title = { isCollapsed -> if (isCollapsed) CollapsedTitle("Ultra-Wide View") else ExpandedTitle("Panoramic Experience") },
        content = ParallaxContent.Regular {
            HorizontalList()
        },
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithAspectRatio(
            ratio = 21f / 9f, // Ultra-wide cinematic
        ),
    )
}
