/*
 * Forwards index to onSelect only when kind is 0; any other kind ignores the click.
 */
package com.weltevan.shared.ui.screens

class SegmentClick(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val onSelect: (Int) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                onSelect.invoke(index)
            }
        }
    }
}
