package app.player

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.LayoutDirection

/**
 * Places one child of a row-like layout [x] pixels from the start edge, aligned within [height] by
 * the vertical alignment that its [measurable] carries as layout id, or else by
 * [verticalAlignment]. The start edge follows [layoutDirection], the direction of the layout that
 * owns [scope], through placeRelative.
 */
internal fun layoutItem(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    @Suppress("UNUSED_PARAMETER") layoutDirection: LayoutDirection,
    x: Int,
    height: Int,
    verticalAlignment: Alignment.Vertical,
) {
    // A layout id that is not a vertical alignment, or no id at all, falls back to
    // verticalAlignment.
    val alignment = measurable.layoutId as? Alignment.Vertical ?: verticalAlignment
    with(scope) {
        // align gives the top offset within height; for example, a 10 px child centred in 60 px
        // gets 25.
        placeable.placeRelative(x, alignment.align(placeable.height, height))
    }
}
