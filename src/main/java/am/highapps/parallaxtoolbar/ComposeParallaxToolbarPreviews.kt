package am.highapps.parallaxtoolbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Each preview hands a whole screen of ComposableSingletons$ComposeParallaxToolbarPreviewsKt to
// MaterialTheme. No lambda is written here, as it would clash with that object's generated name.

/**
 * Regular (non-lazy) content.
 */
@Preview(showBackground = true)
@Composable
fun RegularContentPreview() {
    MaterialTheme(content = `ComposableSingletons$ComposeParallaxToolbarPreviewsKt`.`lambda$386032518`)
}

/**
 * Lazy content with actions.
 */
@Preview(showBackground = true)
@Composable
fun LazyContentPreview() {
    MaterialTheme(content = `ComposableSingletons$ComposeParallaxToolbarPreviewsKt`.`lambda$95078714`)
}

/**
 * Lazy content with custom padding.
 */
@Preview(showBackground = true)
@Composable
fun CustomPaddingPreview() {
    MaterialTheme(content = `ComposableSingletons$ComposeParallaxToolbarPreviewsKt`.`lambda$_14504305`)
}

/**
 * Lazy content aligned to the center.
 */
@Preview(showBackground = true)
@Composable
fun CenterAlignedPreview() {
    MaterialTheme(content = `ComposableSingletons$ComposeParallaxToolbarPreviewsKt`.`lambda$754674483`)
}
