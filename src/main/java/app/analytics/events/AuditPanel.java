/*
 * Presenter type for the audit panel, with no members of its own.
 */
package app.analytics.events;

import presenter.api.Presenter;

public interface AuditPanel extends Presenter {
}
