/*
 * Sends tracking events for live rooms and hey items, each as a click or an impression. Every
 * public static method creates a fresh TrackBuilder and registers Function1 fillers for the
 * sections it needs. The live methods use context, feed event, click event, action and caption;
 * the hey methods use live event, click event and action. Each then calls send. Fillers that need
 * call arguments are local classes capturing those arguments. Argument-free fillers are the shared
 * singletons from this package. The live tag shown in the caption comes from resolveLiveTag.
 */
package app.capa.layout;

import com.lorvodex.entities.minezo.LiveRoomInfoBean;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;
import tracker.model.ContextBuilder;
import tracker.model.FeedEventBuilder;
import tracker.model.HeyType;
import tracker.model.LiveEventBuilder;

public final class MineZoTracker {

  /**
   * Singleton created in the static block. The caption fillers reach resolveLiveTag through it
   * because they run inside static methods.
   */
  public static final MineZoTracker instance;

  /**
   * Static bridge that lets the local caption filler classes call the instance method
   * resolveLiveTag on a given tracker.
   */
  public static final String liveTagOf(MineZoTracker tracker, LiveRoomInfoBean liveRoomInfo) {
    return tracker.resolveLiveTag(liveRoomInfo);
  }

  /**
   * Builds and sends one live-room click event. All three object arguments must be non-null, or
   * the Kotlin checks throw before anything is built. Position is recorded as given, with no range
   * check.
   */
  public static final void trackLiveClick(int position, String anchor_id, String live_id, final LiveRoomInfoBean liveRoomInfo) {
    Intrinsics.checkParameterIsNotNull(anchor_id, "anchor_id");
    Intrinsics.checkParameterIsNotNull(live_id, "live_id");
    Intrinsics.checkParameterIsNotNull(liveRoomInfo, "liveRoomInfo");

    // A new builder per call, so nothing is shared between events.
    TrackBuilder builder = new TrackBuilder();

    // Captures the effectively final position parameter; it is written into the context only when
    // the builder invokes this filler.
    final class ClickPositionFiller extends Lambda implements Function1 {
      ClickPositionFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((ContextBuilder) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPosition(position);
      }
    }
    builder.withContext(new ClickPositionFiller());

    // A second name for the same builder; the calls below still configure the one object created
    // above.
    TrackBuilder trackBuilder = builder;

    // Copies the captured anchor_id and live_id into the feed-event section.
    final class ClickFeedFiller extends Lambda implements Function1 {
      ClickFeedFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((FeedEventBuilder) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(FeedEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAnchorId(anchor_id);
        receiver.setLiveId(live_id);
      }
    }
    trackBuilder.withFeedEvent(new ClickFeedFiller());

    // MineZoListTrack marks the click event with feed source follow_feed; LiveClickTrack sets
    // target live and action click.
    trackBuilder.withClickEvent(MineZoListTrack.INSTANCE);
    trackBuilder.withAction(LiveClickTrack.INSTANCE);

    // The tag is computed inside invoke, so it reflects liveRoomInfo's flags at the moment the
    // builder runs this filler rather than when it is registered.
    final class ClickLiveTagFiller extends Lambda implements Function1 {
      ClickLiveTagFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((CaptionSpec) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(CaptionSpec receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setLiveTag(MineZoTracker.liveTagOf(MineZoTracker.instance, liveRoomInfo));
      }
    }
    trackBuilder.withCaption(new ClickLiveTagFiller());

    // Must come last: only the sections registered before send can be part of the event.
    trackBuilder.send();
  }

  /**
   * Builds and sends one hey click event. It carries the hey id, author id and type in the
   * live-event section and has no context, feed-event or caption section. Null arguments fail the
   * Kotlin checks.
   */
  public static final void trackHeyClick(final String hey_id, final String author_id, final HeyType heyType) {
    Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
    Intrinsics.checkParameterIsNotNull(author_id, "author_id");
    Intrinsics.checkParameterIsNotNull(heyType, "hey_type");

    TrackBuilder builder = new TrackBuilder();

    // Captures all three arguments and writes them onto the LiveEventBuilder when invoked.
    final class ClickHeyFiller extends Lambda implements Function1 {
      ClickHeyFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((LiveEventBuilder) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(LiveEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHeyId(hey_id);
        receiver.setAuthorId(author_id);
        receiver.setHeyType(heyType);
      }
    }
    builder.withLiveEvent(new ClickHeyFiller());

    // MineZoPageTrack supplies feed source follow_feed; HeyClickTrack sets target hey, action
    // click and feed source hey_others.
    builder.withClickEvent(MineZoPageTrack.INSTANCE);
    builder.withAction(HeyClickTrack.INSTANCE);
    builder.send();
  }

  /**
   * Impression counterpart of trackLiveClick. Only the click-event and action objects differ:
   * MineZoExposeTrack and LiveImpressionTrack.
   */
  public static final void trackLiveImpression(int position, String anchor_id, String live_id, final LiveRoomInfoBean liveRoomInfo) {
    // Same null checks as trackLiveClick; liveRoomInfo must be non-null because the caption filler
    // reads its flags.
    Intrinsics.checkParameterIsNotNull(anchor_id, "anchor_id");
    Intrinsics.checkParameterIsNotNull(live_id, "live_id");
    Intrinsics.checkParameterIsNotNull(liveRoomInfo, "liveRoomInfo");

    TrackBuilder builder = new TrackBuilder();

    // Mirrors ClickPositionFiller; writes the captured position into the context when invoked.
    final class ImpressionPositionFiller extends Lambda implements Function1 {
      ImpressionPositionFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((ContextBuilder) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(ContextBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPosition(position);
      }
    }
    builder.withContext(new ImpressionPositionFiller());

    TrackBuilder trackBuilder = builder;

    final class ImpressionFeedFiller extends Lambda implements Function1 {
      ImpressionFeedFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((FeedEventBuilder) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(FeedEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAnchorId(anchor_id);
        receiver.setLiveId(live_id);
      }
    }
    trackBuilder.withFeedEvent(new ImpressionFeedFiller());

    trackBuilder.withClickEvent(MineZoExposeTrack.INSTANCE);
    trackBuilder.withAction(LiveImpressionTrack.INSTANCE);

    final class ImpressionLiveTagFiller extends Lambda implements Function1 {
      ImpressionLiveTagFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((CaptionSpec) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(CaptionSpec receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setLiveTag(MineZoTracker.liveTagOf(MineZoTracker.instance, liveRoomInfo));
      }
    }
    trackBuilder.withCaption(new ImpressionLiveTagFiller());

    trackBuilder.send();
  }

  /**
   * Impression counterpart of trackHeyClick, using MineZoCardTrack and HeyImpressionTrack.
   */
  public static final void trackHeyImpression(final String hey_id, final String author_id, final HeyType heyType) {
    // Null arguments fail these checks before any builder is created.
    Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
    Intrinsics.checkParameterIsNotNull(author_id, "author_id");
    Intrinsics.checkParameterIsNotNull(heyType, "hey_type");

    TrackBuilder builder = new TrackBuilder();

    final class ImpressionHeyFiller extends Lambda implements Function1 {
      ImpressionHeyFiller() {
        super(1);
      }

      @Override
      public Object invoke(Object arg) {
        this.invoke((LiveEventBuilder) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(LiveEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHeyId(hey_id);
        receiver.setAuthorId(author_id);
        receiver.setHeyType(heyType);
      }
    }
    // Live-event data here is identical to trackHeyClick; only the click-event and action fillers
    // registered next differ.
    builder.withLiveEvent(new ImpressionHeyFiller());

    builder.withClickEvent(MineZoCardTrack.INSTANCE);
    builder.withAction(HeyImpressionTrack.INSTANCE);
    builder.send();
  }

  /**
   * Picks one tag by fixed precedence: draw, then red packet, then goods, else the empty string.
   * For example, a room with both a red packet and goods yields "luckybag", and a room with all
   * three flags yields "lucky_draw". A null bean throws NullPointerException.
   */
  public final String resolveLiveTag(LiveRoomInfoBean liveRoomInfo) {
    return liveRoomInfo.getHasDraw() ? "lucky_draw" : (liveRoomInfo.getHas_red_packet() ? "luckybag" : (liveRoomInfo.getHasGoods() ? "goods" : ""));
  }

  static {
    // Runs once at class initialisation, before any static method can read instance.
    MineZoTracker tracker = new MineZoTracker();
    instance = tracker;
  }

}
