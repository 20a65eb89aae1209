/*
 * Subclasses BaseUserBean unchanged, giving recommended users their own type.
 */
package com.lorvodex.matrix.minezo.entities;

import com.lorvodex.entities.BaseUserBean;

public final class RecommendedUser extends BaseUserBean {
}
