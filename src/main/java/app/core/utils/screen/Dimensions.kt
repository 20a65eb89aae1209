package app.core.utils.screen

import lib.app.utils.screen.ScreenUtils2

/** [dp] density-independent pixels in the screen's pixels (the rate-the-app stars' sizes). */
fun dpToPx(dp: Float): Int = ScreenUtils2.dp2px(dp)
