/*
 * Sample screens and previews that show how ComposeParallaxToolbarLayout is called with its slots:
 * a cropped AsyncImage as the background, a white headline as the title, a back icon and, in some
 * samples, a done icon as actions. Content is passed either as ParallaxContent.Regular, which
 * wraps an ordinary composable, or as ParallaxContent.Lazy. The Lazy block runs with LazyListScope
 * as its receiver, takes one argument named isCollapsed here, and may come with a lazyColumnConfig
 * and a LazyListState. The samples share no state: a lazy screen that passes a LazyListState makes
 * its own with rememberLazyListState. The two previews at the end render the simple screen inside
 * a Scaffold, once with its inner padding applied and once without.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Простой пример использования ParallaxToolbar
 */
@Composable
fun SimpleParallaxToolbarScreen() {
    // The slot lambdas take no modifier: the background fills the header with fillMaxSize and the
    // layout clips it there. The call leaves out actions, so that parameter has a default.
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "https://example.com/image.jpg",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Sample Profile",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Regular {
            // Regular takes a plain composable, so this Column composes all 50 rows at once
            // instead of on demand, and it adds no verticalScroll of its own. With spacedBy(16.dp)
            // there are 49 gaps, which is 784dp of spacing on top of each row's text height plus
            // its 32dp of vertical padding.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The index runs from 0 to 49, so adding one labels the rows Item 1 through Item
                // 50.
                repeat(50) { index ->
                    Text(
                        text = "Item ${index + 1}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }
            }
        },
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { /* handle back */ }
            )
        })
}

/**
 * Пример ParallaxToolbar с LazyColumn
 */
@Composable
fun LazyParallaxToolbarScreen() {
    // In the lazy variant, items(100) is called on the LazyListScope receiver, so only the visible
    // rows are composed. No config is passed, so the default config applies. rememberLazyListState
    // keeps the scroll position across recompositions of this screen. This is one of the samples
    // that fills both navigationIcon and actions.
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "https://avatars.yandex.net/get-music-content/5448631/c4c99617.a.29740518-1/m1000x1000",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Sample Profile",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Lazy(
            content = { isCollapsed ->
                items(100) { index ->
                    Text(
                        text = "Item ${index + 1}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }
            },
            state = rememberLazyListState()
        ),
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { /* handle back */ }
            )
        },
        actions = {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = "Done",
                modifier = Modifier.clickable { /* handle done */ }
            )
        })
}

/**
 * Пример ParallaxToolbar с кастомным contentPadding
 */
@Composable
fun LazyParallaxToolbarWithPaddingScreen() {
    // The config puts 16dp of padding on every side of the list content and a 12dp gap between
    // cards. With 50 cards that is 49 gaps, or 588dp of spacing. No state is passed here, so that
    // parameter also has a default.
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "https://avatars.yandex.net/get-music-content/5448631/c4c99617.a.29740518-1/m1000x1000",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Text to show on the center",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Lazy(
            content = { isCollapsed ->
                items(50) { index ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // The 16dp padding sits on the Text inside the Card, so it widens the
                        // card's surface around the label rather than the space between cards; the
                        // gap between cards comes from the config.
                        Text(
                            text = "Card item ${index + 1}",
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            },
            config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            )
        ),
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { }
            )
        });
}

/**
 * Пример ParallaxToolbar с verticalArrangement = Arrangement.Bottom
 */
@Composable
fun LazyParallaxToolbarReversedScreen() {
    // Arrangement.Bottom only shows while the items are shorter than the available height. Thirty
    // 16dp-padded rows usually fill the screen, and then the list simply scrolls. The items are
    // not reversed; LazyColumnConfig has no reverseLayout setting.
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "https://avatars.yandex.net/get-music-content/5448631/c4c99617.a.29740518-1/m1000x1000",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Text to show on the center",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Lazy(
            content = { isCollapsed ->
                items(30) { index ->
                    Text(
                        text = "Reversed item ${index + 1}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }
            },
            config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Bottom
            )
        ),
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { }
            )
        },
        actions = {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = "Done",
                modifier = Modifier.clickable { }
            )
        });
}

