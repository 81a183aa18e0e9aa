// Stand-in for androidx.activity.compose's setContent, which no registry serves. There is no
// Android view to host Compose here: setContent keeps the activity's content, provided with
// LocalContext and LocalUriHandler, for the start and the tests to compose.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import java.util.WeakHashMap

private val contents = WeakHashMap<Activity, @Composable () -> Unit>()

fun Activity.setContent(content: @Composable () -> Unit) {
    val activity = this
    // This only stores the content; androidx's setContent attaches a ComposeView and composes it.
    contents[activity] = {
        CompositionLocalProvider(
            LocalContext provides activity,
            LocalUriHandler provides AndroidUriHandler(activity),
            content = content,
        )
    }
}

/** The content that the activity set. */
val Activity.content: @Composable () -> Unit
    get() = contents.getValue(this)
