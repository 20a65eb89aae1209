package lib.app.matrix.feature.contacts.entities;

import com.lorvodex.entities.BaseUserBean;

/** A user found among the phone's contacts. */
public class PhoneFriendBean extends BaseUserBean {
}
