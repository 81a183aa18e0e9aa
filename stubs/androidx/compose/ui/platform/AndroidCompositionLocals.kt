// Stand-in for Compose's Android-only composition locals and URI handler, which no registry
// serves: LocalContext and AndroidUriHandler.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf

/** The Android context of the composition; setContent provides the activity. */
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

/** Opens a URI with an ACTION_VIEW intent through [context]. */
class AndroidUriHandler(@JvmField val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
