/*
 * Holds a tag's position on an image as x and y, plus a rotation angle, and moves it across
 * Android parcels. The width/height constructor and the two-argument setters divide raw pixel
 * coordinates by the image size, so x and y then hold fractions of the image. The one-argument
 * setters and the other constructors store values as given. Parcel reading and writing both use
 * the order x, y, angle.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.bean.BaseType;

public class ImgTagPositionBean extends BaseType implements Parcelable {
    public float x;
    public float y;
    public float angle;

    public ImgTagPositionBean() {
    }

    public ImgTagPositionBean(float angle) {
        this.angle = angle;
    }

    public ImgTagPositionBean(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 原始标签的坐标位置 需要算出实际比例
     * 原始宽（高）度 / 原始width（height）
     *
     * @param x      标签原始X坐标
     * @param width  原始宽度
     * @param y      标签原始Y坐标
     * @param height 原始高度
     */
    public ImgTagPositionBean(float x, int width, float y, int height) {
        // A width of zero or less skips the division, so x keeps its default 0 instead of becoming
        // infinite or NaN; for example, x 270 with width 1080 gives 0.25.
        if (width > 0) {
            this.x = x / width;
        }
        if (height > 0) {
            this.y = y / height;
        }
    }

    public ImgTagPositionBean(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        angle = in.readFloat();
    }

    public static final Creator<ImgTagPositionBean> CREATOR = new Creator<ImgTagPositionBean>() {
        @Override
        public ImgTagPositionBean createFromParcel(Parcel in) {
            return new ImgTagPositionBean(in);
        }

        @Override
        public ImgTagPositionBean[] newArray(int size) {
            return new ImgTagPositionBean[size];
        }
    };

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    /**
     * Same rule as the constructor: with imgWidth 0 or less the call changes nothing, and the
     * previous x stays.
     */
    public void setX(float x, int imgWidth) {
        if (imgWidth > 0) {
            this.x = x / imgWidth;
        }
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setY(float y, int imgHeight) {
        if (imgHeight > 0) {
            this.y = y / imgHeight;
        }
    }

    @Override
    public String toString() {
        // Prints only x and y; angle is left out of the text.
        final StringBuilder sb = new StringBuilder("ImgTagPositionBean{");
        sb.append("x=").append(x);
        sb.append(", y=").append(y);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(angle);
    }
}
