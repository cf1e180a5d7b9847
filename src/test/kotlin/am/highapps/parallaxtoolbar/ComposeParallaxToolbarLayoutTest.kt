/*
 * Compose UI tests drive ComposeParallaxToolbarLayout inside a fixed 360 x 720 dp box, with every
 * slot printing the collapsed or expanded flag it receives as text, so tests can read state from
 * node text. Screen builds the layout with either a lazy or a regular body, and assertCollapsed
 * checks all slot flags at once. Lazy tests scroll a caller-owned LazyListState through the
 * coroutine scope captured during composition, so setContent must run before any scroll is
 * launched. Swipes, config swaps held in snapshot state and key() recreations cover collapsing,
 * header sizing, gradients, subtitle handling and the bottom spacer.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ComposeParallaxToolbarLayoutTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * Assigned on every composition of Screen; reading it before setContent has composed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    /**
     * The layout in a 360 x 720 dp box. Every slot writes its flag as text; the background is a
     * white box tagged "background"; the body rows are 50dp tall and read "Row N".
     */
    @Composable
    private fun Screen(
        lazy: Boolean,
        rows: Int = 40,
        state: LazyListState? = null,
        headerConfig: ParallaxHeaderConfig = ParallaxToolbarDefaults.headerConfigWithPercentage(heightPercentage = 0.4f),
        titleConfig: ParallaxTitleConfig = ParallaxToolbarDefaults.titleConfig(),
        bodyConfig: ParallaxBodyConfig = ParallaxToolbarDefaults.bodyConfig(),
        padding: PaddingValues = PaddingValues(0.dp),
    ) {
        scope = rememberCoroutineScope()
        MaterialTheme {
            Box(modifier = Modifier.size(360.dp, 720.dp)) {
                ComposeParallaxToolbarLayout(
                    background = { Box(modifier = Modifier.fillMaxSize().background(Color.White).testTag("background")) },
                    title = { Text(if (it) "sticky title" else "expanded title") },
                    content = if (lazy) {
                        // The lazy body takes the caller's state when one is given, so tests can
                        // scroll it directly, and it forwards padding as the list's content
                        // padding.
                        ParallaxContent.Lazy(
                            content = { expanded -> items(rows) { Text("Row $it body $expanded", Modifier.height(50.dp)) } },
                            config = ParallaxToolbarDefaults.lazyColumnConfig(contentPadding = padding),
                            state = state,
                        )
                    } else {
                        // The regular body gets no state here, so tests move it only by swipes.
                        ParallaxContent.Regular { expanded ->
                            repeat(rows) { Text("Row $it body $expanded", Modifier.height(50.dp)) }
                        }
                    },
                    navigationIcon = { Text("nav $it") },
                    actions = { Text("actions $it") },
                    subtitle = { Text("subtitle $it") },
                    headerConfig = headerConfig,
                    titleConfig = titleConfig,
                    bodyConfig = bodyConfig,
                )
            }
        }
    }

    /**
     * Top edge in dp relative to the root, ignoring clipping, so rows scrolled partly out of view
     * still report their real position; the text must match exactly one node.
     */
    private fun top(text: String): Dp = rule.onNodeWithText(text).getUnclippedBoundsInRoot().top

    /**
     * Navigation and action slots receive the collapsed flag while body rows receive the expanded
     * flag, so a collapsed layout shows "nav true" with rows reading "body false", and no row may
     * carry the other value. The sticky title must be on screen only when collapsed.
     */
    private fun assertCollapsed(collapsed: Boolean) {
        rule.onNodeWithText("nav $collapsed").assertExists()
        rule.onNodeWithText("actions $collapsed").assertExists()
        rule.onAllNodesWithText("body ${!collapsed}", substring = true).onFirst().assertExists()
        rule.onAllNodesWithText("body $collapsed", substring = true).assertCountEquals(0)
        if (collapsed) {
            rule.onNodeWithText("sticky title").assertIsDisplayed()
        } else {
            rule.onNodeWithText("sticky title").assertDoesNotExist()
        }
    }

    @Test
    fun regularBodyCollapsesOnSwipeUpAndExpandsOnSwipeDown() {
        rule.setContent { Screen(lazy = false) }
        assertCollapsed(false)
        rule.onNodeWithText("expanded title").assertIsDisplayed()

        // A single swipe up over the whole root is expected to collapse the toolbar.
        rule.onRoot().performTouchInput { swipeUp() }
        assertCollapsed(true)

        rule.onRoot().performTouchInput { swipeDown() }
        rule.onRoot().performTouchInput { swipeDown() }
        assertCollapsed(false)
    }

    @Test
    fun lazyBodyFollowsCallersStateWithParallaxAndPadding() {
        val state = LazyListState()
        // 0.4 × 720 = 288 dp of header plus 24 dp of top padding puts Row 0 at 312 dp.
        rule.setContent { Screen(lazy = true, state = state, padding = PaddingValues(top = 24.dp)) }
        // The header is 40 % of 720dp; the list's top padding comes under it.
        assertEquals(312f, top("Row 0 body true").value, 0.5f)
        val titleTop = top("expanded title")

        // Scrolling 100 px within the first item moves the title up by the same distance in dp,
        // while the background moves by only half of it, which is the parallax; the header still
        // counts as expanded.
        rule.runOnIdle { scope.launch { state.scrollToItem(index = 0, scrollOffset = 100) } }
        rule.waitForIdle()
        val moved = with(rule.density) { 100.toDp() }
        assertEquals((titleTop - moved).value, top("expanded title").value, 0.5f)
        assertEquals((-moved / 2).value, rule.onNodeWithTag("background").getUnclippedBoundsInRoot().top.value, 0.5f)
        assertCollapsed(false)

        // Jumping to item 10 scrolls past the header, so the layout must report collapsed.
        rule.runOnIdle { scope.launch { state.scrollToItem(index = 10) } }
        rule.waitForIdle()
        assertCollapsed(true)
    }

    @Test
    fun headerHeightIsAShareOfTheHeightOrTheWidthOverTheRatio() {
        // The header config is snapshot state, so the assignment below recomposes the layout in
        // place: 0.25 × 720 = 180 dp, then the 360 dp width over 16/10 gives 225 dp.
        var config by mutableStateOf(ParallaxToolbarDefaults.headerConfigWithPercentage(heightPercentage = 0.25f))
        rule.setContent { Screen(lazy = false, headerConfig = config) }
        rule.onNodeWithTag("background").assertHeightIsEqualTo(180.dp)

        config = ParallaxToolbarDefaults.headerConfigWithAspectRatio(ratio = 16f / 10f)
        rule.onNodeWithTag("background").assertHeightIsEqualTo(225.dp)
    }

    @Test
    fun gradientIsDrawnOverTheBackgroundOnlyWhenGiven() {
        var config by mutableStateOf(ParallaxToolbarDefaults.headerConfigWithPercentage(0.4f, gradient = SolidColor(Color.Red)))
        rule.setContent { Screen(lazy = false, headerConfig = config) }
        // Samples one root pixel, in pixel coordinates, that lies in the header; a solid red
        // gradient covers the white background there, and with no gradient the background shows
        // through.
        val pixel = { rule.onRoot().captureToImage().toPixelMap()[10, 200] }
        assertEquals(Color.Red, pixel())

        config = ParallaxToolbarDefaults.headerConfigWithPercentage(0.4f, gradient = null)
        // Lets the new config recompose and redraw before the pixel is captured again.
        rule.waitForIdle()
        assertEquals(Color.White, pixel())
    }

    @Test
    fun headerIsFirstShownCollapsedForBothBodies() {
        var lazy by mutableStateOf(false)
        val collapsed = ParallaxToolbarDefaults.headerConfigWithPercentage(0.4f, isExpandedWhenFirstDisplayed = false)
        // key(lazy) discards the layout when the body kind switches, so the collapsed first
        // display applies again to the new lazy body instead of carrying state over.
        rule.setContent { key(lazy) { Screen(lazy = lazy, headerConfig = collapsed) } }
        assertCollapsed(true)

        lazy = true
        assertCollapsed(true)
    }

    @Test
    fun subtitleIsKeptOrHiddenAfterCollapse() {
        val state = LazyListState()
        var titleConfig by mutableStateOf(ParallaxToolbarDefaults.titleConfig())
        // Keying on titleConfig recreates the screen, still bound to the same list state, each
        // time a config is set.
        rule.setContent { key(titleConfig) { Screen(lazy = true, state = state, titleConfig = titleConfig) } }
        // Expands with the given config, then collapses and lets three frames pass.
        val collapseWith = { config: ParallaxTitleConfig ->
            rule.mainClock.autoAdvance = true
            rule.runOnIdle { scope.launch { state.scrollToItem(index = 0) } }
            titleConfig = config
            rule.onNodeWithText("subtitle false").assertIsDisplayed()
            rule.mainClock.autoAdvance = false
            rule.runOnIdle { scope.launch { state.scrollToItem(index = 10) } }
            repeat(3) { rule.mainClock.advanceTimeByFrame() }
            rule.onNodeWithText("nav true").assertExists()
        }
        // With keepSubtitleAfterCollapse, the collapsed subtitle is visible three frames after the
        // collapse.
        collapseWith(ParallaxToolbarDefaults.titleConfig(keepSubtitleAfterCollapse = true))
        rule.onNodeWithText("subtitle true").assertIsDisplayed()

        // With animated hiding, three frames after the collapse the expanded subtitle is still
        // present and no collapsed one exists; after 2 s of manually advanced clock time the
        // animation has removed it.
        collapseWith(ParallaxToolbarDefaults.titleConfig(animateSubTitleHiding = true))
        rule.onNodeWithText("subtitle true").assertDoesNotExist()
        rule.onNodeWithText("subtitle false").assertExists()
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNodeWithText("subtitle false").assertDoesNotExist()

        // Without animation, the expanded subtitle is gone within the same three frames.
        collapseWith(ParallaxToolbarDefaults.titleConfig(animateSubTitleHiding = false))
        rule.onNodeWithText("subtitle false").assertDoesNotExist()
    }

    @Test
    fun shortBodiesStillCollapse() {
        // Two 50 dp rows are far shorter than the 720 dp box, yet a swipe up must still collapse
        // both body kinds; key(lazy) rebuilds the screen for the lazy run.
        var lazy by mutableStateOf(false)
        rule.setContent { key(lazy) { Screen(lazy = lazy, rows = 2) } }
        rule.onRoot().performTouchInput { swipeUp() }
        assertCollapsed(true)

        lazy = true
        rule.waitForIdle()
        rule.onRoot().performTouchInput { swipeUp() }
        assertCollapsed(true)
    }

    @Test
    fun longBodiesEndWithTheMinimumSpacer() {
        val state = LazyListState()
        // A 300 dp minimum bottom spacer follows the last of the 40 rows.
        rule.setContent { Screen(lazy = true, state = state, bodyConfig = ParallaxToolbarDefaults.bodyConfig(minBottomSpacerHeight = 300.dp)) }
        // Scrolling to index 100 clamps to the end of the list, so Row 39 sits its own 50 dp plus
        // the 300 dp spacer above the 720 dp bottom: 720 − 300 − 50 = 370 dp.
        rule.runOnIdle { scope.launch { state.scrollToItem(index = 100) } }
        rule.waitForIdle()
        assertEquals(720f - 300f - 50f, top("Row 39 body false").value, 0.5f)
    }
}
