/*
 * Each getter reads the base URL from system properties at call time, takes the cached Retrofit
 * for that URL, and creates the service from it. Responses pass through EnvelopeConverterFactory,
 * which unwraps the envelope or throws on a refusal. An OkHttp interceptor repeats the same check
 * for calls whose return type ends in kotlin.Unit. Rx calls subscribe on the io scheduler. The
 * many public getters are aliases that route to one of the two hosts.
 */
package com.lorvodex.net.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorvodex.skynet.utils.ServerError;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the app's Retrofit service interfaces. Two hosts: "jarvis" (the main API) and "edith"
 * (the newer one); their base URLs come from the settings lorvodex.api.base and lorvodex.api.edith
 * (system properties; edith falls back to the main one), by default this machine.
 *
 * Every answer comes as {"success": bool, "code": int, "msg": str, "data": ...}: success=false
 * becomes a ServerError; otherwise a type that is itself such an envelope (has a "success" field,
 * like ApiResult) reads the whole answer, any other type reads "data".
 */
public final class XhsApi {
    /**
     * Read on every getter call, so changing a property affects only services created afterwards;
     * existing service objects keep the Retrofit they were built from.
     */
    public static final String BASE_URL_SETTING = "lorvodex.api.base";
    public static final String EDITH_URL_SETTING = "lorvodex.api.edith";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    /**
     * Four names for one instance, for callers that reach it as an object, companion or field;
     * only a() needs an instance, since every other member is static.
     */
    public static final XhsApi INSTANCE = new XhsApi();
    public static final XhsApi Companion = INSTANCE;
    public static final XhsApi instance = INSTANCE;
    public static final XhsApi c = INSTANCE;

    private static final Gson GSON = new Gson();
    /**
     * Keyed by the slash-normalised base URL and touched only inside the synchronized retrofit(),
     * because a HashMap is not thread-safe.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    private XhsApi() {
    }

    private static String jarvisUrl() {
        return withSlash(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL));
    }

    private static String edithUrl() {
        // The fallback is computed even when the edith property is set; with neither property set,
        // both hosts resolve to equal URLs and share one cached Retrofit.
        return withSlash(System.getProperty(EDITH_URL_SETTING, jarvisUrl()));
    }

    private static String withSlash(String url) {
        // Retrofit requires a base URL ending in a slash, so a base ending in v2 becomes v2/ and
        // relative paths append after it.
        return url.endsWith("/") ? url : url + "/";
    }

    private static synchronized Retrofit retrofit(String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            // Each Retrofit gets its own OkHttpClient carrying the interceptor.
            // createWithScheduler subscribes every Rx call on Schedulers.io(), so callers only
            // choose where to observe.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().addInterceptor(XhsApi::readUnitRefusal).build())
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /** Retrofit reads a call declared Observable<Unit> itself, past the converter below: its refusal is read here. */
    private static okhttp3.Response readUnitRefusal(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Response response = chain.proceed(chain.request());
        // Retrofit tags each request it makes with its Invocation, so requests without that tag
        // skip the check.
        retrofit2.Invocation call = chain.request().tag(retrofit2.Invocation.class);
        // The generic type name of Observable<kotlin.Unit> ends with <kotlin.Unit>, while
        // Observable<ApiResult> does not.
        if (call != null && call.method().getGenericReturnType().getTypeName().endsWith("<kotlin.Unit>")) {
            try {
                // peekBody copies the body without consuming it, so Retrofit still reads the real
                // response. Object has no success field, so a successful answer's data is parsed
                // and discarded.
                new EnvelopeConverterFactory().responseBodyConverter(Object.class, null, null).convert(response.peekBody(Long.MAX_VALUE));
            } catch (ServerError refused) {
                // The caller never receives this response, so it is closed here to release its
                // connection before rethrowing.
                response.close();
                throw refused;
            } catch (RuntimeException unreadable) {
                // A body that is not JSON makes the parser throw, failing the call here.
                response.close();
                throw unreadable;
            }
        }
        return response;
    }

