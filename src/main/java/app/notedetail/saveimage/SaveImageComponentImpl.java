/*
 * Wires a SaveImageController for the save-image dialog from one module. build() requires the
 * module, and initialize() wraps seven per-value factories in caching providers. inject() binds
 * the presenter and writes image info, user, file path, activity, dialog and click subject into
 * the controller through SaveImageInjector. Because each provider caches, each module method is
 * called at most once per component, and repeated injections share the same objects.
 */
package app.notedetail.saveimage;

import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SaveImageComponentImpl implements SaveImageBuilder.SaveImageInjector {
    private Provider<XhsActivity> activityProvider;
    private Provider<ImageBean> imageBeanProvider;
    private Provider<String> filePathProvider;
    private Provider<SaveImageDialog> dialogProvider;
    private Provider<SaveImagePresenter> presenterProvider;
    private Provider<io.reactivex.subjects.PublishSubject<Boolean>> clickTrackProvider;

    private Provider<BaseUserBean> userBeanProvider;

    private SaveImageComponentImpl(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.initialize(saveImageModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing here calls the module yet. Each value is fetched on the first injectController call,
     * so a module method that returns null fails there rather than at build time.
     */
    private void initialize(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.presenterProvider = DoubleCheck.provider(SaveImagePresenterFactory.create(saveImageModule));
        this.imageBeanProvider = DoubleCheck.provider(ImageBeanFactory.create(saveImageModule));
        this.userBeanProvider = DoubleCheck.provider(UserBeanFactory.create(saveImageModule));
        this.filePathProvider = DoubleCheck.provider(FilePathFactory.create(saveImageModule));
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(saveImageModule));
        this.dialogProvider = DoubleCheck.provider(DialogFactory.create(saveImageModule));
        this.clickTrackProvider = DoubleCheck.provider(ClickTrackFactory.create(saveImageModule));
    }

    private SaveImageController injectController(SaveImageController saveImageController) {
        // The presenter is bound before the fields are set. The setters write directly into the
        // controller's public fields, and the controller's getters later check those fields for
        // null.
        PresenterBinder.bindPresenter(saveImageController, this.presenterProvider.get());
        SaveImageInjector.setImageInfo(saveImageController, this.imageBeanProvider.get());
        SaveImageInjector.setUserBean(saveImageController, this.userBeanProvider.get());
        SaveImageInjector.setFilePath(saveImageController, this.filePathProvider.get());
        SaveImageInjector.setContext(saveImageController, this.activityProvider.get());
        SaveImageInjector.setDialog(saveImageController, this.dialogProvider.get());
        SaveImageInjector.setClickTrackEvent(saveImageController, this.clickTrackProvider.get());
        return saveImageController;
    }

    @Override
    public void inject(SaveImageController saveImageController) {
        this.injectController(saveImageController);
    }

    public static final class Builder {
        private SaveImageBuilder.SaveImageModule module;

        private Builder() {
        }

        /**
         * Without a module, checkBuilderRequirement throws IllegalStateException; module() itself
         * rejects null with NullPointerException.
         */
        public SaveImageBuilder.SaveImageInjector build() {
            Preconditions.checkBuilderRequirement(this.module, SaveImageBuilder.SaveImageModule.class);
            return new SaveImageComponentImpl(this.module);
        }

        public Builder module(SaveImageBuilder.SaveImageModule saveImageModule) {
            Preconditions.checkNotNull(saveImageModule);
            this.module = saveImageModule;
            return this;
        }
    }
}
