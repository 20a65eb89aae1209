/*
 * Describes one sticker read from JSON: name, overlay file with its MD5, display form, trigger,
 * topic, hints, tips and cover image. Fields without @SerializedName, such as id, name, trigger,
 * topic, hint and source, match JSON keys of the same names. The accessors are plain get and set
 * pairs over the public fields and check nothing.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.TopicBean;
import com.lorvodex.entities.utils.VideoTips;

public class Sticker {

    /**
     * Boxed, so it stays null when the JSON has no id, and callers that unbox it must check first.
     */
    public Long id;

    /**
     * 贴纸名字
     */
    public String name;

    /**
     * 贴纸覆盖层下载链接
     */
    @SerializedName("source_file")
    public String sourceFile;

    /**
     * 贴纸覆盖层的 md5
     */
    @SerializedName("source_md5")
    public String sourceMd5;

    /**
     * 显示形式 [1单个展示，2多帧任意一帧，3点击闪现]
     */
    @SerializedName("presentation_form")
    public int presentationForm;

    /**
     * 触发方式 [0无识别，1cv识别]
     */
    public int trigger;

    /**
     * 标签
     */
    public TopicBean topic;

    /**
     * 首条提示文字
     */
    public String hint;

    public int source;

    @SerializedName("presentation_hint")
    public String presentationHint;

    /**
     * 识别错误提示
     */
    @SerializedName("error_hint")
    public String errorHint;

    @SerializedName("tips")
    public VideoTips tips;

    /**
     * 封面图 Url
     */
    @SerializedName("cover_url")
    public String coverUrl;

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getSourceFile() {
        return sourceFile;
    }

    public final void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public final String getSourceMd5() {
        return sourceMd5;
    }

    public final void setSourceMd5(String sourceMd5) {
        this.sourceMd5 = sourceMd5;
    }

    /**
     * The codes 1 to 3 match PresentationForm's values. The int is stored as read, with no check
     * against that range.
     */
    public final int getPresentationForm() {
        return presentationForm;
    }

    /**
     * Accepts any int, including values outside 1 to 3.
     */
    public final void setPresentationForm(int presentationForm) {
        this.presentationForm = presentationForm;
    }

    /**
     * Codes 0 and 1 match DetectTrigger's values, none and face.
     */
    public final int getTrigger() {
        return trigger;
    }

    /**
     * Accepts any int; values other than 0 and 1 are kept as given.
     */
    public final void setTrigger(int trigger) {
        this.trigger = trigger;
    }

    public final TopicBean getTopic() {
        return topic;
    }

    public final void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public final String getHint() {
        return hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final int getSource() {
        return source;
    }

    public final void setSource(int source) {
        this.source = source;
    }

    public final String getPresentationHint() {
        return presentationHint;
    }

    public final void setPresentationHint(String presentationHint) {
        this.presentationHint = presentationHint;
    }

    public final String getErrorHint() {
        return errorHint;
    }

    public final void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    public final VideoTips getTips() {
        return tips;
    }

    public final void setTips(VideoTips tips) {
        this.tips = tips;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
