package app.ui.common.helpers

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun Boolean?.toVisibility(): Int = if (this == true) View.VISIBLE else View.GONE

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun Int?.isNullOrZero(): Boolean = this == null || this == 0

fun Boolean?.isTrue(): Boolean = this == true

/**
 * True when the epoch string is the server's "no limit" mark (0 or below), a valid setting that
 * needs no date; false for null, real dates and anything that is not a number.
 */
fun String?.isTimeValid(): Boolean = this?.toLongOrNull()?.let { it <= 0 } ?: false
