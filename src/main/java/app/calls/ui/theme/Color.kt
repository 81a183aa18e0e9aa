package app.calls.ui.theme

import androidx.compose.ui.graphics.Color

/** Background of an idle sound row. */
val ItemColor = Color(0xFFEDE4D3)
/** Background of a playing or waiting sound row, and of the stop-all button. */
val ActiveColor = Color(0xFFF2A65A)
/** Background of the unlock, rating and link buttons. */
val ButtonColor = Color(0xFFC5DDB8)
/**
 * Icon colour; also the light scheme's primary.
 */
val IconTint = Color(0xFF4A3526)
/**
 * Timer text colour; also the light scheme's secondary.
 */
val TimerTextColor = Color(0xFF6B4A2F)
