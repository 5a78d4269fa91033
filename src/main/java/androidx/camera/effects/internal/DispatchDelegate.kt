/*
 * Implements three UI listeners in one class, where the integer id picks the branch and target is
 * cast to the type that branch expects, so a mismatched pairing throws ClassCastException when the
 * callback fires. Tab titles come from the pager adapter of a MyVipCardActivity. Bottom-navigation
 * choices switch pages of a MainFragment's view pager. Toolbar clicks either show a tips bottom
 * sheet (id 24) or navigate to the add-article screen.
 */
package androidx.camera.effects.internal

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ly.gym.R
import com.ly.gym.app.core.ext.findNavController
import com.ly.gym.databinding.FragmentMainBinding
import com.ly.gym.ui.activity.MyVipCardActivity
import com.ly.gym.ui.fragment.MainFragment
import com.ly.gym.ui.fragment.share.AddArticleFragment
import com.ly.gym.ui.fragment.share.ArticleFragment

/**
 * Shared callback implementation: [id] selects the behaviour that runs and [target] is the object it acts on.
 */
class DispatchDelegate(@JvmField val target: Any?, @JvmField val id: Int) :
    NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy,
    Toolbar.OnMenuItemClickListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab title is looked up by position in the adapter's titles list, so it needs at
        // least one title per pager page; id is ignored here.
        tab.setText((target as MyVipCardActivity).pagerAdapter.titles.get(position))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only the else branch exists, so id never changes the result of this method.
        when (id) {
            // Every id expects target to be a MainFragment.
            else -> {
                val fragment = target as MainFragment
                // Menu ids map to pages in order: menu_main 0, menu_project 1, menu_system 2,
                // menu_public 3, menu_me 4; false jumps without smooth scrolling, and an unmatched
                // id leaves the page unchanged.
                if (item.getItemId() == R.id.menu_main) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(0, false)
                } else if (item.getItemId() == R.id.menu_project) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(1, false)
                } else if (item.getItemId() == R.id.menu_system) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(2, false)
                } else if (item.getItemId() == R.id.menu_public) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(3, false)
                } else if (item.getItemId() == R.id.menu_me) {
                    (fragment.r() as FragmentMainBinding).mainViewPager.setCurrentItem(4, false)
                }
                // True for every item, matched or not, so the navigation bar marks the tapped item
                // as selected.
                return true
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (id) {
            // Id 24 requires an AddArticleFragment target; every other id takes the
            // ArticleFragment branch.
            24 -> {
                if (item.getItemId() == R.id.share_rules) {
                    val activity = (target as AddArticleFragment).mActivity
                    val holder: BottomSheet = BottomSheet()
                    // Passing a BottomSheet behaviour makes the dialog open as a bottom sheet.
                    val dialog: MaterialDialog = MaterialDialog(activity, holder)
                    dialog.title(R.string.warm_tips)
                    dialog.customView(R.layout.layout_share_tips)
                    dialog.positiveButton(R.string.got_it)
                    dialog.cornerRadius(16f)
                    dialog.show()
                }
                // The click is reported as handled even when the item is not share_rules.
                return true
            }

            else -> {
                // If the current destination has no toAddArticleFragment action,
                // NavController.navigate throws IllegalArgumentException.
                if (item.getItemId() == R.id.todo_add) {
                    (target as ArticleFragment).findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.toAddArticleFragment))
                }
                return true
            }
        }
    }
}
