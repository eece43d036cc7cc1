/*
 * Checks RdfParser.fromTurtle and fromXML, which read RDF text from an InputStream against a base
 * URI and return a Collection of model Statements. The helpers here are also statically imported
 * by the unmarshaller and writer tests. They copy a collection into a list and check the same two
 * statements in order, so every one of those tests asserts the same result. Further tests cover an
 * empty document and a triple that has no object.
 */
package com.telralix.index.base.rdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telralix.index.api.model.Resource;
import com.telralix.index.api.model.Statement;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.openrdf.rio.RDFParseException;

public class RdfParserTest {

    static InputStream stream(final String text) {
        // Encodes the text as UTF-8, so the parser reads back exactly the characters the test
        // wrote.
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Checks a statement's strings, and whether its value came back as a Resource. */
    static void assertStatement(final Statement statement, final String subject, final String predicate,
                                final String value, final boolean resource) {
        assertEquals(subject, statement.subject().stringValue());
        assertEquals(predicate, statement.predicate().stringValue());
        assertEquals(value, statement.value().stringValue());
        // A URI object counts as a Resource and a literal does not, so this tells the two value
        // kinds apart by type as well as by string.
        assertEquals(resource, statement.value() instanceof Resource);
    }

    /** Checks the two statements that the tests use: subject p a URI object, and subject q the literal "text". */
    static void assertUriAndLiteral(final Collection<Statement> collection, final String subject) {
        // Copies into a list because a Collection has no index. The iteration order decides which
        // statement is checked against p and which against q, so the result must keep document
        // order.
        final List<Statement> statements = new ArrayList<Statement>(collection);
        assertEquals(2, statements.size());
        assertStatement(statements.get(0), subject, "http://ex.org/p", "http://ex.org/o", true);
        assertStatement(statements.get(1), subject, "http://ex.org/q", "text", false);
    }

    @Test
    public void fromTurtleGivesUriAndLiteralStatements() throws Exception {
        // The ';' lets both predicates share one subject, so this single line gives two
        // statements.
        assertUriAndLiteral(RdfParser.fromTurtle(
                stream("<http://ex.org/s> <http://ex.org/p> <http://ex.org/o> ; <http://ex.org/q> \"text\" ."),
                "http://ex.org/"), "http://ex.org/s");
    }

    @Test
    public void fromXMLResolvesRelativeUrisAgainstTheBase() throws Exception {
        assertUriAndLiteral(RdfParser.fromXML(stream(
                "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#' xmlns:ex='http://ex.org/'>"
                        + "<rdf:Description rdf:about='s'><ex:p rdf:resource='http://ex.org/o'/><ex:q>text</ex:q>"
                        + "</rdf:Description></rdf:RDF>"),
                "http://ex.org/base/"), "http://ex.org/base/s");
    }

    @Test
    public void emptyDocumentGivesNoStatements() throws Exception {
        assertTrue(RdfParser.fromTurtle(stream(""), "http://ex.org/").isEmpty());
    }

    @Test(expected = RDFParseException.class)
    public void malformedTurtleThrows() throws Exception {
        // The triple has a subject and a predicate but no object before '.', so parsing must fail
        // with RDFParseException rather than return.
        RdfParser.fromTurtle(stream("<http://ex.org/s> <http://ex.org/p> ."), "http://ex.org/");
    }
}
