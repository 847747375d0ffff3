package co.classplus.app.data.model.chatV2.filters

/** The app-download section of the recipient filter: its title and its options. */
class AppDownloads(val sectionName: String? = null, val appDownloadsList: List<UserType> = listOf())
