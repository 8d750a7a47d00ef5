package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * The constructor's argument order picks the body. Strings first gives case 0, the gift code field
 * decoration; colors first gives case 1, the save button content.
 */
class PlansScreenKtExternalSyntheticLambda21 private constructor(
    val f0: Strings,
    val f1: MitzuColors,
    val f2: MutableState<*>,
    val classId: Int,
) {
    constructor(strings: Strings, mitzuColors: MitzuColors, mutableState: MutableState<*>) :
        this(strings, mitzuColors, mutableState, 0)

    constructor(mitzuColors: MitzuColors, strings: Strings, mutableState: MutableState<*>) :
        this(strings, mitzuColors, mutableState, 1)

    @Composable
    operator fun invoke(innerTextField: (@Composable () -> Unit)? = null) {
        when (classId) {
            0 -> {
                // hint is shown only while the code is empty
                if ((this.f2.value as String).length == 0) {
                    val giftCodeHint = this.f0.giftCodeHint
                    Text(giftCodeHint, color = this.f1.textFaint, style = MaterialTheme.typography.bodyMedium)
                }
                innerTextField?.invoke()
            }
            else -> {
                // While the flag is true, an 18 dp spinner with a 2 dp stroke replaces the
                // Save label.
                if ((this.f2.value as Boolean)) {
                    CircularProgressIndicator(Modifier.size(18.dp), this.f1.accent, 2.dp)
                } else {
                    Text(this.f0.save, color = this.f1.accent)
                }
            }
        }
    }
}
