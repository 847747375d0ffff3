package co.classplus.app.ui.student.cms.web

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/** Shows the page at the PARAM_CMS_URL extra (e.g. a test's solution) in a WebView. */
class CMSWebviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra(PARAM_CMS_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val PARAM_CMS_URL = "PARAM_CMS_URL"
    }
}
