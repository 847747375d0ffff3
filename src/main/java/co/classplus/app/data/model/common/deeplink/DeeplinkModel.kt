package co.classplus.app.data.model.common.deeplink

/** An in-app link: the screen it opens and up to two parameters. */
class DeeplinkModel(
    var screen: String? = null,
    var paramOne: String? = null,
    var paramTwo: String? = null,
    var paramSource: String? = null
)
