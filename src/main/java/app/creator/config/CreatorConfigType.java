package app.creator.config;

import com.google.gson.reflect.TypeToken;

/** 
 * 用于获取 CreatorConfig 的泛型类型
 */
public final class CreatorConfigType extends TypeToken<CreatorConfig> {}
