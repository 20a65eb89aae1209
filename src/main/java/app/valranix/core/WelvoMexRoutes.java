/*
 * Four fixed tracking calls, each pairing one click-event setup with one action setup on a fresh
 * TrackBuilder and then calling track(). Because every method makes its own builder, nothing
 * carries over between calls.
 */
package app.valranix.core;

import tracker.model.TrackBuilder;

public final class WelvoMexRoutes {
  public static final WelvoMexRoutes INSTANCE = new WelvoMexRoutes();

  public final void registerStatusRoutes() {
    // The setups are attached before track() so the tracked call sees both. Status pairs the
    // status-page feed with step_into_page.
    TrackBuilder builder = new TrackBuilder();
    builder.withClickEvent(StatusPageConfig.INSTANCE);
    builder.withAction(StatusTargetConfig.INSTANCE);
    builder.track();
  }

  public final void registerExploreRoutes() {
    TrackBuilder builder = new TrackBuilder();
    builder.withClickEvent(TelmeRoConfig.INSTANCE);
    builder.withAction(TargetCloseConfig.INSTANCE);
    builder.track();
  }

  public final void registerStepIntoRoutes() {
    TrackBuilder builder = new TrackBuilder();
    builder.withClickEvent(TelmeRoStepConfig.INSTANCE);
    builder.withAction(StepIntoConfig.INSTANCE);
    builder.track();
  }

  public final void registerModalRoutes() {
    TrackBuilder builder = new TrackBuilder();
    builder.withClickEvent(TelmeRoModalConfig.INSTANCE);
    builder.withAction(ModalShowConfig.INSTANCE);
    builder.track();
  }
}
