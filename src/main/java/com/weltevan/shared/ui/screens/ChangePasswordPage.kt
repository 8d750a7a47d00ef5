/*
 * Holds the three fields and a submitted flag in remembered state, and reads them back as Strings
 * on every composition. Each field's error is computed from the current values but shown only
 * after the first submit. The save button checks the same three rules: current password present,
 * new password at least six characters, confirmation equal. It then launches changePassword in
 * state.scope with onBack as the completion callback. Field edits go through PagesLambda10
 * wrappers.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.changePassword
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.PrimaryButton
import kotlinx.coroutines.launch

/** Current password, new password and its confirmation; [onBack] also runs once it is changed. */
@Composable
fun ChangePasswordPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    // These states are typed Any?, and the casts below expect Strings, so every write to the three
    // field states must store a String.
    val submitted = remember { mutableStateOf<Any?>(false) }
    val oldP = remember { mutableStateOf<Any?>("") }
    val newP = remember { mutableStateOf<Any?>("") }
    val confirm = remember { mutableStateOf<Any?>("") }
    val old = oldP.value as String
    val new = newP.value as String
    val again = confirm.value as String
    // Errors show only after the first submit.
    val shown = submitted.value == true
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PageHeader(s.changePassword, onBack)
        MCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            MTextField(old, { PagesLambda10(oldP, 16)(it) }, s.currentPassword, isSecret = true,
                error = if (shown && old.isEmpty()) s.fieldRequired else null)
            Spacer(Modifier.height(8.dp))
            MTextField(new, { PagesLambda10(newP, 18)(it) }, s.newPassword, isSecret = true,
                error = if (shown && new.length < 6) s.errPasswordWeak else null)
            Spacer(Modifier.height(8.dp))
            MTextField(again, { PagesLambda10(confirm, 17)(it) }, s.confirmPassword, isSecret = true,
                error = if (shown && again != new) s.passwordsDontMatch else null)
            Spacer(Modifier.height(16.dp))
            PrimaryButton(s.save, {
                submitted.value = true
                // If any check fails, only submitted becomes true, which makes the errors appear,
                // and nothing is sent.
                if (old.isNotEmpty() && new.length >= 6 && again == new) state.scope.launch { state.changePassword(old, new, onBack) }
            }, Modifier.fillMaxWidth())
        }
    }
}
