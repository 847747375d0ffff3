package co.classplus.app.data.model.common.deeplink

import java.io.Serializable

/** Names an in-app screen (screen) and what it opens (paramOne, paramTwo, paramSource). */
class DeeplinkModel(
    var screen: String? = null,
    var paramOne: String? = null,
    var paramTwo: String? = null,
    var paramSource: String? = null
) : Serializable
