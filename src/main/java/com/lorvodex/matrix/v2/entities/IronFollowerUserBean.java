package com.lorvodex.matrix.v2.entities;

import android.os.Parcel;

import com.lorvodex.entities.BaseUserBean;

/** A user in an iron-fans list (a fan for alreadyInDays days, whose medal may be displayed). */
public class IronFollowerUserBean extends BaseUserBean {
    public IronFollowerUserBean() {
    }

    protected IronFollowerUserBean(Parcel in) {
        super(in);
    }

    public static final Creator<IronFollowerUserBean> CREATOR = new Creator<IronFollowerUserBean>() {
        @Override
        public IronFollowerUserBean createFromParcel(Parcel in) {
            return new IronFollowerUserBean(in);
        }

        @Override
        public IronFollowerUserBean[] newArray(int size) {
            return new IronFollowerUserBean[size];
        }
    };
}
