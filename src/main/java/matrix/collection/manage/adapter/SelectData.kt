package matrix.collection.manage.adapter

/**
 * A tap on a manage-list row or its checkbox: the note and the checked state it asks for.
 */
data class SelectData(val noteId: String, val isChecked: Boolean)
