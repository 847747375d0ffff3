/*
 * A started service that downloads one receipt per start. onStartCommand reads the URL from a
 * nested bundle and runs download on the io scheduler. It then calls notify on the main thread and
 * stopSelf with that start's id. Each notification uses its startId as its id, so several
 * downloads show separate notifications. stopSelf(startId) stops the service only once the most
 * recent start has called it. Errors are logged and reported with the URL as the text.
 */
package co.classplus.app.ui.tutor.feemanagement.downloadreceipt

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.utils.AppUtils
import app.utils.SchedulerProvider
import co.jarvis.index.R
import io.reactivex.Single
import java.io.File
import java.net.URL

/** Downloads the receipt at "param_download_url" to the app's downloads folder and posts a notification. */
class DownloadPaymentReceiptService : Service() {

    companion object {
        /**
         * The same id both creates the channel and posts to it.
         */
        const val CHANNEL_ID = "receipts"
    }

    /**
     * Binding is refused; the service works only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The URL sits inside the "param_bundle" bundle. When it is missing, the !! throws inside
        // the callable and the error branch reports it.
        val url = intent?.getBundleExtra("param_bundle")?.getString("param_download_url")
        Single.fromCallable { download(url!!) }
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ file ->
                notify(getString(R.string.receipt_downloaded), file.absolutePath, startId)
                stopSelf(startId)
            }, { error ->
                AppUtils.logException(error)
                notify(getString(R.string.receipt_download_failed), url, startId)
                stopSelf(startId)
            })
        // The service is not restarted after its process is killed; an unfinished download is
        // dropped.
        return START_NOT_STICKY
    }

    private fun download(url: String): File {
        // Uses the app's external downloads folder, or internal storage when external storage is
        // unavailable.
        val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
        // The file takes the URL's last path segment, so a URL ending in /r/123.pdf saves 123.pdf.
        // A URL without a path gives receipt.pdf, and the same name overwrites an earlier file.
        val file = File(dir, Uri.parse(url).lastPathSegment ?: "receipt.pdf")
        // use closes both streams even when the copy fails.
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun notify(title: String, text: String?, id: Int) {
        val manager = NotificationManagerCompat.from(this)
        // Creating a channel that already exists leaves it as it is, so calling this on every
        // notify is harmless.
        manager.createNotificationChannel(NotificationChannelCompat.Builder(CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.receipts)).build())
        manager.notify(id, NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_download)
            .setContentTitle(title)
            .setContentText(text)
            .build())
    }
}
