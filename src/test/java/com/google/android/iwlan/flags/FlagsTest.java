/*
 * Checks that the static Flags accessors return fixed build values. It also checks
 * CustomFeatureFlags, which answers each accessor by passing that flag's name and a getter to a
 * supplied lookup. The last test gives that lookup a reflection proxy of FeatureFlags to record
 * which getter each accessor hands over. It derives the expected flag constant from each
 * accessor's name.
 */
package com.google.android.iwlan.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class FlagsTest {

    @Test
    public void flagsAnswerBuildTimeValues() {
        // These expectations are the build-time values, so changing a flag's configured value
        // means changing its line here.
        assertTrue(Flags.aeadAlgosEnabled());
        assertFalse(Flags.distinctEpdgSelectionForEmergencySessions());
        assertTrue(Flags.epdgSelectionExcludeFailedIpAddress());
        assertTrue(Flags.highSecureTransformsPrioritized());
        assertTrue(Flags.multipleSaProposals());
        assertTrue(Flags.preventEpdgSelectionThreadsExhausted());
        assertFalse(Flags.updateN1ModeOnUiChange());
        assertFalse(Flags.validateUnderlyingNetworkOnNoResponse());
    }

    @Test
    public void customFlagsAnswerWhatTheLookupSays() throws Exception {
        Set<String> on = Set.of(Flags.FLAG_UPDATE_N1_MODE_ON_UI_CHANGE);
        CustomFeatureFlags custom = new CustomFeatureFlags((name, getter) -> on.contains(name));

        assertTrue(custom.updateN1ModeOnUiChange());
        assertFalse(custom.aeadAlgosEnabled());
        Set<Object> declared = new HashSet<>();
        // getFields returns only public fields, and field.get(null) works only because they are
        // static constants.
        for (Field field : Flags.class.getFields()) {
            declared.add(field.get(null));
        }
        // The size check catches a duplicated name that the set comparison below would hide. It
        // also matches the eight accessors checked above.
        assertEquals(8, custom.getFlagNames().size());
        assertEquals(declared, new HashSet<>(custom.getFlagNames()));
        assertFalse(custom.isFlagReadOnlyOptimized(Flags.FLAG_AEAD_ALGOS_ENABLED));
    }

    @Test
    public void eachCustomAccessorHandsItsOwnNameAndGetter() throws Exception {
        List<String> names = new ArrayList<>();
        List<String> getters = new ArrayList<>();
        // The handler returns the result of getters.add, which is always true for an ArrayList. So
        // every proxied getter reports true as the Boolean its method needs.
        FeatureFlags recorder =
                (FeatureFlags)
                        Proxy.newProxyInstance(
                                FeatureFlags.class.getClassLoader(),
                                new Class<?>[] {FeatureFlags.class},
                                (proxy, method, args) -> getters.add(method.getName()));
        // Because names.add always returns true, the && never short-circuits, and the getter
        // always runs against the recorder.
        CustomFeatureFlags custom =
                new CustomFeatureFlags((name, getter) -> names.add(name) && getter.test(recorder));

        for (Method accessor : FeatureFlags.class.getMethods()) {
            names.clear();
            getters.clear();
            // The accessor must return true, since both recorded adds return true.
            assertTrue(accessor.getName(), (Boolean) accessor.invoke(custom));
            // For updateN1ModeOnUiChange, each capital gains a leading underscore, giving
            // update_N1_Mode_On_Ui_Change and then FLAG_UPDATE_N1_MODE_ON_UI_CHANGE. Digits gain
            // none, and a name that splits otherwise makes getField throw.
            String constant = "FLAG_" + accessor.getName().replaceAll("([A-Z])", "_$1").toUpperCase();
            assertEquals(List.of(Flags.class.getField(constant).get(null)), names);
            assertEquals(List.of(accessor.getName()), getters);
        }
    }
}
