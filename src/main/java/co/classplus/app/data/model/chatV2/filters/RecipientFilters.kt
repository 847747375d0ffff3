package co.classplus.app.data.model.chatV2.filters

/** Everything the recipient filter can offer: the recipient types, batches, courses and app-download options. */
class RecipientFilters(
    val userTypes: List<UserType> = listOf(),
    val batches: List<UserType> = listOf(),
    val courses: List<UserType> = listOf(),
    val appDownloads: AppDownloads? = null
)
