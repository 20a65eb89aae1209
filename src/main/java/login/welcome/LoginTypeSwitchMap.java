/*
 * Maps each login platform's enum ordinal to a case number from 1 to 4 for
 * WelcomePresenter.loginByType; platforms not listed here keep the array's default 0.
 */
package login.welcome;

import com.lorvodex.auth.platform.LoginPlatform;

public final class LoginTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    static {
        int[] iArr = new int[LoginPlatform.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[LoginPlatform.WEIXIN.ordinal()] = 1;
        $EnumSwitchMapping$0[LoginPlatform.WEIBO.ordinal()] = 2;
        $EnumSwitchMapping$0[LoginPlatform.QQ.ordinal()] = 3;
        $EnumSwitchMapping$0[LoginPlatform.HUAWEI.ordinal()] = 4;
    }
}
