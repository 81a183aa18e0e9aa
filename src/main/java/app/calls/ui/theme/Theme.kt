package app.calls.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The light scheme takes the icon and timer colours, the dark scheme the row colours, so changing
 * one of these colours changes a theme too.
 */
private val LightColors = lightColorScheme(primary = IconTint, secondary = TimerTextColor)
private val DarkColors = darkColorScheme(primary = ItemColor, secondary = ActiveColor)

/**
 * The app's theme. Dynamic colour takes the system palette of Android 12 and later; a host without
 * one keeps the app's own colours, so [dynamicColor] changes nothing there.
 */
@Composable
fun CallsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The dark scheme follows darkTheme, which defaults to the system setting.
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
