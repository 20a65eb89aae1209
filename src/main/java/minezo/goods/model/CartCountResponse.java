/*
 * Holds a cart count, kept as a string, and a success flag.
 */
package minezo.goods.model;

public class CartCountResponse {
  public String count;

  public boolean success;

  public String getCount() {
    return count;
  }

  public boolean isSuccess() {
    return success;
  }
}
