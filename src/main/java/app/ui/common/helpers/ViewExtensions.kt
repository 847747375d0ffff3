package app.ui.common.helpers

import android.view.View

fun Boolean?.toVisibility(): Int = if (this == true) View.VISIBLE else View.GONE
