/*
 * Carries an optional guide type string, empty by default.
 */
package app.bean

data class ExtraInfo(val guideType:String = "")
