package am.highapps.parallaxtoolbar

import androidx.compose.ui.unit.Dp

/**
 * Body settings. minBottomSpacerHeight is a lower bound, not a fixed height.
 */
data class ParallaxBodyConfig(
    /**
     * Minimum possible height of the spacer item that is used to scroll (collapse) the header.
     */
    val minBottomSpacerHeight: Dp,
)
