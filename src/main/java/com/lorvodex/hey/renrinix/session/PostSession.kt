package com.lorvodex.hey.renrinix.session

import android.os.Parcel
import android.os.Parcelable
import com.lorvodex.hey.heylist.bean.HeyDetailBean
import com.lorvodex.hey.renrinix.db.HeyDBInfo

/**
 * One hey being edited and posted: the media it was made from (type, file, how it was shot, the
 * files the editor writes for it), where the post was started from, who may see it, the stickers
 * placed on it and the editor's state (cover, selected filter, tracks).
 *
 * The editor's presenter fills a [Builder] from the page's extras and hands it to the editor's
 * model, which resets its session to it ([setResetting]).
 */
class PostSession() : Parcelable {

    /** A post handed over in an Intent: what its stored record holds (HeyRedaction.toPostSession). */
    constructor(parcel: Parcel) : this() {
        sessionId = parcel.readString() ?: ""
        localId = parcel.readLong()
        fileId = parcel.readString() ?: ""
        postFrom = parcel.readInt()
        filePath = parcel.readString() ?: ""
        compileFilePath = parcel.readString() ?: ""
        mediaType = parcel.readInt()
        templateSubType = parcel.readInt()
        visibility = parcel.readInt()
        isShot = parcel.readInt() == 1
        routerSource = parcel.readString() ?: ""
        width = parcel.readInt()
        height = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeLong(localId)
        dest.writeString(fileId)
        dest.writeInt(postFrom)
        dest.writeString(filePath)
        dest.writeString(compileFilePath)
        dest.writeInt(mediaType)
        dest.writeInt(templateSubType)
        dest.writeInt(visibility)
        dest.writeInt(if (isShot) 1 else 0)
        dest.writeString(routerSource)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostSession> {
        override fun createFromParcel(parcel: Parcel): PostSession = PostSession(parcel)

        override fun newArray(size: Int): Array<PostSession?> = arrayOfNulls(size)
    }

    /** The post's id ("hey_" and its creation time in ms), set when its record is stored. */
    var sessionId: String = ""

    /** The id of its stored record (0 before it is stored). */
    var localId: Long = 0L

    /** The uploaded media's id ("" before the upload). */
    var fileId: String = ""

    /** Where publishing started from: 1 the editor, 2 the cold start, 4 a network change. */
    var postFrom: Int = 0

    /** The media file being edited. */
    var filePath: String = ""

    /** 1 a photo, 2 a video. */
    var mediaType: Int = 0

    var templateSubType: Int = -1

    /** Who may see the hey: 1 everyone (the default). */
    var visibility: Int = 1

    /** Whether the media was shot with the app's own camera rather than picked from the album. */
    var isShot: Boolean = false

    var routerSource: String = ""

    var routerInfo: String = ""

    /** The camera's angle when the media was shot. */
    var shootAngle: Int = 0

    /** What is stored with the hey for the post service: the shoot mode and the stages' times. */
    var shootInfo: HeyDBInfo = HeyDBInfo()

    /** The frame the edit is shown on, a blurred or filled background (null before it is made). */
    var backgroundPath: String? = null

    /** The picture the editor writes for a photo hey ("" until then). */
    var postImagePath: String = ""

    /** The cover taken from the original media. */
    var originFilePath: String = ""

    /** The video the editor generates from a picked video. */
    var generatedFilePath: String = ""

    /** The compiled video that is uploaded. */
    var outputPath: String = ""

    /** The media's EXIF-style orientation. */
    var orientation: Int = 0

    /** Where the media came from, for the editor's own bookkeeping (0 unknown). */
    var sourceType: Int = 0

    var mediaCount: Int = 1

    var currentIndex: Int = 0

    /**
     * How the editor renders the media: 1 as a picture, 2 as a video (TaltaNixPresenter picks its media presenter
     * by it); it starts as the media type, and an image is switched to 2 to be posted as a video.
     */
    var selectedIndex: Int = 0

    var trackCount: Int = 0

    var punchId: String = ""

    val floatStickers: ArrayList<HeyDetailBean.FloatStickerBean> = ArrayList()

    // ---- what the post service (RenriNixService) keeps and reads while it posts the hey ----

    /** 1: posted from the editor, the follow feed hears its progress (2 and 4 post without telling it). */
    var postMode: Int = 1

    /** The video compiled from the edit for posting ("" for a photo hey). */
    var compileFilePath: String = ""

    /** How far the post is, 0..100 (compile up to 40, upload 50..90, 100 once published). */
    var progress: Int = 0

    /** Why the last attempt failed ("" if none did). */
    var errorMessage: String = ""

    /** The posted media's size in pixels, measured when its record is stored. */
    var width: Int = 0
    var height: Int = 0

    /** The posted media's type: 2 (a video) once the edit was compiled, else the media type. */
    val postType: Int
        get() = if (compileFilePath.isNotEmpty()) 2 else mediaType

    /** The uploaded file's type (1 a picture), as the hey item's type. */
    val fileType: Int
        get() = postType
    val type: Int
        get() = postType

    /** A hey still being posted shows its local file. */
    val url: String
        get() = filePath

    val subTemplateType: Int
        get() = templateSubType

    val interactStickers: List<HeyDetailBean.FloatStickerBean>
        get() = floatStickers

    val postId: String
        get() = sessionId

    val isSizeValid: Boolean
        get() = width > 0 && height > 0

    /** Drops what the post held once it is done with: the editor's files and the compiled video. */
    fun release() {
        clearSession()
        compileFilePath = ""
        progress = 0
    }

    /**
     * How the hey's media came to be, as the tracker names it: shot or picked, photo or video.
     */
    val mediaSource: String
        get() = when (mediaType) {
            1 -> if (isShot) "shot_photo" else "album_photo"
            2 -> if (isShot) "shot_video" else "album_video"
            else -> "text"
        }

    /** Starts the session over with the values of [builder]; what the editor made is dropped. */
    fun setResetting(builder: Builder) {
        clearSession()
        mediaType = builder.mediaType
        selectedIndex = builder.mediaType
        filePath = builder.filePath
        templateSubType = builder.templateSubType
        visibility = builder.visibility
        isShot = builder.redShoot
        routerSource = builder.routerSource
        routerInfo = builder.routerInfo
        shootAngle = builder.shootAngle
        shootInfo = builder.dbInfo ?: HeyDBInfo()
    }

    /** Drops what the editor made for this media: its files, stickers and selections. */
    fun clearSession() {
        backgroundPath = null
        postImagePath = ""
        originFilePath = ""
        generatedFilePath = ""
        outputPath = ""
        currentIndex = 0
        selectedIndex = 0
        trackCount = 0
        punchId = ""
        floatStickers.clear()
    }

    /** The values a new edit starts from, as the page that opens the editor passes them. */
    class Builder {
        var mediaType: Int = 0
        var filePath: String = ""
        var templateSubType: Int = -1
        var visibility: Int = 1
        var redShoot: Boolean = false
        var routerSource: String = ""
        var routerInfo: String = ""
        var shootAngle: Int = 0
        var dbInfo: HeyDBInfo? = null
    }
}
