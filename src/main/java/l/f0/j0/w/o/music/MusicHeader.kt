/*
 * Gson-mapped header: current music is declared non-null, while author and recommended musics are
 * nullable.
 */
package l.f0.j0.w.o.music

import com.google.gson.annotations.SerializedName

data class MusicHeader(
    @SerializedName("current_music")
    val currentMusic: MusicBean,
    @SerializedName("author")
    val author: MusicAuthor?,
    @SerializedName("recommend_musics")
    val recommendMusics: List<MusicBean>?
)
