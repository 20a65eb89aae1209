/*
 * Builds the profile tab strip from each repository update and shows the selected tab's count in
 * this section's TextView. build pairs a new TextView with a TabsController that drives the given
 * TabLayout, and the component injects the repository before onAttach reads it. Each update writes
 * the three count and label pairs into the repository's tagList first. It then rebuilds the tabs,
 * and showCount, whether called from the tab listener or directly, indexes that list by tab
 * position.
 */
package matrix.profile.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.core.utils.rx.RxUtils
import app.profile.followuser.di.repo.UserInfoRepository
import com.google.android.material.tabs.TabLayout
import com.lorvodex.matrix.R
import lorvodex.lifecycle.linker.Controller
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewLinker

/**
 * The profile page's tabs: one tab per kind of the user's content (notes, boards, collected) with
 * its count, kept in the repository's tag list; the section's view shows the selected tab's count.
 */
class TabsBuilder(dependency: TabDependency) : ViewBuilder<TextView, TabController, TabsBuilder.TabDependency>(dependency) {

    fun build(parentViewGroup: FrameLayout, tabLayout: TabLayout): TabController {
        val view = createView(parentViewGroup)
        return TabController(view, TabsController(tabLayout), TabsComponent(dependency.provideModel()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    interface TabDependency {
        fun provideModel(): UserInfoRepository
    }

    class TabsComponent(private val model: UserInfoRepository) : Injector<TabsController> {
        override fun inject(controller: TabsController) {
            controller.userInfoRepo = model
        }
    }

    class TabsController(private val tabLayout: TabLayout) : Controller<Unit, TabsController, TabController>() {
        lateinit var userInfoRepo: UserInfoRepository

        override fun onAttach(savedInstanceState: Bundle?) {
            super.onAttach(savedInstanceState)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showCount(tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            RxUtils.subscribe(userInfoRepo.getUpdates(), this) { update ->
                val user = update.userInfo ?: return@subscribe Unit
                val context = tabLayout.context
                // The counts are widened to Long so all pairs share one type. The list order sets
                // the tab order and the positions showCount indexes.
                val tabs = listOf(
                    Pair(user.getNdiscovery().toLong(), context.getString(R.string.matrix_profile_tab_notes)),
                    Pair(user.getNboards().toLong(), context.getString(R.string.matrix_profile_tab_boards)),
                    Pair(user.getCollectedNotesNum().toLong(), context.getString(R.string.matrix_profile_tab_collected)))
                userInfoRepo.tagList = tabs
                // selectedTabPosition is -1 when no tab is selected, as on the first update, so
                // this picks tab 0. A user on tab 2 stays on tab 2 after the rebuild.
                val selected = tabLayout.selectedTabPosition.coerceAtLeast(0)
                tabLayout.removeAllTabs()
                // Passing false adds each tab without selecting it, so only the remembered
                // position is selected, below.
                tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.second), false) }
                tabLayout.getTabAt(selected)?.select()
                showCount(selected)
                Unit
            }
        }

        private fun showCount(position: Int) {
            // Returns without changing the text if no update has set tagList yet or the position
            // has no entry.
            val tab = userInfoRepo.tagList?.getOrNull(position) ?: return
            // With 12 notes and the notes tab selected, the text is matrix_profile_tab_count
            // filled with 12 and the notes label. Nothing is set while no view is linked.
            linker?.getView()?.text = tabLayout.context.getString(R.string.matrix_profile_tab_count, tab.first, tab.second)
        }
    }
}

class TabController(view: TextView, controller: TabsBuilder.TabsController, component: TabsBuilder.TabsComponent) :
    ViewLinker<TextView, TabsBuilder.TabsController, TabController, TabsBuilder.TabsComponent>(view, controller, component)
