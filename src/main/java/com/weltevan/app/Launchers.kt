package com.weltevan.app

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred

/*
 * The activity-result launchers MainActivity registers, shared with code outside it, and the
 * requests waiting on them. MainActivity completes a pending request when its result arrives.
 */

var activity: WeakReference<ComponentActivity>? = null
var forResult: ActivityResultLauncher<Intent>? = null
var getImage: ActivityResultLauncher<String>? = null
var notifications: ActivityResultLauncher<String>? = null
var pendingResult: CompletableDeferred<ActivityResult>? = null
var pendingImage: CompletableDeferred<Uri?>? = null
