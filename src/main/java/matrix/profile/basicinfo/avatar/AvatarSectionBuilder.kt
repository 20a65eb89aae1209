package matrix.profile.basicinfo.avatar

/**
 * The profile header's avatar section is the action bar (UserInfoRouter.attachAvatarSection builds
 * it with UserPageActionBarBuilder); this holds only the dependency type that the header's
 * component lists for it, which asks for nothing of its own.
 */
class AvatarSectionBuilder {
    interface AvatarSectionDependency
}
