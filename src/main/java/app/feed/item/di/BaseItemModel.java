package app.feed.item.di;

/**
 * a base item model
 */
public abstract class BaseItemModel {
   /**
    * The type argument is accepted but not stored; subclasses keep it themselves if they need it.
    */
   public BaseItemModel(int type) {
   }
}
