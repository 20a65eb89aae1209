package com.lorvodex.matrix.v2.profile.editinformation;

import app.profile.edit.EditNewProfileBuilder;

/**
 *  编辑个人资料套起来的callback
 */
public final class ProfileLinkerCallback implements EditNewProfileBuilder.EditNewProfileDependencies {
}
