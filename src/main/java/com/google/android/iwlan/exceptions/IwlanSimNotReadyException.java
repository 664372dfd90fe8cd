/*
 * Checked exception for a SIM that is not ready; each constructor passes its message and cause
 * straight to IwlanException, which hands them on to Exception.
 */
package com.google.android.iwlan.exceptions;

/** Thrown when the SIM is not ready. */
public final class IwlanSimNotReadyException extends IwlanException {

    public IwlanSimNotReadyException() {
        super();
    }

    public IwlanSimNotReadyException(String message) {
        super(message);
    }

    public IwlanSimNotReadyException(Throwable cause) {
        super(cause);
    }

    public IwlanSimNotReadyException(String message, Throwable cause) {
        super(message, cause);
    }
}
