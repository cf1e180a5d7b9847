package am.highapps.parallaxtoolbar

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Builders of the config classes with the defaults of ComposeParallaxToolbarLayout.
 */
object ParallaxToolbarDefaults {

    /**
     * Vertical scrim, transparent at the top and dark at the bottom, so a white title stays
     * readable over any picture.
     */
    private val scrim = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)))

    /**
     * Header that takes heightPercentage (a fraction, 0.40f for 40 %) of the layout's height.
     */
    fun headerConfigWithPercentage(
        heightPercentage: Float,
        gradient: Brush? = scrim,
        isExpandedWhenFirstDisplayed: Boolean = true,
    ) = ParallaxHeaderConfig(
        height = HeaderHeight.Percentage(value = heightPercentage),
        gradient = gradient,
        isExpandedWhenFirstDisplayed = isExpandedWhenFirstDisplayed,
    )

    /**
     * Header whose width divided by its height is ratio.
     */
    fun headerConfigWithAspectRatio(
        ratio: Float,
        gradient: Brush? = scrim,
        isExpandedWhenFirstDisplayed: Boolean = true,
    ) = ParallaxHeaderConfig(
        height = HeaderHeight.AspectRatio(ratio = ratio),
        gradient = gradient,
        isExpandedWhenFirstDisplayed = isExpandedWhenFirstDisplayed,
    )

    /**
     * Settings for the LazyColumn of ParallaxContent.Lazy, with the defaults of LazyColumnConfig.
     */
    fun lazyColumnConfig(
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        flingBehavior: FlingBehavior? = null,
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = null,
    ) = LazyColumnConfig(
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
    )

    /**
     * Title layout: 16.dp paddings, subtitle hidden with an animation after collapse.
     */
    fun titleConfig(
        paddingBottom: Dp = 16.dp,
        paddingStart: Dp = 16.dp,
        collapsedPaddingStart: Dp = 16.dp,
        keepSubtitleAfterCollapse: Boolean = false,
        animateSubTitleHiding: Boolean = true,
    ) = ParallaxTitleConfig(
        paddingBottom = paddingBottom,
        paddingStart = paddingStart,
        collapsedPaddingStart = collapsedPaddingStart,
        keepSubtitleAfterCollapse = keepSubtitleAfterCollapse,
        animateSubTitleHiding = animateSubTitleHiding,
    )

    /**
     * Body settings: the bottom spacer is at least minBottomSpacerHeight tall.
     */
    fun bodyConfig(
        minBottomSpacerHeight: Dp = 0.dp,
    ) = ParallaxBodyConfig(
        minBottomSpacerHeight = minBottomSpacerHeight,
    )
}
