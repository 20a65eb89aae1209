/*
 * Supplies the ImageBean being saved, whose file id and optional filter path feed the save call.
 * get() and provide() take it from the module's getImageInfo(), throw NullPointerException on null
 * and cast it to ImageBean.
 */
package app.notedetail.saveimage;

import com.lorvodex.entities.ImageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageBeanFactory implements Factory<ImageBean> {
    private final SaveImageBuilder.SaveImageModule module;

    public ImageBeanFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static ImageBeanFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new ImageBeanFactory(saveImageModule);
    }

    public static ImageBean provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.getImageInfo();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (ImageBean) object;
    }

    @Override // javax.inject.Provider
    public ImageBean get() {
        return provide(this.module);
    }
}
