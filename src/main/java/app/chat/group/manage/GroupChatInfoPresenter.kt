package app.chat.group.manage

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.account.AccountManager
import app.base.mvp.Action
import app.base.mvp.BasePresenter
import app.chat.util.ImFeatureSwitch
import groupchat.view.GroupInfoView
import app.groupmanager.OperateUserItem
import app.chat.track.report.ReportSources
import lib.common.chat.monitor.ErrorLogger
import app.core.role.GroupRoleChecker
import app.util.bus.EventBus
import app.utils.rx.subscribeWithErrorHandler as subscribeBy
import app.core.widgets.toast.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.im.R
import com.lorvodex.im.ui.viewmodel.GroupChatInfoViewModel
import com.lorvodex.redview.dialog.DMCAlertDialogBuilder
import com.lorvodex.xhstheme.arch.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class GroupChatInfoPresenter(val view: GroupInfoView, private val context: Context) : BasePresenter() {

    /**
     * The ViewModel is fetched lazily from view.activity on first use, so it is scoped to that
     * activity and shared with anything else that asks it for GroupChatInfoViewModel.
     */
    private val viewModel: GroupChatInfoViewModel by lazy {
        ViewModelProvider(view.activity).get(GroupChatInfoViewModel::class.java)
    }
    /**
     * Stays empty until initFromIntent runs, so every route and request made before that sends an
     * empty group id.
     */
    private var groupId = ""

    /**
     * 群聊中用户的角色，取值为master、admin或normal
     */
    var groupRole = "normal"
    /**
     * Filled from the group info observer and passed on to the rename and member list pages.
     */
    private var groupName = ""
    /**
     * Current member count from the group info; handleOperateEvent compares it against
     * userNumLimit before opening the invite page.
     */
    private var userNum = 0
    /**
     * Default cap used until group info arrives; the info observer replaces it and also passes it
     * to the ViewModel as the page size.
     */
    private var userNumLimit = 1000
    /**
     * Recounted from each member list; openAdminInfo only opens the admin page when this is above
     * zero or the user is master.
     */
    private var adminCount = 0
    /**
     * Loaded from group info; silenceGroup sends 1 - bannedType, which turns 0 into 1 and 1 into
     * 0.
     */
    private var bannedType = 0

    /**
     * 最多展示20个群成员，多出的群成员不展示
     * 管理者预留减人入口以及（可邀请时）加人入口的位置，普通成员在可邀请时预留加人入口的位置
     */
    private val MAX_MEMBERS = 20
    /**
     * Slots held back for a manager when inviting is allowed: one for the add entry and one for
     * the remove entry, so 18 members plus 2 entries fill the 20.
     */
    private val adminReservedSlots = 2
    /**
     * Single held-back slot, used for the remove entry of a manager who cannot invite or the add
     * entry of a normal member who can, giving 19 members plus 1 entry.
     */
    private val masterReservedSlots = 1


    //打开举报页面
    fun openReportPage() {
        // Opens the report page with this group's id as the reported item.
        Routers.build("xhsdiscover://report_page")
                .withString("type", "group_chat")
                .withString("source", ReportSources.source())
                .withString("id", groupId)
                .open(context)
    }

    //屏蔽群组
    fun silenceGroup() {
        viewModel.silenceGroup(groupId, 1 - bannedType).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(view as BaseActivity,
                        {
                            // The request asks for the other banned type; once it is answered
                            // that type is the group's, and the switch is selected when it is 1.
                            bannedType = 1 - bannedType
                            view.setAdminEnabled(bannedType == 1)
                        },
                        ErrorLogger::logError)
    }

    // 刷新群信息
    fun refreshGroupInfo() {
        // Only asks for a reload; the result reaches the page through the infoLiveData observer
        // set up in initFromIntent.
        viewModel.loadGroupInfo(groupId)
    }

    //刷新群成员
    fun fetchMembers() {
        // The result reaches the page through the usersLiveData observer, which rebuilds the
        // member grid.
        viewModel.loadUsers(groupId, -1)
    }


    //查看管理员权限
    fun openAdminInfo() {
        // Non-master users with no admins in the group get no reaction here.
        if (adminCount > 0 || groupRole == "master") {
            Routers.build("xhsdiscover://message/groupchat_admin_info")
                    .withString("group_id", groupId)
                    .withString("group_role", groupRole)
                    .open(context, 108)
        }
    }

    //管理员数量
    private fun countAdmins(list: ArrayList<User>) = list.filter { it.groupRole == "admin" }.size

    //从intent中获取必要参数
    fun initFromIntent(intent: Intent) {
        // The id and role must be read before the loads below, which send groupId.
        groupId = intent.getStringExtra("group_id") ?: ""
        // A missing extra leaves the role empty rather than the "normal" default, until either
        // observer supplies the real role.
        groupRole = intent.getStringExtra("group_role") ?: ""
        // Both observers are tied to the activity lifecycle, so calling initFromIntent again adds
        // another pair of observers.
        viewModel.usersLiveData.observe(view.activity, Observer { list ->
            list?.let {
                // The admin count has to be updated before buildDisplayList and openAdminInfo rely
                // on it.
                adminCount = countAdmins(it)
                view.setMemberCount(adminCount)
                // The grid is built with the role known before this update, because groupRole is
                // only reassigned from the current user's entry below.
                view.showMembers(buildDisplayList(it))
                // Looks up the signed-in account among the members; if it is absent, the role from
                // group info stays.
                val currentUser = list.filter { it.userId == AccountManager.account().userid }.firstOrNull()
                currentUser?.let { user ->
                    groupRole = user.groupRole
                    view.setTitle(groupRole)
                }
            }
        })

        // Whichever of this observer and the member observer fires last decides groupRole and the
        // title.
        viewModel.infoLiveData.observe(view.activity, Observer { bean ->
            bean?.let {
                groupName = bean.groupName
                view.showGroupDetails(bean)
                groupRole = bean.role
                view.setTitle(groupRole)
                userNum = bean.userNum
                userNumLimit = bean.userNumLimit
                // The member page size follows the group cap, so a later fetch can ask for the
                // whole group.
                viewModel.setPageSize(userNumLimit)
                bannedType = bean.bannedType
            }
        })
        // Both loads are fired without waiting; results arrive through the observers above.
        viewModel.loadGroupInfo(groupId)
        viewModel.loadUsers(groupId, -1)
        // Shows the intent's role at once, before either asynchronous result replaces it.
        view.setTitle(groupRole)
    }

    //操作用户事件监听
    fun handleOperateEvent(it: Any?) {
        // Only OperateUserItem entries from the member grid are handled; type 1 is the add entry
        // and type 2 is the remove entry that buildDisplayList appends.
        if (it is OperateUserItem) {
            when (it.operateType) {
                1 -> {
                    // A full group blocks inviting, for example 1000 members with a limit of 1000
                    // shows the toast instead of the page.
                    if (userNumLimit <= userNum) {
                        ToastUtils.show(R.string.im_group_chat_max_user_num_limit_toast)
                    } else {
                        Routers.build("xhsdiscover://message/groupchat_join_user")
                                .withString("group_id", groupId)
                                .withString("group_role", groupRole)
                                .withInt("group_user_num", userNum)
                                .withInt("group_user_num_limit", userNumLimit)
                                .open(context, 103)
                    }
                }
                2 -> {
                    // Removing is not checked against role here; buildDisplayList only adds this
                    // entry for managers.
                    Routers.build("xhsdiscover://message/groupchat_remove_user")
                            .withString("group_id", groupId)
                            .withString("group_role", groupRole)
                            .open(context, 103)
                }
            }

        }
    }

    //根据行为类型分发事件
    fun <T : Any> dispatchAction(action: Action<T>) {
        // Each action class maps to one handler, and the mapping is by the code, not the class
        // names: ClearInputAction opens the member list, SetTagAction the exit dialog,
        // SetTitleAction the dismiss dialog, and EmptyStringAction toggles silencing.
        when (action) {
            is OpenChatIntentAction -> {
                initFromIntent(action.intent)
            }
            is ItemAction -> {
                handleOperateEvent(action.item)
            }
            is ClearInputAction -> {
                openMemberList()
            }
            is SetHintAction -> {
                openRenameGroup()
            }
            is ManageAdminAction -> {
                openAdminInfo()
            }
            is AnnouncementAction -> {
                openAnnouncement(action.announcement)
            }
            is ToggleAction -> {
                muteGroup(action.enabled)
            }
            is SetTagAction -> {
                showExitDialog()
            }
            is SetTitleAction -> {
                showDismissDialog()
            }
            is SetKeywordAction -> {
                openReportPage()
            }
            is ResetInputAction -> {
                refreshGroupInfo()
            }
            is ClearChatAction -> {
                fetchMembers()
            }
            is EmptyStringAction ->{
                silenceGroup()
            }
        }
    }

    //构建群成员展示列表
    private fun buildDisplayList(list: ArrayList<User>): List<Any> {
        // Returns members followed by optional OperateUserItem entries, never more than 20 items
        // in all.
        val displayList = mutableListOf<Any>()
        // Example: a manager, 30 members, inviting allowed: 2 reserved slots, the first 18
        // members, then the add and remove entries.
        if (GroupRoleChecker.isManager(groupRole)) {
            //当前角色为群管理员，需要展示加人，减人构造
            val reservedSlots =
                if (ImFeatureSwitch.isGroupInvitePermitted()) adminReservedSlots else masterReservedSlots
            //判断是否要展示人头
            if (list.size > (MAX_MEMBERS - reservedSlots)) {
                displayList.addAll(list.subList(0, MAX_MEMBERS - reservedSlots))
                // setMuteEnabled gets true only when the member list had to be cut, and false when
                // every member fits.
                view.setMuteEnabled(true)
            } else {
                displayList.addAll(list)
                view.setMuteEnabled(false)
            }
            if (ImFeatureSwitch.isGroupInvitePermitted()) {
                displayList.add(OperateUserItem(1))
            }
            // Managers always get the remove entry, whether or not inviting is allowed.
            displayList.add(OperateUserItem(2))
        } else {
            //当前角色为普通群成员，仅需要展示加人构造
            if (groupRole == "normal" && ImFeatureSwitch.isGroupInvitePermitted()) {
                // A normal member with 25 members sees the first 19 plus the add entry.
                if (list.size > MAX_MEMBERS - masterReservedSlots) {
                    displayList.addAll(list.subList(0, MAX_MEMBERS - masterReservedSlots))
                    view.setMuteEnabled(true)
                } else {
                    displayList.addAll(list)
                    view.setMuteEnabled(false)
                }
                displayList.add(OperateUserItem(1))
            } else {
                //如果当前无申请入群的权限，则直接展示人头
                if (list.size > MAX_MEMBERS) {
                    displayList.addAll(list.subList(0, MAX_MEMBERS))
                    view.setMuteEnabled(true)
                } else {
                    displayList.addAll(list)
                    view.setMuteEnabled(false)
                }
            }
        }
        return displayList
    }

    //屏蔽群聊
    fun muteGroup(enabled: Boolean) {
        // No local state changes; the result is left to the ViewModel.
        viewModel.setGroupMute(groupId, enabled)
    }


    //检验群公告
    fun openAnnouncement(announcement: String) {
        // Managers can always open the announcement page, even when it is empty; other members
        // only when there is text to read.
        if (GroupRoleChecker.isManager(groupRole) || announcement.isNotEmpty())
            Routers.build("xhsdiscover://message/groupchat_check_announcement")
                    .withString("group_id", groupId)
                    .withString("group_role", groupRole)
                    .withString("group_announcement", announcement)
                    .open(context, 107)
    }

    //解散群
    fun showDismissDialog() {
        val builder = DMCAlertDialogBuilder(context)
        builder.setTitle(R.string.im_group_chat_dismiss_title)
        builder.setMessage(R.string.im_group_chat_dismiss_content)
        // Dismissing starts only on confirm.
        builder.setPositiveButton(R.string.im_btn_confirm) { _, _ ->
            viewModel.dismissGroup(groupId).`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe({
                        val bundle = Bundle()
                        bundle.putString("group_id", groupId)
                        // Posts the dismissed group's id on the event bus so other screens holding
                        // this chat can react.
                        EventBus.post(Event("dismissGroupChat", bundle))
                        view.hideMenu()
                        ToastUtils.show(R.string.im_group_chat_dismiss_success)
                    }, { e -> ToastUtils.show(e.message ?: e.toString()) })

        }
        // Cancel just closes the dialog through the no-op listener.
        builder.setNegativeButton(R.string.im_btn_cancel, CancelClickListener)
        builder.create().show()
    }

    //修改群名称
    fun openRenameGroup() {
        // Non-managers get no reaction to the rename action.
        if (GroupRoleChecker.isManager(groupRole)) {
            Routers.build("xhsdiscover://message/groupchat_name")
                    .withString("group_id", groupId)
                    .withString("group_name", groupName)
                    .open(context, 102)
        }
    }

    /**
     * Shared no-op click handler, so cancel closes the dialog and does nothing else.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            //nothing happen
        }
    }

    //展示退出群聊警告
    fun showExitDialog() {
        val builder = DMCAlertDialogBuilder(context)
        // Managers are shown a different warning text from normal members before leaving.
        val exitContentId = if (GroupRoleChecker.isManager(groupRole)) R.string.im_group_chat_exit_content_master else R.string.im_group_chat_exit_content
        builder.setTitle(R.string.im_group_chat_exit_title)
        builder.setMessage(exitContentId)
        builder.setPositiveButton(R.string.im_btn_confirm) { _, _ ->
            viewModel.quitGroup(groupId)
                    .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                    .subscribe({
                        val bundle = Bundle()
                        bundle.putString("group_id", groupId)
                        // Unlike dismissing, quitting shows no success toast; it only posts the
                        // group id under a separate event name and hides the menu.
                        EventBus.post(Event("removeGroupChat", bundle))
                        view.hideMenu()
                    }, { e -> ToastUtils.show(e.message ?: e.toString()) })
        }
        builder.setNegativeButton(R.string.im_btn_cancel, CancelExitClickListener)
        builder.create().show()
    }

    /**
     * Separate no-op handler for the exit dialog's cancel button.
     */
    private object CancelExitClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            //nothing happen
        }
    }

    //进入用户管理模式
    fun openMemberList() {
        // Passes the cached name, count and cap, so values from the latest group info are what the
        // member page receives.
        Routers.build("xhsdiscover://message/groupchat_member")
                .withString("group_id", groupId)
                .withString("group_role", groupRole)
                .withString("group_name", groupName)
                .withInt("group_user_num", userNum)
                .withInt("group_user_num_limit", userNumLimit)
                .open(context, 105)
    }
}
