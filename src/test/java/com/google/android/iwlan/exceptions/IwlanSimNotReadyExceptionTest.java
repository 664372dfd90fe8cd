/*
 * Checks that an IwlanSimNotReadyException caught through its IwlanException supertype keeps its
 * own class, its message and the cause given to its two-argument constructor.
 */
package com.google.android.iwlan.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IwlanSimNotReadyExceptionTest {

    @Test
    public void caughtAsIwlanExceptionKeepsMessageAndCause() {
        IllegalStateException cause = new IllegalStateException("absent");
        try {
            throw new IwlanSimNotReadyException("SIM not ready", cause);
        } catch (IwlanException e) {
            assertEquals(IwlanSimNotReadyException.class, e.getClass());
            assertEquals("SIM not ready", e.getMessage());
            // assertSame requires the very cause object, not just an equal one.
            assertSame(cause, e.getCause());
        }
    }
}
