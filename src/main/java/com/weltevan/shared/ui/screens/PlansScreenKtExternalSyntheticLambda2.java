package com.weltevan.shared.ui.screens;

import com.weltevan.shared.AppState;
import com.weltevan.shared.model.Notice;
import com.weltevan.shared.model.Plan;
import com.weltevan.shared.model.Ticket;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt__MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt__StringsJVMKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.WriteModeKt;

/**
 * A zero-argument action whose body is chosen by classId. f$0 and f$1 are cast differently in each
 * case.
 */
public final class PlansScreenKtExternalSyntheticLambda2 implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public PlansScreenKtExternalSyntheticLambda2(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ((MutableState) this.f$1).setValue((Plan) this.f$0);
                return unit;
            case 1:
                AppState appState = (AppState) this.f$0;
                Notice n = (Notice) this.f$1;
                int id = n.id;
                boolean read = n.read;
                String link = n.link;
                // Only unread notices are marked, so opening a notice that is already read makes
                // no call.
                if (!read) {
                    appState.markNoticesRead(MathKt.listOf(Integer.valueOf(id)));
                }
                // The prefix match is case-sensitive. A suffix that is not an integer opens
                // nothing.
                if (StringsKt__StringsJVMKt.startsWith(link, "ticket:", false)) {
                    Integer intOrNull = StringsKt__StringsJVMKt.toIntOrNull(StringsKt.removePrefix(link, "ticket:"));
                    if (intOrNull != null) {
                        appState.openTicket(intOrNull.intValue());
                    }
                } else if (StringsKt__StringsJVMKt.startsWith(link, "http://", false) || StringsKt__StringsJVMKt.startsWith(link, "https://", false)) {
                    appState.platform.openUrl(link);
                }
                return unit;
            case 2:
                AppState state = (AppState) this.f$0;
                state.openTicket(((Ticket) this.f$1).id);
                return unit;
            default:
                // Builds a map from each alternative JSON name to the index of the element that
                // declares it.
                JsonNames jsonNames;
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.f$0;
                Json json = (Json) this.f$1;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                WriteModeKt.namingStrategy(serialDescriptor, json);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    List elementAnnotations = serialDescriptor.getElementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element with zero JsonNames annotations, or more than one, contributes no
                    // names.
                    if (arrayList.size() == 1) {
                        jsonNames = (JsonNames) arrayList.get(0);
                    } else {
                        jsonNames = null;
                    }
                    if (jsonNames != null) {
                        for (String name : jsonNames.names()) {
                            String elementKind = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                            // A name claimed twice throws at once, naming both elements. This
                            // includes the same name listed twice on one element.
                            if (linkedHashMap.containsKey(name)) {
                                throw new JsonDecodingException(WriteModeKt.formatDecodingException(-1, "The suggested name '" + name + "' for " + elementKind + ' ' + serialDescriptor.getElementName(index) + " is already one of the names for " + elementKind + ' ' + serialDescriptor.getElementName(((Number) MapsKt__MapsKt.getValue(name, linkedHashMap)).intValue()) + " in " + serialDescriptor, null, null, null));
                            }
                            linkedHashMap.put(name, Integer.valueOf(index));
                        }
                    }
                }
                // An empty result returns the shared empty map instead of the new LinkedHashMap.
                if (linkedHashMap.isEmpty()) {
                    return EmptyMap.INSTANCE;
                }
                return linkedHashMap;
        }
    }
}
