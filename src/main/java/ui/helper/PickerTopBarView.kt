/*
 * Builds an option-picker view from picker options. It either inflates a default top bar with a
 * title, submit and cancel buttons styled from the options, or hands the inflated layout to a
 * custom-layout callback. It then configures a WheelOptions wheel set inside the optionspicker
 * container. Data enters through the setData overloads, which all funnel into the three-level form
 * and then reapply the starting selection. Clicks are routed by view tag: "submit" reports the
 * current indices to the select listener and "cancel" forwards to the cancel listener, with both
 * then calling b().
 */
package ui.helper

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.R

/**
 * PickerTopBar 选择器顶部标题栏
 */
class PickerTopBarView<T> constructor(pickerOptions: com.bigkoo.pickerview.configure.PickerOptions) : com.bigkoo.pickerview.view.BasePickerView(pickerOptions.Q), View.OnClickListener {

    /**
     * Assigned only when the default top bar is inflated; with a custom layout it stays null.
     */
    private var submitButton: Button? = null

    private var optionsPicker: com.bigkoo.pickerview.view.WheelOptions<T>? = null //条件选择器

    init {
        // Must be assigned before initView, which reads every setting from the options through e.
        e = pickerOptions
        initView(e.Q)
    }

    /**
     * 初始化View
     */
    private fun initView(context: Context) {
        l()
        i()
        g()
        h()
        //顶部标题栏布局
        if (e.f == null) {
            LayoutInflater.from(context).inflate(e.N, b)

            val tvTitle = a(R.id.tvTitle) as TextView
            val rvTopBar = a(R.id.rv_topbar) as RelativeLayout
            submitButton = a(R.id.btnSubmit) as Button
            val cancelButton = a(R.id.btnCancel) as Button

            // These tags, not view ids, decide what onClick does.
            submitButton!!.setTag("submit")
            cancelButton.setTag("cancel")
            submitButton!!.setOnClickListener(this)
            cancelButton.setOnClickListener(this)
            // Null or empty text falls back to the library's string resources.
            submitButton!!.setText(if (TextUtils.isEmpty(e.R)) context.getResources().getString(R.string.pickerview_submit) else e.R)
            cancelButton.setText(if (TextUtils.isEmpty(e.S)) context.getResources().getString(R.string.pickerview_cancel) else e.S)
            tvTitle.setText(if (TextUtils.isEmpty(e.T)) "" else e.T)
            submitButton!!.setTextColor(e.U)
            cancelButton.setTextColor(e.V)
            tvTitle.setTextColor(e.W)
            rvTopBar.setBackgroundColor(e.Y)
            submitButton!!.setTextSize(e.Z.toFloat())
            cancelButton.setTextSize(e.Z.toFloat())
            tvTitle.setTextSize(e.a0.toFloat())
        } else {
            e.f.customLayout(LayoutInflater.from(context).inflate(e.N, b))
        }

        // 选项选择器布局
        val optionsPickerView = a(R.id.optionspicker) as LinearLayout
        optionsPickerView.setBackgroundColor(e.X)

        optionsPicker = com.bigkoo.pickerview.view.WheelOptions(optionsPickerView, e.s)
        // Applied only when e.e is non-null.
        e.e?.let { optionsPicker!!.a(it) }
        optionsPicker!!.d(e.b0)

        optionsPicker!!.a(e.g, e.h, e.i)
        optionsPicker!!.c(e.m, e.n, e.o)
        optionsPicker!!.a(e.p, e.q, e.r)

        optionsPicker!!.a(e.k0)
        b(e.i0)
        optionsPicker!!.a(e.e0)
        optionsPicker!!.a(e.l0)
        optionsPicker!!.a(e.g0)
        optionsPicker!!.c(e.c0)
        optionsPicker!!.b(e.d0)
        optionsPicker!!.a(e.j0)
    }

    /**
     * 设置选项数据 = ArrayList<T>
     */
    fun setData(optionsItems: List<T>?) {
        setData(optionsItems, null, null)
    }

    /**
     * 设置选项数据 = ArrayList<T>，ArrayList<ArrayList<T>>
     */
    fun setData(options1Items: List<T>?, options2Items: List<List<T>>?) {
        // Fewer levels are expressed by passing null for the deeper lists.
        setData(options1Items, options2Items, null)
    }

    /**
     * 设置选项数据 = ArrayList<T>， ArrayList<ArrayList<T>>, ArrayList<ArrayList<ArrayList<T>>>
     */
    fun setData(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        optionsPicker!!.a(options1Items, options2Items, options3Items)
        // Reapplies the configured starting indices e.j, e.k and e.l to the newly set lists.
        setCurrentItems()
    }

    override fun j(): Boolean {
        return e.h0
    }


    private fun setCurrentItems() {
        optionsPicker?.b(e.j, e.k, e.l)
    }

    override fun onClick(v: View) {
        // Dispatch relies on the tag being a String set here or by the button getters.
        val tag: String = v.getTag() as String
        when(tag){
            "submit" -> {
                onSubmit()
                b()
          }
            "cancel" -> {
                e.c?.onClick(v)
                b()
            }
        }
    }

    private fun onSubmit() {
        // Without a select listener nothing is reported, yet onClick still calls b().
        if (e.a != null) {
            val optionsCurrentItems = optionsPicker!!.a()
            // Passes the first three entries of the index array from the wheels, in level order.
            e.a.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], m)
        }
    }


    //获取提交按钮
    fun getSubmitButton(): Button? {
        // Restores the "submit" tag so clicks report a selection again.
        submitButton!!.setTag("submit")
        return submitButton
    }

    //获取无法点击状态的按钮
    fun getDisabledButton(): Button? {
        // "unable" matches no branch in onClick, so clicks on this button do nothing.
        submitButton!!.setTag("unable")
        return submitButton
    }

    companion object {
    }
}
