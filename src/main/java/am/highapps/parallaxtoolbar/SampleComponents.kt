/*
 * Small ready-made composables for the toolbar layout's slots and body: a gradient background and
 * a picture, expanded and collapsed titles, icon buttons and list content. Two of them call
 * lambdas from ComposeParallaxToolbarPreviewLambdas directly, so they look exactly like the
 * preview screens. The two titles follow the same rule as the previews' titles, so a title slot
 * can pick one by its isCollapsed flag.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * Background that fills what it is given with a vertical gradient of two theme colours, as the
 * regular content preview's.
 */
@Composable
fun FullScreenBackround() = ComposeParallaxToolbarPreviewLambdas.regularBackground()

/**
 * The project's placeholder picture, cropped to fill what it is given.
 */
@Composable
fun Image() {
    // Coil's AsyncImage loads the picture from the app's assets. Crop scales it to cover the whole
    // area and cuts off whatever overflows.
    AsyncImage(
        model = "file:///android_asset/test.png",
        contentDescription = "Background",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Title of the expanded header: bold white 24sp text.
 */
@Composable
fun ExpandedTitle(text: String) {
    Text(text = text, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
}

/**
 * Title of the collapsed toolbar: bold 18sp text in the theme's onSurface colour.
 */
@Composable
fun CollapsedTitle(text: String) {
    Text(text = text, color = MaterialTheme.colorScheme.onSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/**
 * Back arrow button, the previews' navigation icon; tapping does nothing.
 */
@Composable
fun BackButton() = ComposeParallaxToolbarPreviewLambdas.regularNavigationIcon(false)

/**
 * Search button; tapping does nothing in the samples.
 */
@Composable
fun SearchButton() {
    // onClick is empty, so the button reacts to touch but does nothing.
    IconButton(onClick = { }) {
        Icon(imageVector = Icons.Default.Search, contentDescription = "Search")
    }
}

/**
 * A full-width card reading "Item ${index + 1}".
 */
@Composable
fun ListItem(index: Int) {
    // The 8dp of vertical padding on each card puts 16dp between neighbouring cards in a column.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(text = "Item ${index + 1}", modifier = Modifier.padding(16.dp))
    }
}

/**
 * A column of itemCount ListItems.
 */
@Composable
fun VerticalList(itemCount: Int) {
    // A plain Column composes and measures all itemCount cards at once, unlike a LazyColumn.
    Column {
        repeat(itemCount) { index -> ListItem(index) }
    }
}

/**
 * A horizontally scrolling row of a few fixed-width cards.
 */
@Composable
fun HorizontalList() {
    // horizontalScroll comes before padding, so the 16dp padding scrolls with the cards. spacedBy
    // adds 12dp only between cards.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Eight 160dp cards, seven 12dp gaps and 32dp of padding give 1396dp of content. The row
        // scrolls whenever its viewport is narrower than that.
        repeat(8) { index ->
            Card(modifier = Modifier.width(160.dp)) {
                Text(text = "Card ${index + 1}", modifier = Modifier.padding(16.dp))
            }
        }
    }
}
