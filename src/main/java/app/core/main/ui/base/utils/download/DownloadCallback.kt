package app.core.main.ui.base.utils.download

/** The end of a file download: exactly one of these is called. */
interface DownloadCallback {
    fun onError(errorMessage: String)
    fun onDownloadFailed(errorMessage: String)
    fun onDownloadSuccess(downloadFilePath: String)
}
