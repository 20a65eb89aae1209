/*
 * Non-instantiable holder whose getUserServices creates a UserServices client from XhsApi on every
 * call, with no caching here.
 */
package app.contacts.upload;

import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.net.api.XhsApi;

public final class UserServicesProvider {
    static {
        new UserServicesProvider();
    }

    private UserServicesProvider() {
    }

    public static final UserServices getUserServices() {
        return XhsApi.instance.createService(UserServices.class);
    }
}
