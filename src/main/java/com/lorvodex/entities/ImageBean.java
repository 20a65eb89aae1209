/*
 * Describes one image, with its URLs, pixel size, text, background colour, filter and coordinates,
 * read from JSON by Gson and passed as a Parcelable. String fields start as "", and the Parcel
 * constructor turns any null it reads back into "". calculateHeight turns the stored size into a
 * display height, and getRealUrl picks the large URL over the plain one. Only part of the fields
 * go into the parcel, in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.bean.BaseType;

public class ImageBean extends BaseType implements Parcelable {


    public static final ImageBeanCreator CREATOR = new ImageBeanCreator();

    public double latitude;

    public double longitude;

    public String url = "";

    public String url_anim = "";

    public String url_size_large = "";

    public String text = "";

    public String title = "";

    public String fileid = "";

    public String image = "";

    public String time = "";

    public String id = "";

    public int height;

    public int width;

    public String original = "";

    public boolean isShowNNS;

    public int imageCount;

    public float firstImageRation;

    @SerializedName("bg_color")
    public String bgColor = "";

    @SerializedName("filter_id")
    public String filterId = "";

    public XhsFilterModel filter;

    @SerializedName("trace_id")
    public String traceId = "";


    // Keeps the height between 3:4 and 4:3 of the given width
    public final int calculateHeight(int screenWidth) {
        // A missing or non-positive size falls back to a square of screenWidth.
        if (this.height <= 0 || this.width <= 0) {
            return screenWidth;
        }
        // Scales the stored height by screenWidth / width with integer division, then clamps. For
        // example, a 1000×2000 image at screenWidth 1080 scales to 2160, which is above 1.33 ×
        // 1080 = 1436.4, so 1436 is returned.
        final int height = this.height * screenWidth / this.width;
        if (height > 1.33F * screenWidth) {
            return (int) (1.33F * screenWidth);
        } else if (height < 0.75F * screenWidth) {
            return (int) (0.75F * screenWidth);
        }
        return height;
    }

    public ImageBean() {
    }

    /**
     * Reads in the order writeToParcel writes. latitude, longitude, url_anim, isShowNNS, filterId
     * and traceId are not in the parcel and keep their initial values.
     */
    public ImageBean(Parcel parcel) {
        url = emptyIfNull(parcel.readString());
        text = emptyIfNull(parcel.readString());
        title = emptyIfNull(parcel.readString());
        image = emptyIfNull(parcel.readString());
        time = emptyIfNull(parcel.readString());
        id = emptyIfNull(parcel.readString());
        height = parcel.readInt();
        width = parcel.readInt();
        original = emptyIfNull(parcel.readString());
        fileid = emptyIfNull(parcel.readString());
        url_size_large = emptyIfNull(parcel.readString());
        imageCount = parcel.readInt();
        firstImageRation = parcel.readFloat();
        bgColor = emptyIfNull(parcel.readString());
        // Read with the filter class's own loader so the nested Parcelable type can be found.
        filter = (XhsFilterModel) parcel.readParcelable(XhsFilterModel.class.getClassLoader());
    }

    /**
     * writeString accepts null and readString gives it back as null; mapping it to "" keeps the
     * empty-string default after a round trip.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(text);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(time);
        dest.writeString(id);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(original);
        dest.writeString(fileid);
        dest.writeString(this.url_size_large);
        dest.writeInt(imageCount);
        dest.writeFloat(firstImageRation);
        dest.writeString(bgColor);
        dest.writeParcelable(filter, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Named creator class whose single instance sits in CREATOR, the field the Parcelable
     * mechanism looks up.
     */
    public static final class ImageBeanCreator implements Creator<ImageBean> {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    }

    public final String getBgColor() {
        return bgColor;
    }

    public final String getFileid() {
        return fileid;
    }

    public final XhsFilterModel getFilter() {
        return filter;
    }

    public final String getFilterId() {
        return filterId;
    }

    public final float getFirstImageRation() {
        return firstImageRation;
    }

    public final int getHeight() {
        return height;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final int getImageCount() {
        return imageCount;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getOriginal() {
        return original;
    }

    /**
     * Prefers the large-size URL and falls back to url when it is empty. length() is called on
     * url_size_large, so it must be non-null; both the initial value and unparcelling keep it so.
     */
    public final String getRealUrl() {
        boolean urlEmpty = url_size_large.length() == 0;
        if (urlEmpty) {
            return url;
        }
        return url_size_large;
    }

    public final String getText() {
        return text;
    }

    public final String getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTraceId() {
        return traceId;
    }

    public final String getUrl() {
        return url;
    }

    public final String getUrl_anim() {
        return url_anim;
    }

    public final String getUrl_size_large() {
        return url_size_large;
    }

    public final int getWidth() {
        return width;
    }

    public final boolean isShowNNS() {
        return isShowNNS;
    }

    public final void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public final void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public final void setFilter(XhsFilterModel filter) {
        this.filter = filter;
    }

    public final void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public final void setFirstImageRation(float firstImageRation) {
        this.firstImageRation = firstImageRation;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setShowNNS(boolean isShowNNS) {
        this.isShowNNS = isShowNNS;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUrl_anim(String url_anim) {
        this.url_anim = url_anim;
    }

    /**
     * Storing null here makes the next getRealUrl call throw a NullPointerException.
     */
    public final void setUrl_size_large(String url_size_large) {
        this.url_size_large = url_size_large;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
