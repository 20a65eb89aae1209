package app.music.header.di;

import o.a.i0.g;
import p.z.b.l_2;
import p.z.c.n;

// Consumer that forwards each value to the wrapped function.
public final class FunctionConsumer
  implements g
{
  /**
   * The function's result is only checked for null, never kept or returned.
   */
  public final l_2 mapper;
  
  public FunctionConsumer(l_2 paramFunction1)
  {
    this.mapper = paramFunction1;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    // A null result from the function fails here, labelled "invoke(...)".
    n.a(this.mapper.invoke(paramObject), "invoke(...)");
  }
}