    public static <T> T getJarvisApi(Class<T> service) {
        return retrofit(jarvisUrl()).create(service);
    }

    /**
     * Retrofit.create builds a new proxy on each call; only the Retrofit itself is cached.
     */
    public static <T> T getEdithApi(Class<T> service) {
        return retrofit(edithUrl()).create(service);
    }

    public static <T> T getService(Class<T> service) {
        return getJarvisApi(service);
    }

    public static <T> T createService(Class<T> service) {
        return getJarvisApi(service);
    }

    public static <T> T create(Class<T> service) {
        return getJarvisApi(service);
    }

    public static <T> T createApi(Class<T> service) {
        return getJarvisApi(service);
    }

    public static <T> T getApi(Class<T> service) {
        return getJarvisApi(service);
    }

    public static <T> T getDefaultApi(Class<T> service) {
        return getJarvisApi(service);
    }

    public static <T> T getXhsService(Class<T> service) {
        return getJarvisApi(service);
    }

    /**
     * This and the next three aliases use the edith host; every other alias uses jarvis.
     */
    public static <T> T getAlternateService(Class<T> service) {
        return getEdithApi(service);
    }

    public static <T> T getEdithService(Class<T> service) {
        return getEdithApi(service);
    }

    public static <T> T getEdithApiService(Class<T> service) {
        return getEdithApi(service);
    }

    public static <T> T xhsMviApiService(Class<T> service) {
        return getEdithApi(service);
    }

    /** The minified name some callers still use for getJarvisApi (as XhsApi.c.a(...)). */
    public <T> T a(Class<T> service) {
        return getJarvisApi(service);
    }

    /** Reads the envelope; requests are written by Gson. */
    static final class EnvelopeConverterFactory extends Converter.Factory {
        /**
         * Used only to write request bodies; responses use the custom converter below.
         */
        private final GsonConverterFactory gson = GsonConverterFactory.create(GSON);

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // A Void return gets no adapter and converts to null, but only after the envelope
            // check, so a refusal still throws.
            final TypeAdapter<?> adapter = type == Void.class ? null : GSON.getAdapter(TypeToken.get(type));
            // Decided once per return type: a success field in the type or any superclass below
            // Object means the whole envelope is deserialised.
            final boolean wholeEnvelope = hasSuccessField(TypeToken.get(type).getRawType());
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    // body.string() reads the whole body into memory; the finally block closes it
                    // on every path, including a thrown ServerError.
                    JsonElement element = JsonParser.parseString(body.string());
                    // Only an object with a success key counts as an envelope; other JSON, such as
                    // a bare array, goes straight to the adapter.
                    if (element.isJsonObject() && element.getAsJsonObject().has("success")) {
                        JsonObject envelope = element.getAsJsonObject();
                        if (!envelope.get("success").getAsBoolean()) {
                            // A missing code becomes -1 and a missing or null msg becomes empty,
                            // so {"success":false,"code":300} throws ServerError(300, "").
                            int code = envelope.has("code") ? envelope.get("code").getAsInt() : -1;
                            String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull()
                                    ? envelope.get("msg").getAsString() : "";
                            throw new ServerError(code, msg);
                        }
                        if (!wholeEnvelope) {
                            // Gives null when there is no data key, which the check below turns
                            // into a null result.
                            element = envelope.get("data");
                        }
                    }
                    if (adapter == null || element == null || element.isJsonNull()) {
                        return null;
                    }
                    return adapter.fromJsonTree(element);
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }

        private static boolean hasSuccessField(Class<?> raw) {
            // A subclass of a type that declares success also reads the whole envelope, because
            // the loop climbs superclasses.
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    c.getDeclaredField("success");
                    return true;
                } catch (NoSuchFieldException ignored) {
                    // look at the superclass
                }
            }
            return false;
        }
    }
}
