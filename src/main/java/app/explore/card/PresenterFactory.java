/*
 * Supplies CardPresenter from the router's presenter(). CardComponent memoizes this factory, so
 * one presenter is bound per component.
 */
package app.explore.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory
  implements Factory<CardPresenter>
{
  public final CardBuilder2.Router router;
  
  public PresenterFactory(CardBuilder2.Router router)
  {
    this.router = router;
  }
  
  public static PresenterFactory create(CardBuilder2.Router paramRouter)
  {
    return new PresenterFactory(paramRouter);
  }
  
  public static CardPresenter providePresenter(CardBuilder2.Router paramRouter)
  {
    // A null presenter from the router fails here with NullPointerException rather than on first
    // use.
    return Preconditions.checkNotNull(paramRouter.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public CardPresenter get()
  {
    return providePresenter(this.router);
  }
}
