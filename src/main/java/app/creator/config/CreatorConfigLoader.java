/*
 * Function object, shared as INSTANCE, that yields the creator config. It reads the
 * android_creator_config entry from NoteDetailStore as a CreatorConfig and falls back to one
 * holding both default links. CreatorSettings runs it lazily.
 */
package app.creator.config;

import java.lang.reflect.Type;

import app.core.utils.storage.KeyValueStore;
import app.store.NoteDetailStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatorConfigLoader extends Lambda<CreatorConfig> implements Function0<CreatorConfig> { 
    // 静态对象,创建对象是,会被all jvm线程共享并可见
    public static final CreatorConfigLoader INSTANCE;

    static {
        INSTANCE = new CreatorConfigLoader();
    }

    public CreatorConfigLoader() {
        super(0);
    }
    
    // 从配置存储读取创作者配置，读不到时使用默认配置
    @Override
    public final CreatorConfig invoke(){
        KeyValueStore store = NoteDetailStore.getInstance();
        // The CreatorConfigType subclass captures CreatorConfig as the type the store should
        // deserialize into.
        Type type = new CreatorConfigType().getType();
        Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<T>() {}.type");
        Object config = store.get("android_creator_config", type, null);
        // A null result becomes the mask-3 config, so callers never receive null.
        if (config == null) {
            config = (Object) (new CreatorConfig((String) null, (String) null, 3, (DefaultConstructorMarker) null));
        }
        return (CreatorConfig)config;

    }
}
