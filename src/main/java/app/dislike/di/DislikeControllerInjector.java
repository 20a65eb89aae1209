/*
 * Writes each dependency of a DislikeFragment straight into one of its fields, one static method
 * per field, with no null checks and no ordering among them. Several targets share a type, so the
 * caller must pick the right method for each instance: two MultiTypeAdapter fields (first and
 * second list) and three PublishSubject<Unit> fields (back, callBack and close). All of them have
 * to be set before DislikePresenter attaches, because it reads both adapters from the controller.
 */
package app.dislike.di;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;
import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import kotlin.Unit;

public final class DislikeControllerInjector
{
  public static void injectDialog(DislikeFragment controller, Dialog dialog)
  {
    controller.dialog = dialog;
  }
  
  public static void injectActivity(DislikeFragment controller, AppCompatActivity activity)
  {
    controller.activity = activity;
  }
  
  public static void injectAdapter(DislikeFragment controller, MultiTypeAdapter adapter)
  {
    // This fills firstAdapter; DislikePresenter.onAttach later registers the title and first-level
    // item binders on it through getFirstAdapter.
    controller.firstAdapter = adapter;
  }
  
  public static void injectDataManager(DislikeFragment controller, DislikeDataManager repository)
  {
    controller.repository = repository;
  }
  
  public static void injectRequestData(DislikeFragment controller, DislikeRequestData requestData)
  {
    controller.requestData = requestData;
  }
  
  public static void injectConfig(DislikeFragment controller, ConfirmFollowEventSource trackData)
  {
    controller.trackData = trackData;
  }
  
  /**
   * The back, callBack and close subjects all have the same type, so swapping arguments between
   * these three methods still compiles but routes events to the wrong field.
   */
  public static void injectBackSubject(DislikeFragment controller, io.reactivex.subjects.PublishSubject<Unit> subject)
  {
    controller.backSubject = subject;
  }
  
  public static void injectSecondAdapter(DislikeFragment controller, MultiTypeAdapter adapter)
  {
    // The second adapter is kept apart from the first one because DislikePresenter registers a
    // different item binder (DislikeSecondBuilder) on it.
    controller.secondAdapter = adapter;
  }
  
  public static void injectCallBackSubject(DislikeFragment controller, io.reactivex.subjects.PublishSubject<Unit> subject)
  {
    controller.callBackSubject = subject;
  }
  
  public static void injectCloseSubject(DislikeFragment controller, io.reactivex.subjects.PublishSubject<Unit> subject)
  {
    controller.closeSubject = subject;
  }
  
  /**
   * The two list subjects carry different click event types, one for each binder level.
   */
  public static void injectFirstListSubject(DislikeFragment controller, io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> subject)
  {
    controller.firstListSubject = subject;
  }
  
  public static void injectSecondListSubject(DislikeFragment controller, io.reactivex.subjects.PublishSubject<DislikeSecondItemBinder.OnClickEvent> subject)
  {
    controller.secondListSubject = subject;
  }
}
