/*
 * Holds a server time as a public long with a getter.
 */
package minezo.goods.model;

public class BuyNowEvent {
  public long server_time;

  public long getServer_time() {
    return server_time;
  }
}
