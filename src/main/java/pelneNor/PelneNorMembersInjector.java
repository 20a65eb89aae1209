/*
 * Assigns FeedbackDislikeView's service, dislikeList and requestData from three Providers.
 * injectMembers calls each provider once per call, in that order. The static setters let a
 * generated component assign values directly without building this injector.
 */
package pelneNor;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import dislike.request.DislikeRequestData;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PelneNorMembersInjector implements MembersInjector<FeedbackDislikeView> {
  private final Provider<NoteDetailService> serviceProvider;

  private final Provider<List<DislikeBean>> dataListProvider;

  private final Provider<DislikeRequestData> requestDataProvider;

  public PelneNorMembersInjector(Provider<NoteDetailService> serviceProvider,
      Provider<List<DislikeBean>> dataListProvider,
      Provider<DislikeRequestData> requestDataProvider) {
    this.serviceProvider = serviceProvider;
    this.dataListProvider = dataListProvider;
    this.requestDataProvider = requestDataProvider;
  }

  @Override
  public void injectMembers(FeedbackDislikeView instance) {
    injectService(instance, serviceProvider.get());
    injectDataList(instance, dataListProvider.get());
    injectRequestData(instance, requestDataProvider.get());
  }

  public static void injectService(FeedbackDislikeView instance, NoteDetailService service) {
    instance.service = service;
  }

  /**
   * The provider named dataListProvider fills dislikeList. That is why the view's null errors say
   * "dataList".
   */
  public static void injectDataList(FeedbackDislikeView instance, List<DislikeBean> DataList) {
    instance.dislikeList = DataList;
  }

  public static void injectRequestData(FeedbackDislikeView instance,
      DislikeRequestData RequestData) {
    instance.requestData = RequestData;
  }
}
