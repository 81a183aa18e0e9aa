// Stand-in for a pointer package: the scope of a pointer input handler is Compose's.
package pointer

import androidx.compose.ui.input.pointer.PointerInputScope

typealias InputScope = PointerInputScope
