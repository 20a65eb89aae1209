/*
 * Drives the same-prop dialog. On attach it binds the injected prop model at once when that model
 * carries a share mask; otherwise it fetches the prop by id and binds the result on the main
 * thread. It then subscribes to the presenter's close, text and submit click streams, scoped to
 * this controller. Text clicks track and open the prop's topic link, and submit clicks track and
 * open the note-posting deeplink. Both navigation methods read the repository's prop model, so
 * their targets come from either the fetched or the injected model.
 */
package app.music.header.di2;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.matrix.v2.nns.sameprop.SamePropDialog;
import com.lorvodex.pages.CapaDeeplinkUtils;

import javax.inject.Inject;

import app.capa.model.DislikeItem;
import app.feed.track.NoteTracker;
import app.notes.widgets.MatrixLogger;
import app.videofeed.track.ReserveTrackers;
import app.core.utils.rx.RxUtils;
import app.core.utils.text.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import lorvodex.lifecycle.linker.Controller;

/**
 * 同款氛围弹窗
 */
public final class SamePropController extends Controller<SamePropPresenter, SamePropController, SamePropLinker> {

    @Inject public SamePropRepository repository;
    @Inject public SamePropDialog dialog;
    @Inject public DislikeItem samePropModel;
    @Inject public SamePropTrackData samePropTrackData;
    @Inject public String propId;

    public final SamePropDialog getDialog() {
        return dialog;
    }

    public final String getPropId() {
        return propId;
    }

    public final SamePropRepository getRepository() {
        return repository;
    }

    public final SamePropTrackData getSamePropTrackData() {
        return samePropTrackData;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        //初始化view显示
        CharSequence shareMask = samePropModel.getShareMask();
        // The injected model is bound directly only when its share mask is non-empty, because
        // bindModel also uses that mask as the animation URL.
        if (shareMask != null && shareMask.length() != 0) {
            getPresenter().bindModel(samePropModel);
        }

        // 加载同款氛围数据
        if (shareMask == null || shareMask.length() == 0) {
            // Without a mask the prop is fetched by propId. fetchProp stores the result in the
            // repository before it reaches bindModel, and errors go to MatrixLogger rather than to
            // the UI.
            RxUtils.subscribeWithErrorHandler(repository.fetchProp(propId)
                            .observeOn(AndroidSchedulers.mainThread()), this,
                    it -> {
                        getPresenter().bindModel(it);
                        return Unit.INSTANCE;
                    }, new LogErrorFunction(MatrixLogger.INSTANCE));
        } else {
            // With a mask, the injected model becomes the repository's model, so the navigation
            // methods below read it.
            repository.setPropModel(samePropModel);
        }

        RxUtils.subscribeWithScope(getPresenter().closeClicks(), this, it -> {
            getDialog().dismiss();
            return Unit.INSTANCE;
        });

        // 点击文字，跳转话题页面
        RxUtils.subscribeWithScope(getPresenter().clickTextClicks(), this, it -> {
            // The open result is ignored, and the dialog is dismissed whether or not the topic
            // link opened.
            ReserveTrackers.INSTANCE.trackTopicClick(samePropTrackData.note, samePropTrackData.pos, samePropTrackData.instancedId, getPropId());
            this.tryOpenTopicLink();
            getDialog().dismiss();
            return Unit.INSTANCE;
        });

        // 发布笔记，记录场景值
        RxUtils.subscribeWithScope(getPresenter().submitClicks(), this, it -> {
            // Only the "minezo" source uses next-step tracking; every other source, including
            // an empty one, uses the prop submit tracker.
            if ("minezo".equals(samePropTrackData.source)) {
                NoteFeed feed = samePropTrackData.note;
                // A feed without a next step is tracked with an empty NoteNextStep rather than
                // null.
                NoteNextStep nextStep = feed.getNextStep();
                if (nextStep == null) {
                    nextStep = new NoteNextStep();
                }
                NoteTracker.INSTANCE.trackNextStepClick(samePropTrackData.pos, nextStep, feed.getId());
            } else {
                ReserveTrackers.INSTANCE.trackSubmitClick(samePropTrackData.note, samePropTrackData.pos, samePropTrackData.instancedId, getPropId());
            }
            this.tryOpenPostNote();
            getDialog().dismiss();
            return Unit.INSTANCE;
        });
    }

    /**
     * 跳转同款氛围话题页面
     *
     * @return true，跳转成功，false，跳转失败
     */
    public final boolean tryOpenTopicLink() {
        // Opens the link of the repository model's topic in the dialog's context and returns the
        // router's open result.
        return Routers.build(repository.getPropModel().getTopic().getLink()).open(dialog.getContext());
    }

    /**
     * 拍照录制到达发布笔记页面
     *
     * @return true，跳转成功，false，跳转失败
     */
    public final boolean tryOpenPostNote() {
        // A zero id on the repository model falls back to the injected model's id. For example,
        // repository id 0 and injected id 42 give "42", while repository id 7 gives "7".
        int propModelId = repository.getPropModel().getId();
        int id = propModelId != 0 ? propModelId : samePropModel.getId();
        String idString = String.valueOf(id);

        // 跳转场景值
        CapaDeeplinkUtils.Source source = new CapaDeeplinkUtils.Source(idString, "leica",
                new CapaDeeplinkUtils.ExtraInfo("leica_props", idString, "leica_props_note_detail"));

        // 绑定道具信息
        CapaDeeplinkUtils.Prop prop = new CapaDeeplinkUtils.Prop(new CapaDeeplinkUtils.Props(idString));

        // 录制视频引导
        CapaDeeplinkUtils.Guide guide = new CapaDeeplinkUtils.Guide(StringUtils.getString(R.string.matrix_take_video_to_see), "take_video");

        // 页面类型
        CapaDeeplinkUtils.PageType pageType = new CapaDeeplinkUtils.PageType("take_video");

        // Each part is serialized to JSON and passed as a string extra. The single guide is
        // wrapped in a one-element array under "guiders".
        Gson gson = new Gson();

        // 跳转拍照录制
        return Routers.build("xhsdiscover://post_new_note")
                .withString("source", gson.toJson(source))
                .withString("attach", gson.toJson(prop))
                .withString("guiders", gson.toJson(new CapaDeeplinkUtils.Guide[]{guide}))
                .withString("page", gson.toJson(pageType))
                .open(dialog.getContext());
    }

}
