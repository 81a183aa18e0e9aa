/*
 * Robolectric tests that start the app through the compose rule's startApp and check the calls
 * screen by its text and content descriptions, and the intent that the More Calls button sends.
 */
package com.deer.calls

import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun startShowsTheCallsScreen() {
        rule.startApp()
        for (text in listOf("Deer Calls", "Buck challenge", "Buck clicking teeth", "Buck grunt", "Unlock All Calls - ")) {
            rule.onNodeWithText(text).assertExists()
        }
        val locked = listOf(
            "Buck grunt big", "Buck grunt small", "Buck snort", "Buck sparring", "Buck tending grunt",
            "Buck tending grunt 2", "Buck tending grunt 3", "Doe bleats", "Doe in heat", "Fawn distress",
            "Fawn distress 2", "Fawn distress 3", "Fawn distress 4", "Fawn distress 5", "Lost fawn"
        )
        for (text in locked) {
            rule.onNodeWithText(text).assertExists()
        }
        // Each of the fifteen locked titles above is expected to carry one node described as
        // Locker, so this count has to match the size of that list and the two change together.
        assertEquals(15, rule.onAllNodesWithContentDescription("Locker").fetchSemanticsNodes().size)
    }

    @Test
    fun moreCallsOpensTheWebPage() {
        val activity = rule.startApp()
        // The node is scrolled into view before the click, so the click lands on a node that has
        // been brought on screen.
        rule.onNodeWithText("More Calls").performScrollTo().performClick()
        // Robolectric records started activities instead of launching them, so nextStartedActivity
        // gives the intent the click produced, or null if nothing was started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://more-calls.example", intent.dataString)
    }
}
