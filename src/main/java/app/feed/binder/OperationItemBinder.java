/*
 * Shows a LinkFeedItem as a web page embedded in a feed card and tracks clicks on in-page router
 * links. Each created holder gets a WebViewClient. For a URL with the router scheme, it opens the
 * URL through Routers and tracks the item stored for that WebView in boundItems; other URLs load
 * in the page. onBindViewHolder stores that item, sets the card's aspect ratio, loads the item's
 * link and increments loadCount, which the page start and finish logs print.
 */
package app.feed.binder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;
import java.util.WeakHashMap;

import app.notes.widgets.MatrixLogger;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.refactor.itembinder.operation.OperationItemViewHolder;
import com.lorvodex.utils.core.XYUriUtils;

import app.feed.model.LinkFeedItem;

import tracker.model.TrackBuilder;
import app.core.widgets.adapter.BaseItemBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperationItemBinder extends BaseItemBinder<LinkFeedItem, OperationItemViewHolder> {

  /**
   * Counts loadUrl calls across every holder this binder binds; nothing here resets it, and it is
   * read only by logs and getLoadCount.
   */
  public int loadCount;

  static {
    new OperationItemBinderHelper(null);
  }

  public static final class OperationItemBinderHelper {

    public OperationItemBinderHelper() {
    }

    public OperationItemBinderHelper(DefaultConstructorMarker marker) {
      this();
    }

  }
  public int getLoadCount() {
    return this.loadCount;
  }


  @Override
  public OperationItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
    Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
    View inflate = layoutInflater.inflate(R.layout.matrix_new_explore_operation_item, viewGroup, false);
    Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(com.xin…tion_item, parent, false)");
    OperationItemViewHolder holder = new OperationItemViewHolder(inflate);
    ((WebView) holder.getWebView()).setWebViewClient((new WebViewClient() {
      // 返回false让本页继续加载
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Only URLs with the router scheme are taken over: they open through Routers, get tracked,
        // and return true so the WebView does not load them itself.
        Intrinsics.checkParameterIsNotNull(webView, "view");
        if(XYUriUtils.hasScheme(str, "xhsdiscover")){
          RouterBuilder build =
                  Routers.build(str);
          build.open(webView.getContext());
          // Tracking uses the item bound to this WebView's holder.
          LinkFeedItem other = boundItems.get(webView);
          if(null == str)
            Intrinsics.throwNpe();
          openLinkFrom(OperationItemBinder.this, other, str);
          return true;
        }
        return false;}
        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
          Intrinsics.checkParameterIsNotNull(webView, "view");
          Intrinsics.checkParameterIsNotNull(str, "url");
          super.onPageStarted(webView, str, bitmap);
          // loadCount is the binder-wide total when the callback runs, not a number tied to this
          // page.
          MatrixLogger.logInfoTagged("OperationItemViewBinder", "onPageStarted " + loadCount + ' ' + str);

        }

        @Override
        public void onPageFinished(WebView webView, String str) {
          Intrinsics.checkParameterIsNotNull(webView, "view");
          Intrinsics.checkParameterIsNotNull(str, "url");
          super.onPageFinished(webView, str);
          MatrixLogger.logInfoTagged("OperationItemViewBinder", "onPageFinished " + loadCount + ' ' + str);

        }
    }));
    return holder;
  }

  @Override
  public void onBindViewHolder(OperationItemViewHolder holder, LinkFeedItem item) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(item, "item");


    // currentItem holds only the most recently bound item, whichever holder got it; per-WebView
    // lookups use boundItems instead.
    currentItem = item;
    // A recycled holder's WebView is re-keyed to the new item, so later link clicks in it are
    // tracked against what it now shows.
    boundItems.put((WebView) holder.getWebView(), item);
    // The ratio is width over height: 600 by 300 gives 2.0 and 300 by 400 gives 0.75. A zero in
    // either size falls back to 0.75, which avoids dividing by zero.
    holder.getWebView().setWhRatio(item.getHeight() == 0 || item.getWidth() == 0 ? 0.75f : ((float) item.getWidth()) / ((float) (item.getHeight() * 1)));
    ((WebView) holder.getWebView()).loadUrl(item.getLink());
    this.loadCount++;
    MatrixLogger.logInfoTagged("OperationItemViewBinder", "loadUrl " + this.loadCount);
  }

  public LinkFeedItem getCurrentItem() {
    return currentItem;
  }

  public LinkFeedItem currentItem;

  /**
   * Weak keys let an entry drop once its WebView is garbage collected, so the map does not keep
   * detached views alive.
   */
  private final Map<WebView, LinkFeedItem> boundItems = new WeakHashMap<>();
  /**
   * Sends one tracking event for a link opened from linkFeedItem: the track event carries the item
   * id and link, the click event sets the explore feed source, and the action sets the banner
   * click values. A null item skips tracking.
   */
  public final void openLink(LinkFeedItem linkFeedItem, String link) {
    if (linkFeedItem == null) {
      return;
    }
    TrackBuilder xYTracker = new TrackBuilder();
    xYTracker.withTrackEvent(new OperationTrackBuilder(linkFeedItem, link));
    xYTracker.withClickEvent(TelmeRoTrackAction.INSTANCE);
    xYTracker.withAction(BannerTrackAction.INSTANCE);
    xYTracker.track();
  }

  /**
   * Static forwarder that the anonymous WebViewClient calls; it delegates to openLink on the given
   * binder.
   */
  public static final void openLinkFrom(OperationItemBinder operationItemBinder, LinkFeedItem linkFeedItem, String link) {
    operationItemBinder.openLink(linkFeedItem, link);
  }
}
