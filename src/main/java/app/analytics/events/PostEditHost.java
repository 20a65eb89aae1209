/*
 * View component for the post edit host, declaring no members of its own.
 */
package app.analytics.events;

import presenter.api.ViewComponent;

public interface PostEditHost extends ViewComponent {
}
