package com.telralix.index.api.model;

/**
 * A statement of the model: a subject, a predicate and a value, in an optional context.
 */
public interface Statement {

    /**
     * Returns the subject of this statement.
     * 
     * @return The subject of this statement.
     */
    Resource subject();

    /**
     * Returns the predicate of this statement.
     * 
     * @return The predicate of this statement.
     */
    URI predicate();

    /**
     * Returns the value of this statement.
     * 
     * @return The value of this statement.
     */
    Value value();

    /**
     * Returns the context of this statement.
     * 
     * @return The context of this statement, or null when it has none.
     */
    Resource context();
}
