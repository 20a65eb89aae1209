/*
 * Ties a host to a TextAuditView presenter through the PresenterHost contract.
 */
package app.analytics.events;

import presenter.api.PresenterHost;

public interface TextAuditHost extends PresenterHost<TextAuditView> {
}
