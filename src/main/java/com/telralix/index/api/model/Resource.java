package com.telralix.index.api.model;

/**
 * A {@link Value} that names a resource, such as the subject of a {@link Statement}.
 */
public interface Resource extends Value {
}
