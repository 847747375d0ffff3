/*
 * Converts dp to pixels at the system density, rounding to the nearest pixel.
 */
package app.utils

import android.content.res.Resources

object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
