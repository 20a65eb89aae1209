/*
 * Holds upload settings for two cloud storage back ends, plus a template and a fromLocal marker,
 * and can persist itself as JSON. saveToken serialises the whole object with Gson and stores the
 * string under one preferences key, so the saved text reflects whatever fields were set at that
 * moment. The fields are public and are also exposed through plain getters and setters.
 */
package app.hey.config;

import com.google.gson.Gson;

import app.hey.startup.PrefsStore;
import app.upload.model.QCloudConfig;
import app.upload.model.QiNiuConfig;
import app.upload.model.Template;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 七牛 云 配置 信息 <br></br>
 */
public final class HeyConfig {
    public QiNiuConfig qiniu_config;
    public QCloudConfig qcloud_config;
    public Template template;
    /**
     * Written into the saved JSON along with the other fields.
     */
    public boolean fromLocal;

    public static final Companion Companion = new Companion(null);


    public final QiNiuConfig getQiniu_config() {
        return this.qiniu_config;
    }

    public final void setQiniu_config(QiNiuConfig qiNiuConfig) {
        this.qiniu_config = qiNiuConfig;
    }

    public final QCloudConfig getQcloud_config() {
        return this.qcloud_config;
    }

    public final void setQcloud_config(QCloudConfig qCloudConfig) {
        this.qcloud_config = qCloudConfig;
    }

    public final Template getTemplate() {
        return this.template;
    }

    public final void setTemplate(Template template) {
        this.template = template;
    }

    public final boolean getFromLocal() {
        return this.fromLocal;
    }

    public final void setFromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }


    /**
     * Each call overwrites any earlier value under the same key. Null config fields are left out
     * of the JSON under Gson's default settings.
     */
    public final void saveToken() {
        String token_temp = new Gson().toJson(this, HeyConfig.class);
        Intrinsics.checkExpressionValueIsNotNull(token_temp, "Gson().toJson(this, HeyConfig::class.java)");
        PrefsStore.putString("token_temp_sign", token_temp);
    }

    /**
     * Has no members and serves only as the static Companion handle.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    @Override
    public String toString() {
        return "HeyConfig(qiniu_config=" + this.qiniu_config + ", qcloud_config=" + this.qcloud_config + ", template=" + this.template + ", fromLocal=" + this.fromLocal + ')';
    }

}
