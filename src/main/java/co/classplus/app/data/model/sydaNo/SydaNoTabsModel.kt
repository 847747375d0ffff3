package co.classplus.app.data.model.sydaNo

/** One store tab as the server sends it. */
data class SydaNoTabsModel(
    var name: String? = null,
    var query: String? = null,
    var showSearch: Boolean = false,
    var tabCategoryId: String? = null
)
