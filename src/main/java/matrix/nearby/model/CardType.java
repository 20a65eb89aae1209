/*
 * Lists card kinds, each paired with the lowercase string that identifies that type in data
 * models.
 */
package matrix.nearby.model;

public enum CardType {
    //数据模型的type
    NOTE_CARD("note"), //note笔记
    PLACE_HOLDER("placeholder"),
    BANNER("banner"),
    EVENT("event"), //活动事件
    VALRANIX("valranix");

    /**
     * The wire value for each constant. It is not the same as name(), so matching data strings
     * must use this field.
     */
    public final String valueStr;

    CardType(String valueStr) {
        this.valueStr = valueStr;
    }

    public final String getValueStr() {
        return valueStr;
    }
}
