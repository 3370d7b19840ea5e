/*
 * Checks, for each registry shortcode plus two extra spellings and in both themes, that
 * getAssetUrl returns an asset URL and that the named asset opens and holds at least one byte.
 */
package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every smiley's address, light and dark, names a file that the app's assets hold. */
@RunWith(RobolectricTestRunner::class)
class EmojiAssetsTest {
    @Test
    fun eachSmileysAddressIsAnAsset() {
        val assets = RuntimeEnvironment.getApplication().assets
        // :-D and *THUMBS UP* are checked on top of the registry's own list; the cast expects
        // every item of that list to be a String.
        for (code in EmojiRegistry.getShortcodeList() + listOf(":-D", "*THUMBS UP*")) {
            for (dark in listOf(false, true)) {
                val url = EmojiRegistry.getAssetUrl(code as String, dark)
                assertTrue(url, url.startsWith("file:///android_asset/"))
                assets.open(url.removePrefix("file:///android_asset/")).use { assertTrue(url, it.read() >= 0) }
            }
        }
    }
}
