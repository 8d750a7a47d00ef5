package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.weltevan.shared.model.Profile

class ProfileAvatarLambda(
  private val profile: Profile,
  private val size: Float,
  changed: Int,
  private val defaults: Int,
) {
  /**
   * The size is read as dp. Any defaults value with bit 1 set, such as 2 or 3, ignores it.
   */
  @Composable
  operator fun invoke() {
    // Bit 1 of the defaults mask leaves the size to the avatar's own default.
    if (defaults and 2 != 0) ProfileAvatar(profile) else ProfileAvatar(profile, size.dp)
  }
}
