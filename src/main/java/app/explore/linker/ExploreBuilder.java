/*
 * Declares a bodiless Controller subtype parameterised with Unused, itself and ExploreLinker.
 */
package app.explore.linker;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Unused;

public final class ExploreBuilder extends Controller<Unused, ExploreBuilder, ExploreLinker> {
}
