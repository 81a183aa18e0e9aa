package app.slider

import motion.MotionFactory

/** The state of a slider's value indicator: the animation that moves it. */
class IndicatorState(val animation: Any = MotionFactory.newAnimatedValue())
