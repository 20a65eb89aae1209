/*
 * Runs the follow list's view logic. When the view loads, it sets up the RecyclerView with the
 * injected adapter and turns the search box into a tap target whose clicks go to a subject that
 * other code can observe. updateData later feeds the list into the IndexBar and adds section
 * titles to the list. The adapter and indexBar are lateinit, so inject() must run before didLoad
 * or updateData; updateData also relies on the layout manager that setupViews sets.
 */
package app.fenriren.di

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.lorvodex.matrix.R
import com.lorvodex.matrix.profile.view.ClearableEditText
import com.lorvodex.matrix.v2.fenriren.AtMyFollowView
import com.lorvodex.matrix.v2.widget.indexbar.IndexBar
import com.lorvodex.matrix.v2.widget.indexbar.TitleItemDecoration
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lorvodex.lifecycle.linker.ViewPresenter
import app.core.utils.view.ViewUtils

class AtMyFollowPresenter(view: AtMyFollowView) : ViewPresenter<AtMyFollowView>(view) {
    @Inject
    lateinit var adapter: MultiTypeAdapter
    @Inject
    lateinit var indexBar:IndexBar

    private val searchSubject = PublishSubject.create<Unit>()

    fun actionBarLeftClicks() = view.clickEvents()

    fun recyclerView() = view.findViewById<RecyclerView>(R.id.at_my_follow_RecyclerView)

    fun updateData(data: List<Any>) {

        //更新IndexBar
        indexBar.setData(data)
        // This cast succeeds only after setupViews has set a LinearLayoutManager, so updateData
        // must run after didLoad.
        indexBar.setLayoutManager(recyclerView().layoutManager as LinearLayoutManager)

        //将IndexBar加载进列表中
        val container = view.findViewById<AtMyFollowView>(R.id.at_follow_container)
        indexBar.setContainer(container)
        // The decoration draws its titles from indexBar.sourceDatas, which is filled by the
        // setData call above.
        recyclerView().addItemDecoration(TitleItemDecoration(view.context, indexBar.sourceDatas))


    }

    fun getSearchSubject(): PublishSubject<Unit> = searchSubject

    override fun didLoad() {
        super.didLoad()
        setupViews()
    }

    /**
     * 初始化View
     */
    fun setupViews() {

        //初始化关注列表
        val recyclerView = view.findViewById<RecyclerView>(R.id.at_my_follow_RecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        //初始化搜索关注
        val search = view.findViewById<ClearableEditText>(R.id.at_follow_search)
        // Because the field cannot take focus, a tap does not open the keyboard. The tap only
        // produces a click, which the next lines pass on to searchSubject.
        search.setEditTextFocusable(false)
        search.setHintText(R.string.matrix_search_your_follow)
        search.editText.clicks().subscribe(searchSubject)

    }

    fun updateEmptyState() {
        val view = view.findViewById<Group>(R.id.group_empty)
        ViewUtils.show(view)
        // The empty-state group is shown and the list hidden. Nothing in this class switches them
        // back.
        ViewUtils.hide(recyclerView())
    }



}
