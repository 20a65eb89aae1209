/*
 * Supplies the DislikeRequestData from the module to Dagger, throwing if it is null; both the
 * controller and DislikeDataManager receive it through their injectors.
 */
package app.dislike.di;

import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dislike.request.DislikeRequestData;

public final class RequestDataProvider
  implements Factory<DislikeRequestData>
{
  public final DislikeLayer.Module module;
  
  public RequestDataProvider(DislikeLayer.Module module)
  {
    this.module = module;
  }
  
  public static RequestDataProvider create(DislikeLayer.Module module)
  {
    return new RequestDataProvider(module);
  }
  
  public static DislikeRequestData provideRequestData(DislikeLayer.Module module)
  {
    DislikeRequestData requestData = module.requestData();
    Preconditions.checkNotNull(requestData, "Cannot return null from a non-@Nullable @Provides method");
    return requestData;
  }
  
  @Override
  public DislikeRequestData get()
  {
    // Each get reads module.requestData() again, and this class holds no instance.
    return provideRequestData(module);
  }
}
