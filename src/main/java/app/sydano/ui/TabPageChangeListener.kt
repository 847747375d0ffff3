package app.sydano.ui

import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseFragment
import app.client.core.ui.screens.utils.adapters.TabsPagerAdapter
import co.jarvis.index.R

/** Loads a tab page the first time it is selected. */
class TabPageChangeListener(
    private val adapter: TabsPagerAdapter,
    private val host: SydaNoFragment
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // Every load of the tabs adds a listener; only the one of the pager's current adapter acts.
        if (host.view?.findViewById<ViewPager>(R.id.viewPager)?.adapter !== adapter) return
        (adapter.getItem(position) as? BaseFragment)?.run {
            if (!isLoaded()) loadTab()
        }
    }
}
