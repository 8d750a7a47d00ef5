package com.weltevan.shared.ui.components;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector$Builder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.weltevan.shared.ui.AppKt$$ExternalSyntheticLambda15;
import com.weltevan.shared.ui.theme.ThemeKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.SynchronizedLazyImpl;

public final class Icons {
    /**
     * Each icon is built on first access and then cached. SynchronizedLazyImpl locks during that
     * first build, so two threads asking at once still get one shared ImageVector. Until a getter
     * or getValue is called, nothing is parsed.
     */
    public static final SynchronizedLazyImpl Pin$delegate = new SynchronizedLazyImpl(new AppKt$$ExternalSyntheticLambda15(29));
    /**
     * The integer passed to a lambda picks which icon it builds. The numbers used with
     * Icons$$ExternalSyntheticLambda1 are all distinct, as are those used with
     * ThemeKt$$ExternalSyntheticLambda0, so two fields never share one case. Renumbering one field
     * changes which icon it returns.
     */
    public static final SynchronizedLazyImpl Pause$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(2));
    public static final SynchronizedLazyImpl Stats$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(13));
    public static final SynchronizedLazyImpl ShieldWifi$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(25));
    public static final SynchronizedLazyImpl ArrowBack$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(16));
    public static final SynchronizedLazyImpl ChevronEnd$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(17));
    public static final SynchronizedLazyImpl Home$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(18));
    public static final SynchronizedLazyImpl Globe$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(19));
    public static final SynchronizedLazyImpl Dns$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(20));
    public static final SynchronizedLazyImpl Crown$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(0));
    public static final SynchronizedLazyImpl User$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(21));
    public static final SynchronizedLazyImpl Settings$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(3));
    public static final SynchronizedLazyImpl Power$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(14));
    public static final SynchronizedLazyImpl Shield$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(21));
    public static final SynchronizedLazyImpl ShieldOff$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(22));
    public static final SynchronizedLazyImpl Bolt$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(23));
    public static final SynchronizedLazyImpl ArrowDown$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(24));
    public static final SynchronizedLazyImpl ArrowUp$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(25));
    public static final SynchronizedLazyImpl QrCode$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(1));
    public static final SynchronizedLazyImpl Camera$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(3));
    public static final SynchronizedLazyImpl Image$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(4));
    public static final SynchronizedLazyImpl Paste$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(5));
    public static final SynchronizedLazyImpl Telegram$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(6));

    public static final SynchronizedLazyImpl Lock$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(7));
    public static final SynchronizedLazyImpl Key$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(8));
    public static final SynchronizedLazyImpl Phone$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(9));
    public static final SynchronizedLazyImpl Desktop$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(10));
    public static final SynchronizedLazyImpl Logout$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(11));
    public static final SynchronizedLazyImpl Check$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(12));
    public static final SynchronizedLazyImpl Close$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(14));
    public static final SynchronizedLazyImpl Refresh$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(15));
    public static final SynchronizedLazyImpl Info$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(16));
    public static final SynchronizedLazyImpl Warning$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(17));
    public static final SynchronizedLazyImpl Copy$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(18));
    public static final SynchronizedLazyImpl Moon$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(19));
    public static final SynchronizedLazyImpl Sun$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(20));
    public static final SynchronizedLazyImpl Palette$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(22));
    public static final SynchronizedLazyImpl Logs$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(23));
    public static final SynchronizedLazyImpl Apps$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(24));
    public static final SynchronizedLazyImpl Gamepad$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(26));
    public static final SynchronizedLazyImpl Spark$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(27));
    public static final SynchronizedLazyImpl Star$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(28));

    public static final SynchronizedLazyImpl Clock$delegate = new SynchronizedLazyImpl(new Icons$$ExternalSyntheticLambda1(29));
    public static final SynchronizedLazyImpl Link$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(1));
    public static final SynchronizedLazyImpl Eye$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(2));
    public static final SynchronizedLazyImpl EyeOff$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(4));
    public static final SynchronizedLazyImpl Server$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(5));
    public static final SynchronizedLazyImpl Bell$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(6));
    public static final SynchronizedLazyImpl Chat$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(7));
    public static final SynchronizedLazyImpl Speed$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(8));
    public static final SynchronizedLazyImpl Send$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(9));
    public static final SynchronizedLazyImpl Update$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(10));
    public static final SynchronizedLazyImpl Plus$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(11));
    public static final SynchronizedLazyImpl Delete$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(12));
    public static final SynchronizedLazyImpl Folder$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(13));
    public static final SynchronizedLazyImpl Translate$delegate = new SynchronizedLazyImpl(new ThemeKt$$ExternalSyntheticLambda0(15));

    /**
     * Each getter returns the cached instance from its delegate. The cast fails with
     * ClassCastException if that delegate's lambda returns anything other than an ImageVector.
     */
    public static ImageVector getBolt() {
        return (ImageVector) Bolt$delegate.getValue();
    }

    public static ImageVector getCheck() {
        return (ImageVector) Check$delegate.getValue();
    }

    public static ImageVector getChevronEnd() {
        return (ImageVector) ChevronEnd$delegate.getValue();
    }

    public static ImageVector getClose() {
        return (ImageVector) Close$delegate.getValue();
    }

    public static ImageVector getCopy() {
        return (ImageVector) Copy$delegate.getValue();
    }

    public static ImageVector getCrown() {
        return (ImageVector) Crown$delegate.getValue();
    }

    public static ImageVector getGlobe() {
        return (ImageVector) Globe$delegate.getValue();
    }

    public static ImageVector getLink() {
        return (ImageVector) Link$delegate.getValue();
    }

    public static ImageVector getLock() {
        return (ImageVector) Lock$delegate.getValue();
    }

    public static ImageVector getPlus() {
        return (ImageVector) Plus$delegate.getValue();
    }

    public static ImageVector getRefresh() {
        return (ImageVector) Refresh$delegate.getValue();
    }

    public static ImageVector getSpeed() {
        return (ImageVector) Speed$delegate.getValue();
    }

    public static ImageVector getTelegram() {
        return (ImageVector) Telegram$delegate.getValue();
    }

    public static ImageVector getWarning() {
        return (ImageVector) Warning$delegate.getValue();
    }

    /**
     * Builds a single-path icon. The path data must use a 24 by 24 coordinate space: (12, 12) is
     * the centre, and drawing at 48 scales every coordinate by 2. The mirror flag lets the vector
     * flip itself in right-to-left layouts.
     */
    public static ImageVector icon(String name, String pathData, boolean mirror) {
        // The mask 96 (32 + 64) makes tint colour and tint blend mode take their defaults, so the
        // 0L and 0 passed in those positions are ignored. Default size and viewport are both 24,
        // so the path draws at a 1:1 scale.
        ImageVector$Builder builder = new ImageVector$Builder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, mirror, 96);
        // Parses the SVG-style path string into nodes once, when the icon is built, so it is not
        // re-parsed on each draw.
        List addPathNodes = VectorKt.addPathNodes(pathData);
        float f = 1.0f;
        // The path has a solid black fill and a null stroke, so shapes render filled, never
        // outlined. Every path added here gets the same empty name.
        builder.addPath_oIyEayM(f, f, 0.0f, 4.0f, 0.0f, f, 0.0f, 0, 0, 0, new SolidColor(Color.Black), null, "", addPathNodes);
        return builder.build();
    }
}
