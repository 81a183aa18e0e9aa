package app.control

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The surface that MainContentLambda draws. Color and Dp are value classes that Java can neither
// box nor pass to members with mangled names, so its lines call these with plain longs and floats.

/** The surface's fixed colour. */
val SurfaceColor: Long = Color.White.value.toLong()

/**
 * toLong and toULong keep all 64 bits of Color.value, so the colour space packed into it survives
 * the round trip.
 */
@Composable
fun contentColorFor(color: Long): Long =
    androidx.compose.material3.contentColorFor(Color(color.toULong())).value.toLong()

/**
 * Turns the raw bits back into a Color to provide as LocalContentColor.
 */
fun provideContentColor(color: Long): ProvidedValue<Color> = LocalContentColor provides Color(color.toULong())

/**
 * The elevation arrives in dp as a plain float.
 */
fun provideElevation(local: ProvidableCompositionLocal<Dp>, elevation: Float): ProvidedValue<Dp> =
    local provides elevation.dp

/**
 * The surface's content: draws the surface under [modifier], with a shadow of [elevation], filled
 * with [color] (tinted by [absoluteElevation] when it is the scheme's surface colour) and clipped
 * to [shape], then runs [content] inside it.
 */
fun surfaceContent(
    modifier: Modifier,
    shape: Shape,
    color: Long,
    absoluteElevation: Float,
    elevation: Float,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    val colorScheme = MaterialTheme.colorScheme
    val background = Color(color.toULong())
    Box(
        modifier = modifier
            .shadow(elevation.dp, shape, clip = false)
            .background(
                if (background == colorScheme.surface) colorScheme.surfaceColorAtElevation(absoluteElevation.dp) else background,
                shape
            )
            .clip(shape),
        propagateMinConstraints = true
    ) {
        // propagateMinConstraints hands the Box's minimum size to the content, so its child fills
        // at least the surface's minimum.
        content()
    }
}
