/*
 * Holds the composable lambdas that four preview screens are built from. Each screen passes its
 * own title, background, navigation icon and body to ComposeParallaxToolbarLayout, and some also
 * pass actions or a LazyColumn config. composableLambdaInstance returns its block unchanged, so
 * the key and tracked arguments have no effect here. Because the lambdas are fields of one object,
 * each screen refers to the same instances on every recomposition. The screens read MaterialTheme,
 * so they are meant to run inside a theme, as the previews do.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The Compose compiler already makes each block a composable lambda instance; wrapping it again breaks its casts.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

// Shared composable lambdas used by the parallax toolbar previews.
internal object ComposeParallaxToolbarPreviewLambdas {
    /**
     * Title slot. When isCollapsed is true it draws 18sp text in the theme's onSurface color. When
     * it is false it draws 24sp white text. Every title in this object follows the same rule.
     */
    internal val regularTitle = composableLambdaInstance(
      key = -2119157667,
      tracked = false,
    ) @Composable { isCollapsed: Boolean ->
      Text(
          text = "Regular Content Example",
          color = if (isCollapsed) {
            // The collapsed title sits on the toolbar, which takes the surface colour once
            // collapsed, so onSurface stays readable there.
            MaterialTheme.colorScheme.onSurface
          } else {
            // White is for the expanded header, drawn over the background and the layout's default
            // dark scrim.
            Color.White
          },
          fontSize = if (isCollapsed) 18.sp else 24.sp,
          fontWeight = FontWeight.Bold
      )
    }

    /**
     * Background slot. It draws a vertical gradient from primary to tertiary over whatever size
     * the layout gives it, and it receives no collapse flag.
     */
    internal val regularBackground = composableLambdaInstance(
      key = -984056560,
      tracked = false,
    ) @Composable { ->
      Box(
          modifier = Modifier
              .background(
                  brush = Brush.verticalGradient(
                      colors = listOf(
                          MaterialTheme.colorScheme.primary,
                          MaterialTheme.colorScheme.tertiary
                      )
                  )
              )
              .fillMaxSize()
      )
    }

    /**
     * Content for ParallaxContent.Regular. The Boolean is ignored, so the list looks the same
     * expanded and collapsed. Column composes all ten cards at once, unlike the lazy examples.
     */
    internal val regularContent = composableLambdaInstance(
      key = 1467605945,
      tracked = false,
    ) @Composable { _: Boolean ->
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .padding(16.dp)
      ) {
        // index runs from 0 to 9, so the labels read 1 to 10.
        repeat(10) { index ->
          Card(
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(vertical = 8.dp),
          ) {
            // bodyLarge text with 16dp of inner padding, inside a card that pads 8dp above and
            // below, so neighbouring cards sit 16dp apart.
            Text(
              text = "Content item ${index + 1}",
              modifier = Modifier.padding(16.dp),
              style = MaterialTheme.typography.bodyLarge
            )
          }
        }
      }
    }

    /**
     * Each back button below refers to its own Icon lambda rather than sharing one, even though
     * the icons are identical.
     */
    internal val regularBackIcon = composableLambdaInstance(
      key = 1102987430,
      tracked = false,
    ) @Composable { ->
      Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = "Back"
      )
    }

    /**
     * Navigation slot. onClick is empty, so tapping does nothing in this preview, and the collapse
     * flag is unused.
     */
    internal val regularNavigationIcon = composableLambdaInstance(
      key = -2143154589,
      tracked = false,
    ) @Composable { _: Boolean ->
      IconButton(
          onClick = {
      },
      content = regularBackIcon
    )
    }

    /**
     * Wires the title, background, content and navigation lambdas into one layout. No actions are
     * passed here.
     */
    internal val regularContentScreen = composableLambdaInstance(
      key = 386032518,
      tracked = false,
    ) @Composable { ->
      ComposeParallaxToolbarLayout(
          title = regularTitle,
          background = regularBackground,
          content = ParallaxContent.Regular(content = regularContent),
          navigationIcon = regularNavigationIcon
      )
    }

    /**
     * Title of the lazy screen. Only its text differs from regularTitle; sizes and colours follow
     * the same collapse rule.
     */
    internal val lazyTitle = composableLambdaInstance(
      key = 1444281283,
      tracked = false,
    ) @Composable { isCollapsed: Boolean ->
      Text(
          text = "Lazy Content Example",
          color = if (isCollapsed) {
            // Same toolbar colour as in regularTitle, since both end up on the surface-coloured
            // toolbar.
            MaterialTheme.colorScheme.onSurface
          } else {
            // Same white as the other titles, for the scrim-covered header.
            Color.White
          },
          fontSize = if (isCollapsed) 18.sp else 24.sp,
          fontWeight = FontWeight.Bold
      )
    }

    /**
     * Background of the lazy screen: a vertical gradient between two fixed ARGB colours, not theme
     * colours, so it looks the same under any colour scheme.
     */
    internal val lazyBackground = composableLambdaInstance(
      key = -812373008,
      tracked = false,
    ) @Composable { ->
      Box(
          modifier = Modifier
              .background(
                  brush = Brush.verticalGradient(
                      colors = listOf(
                          Color(0xFF4CAF50),
                          Color(0xFF388E3C)
                      )
                  )
              )
              .fillMaxSize()
      )
    }

    /**
     * The item lambda passed to items(). The index starts at zero, so labels read from 1. Each
     * card pads 8dp above and below, so neighbouring cards sit 16dp apart with a 16dp side inset.
     */
    internal val lazyItem = composableLambdaInstance(
      key = -7598715,
      tracked = false,
    ) @Composable { _: LazyItemScope, index: Int ->
      Card(
          modifier = Modifier
              .fillMaxWidth()
              .padding(
                  horizontal = 16.dp,
                  vertical = 8.dp
              ),
      ) {
        // 16dp of inner padding around two stacked lines of text, a title line and a body line.
        Column(modifier = Modifier.padding(16.dp)) {
          Text(
            text = "Lazy Item ${index + 1}",
            style = MaterialTheme.typography.titleMedium
          )
          // The secondary line uses onSurface at 60% alpha, so it reads below the title line.
          Text(
            text = "This is a lazy-loaded item that performs well with large lists",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodySmall
          )
        }
      }
    }

    /**
     * Icon for lazyNavigationIcon, the same arrow as regularBackIcon, with "Back" as its
     * contentDescription for accessibility services.
     */
    internal val lazyBackIcon = composableLambdaInstance(
      key = 1478557722,
      tracked = false,
    ) @Composable { ->
      Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = "Back"
      )
    }

    /**
     * Navigation slot of the lazy screen; it ignores the collapse flag, and its click does
     * nothing.
     */
    internal val lazyNavigationIcon = composableLambdaInstance(
      key = 1694847869,
      tracked = false,
    ) @Composable { _: Boolean ->
      IconButton(
          onClick = {
      },
      content = lazyBackIcon
    )
    }

    /**
     * Icon for lazyActions. Icons.Default is the same icon set as Icons.Filled.
     */
    internal val lazyShareIcon = composableLambdaInstance(
      key = -1948998201,
      tracked = false,
    ) @Composable { ->
      Icon(
          imageVector = Icons.Default.Share,
          contentDescription = "Share"
      )
    }

    /**
     * Actions slot. It receives the toolbar's RowScope and the collapse flag, and neither is used.
     */
    internal val lazyActions = composableLambdaInstance(
      key = 126120388,
      tracked = false,
    ) @Composable { _: RowScope, _: Boolean ->
      IconButton(
          onClick = {
      },
      content = lazyShareIcon
    )
    }

    /**
     * rememberLazyListState is called inside this composable, so the scroll position survives
     * recomposition of this preview. Of the 100 items, only those visible are composed.
     */
    internal val lazyContentScreen = composableLambdaInstance(
      key = 95078714,
      tracked = false,
    ) @Composable { ->
      ComposeParallaxToolbarLayout(
          title = lazyTitle,
          background = lazyBackground,
          content = ParallaxContent.Lazy(
              content = { items(100, itemContent = lazyItem) },
              state = rememberLazyListState()
          ),
          navigationIcon = lazyNavigationIcon,
          actions = lazyActions
      )
    }

    /**
     * Title of the custom padding screen, with the same size and colour rule as the other titles.
     */
    internal val customPaddingTitle = composableLambdaInstance(
      key = -1640645530,
      tracked = false,
    ) @Composable { isCollapsed: Boolean ->
      Text(
          text = "Custom Padding",
          color = if (isCollapsed) {
            // onSurface for the surface-coloured toolbar once collapsed.
            MaterialTheme.colorScheme.onSurface
          } else {
            // White over the header's background and scrim.
            Color.White
          },
          fontSize = if (isCollapsed) 18.sp else 24.sp,
          fontWeight = FontWeight.Bold
      )
    }

    /**
     * Background of the custom padding screen; like the lazy one it uses two fixed colours rather
     * than the theme's.
     */
    internal val customPaddingBackground = composableLambdaInstance(
      key = -1825333735,
      tracked = false,
    ) @Composable { ->
      Box(
          modifier = Modifier
              .background(
                  brush = Brush.verticalGradient(
                      colors = listOf(
                          Color(0xFF673AB7),
                          Color(0xFF512DA8)
                      )
                  )
              )
              .fillMaxSize()
      )
    }

    /**
     * The card adds no vertical padding of its own. Gaps between items come only from
     * Arrangement.spacedBy(12dp) in the config below.
     */
    internal val customPaddingItem = composableLambdaInstance(
      key = 798645604,
      tracked = false,
    ) @Composable { _: LazyItemScope, index: Int ->
      Card(
          modifier = Modifier.fillMaxWidth(),
          shape = RoundedCornerShape(12.dp)
      ) {
        // The 20dp padding is the only space between the card's edge and its text, since the card
        // adds none.
        Text(
            text = "Padded Item ${index + 1}",
            modifier = Modifier.padding(20.dp),
            style = MaterialTheme.typography.bodyLarge
        )
      }
    }

    /**
     * Icon for customPaddingNavigationIcon.
     */
    internal val customPaddingBackIcon = composableLambdaInstance(
      key = -616600657,
      tracked = false,
    ) @Composable { ->
      Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = "Back"
      )
    }

    /**
     * Navigation slot of the custom padding screen; the flag is unused and onClick is empty.
     */
    internal val customPaddingNavigationIcon = composableLambdaInstance(
      key = 707538028,
      tracked = false,
    ) @Composable { _: Boolean ->
      IconButton(
          onClick = {
      },
      content = customPaddingBackIcon
    )
    }

    /**
     * contentPadding insets the whole list by 16dp on every side, while spacedBy adds 12dp only
     * between items. So 20 items get 19 gaps of 12dp and no gap after the last one.
     */
    internal val customPaddingScreen = composableLambdaInstance(
      key = -14504305,
      tracked = false,
    ) @Composable { ->
      ComposeParallaxToolbarLayout(
          title = customPaddingTitle,
          background = customPaddingBackground,
          content = ParallaxContent.Lazy(
              content = { items(20, itemContent = customPaddingItem) },
              config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
              ),
              state = rememberLazyListState()
          ),
          navigationIcon = customPaddingNavigationIcon
      )
    }

    /**
     * Title of the center aligned screen, following the same collapse rule for size and colour.
     */
    internal val centerAlignedTitle = composableLambdaInstance(
      key = 1401053002,
      tracked = false,
    ) @Composable { isCollapsed: Boolean ->
      Text(
          text = "Center Aligned",
          color = if (isCollapsed) {
            // onSurface for the toolbar once collapsed.
            MaterialTheme.colorScheme.onSurface
          } else {
            // White for the expanded header.
            Color.White
          },
          fontSize = if (isCollapsed) 18.sp else 24.sp,
          fontWeight = FontWeight.Bold
      )
    }

    /**
     * Background of the center aligned screen, a vertical gradient between two fixed colours.
     */
    internal val centerAlignedBackground = composableLambdaInstance(
      key = 9347133,
      tracked = false,
    ) @Composable { ->
      Box(
          modifier = Modifier
              .background(
                  brush = Brush.verticalGradient(
                      colors = listOf(
                          Color(0xFF00BCD4),
                          Color(0xFF0097A7)
                      )
                  )
              )
              .fillMaxSize()
      )
    }

    /**
     * The Card has no fillMaxWidth, but the inner Box fills the maximum width. So each card spans
     * the list width less 32dp on each side, and CenterHorizontally has little room to move it.
     */
    internal val centerAlignedItem = composableLambdaInstance(
      key = 507689160,
      tracked = false,
    ) @Composable { _: LazyItemScope, index: Int ->
      Card(
          modifier = Modifier
              .padding(horizontal = 32.dp),
          shape = RoundedCornerShape(16.dp),
          colors = CardDefaults.cardColors(
              containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)
          )
      ) {
        // Alignment.Center places the text in the middle of the card whatever the length of its
        // label. The 24dp padding keeps it clear of the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
          // headlineSmall in the primary colour, drawn on the card's surface colour at 90% alpha.
          Text(
              text = "Centered ${index + 1}",
              color = MaterialTheme.colorScheme.primary,
              style = MaterialTheme.typography.headlineSmall
          )
        }
      }
    }

    /**
     * Icon for centerAlignedNavigationIcon.
     */
    internal val centerAlignedBackIcon = composableLambdaInstance(
      key = 1960665171,
      tracked = false,
    ) @Composable { ->
      Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = "Back"
      )
    }

    /**
     * Navigation slot of the center aligned screen; the flag is unused and tapping does nothing.
     */
    internal val centerAlignedNavigationIcon = composableLambdaInstance(
      key = -1147345456,
      tracked = false,
    ) @Composable { _: Boolean ->
      IconButton(
          onClick = {
      },
      content = centerAlignedBackIcon
    )
    }

    /**
     * The content padding is vertical only, so the horizontal inset comes entirely from each
     * card's own 32dp padding.
     */
    internal val centerAlignedScreen = composableLambdaInstance(
      key = 754674483,
      tracked = false,
    ) @Composable { ->
      ComposeParallaxToolbarLayout(
          title = centerAlignedTitle,
          background = centerAlignedBackground,
          content = ParallaxContent.Lazy(
              content = { items(12, itemContent = centerAlignedItem) },
              config = ParallaxToolbarDefaults.lazyColumnConfig(
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
              ),
              state = rememberLazyListState()
          ),
          navigationIcon = centerAlignedNavigationIcon
      )
    }
}
