/*
 * Hosts a MediaAudit presenter and can be asked to refresh.
 */
package app.analytics.events;

import presenter.api.PresenterHost;

public interface MediaAuditHost extends PresenterHost<MediaAudit> {
    void refresh();
}
