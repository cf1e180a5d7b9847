package am.highapps.parallaxtoolbar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

/**
 * The two body kinds the parallax screen accepts. Both receive isExpanded so the content can
 * follow the header state. Lazy adds list settings and an optional caller-owned list state.
 */
sealed class ParallaxContent {

    /**
     * Supported body content when simple rendering is expected for the header toolbar.
     */
    data class Regular(
        val content: @Composable (isExpanded: Boolean) -> Unit,
    ) : ParallaxContent()

    /**
     * Supported body content when the page has a main scrollable LazyColumn with the Parallax header.
     */
    data class Lazy(
        val content: LazyListScope.(isExpanded: Boolean) -> Unit,
        val config: LazyColumnConfig = LazyColumnConfig(),
        /**
         * Provide own LazyListState if available.
         * - This can be useful, in case when you need to handle the scrollToItem action for your LazyColumn.
         */
        val state: LazyListState? = null
    ) : ParallaxContent()
}
