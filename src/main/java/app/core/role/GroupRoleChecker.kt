package app.core.role

/** A group member's role (master, admin, normal): the master and the admins manage the group. */
object GroupRoleChecker {

    @JvmStatic
    fun isManager(role: String?): Boolean = role == "master" || role == "admin"

    @JvmStatic
    fun canManage(role: String?): Boolean = isManager(role)
}
