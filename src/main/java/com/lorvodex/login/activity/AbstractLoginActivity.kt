/*
 * Hosts the login pages and connects them to social sign-in, avatar capture and upload, contact
 * and camera permissions, and keyboard-aware layout. On creation it inflates the social button
 * bar, binds the social manager and one weak-referenced callback, and wires throttled click
 * handlers. Social and media results come back through onActivityResult and
 * onRequestPermissionsResult, which route them by request code and send the outcomes to the
 * presenter as actions. Lifecycle hooks start and stop the home-key and page-exit watchers with a
 * shared callback. Keyboard state is kept in a single flag that is set by a layout listener and
 * read by the back button.
 */
package com.lorvodex.login.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.auth.SocialManager
import com.lorvodex.auth.callback.SocialCallback
import com.lorvodex.auth.common.models.BindingAccount
import com.lorvodex.auth.platform.LoginPlatform as SocialType
import com.lorvodex.auth.lifecycle.helper.LoginActiHelper
import com.lorvodex.common.util.ImageFileUtils
import com.lorvodex.common.util.PermissionDialogHelper
import com.lorvodex.compat.pm.PackageManagerCompat
import com.lorvodex.login.R
import com.lorvodex.login.actions.ReadContactsAction
import com.lorvodex.login.actions.SocialLoginAction
import com.lorvodex.login.actions.UploadAvatarAction
import com.lorvodex.login.actions.WeixinBindAction
import com.lorvodex.login.event.CountryCodeEvent
import com.lorvodex.login.manager.LoginConfigManager
import app.login.core.PageExitWatcher
import app.login.core.HomeKeyWatcher
import com.lorvodex.login.protocal.ILoginActivityProtocol
import com.lorvodex.login.protocal.ILoginInteractProtocol
import com.lorvodex.login.track.LoginTrackHelper
import ui.helper.DateFormatter as LoginUtils
import com.lorvodex.utils.core.FileUtils
import com.lorvodex.utils.core.MarketAvailableUtils
import app.util.bus.EventBus
import app.core.utils.view.throttleClicks
import com.lorvodex.utils.ext.visibilityAnimated
import com.soundcloud.android.crop.Crop
import app.core.widgets.toast.ToastUtils as ToastHelper
import app.common.utils.display.ScreenUtils
import lib.app.theme.style.TextStyler
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.login_activity_login.*
import java.lang.ref.WeakReference

/**
 * Most behaviour depends on viewList and currentViewIndex from the base class, with
 * viewList[currentViewIndex] being the page on screen. Many handlers cast that page to
 * ILoginInteractProtocol.
 */
abstract class AbstractLoginActivity : AbstractManagerActivity(), ILoginActivityProtocol {

    private var weixinButton: View? = null
    private var weiboButton: View? = null
    private var qqButton: View? = null
    private var huaweiButton: View? = null

    /**
     * Every social button click is recorded under the current page code, with "login" as the fixed
     * category.
     */
    private fun trackClick(msg: String) {
        LoginTrackHelper.trackClickEvent(getCurrentPageCode(), msg, "login")
    }

    /**
     * This one lambda instance is passed to both HomeKeyWatcher and PageExitWatcher, so both exit
     * paths report through reportPageExit.
     */
    private val loginStateCallback = { reason: String, logined: Boolean ->
        reportPageExit(logined, reason)
    }

    /**
     * Set by the global layout listener and cleared by hideKeyboard. The back button reads it to
     * decide whether to close the keyboard before it navigates.
     */
    private var keyboardShown = false

    protected val loginProtocol: ILoginActivityProtocol
        get() = this

    /**
     * The manager is created lazily on first use, which is in initSocialViews during onCreate. The
     * same instance is then used by the lifecycle hooks and by result routing.
     */
    protected val socialManager: SocialManager by lazy {
        SocialManager()
    }

    /**
     * The callback holds the activity only through a WeakReference, so the social manager keeping
     * it does not keep a destroyed activity reachable. Every use of the activity is null-checked.
     */
    class SocialLoginCallback(activity: AbstractLoginActivity) : SocialCallback {
        private val activityRef = WeakReference<AbstractLoginActivity>(activity)

        override fun onStart(type: SocialType) {
            // Starts the timer that reportPageDuration measures against, and nothing else sets it.
            startTime = System.currentTimeMillis()
            activityRef.get()?.showProgressDialog()
        }

        override fun onFailed(type: SocialType, msg: String?) {
            ToastHelper.showMessage(msg)
            activityRef.get()?.hideProgressDialog()
            // A null message is reported as an empty error string.
            reportPageDuration(type, false, msg ?: "")
        }

