/*
 * Empty FansBuilder.FansDependency that FansActivity passes to FansBuilder.
 */
package com.lorvodex.matrix.v2.profile.fans;

import fans.list.controller.FansBuilder;

public final class FansLinkerFactory implements FansBuilder.FansDependency {
}
