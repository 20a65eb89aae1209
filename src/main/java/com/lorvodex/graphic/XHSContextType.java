/*
 * Codes 0 and 1: GL context supplied externally or created internally.
 */
package com.lorvodex.graphic;

public class XHSContextType {

    /** 外部传入 */
    public    static  final int    XHS_GLCONTEXT_EXTERNAL = 0;
    /** 内部创建 */
    public    static  final int    XHS_GLCONTEXT_INTERNAL = 1;
}
