package com.telralix.index.base;

import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.Statement;
import com.telralix.index.api.model.URI;
import com.telralix.index.api.model.Value;

/**
 * Builds the objects of the model: statements, resources, predicates and literals.
 */
public class ModelBuilder {

    /**
     * A static, private constructor for the class.
     */
    private ModelBuilder() {
        // do nothing.
    }

    /**
     * Returns a statement, with no context, of the subject, predicate and value passed to this method.
     * 
     * @param subject
     *            The subject of the statement.
     * @param predicate
     *            The predicate of the statement.
     * @param value
     *            The value of the statement.
     * @return The statement.
     */
    public static Statement statement(final Resource subject, final URI predicate, final Value value) {
        return new Statement() {
            public Resource subject() {
                return subject;
            }

            public URI predicate() {
                return predicate;
            }

            public Value value() {
                return value;
            }

            public Resource context() {
                return null;
            }
        };
    }

    /**
     * Returns the resource named by the string passed to this method.
     * 
     * @param value
     *            The string form of the resource.
     * @return The resource.
     */
    public static Resource resource(final String value) {
        return new Resource() {
            public String stringValue() {
                return value;
            }
        };
    }

    /**
     * Returns the predicate named by the URI string passed to this method.
     * 
     * @param value
     *            The URI string of the predicate.
     * @return The predicate.
     */
    public static URI predicate(final String value) {
        return new URI() {
            public String stringValue() {
                return value;
            }
        };
    }

    /**
     * Returns the literal of the string passed to this method.
     * 
     * @param value
     *            The string form of the literal.
     * @return The literal.
     */
    public static Value literal(final String value) {
        return new Value() {
            public String stringValue() {
                return value;
            }
        };
    }
}
