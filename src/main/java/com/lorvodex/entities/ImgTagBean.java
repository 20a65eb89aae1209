/*
 * Image tag that adds a position to BaseTagBean's name, type, oid, link and angle and is parcelled
 * after the base fields. getTags condenses a list of such tags into up to three display strings: a
 * good name, a destination-plus-location line and a price-plus-currency line. The order of the
 * types array fixes which slot each tag type fills during that step.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ImgTagBean extends BaseTagBean {
    public static final String TYPE_PLACE = "location";
    public static final String TYPE_BRAND = "brand";
    public static final String TYPE_PRICE = "price";

    public static final String ID_HEAD_BRAND = "brand.";
    public static final String ID_HEAD_PRICE = "currency.";
    public static final String ID_HEAD_PLACE = "location.";
    //标签排序
    public static final String[] types = new String[]{"brand", "good", "destination", "location", "currency", "price"};

    public ImgTagPositionBean position;

    public static final Parcelable.Creator<ImgTagBean> CREATOR = new Parcelable.Creator<ImgTagBean>() {
        @Override
        public ImgTagBean createFromParcel(Parcel in) {
            return new ImgTagBean(in);
        }

        @Override
        public ImgTagBean[] newArray(int size) {
            return new ImgTagBean[size];
        }
    };

    /**
     * The base constructor consumes its fields first, and position is read last, matching
     * writeToParcel.
     */
    public ImgTagBean(Parcel in) {
        super(in);
        position = (ImgTagPositionBean) in.readParcelable(ImgTagPositionBean.class.getClassLoader());
    }

    public ImgTagBean() {
    }

    /**
     * Null or empty input gives an empty list, never null.
     */
    public static List<String> getTags(ArrayList<ImgTagBean> tags) {
        List<String> tagstrs = new ArrayList<>();
        if (tags == null || tags.isEmpty()) {
            return tagstrs;
        }

        ArrayList<BaseTagBean> ts = new ArrayList<>();
        ts.ensureCapacity(6);
        int count = 0;
        // Keeps at most the first six tags that have a non-empty type other than center, copying
        // each into a plain BaseTagBean; later tags are ignored.
        for (int i = 0; i < tags.size(); i++) {
            final ImgTagBean imgTagBean = tags.get(i);
            if (imgTagBean == null || TextUtils.isEmpty(imgTagBean.getType())) {
                continue;
            }
            if (imgTagBean.getType().equals("center")) {
                continue;
            }

            if (count < 6) {
                BaseTagBean c = new BaseTagBean();
                c.setType(imgTagBean.getType());
                c.setName(imgTagBean.getName());
                c.setOid(imgTagBean.getOid());
                c.setLink(imgTagBean.getLink());
                c.setAngle(imgTagBean.getAngle());
                ts.add(c);
                count++;
            } else {
                break;
            }
        }

        final BaseTagBean[] baseTagBeen = ts.toArray(new BaseTagBean[ts.size()]);

        String[] calcTypes = new String[]{"", "", "", "", "", ""};
        BaseTagBean[] calcTags = new BaseTagBean[6];

        for (int i = 0; i < baseTagBeen.length; i++) {
            if (baseTagBeen[i] == null) {
                continue;
            }

            // Puts each name into the slot of its type's index in types: brand 0, good 1,
            // destination 2, location 3, currency 4, price 5. A second tag of the same type
            // overwrites the first, types not in the array are dropped, and a null name becomes
            // "".
            for (int j = 0; j < types.length; j++) {
                if (baseTagBeen[i].getType().equals(types[j])) {
                    calcTypes[j] = baseTagBeen[i].getName();
                    calcTags[j] = baseTagBeen[i];
                    if (calcTypes[j] == null) {
                        calcTypes[j] = "";
                    }
                    break;
                }
            }
        }

        //如果没有货币，默认是人民币
        if (TextUtils.isEmpty(calcTypes[4])) {
            calcTypes[4] = "人民币";
            final BaseTagBean baseTagBean = new BaseTagBean();
            baseTagBean.setName("人民币");
            calcTags[4] = baseTagBean;
        }

        // The good line needs a brand present and shows only the good's name. For example, brand
        // "A", good "B", price "99" and no currency give ["B", "99 人民币"].
        if (!TextUtils.isEmpty(calcTypes[0]) && !TextUtils.isEmpty(calcTypes[1])) {
            tagstrs.add(calcTypes[1]);
        }

        // Destination and location appear together or not at all, joined by a space.
        if (!TextUtils.isEmpty(calcTypes[2]) && !TextUtils.isEmpty(calcTypes[3])) {
            tagstrs.add(calcTypes[2] + " " + calcTypes[3]);
        }

        // Price alone decides this line; the currency, possibly the default, follows it.
        if (!TextUtils.isEmpty(calcTypes[5])) {
            tagstrs.add(calcTypes[5] + " " + calcTypes[4]);
        }

        return tagstrs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies name, oid, type and link but not angle or position; a null argument leaves the tag at
     * its defaults.
     */
    public ImgTagBean(BaseTagBean baseTagBean) {
        if (baseTagBean == null) {
            return;
        }
        setName(baseTagBean.getName());
        setOid(baseTagBean.getOid());
        setType(baseTagBean.getType());
        setLink(baseTagBean.getLink());
    }

    public ImgTagPositionBean getPosition() {
        return position;
    }

    public void setPosition(ImgTagPositionBean position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "ImgTagBean{" +
                "name='" + getName() + '\'' +
                ", type='" + getType() + '\'' +
                ", oid='" + getOid() + '\'' +
                ", position=" + position +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(position, flags);
    }
}
