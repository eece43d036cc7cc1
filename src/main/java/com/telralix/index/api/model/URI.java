package com.telralix.index.api.model;

/**
 * A {@link Resource} named by a URI, such as the predicate of a {@link Statement}.
 */
public interface URI extends Resource {
}
