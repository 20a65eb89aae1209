/*
 * Supplies the user whose getRedId() value is passed to the image saver on confirm. get() and
 * provide() read the module's getUser(), throw NullPointerException on null and cast the result to
 * BaseUserBean; the component caches it per component.
 */
package app.notedetail.saveimage;

import com.lorvodex.entities.BaseUserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBeanFactory implements Factory<BaseUserBean> {
    private final SaveImageBuilder.SaveImageModule module;

    public UserBeanFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static UserBeanFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new UserBeanFactory(saveImageModule);
    }

    public static BaseUserBean provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.getUser();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseUserBean) object;
    }

    @Override // javax.inject.Provider
    public BaseUserBean get() {
        return provide(this.module);
    }
}
