package com.weltevan.shared.ui.screens

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme.Values
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle

import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

// Contenido de la fila: icono con fondo tintado, título, contador opcional y chevron dentro de un Row.
class LocationsRowContent(
    private val background: Long,
    private val colors: MitzuColors,
    private val title: String,
    private val count: Int,
    private val icon: ImageVector,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as GapComposer
        val changed = p3 as Int
        // The body runs unless bits 0x11 of `changed` equal 16 and the composer allows skipping.
        // In that case the whole row jumps to its group end in the else branch.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val vertical = Alignment.Companion.CenterVertically
            val rowPolicy: RowMeasurePolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, vertical, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
            val companion = Modifier
            val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
            composer.startReusableNode()
            val constructor = LayoutNode.Constructor
            // On first composition a new LayoutNode is created. On later passes the node already
            // in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            // Node properties are set in the same order for the row and the icon box: measure
            // policy, composition locals, key hash, then the modifier after reconcile_impl.
            Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater.set_impl(composer, locals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Updater.set_impl(composer, keyHash, setKeyHash)
            Updater.reconcile_impl(composer)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Updater.set_impl(composer, rowModifier, setModifier)

            // Caja del icono con fondo tintado
            val clipped = ClipKt.clip(
                SizeKt.size_3ABfNKs(companion, 46.0f),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(14.0f),
            )
            // The tile uses the icon's own tint (`background`) at 16% alpha, so the icon drawn
            // below stands out at full strength on a faint version of the same colour.
            val tinted = ImageKt.background_bw27NRU(
                clipped,
                Color.`copy_wmQWz5c$default`(0.16f, background),
                BrushKt.RectangleShape,
            )
            val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
            val boxModifier = AbsoluteAlignment.materializeModifier(composer, tinted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
            Updater.set_impl(composer, boxLocals, setLocals)
            Updater.set_impl(composer, boxKeyHash, setKeyHash)
            Updater.reconcile_impl(composer)
            Updater.set_impl(composer, boxModifier, setModifier)
            // A 24 icon centred in the 46 box leaves 11 on each side.
            IconKt.Icon_ww6aTOc_2(icon, null, SizeKt.size_3ABfNKs(companion, 24.0f), background, composer, 432, 0)
            // This closes the icon box node. The row node stays open until the final end(true).
            composer.end(true)

            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 14.0f))
            val provider: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
            val textStyle: TextStyle = (composer.consume(provider) as Values).typography.titleSmall
            val textColor = colors.text
            // With weight 1 and fill, the title takes all width left over. This pushes the count
            // and the chevron to the row's end.
            val weight = LayoutWeightElement(1.0f, true)
            TextKt.Text_Nvy7gAk(
                title, weight, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer,
                0, 24960, 110584,
            )
            // Each branch opens a replace group with its own key, so showing or hiding the count
            // swaps whole groups. A count of zero or less shows no count and no spacer.
            if (count > 0) {
                composer.startReplaceGroup(13942784)
                val countText = count.toString()
                val countStyle: TextStyle = (composer.consume(provider) as Values).typography.labelMedium
                TextKt.Text_Nvy7gAk(
                    countText, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                    composer, 0, 0, 131066,
                )
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
            } else {
                composer.startReplaceGroup(-2590818)
            }
            // This closes whichever of the two replace groups was started.
            composer.end(false)
            IconKt.Icon_ww6aTOc_2(
                Icons.ChevronEnd,
                null,
                SizeKt.size_3ABfNKs(companion, 20.0f),
                colors.textFaint,
                composer, 432, 0,
            )
            // This closes the Row node opened at the top.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
