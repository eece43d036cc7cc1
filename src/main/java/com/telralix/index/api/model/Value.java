package com.telralix.index.api.model;

/**
 * A value of a {@link Statement}: a resource or a literal.
 */
public interface Value {

    /**
     * Returns the string form of this value.
     * 
     * @return The string form of this value.
     */
    String stringValue();
}
