/*
 * Builds, as RxJava Observables for callers to subscribe to, the network requests of sign-in,
 * registration, phone binding and the onboarding profile steps. Login and registration methods
 * fill a string map and hand it to AccountManager along with an integer that differs per login
 * method, attaching a LoginTracker error hook. The other calls go straight to the LoginServices
 * API obtained from XhsApi, and many of them add the shared onboarding traceId. Timed requests
 * bracket themselves with AppLogger start, end and error events under one label, through the small
 * Consumer objects nested at the bottom. Most direct LoginServices results are moved to the
 * Android main thread before they reach the caller.
 */
package app.user.onboarding

import app.core.account.AccountManager
import app.account.AppLogger
import app.account.model.LoginResponse
import app.account.model.SmsTokenResult
import app.bean.ApiResult
import app.login.core.OnboardingTrace.instance as OnboardingTrace
import app.share.params.AuthParamKey
import com.lorvodex.auth.common.models.BindingAccount as ThirdPartyAccount
import com.lorvodex.auth.platform.LoginPlatform
import app.tracking.LoginTracker
import com.lorvodex.utils.core.MD5Util
import app.utils.params.ParamUtils
import app.utils.rx.RxSchedulers
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.login.entities.AccountBindResultNew
import com.lorvodex.login.entities.RecommendTags
import com.lorvodex.login.services.LoginServices
import com.lorvodex.net.api.XhsApi
import com.lorvodex.recover.search.entity.SearchResultUserBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import login.model.CheckLastResult
import login.model.FileResult
import login.model.ResultList2
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 登录业务网络api请求
 */
object LoginModel {
    /**
     * Exposes the singleton to Java as a plain static field named instance.
     */
    @JvmField
    val instance = this


