package app.bean;

/**
 * A goods card; it inherits the feed item's id-only equality.
 */
public class GoodsItem extends FeedItem {

    public String image;
    public String desc;
    public String price;
    public String title;
    public String link;
    public int width;
    public int height;
    public String extraInfo;
    public boolean newArriving;
    public String member_price;
    public int stockStatus;
}
