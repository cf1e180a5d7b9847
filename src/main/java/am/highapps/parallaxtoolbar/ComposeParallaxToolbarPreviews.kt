/*
 * Registers one IDE preview for each screen in ComposeParallaxToolbarPreviewLambdas. The theme is
 * needed because those lambdas read colorScheme and typography.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Each preview hands a whole screen of ComposeParallaxToolbarPreviewLambdas to MaterialTheme.

/**
 * Regular (non-lazy) content.
 */
@Preview(showBackground = true)
@Composable
fun RegularContentPreview() {
    // With no arguments, MaterialTheme supplies its default colour scheme and typography.
    MaterialTheme(content = ComposeParallaxToolbarPreviewLambdas.regularContentScreen)
}

/**
 * Lazy content with actions.
 */
@Preview(showBackground = true)
@Composable
fun LazyContentPreview() {
    // The only preview that fills the actions slot.
    MaterialTheme(content = ComposeParallaxToolbarPreviewLambdas.lazyContentScreen)
}

/**
 * Lazy content with custom padding.
 */
@Preview(showBackground = true)
@Composable
fun CustomPaddingPreview() {
    MaterialTheme(content = ComposeParallaxToolbarPreviewLambdas.customPaddingScreen)
}

/**
 * Lazy content aligned to the center.
 */
@Preview(showBackground = true)
@Composable
fun CenterAlignedPreview() {
    MaterialTheme(content = ComposeParallaxToolbarPreviewLambdas.centerAlignedScreen)
}
