/*
 * Holds one immutable error-policy record and the builder that makes it. A caller sets fields on
 * the Builder and calls build(), which checks that the required properties are present and then
 * passes every field to the private constructor. The result answers the ErrorPolicy accessors and
 * gives value-based equals, hashCode and toString. The two Optional fields are the only ones that
 * may be left unset; they fall back to Optional.empty().
 */
package com.google.android.iwlan;

import java.util.List;
import java.util.Optional;

/**
 * Fields are final and set only once, in the constructor, so no instance changes after build().
 * The lists are kept as the references the builder received.
 */
final class AutoValue_ErrorPolicyManager_ErrorPolicy
    extends ErrorPolicyManager.ErrorPolicy {

  private final @ErrorPolicyManager.ErrorPolicyErrorType int errorType;

  private final List<String> errorDetails;

  private final List<Integer> retryArray;

  private final boolean infiniteRetriesWithLastRetryTime;

  private final List<Integer> unthrottlingEvents;

  /**
   * An empty Optional means the builder setter was never called for this value, not that it was
   * set to null.
   */
  private final Optional<Integer> numAttemptsPerFqdn;

  private final Optional<Integer> handoverAttemptCount;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already rejected
   * null lists and unset required values.
   */
  private AutoValue_ErrorPolicyManager_ErrorPolicy(
      @ErrorPolicyManager.ErrorPolicyErrorType int errorType,
      List<String> errorDetails,
      List<Integer> retryArray,
      boolean infiniteRetriesWithLastRetryTime,
      List<Integer> unthrottlingEvents,
      Optional<Integer> numAttemptsPerFqdn,
      Optional<Integer> handoverAttemptCount) {
    this.errorType = errorType;
    this.errorDetails = errorDetails;
    this.retryArray = retryArray;
    this.infiniteRetriesWithLastRetryTime = infiniteRetriesWithLastRetryTime;
    this.unthrottlingEvents = unthrottlingEvents;
    this.numAttemptsPerFqdn = numAttemptsPerFqdn;
    this.handoverAttemptCount = handoverAttemptCount;
  }

  @Override
  @ErrorPolicyManager.ErrorPolicyErrorType
  int errorType() {
    return errorType;
  }

  @Override
  List<String> errorDetails() {
    return errorDetails;
  }

  @Override
  List<Integer> retryArray() {
    return retryArray;
  }

  @Override
  boolean infiniteRetriesWithLastRetryTime() {
    return infiniteRetriesWithLastRetryTime;
  }

  @Override
  List<Integer> unthrottlingEvents() {
    return unthrottlingEvents;
  }

  @Override
  Optional<Integer> numAttemptsPerFqdn() {
    return numAttemptsPerFqdn;
  }

  @Override
  Optional<Integer> handoverAttemptCount() {
    return handoverAttemptCount;
  }

  @Override
  public String toString() {
    // Lists and Optionals use their own toString, so an unset count prints as Optional.empty.
    return "ErrorPolicy{"
        + "errorType=" + errorType + ", "
        + "errorDetails=" + errorDetails + ", "
        + "retryArray=" + retryArray + ", "
        + "infiniteRetriesWithLastRetryTime=" + infiniteRetriesWithLastRetryTime + ", "
        + "unthrottlingEvents=" + unthrottlingEvents + ", "
        + "numAttemptsPerFqdn=" + numAttemptsPerFqdn + ", "
        + "handoverAttemptCount=" + handoverAttemptCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ErrorPolicy and reads the other side through its accessors, so two instances of
    // different subclasses with the same values compare equal.
    if (o instanceof ErrorPolicyManager.ErrorPolicy) {
      ErrorPolicyManager.ErrorPolicy that = (ErrorPolicyManager.ErrorPolicy) o;
      // Lists and Optionals are compared with equals(), so order and contents matter: [1, 2] and
      // [2, 1] differ.
      return this.errorType == that.errorType()
          && this.errorDetails.equals(that.errorDetails())
          && this.retryArray.equals(that.retryArray())
          && this.infiniteRetriesWithLastRetryTime == that.infiniteRetriesWithLastRetryTime()
          && this.unthrottlingEvents.equals(that.unthrottlingEvents())
          && this.numAttemptsPerFqdn.equals(that.numAttemptsPerFqdn())
          && this.handoverAttemptCount.equals(that.handoverAttemptCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiplies by the prime 1000003 and then XORs in that field's hash. Equal
    // objects by equals() therefore give equal hashes, and field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.errorType;
    h *= 1000003;
    h ^= this.errorDetails.hashCode();
    h *= 1000003;
    h ^= this.retryArray.hashCode();
    h *= 1000003;
    // These are the values Boolean.hashCode gives for true and false.
    h ^= this.infiniteRetriesWithLastRetryTime ? 1231 : 1237;
    h *= 1000003;
    h ^= this.unthrottlingEvents.hashCode();
    h *= 1000003;
    h ^= this.numAttemptsPerFqdn.hashCode();
    h *= 1000003;
    h ^= this.handoverAttemptCount.hashCode();
    return h;
  }

  /**
   * Accumulates values in mutable fields. Setters return this so calls can be chained, and one
   * builder can call build() more than once.
   */
  static final class Builder extends ErrorPolicyManager.ErrorPolicy.Builder {
    private @ErrorPolicyManager.ErrorPolicyErrorType int errorType;
    private List<String> errorDetails;
    private List<Integer> retryArray;
    private boolean infiniteRetriesWithLastRetryTime;
    private List<Integer> unthrottlingEvents;
    /**
     * Default to empty so that build() never needs these two setters.
     */
    private Optional<Integer> numAttemptsPerFqdn = Optional.empty();
    private Optional<Integer> handoverAttemptCount = Optional.empty();
    // Bit 1: errorType set; bit 2: infiniteRetriesWithLastRetryTime set.
    private byte propertiesSet;

    /**
     * An int is never null, and an unset one reads as 0. Bit 1 is what lets build() tell "never
     * set" apart from "set to 0".
     */
    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setErrorType(@ErrorPolicyManager.ErrorPolicyErrorType int errorType) {
      this.errorType = errorType;
      propertiesSet |= 1;
      return this;
    }

    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setErrorDetails(List<String> errorDetails) {
      if (errorDetails == null) {
        throw new NullPointerException("Null errorDetails");
      }
      this.errorDetails = errorDetails;
      return this;
    }

    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setRetryArray(List<Integer> retryArray) {
      if (retryArray == null) {
        throw new NullPointerException("Null retryArray");
      }
      this.retryArray = retryArray;
      return this;
    }

    /**
     * Takes a boxed Boolean so null can be rejected. The value is then unboxed into the primitive
     * field, and bit 2 records that it was set.
     */
    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setInfiniteRetriesWithLastRetryTime(Boolean infiniteRetriesWithLastRetryTime) {
      if (infiniteRetriesWithLastRetryTime == null) {
        throw new NullPointerException("Null infiniteRetriesWithLastRetryTime");
      }
      this.infiniteRetriesWithLastRetryTime = infiniteRetriesWithLastRetryTime;
      propertiesSet |= 2;
      return this;
    }

    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setUnthrottlingEvents(List<Integer> unthrottlingEvents) {
      if (unthrottlingEvents == null) {
        throw new NullPointerException("Null unthrottlingEvents");
      }
      this.unthrottlingEvents = unthrottlingEvents;
      return this;
    }

    /**
     * Optional.of throws NullPointerException on null, so null is not a way to clear this value;
     * leaving the setter uncalled keeps it empty.
     */
    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setNumAttemptsPerFqdn(Integer numAttemptsPerFqdn) {
      this.numAttemptsPerFqdn = Optional.of(numAttemptsPerFqdn);
      return this;
    }

    @Override
    ErrorPolicyManager.ErrorPolicy.Builder setHandoverAttemptCount(Integer handoverAttemptCount) {
      this.handoverAttemptCount = Optional.of(handoverAttemptCount);
      return this;
    }

    @Override
    ErrorPolicyManager.ErrorPolicy build() {
      // Value 3 means both bits are set. The three lists are checked by null because their setters
      // already refuse null.
      if (propertiesSet != 3
          || this.errorDetails == null
          || this.retryArray == null
          || this.unthrottlingEvents == null) {
        // Each name carries a leading space, which becomes the separator. For example, with only
        // errorType and errorDetails set, propertiesSet is 1 and the message ends ": retryArray
        // infiniteRetriesWithLastRetryTime unthrottlingEvents".
        StringBuilder missing = new StringBuilder();
        if ((propertiesSet & 1) == 0) {
          missing.append(" errorType");
        }
        if (this.errorDetails == null) {
          missing.append(" errorDetails");
        }
        if (this.retryArray == null) {
          missing.append(" retryArray");
        }
        if ((propertiesSet & 2) == 0) {
          missing.append(" infiniteRetriesWithLastRetryTime");
        }
        if (this.unthrottlingEvents == null) {
          missing.append(" unthrottlingEvents");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all five required values are present. The Optionals are passed as held,
      // empty or not.
      return new AutoValue_ErrorPolicyManager_ErrorPolicy(
          this.errorType,
          this.errorDetails,
          this.retryArray,
          this.infiniteRetriesWithLastRetryTime,
          this.unthrottlingEvents,
          this.numAttemptsPerFqdn,
          this.handoverAttemptCount);
    }
  }

}
