/*
 * Bundles five unrelated one-argument callbacks in one class: the constructor stores five captured
 * values plus $r8$classId, and invoke casts those values differently for each id. Id 0 submits the
 * gift code from a keyboard action, 1 folds pending mouse-wheel deltas into a running sum, 2 draws
 * a text cursor over the content, 3 fills in a text input request, and every other id attaches a
 * popup and returns its dispose handle. The slots are plain Objects, so the casts in each branch
 * fix what a caller must pass for that id, and a mismatch throws ClassCastException only when
 * invoke runs.
 */
package com.weltevan.shared.ui.screens;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NestedContentMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.node.HitTestResultKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.runtime.DisposableEffectScope;
import com.weltevan.shared.AppState;
import com.weltevan.shared.i18n.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

public final class PlansScreenKtExternalSyntheticLambda18 implements Function1 {
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final int $r8$classId;

    /**
     * classId is not range-checked, so any value other than 0 to 3 selects the popup branch.
     */
    public PlansScreenKtExternalSyntheticLambda18(Object first, Object second, Object third, Object fourth, Object fifth, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
        this.f$4 = fifth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.$r8$classId) {
            case 0:
                KeyboardActionRunner keyboardActionRunner = (KeyboardActionRunner) arg;
                // getClass throws NullPointerException on a null argument; beyond that check the
                // runner is not used.
                keyboardActionRunner.getClass();
                // Makes the same call as GiftCodeSubmitAction.invoke, so this keyboard action and
                // that action submit in the same way.
                PlansScreenKt.giftCodeRowSubmit((AppState) this.f$0, (MutableState) this.f$1, (MutableState) this.f$2, (MutableState) this.f$3, (Strings) this.f$4);
                return Unit.INSTANCE;
            case 1:
                MouseWheelScrollingLogic mouseWheelScrollingLogic = (MouseWheelScrollingLogic) this.f$0;
                // holds the delta accumulated so far
                Regex accumulatedDelta = (Regex) this.f$1;
                Ref.FloatRef axisDeltaRef = (Ref.FloatRef) this.f$2;
                ScrollingLogic scrollingLogic = (ScrollingLogic) this.f$3;
                Ref.BooleanRef notLowDeltaRef = (Ref.BooleanRef) this.f$4;
                float lastDelta = ((Float) arg).floatValue();
                // A null result leaves every ref untouched and makes this callback return false.
                MouseWheelScrollingLogic.MouseWheelScrollDelta delta = MouseWheelScrollingLogic.sumOrNull(mouseWheelScrollingLogic.channel);
                if (delta != null) {
                    NestedContentMap velocityTracker = mouseWheelScrollingLogic.velocityTracker;
                    long timeMillis = delta.timeMillis;
                    // Each velocity tracker gets one half of the packed delta at the same
                    // timestamp: the float in the high 32 bits goes to contentMap and the float in
                    // the low 32 bits goes to containerMap.
                    long value = delta.value;
                    ((VelocityTracker1D) velocityTracker.contentMap).addDataPoint(Float.intBitsToFloat((int) (value >> 32)), timeMillis);
                    ((VelocityTracker1D) velocityTracker.containerMap).addDataPoint(Float.intBitsToFloat((int) (value & 4294967295L)), timeMillis);
                    // The running sum is written back into the shared holder, so the next call
                    // adds on top of it.
                    MouseWheelScrollingLogic.MouseWheelScrollDelta sum = ((MouseWheelScrollingLogic.MouseWheelScrollDelta) accumulatedDelta.nativePattern).plus(delta);
                    accumulatedDelta.nativePattern = sum;
                    // Direction reversal is applied to the whole running sum, not only to this
                    // delta, before it is projected onto one axis.
                    float axisDelta = scrollingLogic.toSingleAxisDeltaFromAngle_k_4lQ0M(scrollingLogic.reverseIfNeeded_MK_Hz9U(sum.value));
                    axisDeltaRef.element = axisDelta;
                    // The float argument is compared with the new axis delta, and the flag becomes
                    // true when their difference is not low by DraggableKt.isLowScrollingDelta.
                    notLowDeltaRef.element = !DraggableKt.isLowScrollingDelta(axisDelta - lastDelta);
                }
                return Boolean.valueOf(delta != null);
            case 2:
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) arg;
                // The content is drawn first, so the cursor line is painted over it.
                drawScope.drawContent();
                float floatValue = ((CursorAnimationState) this.f$0).cursorAlpha$delegate.getFloatValue();
                if (floatValue != 0.0f) {
                    // The offset in the high 32 bits of the packed selection is mapped from
                    // original to transformed text offsets before the layout is asked for a
                    // rectangle.
                    int transformed = ((OffsetMapping) this.f$1).originalToTransformed((int) (((TextFieldValue) this.f$2).selection >> 32));
                    LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) this.f$3;
                    TextLayoutResultProxy textLayoutResultProxy = legacyTextFieldState.getLayoutResult();
                    // Without a layout result the cursor gets an all-zero rectangle, so it sits at
                    // the top-left corner with zero height.
                    Rect cursorRect = textLayoutResultProxy != null ? textLayoutResultProxy.value.getCursorRect(transformed) : new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke is 2 dp in pixels, floored and never below 1: at 2.625 pixels per
                    // dp that is 5.25, floored to 5, and at 0.4 it is 0.8, raised to 1.
                    float strokeWidth = (float) Math.floor(drawScope.toPx_0680j_4(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2.0f;
                    // x is kept at least halfWidth from both canvas edges so the whole stroke
                    // stays on the canvas; with width 100 and stroke 5, a left edge of 99 gives
                    // 101.5, which is clamped to 97.5.
                    float x = cursorRect.left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (drawScope.canvasDrawScope.getSize_NH_jbRc() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // This lower clamp runs last, so on a canvas narrower than the stroke x ends
                    // at halfWidth rather than at maxX.
                    if (x < halfWidth) {
                        x = halfWidth;
                    }
                    float cursorX;
                    // odd stroke widths are centred on half pixels to stay crisp
                    if ((int) strokeWidth % 2 == 1) {
                        cursorX = (float) Math.floor(x) + 0.5f;
                    } else {
                        // Math.rint rounds to the nearest whole pixel, with ties going to the even
                        // one, so 96.5 becomes 96.
                        cursorX = (float) Math.rint(x);
                    }
                    // Draws a vertical line at cursorX from the rectangle's top to its bottom,
                    // with each end packed as two float bit patterns in one long, using the
                    // captured brush and the cursor alpha.
                    DrawScope.drawLine_1RTmtNc$default(drawScope, (SolidColor) this.f$4, ((long) Float.floatToRawIntBits(cursorX) << 32) | (Float.floatToRawIntBits(cursorRect.top) & 4294967295L), ((long) Float.floatToRawIntBits(cursorX) << 32) | (4294967295L & Float.floatToRawIntBits(cursorRect.bottom)), strokeWidth, floatValue, 432);
                }
                return Unit.INSTANCE;
            case 3:
                // Fills the request from the captured text value, IME options and callbacks, plus
                // state taken from the adapter's modifier node.
                LegacyTextInputMethodRequest request = (LegacyTextInputMethodRequest) arg;
                AndroidLegacyPlatformTextInputServiceAdapter androidLegacyPlatformTextInputServiceAdapter = (AndroidLegacyPlatformTextInputServiceAdapter) this.f$1;
                LegacyAdaptingPlatformTextInputModifierNode legacyAdaptingPlatformTextInputModifierNode = androidLegacyPlatformTextInputServiceAdapter.textInputModifierNode;
                request.state = (TextFieldValue) this.f$0;
                request.imeOptions = (ImeOptions) this.f$2;
                request.onEditCommand = (PagesKtExternalSyntheticLambda30) this.f$3;
                request.onImeActionPerformed = (Function1) this.f$4;
                // When the adapter has no modifier node, the text field state, the selection
                // manager and the view configuration are all set to null.
                request.legacyTextFieldState = legacyAdaptingPlatformTextInputModifierNode != null ? legacyAdaptingPlatformTextInputModifierNode.legacyTextFieldState : null;
                request.textFieldSelectionManager = legacyAdaptingPlatformTextInputModifierNode != null ? legacyAdaptingPlatformTextInputModifierNode.textFieldSelectionManager : null;
                request.viewConfiguration = legacyAdaptingPlatformTextInputModifierNode != null ? (ViewConfiguration) HitTestResultKt.currentValueOf(legacyAdaptingPlatformTextInputModifierNode, CompositionLocalsKt.LocalViewConfiguration) : null;
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                PopupLayout popupLayout = (PopupLayout) this.f$0;
                // The popup view is added to the window manager first, and its parameters are then
                // updated from the captured callback, properties, string and layout direction.
                popupLayout.windowManager.addView(popupLayout, popupLayout.params);
                popupLayout.updateParameters((Function0) this.f$1, (PopupProperties) this.f$2, (String) this.f$3, (LayoutDirection) this.f$4);
                // The returned handle holds popupLayout, and Compose runs it when this disposable
                // effect leaves the composition or restarts.
                return new AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1(0, popupLayout);
        }
    }
}