        override fun onSuccess(socialType: SocialType, bindingAccount: BindingAccount, extra: String) {
            activityRef.get()?.hideProgressDialog()
            // The "weixin" extra is only passed by bindWeixin, so this branch handles binding an
            // account rather than logging in. It dispatches the authorization code and returns
            // before any duration is reported. An account of another type is ignored.
            if (extra == "weixin") {
                if (bindingAccount.type != SocialType.WEIXIN) {
                    return
                }
                activityRef.get()?.let {
                    val response = WeixinBindAction(bindingAccount.code)
                    it.presenter?.dispatch(response)
                }
                return
            }
            activityRef.get()?.let {
                it.presenter?.dispatch(SocialLoginAction(socialType, bindingAccount))
            }
            reportPageDuration(socialType, true)
        }

        /**
         * While this is zero, reportPageDuration does nothing, because onStart has not run yet.
         */
        private var startTime: Long = 0

        // Reports how long the social login took, only while a login page is shown
        fun reportPageDuration(socialType: SocialType, success: Boolean, error: String = "") {
            if (startTime <= 0) {
                return
            }
            val atv = activityRef.get() ?: return
            // The value is measured from onStart until now. For example, a start at 1,000 ms and a
            // success at 4,200 ms report 3,200. A non-positive duration, such as after a clock
            // change, is dropped.
            val view = atv.viewList[atv.currentViewIndex]
            if (view !is ILoginInteractProtocol) {
                return
            }
            val duration = System.currentTimeMillis() - startTime
            if (duration <= 0) {
                return
            }
            LoginTrackHelper.trackSocialLogin(socialType.typeStr, success, error, view.pageCode, duration)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, which is why the InflateParams lint warning is
        // suppressed. The synthetic view accessors used below become valid only after this call.
        setContentView(LayoutInflater.from(this).inflate(R.layout.login_activity_login, null))
        initViews()
    }

    private fun initViews() {
        TextStyler.applyStyle(mSkipTextView)
        initSocialViews()
        // Makes the base class start on its first page.
        currentPage = 0
    }

