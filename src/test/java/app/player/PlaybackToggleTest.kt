/*
 * Composes a Layout of two boxes whose placement block calls PlaybackToggle, then reads where each
 * box landed, in dp from the root.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class PlaybackToggleTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun placesEachChildByItsOwnEntry() {
        rule.setContent {
            Layout(content = {
                Box(Modifier.size(10.dp).testTag("centred"))
                Box(Modifier.size(20.dp).layoutId(Alignment.Bottom).testTag("bottom"))
            }) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }.toTypedArray<androidx.compose.ui.layout.Placeable?>()
                // x and height go in as IntRef boxes; both children are expected at the same start
                // of 5.
                val x = Ref.IntRef().apply { element = 5.dp.roundToPx() }
                val height = Ref.IntRef().apply { element = 60.dp.roundToPx() }
                layout(100.dp.roundToPx(), height.element) {
                    // The first child has no layout id and is expected centred by
                    // CenterVertically; the second carries Alignment.Bottom as its id.
                    PlaybackToggle(placeables, measurables, this@Layout, x, height, Alignment.CenterVertically, 0).invoke(this)
                }
            }
        }
        val centred = rule.onNodeWithTag("centred").getBoundsInRoot()
        val bottom = rule.onNodeWithTag("bottom").getBoundsInRoot()
        // In the 60-high layout the 10 box centres at (60 - 10) / 2 = 25, and the 20 box sits on
        // the bottom at 60 - 20 = 40.
        assertEquals(listOf(5f, 25f, 5f, 40f), listOf(centred.left.value, centred.top.value, bottom.left.value, bottom.top.value))
    }
}
