/*
 * Hosts an AuditPanel presenter and hands out the audit content as a string.
 */
package app.analytics.events;

import presenter.api.PresenterHost;

public interface AuditPanelHost extends PresenterHost<AuditPanel> {
    String getAuditContent();
}
