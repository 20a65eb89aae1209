package com.lorvodex.matrix.v2.profile.editinformation.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder;

/**
 *  编辑生日套起来的callback
 */
public final class BirthdayLinkerCallback implements EditBirthdayBuilder.Dependency {
}
