/*
 * Shows up to three lines of title text from a TitleInfo held in titleData, inside a vertical
 * LinearLayout. The constructors first fill titleData from XML attributes or a given TitleInfo,
 * then call initView. initView inflates the layout, records the inflated title size and
 * description top margin, and calls refreshViews. bindData and setTitle replace titleData and call
 * refreshViews again. Child lookups go through getCachedView, which keeps found views keyed by id.
 */
package com.lorvodex.login.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.login.widget.TitleInfo
import com.lorvodex.login.R
import java.util.HashMap
import lib.app.utils.screen.ScreenUtils2
import lib.common.utils.ext.TextBinder
import lib.common.widgets.adapter.DataBindable
import ui.helper.DateFormatter

class RegisterSimpleTitleView : LinearLayout, DataBindable<TitleInfo> {

    @JvmField
    var viewCache: HashMap<Int, View?>? = null
    @JvmField
    var titleData: TitleInfo = TitleInfo("")

    /**
     * Both defaults are captured in initView from the inflated layout, so refreshViews can undo
     * earlier enabled styling.
     */
    private var defaultTitleTextSize = 0f
    private var defaultDescTopMargin = 0

    private fun setCustomAttribute(attrs: AttributeSet) {
        // Unset attributes fall back to an empty string, and recycle runs only after all three
        // reads.
        context.obtainStyledAttributes(attrs, R.styleable.LoginRegisterSimpleTitleView).run {
            titleData.title = getString(R.styleable.LoginRegisterSimpleTitleView_loginTitle) ?:""
            titleData.titleDesc = getString(R.styleable.LoginRegisterSimpleTitleView_loginTitleDesc) ?:""
            titleData.titleExtraDesc = getString(R.styleable.LoginRegisterSimpleTitleView_loginTitleExtraDesc) ?:""
            recycle()
        }
    }

    /**
     * Looks up a child view by id and caches the result, including a missing one.
     */
    fun getCachedView(viewId: Int): View? {
        viewCache = viewCache ?: HashMap<Int, View?>()
        // A stored null counts as a miss, so a child that is not found is searched for again on
        // every call.
        var viewItem = viewCache!![viewId]
        if (viewItem == null) {
            viewItem = findViewById(viewId)
            viewCache!![viewId] = viewItem
        }
        return viewItem
    }

    fun getTitleView() : TextView{
        return getCachedView(R.id.mTitleTextView) as TextView
    }

    fun getTitleDescView()  : TextView{
        return getCachedView(R.id.mTitleDescTextView) as TextView
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        // Attributes are read before initView so that the first refreshViews already shows them.
        setCustomAttribute(attrs)
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setCustomAttribute(attrs)
        initView()
    }

     fun initView() {
         LayoutInflater.from(context).inflate(R.layout.login_view_register_simple_title,this)
         orientation = VERTICAL
         // TextView.textSize is in pixels, which is why refreshViews restores it with
         // COMPLEX_UNIT_PX.
         defaultTitleTextSize = getTitleView().textSize
         // This is read before the refreshViews below changes the margin, so it holds the inflated
         // value.
         defaultDescTopMargin = (getTitleDescView().layoutParams as MarginLayoutParams).topMargin
         refreshViews()
     }

    /**
     * Creates the view showing the given titles.
     *
     * @param context The context.
     * @param titles The titles to show.
     */
    constructor(context: Context, titles : TitleInfo) : super(context) {
        // Assigned before initView, so the first refresh shows the given titles and not the empty
        // default.
        titleData = titles
        initView()
    }

     fun initViews(view : View){

     }

    fun setTitleTextSize(size : Float){
        (getCachedView(R.id.mTitleTextView) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP,size)
    }

    fun setDescTextSize(size : Float){
        (getCachedView(R.id.mTitleDescTextView) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP,size)
    }

    fun getLayoutResId() : Int{
        return R.layout.login_view_register_simple_title
    }

    override fun bindData(data: TitleInfo, position: Int) {
        titleData = data
        refreshViews()
    }

    fun setTitle(title : TitleInfo){
        titleData = title
        refreshViews()
    }

    fun setTitleExtraDesc(desc : String){
        // Only the extra description view is rebound, leaving the title size and margin as they
        // are.
        titleData.titleExtraDesc = desc
        TextBinder.bindText(getCachedView(R.id.mTitleExtraDescTextView) as TextView, titleData.titleExtraDesc)
    }


    fun refreshViews(){
        TextBinder.bindText(getCachedView(R.id.mTitleTextView) as TextView,titleData.title)
        TextBinder.bindText(getCachedView(R.id.mTitleDescTextView) as TextView,titleData.titleDesc)
        TextBinder.bindText(getCachedView(R.id.mTitleExtraDescTextView) as TextView,titleData.titleExtraDesc)
        // The inflated title size is restored first, so the helper below and the enabled branch
        // start from it and a view bound again does not keep earlier styling.
        getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
        DateFormatter.format(getCachedView(R.id.mTitleTextView) as TextView)
        // This branch enlarges the title and sets the margin. When enabled is false the inflated
        // top margin is restored.
        if (titleData.enabled){
            // This runs after the default size was restored, so a title bound again gets 24dp and
            // no other size.
            setTitleTextSize(24f)
            val layoutParams = getCachedView(R.id.mTitleDescTextView)?.layoutParams as MarginLayoutParams
            // Changes the existing params object in place and does not assign new params.
            layoutParams.topMargin = ScreenUtils2.dpToPx(10f)
        } else {
            (getTitleDescView().layoutParams as MarginLayoutParams).topMargin = defaultDescTopMargin
        }

    }


}