    /**
     * observeOn only moves result delivery to the main thread and leaves the thread the request is
     * made on as it was.
     */
    fun getRegisterFindUsers(page: Int, pageSize: Int, type: Int, memorySize: String): Observable<List<BaseUserBean>> {
        return XhsApi.getJarvisApi(LoginServices::class.java)
                .getRegisterFindUsers(page, pageSize, type, memorySize)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes the caller's map through unchanged and, unlike the other login methods here, attaches
     * no error tracking.
     */
    fun loginByParams(params: Map<String, String>): Observable<LoginResponse> = AccountManager.loginByParams(params)

    fun loginThirdParty(type: LoginPlatform, account: ThirdPartyAccount,
                        fastLogin: Boolean): Observable<Boolean> {
        // The map gets type from the account and last_login as "1" for a fast login or "0"
        // otherwise, then the credentials that the platform uses.
        val params = HashMap<String, String>()
        ParamUtils.putParam(params, AuthParamKey.type.name, account.type)
        ParamUtils.putParam(params, "last_login", if (fastLogin) "1" else "0")
        // QQ and WEIBO send token and openid, while WEIXIN and HUAWEI send only code. Any other
        // platform throws IllegalStateException while the method runs, before any Observable
        // exists, so the caller gets the exception directly rather than through onError.
        when (type) {
            LoginPlatform.QQ, LoginPlatform.WEIBO -> {
                ParamUtils.putParam(params, AuthParamKey.token.name, account.token)
                ParamUtils.putParam(params, AuthParamKey.openid.name, account.openid)
            }
            LoginPlatform.WEIXIN, LoginPlatform.HUAWEI -> {
                ParamUtils.putParam(params, AuthParamKey.code.name, account.code)
            }
            else -> {
                throw IllegalStateException("错误的三方登录方式")
            }
        }
        // doOnError only records the failure as ThirdPartyLoginFailed, and the error still reaches
        // the subscriber. Each login method in this object passes a different integer to
        // AccountManager.login.
        return AccountManager.login(params, 3).doOnError(LoginFailureMonitor)
    }

    /**
     * 用fastToken登录
     */
    fun loginWithToken(token: String, gwAuth: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        params["token"] = token
        params["gw_auth"] = gwAuth
        return AccountManager.login(params, 5).doOnError(LoginFailureRecorder)
    }

    /**
     * 登录
     */
    fun loginByPassword(countryPhoneCode: String, phoneNumber: String, phonePassword: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        // The map holds only the hash, never the typed password. The MD5 string is lowercased, so
        // the value sent does not depend on the letter case MD5Util returns.
        val password = MD5Util.md5(phonePassword).toLowerCase()
        params["password"] = password
        // putPhoneParams takes the phone number before the country code, the reverse of this
        // method's parameters.
        putPhoneParams(params, phoneNumber, countryPhoneCode)
        return AccountManager.login(params, 1).doOnError(LoginFailureTracer)
    }

    /**
     * 登录
     */
    fun loginByPhoneToken(countryPhoneCode: String, phoneNumber: String, checkCodeToken: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        params["mobile_token"] = checkCodeToken
        putPhoneParams(params, phoneNumber, countryPhoneCode)
        // Failures are recorded as phone_verify_code_login_failed.
        return AccountManager.login(params, 0).doOnError(LoginFailureLogger)
    }

    /**
     * 注册
     */
    fun registerByPhone(countryPhoneCode: String, phoneNumber: String, checkCodeToken: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        params["mobile_token"] = checkCodeToken
        putPhoneParams(params, phoneNumber, countryPhoneCode)
        // Same map as loginByPhoneToken, but it goes to AccountManager.register, and failures are
        // recorded as register_failed.
        return AccountManager.register(params).doOnError(RegisterFailureLogger)
    }

    /**
     * Writes type "phone", zone and phone into the given map and replaces any values already under
     * those keys. The map is changed in place, and nothing is returned.
     */
    fun putPhoneParams(params: HashMap<String, String>, phoneNumber: String, countryPhoneCode: String) {
        params["type"] = "phone"
        params["zone"] = countryPhoneCode
        params["phone"] = phoneNumber
    }

    /**
     * loginByOtherToken, loginByCtccToken and loginByVerifyToken all send the same one-entry map
     * holding the token. They differ only in the integer given to AccountManager.login (2, 4 and
     * 6) and in the label their error hook records.
     */
    fun loginByOtherToken(token: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        params["token"] = token
        return AccountManager.login(params, 2).doOnError(LoginFailureNotifier)
    }

    fun loginByCtccToken(token: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        params["token"] = token
        return AccountManager.login(params, 4).doOnError(LoginFailureAlerter)
    }

    /**
     * 登录
     */
    fun loginByVerifyToken(token: String): Observable<Boolean> {
        val params = HashMap<String, String>()
        params["token"] = token
        return AccountManager.login(params, 6).doOnError(LoginErrorReporter)
    }

    /**
     * 绑定
     */
    fun bindPhoneToken(unbindFlag: Boolean, phoneNumber: String, countryPhoneCode: String,
                       token: String): Observable<AccountBindResultNew> {
        val params = HashMap<String, String>()
        params["mobile_token"] = token
        params["phone"] = phoneNumber
        params["zone"] = countryPhoneCode
        // The flag travels as the string "1" or "0". Bind type 0 falls to the default branch of
        // forceBindPhone2, so this request goes to forceBindPhone.
        params["unbind_other_account"] = if (unbindFlag) 1.toString() else 0.toString()
        return forceBindPhone2(0, params)
    }

    /**
     * 绑定
     */
    fun bindThirdParty(unbindFlag: Boolean,
                       token: String,
                       type: String,
                       gwAuth: String
    ): Observable<AccountBindResultNew> {
        val params = HashMap<String, String>()
        var loginType: Int
        // Sets both the map and the bind type. "type_cmcc" gives 2, "type_cucc" gives 4, and any
        // other string gives 5 with gw_auth added. For example, "type_cucc" with unbindFlag true
        // sends the token and unbind_other_account "1" to forceBindPhoneByCucc.
        when (type) {
            "type_cmcc" -> {
                params["token"] = token
                loginType = 2
            }
            "type_cucc" -> {
                params["token"] = token
                loginType = 4
            }
            else -> {
                params["token"] = token
                params["gw_auth"] = gwAuth
                loginType = 5
            }
        }
        params["unbind_other_account"] = (if (unbindFlag) 1 else 0).toString()
        return forceBindPhone2(loginType, params)
    }

    /**
     * 获取验证码
     */
    fun sendVerifyCode(countryPhoneCode: String, phoneNumber: String, verifyType: String): Observable<ApiResult> {
        // The map is built when this method runs, so it carries the traceId of that moment, and
        // linkedMapOf keeps the keys in the order written. The three send_sms hooks sit before
        // observeOn and run on the thread the response arrives on. VerifyCodeFailureLogger sits
        // after it and runs on the main thread, so on a failure the send_sms error is logged first
        // and verify_code_failed second.
        return XhsApi.getJarvisApi(LoginServices::class.java).sendSms(linkedMapOf(
                "zone" to countryPhoneCode,
                "phone" to phoneNumber,
                "type" to verifyType,
                "traceId" to OnboardingTrace.traceId
        ))
                .doOnSubscribe(SendMessageStartTracker)
                .doOnError(SendMessageErrorTracker)
                .doOnNext(SendMessageDoneTracker)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(VerifyCodeFailureLogger)
    }

    fun checkLastLogin(type: LoginPlatform, account: ThirdPartyAccount): Observable<CheckLastResult> {
        val params = HashMap<String, String>()
        ParamUtils.putParam(params, AuthParamKey.type.name, account.type)
        // Same credential rules as loginThirdParty, without last_login; an unsupported platform
        // throws at call time here too.
        when (type) {
            LoginPlatform.QQ, LoginPlatform.WEIBO -> {
                ParamUtils.putParam(params, AuthParamKey.token.name, account.token)
                ParamUtils.putParam(params, AuthParamKey.openid.name, account.openid)
            }
            LoginPlatform.WEIXIN, LoginPlatform.HUAWEI -> {
                val code = account.code
                ParamUtils.putParam(params, AuthParamKey.code.name, code)
            }
            else -> {
                throw IllegalStateException("错误的三方登录方式")
            }
        }
        // The label comes from the type entry. A type of "qq", for example, gives "qq_check_last",
        // and if no type entry was stored, Kotlin's nullable concatenation gives
        // "null_check_last".
        val typeName = params["type"] + "_check_last"
        // Timing starts when this method is called rather than on subscription. The end and error
        // hooks below report under the same label.
        AppLogger.start(typeName)
        val service = XhsApi.getJarvisApi(LoginServices::class.java)
        // traceId is added after the label is built, so it does not affect the label.
        params["traceId"] = OnboardingTrace.traceId
        return service.checkLast(params)
                .doOnNext(CheckLastSuccessAction(typeName))
                .doOnError(TagErrorLogger(typeName))
                .observeOn(AndroidSchedulers.mainThread())

    }

    fun getRecommendFollows(type: String): Observable<List<BaseUserBean>> {
        // Read once here, so a later change to the trace id does not reach this request.
        val traceId = OnboardingTrace.traceId
        return XhsApi.getJarvisApi(LoginServices::class.java).getRecommendFollows(linkedMapOf(
                "type" to type,
                "traceId" to traceId
        ))
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchSmsToken(countryPhoneCode: String, phoneNumber: String, checkCode: String): Observable<SmsTokenResult> {
        // There is no observeOn, so results arrive on the thread AccountManager delivers them on.
        // A failure is recorded twice, by LoginTracker and by AppLogger.
        return AccountManager.fetchSmsToken(countryPhoneCode, phoneNumber, checkCode)
                .doOnSubscribe(CheckCodeStartAction)
                .doOnNext(CheckCodeSuccessAction)
                .doOnError(CheckCodeErrorAction)
    }

    fun resetPassword(countryPhoneCode: String, phoneNumber: String, newPassword: String, checkCodeToke: String): Observable<ApiResult> {
        // Only the new password is hashed; the zone, phone and code token go as given.
        return XhsApi.getJarvisApi(LoginServices::class.java)
                .resetPassword(countryPhoneCode, phoneNumber, MD5Util.md5(newPassword), checkCodeToke)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRecommendTags2(source: String): Observable<RecommendTags> {
        val params = mutableMapOf(
                "source" to source
        )
        // Only onboarding source "1" carries a traceId; source "2", for example, sends a map
        // holding source alone.
        if ("1" == source) {
            params.put("traceId", OnboardingTrace.traceId)
        }
        return XhsApi.getJarvisApi(LoginServices::class.java).getRecommendTags(params)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun searchUsers(keyword: String, page: Int, pageSize: Int): Observable<List<SearchResultUserBean>> {
        return XhsApi.getJarvisApi(LoginServices::class.java).searchUser(keyword, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun followUsers(users: String): Observable<ApiResult> {
        // The caller's string goes under data as is, alongside traceId. unfollowUsers below sends
        // its string alone, with no traceId.
        return XhsApi.getJarvisApi(LoginServices::class.java).followUsersViaTolerance(linkedMapOf(
                "data" to users,
                "traceId" to OnboardingTrace.traceId
        ))
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun unfollowUsers(users: String): Observable<ApiResult> {
        return XhsApi.getJarvisApi(LoginServices::class.java)
                .unFollowUsersViaTolerance(users)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun followTags(toJson: String): Observable<ApiResult> {
        return XhsApi.getJarvisApi(LoginServices::class.java).followTagsViaTolerance(linkedMapOf(
                "data" to toJson,
                "traceId" to OnboardingTrace.traceId
        ))
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun forceBindPhone2(bindType: Int,
                        params: Map<String, String>): Observable<AccountBindResultNew> {

        // Types 2, 4 and 5 pick the three carrier-specific endpoints. Every other value, including
        // the 0 from bindPhoneToken, uses forceBindPhone, and all of them send the same map
        // unchanged.
        val request = when (bindType) {
            2 -> {
                XhsApi.getJarvisApi(LoginServices::class.java).forceBindPhoneByCmcc(params)
            }
            4 -> {
                XhsApi.getJarvisApi(LoginServices::class.java).forceBindPhoneByCucc(params)
            }
            5 -> {
                XhsApi.getJarvisApi(LoginServices::class.java).forceBindPhoneByCtcc(params)
            }
            else -> {
                XhsApi.getJarvisApi(LoginServices::class.java).forceBindPhone(params)
            }

        }
        return request
                .observeOn(AndroidSchedulers.mainThread())

    }

    fun uploadHeadImage(file: File): Observable<FileResult> {
        // Timing starts at call time, even if the Observable is never subscribed.
        AppLogger.start("upload_head_image")
        val service = XhsApi.getJarvisApi(LoginServices::class.java)
        // The file is sent with media type image/jpg, and traceId goes along as a separate
        // multipart form field.
        val headImage = RequestBody.create(MediaType.parse("image/jpg"), file)
        val traceIdBody = MultipartBody.Part.createFormData("traceId", OnboardingTrace.traceId)
        // No observeOn here, so results come on the network thread; uploadAvatar adds the
        // main-thread hop.
        return service.uploadImage(headImage, traceIdBody)
                .doOnNext(HeadImageUploadDoneTracker)
                .doOnError(HeadImageUploadErrorTracker)
    }

    fun uploadAvatar(file: File): Observable<FileResult> {
        // Same upload and the same upload_head_image events, with results delivered on the main
        // thread.
        return uploadHeadImage(file)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateAgeAndGender(age: String, gender: String): Observable<ResultList2> {

        // An empty age sends only gender. Its result is wrapped as ResultList2(null, result), so
        // the first slot stays null.
        return if (age.isEmpty()) {
            val updateGenderRequest = XhsApi.getJarvisApi(LoginServices::class.java).updateInfoViaTolerance(linkedMapOf(
                    "key" to "gender",
                    "value" to gender,
                    "traceId" to OnboardingTrace.traceId
            ))
                    .doOnSubscribe(GenderUploadStartTracker)
                    .doOnNext(GenderUploadDoneTracker)
                    .doOnError(GenderUploadErrorTracker)
                    .map { result -> ResultList2(null, result) }

            updateGenderRequest
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Gender and age go as two separate requests, each with its own start, end and error
            // hooks under upload_gender and upload_age.
            val updateGenderRequest = XhsApi.getJarvisApi(LoginServices::class.java).updateInfoViaTolerance(linkedMapOf(
                    "key" to "gender",
                    "value" to gender,
                    "traceId" to OnboardingTrace.traceId
            ))
                    .doOnSubscribe(GenderUploadRequestTracker)
                    .doOnNext(GenderUploadSuccessTracker)
                    .doOnError(GenderUploadFailureTracker)

            val updateAgeRequest = XhsApi.getJarvisApi(LoginServices::class.java).updateInfoViaTolerance(linkedMapOf(
                    "key" to "age",
                    "value" to age,
                    "traceId" to OnboardingTrace.traceId
            ))
                    .doOnSubscribe(UploadAgeStartAction)
                    .doOnNext(UploadAgeSuccessAction)
                    .doOnError(UploadAgeErrorAction)
            // zip subscribes to both requests and emits ResultList2(gender, age) only once each
            // has answered. If either fails, the zip fails with that error and the other result is
            // dropped, although its own hooks have already logged it.
            Observable.zip(updateGenderRequest, updateAgeRequest, ZipResultsCombiner)
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun updateNickname(userName: String, allowRandom: Boolean): Observable<ApiResult> {
        // allowRandom is sent as "1" or "0".
        return XhsApi.getJarvisApi(LoginServices::class.java)
                .updateRegisterBasicInfo("nickname", userName, if (allowRandom) "1" else "0")
                .observeOn(AndroidSchedulers.mainThread())

    }

    fun updateNicknameAndAvatar(userName: String, userAvatar: String): Observable<ResultList2> {
        val noAvatarId = userAvatar.isEmpty()
        // A value starting with "https" already matches "http".
        val hasHttpAvatar = userAvatar.startsWith("http")
                || userAvatar.startsWith("https")
        // An empty avatar or one starting with "http" sends only the nickname. Anything else, such
        // as "abc123", sends both the image and the nickname.
        return if (noAvatarId || hasHttpAvatar) {
            // map comes before doOnNext, so the success hook receives the ResultList2 wrapper,
            // with a null first slot. subscribeOn runs the subscription, and with it the start
            // hook, on RxSchedulers.io().
            XhsApi.getJarvisApi(LoginServices::class.java)
                    .updateRegisterBasicInfoViaTolerance(linkedMapOf(
                            "key" to "nickname",
                            "value" to userName,
                            "allow_random" to "0",
                            "traceId" to OnboardingTrace.traceId
                    ))
                    .map { result -> ResultList2(null, result) }
                    .doOnSubscribe(NicknameUploadRequestTracker)
                    .doOnNext(NicknameUploadResultTracker)
                    .doOnError(NicknameUploadFailureTracker)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

        } else {
            // The image is sent with allow_random "1", and the nickname in both branches with "0".
            val uploadAvatarRequest = XhsApi.getJarvisApi(LoginServices::class.java)
                    .updateRegisterBasicInfoViaTolerance(linkedMapOf(
                            "key" to "image",
                            "value" to userAvatar,
                            "allow_random" to "1",
                            "traceId" to OnboardingTrace.traceId
                    ))
                    .doOnSubscribe(AvatarUploadStartTracker)
                    .doOnNext(UploadAvatarSuccessAction)
                    .doOnError(UploadAvatarErrorAction)

            val uploadNicknameRequest = XhsApi.getJarvisApi(LoginServices::class.java)
                    .updateRegisterBasicInfoViaTolerance(linkedMapOf(
                            "key" to "nickname",
                            "value" to userName,
                            "allow_random" to "0",
                            "traceId" to OnboardingTrace.traceId
                    ))
                    .doOnSubscribe(NicknameUploadStartTracker)
                    .doOnNext(NicknameUploadDoneTracker)
                    .doOnError(NicknameUploadErrorTracker)

            // Emits ResultList2(avatar, nickname) once both requests have answered. A failure in
            // either fails the whole result.
            Observable.zip(uploadAvatarRequest, uploadNicknameRequest, PairResultsCombiner)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }

    /**
     * Ends the send_sms timing that SendMessageStartTracker began when sendVerifyCode was
     * subscribed; the response itself is ignored.
     */
    object SendMessageDoneTracker : Consumer<ApiResult> {
        override fun accept(result: ApiResult) {
            AppLogger.end("send_sms")
        }
    }

    object SendMessageErrorTracker : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("send_sms", e)
        }
    }

    object SendMessageStartTracker : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            AppLogger.start("send_sms")
        }
    }

    /**
     * Records under the same verify_code_failed label as CheckCodeErrorAction.
     */
    object VerifyCodeFailureLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("verify_code_failed", e)
        }
    }

    /**
     * Keeps the zip order: the first argument is the avatar result and the second the nickname
     * result.
     */
    object PairResultsCombiner : io.reactivex.functions.BiFunction<ApiResult, ApiResult, ResultList2> {
        override fun apply(result1: ApiResult, result2: ApiResult): ResultList2 {
            return ResultList2(result1, result2)
        }
    }

    object HeadImageUploadDoneTracker : Consumer<FileResult> {
        override fun accept(fileUploadResult: FileResult) {
            AppLogger.end("upload_head_image")
        }
    }

    object HeadImageUploadErrorTracker : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_head_image", e)
        }
    }

    /**
     * Combines the same way as PairResultsCombiner, for the gender and age results in that order.
     */
    object ZipResultsCombiner : io.reactivex.functions.BiFunction<ApiResult, ApiResult, ResultList2> {
        override fun apply(apiResult: ApiResult,
                           apiResult2: ApiResult): ResultList2 {

            return ResultList2(apiResult, apiResult2)
        }
    }

    /**
     * Takes its label at construction, so one class serves every checkLastLogin type; the label
     * must match the one that AppLogger.start was given.
     */
    class TagErrorLogger(private val type: String) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error(type, e)
        }

    }

    /**
     * Ignores the result and only closes the timing; the parameter is nullable, so a null value
     * does no harm here.
     */
    class CheckLastSuccessAction(private val type: String) : Consumer<CheckLastResult> {
        override fun accept(checkLastResult: CheckLastResult?) {
            AppLogger.end(type)
        }

    }

    object GenderUploadStartTracker : Consumer<Disposable> {
        override fun accept(disposable: Disposable?) {
            AppLogger.start("upload_gender")
        }
    }

    /**
     * Does the same as GenderUploadStartTracker; each branch of updateAgeAndGender attaches its
     * own copy.
     */
    object GenderUploadRequestTracker : Consumer<Disposable> {
        override fun accept(disposable: Disposable?) {
            AppLogger.start("upload_gender")
        }
    }

    object GenderUploadSuccessTracker : Consumer<ApiResult> {
        override fun accept(result: ApiResult?) {
            AppLogger.end("upload_gender")
        }
    }

    object UploadAgeStartAction : Consumer<Disposable> {
        override fun accept(disposable: Disposable?) {
            AppLogger.start("upload_age")
        }
    }

    object GenderUploadFailureTracker : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_gender", e)
        }
    }

    object UploadAgeErrorAction : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_age", e)
        }
    }

    object UploadAgeSuccessAction : Consumer<ApiResult> {
        override fun accept(t: ApiResult?) {
            AppLogger.end("upload_age")
        }

    }

    /**
     * Records one failure twice: as verify_code_failed with LoginTracker and as check_code with
     * AppLogger.
     */
    object CheckCodeErrorAction : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("verify_code_failed", e)
            AppLogger.error("check_code", e)
        }
    }

    object CheckCodeSuccessAction : Consumer<SmsTokenResult> {
        override fun accept(t: SmsTokenResult?) {
            AppLogger.end("check_code")
        }

    }

    object CheckCodeStartAction : Consumer<Disposable> {
        override fun accept(t: Disposable?) {
            AppLogger.start("check_code")
        }

    }

    /**
     * Same as GenderUploadSuccessTracker, for the branch with no age.
     */
    object GenderUploadDoneTracker : Consumer<ApiResult> {
        override fun accept(t: ApiResult?) {
            AppLogger.end("upload_gender")
        }
    }

    object GenderUploadErrorTracker : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_gender", e)
        }
    }

    object NicknameUploadStartTracker : Consumer<Disposable> {
        override fun accept(t: Disposable?) {
            AppLogger.start("upload_nickname")
        }
    }

    object NicknameUploadDoneTracker : Consumer<ApiResult> {
        override fun accept(t: ApiResult?) {
            AppLogger.end("upload_nickname")
        }
    }

    object NicknameUploadErrorTracker : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_nickname", e)
        }
    }

    object AvatarUploadStartTracker : Consumer<Disposable> {
        override fun accept(t: Disposable?) {
            AppLogger.start("upload_avatar")
        }
    }

    /**
     * Typed on ResultList2 because it sits after the map in the nickname-only branch.
     */
    object NicknameUploadResultTracker : Consumer<ResultList2> {
        override fun accept(r: ResultList2?) {
            AppLogger.end("upload_nickname")
        }
    }

    object NicknameUploadRequestTracker : Consumer<Disposable> {
        override fun accept(disposable: Disposable?) {
            AppLogger.start("upload_nickname")
        }
    }

    object NicknameUploadFailureTracker : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_nickname", e)
        }
    }

    object UploadAvatarErrorAction : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.error("upload_avatar", e)
        }
    }

    object UploadAvatarSuccessAction : Consumer<ApiResult> {
        override fun accept(t: ApiResult?) {
            AppLogger.end("upload_avatar")
        }

    }

    /**
     * Each LoginTracker hook from here down records a failure under a fixed label and does nothing
     * else; the error still travels on to the subscriber.
     */
    object LoginErrorReporter : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("verify_token_login_failed", e)
        }

    }

    object LoginFailureAlerter : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("cctc_login_failed", e)
        }

    }

    object LoginFailureNotifier : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("cmcc_login_failed", e)
        }

    }

    object LoginFailureLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("phone_verify_code_login_failed", e)
        }
    }

    object RegisterFailureLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("register_failed", e)
        }
    }

    object LoginFailureTracer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("phone_login_failed", e)
        }
    }

    object LoginFailureMonitor : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("ThirdPartyLoginFailed", e)
        }
    }

    object LoginFailureRecorder : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoginTracker.trackError("fast_login_failed", e)
        }

    }
}
