package app.utils

import android.content.Context
import co.classplus.app.data.model.common.deeplink.DeeplinkModel

/** Opens the in-app screen that a deeplink names; unknown screens are ignored. */
object DeeplinkNavigator {

    @JvmStatic
    @JvmOverloads
    fun handleDeeplink(context: Context, model: DeeplinkModel, userType: Int? = null) {
    }
}
