package com.google.android.iwlan.exceptions;

/** Represents a base class for different types of Iwlan exceptions. */
public abstract class IwlanException extends Exception {

    /**
     * Abstract, so only subclasses are thrown; callers can catch this base type to handle every
     * Iwlan failure together.
     */
    protected IwlanException() {
        super();
    }

    protected IwlanException(String message) {
        super(message);
    }

    protected IwlanException(Throwable cause) {
        super(cause);
    }

    protected IwlanException(String message, Throwable cause) {
        super(message, cause);
    }
}
