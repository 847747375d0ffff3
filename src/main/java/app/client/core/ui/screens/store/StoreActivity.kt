/*
 * Hosts one SydaNoFragment for the "store" query and passes on the tab id and refresh flag from
 * the launching intent; the refresh flag is true when that extra is absent.
 */
package app.client.core.ui.screens.store

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.sydano.ui.SydaNoFragment
import co.jarvis.index.R

/** The store screen: the store tabs of SydaNoFragment. */
class StoreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.store)
        // After recreation the fragment manager restores the fragment itself, so adding one here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content,
                SydaNoFragment.newInstance(STORE_QUERY, intent.getStringExtra(SydaNoFragment.PARAM_TAB_ID),
                    intent.getBooleanExtra(SydaNoFragment.TO_REFRESH, true))).commit()
        }
    }

    companion object {
        const val STORE_QUERY = "store"
    }
}
