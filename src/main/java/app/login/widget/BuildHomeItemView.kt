/*
 * Shows one tile of the home being built as a vertical stack, with a square picture centred above
 * its name, both filled from a HomeItemData.
 */
package app.login.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

/** A tile of the home being built (GenerateHomePageActivity): the picture above the name. */
class BuildHomeItemView(context: Context, data: HomeItemData) : LinearLayout(context) {
    private val imageView = SimpleDraweeView(context)
    private val nameView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The side of the square is 24% of the screen width: on a screen 1080 pixels wide, 1080 ×
        // 0.24 = 259.2, which is truncated to 259 pixels.
        val size = (resources.displayMetrics.widthPixels * 0.24).toInt()
        addView(imageView, LayoutParams(size, size))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setBuildHomeImage(data)
    }

    /**
     * Replaces both the picture and the name, so it can be called again to reuse the tile for
     * another item.
     */
    fun setBuildHomeImage(data: HomeItemData) {
        imageView.setImageURI(data.image)
        nameView.text = data.name
    }
}
