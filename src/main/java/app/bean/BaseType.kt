/*
 * Gson-serializable base bean; clone returns a shallow field copy via Object.clone.
 */
package app.bean

import com.google.gson.Gson

open class BaseType : Cloneable {

    fun toJson(): String {
        val res = Gson().toJson(this)
        return res
    }

    public override fun clone(): Any {
        return super.clone() as BaseType
    }
}
