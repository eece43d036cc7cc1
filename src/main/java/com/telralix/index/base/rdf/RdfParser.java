package com.telralix.index.base.rdf;

import com.telralix.index.api.model.Statement;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

import org.openrdf.rio.RDFFormat;
import org.openrdf.rio.RDFParser;
import org.openrdf.rio.Rio;
import org.openrdf.rio.helpers.StatementCollector;

/**
 * A parser which leverages the Sesame RDF reference library to perform RDF parsing.
 */
public class RdfParser {

    /**
     * A static, private constructor for the class.
     */
    private RdfParser() {
        // do nothing.
    }

    /**
     * Parses the RDF model using the Turtle data format.
     * 
     * @param inputStream
     *            The model to parse.
     * @param baseUri
     *            The base URI of the model to parse.
     * @return The descriptors contained in the model.
     * @throws Exception
     *             When there is a fatal error parsing the RDF model.
     */
    public static Collection<Statement> fromTurtle(final InputStream inputStream, final String baseUri) throws Exception {
        // A null stream is caught here only when assertions are enabled.
        assert inputStream != null : "Input stream must be specified (cannot be null)";

        // Define the parser and parse the model
        return parse(Rio.createParser(RDFFormat.TURTLE), inputStream, baseUri);
    }

    /**
     * Parses the RDF model using the RDF/XML data format.
     * 
     * @param inputStream
     *            The model to parse.
     * @param baseUri
     *            The base URI of the model to parse.
     * @return The descriptors contained in the model.
     * @throws Exception
     *             When there is a fatal error parsing the RDF model.
     */
    public static Collection<Statement> fromXML(final InputStream inputStream, final String baseUri) throws Exception {
        // This has the same rules as fromTurtle, with the RDF/XML parser. Relative URIs in the
        // model resolve against baseUri.
        assert inputStream != null : "Input stream must be specified (cannot be null)";

        // Define the parser and parse the model.
        return parse(Rio.createParser(RDFFormat.RDFXML), inputStream, baseUri);
    }

    /**
     * Parses the model read from the input stream and returns the statements contained in it.
     * 
     * @param rdfParser
     *            The RDF parser being used to parse the model.
     * @param inputStream
     *            The model to parse.
     * @param baseUri
     *            The base URI of the model to parse.
     * @return The descriptors contained in the model.
     * @throws Exception
     *             When there is a fatal error parsing the RDF model.
     */
    private static Collection<Statement> parse(final RDFParser rdfParser,
                                                                      final InputStream inputStream,
                                                                      final String baseUri) throws Exception {
        // The statement collector to store the RDF statements contained within the RDF model
        final StatementCollector statementCollector = new StatementCollector();

        // Assign the collector to the RDF parser
        rdfParser.setRDFHandler(statementCollector);

        // Parse the model
        rdfParser.parse(inputStream, baseUri);

        // Parse the descriptors from the statements
        final Collection<org.openrdf.model.Statement> statements = statementCollector.getStatements();
        // StatementCollector holds the whole model in memory before conversion. An empty model
        // returns an immutable empty list, while a non-empty one returns a new ArrayList, so
        // callers must not add to the result.
        if (statements != null && !statements.isEmpty()) {
            // Each statement's context is not carried into the returned statements.
            return RdfUnmarshaller.toIndexerStatements(statements);
        }

        // Return an empty list
        return Collections.emptyList();
    }
}
