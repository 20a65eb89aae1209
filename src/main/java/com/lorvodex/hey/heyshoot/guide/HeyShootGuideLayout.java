/*
 * Drives two one-time guides, a shoot guide and a text/template guide, purely through callbacks. A
 * show method checks a preference flag that defaults to true, reports true to the matching event
 * callback and posts its own dismissal 3000 ms later. Dismissal reports false to that callback and
 * stores false under the same key, so each guide appears only until its first dismissal and later
 * show calls do nothing. A touch can dismiss early: onUserTouchEvent asks visibilityRequest about
 * each guide and dismisses the ones it reports. The host supplies all three callbacks and acts on
 * the booleans they receive.
 */
package com.lorvodex.hey.heyshoot.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.device.HeyLog;
import app.hey.startup.PrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 拍摄引导页
 */
public final class HeyShootGuideLayout extends FrameLayout {
   public final String logTag;
   /**
    * Queried with true for the shoot guide and false for the text guide; the returned Integer is
    * compared with 0, so it is expected to return a View visibility constant.
    */
   public Function1<? super java.lang.Boolean,Integer> visibilityRequest;
   /**
    * Receives true when the shoot guide should appear and false when it should go; when null, show
    * and dismiss only read or write the preference.
    */
   public Function1<? super java.lang.Boolean,Unit> shootGuideEvent;
   public Function1<? super java.lang.Boolean,Unit> textShootGuideEvent;

   public final void initViews() {
   }

   public HeyShootGuideLayout(Context context) {
      this(context, null);
   }

   public HeyShootGuideLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public HeyShootGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.logTag = "HeyShootGuideLayout";
      this.initViews();
   }

   /**
    * Can run twice for one showing, once from the 3000 ms timer and once from a touch; the
    * callback then gets false again and the same preference value is written again.
    */
   public final void dismissShootGuide() {
      HeyLog.logChained(this.logTag, "[dismissShootGuide]");
      Function1<? super java.lang.Boolean,Unit> event = this.shootGuideEvent;
      if (event != null) {
         event.invoke(false);
      }
      PrefsStore.putBoolean("key_guide_shoot", false);
   }

   public final void dismissTextShootGuide() {
      HeyLog.logChained(this.logTag, "[dismissTextShootGuide]");
      Function1<? super java.lang.Boolean,Unit> event = this.textShootGuideEvent;
      if (event != null) {
         event.invoke(false);
      }
      PrefsStore.putBoolean("key_guide_switch_template", false);
   }

   /**
    * Once key_guide_shoot holds false, this method only logs: the callback is not called and no
    * timer is posted.
    */
   public final void showShootGuide() {
      HeyLog.logChained(this.logTag, "[showShootGuide]");
      boolean shouldShow = PrefsStore.getBoolean("key_guide_shoot", true);
      if (shouldShow) {
         HeyLog.logChained(this.logTag, "[showShootGuide] show guide");
         Function1<? super java.lang.Boolean,Unit> event = this.shootGuideEvent;
         if (event != null) {
            event.invoke(true);
         }
         // The auto-dismiss runs on the view's message queue 3000 ms later, even if a touch has
         // already dismissed the guide.
         this.postDelayed(new Runnable() {
            public final void run() {
               HeyShootGuideLayout.this.dismissShootGuide();
            }
         }, 3000L);
      }
   }

   /**
    * Same flow as showShootGuide, but keyed by key_guide_switch_template and reporting to
    * textShootGuideEvent.
    */
   public final void showTextShootGuide() {
      HeyLog.logChained(this.logTag, "[showTextShootGuide]");
      boolean shouldShow = PrefsStore.getBoolean("key_guide_switch_template", true);
      if (shouldShow) {
         Function1<? super java.lang.Boolean,Unit> event = this.textShootGuideEvent;
         if (event != null) {
            event.invoke(true);
         }
         this.postDelayed(new Runnable() {
            public final void run() {
               HeyShootGuideLayout.this.dismissTextShootGuide();
            }
         }, 3000L);
      }
   }

   public final void onUserTouchEvent() {
      // a guide is dismissed when its visibility request reports 0 (visible)
      Function1<? super java.lang.Boolean,Integer> request = this.visibilityRequest;
      if (request != null && request.invoke(true).intValue() == 0) {
         this.dismissShootGuide();
      }

      // The field is read again rather than reusing request, so if the first dismissal replaced
      // visibilityRequest, the new callback is the one asked here.
      request = this.visibilityRequest;
      if (request != null && request.invoke(false).intValue() == 0) {
         this.dismissTextShootGuide();
      }

   }

   /**
    * The cast only narrows the stored wildcard type; the same function object is returned.
    */
   public final Function1<java.lang.Boolean,Integer> getMGetVisibilityRequest() {
      return (Function1<java.lang.Boolean,Integer>) this.visibilityRequest;
   }

   public final void setMGetVisibilityRequest(Function1<? super java.lang.Boolean,Integer> visibilityRequest) {
      this.visibilityRequest = visibilityRequest;
   }

   public final Function1<java.lang.Boolean,Unit> getMShootGuideEvent() {
      return (Function1<java.lang.Boolean,Unit>) this.shootGuideEvent;
   }

   public final void setMShootGuideEvent(Function1<? super java.lang.Boolean,Unit> shootGuideEvent) {
      this.shootGuideEvent = shootGuideEvent;
   }

   public final Function1<java.lang.Boolean,Unit> getMTextShootGuideEvent() {
      return (Function1<java.lang.Boolean,Unit>) this.textShootGuideEvent;
   }

   public final void setMTextShootGuideEvent(Function1<? super java.lang.Boolean,Unit> textShootGuideEvent) {
      this.textShootGuideEvent = textShootGuideEvent;
   }
}
