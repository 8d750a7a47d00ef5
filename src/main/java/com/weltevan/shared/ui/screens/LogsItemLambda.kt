package com.weltevan.shared.ui.screens

/**
 * Per-index lookup for a lazy list's items: kind 7 keys a log line by its position and text,
 * every other kind only reads the item and yields no value.
 */
class LogsItemLambda(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {

    // The key lambda returns the line itself, so only the kind is recorded.
    @Suppress("UNUSED_PARAMETER")
    constructor(key: (String) -> Any, items: List<*>) : this(7, items)

    override fun invoke(index: Any?): Any? {
        // The index must be a Number within the list's bounds.
        val item = items[(index as Number).toInt()]
        return when (kind) {
            // A non-String item fails this cast.
            7 -> "$index:" + item as String
            else -> null
        }
    }
}
