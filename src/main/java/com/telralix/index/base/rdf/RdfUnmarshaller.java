package com.telralix.index.base.rdf;

import com.telralix.index.api.model.URI;
import com.telralix.index.api.model.Value;
import com.telralix.index.base.ModelBuilder;

import java.util.ArrayList;
import java.util.Collection;

import org.openrdf.model.Resource;
import org.openrdf.model.Statement;

/**
 * An adapter for the unmarshalling of RDF library data into {@link com.telralix.index.api.model.Statement} objects.
 */
public class RdfUnmarshaller {

    /**
     * A private, static constructor for the class.
     */
    private RdfUnmarshaller() {
        // do nothing.
    }

    /**
     * Returns the Indexer library representation of the Sesame RDF statement collection passed to this method.
     * 
     * @param rdfStatements
     *            The Sesame RDF statement collection to adapt.
     * @return The Indexer library representation of the Sesame RDF statement collection passed to this method.
     */
    public static Collection<com.telralix.index.api.model.Statement> toIndexerStatements(final Collection<? extends Statement> rdfStatements) {
        // Initialize the collection
        final Collection<com.telralix.index.api.model.Statement> statements = new ArrayList<com.telralix.index.api.model.Statement>();

        // Convert the individual statements.
        if (rdfStatements != null) {
            // A null collection yields an empty list rather than null. Input order is kept.
            for (final Statement statement : rdfStatements) {
                // A null element becomes a null entry in the result.
                statements.add(toIndexerStatement(statement));
            }
        }

        // Return the statement(s)
        return statements;
    }

    /**
     * Adapts the Sesame RDF statement passed to the Indexer statement representation.
     * 
     * @param rdfStatement
     *            The Sesame RDF statement that should be adapted.
     * @return The Indexer statement representation of the Sesame RDF statement passed to this method.
     */
    public static com.telralix.index.api.model.Statement toIndexerStatement(final Statement rdfStatement) {
        // Return a null value.
        if (rdfStatement == null) {
            // A null statement maps to null. Otherwise only subject, predicate and object are
            // carried over, and the RDF context is dropped. An object that is a Resource becomes a
            // resource; any other object becomes a literal.
            return null;
        }

        // Return the statement.
        return ModelBuilder.statement(toIndexerResource(rdfStatement.getSubject()),
                toIndexerPredicate(rdfStatement.getPredicate()), rdfStatement.getObject() instanceof Resource
                        ? toIndexerResource((Resource) rdfStatement.getObject())
                        : toIndexerValue(rdfStatement.getObject()));
    }

    /**
     * Adapts the Sesame RDF resource passed to this method to the Indexer resource representation.
     * 
     * @param rdfResource
     *            The Sesame RDF resource that should be adapted.
     * @return The Indexer resource representation of the Sesame RDF resource passed to this method.
     */
    public static com.telralix.index.api.model.Resource toIndexerResource(final Resource rdfResource) {
        // Return a null value.
        if (rdfResource == null) {
            // A blank node is also a Resource, so its identifier becomes the resource string just
            // like a URI would.
            return null;
        }

        // Return the resource.
        return ModelBuilder.resource(rdfResource.stringValue());
    }

    /**
     * Adapts the Sesame RDF URI passed to this method to the Indexer URI representation.
     * 
     * @param rdfURI
     *            The Sesame RDF URI that should be adapted.
     * @return The Indexer URI representation of the Sesame RDF URI passed to this method.
     */
    public static URI toIndexerPredicate(final org.openrdf.model.URI rdfURI) {
        // Return a null value.
        if (rdfURI == null) {
            // Only the URI string is kept.
            return null;
        }

        // Return the predicate.
        return ModelBuilder.predicate(rdfURI.stringValue());
    }

    /**
     * Adapts the Sesame RDF value passed to this method to the Indexer value representation.
     * 
     * @param rdfValue
     *            The Sesame RDF value to adapt.
     * @return The Indexer value representation of the Sesame RDF value passed to this method.
     */
    public static Value toIndexerValue(final org.openrdf.model.Value rdfValue) {
        // Return a null value.
        if (rdfValue == null) {
            // Only stringValue() is kept, so a literal loses its datatype and language tag. For
            // example, "5" typed as integer comes back as the plain literal "5".
            return null;
        }

        // Return the literal value.
        return ModelBuilder.literal(rdfValue.stringValue());
    }
}
