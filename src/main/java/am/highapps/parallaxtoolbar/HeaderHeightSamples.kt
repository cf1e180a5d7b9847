package am.highapps.parallaxtoolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Header height is given as a fraction (0.40f, not 40). The content is a plain composable through
 * ParallaxContent.Regular rather than a lazy list.
 */
@Composable
fun PercentageHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { FullScreenBackround() },
        expandedTitle = { ExpandedTitle("Parallax Toolbar") },
        content = ParallaxContent.Regular {
            VerticalList(itemCount = 25)
        },
        collapsedTitle = { CollapsedTitle("Toolbar Title") },
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithPercentage(
            heightPercentage = 0.40f,
        ),
    )
}

/**
 * The ratio 16f / 9f evaluates to about 1.78. The content is lazy, built with items(count = 30).
 */
@Composable
fun AspectRatioHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { Image() },
        expandedTitle = { ExpandedTitle("Widescreen Header") },
        content = ParallaxContent.Lazy(
            content = {
                items(
                    count = 30,
                ) { index ->
                    ListItem(index)
                }
            },
        ),
        collapsedTitle = { CollapsedTitle("Cinematic View") },
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithAspectRatio(
            ratio = 16f / 9f, // Perfect for video/cinematic content
        ),
    )
}

/**
 * A ratio of 1f gives equal sides whichever way the ratio is read.
 */
@Composable
fun SquareHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { Image() },
        expandedTitle = { ExpandedTitle("Instagram Style") },
        content = ParallaxContent.Lazy(
            content = {
                items(
                    count = 20,
                ) { index ->
                    ListItem(index)
                }
            },
        ),
        collapsedTitle = { CollapsedTitle("Square Image Feed") },
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithAspectRatio(
            ratio = 1f, // Square header for social media style
        ),
    )
}

/**
 * No actions argument is passed here, so that parameter must have a default.
 */
@Composable
fun CompactHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { FullScreenBackround() },
        expandedTitle = { ExpandedTitle("Compact Layout") },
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
        collapsedTitle = { CollapsedTitle("Efficient Space Usage") },
        navigationIcon = { BackButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithPercentage(
            heightPercentage = 0.25f,
        ),
    )
}

/**
 * The ratio 21f / 9f is about 2.33, the largest ratio in these samples.
 */
@Composable
fun UltrawideHeaderSample() {
    ComposeParallaxToolbarLayout(
        background = { Image() },
        expandedTitle = { ExpandedTitle("Panoramic Experience") },
        content = ParallaxContent.Regular {
            HorizontalList()
        },
        collapsedTitle = { CollapsedTitle("Ultra-Wide View") },
        navigationIcon = { BackButton() },
        actions = { SearchButton() },
        headerConfig = ParallaxToolbarDefaults.headerConfigWithAspectRatio(
            ratio = 21f / 9f, // Ultra-wide cinematic
        ),
    )
}
