/*
 * Once attached, forwards every CategoryEvent from the adapter's click subject to the injected
 * outer subject, with the subscription ended by the controller's lifecycle through AutoDispose.
 */
package app.category.title;

import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.subjects.PublishSubject;

import app.category.CategoryEvent;

import lorvodex.lifecycle.linker.Controller;

public final class TitleController extends Controller<TitlePresenter, TitleController, TitleRouter> {

    public PublishSubject<CategoryEvent> clickSubject;

    @Override
    public void onAttach(Bundle savedViewState) {
        // super runs first so the base attach work is done before this subscription starts.
        super.onAttach(savedViewState);
        ObservableSubscribeProxy<CategoryEvent> clickProxy = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));
        // clickSubject is set by TitleComponentImpl.inject, which must have run before attach.
        clickProxy.subscribe(this.clickSubject);
    }
}
