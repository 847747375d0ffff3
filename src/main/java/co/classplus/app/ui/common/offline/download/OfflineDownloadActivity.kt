/*
 * Shows the name of each saved download in a plain list, read once in onCreate from
 * OfflineDownloadPresenter's preferences store. The layout's no-downloads view takes the list's
 * place when the list is empty.
 */
package co.classplus.app.ui.common.offline.download

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import co.jarvis.index.R

/** Lists the downloads saved on the device. */
class OfflineDownloadActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_download)
        setTitle(R.string.offline_downloads)
        val list = findViewById<ListView>(R.id.lv_downloads)
        list.emptyView = findViewById(R.id.tv_no_downloads)
        // A record without a name shows as a blank row instead of failing. The list is not
        // refreshed until the screen is created again.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            OfflineDownloadPresenter(this).getDownloads().map { it.optString("name") })
    }
}