    private fun initSocialViews() {
        // The activity and the callback must be registered before any button can start a social
        // login.
        socialManager.bindActivity(this)
        val socialLoginCallback = SocialLoginCallback(this)
        socialManager.setCallback(socialLoginCallback)

        val stub = findViewById<ViewStub>(R.id.socialLoginLayout)
        // A ViewStub can only be inflated once, so this must run a single time per activity
        // instance.
        bottomView = stub.inflate()

        tipTextView = bottomView?.findViewById(R.id.loginProtocol)

        bottomView?.let {
            weixinButton = it.findViewById(R.id.weixinButton)
            weiboButton = it.findViewById(R.id.weiboButton)
            qqButton = it.findViewById(R.id.qqButton)
            huaweiButton = it.findViewById(R.id.huaweiButton)
            // The Huawei button is shown only when the market check passes and the remote config
            // enables Huawei login.
            huaweiButton?.visibilityAnimated(

                    MarketAvailableUtils.isHuaweiAvailable() && LoginConfigManager.isHuaweiLoginEnabled()
            )
        }

        mLoginBackImageView.throttleClicks(Consumer {
            // This is a hard cast, so the current page must implement ILoginInteractProtocol or
            // the click throws. The same precondition applies to the skip handler below.
            val protocol = viewList[currentViewIndex] as ILoginInteractProtocol
            LoginTrackHelper.trackBackClick(protocol.pageCode)
            if (keyboardShown) {
                hideKeyboard()
            }
            goToCurrentPage()
        })

        mSkipTextView.throttleClicks(Consumer {
            // The soft keyboard is hidden before onSkip so that the next page does not open with
            // it still up.
            focusedView?.let {
                LoginUtils.hideSoftInput(this, it)
            }
            val protocol = viewList[currentViewIndex] as ILoginInteractProtocol
            LoginTrackHelper.trackSkipClick(protocol.pageCode)
            protocol.onSkip()
        })

        mRelativeRootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                mRelativeRootView.getWindowVisibleDisplayFrame(r)
                // A large gap between the root view and the visible frame means the soft keyboard is open
                val heightDiff = mRelativeRootView.rootView.height - (r.bottom - r.top)
                // Values between the two bounds leave the flag as it was. For example, with a root
                // height of 2,000 and a visible frame of 1,100, the gap is 900 and the flag is
                // set. With a 60 px status bar, a gap of 300 clears the flag, while a gap of
                // exactly 400 or of 60 or less changes nothing.
                if (heightDiff > 400) {
                    keyboardShown = true
                }
                if (heightDiff < 400 && heightDiff > ScreenUtils.getStatusBarHeight(this@AbstractLoginActivity)) {
                    keyboardShown = false
                }
            }
        })

        // Each button is null-checked because the inflated layout might not contain every one.
        // Each click goes through invokeAction.
        weixinButton?.let {
            it.throttleClicks(Consumer {
                invokeAction { onWeixinClick() }
            })
        }
        weiboButton?.let {
            it.throttleClicks(Consumer {
                invokeAction { onWeiboClick() }
            })
        }
        qqButton?.let {
            it.throttleClicks(Consumer {
                invokeAction { onQQClick() }
            })
        }
        huaweiButton?.let {
            it.throttleClicks(Consumer {
                invokeAction { onHuaweiClick() }
            })
        }
    }

    override fun bindWeixin() {
        // Passing "weixin" as the extra sends the later onSuccess down its bind branch instead of
        // the login branch.
        socialManager.login(SocialType.WEIXIN, this, "weixin")
    }

    override fun pickImage() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        photoPickerIntent.type = "image/*"

        // The system is asked whether any activity handles the pick intent. If none does, a toast
        // is shown instead of launching the chooser.
        val list = PackageManagerCompat.queryIntentActivities(packageManager, photoPickerIntent, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.isNotEmpty()) {
            // The result returns under IMG_REQUEST_CODE and is passed on to cropImage.
            this@AbstractLoginActivity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "选取图片"), IMG_REQUEST_CODE)
        } else {
            ToastHelper.show(R.string.login_no_gallery_tip)
        }
    }

    private fun onWeixinClick() {
        trackClick("WeiXin_Click")
        socialManager.login(SocialType.WEIXIN, this)
    }

    private fun onWeiboClick() {
        trackClick("Weibo_Click")
        socialManager.login(SocialType.WEIBO, this)
    }

    private fun onQQClick() {
        trackClick("QQ_Click")
        socialManager.login(SocialType.QQ, this)
    }

    private fun onHuaweiClick() {
        // Only the click is recorded here, and no social login is started.
        trackClick("HuaWei_Click")
    }

    private fun checkCameraPermission(): Boolean {
        // Below API 23, permissions are granted at install time, so the check passes straight
        // away. Otherwise the method requests the permission and returns false, and the flow
        // resumes in onRequestPermissionsResult under REQUEST_CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            return false
        }
        return true
    }

    override fun onTakePhotoClick() {
        if (checkCameraPermission()) {
            // The progress dialog opened here is closed by takePhoto's early exits or by
            // onActivityResult.
            showProgressDialog()
            takePhoto()
        }
    }

    private fun takePhoto() {
        // External storage is checked first because the photo file is written to the image
        // directory.
        if (!FileUtils.isExternalStorageAvailable()) {
            hideProgressDialog()
            showToast("没有存储空间哦")
            return
        }
        try {
            val avatarPath = ImageFileUtils.getImageDir().exists()
            // If the image directory does not exist the method hides the progress dialog and
            // returns with no toast.
            if (!avatarPath) {
                hideProgressDialog()
                return
            }
            // The file is named after the current time in milliseconds, which keeps repeated
            // captures from sharing a path.
            val outputFilePath = StringBuilder().apply {
                append(System.currentTimeMillis())
                append(".jpg")
            }
            val filePath = ImageFileUtils.getImageFile(outputFilePath.toString()).absolutePath
            // The file path is passed to the route, and the result returns under
            // TAKE_PHOTO_RESULT. Only ActivityNotFoundException is caught here.
            Routers.build("xhsdiscover://page_take_card_picture")
                    .withString("OutputFilePath", filePath).open(this, TAKE_PHOTO_RESULT)
        } catch (e: ActivityNotFoundException) {
            showToast("拍照发生异常哦")
        }
    }

    private fun cropImage(uri: Uri) {
        // The cropped file gets a "cropped" prefix plus the time in milliseconds, so it never
        // overwrites the photo it came from.
        val destination = Uri.fromFile(ImageFileUtils.getImageFile(
                StringBuilder().apply {
                    append("cropped")
                    append(System.currentTimeMillis())
                    append(".jpg")
                }.toString()))
        // The crop is forced square and capped at 300×300. Its result is expected back under
        // REQUEST_CROP.
        Crop(uri).apply {
            output(destination)
            asSquare()
            withMaxSize(300, 300)
            start(this@AbstractLoginActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs for every result, so a progress dialog opened by the photo or social flows is
        // always closed.
        hideProgressDialog()
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // A successful gallery pick leads to a crop, and only the crop result is uploaded.
                // A missing data Uri stops the chain silently.
                IMG_REQUEST_CODE -> if (data != null) data.data?.let { cropImage(it) }
                REQUEST_CROP -> {
                    if (data != null) {
                        val output = Crop.getOutput(data)
                        // A missing path is dispatched as an empty string rather than skipped.
                        presenter.dispatch(UploadAvatarAction(output.path ?: ""))
                    }
                }
                TAKE_PHOTO_RESULT -> {
                    if (data != null) {
                        // The camera page returns its file Uri under the "output" extra.
                        val croppedPath = data.getParcelableExtra<Uri>("output")
                        presenter.dispatch(UploadAvatarAction(croppedPath?.path ?: ""))
                    }
                }
                REQUEST_PRIVACY -> finish()
                REQUEST_COUNTRY -> {
                    if (data != null) {
                        // When the picker returns no "id", the region falls back to "86".
                        val region = data.getStringExtra("id") ?: "86"
                        EventBus.post(CountryCodeEvent(region))
                    }
                }
            }
        }

        // Every request code not handled by the media or country flows, including REQUEST_PRIVACY,
        // is also forwarded to the social manager. This lets social SDK results reach it whatever
        // their codes are.
        if (requestCode != REQUEST_COUNTRY
                && requestCode != IMG_REQUEST_CODE
                && requestCode != REQUEST_CROP
                && requestCode != TAKE_PHOTO_RESULT) {
            socialManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginActiHelper.onDestroy(this, socialManager)
        // Paired with the start in onResume. onPause only lowers the watcher's reference count.
        HomeKeyWatcher.INSTANCE.stop(this)
    }

    override fun onResume() {
        super.onResume()
        LoginActiHelper.onResume(this, socialManager)
        // The start runs on every resume with the shared callback, so returning from another app
        // re-arms the home-key watch.
        HomeKeyWatcher.INSTANCE.start(this, loginStateCallback)
    }

    override fun onPause() {
        super.onPause()
        HomeKeyWatcher.INSTANCE.decrementRef()
    }

    override fun onStop() {
        super.onStop()
        // Social resources are released on every stop, and LoginActiHelper.onResume receives the
        // manager again when the activity comes back.
        socialManager.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first READ_CONTACTS entry is handled, and the loop breaks after it. The current
        // page, if it implements the protocol, gets a "contact_permission" flag in either case.
        // Only a grant dispatches ReadContactsAction.
        if (requestCode == REQUEST_READ_CONTACTS) {
            for (i in permissions.indices) {
                if (permissions[i] == Manifest.permission.READ_CONTACTS) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        presenter.dispatch(ReadContactsAction())
                        (viewList[currentViewIndex] as? ILoginInteractProtocol)?.let {
                            val bundle = Bundle().apply {
                                putBoolean("contact_permission", true)
                            }
                            it.onBundleReceived(bundle)
                        }
                    } else {//拒绝的话请求权限回调
                        (viewList[currentViewIndex] as? ILoginInteractProtocol)?.let {
                            val bundle = Bundle().apply {
                                putBoolean("contact_permission", false)
                            }
                            it.onBundleReceived(bundle)
                        }
                    }
                    break
                }
            }
        }
        when (requestCode) {
            REQUEST_CAMERA -> {
                // The grant is looked up by index because the permissions and grantResults arrays
                // are parallel.
                val cameraIndex = permissions.indexOfFirst { it == Manifest.permission.CAMERA }
                if (cameraIndex >= 0) {
                    if (grantResults[cameraIndex] == PackageManager.PERMISSION_GRANTED) {
                        // On this path takePhoto runs without the progress dialog that
                        // onTakePhotoClick shows.
                        takePhoto()
                    } else {
                        val showReq = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                        // When the system says no rationale should be shown, as after the user
                        // blocks further prompts, a dialog is shown to explain why the camera is
                        // needed.
                        if (!showReq) {
                            PermissionDialogHelper.show(this,
                                    getString(R.string.login_camera_permission_title),
                                    getString(R.string.login_camera_permission_tips),
                                    getString(R.string.login_permission_positive_tips),
                                    getString(R.string.login_permission_negative_tips))
                        }
                    }
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Every focus change is forwarded, with its direction, so the watcher can tell when the
        // window loses focus as the page is left.
        PageExitWatcher.instance.startExitWatch(hasFocus, javaClass.name, loginStateCallback, getCurrentPageCode())
    }

    /**
     * The parameter named currentViewIndex shadows the field and is used as a pixel offset here.
     * The page check, however, reads the field through this.currentViewIndex. Protocol pages move
     * their process container, and other pages move the root view's top padding.
     */
    override fun adjustForKeyboard(currentViewIndex: Int, observerView: View, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        if (viewList[this.currentViewIndex] is ILoginInteractProtocol) {
            animateProcessContainer(currentViewIndex, observerView, globalLayoutListener)
            return
        }
        // These guards skip the animation when the padding is already at its target. For example,
        // an offset of 300 with paddingTop at -300 does nothing.
        if (currentViewIndex > 0 && mRelativeRootView.paddingTop == -currentViewIndex) return
        if (currentViewIndex < 0 && mRelativeRootView.paddingTop == 0) return

        var animator: ValueAnimator

        if (currentViewIndex > 0) {
            // A positive offset animates the padding from 0 to minus the offset, which lifts the
            // content. A non-positive offset animates from that offset back to 0.
            animator = ValueAnimator.ofInt(0, -currentViewIndex)
        } else {
            animator = ValueAnimator.ofInt(currentViewIndex, 0)
        }
        // Detach the layout listener while moving so the animation does not retrigger it
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                observerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                observerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        })

        // Each frame sets the padding and asks for a new layout over 500 ms.
        animator.duration = 500
        animator.addUpdateListener {
            mRelativeRootView.setPadding(0, it.animatedValue as Int, 0, 0)
            mRelativeRootView.requestLayout()
        }

        animator.start()
    }


    private fun animateProcessContainer(currentViewIndex: Int, observerView: View, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        var animator: ValueAnimator

        // Without margin layout params there is nothing to animate, so the method returns.
        val b = (mLoginProcessContainer.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
        if (currentViewIndex > 0 && b.topMargin == -currentViewIndex) return
        if (currentViewIndex < 0 && b.topMargin == 0) return

        if (currentViewIndex > 0) {
            animator = ValueAnimator.ofInt(0, -currentViewIndex)
        } else {
            animator = ValueAnimator.ofInt(currentViewIndex, 0)
        }
        // Detach the layout listener while moving so the animation does not retrigger it
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                observerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                observerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        })

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 500
        animator.addUpdateListener {
            b.topMargin = it.animatedValue as Int
            // The bottom margin mirrors the top margin. For example, an offset of 300 ends with
            // the top margin at -300 and the bottom margin at 300, which shifts the container
            // without changing the space it spans.
            b.bottomMargin = -(it.animatedValue as Int)
            mLoginProcessContainer.requestLayout()
        }

        animator.start()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        // Only ACTION_DOWN is examined, so a drag that starts inside the field does not close the
        // keyboard. The event is still passed to the base class either way.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val edit = currentFocus
            if (edit != null && isTouchOutsideEditText(edit, event)) {
                LoginUtils.hideSoftInput(this, edit)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The field's bounds are built from its window location and size. Any focused view that is not
     * an EditText returns false, which leaves the keyboard open.
     */
    private fun isTouchOutsideEditText(editText: View?, event: MotionEvent): Boolean {
        if (editText is EditText) {
            val outLocation = intArrayOf(0, 0)
            editText.getLocationInWindow(outLocation)
            val left = outLocation[0]
            val top = outLocation[1]
            val bottom = top + editText.getHeight()
            val right = left + editText.getWidth()

            return !Rect(left, top, right, bottom).contains(event.x.toInt(), event.y.toInt())
        }
        return false
    }

    fun hideKeyboard() {
        // The flag is cleared first so that the back button does not try to hide the keyboard
        // again before the layout listener reports.
        keyboardShown = false
        LoginUtils.hideSoftInput(this, currentFocus)
    }

    companion object {
        /**
         * Each code is distinct so that onActivityResult and onRequestPermissionsResult can route
         * by it.
         */
        private const val REQUEST_COUNTRY = 100
        private const val REQUEST_READ_CONTACTS = 122
        private const val REQUEST_CAMERA = 123
        private const val TAKE_PHOTO_RESULT = 202
        private const val REQUEST_PRIVACY = 234
        private const val IMG_REQUEST_CODE = 901
        private const val REQUEST_CROP = 6709
    }

    /**
     * Runs the action immediately on the calling thread. Every social button click passes through
     * this one method.
     */
    fun invokeAction(action: () -> Unit) {
        action()
    }

}
