package app.client.core.ui.screens.utils.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.Locale

/** Pages of a ViewPager with their tab titles; each page is tagged by its title so a later adapter can find it again. */
class TabsPagerAdapter(private val fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String?>()

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun makeTag(name: String?): String = "tab:$name"

    override fun getItem(position: Int) = fragments[position]

    // Removals queued before this adapter was set run first, so a page handed to it again is added anew.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        fm.executePendingTransactions()
        return super.instantiateItem(container, position)
    }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItemId(position: Int): Long =
        makeTag(titles[position]?.lowercase(Locale.getDefault())).hashCode().toLong()

    companion object {
        /** The fragment FragmentPagerAdapter attached for [tag] in the pager [containerId], if any. */
        @JvmStatic
        fun findFragment(fm: FragmentManager, containerId: Int, tag: String): Fragment? =
            fm.findFragmentByTag("android:switcher:$containerId:${tag.hashCode().toLong()}")
    }
}
