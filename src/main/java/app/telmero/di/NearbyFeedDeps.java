/*
 * Gives CardListener a second type name and declares no members of its own.
 */
package app.telmero.di;

import matrix.card.view.CardListener;

public interface NearbyFeedDeps extends CardListener {
}
