/*
 * Smoke test that every public sample screen and preview composes in a 360 x 720 dp box and shows
 * its expected expanded title. A single composition switches between the entries of a
 * title-to-screen list by changing an index held in snapshot state.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test

class SamplesTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Each public sample screen and preview with the title it shows expanded.
     */
    private val screens: List<Pair<String, @Composable () -> Unit>> = listOf(
        "Sample Profile" to { SimpleParallaxToolbarScreen() },
        "Sample Profile" to { LazyParallaxToolbarScreen() },
        "Text to show on the center" to { LazyParallaxToolbarWithPaddingScreen() },
        "Text to show on the center" to { LazyParallaxToolbarReversedScreen() },
        "Text to show on the center" to { LazyParallaxToolbarCenteredScreen() },
        "Text to show on the center" to { LazyParallaxToolbarWithSpacingScreen() },
        "Scroll Control Demo" to { LazyParallaxToolbarWithScrollControlScreen() },
        "Parallax Toolbar" to { PercentageHeaderSample() },
        "Widescreen Header" to { AspectRatioHeaderSample() },
        "Instagram Style" to { SquareHeaderSample() },
        "Compact Layout" to { CompactHeaderSample() },
        "Panoramic Experience" to { UltrawideHeaderSample() },
        "Regular Content Example" to { RegularContentPreview() },
        "Lazy Content Example" to { LazyContentPreview() },
        "Custom Padding" to { CustomPaddingPreview() },
        "Center Aligned" to { CenterAlignedPreview() },
        "Sample Profile" to { ScaffoldIntegrationWithPaddingPreview1() },
        "Sample Profile" to { ScaffoldIntegrationWithoutPaddingPreview1() },
    )

    @Test
    fun everySampleAndPreviewShowsItsExpandedTitle() {
        // Changing this state recomposes the content; key(index) then drops the previous sample,
        // so each one starts with freshly remembered state.
        var index by mutableIntStateOf(0)
        rule.setContent {
            MaterialTheme {
                Box(modifier = Modifier.size(360.dp, 720.dp)) { key(index) { screens[index].second() } }
            }
        }
        // Each assignment is picked up before its assertion because onNodeWithText waits for the
        // composition to become idle. Titles shared by several samples work as long as each screen
        // shows exactly one node with that text.
        screens.forEachIndexed { i, (title, _) ->
            index = i
            rule.onNodeWithText(title).assertIsDisplayed()
        }
    }
}
