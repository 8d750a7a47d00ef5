/*
 * Collects unrelated static helpers: writing selected bytes of a long as lowercase hex into a byte
 * array, wrapping a suspending block as a sequence iterator, building an Android asset font for a
 * Compose font resource with weight and variation settings, and throwing an error that names an
 * unexpected character. Instances get class id 2, so their text form and hash come from the
 * runtime class's simple name.
 */
package com.weltevan.shared.util;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.camera.core.Logger;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.AndroidAssetFont;
import androidx.compose.ui.text.font.FontVariation$Setting;
import androidx.compose.ui.text.font.FontVariation$SettingFloat;
import androidx.compose.ui.text.font.FontVariation$SettingInt;
import androidx.compose.ui.text.font.FontVariation$Settings;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequenceBuilderIterator;
import kotlin.text.HexExtensionsKt;

import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceEnvironmentKt$DefaultComposeEnvironment$1;

public abstract class UuidKt {
    public final int $r8$classId;

    public UuidKt() {
        this.$r8$classId = 2;
    }

    public String toString() {
        switch ($r8$classId) {
            case 2:
                String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                // Dereferences the name, so a missing simple name fails here with a
                // NullPointerException instead of being returned as null.
                simpleName.getClass();
                return simpleName;
            default:
                return super.toString();
        }
    }

    /** Writes the bytes of {@code most} from index {@code 7 - startGroup} down to {@code 8 - endGroup} as lowercase hex. */
    public static final void formatBytesInto(long most, byte[] data, int offset, int startGroup, int endGroup) {
        // Byte 0 is the least significant. With startGroup 0 and endGroup 8, bytes 7 down to 0 are
        // written, giving 16 hex digits, most significant first; if lastIndex exceeds byteIndex,
        // nothing is written.
        int byteIndex = 7 - startGroup;
        int lastIndex = 8 - endGroup;
        if (lastIndex <= byteIndex) {
            while (true) {
                int next = offset + 1;
                // Each table entry packs two ASCII digits, the first in the high byte and the
                // second in the low byte. Shifting by byteIndex times 8 isolates the wanted byte.
                int hex = HexExtensionsKt.BYTE_TO_LOWER_CASE_HEX_DIGITS[(int) ((most >> (byteIndex << 3)) & 255)];
                data[offset] = (byte) (hex >> 8);
                // Offset grows by 2 per byte, so data needs 2 × (byteIndex − lastIndex + 1) free
                // slots from the starting offset.
                offset += 2;
                data[next] = (byte) hex;
                if (byteIndex == lastIndex) {
                    return;
                } else {
                    byteIndex--;
                }
            }
        }
    }

    public static SequenceBuilderIterator iterator(Function2 function2) {
        SequenceBuilderIterator sequenceBuilderIterator = new SequenceBuilderIterator();
        // The iterator serves as both receiver and completion of the continuation built from
        // function2, which is stored as its next step.
        sequenceBuilderIterator.nextStep = Logger.createCoroutineUnintercepted(sequenceBuilderIterator, sequenceBuilderIterator, function2);
        return sequenceBuilderIterator;
    }

    public static final AndroidAssetFont Font_r4zq5rk(FontResource fontResource, FontWeight fontWeight, GapComposer composer) {
        fontResource.getClass();
        ArrayList fontVariations = new ArrayList<>(3);
        int weight = fontWeight.weight;
        if (1 > weight || weight >= 1001) {
            InlineClassHelperKt.throwIllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        fontVariations.add(new FontVariation$SettingInt(weight));
        fontVariations.add(new FontVariation$SettingFloat(0.0F));
        FontVariation$Setting[] settings = (FontVariation$Setting[]) fontVariations.toArray(new FontVariation$Setting[fontVariations.size()]);
        FontVariation$Settings fontVariationSettings = new FontVariation$Settings(settings);
        ((ResourceEnvironmentKt$DefaultComposeEnvironment$1) composer.consume(ResourceEnvironmentKt.LocalComposeEnvironment)).getClass();
        ResourceEnvironment rememberEnvironment = ResourceEnvironmentKt$DefaultComposeEnvironment$1.rememberEnvironment(composer);
        // The non-short-circuit | makes both changed calls run every time, keeping the composer's
        // comparisons in step across recompositions.
        boolean changed = composer.changed(rememberEnvironment) | composer.changed(fontResource);
        Object nextSlot = composer.rememberedValue();
        // The resource path is looked up again only when the environment or font resource changed
        // or no value is remembered yet; otherwise the remembered path is reused.
        if (changed || nextSlot == Composer$Companion.Empty) {
            nextSlot = ResourceEnvironmentKt.getResourceItemByEnvironment(fontResource, rememberEnvironment).path;
            composer.updateRememberedValue(nextSlot);
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        AssetManager assets = context.getAssets();
        assets.getClass();
        return new AndroidAssetFont(assets, (String) nextSlot, fontWeight, fontVariationSettings);
    }

    public static final void uuidThrowUnexpectedCharacterException(int index, String uuidString, String format) {
        // For example, index 8 with format "'-'" and an 'x' there gives: Expected '-' at index 8,
        // but was 'x'. An out-of-range index throws StringIndexOutOfBoundsException instead.
        char charAt = uuidString.charAt(index);
        throw new IllegalArgumentException("Expected " + format + " at index " + index + ", but was '" + charAt + "'");
    }

    public int hashCode() {
        switch ($r8$classId) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }
}
