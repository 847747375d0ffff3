/*
 * Hosts ImportSelectionTestFragment and passes on the folder id from its intent under PARAM_ID.
 * The id is an empty string when the extra is absent.
 */
package co.classplus.app.ui.common.freeresources.freetest.addtests

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ImportFreeTestsBinding
import co.jarvis.index.R
import freetest.list.FreeTestListFragment

/** Picks tests of the server's catalogue and imports them into the folder it was given. */
class ImportFreeTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ImportFreeTestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                ImportSelectionTestFragment.newInstance(
                    intent.getStringExtra(FreeTestListFragment.PARAM_ID) ?: ""
                )
            ).commit()
        }
    }
}
