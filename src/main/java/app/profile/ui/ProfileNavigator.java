/*
 * Singleton whose navigate call hands the given draft data source to the shared DraftRepository
 * instance and then returns.
 */
package app.profile.ui;

import android.content.Context;

import profile.draft.DraftDataSource;
import profile.draft.DraftRepository;

public final class ProfileNavigator {
    public static final ProfileNavigator INSTANCE = new ProfileNavigator();

    public final void navigate(
            /*Context*/ Context context,
            /*DraftDataSource*/                    DraftDataSource dataSource,
/*ProfileListener*/ ProfileListener profileListener) {
        // 将数据源注入到单例仓库
        DraftRepository.INSTANCE.setDataSource(dataSource);

    }
}
