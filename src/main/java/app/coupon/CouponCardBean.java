/*
 * Carries the fields of one coupon card as a mutable bean, with a getter and setter for each field
 * and no logic of its own. No field has an initializer and no setter checks its argument. Every
 * reference field, including the boxed Boolean, Integer and Long ones, is therefore null until set
 * and may be set back to null. The only primitive field, redOfficialVerifyShowIcon, starts as
 * false. Callers read values through the getters, which return the stored references as they are.
 */
package app.coupon;

import com.lorvodex.entities.chat.MsgUserBean;

public final class CouponCardBean {

    public String actionContent;

    public String avatar;

    public String brandId;

    public String brandName;

    public String content;

    public String cover;

    public String desc;

    public String expireTime;

    public String frontChain;

    /**
     * Boxed rather than primitive, so null here means unset and is distinct from false; unboxing
     * it with if (bean.getHasGet()) throws NullPointerException while it is null.
     */
    public Boolean hasGet;

    public String heyType;

    public String id;

    public String image;

    /**
     * Same three-way state as hasGet: true, false, or null when never set.
     */
    public Boolean invisible;

    public String link;

    public String notNum;

    public String noteType;

    public String offer;

    /**
     * An Integer that stays null until set; compare with equals or null-check before unboxing.
     */
    public Integer officialVerifyType;

    /**
     * Held as an Integer with no unit or scale applied by this class; assigning getPrice() to an
     * int while it is null throws NullPointerException.
     */
    public Integer price;

    public String rankTitle;

    public Integer rankType;

    public Integer ranking;

    public String redNumber;

    /**
     * Unlike the other flags this is a primitive boolean, so it cannot be null and reads false on
     * a new instance.
     */
    public boolean redOfficialVerifyShowIcon;

    public String ruleId;

    public String shopName;

    public String templateId;

    public String title;

    /**
     * A boxed Long, null until set; this class attaches no unit to it.
     */
    public Long ts;

    public String type;

    public String useCondition;

    /**
     * Holds a reference to a MsgUserBean from another package; the setter stores and the getter
     * returns that same object, so changes made through either reference are seen by both.
     */
    public MsgUserBean user;

    /**
     * Kept separately from user; nothing here keeps userId and user consistent with each other.
     */
    public String userId;

    public final String getActionContent() {
        return this.actionContent;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getExpireTime() {
        return this.expireTime;
    }

    public final String getFrontChain() {
        return this.frontChain;
    }

    /**
     * May return null as well as TRUE or FALSE; test with Boolean.TRUE.equals(...) to treat null
     * as false.
     */
    public final Boolean getHasGet() {
        return this.hasGet;
    }

    public final String getHeyType() {
        return this.heyType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Boolean getInvisible() {
        return this.invisible;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getNotNum() {
        return this.notNum;
    }

    public final String getNoteType() {
        return this.noteType;
    }

    public final String getOffer() {
        return this.offer;
    }

    public final Integer getOfficialVerifyType() {
        return this.officialVerifyType;
    }

    public final Integer getPrice() {
        return this.price;
    }

    public final String getRankTitle() {
        return this.rankTitle;
    }

    public final Integer getRankType() {
        return this.rankType;
    }

    /**
     * Returns null when no ranking was set, not zero.
     */
    public final Integer getRanking() {
        return this.ranking;
    }

    public final String getRedNumber() {
        return this.redNumber;
    }

    public final boolean getRedOfficialVerifyShowIcon() {
        return this.redOfficialVerifyShowIcon;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns null until setTs is called, so unboxing to long needs a null check first.
     */
    public final Long getTs() {
        return this.ts;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUseCondition() {
        return this.useCondition;
    }

    public final MsgUserBean getUser() {
        return this.user;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public final void setFrontChain(String frontChain) {
        this.frontChain = frontChain;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public final void setHasGet(Boolean hasGet) {
        this.hasGet = hasGet;
    }

    public final void setHeyType(String heyType) {
        this.heyType = heyType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setInvisible(Boolean invisible) {
        this.invisible = invisible;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setNotNum(String notNum) {
        this.notNum = notNum;
    }

    public final void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public final void setOffer(String offer) {
        this.offer = offer;
    }

    public final void setOfficialVerifyType(Integer officialVerifyType) {
        this.officialVerifyType = officialVerifyType;
    }

    public final void setPrice(Integer price) {
        this.price = price;
    }

    public final void setRankTitle(String rankTitle) {
        this.rankTitle = rankTitle;
    }

    public final void setRankType(Integer rankType) {
        this.rankType = rankType;
    }

    public final void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public final void setRedNumber(String redNumber) {
        this.redNumber = redNumber;
    }

    /**
     * Takes a primitive, so unlike setHasGet it can never clear the flag to null.
     */
    public final void setRedOfficialVerifyShowIcon(boolean redOfficialVerifyShowIcon) {
        this.redOfficialVerifyShowIcon = redOfficialVerifyShowIcon;
    }

    public final void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public final void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public final void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTs(Long ts) {
        this.ts = ts;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public final void setUser(MsgUserBean user) {
        this.user = user;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
