/*
 * Drives the create-board dialog. On attach it hands NorneNoInfo to the presenter and subscribes
 * to the presenter's name and cancel streams. A submitted name goes to createBoard, which saves a
 * new wish board. Its success callback copies the note image onto the board as its cover and calls
 * norneNo. norneNo sends collectNotes for the note, the new board and the origin board, and
 * dismisses the dialog when that succeeds. Errors in either request are only logged through
 * MatrixLogger. The component's inject must fill the fields before onAttach.
 */
package norneno.newboard;

import android.os.Bundle;
import app.dialog.model.NorneNoInfo;
import lorvodex.lifecycle.linker.Controller;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;
import matrix.wishboard.albums.WishAlbumListLoader;

public final class NewBoardController
        extends Controller<NewBoardPresenter, NewBoardController, NewBoardLinker> {

    static {
        new Companion();
    }

    public XhsActivity activity;

    public XhsBottomSheetDialog dialog;

    public NorneNoInfo norneNoInfo;

    /**
     * Performs both requests of the flow: saveWishBoard in createBoard and collectNotes in
     * norneNo.
     */
    public WishAlbumListLoader repository;



    public final XhsBottomSheetDialog getDialog()
    {
        return this.dialog;
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // bindData needs norneNoInfo already injected, because the presenter reads its note image
        // immediately; it also sets up the done-click path that later feeds the stream bindEvents
        // subscribes to.
        bindData();
        bindEvents();
    }

    public final NorneNoInfo getNorneNoInfo()
    {
        return this.norneNoInfo;
    }

    /**
     * Step one of two: on success CreateBoardSuccess passes the new board to norneNo; on
     * failure the error is only logged and the dialog stays open.
     */
    public final void createBoard(String name)
    {
        // The request map carries only the "name" key, and the value is the presenter's non-blank
        // text, untrimmed.
        Map<String, String> requestParams = new HashMap();
        requestParams.put("name", name);
        WishAlbumListLoader localWishAlbumListLoader = this.repository;
        Observable localObservable = (Observable)localWishAlbumListLoader.saveWishBoard(requestParams);
        CreateBoardErrorHandler localCreateBoardErrorHandler = new CreateBoardErrorHandler(MatrixLogger.INSTANCE);
        // The controller is passed as the scope of the subscription, alongside a success lambda
        // and the logging error handler.
        RxUtils.subscribeWithErrorHandler(localObservable, this, (Function1)new NewBoardController.CreateBoardSuccess(this), (Function1)localCreateBoardErrorHandler);
    }

    public final void norneNo(final WishBoardDetail wishBoardDetail)
    {
        WishAlbumListLoader localWishAlbumListLoader = this.repository;
        NorneNoInfo localNorneNoInfo = this.norneNoInfo;
        String noteId = localNorneNoInfo.getNoteId();
        // noteId comes from the injected info, while boardId comes from the board returned by
        // saveWishBoard.
        String boardId = wishBoardDetail.getId();
        NorneNoInfo norneNoInfo2 = this.norneNoInfo;
        String originBoardId;
        // A blank origin board id is sent as null.
        String currentOriginBoardId = norneNoInfo2.getOriginBoardId();
        // Example: an origin id of "   " is blank, so null is sent; "b1" is sent unchanged.
        if (!StringsKt.isBlank(currentOriginBoardId)) {
            NorneNoInfo norneNoInfo1 = this.norneNoInfo;
            originBoardId = norneNoInfo1.getOriginBoardId();
        } else {
            originBoardId = null;
        }
        Observable localObservable = (Observable)localWishAlbumListLoader.collectNotes(noteId, boardId, originBoardId);
        // On success only the dialog is dismissed, and the collectNotes result is ignored.
        RxUtils.subscribeWithErrorHandler(localObservable, this, (Function1)new NorneNoSuccess(this), (Function1)new NorneNoErrorHandler(MatrixLogger.INSTANCE));
    }

    public final void bindEvents()
    {
        // Every name the presenter emits starts its own createBoard call, so two done clicks with
        // text issue two save requests.
        RxUtils.subscribeWithScope((Observable)getPresenter().createBoardEvents(), this, (Function1)new CreateBoardReference(this));
        // Cancel dismisses the dialog without sending any request.
        RxUtils.subscribeWithScope(getPresenter().cancelClicks(), this, (Function1)new CancelClick(this));
    }

    public final void bindData()
    {
        NewBoardPresenter localNewBoardPresenter = getPresenter();
        NorneNoInfo localNorneNoInfo = this.norneNoInfo;
        localNewBoardPresenter.bindNorneNoInfo(localNorneNoInfo);
    }

    /**
     * Success callback of saveWishBoard. It sets the returned board's cover to the note image
     * before handing it on, so norneNo works with the updated object.
     */
    static final class CreateBoardSuccess extends Lambda<Unit> implements Function1<WishBoardDetail,Unit> {
        private final NewBoardController controller;

        CreateBoardSuccess(NewBoardController controller) {
            super(1);
            this.controller = controller;
        }

        public final Unit invoke(WishBoardDetail wishBoardDetail) {
            NorneNoInfo localNorneNoInfo = controller.getNorneNoInfo();
            wishBoardDetail.setCoverImage(localNorneNoInfo.getNoteImage());

            NewBoardController.access$norneNo(controller, wishBoardDetail);
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback of collectNotes. It ignores the value and closes the dialog, which ends the
     * flow.
     */
    static final class NorneNoSuccess extends Lambda<Unit> implements Function1<Object,Unit> {
        private final NewBoardController controller;

        NorneNoSuccess(NewBoardController controller) {
            super(1);
            this.controller = controller;
        }

        public final Unit invoke(Object result) {
            controller.getDialog().dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound reference to createBoard with the controller as receiver. invoke casts each emitted
     * value to String and calls through the static bridge.
     */
    static final class CreateBoardReference extends FunctionReference implements Function1 {
        CreateBoardReference(NewBoardController controller) {
            super(1, controller);
        }

        public final String getName() {
            return "createBoard";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(NewBoardController.class);
        }

        public final String getSignature() {
            return "createBoard(Ljava/lang/String;)V";
        }

        public final Object invoke(Object name) {
            NewBoardController.access$createBoard((NewBoardController) this.receiver, (String) name);
            return Unit.INSTANCE;
        }
    }

    /**
     * Cancel-click handler. It closes the same dialog that NorneNoSuccess closes after a
     * successful collect.
     */
    static final class CancelClick extends Lambda<Unit> implements Function1<Unit,Unit> {
        private final NewBoardController controller;

        CancelClick(NewBoardController controller) {
            super(1);
            this.controller = controller;
        }

        public final Unit invoke(Unit unit) {
            controller.getDialog().dismiss();
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Static bridges that let the nested callback classes call norneNo and createBoard on a given
     * controller.
     */
    public static final /* synthetic */ void access$norneNo(NewBoardController $this, WishBoardDetail wishBoardDetail)
    {
        $this.norneNo(wishBoardDetail);
    }

    public static final /* synthetic */ void access$createBoard(NewBoardController $this, String name)
    {
        $this.createBoard(name);
    }
}
