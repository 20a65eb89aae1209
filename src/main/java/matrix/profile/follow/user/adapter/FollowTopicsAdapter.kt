/*
 * Item binder for a single follow-topics row. onCreateViewHolder inflates the row layout. Each
 * onBindViewHolder routes the row's clicks into the shared clicks subject and sets the avatar to a
 * circular crop of a fixed drawable with a 1-pixel gray ring. The bound item's description is
 * never read during binding.
 */
package matrix.profile.follow.user.adapter

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import matrix.profile.follow.user.desc.FollowTopicsDescription
import app.core.widgets.adapter.BaseItemBinder
import app.core.theme.color.ColorUtils
import app.core.utils.rx.RxUtils
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import io.reactivex.subjects.PublishSubject

class FollowTopicsAdapter : BaseItemBinder<FollowTopicsDescription, KotlinViewHolder>() {

    /**
     * One subject is shared by every row this binder binds, and each click emits Unit.
     */
    val clicks = PublishSubject.create<Unit>()

    override fun onBindViewHolder(holder: KotlinViewHolder, item: FollowTopicsDescription) {
        // Click wiring happens on every bind, each time through bindClicks.
        bindClicks(holder)
        val icon = ColorUtils.getDrawable(R.drawable.matrix_my_follow_topics_ic)
        val imageView: ImageView = holder.containerView.findViewById<ImageView>(R.id.iv_avatar)
        imageView.setImageBitmap(createCircleBitmap(icon, 1, ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel4)))
    }

    fun bindClicks(holder: KotlinViewHolder) {
        RxUtils.clicks(holder.itemView).subscribe(clicks)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        return KotlinViewHolder(inflater.inflate(R.layout.matrix_listitem_follow_topic, parent, false))
    }

    // Crops the bitmap to a circle and, for a positive width, draws a stroke of that width and color on its edge.
    fun createCircleBitmap(drawable: Drawable, width: Int, bgColor: Int): Bitmap {
        // The drawable must be a BitmapDrawable, or this cast throws.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val w = bitmap.width
        val h = bitmap.height
        val matrix = Matrix()
        // The output matches the source size, and pixels outside the drawn circle stay
        // transparent.
        val circleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The radius is half the shorter side, for example w=100, h=80 gives radius 40.
        val radius = if (h > w) w / 2 else h / 2
        val canvas = Canvas(circleBitmap)
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge.
        val p = Paint(1)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The identity matrix leaves the bitmap unscaled, so the circle shows the source's central
        // pixels at their original size.
        shader.setLocalMatrix(matrix)
        p.shader = shader
        // The filled circle is shrunk by the stroke width. With radius 40 and width 1 it has
        // radius 39.
        canvas.drawCircle((w / 2).toFloat(), (h / 2).toFloat(), (radius - width).toFloat(), p)
        if (width > 0) {
            val paint = Paint(1)
            paint.setColor(bgColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = width.toFloat()
            // The stroke is centred on the same radius, so half of it lies inside the fill's edge.
            // For width 1 it spans 38.5 to 39.5.
            canvas.drawCircle((w / 2).toFloat(), (h / 2).toFloat(), (radius - width).toFloat(), paint)
        }
        return circleBitmap
    }
}
