package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.AndroidDragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.node.HitTestResultKt
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.os.BundleKt

import com.weltevan.shared.AppState
import com.weltevan.shared.data.Prefs
import com.weltevan.shared.platform.InstalledApp

import kotlin.jvm.functions.Function1
import kotlin.math.MathKt

internal class SplitAppsHandler(
    private val app: Any?,
    private val state: Any?,
    private val selected: Any?,
    private val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * classId 0 handles the app checkbox; any other value is a drag-and-drop traversal step.
     */
    override fun invoke(p: Any?): Any? =
        when (classId) {
            0 -> {
                (app as InstalledApp).packageName.let { pk ->
                    selected as MutableState<Set<String>>
                    // p is the new checked value: true adds the package, false removes it. The
                    // full set is then saved comma-joined under split.apps.
                    selected.value = if (p as Boolean) selected.value + pk else selected.value - pk
                }
                (state as AppState).prefs.let { pr ->
                    selected as MutableState<Set<String>>
                    (pr.kv as Prefs).put("split.apps", selected.value.joinToString(","))
                }
                Unit
            }
            else -> {
                // CancelTraversal ends the descendant walk at the first match; otherwise the walk
                // moves on to the next node.
                p as DragAndDropNode
                val node = selected
                // Stop at the first interested drop target that contains the position
                if (HitTestResultKt
                        .requireOwner(state as DragAndDropNode)
                        .let { owner ->
                            owner as AndroidComposeView
                            owner.dragAndDropManager as AndroidDragAndDropManager
                        }.interestedTargets.contains(p) &&
                    MathKt.contains_Uv8p0NA(
                        p,
                        BundleKt.getPositionInRoot(node as DrawResult),
                    )
                ) {
                    (app as Regex).nativePattern = p
                    TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else
                    TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
        }
}
