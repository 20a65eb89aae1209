/*
 * Carries a goods card and flattens it into an Android Parcel. writeToParcel writes the inherited
 * FeedItem fields first, then the card's own fields, and the Parcel constructor reads them back in
 * the same order. CREATOR lets the framework rebuild single items and arrays from a parcel.
 */
package app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods card; it inherits the feed item's id-only equality. Notes carry their linked goods as a
 * list of these, so it goes into a parcel with them.
 */
public class GoodsItem extends FeedItem implements Parcelable {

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

    public GoodsItem() {
    }

    /**
     * Reads must follow writeToParcel field for field. A field added, dropped or moved on one side
     * only shifts every later read onto the wrong value.
     */
    protected GoodsItem(Parcel in) {
        id = in.readString();
        modelType = in.readString();
        trackId = in.readString();
        cursorScore = in.readString();
        image = in.readString();
        desc = in.readString();
        price = in.readString();
        title = in.readString();
        link = in.readString();
        width = in.readInt();
        height = in.readInt();
        extraInfo = in.readString();
        // newArriving travels as a byte, 1 for true and 0 for false, and any byte other than 1
        // reads back as false.
        newArriving = in.readByte() == 1;
        member_price = in.readString();
        stockStatus = in.readInt();
    }

    /**
     * 2 sold out, 3 coming soon, 4 off sale; anything else is on sale.
     */
    public int getStockStatus() {
        return stockStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(modelType);
        dest.writeString(trackId);
        dest.writeString(cursorScore);
        dest.writeString(image);
        dest.writeString(desc);
        dest.writeString(price);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(extraInfo);
        dest.writeByte((byte) (newArriving ? 1 : 0));
        dest.writeString(member_price);
        dest.writeInt(stockStatus);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
        return 0;
    }

    public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
        @Override
        public GoodsItem createFromParcel(Parcel in) {
            return new GoodsItem(in);
        }

        @Override
        public GoodsItem[] newArray(int size) {
            return new GoodsItem[size];
        }
    };
}
