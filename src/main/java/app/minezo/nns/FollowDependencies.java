/*
 * Declares no members of its own; it only extends CardListener under another type name.
 */
package app.minezo.nns;

import matrix.card.view.CardListener;

public interface FollowDependencies extends CardListener {
}
