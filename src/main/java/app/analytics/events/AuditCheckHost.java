/*
 * Ties a host to an AuditCheckView presenter through the PresenterHost contract.
 */
package app.analytics.events;

import presenter.api.PresenterHost;

public interface AuditCheckHost extends PresenterHost<AuditCheckView> {
}
