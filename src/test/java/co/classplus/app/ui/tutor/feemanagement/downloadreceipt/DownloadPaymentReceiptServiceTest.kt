/*
 * Starts the receipt download service twice under Robolectric: once with the file URI of a real
 * temporary file, and once with the URI of a file that does not exist. It then checks that the
 * first copy lands in the app's external Downloads directory under the source file's name. It also
 * checks that each start id gets a notification whose title reports success or failure.
 */
package co.classplus.app.ui.tutor.feemanagement.downloadreceipt

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import app.testing.TestRx
import co.jarvis.index.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadPaymentReceiptServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestRx.trampoline()

    /**
     * Builds the service from an intent whose bundle, under param_bundle, carries the URL, then
     * runs create and startCommand with the given start id. The title checks later read that same
     * start id back as the notification id.
     */
    private fun start(url: String, startId: Int) = Robolectric.buildService(DownloadPaymentReceiptService::class.java,
        Intent().putExtra("param_bundle", Bundle().apply { putString("param_download_url", url) }))
        .create().startCommand(0, startId).get()

    private fun notificationTitle(id: Int) =
        shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)).contentTitle

    @Test
    fun savesTheReceiptToTheDownloadsFolderOrTellsOfTheFailure() {
        val source = File.createTempFile("receipt", ".pdf").apply { writeText("paid 1200") }

        // Both starts run before any assertion, so the failing start must not disturb the file or
        // notification left by the first one.
        val service = start(source.toURI().toString(), 1)
        start(File(source.parentFile, "missing.pdf").toURI().toString(), 2)

        assertEquals("paid 1200", File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), source.name).readText())
        assertEquals(app.getString(R.string.receipt_downloaded), notificationTitle(1))
        assertEquals(app.getString(R.string.receipt_download_failed), notificationTitle(2))
    }
}
