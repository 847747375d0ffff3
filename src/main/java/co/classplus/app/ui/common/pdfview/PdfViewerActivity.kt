/*
 * Displays a document in a full-screen WebView, with the name as title and the description as
 * subtitle. A local path in PARAM_DOC_FILE wins over the PARAM_DOC_URL address.
 */
package co.classplus.app.ui.common.pdfview

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/** Shows the local file of PARAM_DOC_FILE, else the page of PARAM_DOC_URL, titled PARAM_DOC_NAME. */
class PdfViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        title = intent.getStringExtra("PARAM_DOC_NAME")
        // The subtitle is skipped when the screen has no action bar.
        supportActionBar?.subtitle = intent.getStringExtra("PARAM_DOC_DESCRIPTION")
        val file = intent.getStringExtra("PARAM_DOC_FILE")
        webView.settings.allowFileAccess = true
        webView.loadUrl(
            if (file != null) Uri.fromFile(File(file)).toString()
            else intent.getStringExtra("PARAM_DOC_URL") ?: ""
        )
    }
}
