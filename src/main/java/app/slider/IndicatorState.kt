package app.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The state of a slider's value indicator: the animation that moves it. */
class IndicatorState(val animation: Animatable<Float, AnimationVector1D> = Animatable(0f))
