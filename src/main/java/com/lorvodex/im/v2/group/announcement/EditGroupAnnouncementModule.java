/*
 * Implements EditGroupAnnouncementBuilder.Dependency and adds no members of its own.
 */
package com.lorvodex.im.v2.group.announcement;

import app.group.announcement.EditGroupAnnouncementBuilder;

public final class EditGroupAnnouncementModule implements EditGroupAnnouncementBuilder.Dependency {
}
