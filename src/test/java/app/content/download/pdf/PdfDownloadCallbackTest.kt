/*
 * Checks the three outcomes of a PDF download under Robolectric: the file is saved and opened in
 * the app's viewer, handed to another app, or the download fails. Each test downloads a temporary
 * local file through its file URI and idles the main looper so the download's callbacks run. It
 * then reads the toast, the stored download records and the next started activity.
 */
package app.content.download.pdf

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.testing.TestRx
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.offline.download.OfflineDownloadActivity
import co.classplus.app.ui.common.offline.download.OfflineDownloadPresenter
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.jarvis.index.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfDownloadCallbackTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var source: File

    @Before
    fun setUp() {
        TestRx.trampoline()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The file's text is later compared with the text of the saved copy.
        source = File.createTempFile("notes", ".pdf").apply { writeText("%PDF-1.4 notes") }
    }

    /**
     * allowOutside is the model's flag for opening in other apps: in the tests below, null leads
     * to the in-app viewer and true to an outside app. 7 is the folder id that the stored record
     * must carry.
     */
    private fun download(allowOutside: Boolean?, url: String?): ContentBaseModel {
        val model = ContentBaseModel("Algebra notes", "Chapter 1", 0, allowOutside)
        PdfDownloader(activity, OfflineDownloadPresenter(activity), 7).download(model, Attachment(url))
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun finishedDownloadIsSavedListedAndOpenedInTheViewer() {
        download(null, source.toURI().toString())

        assertEquals(activity.getString(R.string.file_successfully_downloaded_msg), ShadowToast.getTextOfLatestToast())
        val record = OfflineDownloadPresenter(activity).getDownloads().single()
        // The stored status and folder id are read straight from the record, and the saved path
        // must hold the source's text.
        assertEquals(3, record.getInt("status"))
        assertEquals(7, record.getInt("folderId"))
        val saved = File(record.getString("filePath"))
        assertEquals("%PDF-1.4 notes", saved.readText())

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, viewer.component?.className)
        assertEquals("Algebra notes", viewer.getStringExtra("PARAM_DOC_NAME"))
        assertEquals("Chapter 1", viewer.getStringExtra("PARAM_DOC_DESCRIPTION"))
        assertEquals(saved.path, viewer.getStringExtra("PARAM_DOC_FILE"))
        assertEquals("Algebra notes", Robolectric.buildActivity(PdfViewerActivity::class.java, viewer).setup().get().title)

        val list = Robolectric.buildActivity(OfflineDownloadActivity::class.java).setup().get()
            .findViewById<ListView>(R.id.lv_downloads)
        assertEquals("Algebra notes", list.adapter.getItem(0))
    }

    @Test
    fun withOutsideAppsAllowedTheFileGoesToAnotherAppOrAToast() {
        download(true, source.toURI().toString())

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content", opened.data?.scheme)
        // The content URI must carry the read grant, or the receiving app could not open the file.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // With checkActivities on, an intent that no activity resolves fails to start, so the same
        // download now ends in the no-app toast.
        shadowOf(activity.application).checkActivities(true)
        download(true, source.toURI().toString())
        assertEquals(activity.getString(R.string.no_app_to_open_file), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedDownloadOpensTheViewerFromTheUrlOnly() {
        val url = File(source.parentFile, "missing.pdf").toURI().toString()
        // A URL to a file that does not exist makes the download fail: no record is stored, and
        // the viewer gets only the URL, with no file or name.
        download(true, url)

        assertEquals(activity.getString(R.string.downloading_failed_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(0, OfflineDownloadPresenter(activity).getDownloads().size)
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(url, viewer.getStringExtra("PARAM_DOC_URL"))
        assertNull(viewer.getStringExtra("PARAM_DOC_FILE"))
        assertNull(viewer.getStringExtra("PARAM_DOC_NAME"))
    }
}
