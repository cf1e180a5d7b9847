/*
 * Groups settings for a LazyColumn, and every field has a default, so LazyColumnConfig() means no
 * padding, top arrangement, start alignment and user scrolling on.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * As a data class, copy() can change one setting and keep all the others.
 */
data class LazyColumnConfig(
    val contentPadding: PaddingValues = PaddingValues(0.dp),
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val flingBehavior: FlingBehavior? = null,
    val userScrollEnabled: Boolean = true,
    val overscrollEffect: OverscrollEffect? = null,
)
