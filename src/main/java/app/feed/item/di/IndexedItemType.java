package app.feed.item.di;

/**
 * An item model carrying an int type.
 */
public final class IndexedItemType extends BaseItemModel {
   public final int type;

   /**
    * The type is passed to the base constructor and also kept here, because BaseItemModel does not
    * store it.
    */
   public IndexedItemType(int type) {
      super(type);
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }
}
