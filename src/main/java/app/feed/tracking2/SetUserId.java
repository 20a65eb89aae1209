/*
 * Sets a FlagBuilder's user id to that of the current account. The singleton INSTANCE holds no
 * copy of the id.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;
import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

public final class SetUserId extends Lambda implements Function1 {
  public static final SetUserId INSTANCE = new SetUserId();

  public SetUserId() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((FlagBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(FlagBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // The account is looked up on every call, so the id reflects whichever user is current at
     // that moment rather than at construction.
     var1.setUserId(AccountManager.getCurrentUser().getUserid());
  }
}
