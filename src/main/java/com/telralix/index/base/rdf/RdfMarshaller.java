package com.telralix.index.base.rdf;

import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.Statement;

import java.util.ArrayList;
import java.util.Collection;

import org.openrdf.model.URI;
import org.openrdf.model.Value;
import org.openrdf.model.ValueFactory;

/**
 * An adapter for the marshalling of {@link Statement} objects into an RDF library.
 */
public class RdfMarshaller {

    /**
     * A static, private constructor for the class.
     */
    private RdfMarshaller() {
        // do nothing.
    }

    /**
     * Returns the RDF library representation of the {@link Statement} collection passed to this method.
     * 
     * @param rdfValueFactory
     *            The value factory to use.
     * @param statements
     *            The {@link Statement} collection to adapt.
     * @return The RDF library representation of the {@link Statement} collection passed to this method.
     */
    public static Iterable<? extends org.openrdf.model.Statement> toRdfStatements(final ValueFactory rdfValueFactory,
                                                                                  final Collection<? extends Statement> statements) {
        // Assertions run only with -ea. Without them, a null factory goes unnoticed when the
        // collection is null or empty, because the factory is then never used.
        assert rdfValueFactory != null : "RDF Value Factory must have an identity (cannot be null)";

        // Initialize the collection
        final Collection<org.openrdf.model.Statement> rdfStatements = new ArrayList<org.openrdf.model.Statement>();

        // Convert the individual statements.
        if (statements != null) {
            // A null collection yields an empty list rather than null. Input order is kept in the
            // result.
            for (final Statement statement : statements) {
                // A null element becomes a null entry in the list, not an exception.
                rdfStatements.add(toRdfStatement(rdfValueFactory, statement));
            }
        }

        // Return the statement(s)
        return rdfStatements;
    }

    /**
     * Adapts the {@link Statement} object passed to the RDF library representation.
     * 
     * @param rdfValueFactory
     *            The value factory to use.
     * @param statement
     *            The {@link Statement} object that should be adapted.
     * @return The RDF library representation of the {@link Statement} object passed to this method.
     */
    public static org.openrdf.model.Statement toRdfStatement(final ValueFactory rdfValueFactory,
                                                              final Statement statement) {
        // Subject and context are always built as URIs. The value becomes a URI only when it is a
        // Resource; otherwise it becomes a literal. A null context is passed to the factory as
        // null.
        assert rdfValueFactory != null : "RDF Value Factory must have an identity (cannot be null)";

        // Return a null value.
        if (statement == null) {
            // A null statement maps to null, so callers that iterate over collections can receive
            // null entries.
            return null;
        }

        // Return the statement.
        return rdfValueFactory.createStatement(
                toRdfResource(rdfValueFactory, statement.subject()),
                toRdfURI(rdfValueFactory, statement.predicate()),
                statement.value() instanceof Resource
                        ? toRdfResource(rdfValueFactory, (Resource) statement.value())
                        : toRdfValue(rdfValueFactory, statement.value()),
                toRdfResource(rdfValueFactory, statement.context()));
    }

    /**
     * Adapts the {@link Resource} parameter to the RDF library representation of the same.
     * 
     * @param rdfValueFactory
     *            The value factory to use.
     * @param resource
     *            The {@link Resource} object that should be adapted.
     * @return The RDF library representation of the {@link Resource} object passed to this method.
     */
    public static org.openrdf.model.Resource toRdfResource(final ValueFactory rdfValueFactory,
                                                            final Resource resource) {
        assert rdfValueFactory != null : "RDF Value Factory must have an identity (cannot be null)";

        // Return a null value.
        if (resource == null) {
            // Every resource is created as a URI from its string value, so that string must be one
            // the factory accepts as a URI.
            return null;
        }

        // Return the resource.
        return rdfValueFactory.createURI(resource.stringValue());
    }

    /**
     * Adapts the {@link com.telralix.index.api.model.URI} parameter to the RDF library representation of the same.
     * 
     * @param rdfValueFactory
     *            The value factory to use.
     * @param uri
     *            The {@link com.telralix.index.api.model.URI} object that should be adapted.
     * @return The RDF library representation of the {@link com.telralix.index.api.model.URI} object passed to this
     *         method.
     */
    public static URI toRdfURI(final ValueFactory rdfValueFactory, final com.telralix.index.api.model.URI uri) {
        assert rdfValueFactory != null : "RDF Value Factory must have an identity (cannot be null)";

        // Return a null value.
        if (uri == null) {
            // A null URI maps to null. A null predicate therefore reaches createStatement as null.
            return null;
        }

        // Return the URI.
        return rdfValueFactory.createURI(uri.stringValue());
    }

    /**
     * Adapts the {@link com.telralix.index.api.model.Value} parameter to the RDF library representation of the same.
     * 
     * @param rdfValueFactory
     *            The value factory to use.
     * @param value
     *            The {@link com.telralix.index.api.model.Value} object that should be adapted.
     * @return The RDF library representation of the {@link com.telralix.index.api.model.Value} object passed to this
     *         method.
     */
    public static Value toRdfValue(final ValueFactory rdfValueFactory, final com.telralix.index.api.model.Value value) {
        assert rdfValueFactory != null : "RDF Value Factory must have an identity (cannot be null)";

        // Return a null value.
        if (value == null) {
            // Only the string form is kept, so the result is a plain literal with no datatype or
            // language tag.
            return null;
        }

        // Return the value.
        return rdfValueFactory.createLiteral(value.stringValue());
    }
}
