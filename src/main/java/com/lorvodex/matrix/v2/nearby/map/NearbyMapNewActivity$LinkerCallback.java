/*
 * Empty marker dependency the activity passes to the nearby map builder.
 */
package com.lorvodex.matrix.v2.nearby.map;

import matrix.nearby.map.di.NearbyMapBuilder;

public final class NearbyMapNewActivity$LinkerCallback implements NearbyMapBuilder.NearbyMapDependency {
}