/**
 * Пример ParallaxToolbar с кастомным horizontalAlignment
 */
@Composable
fun LazyParallaxToolbarCenteredScreen() {
    // Buttons size to their label, so CenterHorizontally visibly moves each one to the middle of
    // the row. The contentPadding is vertical only, so there is no side inset. Twenty-five buttons
    // give 24 gaps of 16dp, which is 384dp of spacing.
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "https://avatars.yandex.net/get-music-content/5448631/c4c99617.a.29740518-1/m1000x1000",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Text to show on the center",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Lazy(
            content = { isCollapsed ->
                items(25) { index ->
                    Button(onClick = { }) {
                        // Each label is numbered from 1 to 25. The onClick lambda is empty, so
                        // pressing a button only shows its ripple.
                        Text("Button ${index + 1}")
                    }
                }
            },
            config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            )
        ),
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { }
            )
        });
}

/**
 * Пример ParallaxToolbar с различными отступами между элементами
 */
@Composable
fun LazyParallaxToolbarWithSpacingScreen() {
    // Here the vertical content padding and the gap between cards are both 12dp, so the first card
    // starts as far below the list top as each card sits below the one before it. Twenty-five
    // cards give 24 gaps, which is 288dp of spacing, and the cards stay 16dp in from each side.
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "https://avatars.yandex.net/get-music-content/5448631/c4c99617.a.29740518-1/m1000x1000",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Text to show on the center",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Lazy(
            content = { isCollapsed ->
                items(25) { index ->
                    Card(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // As in the earlier card sample, the label's padding is inside the card.
                        // fillMaxWidth on the Card makes it span the row, that is the list width
                        // minus the 16dp horizontal content padding on each side.
                        Text(
                            text = "Card ${index + 1}",
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            },
            config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            )
        ),
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { }
            )
        },
        actions = {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = "Done",
                modifier = Modifier.clickable { }
            )
        });
}

/**
 * Пример ParallaxToolbar с отключенным и включенным скроллом
 */
@Composable
fun LazyParallaxToolbarWithScrollControlScreen() {
    ComposeParallaxToolbarLayout(
        background = {
            AsyncImage(
                model = "file:///android_asset/test.png",
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "Scroll Control Demo",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White
            )
        },
        content = ParallaxContent.Lazy(
            content = { isCollapsed ->
                items(30) { index ->
                    Text(
                        text = "Scrollable item ${index + 1}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }
            },
            config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ),
            state = rememberLazyListState()
        ),
        navigationIcon = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.clickable { }
            )
        },
        actions = {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = "Done",
                modifier = Modifier.clickable { }
            )
        })
}

//PREVIEWS

@Preview(showBackground = true)
@Composable
fun ScaffoldIntegrationWithPaddingPreview1() {
    // MaterialTheme supplies the typography and colors that the screen reads through
    // MaterialTheme.typography when it builds each title.
    MaterialTheme {
        // This Scaffold has no top or bottom bar, so innerPadding carries only its content window
        // insets. Applying that padding to the Box keeps the whole parallax layout inside those
        // insets.
        Scaffold { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) { SimpleParallaxToolbarScreen() }
        }
    }
}

/**
 * This preview differs from the one above only in leaving innerPadding unapplied, so comparing the
 * two shows what the Scaffold's insets change in the layout.
 */
@Preview(showBackground = true)
@Composable
fun ScaffoldIntegrationWithoutPaddingPreview1() {
    MaterialTheme {
        // The Scaffold's content lambda ignores its padding parameter, so the screen fills the
        // full Scaffold area, including any inset regions.
        Scaffold { SimpleParallaxToolbarScreen() }
    }
}
