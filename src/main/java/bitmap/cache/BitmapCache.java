/*
 * Holds two bitmaps in static slots shared by the whole process; recycleAll frees both.
 */
package bitmap.cache;

import android.graphics.Bitmap;

public final class BitmapCache {

   public static Bitmap first_bitmap ;

    public static Bitmap second_bitmap ;

    private BitmapCache(){};

    public static final Bitmap getFirstBitmap(){
        return first_bitmap;
    };

    public static final void setFirstBitmap(Bitmap bitmap){
        first_bitmap = bitmap;
    };

    public static final Bitmap getSecondBitmap(){
        return second_bitmap;
    };

    public static final void setSecondBitmap(Bitmap bitmap) {
        second_bitmap = bitmap;
    };

    /**
     * Recycles the shared objects themselves, so a bitmap still drawn elsewhere must not be held
     * here; both slots end as null.
     */
    public static final void recycleAll(){
        if(first_bitmap!=null){
            first_bitmap.recycle();
        }
        first_bitmap = null;
        if(second_bitmap!=null){
            second_bitmap.recycle();
        }
        second_bitmap = null;

    }

}
