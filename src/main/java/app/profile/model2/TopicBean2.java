/*
 * Topic record extending BaseType. Gson fills it, mapping several counts from snake_case keys, and
 * it also carries selection and like flags. Follow state is a string compared against the FOLLOWED
 * constant. clone returns BaseType's copy cast back to TopicBean2, and the remaining accessors
 * read and write fields directly with no checks.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import app.bean.BaseType;

public class TopicBean2 extends BaseType {
    /**
     * These are the known fstatus values; isFollowed tests only against FOLLOWED, so NONE, null or
     * any other value counts as not followed.
     */
    public static final String NONE = "none";
    public static final String FOLLOWED = "follows";

    public String id;
    public String oid;
    public String ename;
    public String rid;
    public String name;
    public String image;
    public String desc;
    public String fstatus;  //是否关注 none, follows
    public String type;
    /**
     * discovery_total and ndiscovery are separate fields; only ndiscovery has a getter and setter
     * here, and the same split holds for fans_total and nfans.
     */
    @SerializedName("discovery_total")
    public int discoveryTotal;
    public int ndiscovery;
    @SerializedName("discuss_count")
    public int discussCount;
    @SerializedName("fans_total")
    public int fansTotal;
    public int nfans;
    public int nlikes;
    public int nusers;
    public String link;

    /**
     * Neither flag has an annotation, so Gson maps them from keys with exactly these names.
     */
    public boolean isSelect;
    public boolean inlikes;

    @Override
    public Object clone() {
        // Returns the result of BaseType's clone, cast to TopicBean2.
        return ((TopicBean2) super.clone());
    }

    public String getId() {
        return this.id;
    }

    public String getEname() {
        return this.ename;
    }

    public String getRid() {
        return this.rid;
    }

    public String getName() {
        return this.name;
    }

    public String getImage() {
        return this.image;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getFstatus() {
        return this.fstatus;
    }

    public boolean isFollowed() {
        // The null check comes first, so a missing fstatus gives false instead of a
        // NullPointerException; the comparison is case-sensitive.
        return this.fstatus != null && this.fstatus.equals(TopicBean2.FOLLOWED);
    }

    public int getNlikes() {
        return this.nlikes;
    }

    public int getNdiscovery() {
        return this.ndiscovery;
    }

    public int getNfans() {
        return this.nfans;
    }

    public int getNusers() {
        return this.nusers;
    }

    public String getYear() {
        return this.year;
    }

    public String getArea() {
        return this.area;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public void setNdiscovery(int ndiscovery) {
        this.ndiscovery = ndiscovery;
    }

    public void setNfans(int nfans) {
        this.nfans = nfans;
    }

    public void setNlikes(int nlikes) {
        this.nlikes = nlikes;
    }

    public void setNusers(int nusers) {
        this.nusers = nusers;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * These are declared after the accessors that use them, which is legal Java; field position
     * does not affect getYear or setArea.
     */
    public String year;
    public String area;


    public TopicBean2() {
    }
}
