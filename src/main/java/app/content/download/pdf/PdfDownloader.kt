/*
 * Copies the attachment URL's stream into filesDir/downloads/<folderId>/<model name>.pdf on the io
 * scheduler, then reports on the ui scheduler through a PdfDownloadCallback built for that model
 * and attachment. Success passes the file path, an IOException goes to onDownloadFailed and any
 * other error goes to onError. A missing message becomes an empty string.
 */
package app.content.download.pdf

import android.content.Context
import app.utils.SchedulerProvider
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.offline.download.OfflineDownloadPresenter
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.net.URL

/** Downloads a content PDF into the folder's directory and reports the outcome to PdfDownloadCallback. */
class PdfDownloader(
    private val context: Context,
    val presenter: OfflineDownloadPresenter,
    val folderId: Int
) {

    fun download(model: ContentBaseModel, attachment: Attachment) {
        val callback = PdfDownloadCallback(context, model, this, attachment)
        // A second download with the same name in the same folder overwrites the earlier file,
        // since outputStream truncates.
        val file = File(context.filesDir, "downloads/$folderId/${model.name}.pdf")
        Single.fromCallable {
            file.parentFile?.mkdirs()
            URL(attachment.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        }
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ callback.onDownloadSuccess(it) }, {
                if (it is IOException) callback.onDownloadFailed(it.message ?: "")
                else callback.onError(it.message ?: "")
            })
    }
}
