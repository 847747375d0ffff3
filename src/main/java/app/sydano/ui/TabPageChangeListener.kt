package app.sydano.ui

import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseFragment
import app.client.core.ui.screens.utils.adapters.TabsPagerAdapter

/** Loads a tab page the first time it is selected. */
class TabPageChangeListener(
    private val adapter: TabsPagerAdapter,
    host: SydaNoFragment
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        (adapter.getItem(position) as? BaseFragment)?.run {
            if (!isLoaded()) loadTab()
        }
    }
}
