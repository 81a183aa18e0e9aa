// Stand-in for a geometry package: a point packed into a Long, over Compose's Offset.
package geometry

import androidx.compose.ui.geometry.Offset

class Point(val packed: Long) {
    constructor(x: Float, y: Float) : this(Offset(x, y).packedValue)

    companion object {
        val origin = Point(0f, 0f)

        /** The coordinate along the drag axis (x) of a packed point. */
        fun coordinate(packed: Long): Float = Offset(packed).x
    }
}
