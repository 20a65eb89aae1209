/*
 * Supplies the edit-school builder's dependency interface and adds no members.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool;

import editschool.EditSchoolBuilder;

public final class EditSchoolComponentCallback implements EditSchoolBuilder.EditSchoolDependency {
}
