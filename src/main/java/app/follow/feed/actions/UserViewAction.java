/*
 * Immutable holder of one non-null URL string, compared and hashed by that string.
 */
package app.follow.feed.actions;

public final class UserViewAction {
    public final String userUrl;

    public UserViewAction(String userUrl) {
        // A null userUrl throws here, so the null branch in hashCode never applies.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userUrl, "userUrl");
        this.userUrl = userUrl;
    }

    public final String getUserUrl() {
        return this.userUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserViewAction) {
                UserViewAction userViewAction = (UserViewAction) obj;
                // Compares the strings by content through String.equals, not by reference.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.userUrl, (Object) userViewAction.userUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userUrl = this.userUrl;
        if (userUrl != null) {
            return userUrl.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "UserViewAction(userUrl=" + this.userUrl + ")";
    }
}
