/*
 * Holds one Gson-mapped dislike option: integer id, trigger, source, weight and presentation form,
 * a nested topic, and string fields for name, hints, cover URL, share mask, source and hint files
 * with their md5 strings, a description and usage-count text. Each field has a matching getter.
 * The constructor pre-fills every string with "" and the topic with an empty DislikeTopic, so a
 * key missing from the JSON reads as empty rather than null. The int fields have no explicit
 * default and read as zero when absent.
 */
package app.capa.model;

import com.google.gson.annotations.SerializedName;

public final class DislikeItem {
    /**
     * A missing id reads as 0, which cannot be told apart from a real id of zero.
     */
    @SerializedName("id")
    public int id;

    /**
     * Starts as an empty DislikeTopic, so it is non-null when the JSON has no topic key; a topic
     * object in the JSON replaces it.
     */
    @SerializedName("topic")
    public final DislikeTopic topic;

    @SerializedName("name")
    public final String name;

    @SerializedName("cover_url")
    public final String coverUrl;

    @SerializedName("hint")
    public final String hint;

    @SerializedName("error_hint")
    public final String errorHint;

    @SerializedName("trigger")
    public int trigger;

    @SerializedName("source_file")
    public final String sourceFile;

    @SerializedName("source_md5")
    public final String sourceMd5;

    @SerializedName("source")
    public int source;

    /**
     * Like trigger, source and presentationForm, this int reads as 0 when the key is absent.
     */
    @SerializedName("weight")
    public int weight;

    @SerializedName("presentation_form")
    public int presentationForm;

    @SerializedName("presentation_hint")
    public final String presentationHint;

    @SerializedName("share_mask")
    public final String shareMask;

    @SerializedName("hint_file")
    public final String hintFile;

    @SerializedName("hint_md5")
    public final String hintMd5;

    @SerializedName("description")
    public final String description;

    @SerializedName("use_count_desc")
    public final String useCountDesc;

    /**
     * Gson uses this constructor before filling fields, so each "" here survives only for keys the
     * JSON omits, and getters return "" instead of null for them.
     */
    public DislikeItem() {
        this.name = "";
        this.coverUrl = "";
        this.hint = "";
        this.errorHint = "";
        this.sourceFile = "";
        this.sourceMd5 = "";
        this.topic = new DislikeTopic();
        this.presentationHint = "";
        this.shareMask = "";
        this.hintFile = "";
        this.hintMd5 = "";
        this.description = "";
        this.useCountDesc = "";
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getErrorHint() {
        return this.errorHint;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getHintFile() {
        return hintFile;
    }

    public final String getHintMd5() {
        return hintMd5;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPresentationForm() {
        return this.presentationForm;
    }

    public final String getPresentationHint() {
        return this.presentationHint;
    }

    public final String getShareMask() {
        return shareMask;
    }

    public final int getSource() {
        return this.source;
    }

    public final String getSourceFile() {
        return sourceFile;
    }

    public final String getSourceMd5() {
        return sourceMd5;
    }

    public final DislikeTopic getTopic() {
        return topic;
    }

    public final int getTrigger() {
        return this.trigger;
    }

    public final String getUseCountDesc() {
        return this.useCountDesc;
    }

    public final int getWeight() {
        return this.weight;
    }

    /**
     * Nested topic reference in which all four values are strings, including id and page_id. Each
     * starts as "" so an empty topic object still yields non-null getters.
     */
    public static final class DislikeTopic {
        @SerializedName("id")
        public final String id;

        @SerializedName("name")
        public final String name;

        @SerializedName("link")
        public final String link;

        @SerializedName("page_id")
        public final String pageId;

        public DislikeTopic() {
            this.id = "";
            this.link = "";
            this.name = "";
            this.pageId = "";
        }

        public final String getId() {
            return this.id;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPageId() {
            return this.pageId;
        }
    }
}
