/*
 * Handles the outcome of a PDF download. Every error opens PdfViewerActivity on the attachment's
 * remote URL. On success it marks the model's status, saves the file path through the downloader's
 * presenter and folder id, and then opens the local copy. Each path first shows a short toast.
 */
package app.content.download.pdf

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.jarvis.index.R
import app.utils.AppUtils
import app.core.main.ui.base.utils.download.DownloadCallback
import app.core.main.helpers.FileUtils
import java.io.File

/**
 * The context shows the toasts and starts the activities, and the model and attachment supply the
 * names, flags and URL passed on.
 */
class PdfDownloadCallback(
    private val context: Context,
    private val model: ContentBaseModel,
    private val downloader: PdfDownloader,
    private val attachment: Attachment
) : DownloadCallback {

    /**
     * Both error callbacks share one handler, so any error also falls back to the URL viewer.
     */
    override fun onError(errorMessage: String) {
        onDownloadFailed(errorMessage)
    }

    override fun onDownloadFailed(errorMessage: String) {
        Toast.makeText(
            context,
            context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()

        // Fall back to opening the document from its URL
        val intent = Intent(context,PdfViewerActivity::class.java)
        // This passes the remote URL, while the success path passes a local path under
        // PARAM_DOC_FILE instead.
        intent.putExtra("PARAM_DOC_URL", attachment.url)
        context.startActivity(intent)
    }

    override fun onDownloadSuccess(downloadFilePath: String) {
        Toast.makeText(
            context,
            context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()

        // The status is set before the save, so the model handed to saveDownloadedFile already
        // carries it.
        model.status = 3
        downloader.presenter.saveDownloadedFile(model, downloader.folderId, downloadFilePath)

        // Unless isAllowOutSideAppPdfDownload is true the local file opens in PdfViewerActivity;
        // when it is, FileUtils.openFile hands it to another app.
        if (!AppUtils.isTrue(model.isAllowOutSideAppPdfDownload)) {
            context.startActivity(
                Intent(
                    context,
                    PdfViewerActivity::class.java
                )
                    .putExtra("PARAM_DOC_NAME", model.name)
                    .putExtra("PARAM_DOC_DESCRIPTION", model.description)
                    .putExtra("PARAM_DOC_FILE", downloadFilePath)
            )
        } else
            FileUtils.openFile(context, File(downloadFilePath))
    }


}
