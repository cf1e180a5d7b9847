package am.highapps.parallaxtoolbar

import androidx.compose.ui.unit.Dp

/**
 * Title layout and subtitle behaviour. Expanded and collapsed titles take separate start paddings,
 * while paddingBottom has no collapsed counterpart.
 */
data class ParallaxTitleConfig(
    val paddingBottom: Dp,
    /**
     * Start padding for the expanded title part.
     */
    val paddingStart: Dp,
    /**
     * Start padding for the collapsed (sticky) title part.
     */
    val collapsedPaddingStart: Dp,
    /**
     * Always keeps the subtitle visible (for true)
     * - When it shows the collapsed header, but the initial subtitle was set.
     */
    val keepSubtitleAfterCollapse: Boolean,
    /**
     * Whether hiding of the subtitle is animated.
     */
    val animateSubTitleHiding: Boolean,
)
