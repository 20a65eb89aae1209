package com.lorvodex.graphic;

public final class R {

    public static final class drawable {
        public static final int ic_launcher = 2131233301;
    }

    public static final class string {
        public static final int app_name = 2131821762;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131886133;
        public static final int AppTheme = 2131886134;
    }
}
