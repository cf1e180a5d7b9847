/*
 * Runs the sample scroll-control screen in a fixed 420 by 800 dp desktop window. Before that, it
 * installs a singleton Coil image loader whose mapper rewrites android_asset URLs to files under
 * src/main/assets/, so the screen's image requests resolve to local paths.
 */
package am.highapps.parallaxtoolbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.singleWindowApplication
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.map.Mapper
import okio.Path
import okio.Path.Companion.toPath

/**
 * Where the samples' file:///android_asset/ images stand in this project.
 */
private const val ASSET_PREFIX = "file:///android_asset/"

/**
 * Opens LazyParallaxToolbarWithScrollControlScreen in a desktop window. Coil has no fetcher for
 * Android's asset folder on the desktop, so a mapper serves those images from src/main/assets/.
 */
fun main() = singleWindowApplication(
    title = "Parallax Toolbar",
    state = WindowState(size = DpSize(420.dp, 800.dp)),
) {
    setSingletonImageLoaderFactory { context ->
        ImageLoader.Builder(context)
            .components {
                // Only strings with the asset prefix are mapped; returning null leaves every other
                // string to Coil's usual handling. The relative path resolves against the process
                // working directory, so the window must be started from the module folder for the
                // images to load.
                add(Mapper<String, Path> { data, _ ->
                    if (data.startsWith(ASSET_PREFIX)) "src/main/assets/${data.removePrefix(ASSET_PREFIX)}".toPath() else null
                })
            }
            .build()
    }
    MaterialTheme { LazyParallaxToolbarWithScrollControlScreen() }
}
