package am.highapps.parallaxtoolbar

import androidx.compose.ui.graphics.Brush

/**
 * Header settings. gradient has no default, so pass null explicitly for none.
 */
data class ParallaxHeaderConfig(
    val height: HeaderHeight,
    val gradient: Brush?,
    /**
     * Determines the state of the custom header (expanded/collapsed) when it is first displayed to the user.
     */
    val isExpandedWhenFirstDisplayed: Boolean = true,
)
