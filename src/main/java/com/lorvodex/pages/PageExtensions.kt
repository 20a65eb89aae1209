package com.lorvodex.pages

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import java.io.Serializable
import java.lang.reflect.Modifier

/**
 * The page's arguments as extras, one per property under its name: strings and numbers as they are,
 * Parcelable and Serializable values as such, anything else as JSON. Null properties are left out.
 */
fun Page.toBundle(): Bundle {
    val bundle = Bundle()
    var type: Class<*>? = javaClass
    while (type != null && type != Page::class.java) {
        for (field in type.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            when (val value = field.get(this)) {
                null -> {}
                is String -> bundle.putString(field.name, value)
                is Int -> bundle.putInt(field.name, value)
                is Long -> bundle.putLong(field.name, value)
                is Float -> bundle.putFloat(field.name, value)
                is Boolean -> bundle.putBoolean(field.name, value)
                is Parcelable -> bundle.putParcelable(field.name, value)
                is Serializable -> bundle.putSerializable(field.name, value)
                else -> bundle.putString(field.name, Gson().toJson(value))
            }
        }
        type = type.superclass
    }
    return bundle
}
