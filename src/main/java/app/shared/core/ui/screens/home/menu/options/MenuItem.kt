/*
 * One launcher row: a title, an optional icon and an optional tap action, each of which may be
 * null.
 */
package app.shared.core.ui.screens.home.menu.options

import android.view.View
import androidx.annotation.DrawableRes

data class MenuItem(
    val title: String?,
    @DrawableRes val iconRes: Int? = null,
    val onClickListener: View.OnClickListener? = null,
)
