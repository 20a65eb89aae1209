package com.lorvodex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * STAND-IN backend: the note's goods strip and the buy sheet (FollowNoteModel.FollowNoteService's bridge
 * cards, goods details, cart; FeedModel.FeedService's coupon claim) over the {@link Store}: a note's bridge
 * cards (its coupons marked claimed, with the created coupon id, once the signed-in user claimed them),
 * claiming a coupon by its claim id (once), a goods' static details (name, picture, its link) and dynamic
 * ones (stock, prices, the cart), the cart's count, and putting goods on sale into the cart.
 */
final class GoodsEndpoints {
    private GoodsEndpoints() {
    }

    /** stock_status of goods on sale. */
    private static final int SELLING = 1;

    static void register(StandInServer server, Store store) {
        server.route("GET", "api/store/nb/bridge/cards", request -> {
            JsonObject cards = store.bridgeCards.get(request.required("target_id"));
            if (cards == null) {
                return new JsonObject(); // a note without cards: no bridge type, nothing to show
            }
            JsonObject answer = cards.deepCopy();
            if (answer.has("coupons")) {
                for (JsonElement element : answer.getAsJsonArray("coupons")) {
                    JsonObject coupon = element.getAsJsonObject();
                    String created = store.claimedCoupons.get(coupon.get("claim_id").getAsString());
                    if (created != null) {
                        coupon.addProperty("is_claimed", true);
                        coupon.addProperty("coupon_id", created);
                    }
                }
            }
            return answer;
        });
        server.route("POST", "api/store/cs/promo/acqn/{id}", request -> {
            String claimId = request.pathVars.get("id");
            if (!couponExists(store, claimId)) {
                return refused("no such coupon " + claimId);
            }
            if (store.claimedCoupons.containsKey(claimId)) {
                return refused("coupon already claimed");
            }
            String created = "coupon" + (store.claimedCoupons.size() + 1);
            store.claimedCoupons.put(claimId, created);
            JsonObject answer = new JsonObject();
            answer.addProperty("created_coupon_id", created);
            return answer;
        });
        server.route("GET", "api/store/jpd/{goodsId}/static", request -> {
            JsonObject goods = goods(store, request.pathVars.get("goodsId"));
            JsonObject item = new JsonObject();
            item.add("id", goods.get("id"));
            item.add("name", goods.get("name"));
            JsonObject image = new JsonObject();
            image.add("large", goods.get("image"));
            image.add("link", goods.get("link"));
            JsonArray images = new JsonArray();
            images.add(image);
            item.add("images", images);
            JsonObject answer = new JsonObject();
            JsonArray items = new JsonArray();
            items.add(item);
            answer.add("items", items);
            answer.add("sku_options", new JsonArray());
            return answer;
        });
        server.route("GET", "api/store/jpd/{goodsId}", request -> {
            JsonObject goods = goods(store, request.pathVars.get("goodsId"));
            JsonObject salePrice = new JsonObject();
            salePrice.add("price", goods.get("sale_price"));
            JsonObject price = new JsonObject();
            price.add("sale_price", salePrice);
            price.add("member_price", goods.get("member_price"));
            price.add("origin_price", goods.get("origin_price"));
            JsonObject item = new JsonObject();
            item.add("id", goods.get("id"));
            item.add("stock_status", goods.get("stock_status"));
            item.add("price", price);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject cart = new JsonObject();
            cart.addProperty("count", String.valueOf(cartCount(store)));
            cart.addProperty("sync", true);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.add("cart", cart);
            answer.addProperty("server_time", (int) (System.currentTimeMillis() / 1000));
            return answer;
        });
        // CartCountResponse reads the answer itself (it has a success field), so the count goes beside it
        server.route("GET", "api/store/sc/items_count", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", String.valueOf(cartCount(store)));
            return new StandInServer.TopLevel(answer);
        });
        server.route("POST", "api/store/sc/v1", request -> {
            JsonObject goods = goods(store, request.required("item_id"));
            if (goods.get("stock_status").getAsInt() != SELLING) {
                throw new StandInServer.Failure(-1, "goods not on sale");
            }
            int quantity = request.intParam("quantity", 1);
            if (quantity < 1) {
                throw new StandInServer.Failure(-1, "quantity must be at least 1");
            }
            store.cart.merge(goods.get("id").getAsString(), quantity, Integer::sum);
            JsonObject answer = new JsonObject();
            answer.addProperty("server_time", System.currentTimeMillis() / 1000);
            return answer;
        });
    }

    private static JsonObject goods(Store store, String id) {
        JsonObject goods = store.goods.get(id);
        if (goods == null) {
            throw new StandInServer.Failure(-1, "no such goods " + id);
        }
        return goods;
    }

    /** A refused claim in the form its answer (CommentResponse) reads one: error_code and msg in the answer itself, the app
     * toasting msg for an error_code other than 0 (a success:false answer reaches only its error logger). Guess: the code. */
    private static StandInServer.TopLevel refused(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", -1);
        answer.addProperty("msg", msg);
        return new StandInServer.TopLevel(answer);
    }

    private static boolean couponExists(Store store, String claimId) {
        for (JsonObject cards : store.bridgeCards.values()) {
            if (cards.has("coupons")) {
                for (JsonElement coupon : cards.getAsJsonArray("coupons")) {
                    if (claimId.equals(coupon.getAsJsonObject().get("claim_id").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static int cartCount(Store store) {
        int count = 0;
        for (int quantity : store.cart.values()) {
            count += quantity;
        }
        return count;
    }
}
