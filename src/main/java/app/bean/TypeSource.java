package app.bean;

/**
 * 类型来源
 *
 */
public enum  TypeSource {

    /**
     * 无类型
     */
    TYPE_NONE(0),

    /**
     * 自行编排
     */
    MYSELF(1),

    /**
     * 尚糖 2D
     */
    SHANG_TANG_2D(2),

    /**
     * 尚糖 3D
     */
    SHANG_TANG_3D(3),

    /**
     * 尚糖 美妆 2D
     */
    SHANG_TANG_MAKEUP(4),

    /**
     * 边框
     */
    XHS_BORDER(5),

    /**
     * 合成的视频
     */
    COMPOSE(6);

    /**
     * The numeric code stored in Sticker.source.
     */
    public final int typeSource;

    TypeSource(int typeSource) {
        this.typeSource = typeSource;
    }

    public final int getTypeSource() {
        return typeSource;
    }
}
