/*
 * Supplies the school-picking builder's dependency interface and adds no members.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix;

import calvolix.CalvoLixBuilder;

public final class CalvoLixComponentCallback implements CalvoLixBuilder.CalvoLixDependency {
}
