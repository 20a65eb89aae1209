/*
 * Loads a bundled fallback list of recommended tags from the app's assets, as an RxJava function
 * applied to a Context. The asset file is chosen by the current user's gender, and Gson parses its
 * JSON into RecommendTags. One shared instance is created in the static initializer, and
 * SelectInterestModel.loadTags uses it.
 */
package app.login.interest2;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvodex.login.entities.RecommendTags;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.core.account.AccountManager;
import io.reactivex.functions.Function;

public final class DefaultTagsLoader<T, R> implements Function<Context, RecommendTags> {
    public static final DefaultTagsLoader INSTANCE;

    @Override
    public final RecommendTags apply(Context context) throws Exception {
        String defaultRecommendInterest;
        // Gender 0 picks the male file. Any other value, including an unknown code, picks the
        // female file.
        if (AccountManager.INSTANCE.getUser().getGender() == 0) {
            defaultRecommendInterest = "default_topic_male.json";
        } else {
            defaultRecommendInterest = "default_topic_female.json";
        }
        InputStream stream = context.getAssets().open(defaultRecommendInterest);
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;

        try {
            reader = new InputStreamReader(stream);
            bufferedReader = new BufferedReader(reader);
            return new Gson().fromJson(bufferedReader, RecommendTags.class);
        } finally {
            // Closing the InputStreamReader also closes the asset stream, so a Gson parse failure
            // still releases the file before the exception reaches the Rx chain.
            if (reader != null) {
                reader.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
    }

    static {
        DefaultTagsLoader loader = new DefaultTagsLoader();
        INSTANCE = loader;
    }
}
