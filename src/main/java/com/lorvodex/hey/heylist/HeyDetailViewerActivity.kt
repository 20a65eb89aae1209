/*
 * Shows the viewers passed in the intent as a vertical list and closes when the root layout is
 * tapped. onCreate sets the layout before initViews, which reads the "viewerList" and "heyId"
 * extras, hands both to the adapter and refreshes it. The window flags are reapplied whenever
 * focus returns.
 */
package com.lorvodex.hey.heylist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.base.floating.window.FloatWindowHost
import lib.base.floating.window.FloatWindowManager
import lib.base.floating.window.FloatWindowState
import app.device.DeviceUtil
import lib.base.hey.util.ListTarget
import app.device.NavigationBarUtil
import com.lorvodex.utils.ext.click
import com.lorvodex.entities.hey.HeyItemViewer
import com.lorvodex.hey.R
import com.lorvodex.hey.heylist.adapter.HeyDetailViewerAdapter
import com.lorvodex.xhstheme.arch.BaseActivity
import kotlinx.android.synthetic.main.hey_detail_viewer_list.*

class HeyDetailViewerActivity : BaseActivity(), FloatWindowHost {
    private var viewerList :ArrayList<HeyItemViewer> = ArrayList()
    // Built with the starting empty list; because initViews replaces the field rather than filling
    // it, the new list must reach the adapter through setItems.
    private var viewerAdapter: HeyDetailViewerAdapter? = HeyDetailViewerAdapter(this, viewerList)
    private var heyId = ""
    private fun initViews() {
        if (intent.hasExtra("viewerList")) {
            viewerList = intent.extras?.getParcelableArrayList<HeyItemViewer>("viewerList") as ArrayList<HeyItemViewer>
        }
        if (intent.hasExtra("heyId")) {
            heyId = intent.getStringExtra("heyId") ?: ""
        }

        heyDetailViewerLayout.let {
            it.click {
                finish()
            }
        }

        viewerAdapter?.setItems(viewerList)
        heyDetailViewerList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        heyDetailViewerList.adapter = viewerAdapter

        viewerAdapter?.setLabel(heyId)
        viewerAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hey_detail_viewer_list)
        initViews()
        ListTarget.apply(this)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so these animations replace the default closing transition.
        overridePendingTransition(R.anim.hey_detail_enter, R.anim.hey_detail_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's context and drops the adapter so neither keeps the destroyed
        // activity reachable.
        viewerAdapter?.setContext(null)
        viewerAdapter = null
    }

    override fun initState(stateManager: FloatWindowManager): FloatWindowState {
        // The floating window starts hidden on this screen.
        return FloatWindowState.HIDE
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can return after the system bars were shown, so the flags are set again each time.
        if(hasFocus) refreshWindowFlags()
    }

    private fun refreshWindowFlags() {
        if(DeviceUtil.needsSpecialHandling(this)) ListTarget.apply(this)
        else NavigationBarUtil.setFullscreen(this)
        NavigationBarUtil.setNavigationBarBlack(this)
    }

    companion object
}
