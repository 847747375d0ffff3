package co.classplus.app.data.model.chatV2.filters

/**
 * A chat recipient: its type (a UserType id), the batches and courses it belongs to and its
 * app-download state (an app-download option id).
 */
class Recipient(
    val id: Int = 0,
    val name: String? = null,
    val type: Int = 0,
    val batchIds: List<Int> = listOf(),
    val courseIds: List<Int> = listOf(),
    val appDownloadState: Int = 0
)
